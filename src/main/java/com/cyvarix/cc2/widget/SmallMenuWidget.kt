/*
 * Builds a fixed four-button widget that has no list and no per-instance config. Each button gets
 * a launch pending intent for one app URI: ask AI, add a task, record a voice memo or open the
 * daily plan. Because it has no collection, it turns off the list refresh that
 * `BaseWidget.onUpdate` would otherwise run.
 */
package com.cyvarix.cc2.widget

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.cyvarix.cc2.R
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.common.BaseWidget

/**
 * Implementation of App Widget functionality.
 */
class SmallMenuWidget : BaseWidget() {

    override fun createRemoteViews(
        context: Context,
        appWidgetId: Int,
        options: Bundle
    ): RemoteViews {
        val askAi = CCLaunchIntent.makeLaunchIntent(
            context,
            WidgetUri.askAi,
        )

        // Tasks added from this widget always target `CHAOS_BOX`, not a configured project.
        val addTask = CCLaunchIntent.makeLaunchIntent(
            context,
            WidgetUri.addTask(ProjectIds.CHAOS_BOX)
        )

        val addVoiceMemo = CCLaunchIntent.makeLaunchIntent(
            context,
            WidgetUri.addVoiceMemo,
        )

        val openDailyPlan = CCLaunchIntent.makeLaunchIntent(
            context,
            WidgetUri.openDailyPlan,
        )

        // The intents are built first, so this block only binds each one to its button id.
        val views: RemoteViews =
            RemoteViews(context.packageName, R.layout.widget_small_menu).apply {

                // Open App on Widget Click
                setOnClickPendingIntent(R.id.btn_ask_ai, askAi)
                setOnClickPendingIntent(R.id.btn_add_voice_memo, addVoiceMemo)
                setOnClickPendingIntent(R.id.btn_add_task, addTask)
                setOnClickPendingIntent(R.id.btn_open_daily_plan, openDailyPlan)
            }
        return views
    }

    /**
     * This widget sets no remote adapter, so `onUpdate` skips `notifyAppWidgetViewDataChanged` for
     * it.
     */
    override fun hasCollectionView() = false
}
