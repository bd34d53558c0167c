/*
 * Exposes getFirstWeekday on a Flutter method channel, reading the week start from the app's
 * localization locale.
 */
package com.cyvarix.cc2.utils

import android.content.Context

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

import java.util.Calendar

object DeviceSettingsHelper {
    private const val MC_DEVICE_SETTINGS = "com.cyvarix.devicesettings"
    private const val GET_FIRST_WEEKDAY = "getFirstWeekday"

    fun init(flutterEngine: FlutterEngine, context: Context) {
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, MC_DEVICE_SETTINGS)
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    GET_FIRST_WEEKDAY -> {
                        // Calendar numbers days from Sunday=1 to Saturday=7. (d+5)%7 shifts this
                        // so Monday gives 0 and Sunday gives 6; for example, Saturday (7) gives
                        // 12%7=5.
                        result.success(
                            (Calendar.getInstance(
                                LocaleHelper.getLocalizationContext(context)
                                    .resources.configuration.locales[0]
                            ).firstDayOfWeek + 5) % 7
                        )
                    }

                    else -> result.notImplemented()
                }
            }
    }
}
