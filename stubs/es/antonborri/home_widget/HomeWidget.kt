// Small replacement for the home_widget Flutter plugin, which no registry serves: its widget-data
// preferences, its provider base class and its background broadcast. The Dart callback that the
// plugin runs for a background URI is not here: the receiver only logs the URI it carries.
package es.antonborri.home_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log

object HomeWidgetPlugin {
    private const val PREFERENCES = "HomeWidgetPreferences"

    /** The preferences the Flutter side writes the widgets' data into. */
    @JvmStatic
    fun getData(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}

/** An AppWidgetProvider whose onUpdate also gets the widget-data preferences. */
abstract class HomeWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        onUpdate(context, appWidgetManager, appWidgetIds, HomeWidgetPlugin.getData(context))
    }

    abstract fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences,
    )
}

object HomeWidgetBackgroundIntent {
    const val ACTION_BACKGROUND = "es.antonborri.home_widget.action.BACKGROUND"

    /** A broadcast to HomeWidgetBackgroundReceiver that carries [uri] as its data. */
    @JvmStatic
    fun getBroadcast(context: Context, uri: Uri? = null): PendingIntent {
        val intent = Intent(context, HomeWidgetBackgroundReceiver::class.java).apply {
            data = uri
            action = ACTION_BACKGROUND
        }
        return PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}

class HomeWidgetBackgroundReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i("HomeWidget", "background uri: ${intent.data}")
    }
}
