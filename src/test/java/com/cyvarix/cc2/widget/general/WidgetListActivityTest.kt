/*
 * Robolectric tests for the mode selector of a general widget. Setup stores a config for widget id
 * 3, launches WidgetListActivity with that id, and fetches the shown WidgetListDialogFragment by
 * tag. One test taps a row and checks the stored mode, the init broadcast and that the activity
 * finishes. The other cancels the dialog and checks that the activity finishes.
 */
package com.cyvarix.cc2.widget.general

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarix.cc2.R
import com.cyvarix.cc2.WidgetHost
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.widget.GeneralWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetListActivityTest {

    private lateinit var activity: WidgetListActivity
    private lateinit var sheet: WidgetListDialogFragment

    @Before
    fun openTheSelectorOfAGeneralWidget() {
        WidgetHost.configure(GeneralWidget::class.java, 3, WidgetConfig(WidgetType.GENERAL, 90, WidgetTheme.LIGHT, WidgetMode.TODAY))
        activity = Robolectric.buildActivity(WidgetListActivity::class.java,
            Intent(WidgetHost.app, WidgetListActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3)).setup().get()
        // Runs pending main-looper work so the dialog fragment is added before the lookup;
        // otherwise the cast of a null result would throw.
        shadowOf(Looper.getMainLooper()).idle()
        sheet = activity.supportFragmentManager.findFragmentByTag(WidgetListDialogFragment.TAG) as WidgetListDialogFragment
    }

    private fun row(position: Int): View {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.list)
        // A RecyclerView binds no rows until it is measured and laid out; the 1000x2000 layout
        // gives room for all four rows, so the view-holder lookup is not null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun choosingAModeStoresItSendsInitAndCloses() {
        assertEquals("Due today", row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Favorites", row(3).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(4, sheet.requireView().findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)

        // The test expects row 1, the second of four, to map to TOMORROW.
        row(1).findViewById<View>(R.id.ll_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WidgetMode.TOMORROW, WidgetHost.dataManager.getWidgetConfig(GeneralWidget::class.java.name, 3)!!.widgetMode)
        // Only the last broadcast is checked, so earlier broadcasts do not matter.
        assertEquals("chaoscontrol://init?widgetName=com.cyvarix.cc2.widget.GeneralWidget&appWidgetId=3&isWidget=true",
            shadowOf(WidgetHost.app).broadcastIntents.last().dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancellingTheSheetCloses() {
        sheet.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
