/*
 * Collects a flow of nullable strings into a ParentSelectorCollector built from the activity and
 * its application context, only while the owner's lifecycle is at least the given state.
 */
package com.cyvarix.cc2.widget.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectParentSelector(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<String?>,
    activity: WidgetConfigureActivity,
) {
    // repeatOnLifecycle cancels this block when the lifecycle drops below the state and runs it
    // again on return, so a fresh collector is built each time and collection starts over.
    owner.repeatOnLifecycle(state) {
        flow.collect(
            ParentSelectorCollector(
                this, activity, activity.applicationContext,
            )
        )
    }
}
