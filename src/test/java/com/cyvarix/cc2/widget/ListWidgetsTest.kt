/*
 * Checks the rendered list widgets: the menu widget with its date and count titles, plus the
 * general, project and context widgets. For the last three, the title, the add button and the
 * title tap follow their config. Each test places a widget, optionally configures it and stores
 * data, then updates. It reads views, counts the list service rows and compares click URIs. Row
 * counts include a footer after the stored items, so one stored item gives two rows.
 */
package com.cyvarix.cc2.widget

import android.appwidget.AppWidgetManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarix.cc2.R
import com.cyvarix.cc2.WidgetHost
import com.cyvarix.cc2.WidgetHost.item
import com.cyvarix.cc2.data.ParentObject
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.service.GeneralListService
import com.cyvarix.cc2.service.MenuListService
import com.cyvarix.cc2.service.ProjectListService
import com.cyvarix.cc2.utils.CCObjectType
import com.cyvarix.cc2.widget.general.WidgetListActivity
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListWidgetsTest {

    private fun text(id: Int, viewId: Int) = WidgetHost.view(id).findViewById<TextView>(viewId).text.toString()

    /**
     * Returns the data URI of the most recent broadcast the app sent, for buttons that broadcast
     * instead of starting an activity.
     */
    private fun lastBroadcastUri(): String? = shadowOf(WidgetHost.app).broadcastIntents.last().dataString

    @Test
    fun menuWidgetShowsDateCountTitlesAndTheSharedList() {
        WidgetHost.place(MenuWidget::class.java, 2)
        WidgetHost.configure(MenuWidget::class.java, 2, WidgetConfig(WidgetType.MENU, 80, WidgetTheme.LIGHT))
        WidgetHost.store(MenuWidget::class.java, mapOf(
            "cbTaskCountTitle" to "3 tasks", "dpTaskCountTitle" to "1 task", "projectCountTitle" to "4 projects",
            "contextCountTitle" to "5 contexts", "listItems" to listOf(item("t1", CCObjectType.TASK))))

        WidgetHost.update(MenuWidget::class.java, 2)

        // The date follows the app's long date format for today in the current locale.
        assertEquals(DateFormat.getLongDateFormat(WidgetHost.app).format(Date()), text(2, R.id.tv_date))
        assertEquals("Inbox", text(2, R.id.tv_inbox_title))
        assertEquals("3 tasks", text(2, R.id.tv_inbox))
        assertEquals("5 contexts", text(2, R.id.tv_contexts))
        // Opacity 80 gives 80 × 255 / 100 = 204.
        assertEquals(204, WidgetHost.view(2).findViewById<ImageView>(R.id.iv_widget_background).imageAlpha)
        assertEquals(2, WidgetHost.rows(MenuListService::class.java, 2).size)
        // The menu's add button adds a task due today.
        assertEquals("chaoscontrol://add_task?endDate=today&isWidget=true", WidgetHost.click(2, R.id.add_list_widget))
        assertEquals("chaoscontrol://open_projects?isWidget=true", WidgetHost.click(2, R.id.btn_projects))
        // The refresh button's effect is read from the broadcast it sends, not from the click's
        // return value.
        WidgetHost.click(2, R.id.refresh_button)
        assertEquals("chaoscontrol://update_widgets?isWidget=true", lastBroadcastUri())

        // The locale is read from the Flutter shared preferences key flutter.locale. After it is
        // set to "de", an options-changed broadcast re-renders the widget and the date comes out
        // in the German long format.
        WidgetHost.app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.locale", "de").commit()
        WidgetHost.broadcast(MenuWidget::class.java, AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED,
            Bundle().apply { putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 2); putBundle(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, Bundle()) })
        val german = WidgetHost.app.createConfigurationContext(Configuration().apply { setLocale(Locale.GERMAN) })
        assertEquals(DateFormat.getLongDateFormat(german).format(Date()), text(2, R.id.tv_date))
    }

    @Test
    fun generalWidgetFollowsItsModeAndOpensTheModePicker() {
        WidgetHost.place(GeneralWidget::class.java, 3)
        WidgetHost.configure(GeneralWidget::class.java, 3,
            WidgetConfig(WidgetType.GENERAL, 90, WidgetTheme.DARK, WidgetMode.TOMORROW))
        WidgetHost.store(GeneralWidget::class.java, mapOf("listItems" to listOf(item("p1", CCObjectType.PROJECT))), 3)

        WidgetHost.update(GeneralWidget::class.java, 3)

        // Mode TOMORROW sets the title and makes the add button pass endDate=tomorrow.
        assertEquals("Due tomorrow", text(3, R.id.title_list_widget))
        assertEquals(2, WidgetHost.rows(GeneralListService::class.java, 3).size)
        assertEquals("chaoscontrol://add_task?endDate=tomorrow&isWidget=true", WidgetHost.click(3, R.id.add_list_widget))
        // The selector is clicked on the rendered view, and the main looper is drained before the
        // started activity is read.
        WidgetHost.view(3).findViewById<View>(R.id.ll_list_selector).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val selector = shadowOf(WidgetHost.app).nextStartedActivity
        assertEquals(WidgetListActivity::class.java.name, selector.component!!.className)
        // The mode picker receives widget id 3 as EXTRA_APPWIDGET_ID.
        assertEquals(3, selector.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun projectWidgetShowsItsProjectAndAddsAndOpensThere() {
        WidgetHost.place(ProjectWidget::class.java, 4)
        WidgetHost.configure(ProjectWidget::class.java, 4,
            WidgetConfig(WidgetType.PROJECT, 90, WidgetTheme.LIGHT, null, ParentObject("p1", "Work")))
        WidgetHost.store(ProjectWidget::class.java, mapOf("listItems" to listOf(item("t1", CCObjectType.TASK))), 4)

        WidgetHost.update(ProjectWidget::class.java, 4)

        assertEquals("Work", text(4, R.id.title_list_widget))
        assertEquals(2, WidgetHost.rows(ProjectListService::class.java, 4).size)
        // Both the add URI and the title URI carry the configured project uuid p1.
        assertEquals("chaoscontrol://add_task?projectUuid=p1&isWidget=true", WidgetHost.click(4, R.id.add_list_widget))
        assertEquals("chaoscontrol://open_project?uuid=p1&isWidget=true", WidgetHost.click(4, R.id.title_list_widget))
    }

    @Test
    fun projectWidgetFallsBackToSingleActionsAndOpensTheInboxProjectAsTheInbox() {
        WidgetHost.place(ProjectWidget::class.java, 4)
        // With no config, the project widget falls back to the 1_step_actions project titled
        // "Single actions".
        WidgetHost.update(ProjectWidget::class.java, 4)
        assertEquals("Single actions", text(4, R.id.title_list_widget))
        assertEquals("chaoscontrol://add_task?projectUuid=1_step_actions&isWidget=true", WidgetHost.click(4, R.id.add_list_widget))

        WidgetHost.configure(ProjectWidget::class.java, 4,
            WidgetConfig(WidgetType.PROJECT, 90, WidgetTheme.LIGHT, null, ParentObject("chaos_box", "Inbox")))
        // For the chaos_box parent, the title tap opens the inbox with open_chaosbox instead of
        // open_project.
        WidgetHost.update(ProjectWidget::class.java, 4)
        assertEquals("chaoscontrol://open_chaosbox?isWidget=true", WidgetHost.click(4, R.id.title_list_widget))
    }

    @Test
    fun titleOpacityHasAFloorOf60WhileTheBackgroundTakesTheRawValue() {
        WidgetHost.place(ProjectWidget::class.java, 4)
        WidgetHost.configure(ProjectWidget::class.java, 4,
            WidgetConfig(WidgetType.PROJECT, 40, WidgetTheme.DARK, null, ParentObject("p1", "Work")))
        WidgetHost.update(ProjectWidget::class.java, 4)

        // Opacity 40 is raised to 60 for the title, giving 60 × 255 / 100 = 153. The background
        // uses the raw value, 40 × 255 / 100 = 102.
        assertEquals(153, WidgetHost.view(4).findViewById<ImageView>(R.id.title_layout).imageAlpha)
        assertEquals(102, WidgetHost.view(4).findViewById<ImageView>(R.id.iv_widget_background).imageAlpha)
    }

    @Test
    fun contextWidgetShowsItsContextAndAddsTasksWithIt() {
        WidgetHost.place(ContextWidget::class.java, 5)
        WidgetHost.update(ContextWidget::class.java, 5)
        // Unconfigured, the context widget shows "No context".
        assertEquals("No context", text(5, R.id.title_list_widget))

        WidgetHost.configure(ContextWidget::class.java, 5,
            WidgetConfig(WidgetType.CONTEXT, 90, WidgetTheme.LIGHT, null, ParentObject("c1", "Home")))
        WidgetHost.update(ContextWidget::class.java, 5)

        assertEquals("Home", text(5, R.id.title_list_widget))
        // Adding from a context widget puts the task in 1_step_actions with context c1 attached.
        assertEquals("chaoscontrol://add_task?projectUuid=1_step_actions&contextUuid=c1&isWidget=true",
            WidgetHost.click(5, R.id.add_list_widget))
        assertEquals("chaoscontrol://open_context?uuid=c1&isWidget=true", WidgetHost.click(5, R.id.title_list_widget))
    }
}
