/*
 * Redraws the parent icon from each non-null parent name, choosing the drawable and tint by the
 * view model's current widget type. The type is read at emit time, so a later type change only
 * takes effect on the next emission.
 */
package com.cyvarix.cc2.widget.common

import android.content.Context
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.utils.UIUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ParentSelectorCollector(
    private val scope: CoroutineScope,
    private val activity: WidgetConfigureActivity,
    private val appContext: Context,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A null name leaves the icon as it was.
        if (value == null) return
        // Any widget type other than PROJECT or CONTEXT leaves the icon unchanged.
        if (activity.activityViewModel.widgetType.value == WidgetType.PROJECT) {
            activity.activityBinding.ivParentIcon.apply {
                val colorAccent =
                    ContextCompat.getColor(
                        activity.applicationContext, R.color.colorAccent
                    )
                // Project icons always get the same accent tint, whatever the name.
                setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN)
                setImageDrawable(UIUtils.getProjectDrawable(appContext, value))
            }
        } else if (activity.activityViewModel.widgetType.value == WidgetType.CONTEXT) {
            activity.activityBinding.ivParentIcon.apply {
                setImageDrawable(UIUtils.getContextDrawable(appContext, value))
                val color = UIUtils.getContextDrawableColor(appContext, value)
                // A result of -1 clears any earlier tint, so a context icon keeps its own colours.
                if (color != -1) {
                    setColorFilter(color, PorterDuff.Mode.SRC_IN)
                } else {
                    clearColorFilter()
                }
            }
        }
    }
}
