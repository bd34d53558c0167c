/*
 * Copies each emitted parent name, null included, into the selectedParentName field of the
 * activity binding.
 */
package com.cyvarix.cc2.widget.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ParentNameCollector(
    private val scope: CoroutineScope,
    private val activity: WidgetConfigureActivity,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        activity.activityBinding.selectedParentName.setText(value)
    }
}
