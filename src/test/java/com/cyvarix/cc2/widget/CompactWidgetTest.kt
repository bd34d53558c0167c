/*
 * Checks the compact widget, which shows inbox and daily plan task counts in the configured theme
 * and opacity. The counts come from data stored for the widget class. Each test places id 1,
 * stores the counts and updates. It then reads texts, slot visibility and background settings from
 * the rendered view.
 */
package com.cyvarix.cc2.widget

import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarix.cc2.R
import com.cyvarix.cc2.WidgetHost
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompactWidgetTest {

    /**
     * Both helpers read from widget id 1, the only id these tests place.
     */
    private fun text(id: Int) = WidgetHost.view(1).findViewById<TextView>(id).text.toString()
    private fun visibility(id: Int) = WidgetHost.view(1).findViewById<View>(id).visibility

    @Test
    fun updateShowsStoredCountsInTheConfiguredThemeAndOpensDailyPlanAndInbox() {
        WidgetHost.place(CompactWidget::class.java, 1)
        WidgetHost.configure(CompactWidget::class.java, 1, WidgetConfig(WidgetType.COMPACT, 50, WidgetTheme.DARK))
        // The counts are stored without a widget id, so they belong to the CompactWidget class
        // rather than to one instance.
        WidgetHost.store(CompactWidget::class.java, mapOf(
            "cbOverdueTaskCount" to 2, "cbTaskCount" to 3, "dpOverdueTaskCount" to 0, "dpTaskCount" to 4))

        WidgetHost.update(CompactWidget::class.java, 1)

        assertEquals("Inbox", text(R.id.tv_inbox))
        assertEquals("2", text(R.id.small_widget_inbox_fired))
        // With 2 overdue inbox tasks shown, the plain count carries a " | " separator; when none
        // are overdue it reads just "3".
        assertEquals(" | 3", text(R.id.small_widget_inbox_ok))
        assertEquals("4", text(R.id.small_widget_due_today_ok))
        assertEquals(View.INVISIBLE, visibility(R.id.due_today_fired_layout_widget))
        val background = WidgetHost.view(1).findViewById<ImageView>(R.id.iv_widget_background)
        // Opacity 50 maps to 50 × 255 / 100 = 127.5, truncated to 127, and the dark theme tints
        // the background 0xFF333333.
        assertEquals(127, background.imageAlpha)
        assertEquals(0xFF333333.toInt(), (background.colorFilter as PorterDuffColorFilter).color)
        assertEquals("chaoscontrol://open_dailyplan?isWidget=true", WidgetHost.click(1, R.id.small_widget_due_today_layout))
        assertEquals("chaoscontrol://open_chaosbox?isWidget=true", WidgetHost.click(1, R.id.small_widget_inbox_layout))
    }

    @Test
    fun zeroCountsHideTheirSlotsAndMissingDataHidesAll() {
        WidgetHost.place(CompactWidget::class.java, 1)
        WidgetHost.store(CompactWidget::class.java, mapOf(
            "cbOverdueTaskCount" to 0, "cbTaskCount" to 3, "dpOverdueTaskCount" to 0, "dpTaskCount" to 0))
        WidgetHost.update(CompactWidget::class.java, 1)

        assertEquals("3", text(R.id.small_widget_inbox_ok))
        // A zero count hides only its own slot: overdue inbox 0 and daily plan count 0 both become
        // INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, visibility(R.id.inbox_fired_layout_widget))
        assertEquals(View.INVISIBLE, visibility(R.id.due_today_ok_layout_widget))
        // Without a config the light theme and opacity 90 apply.
        assertEquals(229, WidgetHost.view(1).findViewById<ImageView>(R.id.iv_widget_background).imageAlpha)

        // Removing the class's data and updating again hides even the slot that had a count.
        WidgetHost.dataManager.removeWidgetData(CompactWidget::class.java.name)
        WidgetHost.update(CompactWidget::class.java, 1)
        assertEquals(View.INVISIBLE, visibility(R.id.inbox_ok_layout_widget))
    }
}
