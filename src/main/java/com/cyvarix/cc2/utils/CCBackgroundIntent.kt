/*
 * Wraps the home_widget plugin's HomeWidgetBackgroundIntent so widget code gets a broadcast
 * PendingIntent with an optional URI.
 */
package com.cyvarix.cc2.utils

import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import es.antonborri.home_widget.HomeWidgetBackgroundIntent

import kotlin.jvm.JvmStatic

object CCBackgroundIntent {
    @JvmStatic
    fun makeBackgroundIntent(context: Context, uri: Uri? = null):
            PendingIntent = HomeWidgetBackgroundIntent.getBroadcast(context, uri)
}
