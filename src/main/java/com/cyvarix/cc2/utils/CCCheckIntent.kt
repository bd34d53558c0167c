/*
 * Builds the broadcast PendingIntent that sends the CLICK action to provider class cls.
 */
package com.cyvarix.cc2.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import kotlin.jvm.JvmStatic

object CCCheckIntent {
    @JvmStatic
    fun makeCheckIntent(
        context: Context,
        appWidgetId: Int,
        cls: Class<*>,
    ): PendingIntent {
        val intent = Intent(context, cls).apply {
            action = IntentActions.CLICK
        }
        // Request code appWidgetId gives each widget its own PendingIntent, not one shared one.
        return PendingIntent.getBroadcast(
            context, appWidgetId, intent, flags,
        )
    }
}
