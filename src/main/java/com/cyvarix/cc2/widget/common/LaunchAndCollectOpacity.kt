/*
 * Launches lifecycle-bound collection of an opacity flow, passing each value to an
 * OpacityCollector that updates this activity's preview views.
 */
package com.cyvarix.cc2.widget.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

suspend fun WidgetConfigureActivity.launchAndCollectOpacity(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<Int>,
) {
    owner.lifecycleScope.launch {
        // Collection stops when the owner falls below minActiveState and restarts on return.
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect(OpacityCollector(this, this@launchAndCollectOpacity))
        }
    }
}
