/*
 * Checks the widget setup screen and its view model against a small database of projects and
 * contexts created before each test. Tests either launch WidgetConfigureActivity with a configure
 * intent for a placed widget, or build WidgetConfigureViewModel directly and call its setup steps.
 * They drive the theme switch, the opacity seek bar, the parent picker and the mode spinner,
 * draining the main looper after each change. They then check the preview, the view model's
 * values, the saved WidgetConfig, the init broadcast and the activity result.
 */
package com.cyvarix.cc2.widget.common

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.cyvarix.cc2.R
import com.cyvarix.cc2.WidgetHost
import com.cyvarix.cc2.data.ParentObject
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.widget.ContextWidget
import com.cyvarix.cc2.widget.GeneralWidget
import com.cyvarix.cc2.widget.ProjectWidget
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetConfigureActivityTest {

    /** The main app's database file, as ConfigurationDataQuery opens it. */
    @Before
    fun createDatabase() {
        // Both tables share one schema; p3, with state 1, is absent from the project picker later.
        SQLiteDatabase.openOrCreateDatabase(File(WidgetHost.app.filesDir, "chaos_control.db"), null).use { db ->
            for (table in listOf("project", "context")) {
                db.execSQL("CREATE TABLE $table (uuid TEXT, title TEXT, icon_id INTEGER, state INTEGER)")
            }
            // The pickers list rows in insertion order: Work and Home for projects, Phone and
            // Errands for contexts. The context with uuid priority never appears.
            val rows = listOf(
                arrayOf("project", "p1", "Work", 0), arrayOf("project", "p2", "Home", 0),
                arrayOf("project", "p3", "Archived", 1), arrayOf("context", "c1", "Phone", 0),
                arrayOf("context", "priority", "Priority", 0), arrayOf("context", "c2", "Errands", 0))
            for (row in rows) {
                db.execSQL("INSERT INTO ${row[0]} (uuid, title, icon_id, state) VALUES (?, ?, 0, ?)", arrayOf(row[1], row[2], row[3]))
            }
        }
    }

    /**
     * Places the widget first, then builds the activity through setup so it is created, started
     * and resumed with the configure action and widget id.
     */
    private fun start(provider: Class<out android.appwidget.AppWidgetProvider>, id: Int): WidgetConfigureActivity {
        WidgetHost.place(provider, id)
        val intent = Intent(WidgetHost.app, WidgetConfigureActivity::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        return Robolectric.buildActivity(WidgetConfigureActivity::class.java, intent).setup().get()
    }

    /** The view model as the activity sets it up for a placed widget. */
    private fun model(provider: Class<out android.appwidget.AppWidgetProvider>, id: Int): WidgetConfigureViewModel {
        WidgetHost.place(provider, id)
        return WidgetConfigureViewModel(WidgetHost.app, WidgetHost.dataManager).apply {
            // The intent, holding only the widget id, is given first, and the info and config
            // updates follow it.
            updateIntent(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            updateWidgetInfo()
            updateWidgetConfig()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun picker(activity: WidgetConfigureActivity): SelectorFragment {
        // Clicking the parent row opens the picker as a fragment tagged SelectorFragment once the
        // looper is drained.
        activity.activityBinding.parentLayout.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("SelectorFragment") as SelectorFragment
    }

    /**
     * The listener field is private, so it is reached by reflection; this lets a test send
     * onItemSelected(null) directly.
     */
    private fun listener(picker: SelectorFragment) = SelectorFragment::class.java.getDeclaredField("listener")
        .apply { isAccessible = true }.get(picker) as SelectorFragment.OnItemSelectedListener

    private fun titles(picker: SelectorFragment): List<String> {
        val list = picker.requireView().findViewById<RecyclerView>(R.id.search_result_list)
        // The list must be measured and laid out with room for every row; otherwise
        // findViewHolderForAdapterPosition returns null for rows that are not yet bound.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.model_row_title).text.toString()
        }
    }

    @Test
    fun projectWidgetSetUpChangesThePreviewAndSavesTheConfig() {
        val activity = start(ProjectWidget::class.java, 4)
        val binding = activity.activityBinding
        val model = activity.activityViewModel
        assertEquals("Single actions", binding.selectedParentName.text.toString())
        // A project widget shows the parent row and hides the mode row, while a general widget
        // shows the mode row.
        assertEquals(View.VISIBLE, binding.selectParentLayout.visibility)
        assertEquals(View.GONE, binding.selectModeLayout.visibility)

        binding.selectorSwitchDark.performClick()
        idle()
        assertEquals(WidgetTheme.DARK, model.currentTheme.value)
        assertEquals(View.VISIBLE, binding.selectedSwitchDark.visibility)
        assertEquals(R.drawable.widget_home_title_rounded_bg_dark,
            shadowOf(binding.ivTitleBackground.drawable).createdFromResId)

        binding.opacitySeekBar.progress = 40
        idle()
        assertEquals("40%", binding.tvPercent.text.toString())
        // At 40%, the background alpha is 40 × 255 / 100 = 102. The title alpha uses the floor of
        // 60, giving 153.
        assertEquals(102, binding.ivWidgetBackground.imageAlpha)
        assertEquals(153, binding.ivTitleBackground.imageAlpha)

        val picker = picker(activity)
        assertEquals(listOf("Work", "Home"), titles(picker))
        // Position 1 is "Home", so the parent becomes p2 and the picker is dismissed.
        picker.requireView().findViewById<RecyclerView>(R.id.search_result_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("p2", model.parentObjectUuid.value)
        assertEquals("Home", binding.selectedParentName.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SelectorFragment") == null)

        binding.toolbar.menu.performIdentifierAction(R.id.menu_confirm, 0)
        idle()
        // The saved config takes its mode straight from the view model, whatever value it holds
        // for a project widget.
        assertEquals(WidgetConfig(WidgetType.PROJECT, 40, WidgetTheme.DARK, model.currentMode.value, ParentObject("p2", "Home")),
            WidgetHost.dataManager.getWidgetConfig(ProjectWidget::class.java.name, 4))
        // After saving, the init broadcast names the provider class and the widget id. The
        // activity result is RESULT_OK with the same id.
        assertEquals("chaoscontrol://init?widgetName=com.cyvarix.cc2.widget.ProjectWidget&appWidgetId=4&isWidget=true",
            shadowOf(WidgetHost.app).broadcastIntents.last().dataString)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(4, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeCancelsAndStoresNothing() {
        val activity = start(GeneralWidget::class.java, 3)
        assertEquals(View.VISIBLE, activity.activityBinding.selectModeLayout.visibility)
        // The first ImageButton among the toolbar's children is taken as the close button.
        val toolbar = activity.activityBinding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        assertNull(WidgetHost.dataManager.getWidgetConfig(GeneralWidget::class.java.name, 3))
    }

    @Test
    fun projectWidgetSavedWithAClearedProjectHasNoParent() {
        val activity = start(ProjectWidget::class.java, 4)
        // Choosing null for a project widget clears the parent, so the config is saved with
        // parentObject null.
        listener(picker(activity)).onItemSelected(null)

        activity.activityBinding.toolbar.menu.performIdentifierAction(R.id.menu_confirm, 0)
        assertNull(WidgetHost.dataManager.getWidgetConfig(ProjectWidget::class.java.name, 4)!!.parentObject)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun modeSpinnerSetsTheGeneralWidgetsMode() {
        val activity = start(GeneralWidget::class.java, 3)
        // Spinner position 3 maps to FAVORITES.
        activity.activityBinding.modeSpinner.setSelection(3)
        idle()
        assertEquals(WidgetMode.FAVORITES, activity.activityViewModel.currentMode.value)
    }

    @Test
    fun contextPickerOffersNoContextFirstAndItsNullChoiceMeansNoContext() {
        val activity = start(ContextWidget::class.java, 5)
        val picker = picker(activity)
        assertEquals(listOf("No context", "Phone", "Errands"), titles(picker))

        // For a context widget, a null choice is not cleared but stored as the no_context uuid
        // with the title "No context".
        listener(picker).onItemSelected(null)
        assertEquals("no_context", activity.activityViewModel.parentObjectUuid.value)
        assertEquals("No context", activity.activityViewModel.parentObjectTitle.value)
    }

    @Test
    fun generalWidgetSavedWithoutAModeIsStoredAsToday() {
        // No mode was ever chosen, yet the saved mode is TODAY.
        model(GeneralWidget::class.java, 3).saveWidgetParams()

        assertEquals(WidgetMode.TODAY, WidgetHost.dataManager.getWidgetConfig(GeneralWidget::class.java.name, 3)!!.widgetMode)
    }

    @Test
    fun projectWidgetDefaultsToSingleActionsLightAndNinety() {
        val model = model(ProjectWidget::class.java, 4)

        assertEquals(WidgetType.PROJECT, model.widgetType.value)
        // An unconfigured project widget defaults to the 1_step_actions project, the light theme
        // and opacity 90.
        assertEquals("1_step_actions", model.parentObjectUuid.value)
        assertEquals("Single actions", model.parentObjectTitle.value)
        assertEquals(WidgetTheme.LIGHT, model.currentTheme.value)
        assertEquals(90, model.currentOpacity.value)
    }
}
