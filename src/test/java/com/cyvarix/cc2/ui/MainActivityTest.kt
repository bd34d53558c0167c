/*
 * Robolectric tests of MainActivity's native side as Dart sees it. Each call launches a new
 * activity, sends a method call over its engine's binary messenger and captures whatever the
 * handler replies. The cases cover the widget-id query per provider, the launcher-icon switch
 * between activity aliases, the first weekday derived from the stored locale, and the
 * quick-settings tile that opens the app to add a task.
 */
package com.cyvarix.cc2.ui

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.service.quicksettings.IQSService
import android.service.quicksettings.TileService
import com.cyvarix.cc2.WidgetHost
import com.cyvarix.cc2.service.AddTaskTileService
import com.cyvarix.cc2.widget.CompactWidget
import com.cyvarix.cc2.widget.MenuWidget
import com.cyvarix.cc2.widget.SmallMenuWidget
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * These are the icon names passed as listAvailableIcons. Each is also the suffix of a
     * MainActivity alias that aliasState checks.
     */
    private val icons = listOf("Modern", "Classic", "Premium")

    /** Calls [method] on [channel] of a launched MainActivity's engine, as Dart does, and answers the reply. */
    private fun dart(channel: String, method: String, arguments: Any? = null): Any? {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // The reply is read straight after send, so the test relies on the handler answering
        // within the call. The marker string makes a missing answer show up as "no reply" in a
        // failed assertion.
        var reply: Any? = "no reply"
        activity.flutterEngine.dartExecutor.binaryMessenger.send(channel, MethodCall(method, arguments),
            object : MethodChannel.Result {
                override fun success(result: Any?) { reply = result }
                // Only the error code is kept, so an assertion can compare a single string.
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "error $errorCode" }
                override fun notImplemented() { reply = "notImplemented" }
            })
        return reply
    }

    /**
     * Reads the enabled state of the alias named MainActivity.<icon>, as the icon switch leaves
     * it.
     */
    private fun aliasState(icon: String) = WidgetHost.app.packageManager.getComponentEnabledSetting(
        ComponentName(WidgetHost.app, "com.cyvarix.cc2.ui.MainActivity.$icon"))

    @Test
    fun widgetCenterAnswersPlacedWidgetIdsByProvider() {
        WidgetHost.place(CompactWidget::class.java, 1)
        WidgetHost.place(MenuWidget::class.java, 2)
        WidgetHost.place(MenuWidget::class.java, 3)
        WidgetHost.place(SmallMenuWidget::class.java, 7)

        // SmallMenuWidget is placed at id 7 but is left out of the expected map, so here the
        // handler answers only for CompactWidget and MenuWidget. MenuWidget's ids come back as 2
        // then 3.
        assertEquals(mapOf(CompactWidget::class.java.name to listOf(1), MenuWidget::class.java.name to listOf(2, 3)),
            dart("com.cyvarix.widgetcenter", "getActiveWidgetIds"))
        // An unhandled method on the same channel answers notImplemented, not an error.
        assertEquals("notImplemented", dart("com.cyvarix.widgetcenter", "getWidgets"))
    }

    @Test
    fun iconCenterSwitchesTheLauncherAlias() {
        // Before any switch, Modern is reported as the current icon.
        assertEquals("Modern", dart("com.cyvarix.iconcenter", "getIcon", mapOf("listAvailableIcons" to icons)))

        // setIcon replies with an empty list when it switches.
        assertEquals(listOf<String>(), dart("com.cyvarix.iconcenter", "setIcon", mapOf("icon" to "Classic", "listAvailableIcons" to icons)))

        assertEquals("Classic", dart("com.cyvarix.iconcenter", "getIcon", mapOf("listAvailableIcons" to icons)))
        // After the switch, the other two aliases are disabled and only the chosen Classic alias
        // is enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState("Modern"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState("Premium"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState("Classic"))
    }

    @Test
    fun firstWeekdayFollowsTheStoredLocale() {
        // Mode 0 is MODE_PRIVATE. The file name and the "flutter." key prefix are the ones the
        // Flutter shared_preferences plugin uses, so the handler reads the same value Dart would
        // store.
        val prefs = WidgetHost.app.getSharedPreferences("FlutterSharedPreferences", 0)
        prefs.edit().putString("flutter.locale", "de").commit()
        // Locale de answers 0 and en answers 6. Each dart call launches a new activity, so the
        // second commit is seen.
        assertEquals(0, dart("com.cyvarix.devicesettings", "getFirstWeekday"))
        prefs.edit().putString("flutter.locale", "en").commit()
        assertEquals(6, dart("com.cyvarix.devicesettings", "getFirstWeekday"))
    }

    @Test
    fun tileOpensMainActivityToAddATaskToTheInbox() {
        // create() runs the service's onCreate, so the tile is set up before onClick.
        val tile = Robolectric.buildService(AddTaskTileService::class.java).create().get()
        // The quick-settings panel the tile is bound to: it starts the PendingIntent the tile hands it.
        val panel = Proxy.newProxyInstance(IQSService::class.java.classLoader, arrayOf(IQSService::class.java)) { _, method, args ->
            if (method.name == "startActivity") (args[1] as PendingIntent).send()
            null
        }
        // TileService keeps its binding to the panel in the private field mService. Setting it
        // lets onClick reach the proxy without a real bind.
        TileService::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(tile, panel)

        tile.onClick()

        // PendingIntent.send starts the activity through the app, which Robolectric records as the
        // next started activity.
        val started = shadowOf(WidgetHost.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The deep link carries the target project uuid and the widget flag as query parameters on
        // the chaoscontrol scheme.
        assertEquals("chaoscontrol://add_task?projectUuid=chaos_box&isWidget=true", started.dataString)
    }
}
