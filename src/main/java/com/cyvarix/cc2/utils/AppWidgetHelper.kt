/*
 * Answers the Flutter side's question of which home-screen widgets are placed, over a method
 * channel. init must run first: it stores the context the lookup reads later and registers the
 * handler, so a call before init would hit the unset lateinit property. For getActiveWidgetIds the
 * handler asks AppWidgetManager for each provider's ids and replies with a map of class name to id
 * list; any other method gets notImplemented.
 */
package com.cyvarix.cc2.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import com.cyvarix.cc2.widget.CompactWidget
import com.cyvarix.cc2.widget.ContextWidget
import com.cyvarix.cc2.widget.GeneralWidget
import com.cyvarix.cc2.widget.MenuWidget
import com.cyvarix.cc2.widget.ProjectWidget

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

object AppWidgetHelper {
    const val MC_WIDGET_CENTER = "com.cyvarix.widgetcenter"
    const val GET_ACTIVE_WIDGET_IDS = "getActiveWidgetIds"

    lateinit var appContext: Context

    fun init(context: Context, flutterEngine: FlutterEngine) {
        appContext = context
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, MC_WIDGET_CENTER)
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    GET_ACTIVE_WIDGET_IDS -> {
                        result.success(getActiveWidgetIds())

                    }

                    else -> result.notImplemented()
                }
            }
    }

    /**
     * Keys are provider class names from Class.name, e.g.
     * "com.cyvarix.cc2.widget.MenuWidget". Providers with no placed widgets are left out, so
     * an empty map means nothing is placed.
     */
    private fun getActiveWidgetIds(): MutableMap<String, List<Int>> {
        // Only these five providers are queried, so a provider missing here never shows up in the
        // reply.
        val appWidgets: List<Class<*>> = listOf(
            CompactWidget::class.java,
            MenuWidget::class.java,
            GeneralWidget::class.java,
            ProjectWidget::class.java,
            ContextWidget::class.java,
        )

        // mutableMapOf keeps insertion order, so keys come back in the order of the list above.
        val map: MutableMap<String, List<Int>> = mutableMapOf()
        val appWidgetManager = AppWidgetManager.getInstance(appContext)

        for (appWidget in appWidgets) {
            val widgetIds =
                appWidgetManager.getAppWidgetIds(ComponentName(appContext, appWidget))!!

            if (widgetIds.isEmpty()) continue

            map[appWidget.name] = widgetIds.toList()
        }
        return map
    }
}
