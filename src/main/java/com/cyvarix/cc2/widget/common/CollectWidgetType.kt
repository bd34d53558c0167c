/*
 * Binds widget-type updates to the configure activity's layout, collecting only while the
 * lifecycle owner is in the given state.
 */
package com.cyvarix.cc2.widget.common

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.cyvarix.cc2.data.WidgetType
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectWidgetType(
    state: Lifecycle.State,
    flow: Flow<WidgetType>,
    activity: WidgetConfigureActivity,
    context: Context
) = this.repeatOnLifecycle(state) {
    // Each re-entry into the state starts a fresh collector.
    flow.collect(
        WidgetTypeCollector(
            scope = this,
            activity,
            context
        )
    )
}
