/*
 * Supplies the shared widget lifecycle, and each subclass only builds its `RemoteViews`. Updates
 * and option changes rebuild the views for each id with a localized context. The base class also
 * refreshes `remote_list` for widgets with collections. Clicks on list rows arrive here as CLICK
 * broadcasts: a row opens its object, and a checkbox marks the task, refreshes the list and
 * completes the task after a short delay. Deleting an instance clears its stored config and data
 * in `WidgetDataManager`.
 */
package com.cyvarix.cc2.widget.common

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.RemoteViews
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.utils.CCBackgroundIntent
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.CCObjectType
import com.cyvarix.cc2.utils.IntentActions
import com.cyvarix.cc2.utils.IntentParams
import com.cyvarix.cc2.utils.ListItemClickArea
import com.cyvarix.cc2.utils.LocaleHelper
import com.cyvarix.cc2.utils.WidgetDataManager
import com.cyvarix.cc2.utils.WidgetUri
import dagger.android.AndroidInjection
import es.antonborri.home_widget.HomeWidgetProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseWidget : HomeWidgetProvider() {

    /**
     * Injected at the start of `onReceive`, before `super.onReceive` dispatches to `onUpdate` or
     * `onDeleted`, which both use it.
     */
    @Inject
    lateinit var wDataManager: WidgetDataManager

    protected abstract fun createRemoteViews(
        context: Context,
        appWidgetId: Int,
        options: Bundle
    ): RemoteViews

    protected fun getWidgetConfig(appWidgetId: Int): WidgetConfig? {
        // Configs are keyed by the subclass's class name together with the widget id.
        return wDataManager.getWidgetConfig(widgetName, appWidgetId)
    }

    protected open fun hasCollectionView(): Boolean = true

    /**
     * When true, `onDeleted` removes data under a null id, meaning the entry shared by all
     * instances rather than one per id.
     */
    protected open fun hasSharedDataForAllInstances(): Boolean = false

    protected val widgetClass
        get() = javaClass

    /**
     * Uses the runtime subclass name, so each widget type has separate config and data keys.
     */
    protected val widgetName
        get() = widgetClass.name

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        // The views are built with the context that `LocaleHelper` returns, not the raw one, so
        // resource strings follow it.
        val ctx = LocaleHelper.getLocalizationContext(context)

        appWidgetIds.forEach { wId ->
            val options = appWidgetManager.getAppWidgetOptions(wId)
            val v = createRemoteViews(ctx, wId, options)
            appWidgetManager.updateAppWidget(wId, v)
        }

        // One call after every instance is updated reloads all their lists together.
        if (hasCollectionView()) {
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.remote_list)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // A resize or option change rebuilds the whole view, not just its size-dependent parts.
        val views = createRemoteViews(LocaleHelper.getLocalizationContext(context), appWidgetId, newOptions)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
        if (intent.action == IntentActions.CLICK) {
            // Throws if the row's fill-in intent has no object uuid.
            val objectUuid = intent.getStringExtra(IntentParams.LI_OBJECT_UUID)!!
            // The extras hold enum ordinals. A missing extra gives the first constant, and an
            // index outside the range throws.
            val area = ListItemClickArea.values()[intent.getIntExtra(IntentParams.LI_CLICK_AREA, 0)]
            val type = CCObjectType.values()[intent.getIntExtra(IntentParams.LI_OBJECT_TYPE, 0)]
            // Used only for the checkbox case. A missing id falls back to 0.
            val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            when (area) {
                ListItemClickArea.ITEM ->{
                    val intentUri = when(type){
                        CCObjectType.FOLDER -> WidgetUri.openFolder(objectUuid)
                        CCObjectType.CONTEXT -> WidgetUri.openContext(objectUuid)
                        CCObjectType.PROJECT-> WidgetUri.openProject(objectUuid)
                        CCObjectType.TASK ->WidgetUri.openTask(objectUuid)
                    }
                     CCLaunchIntent.makeLaunchIntent(context, intentUri).send()
                }
                // `checkedTaskUuid` is shared state: the list service can read it while building
                // rows, until the coroutine resets it to null.
                ListItemClickArea.CHECKBOX -> {
                    // The task is marked checked and the list is refreshed first, so the row shows
                    // as checked at once. After 200 ms the completion is sent and the mark is
                    // cleared; goAsync keeps the broadcast, and so the process, alive until then.
                    wDataManager.checkedTaskUuid = objectUuid

                    AppWidgetManager.getInstance(context)
                        .notifyAppWidgetViewDataChanged(widgetId, R.id.remote_list)

                    val pendingResult = goAsync()
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                        val uri = WidgetUri.completeTask(objectUuid)
                        CCBackgroundIntent.makeBackgroundIntent(context, uri).send()
                        wDataManager.checkedTaskUuid = null
                        pendingResult.finish()
                    }
                }
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // The config is always removed per id. With shared data, the null-id removal simply
        // repeats for each deleted id.
        appWidgetIds.forEach { wId ->
            wDataManager.removeWidgetConfig(widgetName, wId)
            val id = if (hasSharedDataForAllInstances()) null else wId
            wDataManager.removeWidgetData(widgetName, id)
        }
    }

    /**
     * Maps a 0–100 progress value to 0–255 using integer division: 90 gives 22950 / 100 = 229, and
     * 100 gives 255.
     */
    fun progressToAlpha(value: Int) = value * 255 / 100
}
