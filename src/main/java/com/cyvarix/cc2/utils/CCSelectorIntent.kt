/*
 * Builds the PendingIntent that opens WidgetListActivity for one widget, passing its id as
 * EXTRA_APPWIDGET_ID.
 */
package com.cyvarix.cc2.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import com.cyvarix.cc2.widget.general.WidgetListActivity

import kotlin.jvm.JvmStatic

object CCSelectorIntent {
    @JvmStatic
    fun makeSelectorIntent(
        context: Context,
        appWidgetId: Int,
    ): PendingIntent {
        // NEW_TASK with CLEAR_TASK starts the list in a fresh task, dropping any activities
        // already there.
        val intent = Intent(context, WidgetListActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK,
            )
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Request code appWidgetId keeps one PendingIntent per widget.
        return PendingIntent.getActivity(context, appWidgetId, intent, flags)
    }
}
