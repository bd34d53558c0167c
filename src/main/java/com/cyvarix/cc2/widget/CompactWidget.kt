/*
 * Renders a compact two-row summary: a due-today row that opens the daily plan and an inbox row
 * that opens the Chaos Box. createRemoteViews fills one RemoteViews in three passes. First come
 * theme and transparency from the per-instance config looked up by appWidgetId, then counts from
 * CompactWidgetData stored under widgetName, then tap targets. Because
 * hasSharedDataForAllInstances returns true, every instance reads the same counts and only the
 * look differs per instance.
 */
package com.cyvarix.cc2.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.CompactWidgetData
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.WidgetColors
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.common.BaseWidget

class CompactWidget : BaseWidget() {

    override fun hasCollectionView() = false

    override fun hasSharedDataForAllInstances() = true

    override fun createRemoteViews(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_compact)
        updateViews(context, appWidgetId, rv)
        updateData(rv)
        setClickListeners(context, rv)
        return rv
    }

    /**
     * With no stored config, isDark is false and the alpha input defaults to 90, so an
     * unconfigured widget renders in the light style.
     */
    private fun updateViews(context: Context, appWidgetId: Int, rv: RemoteViews) {
        val widgetConfig = getWidgetConfig(appWidgetId)
        val isDark = widgetConfig?.widgetTheme == WidgetTheme.DARK
        val alpha = progressToAlpha(widgetConfig?.widgetAlpha ?: 90)

        rv.setTextViewText(R.id.tv_due_today, context.getText(R.string.due_today))
        rv.setTextViewText(R.id.tv_inbox, context.getText(R.string.inbox_name))
        rv.setInt(R.id.iv_widget_background, "setImageAlpha", alpha)
        rv.setInt(R.id.iv_widget_background, "setColorFilter", WidgetColors.widgetBgColor(isDark))
        rv.setTextColor(R.id.tv_due_today, WidgetColors.titleColor(isDark))
        rv.setTextColor(R.id.tv_inbox, WidgetColors.titleColor(isDark))
        rv.setTextColor(R.id.small_widget_due_today_ok, WidgetColors.titleColor(isDark))
        rv.setTextColor(R.id.small_widget_inbox_ok, WidgetColors.titleColor(isDark))
        // The dark theme gets the light icon drawables and the light theme gets the dark ones, so
        // icons contrast with the background. The three zeros leave the other compound drawable
        // slots empty.
        rv.setTextViewCompoundDrawables(
            R.id.tv_due_today,
            if (isDark) R.drawable.ic_widget_calendar_light else R.drawable.ic_widget_calendar_dark,
            0, 0, 0
        )
        rv.setTextViewCompoundDrawables(
            R.id.tv_inbox,
            if (isDark) R.drawable.ic_widget_inbox_light else R.drawable.ic_widget_inbox_dark,
            0, 0, 0
        )
    }

    /**
     * Each count becomes text only when it is above 0. Null data or a zero count leaves it null,
     * which hides that part of the row.
     */
    private fun updateData(rv: RemoteViews) {
        val data = wDataManager.getWidgetData(CompactWidgetData::class.java, widgetName)

        val dueTodayOkStr = data?.dpTaskCount?.takeIf { it > 0 }?.toString()
        val dueTodayFiredStr = data?.dpOverdueTaskCount?.takeIf { it > 0 }?.toString()
        val inboxOkStr = data?.cbTaskCount?.takeIf { it > 0 }?.toString()
        val inboxFiredStr = data?.cbOverdueTaskCount?.takeIf { it > 0 }?.toString()

        // When an overdue count is shown beside it, the regular count gets a " | " separator prefix
        if (!inboxOkStr.isNullOrEmpty()) {
            // For example, cbTaskCount 4 with cbOverdueTaskCount 2 sets this text to " | 4" and
            // the fired text to "2"; with no overdue tasks it is just "4".
            rv.setTextViewText(R.id.small_widget_inbox_ok, if (!inboxFiredStr.isNullOrEmpty()) " | $inboxOkStr" else inboxOkStr)
            rv.setViewVisibility(R.id.inbox_ok_layout_widget, View.VISIBLE)
        } else {
            rv.setTextViewText(R.id.small_widget_inbox_ok, "")
            // INVISIBLE rather than GONE keeps the space reserved, so the row does not shift when
            // a count disappears.
            rv.setViewVisibility(R.id.inbox_ok_layout_widget, View.INVISIBLE)
        }
        if (!inboxFiredStr.isNullOrEmpty()) {
            rv.setTextViewText(R.id.small_widget_inbox_fired, inboxFiredStr)
            rv.setViewVisibility(R.id.inbox_fired_layout_widget, View.VISIBLE)
        } else {
            // The fired text is not reset here, so any earlier value stays in the view but is
            // hidden.
            rv.setViewVisibility(R.id.inbox_fired_layout_widget, View.INVISIBLE)
        }

        if (!dueTodayOkStr.isNullOrEmpty()) {
            rv.setTextViewText(R.id.small_widget_due_today_ok, if (!dueTodayFiredStr.isNullOrEmpty()) " | $dueTodayOkStr" else dueTodayOkStr)
            rv.setViewVisibility(R.id.due_today_ok_layout_widget, View.VISIBLE)
        } else {
            rv.setTextViewText(R.id.small_widget_due_today_ok, "")
            rv.setViewVisibility(R.id.due_today_ok_layout_widget, View.INVISIBLE)
        }
        if (!dueTodayFiredStr.isNullOrEmpty()) {
            rv.setTextViewText(R.id.small_widget_due_today_fired, dueTodayFiredStr)
            rv.setViewVisibility(R.id.due_today_fired_layout_widget, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.due_today_fired_layout_widget, View.INVISIBLE)
        }
    }

    /**
     * Each row's container is the tap target, so touching anywhere on a row opens that row's
     * screen.
     */
    private fun setClickListeners(context: Context, rv: RemoteViews) {
        val dailyPlanIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.openDailyPlan)
        rv.setOnClickPendingIntent(R.id.small_widget_due_today_layout, dailyPlanIntent)

        val chaosBoxIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.openChaosBox)
        rv.setOnClickPendingIntent(R.id.small_widget_inbox_layout, chaosBoxIntent)
    }
}
