/*
 * Applies each emitted widget type to the configure activity's binding. Only CONTEXT and PROJECT
 * show the parent selector, and only GENERAL shows the mode selector. Every emission rewrites all
 * three views, so the layout follows the latest type.
 */
package com.cyvarix.cc2.widget.common

import android.content.Context
import android.view.View
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WidgetTypeCollector(
    private val scope: CoroutineScope,
    private val activity: WidgetConfigureActivity,
    private val context: Context
) : FlowCollector<WidgetType> {

    override suspend fun emit(value: WidgetType) {
        with(activity.activityBinding) {
            selectParentLayout.visibility =
                if (value == WidgetType.CONTEXT || value == WidgetType.PROJECT)
                    View.VISIBLE else View.GONE
            selectModeLayout.visibility =
                if (value == WidgetType.GENERAL) View.VISIBLE
                else View.GONE
            // Any type other than CONTEXT gets the project header text, even when the parent
            // layout is hidden.
            parentHeader.text = if (value == WidgetType.CONTEXT)
                context.getString(R.string.context_to_show)
            else
                context.getString(R.string.project_to_show)
        }
    }
}
