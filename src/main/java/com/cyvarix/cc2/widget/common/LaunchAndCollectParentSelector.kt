/*
 * Launches lifecycle-bound collection of a nullable parent-name flow, passing each value to a
 * ParentSelectorCollector that redraws this activity's parent icon.
 */
package com.cyvarix.cc2.widget.common

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The function returns as soon as the coroutine is launched, without waiting for any collection.
 */
suspend fun WidgetConfigureActivity.launchAndCollectParentSelector(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<String?>,
    appContext: Context,
) {
    owner.lifecycleScope.launch {
        // Each restart above minActiveState builds a new collector, so no collector outlives a
        // stop.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect(
                ParentSelectorCollector(
                    this, this@launchAndCollectParentSelector, appContext
                )
            )
        }
    }
}
