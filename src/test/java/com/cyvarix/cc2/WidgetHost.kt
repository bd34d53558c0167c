package com.cyvarix.cc2

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.service.ListService
import com.cyvarix.cc2.utils.CCObjectType
import com.cyvarix.cc2.utils.WidgetDataManager
import com.cyvarix.cc2.widget.CompactWidget
import com.google.gson.Gson
import dagger.android.AndroidInjection
import es.antonborri.home_widget.HomeWidgetPlugin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Plays the launcher and the Flutter side for the tests: places widgets through AppWidgetManager,
 * sends the broadcasts a launcher sends, and stores widget data as JSON with enum ordinals.
 */
object WidgetHost {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val manager: AppWidgetManager get() = AppWidgetManager.getInstance(app)

    /** The manager every widget gets from CCApp's injector. */
    val dataManager: WidgetDataManager
        get() = CompactWidget().apply { AndroidInjection.inject(this, app) }.wDataManager

    fun place(provider: Class<out AppWidgetProvider>, id: Int, minWidth: Int = 0, minHeight: Int = 0) {
        val component = ComponentName(app, provider)
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = component })
        val options = Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, minHeight)
        }
        manager.bindAppWidgetIdIfAllowed(id, component, options)
    }

    /** Delivers a broadcast to a new instance of the provider, as Android does for a manifest receiver. */
    fun broadcast(provider: Class<out AppWidgetProvider>, action: String, extras: Bundle) =
        deliver(Intent(action).setClass(app, provider).putExtras(extras))

    fun deliver(intent: Intent) {
        val receiver = Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance()
        (receiver as AppWidgetProvider).onReceive(app, intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun update(provider: Class<out AppWidgetProvider>, vararg ids: Int) = broadcast(
        provider, AppWidgetManager.ACTION_APPWIDGET_UPDATE,
        Bundle().apply { putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids) })

    fun delete(provider: Class<out AppWidgetProvider>, id: Int) = broadcast(
        provider, AppWidgetManager.ACTION_APPWIDGET_DELETED,
        Bundle().apply { putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, id) })

    fun configure(provider: Class<*>, id: Int, config: WidgetConfig) =
        dataManager.setWidgetConfig(provider.name, id, config)

    /** Writes [data] as the Flutter side does, under the provider's shared or per-widget key. */
    fun store(provider: Class<*>, data: Any, id: Int? = null) {
        val key = provider.name + (if (id != null) "_$id" else "") + "_data"
        HomeWidgetPlugin.getData(app).edit().putString(key, Gson().toJson(data)).commit()
    }

    fun view(id: Int): View = shadowOf(manager).getViewFor(id)

    /** The rows the widget's list shows, built by its list service's factory. */
    fun rows(service: Class<out ListService>, id: Int): List<RemoteViews> {
        val intent = Intent().setData(Uri.fromParts("content", id.toString(), null))
        val factory = Robolectric.buildService(service).create().get().onGetViewFactory(intent)
        factory.onCreate()
        return (0 until factory.count).map { factory.getViewAt(it)!! }
    }

    fun RemoteViews.view(): View = apply(app, FrameLayout(app))

    /** A row of ListWidgetData as the Flutter side writes it. */
    fun item(uuid: String, type: CCObjectType, vararg fields: Pair<String, Any?>): Map<String, Any?> = mapOf(
        "uuid" to uuid, "title" to "Title $uuid", "hasMemo" to false, "objectType" to type.ordinal,
        "isComplete" to false, "isFavorite" to false, "childCountTitle" to "2", "contexts" to emptyList<Any>(),
    ) + fields

    /** The broadcast a launcher sends for a tap on [viewId] of a list row: template plus fill-in. */
    fun tapRow(row: RemoteViews, viewId: Int, template: PendingIntent) {
        val click = field(row, "mActions").let { it as List<*> }
            .first { it!!.javaClass.simpleName == "SetOnClickResponse" && field(it, "mViewId") == viewId }
        val fillIn = field(field(click!!, "mResponse")!!, "mFillIntent") as Intent
        app.sendBroadcast(Intent(shadowOf(template).savedIntent).apply { fillIn(fillIn, 0) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun field(target: Any, name: String): Any? {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(target) }
            type = type.superclass
        }
        error("no field $name")
    }

    /** Clicks [viewId] in the widget's view and answers the URI of the activity it started. */
    fun click(id: Int, viewId: Int): String? {
        view(id).findViewById<View>(viewId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity?.dataString
    }
}
