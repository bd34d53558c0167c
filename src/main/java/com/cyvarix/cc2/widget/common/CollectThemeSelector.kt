/*
 * Keeps the dark and light selection markers of the configure screen in step with a flow of
 * nullable themes, then refreshes the preview. Collection runs only while the owner's lifecycle is
 * at least the given state. It stops when the lifecycle falls below that state and starts again on
 * return.
 */
package com.cyvarix.cc2.widget.common

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.cyvarix.cc2.data.WidgetTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectThemeSelector(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<WidgetTheme?>,
    activity: WidgetConfigureActivity,
) {
    // This call suspends until the lifecycle is destroyed, so the caller's coroutine stays busy
    // for that whole time.
    owner.repeatOnLifecycle(state) {
        flow.collect(
            object : FlowCollector<WidgetTheme?> {
                override suspend fun emit(value: WidgetTheme?) {
                    // Only DARK shows the dark marker, while LIGHT, null or any other value shows
                    // the light marker.
                    if (value == WidgetTheme.DARK) {
                        activity.activityBinding.selectedSwitchDark.visibility =
                            View.VISIBLE
                        activity.activityBinding.selectedSwitchLight.visibility =
                            View.INVISIBLE
                    } else {
                        activity.activityBinding.selectedSwitchDark.visibility =
                            View.INVISIBLE
                        activity.activityBinding.selectedSwitchLight.visibility =
                            View.VISIBLE
                    }
                    // Runs after each emission, once the marker visibility is set, so each new
                    // theme also refreshes the preview.
                    activity.updatePreview()
                }
            }
        )
    }
}
