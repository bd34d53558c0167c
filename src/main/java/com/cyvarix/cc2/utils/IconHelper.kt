/*
 * Lets Flutter read and switch the launcher icon by enabling one activity alias and disabling the
 * others. init must run first: it records the application context and MainActivity's qualified
 * class name. getIcon and setIcon join that name with each icon name to form component names. Both
 * calls take the candidate icon names from Dart in listAvailableIcons. The current icon is read
 * back from PackageManager component states, not stored here.
 */
package com.cyvarix.cc2.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import com.cyvarix.cc2.ui.MainActivity

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

object IconHelper {
    private const val MC_ICON_CENTER = "com.cyvarix.iconcenter"
    private const val GET_ICON = "getIcon"
    private const val SET_ICON = "setIcon"
    private const val MODERN_ICON = "Modern"

    private lateinit var appContext: Context
    private lateinit var mainActivityClass: String

    fun init(mainActivity: MainActivity, flutterEngine: FlutterEngine) {
        appContext = mainActivity.applicationContext
        // The runtime class name, e.g. com.cyvarix.cc2.ui.MainActivity, so icon "Modern" maps to
        // component com.cyvarix.cc2.ui.MainActivity.Modern.
        mainActivityClass = mainActivity::class.qualifiedName.toString()
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, MC_ICON_CENTER)
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    GET_ICON -> {
                        try {
                            // A missing list counts as empty and answers "Modern"; if a call
                            // throws, Dart gets an error reply.
                            val icons: List<String>? = call.argument("listAvailableIcons")
                            result.success(getIcon(icons ?: listOf()))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            result.error(GET_ICON, e.message, null)
                        }
                    }

                    SET_ICON -> {
                        try {
                            val newIcon: String? = call.argument("icon")
                            val icons: List<String>? = call.argument("listAvailableIcons")
                            // If either argument is missing, nothing changes, yet Dart still gets
                            // a success reply with an empty list.
                            if (icons != null && newIcon != null) setIcon(newIcon, icons)
                            result.success(listOf<String>())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            result.error(SET_ICON, e.message, null)
                        }
                    }

                    else -> result.notImplemented()
                }
            }
    }

    /**
     * Returns the first listed name whose component is explicitly ENABLED. A component in its
     * manifest default state does not count, so with no explicit setting yet the answer falls back
     * to Modern.
     */
    private fun getIcon(activitiesArray: List<String>): String {
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName

        activitiesArray.forEach {
            val componentClass = "$mainActivityClass.$it"
            val componentStatus = packageManager.getComponentEnabledSetting(
                ComponentName(packageName, componentClass)
            )
            if (componentStatus == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) return it
        }

        return MODERN_ICON
    }

    private fun setIcon(
        targetIcon: String,
        activitiesArray: List<String>,
    ) {
        val packageManager = appContext.packageManager
        val packageName = appContext.packageName

        activitiesArray.forEach {
            val componentClass = "$mainActivityClass.$it"
            val componentStatus = packageManager.getComponentEnabledSetting(
                ComponentName(packageName, componentClass)
            )
            // Components that are already disabled are left alone. The others are disabled before
            // the target is enabled, so a target that is also in the list ends up enabled.
            if (
                componentStatus == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ||
                componentStatus == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            ) {
                packageManager.setComponentEnabledSetting(
                    ComponentName(packageName, componentClass),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }

        val componentClass = "$mainActivityClass.$targetIcon"
        // DONT_KILL_APP keeps the running process alive while the state changes, and the target
        // need not be in activitiesArray.
        packageManager.setComponentEnabledSetting(
            ComponentName(packageName, componentClass),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
