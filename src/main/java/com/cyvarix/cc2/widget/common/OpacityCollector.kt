/*
 * Applies an emitted opacity percentage to the configure screen's preview: both background images
 * get an alpha from UIUtils.progressToAlpha, and the percent label shows the raw value.
 */
package com.cyvarix.cc2.widget.common

import com.cyvarix.cc2.utils.UIUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class OpacityCollector(
    private val scope: CoroutineScope,
    private val activity: WidgetConfigureActivity,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The title background never goes below an opacity of 60
        if (value < 60) {
            activity.activityBinding.ivTitleBackground.imageAlpha =
                UIUtils.progressToAlpha(60)
        } else {
            activity.activityBinding.ivTitleBackground.imageAlpha =
                UIUtils.progressToAlpha(value)
        }

        activity.activityBinding.apply {
            ivWidgetBackground.imageAlpha =
                UIUtils.progressToAlpha(value)
            // "%s%%" adds a literal percent sign, so 75 shows as "75%".
            tvPercent.text = String.format(
                Locale.getDefault(), "%s%%", value
            )
        }
    }
}
