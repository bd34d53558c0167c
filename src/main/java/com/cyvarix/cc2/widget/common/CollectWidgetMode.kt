/*
 * Moves the mode spinner to match a flow of nullable widget modes while the owner's lifecycle is
 * at least the given state, restarting collection each time it returns to that state.
 */
package com.cyvarix.cc2.widget.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.cyvarix.cc2.data.WidgetMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectWidgetMode(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<WidgetMode?>,
    activity: WidgetConfigureActivity,
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(
            object : FlowCollector<WidgetMode?> {
                override suspend fun emit(value: WidgetMode?) {
                    // The enum ordinal is used as the spinner position, so ordinal 1 selects the
                    // second entry, and null falls back to position 0.
                    activity.activityBinding.modeSpinner
                        .setSelection(value?.ordinal ?: 0)
                }
            }
        )
    }
}
