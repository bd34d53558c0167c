package com.cyvarix.cc2.widget

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.LinearLayout
import com.cyvarix.cc2.R
import com.cyvarix.cc2.WidgetHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonWidgetsTest {

    /** The buttons of the widget's layout, and "v" where they stand in a column. */
    private fun layout(id: Int): String {
        val root = WidgetHost.view(id) as LinearLayout
        // Names come from the children's ids in layout order, so the joined string also checks the
        // button order.
        val names = (0 until root.childCount).map { WidgetHost.app.resources.getResourceEntryName(root.getChildAt(it).id) }
        // For four buttons stacked in a column the result is
        // "btn_add_task,btn_add_voice_memo,btn_add_photo,btn_add_video,v"; a horizontal row gets
        // no suffix.
        return names.joinToString(",") + if (root.orientation == LinearLayout.VERTICAL) ",v" else ""
    }

    private fun adaptiveLayoutFor(width: Int, height: Int): String {
        // The same id 6 is placed again with a new size on each call, and the explicit update
        // renders it for that size.
        WidgetHost.place(AdaptiveMenuWidget::class.java, 6, width, height)
        WidgetHost.update(AdaptiveMenuWidget::class.java, 6)
        return layout(6)
    }

    @Test
    fun adaptiveMenuWidgetFollowsItsSizeAndLaunchesItsActions() {
        WidgetHost.place(AdaptiveMenuWidget::class.java, 6, 400, 120)
        WidgetHost.update(AdaptiveMenuWidget::class.java, 6)
        assertEquals("chaoscontrol://ask_ai?request_focus=true&isWidget=true", WidgetHost.click(6, R.id.btn_ask_ai))
        assertEquals("chaoscontrol://add_task?projectUuid=chaos_box&isWidget=true", WidgetHost.click(6, R.id.btn_add_task))
        assertEquals("chaoscontrol://add_photo?isWidget=true", WidgetHost.click(6, R.id.btn_add_photo))
        assertEquals("chaoscontrol://add_video?isWidget=true", WidgetHost.click(6, R.id.btn_add_video))

        // No update call follows: the options-changed broadcast alone re-renders the widget. Here
        // the minimum is 60 by 60, which falls back to the single voice memo button.
        WidgetHost.broadcast(AdaptiveMenuWidget::class.java, AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED, Bundle().apply {
            putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 6)
            putBundle(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, Bundle().apply {
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 60)
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 60)
            })
        })
        assertEquals("add_voice_memo", layout(6))
        assertEquals("chaoscontrol://add_voice_memo?isWidget=true", WidgetHost.click(6, R.id.add_voice_memo))
    }

    @Test
    fun adaptiveMenuLayoutsByMinimumSize() {
        // Width decides first, so 80 wide keeps the single button even at 200 high. At height 80,
        // each extra 100 of width adds one button, from two at 150 to four at 350. At height 120,
        // a width of 150 stacks four buttons vertically, and a width of 400 adds the ask-AI button
        // in front.
        assertEquals("add_voice_memo", adaptiveLayoutFor(0, 0))
        assertEquals("add_voice_memo", adaptiveLayoutFor(80, 200))
        assertEquals("btn_add_task,btn_add_voice_memo", adaptiveLayoutFor(150, 80))
        assertEquals("btn_add_task,btn_add_voice_memo,btn_add_photo", adaptiveLayoutFor(250, 80))
        assertEquals("btn_add_task,btn_add_voice_memo,btn_add_photo,btn_add_video", adaptiveLayoutFor(350, 80))
        assertEquals("btn_add_task,btn_add_voice_memo,btn_add_photo,btn_add_video,v", adaptiveLayoutFor(150, 120))
        assertEquals("btn_ask_ai,btn_add_task,btn_add_voice_memo,btn_add_photo,btn_add_video", adaptiveLayoutFor(400, 120))
    }

    @Test
    fun smallMenuWidgetLaunchesItsFourActions() {
        WidgetHost.place(SmallMenuWidget::class.java, 7)
        WidgetHost.update(SmallMenuWidget::class.java, 7)
        assertEquals("chaoscontrol://ask_ai?request_focus=true&isWidget=true", WidgetHost.click(7, R.id.btn_ask_ai))
        assertEquals("chaoscontrol://add_voice_memo?isWidget=true", WidgetHost.click(7, R.id.btn_add_voice_memo))
        assertEquals("chaoscontrol://add_task?projectUuid=chaos_box&isWidget=true", WidgetHost.click(7, R.id.btn_add_task))
        assertEquals("chaoscontrol://open_dailyplan?isWidget=true", WidgetHost.click(7, R.id.btn_open_daily_plan))
    }

    @Test
    fun addTaskWidgetAddsToTheInbox() {
        WidgetHost.place(AddTaskWidget::class.java, 8)
        WidgetHost.update(AddTaskWidget::class.java, 8)
        assertEquals("chaoscontrol://add_task?projectUuid=chaos_box&isWidget=true", WidgetHost.click(8, R.id.add_task))
    }

    @Test
    fun voiceMemoWidgetPicksItsLayoutBySize() {
        WidgetHost.place(AddVoiceMemoWidget::class.java, 9, 170, 80)
        WidgetHost.update(AddVoiceMemoWidget::class.java, 9)
        assertEquals("add_voice_memo", layout(9))
        assertEquals("chaoscontrol://add_voice_memo?isWidget=true", WidgetHost.click(9, R.id.add_voice_memo))

        // Placing id 9 again at 150 by 150 swaps the single-button layout for the full one.
        WidgetHost.place(AddVoiceMemoWidget::class.java, 9, 150, 150)
        WidgetHost.update(AddVoiceMemoWidget::class.java, 9)
        // The full layout: a label above the button.
        assertEquals(2, (WidgetHost.view(9) as LinearLayout).childCount)
    }
}
