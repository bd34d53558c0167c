/*
 * Checks the rows that the list widgets' RemoteViews services build from stored list items. A
 * project widget (id 4, project p1 "Work") is placed before every test. Items are stored under
 * that widget id, ProjectListService turns them into RemoteViews, and the tests inflate those to
 * inspect text, colors, icons and visibility. The tests also check what tapping a row or its
 * checkbox starts, and that removing widgets drops their config and data. Finally, they check that
 * widgets and list services share one data manager.
 */
package com.cyvarix.cc2.widget

import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.cyvarix.cc2.CCApp
import com.cyvarix.cc2.R
import com.cyvarix.cc2.WidgetHost
import com.cyvarix.cc2.WidgetHost.item
import com.cyvarix.cc2.WidgetHost.view
import com.cyvarix.cc2.data.ListWidgetData
import com.cyvarix.cc2.data.ParentObject
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.data.MenuWidgetData
import com.cyvarix.cc2.service.ContextListService
import com.cyvarix.cc2.service.ProjectListService
import com.cyvarix.cc2.ui.MainActivity
import com.cyvarix.cc2.utils.CCCheckIntent
import com.cyvarix.cc2.utils.CCObjectType
import com.cyvarix.cc2.utils.Const
import com.cyvarix.cc2.utils.WidgetDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListRowsTest {

    @Before
    fun placeProjectWidget() {
        // The configured parent p1 matters later: a task whose parent is p1 hides its project
        // label.
        WidgetHost.place(ProjectWidget::class.java, 4)
        WidgetHost.configure(ProjectWidget::class.java, 4,
            WidgetConfig(WidgetType.PROJECT, 90, WidgetTheme.LIGHT, null, ParentObject("p1", "Work")))
    }

    private fun rows(vararg items: Map<String, Any?>): List<RemoteViews> {
        // The items go under id 4 only, and the rows are read back through the list service for
        // that same id.
        WidgetHost.store(ProjectWidget::class.java, mapOf("listItems" to items.toList()), 4)
        return WidgetHost.rows(ProjectListService::class.java, 4)
    }

    /**
     * Each RemoteViews is applied to real views so that findViewById can inspect it.
     */
    private fun views(vararg items: Map<String, Any?>) = rows(*items).map { it.view() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.visibility(id: Int) = findViewById<View>(id).visibility
    private fun View.filter(id: Int) = (findViewById<ImageView>(id).colorFilter as PorterDuffColorFilter).color
    /**
     * Compares the resource id the ImageView's drawable was created from, rather than the drawable
     * itself.
     */
    private fun View.image(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun appStartInjectsWidgetsAndListServicesWithOneManager() {
        val app = RuntimeEnvironment.getApplication() as CCApp
        val widget = MenuWidget().also { app.androidInjector().inject(it) }
        val service = Robolectric.buildService(ContextListService::class.java).create().get()
        // The service is asked for its factory, with a null intent, before the two managers are
        // compared.
        service.onGetViewFactory(null)
        // assertSame demands the very same WidgetDataManager instance, not merely an equal one.
        assertSame(widget.wDataManager, service.wDataManager)
    }

    @Test
    fun rowsShowTasksProjectsContextsAndFoldersThenTheFooter() {
        val rows = views(
            item("t1", CCObjectType.TASK, "datesTitle" to "Today", "isOverdue" to true, "parentUuid" to "p2",
                "parentTitle" to "Other", "isRecurrent" to true, "contexts" to listOf(
                    mapOf("uuid" to "priority1", "title" to "P1", "isColored" to false),
                    mapOf("uuid" to "red", "title" to "Red", "isColored" to true))),
            item("p3", CCObjectType.PROJECT, "childCountTitle" to "3", "isComplete" to true),
            item("c1", CCObjectType.CONTEXT, "childCountTitle" to "7"),
            item("f1", CCObjectType.FOLDER, "childCountTitle" to "5"),
        )

        // Four items give five rows: the last row is a footer, which has no task title view.
        assertEquals(5, rows.size)
        val task = rows[0]
        assertEquals("Title t1", task.text(R.id.task_title_remote))
        assertEquals("Today", task.text(R.id.date_remote))
        // The task is overdue, so its date turns red.
        assertEquals(Const.redColor, task.findViewById<TextView>(R.id.date_remote).currentTextColor)
        assertEquals(R.drawable.ic_checkbox, task.image(R.id.task_checkbox_fake))
        // The parent p2 differs from the widget's own project p1, so the parent title is shown.
        assertEquals("Other", task.text(R.id.project_title))
        assertEquals(View.VISIBLE, task.visibility(R.id.ll_project_title))
        // Two contexts are stored, but ll_contexts gets only one child, and iv_background_color
        // becomes visible.
        assertEquals(1, task.findViewById<ViewGroup>(R.id.ll_contexts).childCount)
        assertEquals(View.VISIBLE, task.visibility(R.id.iv_background_color))
        assertEquals(View.VISIBLE, task.visibility(R.id.iv_repeat))
        assertEquals(View.GONE, task.visibility(R.id.iv_reminder))
        assertEquals("3", rows[1].text(R.id.child_count_title))
        assertEquals(R.drawable.ic_project_list_done_light, rows[1].image(R.id.iv_project_icon))
        // A context row shows its child count in the date slot rather than in child_count_title.
        assertEquals("7", rows[2].text(R.id.date_remote))
        assertEquals(R.drawable.ic_folder_list_light, rows[3].image(R.id.iv_project_icon))
        assertNull(rows[4].findViewById(R.id.task_title_remote))
    }

    @Test
    fun footerComesOnlyAfterRealRows() {
        // With no items, not even the footer row is built.
        assertEquals(0, rows().size)
    }

    @Test
    fun taskDateColourPrefersAlsoAvailableThenOverdueElseGreen() {
        val rows = views(
            item("a", CCObjectType.TASK, "datesTitle" to "Mon", "isOverdue" to true, "isAlsoAvailable" to true),
            item("b", CCObjectType.TASK, "datesTitle" to "Tue", "isOverdue" to true),
            item("c", CCObjectType.TASK, "datesTitle" to "Wed", "parentUuid" to "p1", "parentTitle" to "Work"),
            item("d", CCObjectType.TASK),
        )
        // Item a is both overdue and also available and comes out gray, so also-available wins
        // over overdue. Item b, only overdue, is red. Item c has a date and neither flag, and is
        // green.
        assertEquals(Const.grayColor, rows[0].filter(R.id.task_checkbox_fake))
        assertEquals(Const.redColor, rows[1].filter(R.id.task_checkbox_fake))
        assertEquals(Const.greenColor, rows[2].filter(R.id.task_checkbox_fake))
        // The widget's own project is not shown again as the task's parent.
        assertEquals(View.GONE, rows[2].visibility(R.id.ll_project_title))
        // Item d has no date, so its date view is GONE and its checkbox filter is gray.
        assertEquals(View.GONE, rows[3].visibility(R.id.date_remote))
        assertEquals(Const.grayColor, rows[3].filter(R.id.task_checkbox_fake))
    }

    @Test
    fun itemTapOpensTheObjectInMainActivity() {
        val rows = rows(item("t1", CCObjectType.TASK), item("f1", CCObjectType.FOLDER))
        // tapRow combines the row's click on the given view with this template, built by
        // makeCheckIntent for widget 4.
        val template = CCCheckIntent.makeCheckIntent(WidgetHost.app, 4, ProjectWidget::class.java)

        WidgetHost.tapRow(rows[0], R.id.task_layout, template)
        val started = shadowOf(WidgetHost.app).nextStartedActivity
        // A task tap starts MainActivity with an open_task URI; a folder tap uses open_folder with
        // the same uuid pattern.
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("chaoscontrol://open_task?uuid=t1&isWidget=true", started.dataString)

        WidgetHost.tapRow(rows[1], R.id.task_layout, template)
        assertEquals("chaoscontrol://open_folder?uuid=f1&isWidget=true", shadowOf(WidgetHost.app).nextStartedActivity.dataString)
    }

    @Test
    fun checkboxTapMarksTheTaskDoneAtOnceThenCompletesItInTheBackground() {
        val row = rows(item("t1", CCObjectType.TASK))[0]

        WidgetHost.tapRow(row, R.id.task_checkbox_layout, CCCheckIntent.makeCheckIntent(WidgetHost.app, 4, ProjectWidget::class.java))

        // Right after the tap, rebuilding the rows already shows the done checkbox, before any
        // completion is sent.
        assertEquals(R.drawable.ic_checkbox_done, WidgetHost.rows(ProjectListService::class.java, 4)[0].view().image(R.id.task_checkbox_fake))
        // Real time must pass and then the main looper must be drained. Only after both does the
        // complete_task broadcast appear and checkedTaskUuid return to null.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("chaoscontrol://complete_task?uuid=t1&isWidget=true",
            shadowOf(WidgetHost.app).broadcastIntents.last().dataString)
        assertNull(WidgetDataManager.checkedTaskUuid)
    }

    @Test
    fun removalDropsConfigAndDataButKeepsSharedDataWhileAWidgetOfThatKindRemains() {
        WidgetHost.store(ProjectWidget::class.java, mapOf("listItems" to emptyList<Any>()), 4)
        WidgetHost.delete(ProjectWidget::class.java, 4)
        val manager = WidgetHost.dataManager
        // Deleting id 4 removes both its config and the list data stored under id 4.
        assertNull(manager.getWidgetConfig(ProjectWidget::class.java.name, 4))
        assertNull(manager.getWidgetData(ListWidgetData::class.java, ProjectWidget::class.java.name, 4))

        val menu = MenuWidget::class.java
        WidgetHost.configure(menu, 2, WidgetConfig(WidgetType.MENU, 90, WidgetTheme.LIGHT))
        WidgetHost.configure(menu, 3, WidgetConfig(WidgetType.MENU, 90, WidgetTheme.LIGHT))
        // Menu data is stored once for the class and is shared by ids 2 and 3.
        WidgetHost.store(menu, mapOf("cbTaskCountTitle" to "1", "dpTaskCountTitle" to "2", "projectCountTitle" to "3",
            "contextCountTitle" to "4", "listItems" to emptyList<Any>()))
        WidgetHost.delete(menu, 2)
        assertNull(manager.getWidgetConfig(menu.name, 2))
        // Id 3 remains, so deleting id 2 drops only its config and keeps the shared data. Deleting
        // the last menu widget drops the shared data too.
        assertNotNull(manager.getWidgetData(MenuWidgetData::class.java, menu.name))
        WidgetHost.delete(menu, 3)
        assertNull(manager.getWidgetData(MenuWidgetData::class.java, menu.name))
    }
}
