/*
 * Builds the menu widget: a header with the date, four shortcut buttons (inbox, daily plan,
 * projects, contexts) that each show a count caption, and a list backed by MenuListService.
 * createRemoteViews runs the helpers in order. updateViews reads the per-widget config for theme
 * and alpha, and updateList binds the list adapter. updateData fills the button captions from data
 * looked up by widgetName rather than by widget id, and setClickListeners wires the buttons and a
 * broadcast template for list rows. Because the caption data is keyed by name, all instances read
 * the same caption data, which matches hasSharedDataForAllInstances returning true.
 */
package com.cyvarix.cc2.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.MenuWidgetData
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.service.MenuListService
import com.cyvarix.cc2.utils.CCBackgroundIntent
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.IntentActions
import com.cyvarix.cc2.utils.UIUtils
import com.cyvarix.cc2.utils.WidgetColors
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.common.BaseWidget

class MenuWidget: BaseWidget() {

    /**
     * Builds the widget's RemoteViews.
     */
    override fun createRemoteViews(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_menu)

        updateViews(context, appWidgetId, rv)
        updateList(context, appWidgetId, rv)
        updateData(rv)
        setClickListeners(context, appWidgetId, rv)

        return rv
    }

    private fun updateViews(context: Context, appWidgetId: Int, rv: RemoteViews) {
        // This widget fetches its config here, and only the look depends on it; none of the click
        // actions do.
        val widgetConfig = getWidgetConfig(appWidgetId)

        val alpha = widgetConfig?.widgetAlpha ?: 90
        // There is no 60 floor here: the background takes the configured alpha directly, or 90
        // when it is unset.
        rv.setInt(R.id.iv_widget_background, "setImageAlpha", progressToAlpha(alpha))

        // The header date is computed each time the views are rebuilt, so it only advances when
        // the widget is redrawn.
        val todayDateStr = UIUtils.formatLongDate(UIUtils.getTodayEndMillis(), context)
        rv.setTextViewText(R.id.tv_date, todayDateStr)

        val isDark = widgetConfig?.widgetTheme == WidgetTheme.DARK
        rv.setImageViewResource(R.id.title_layout, if (isDark) R.drawable.widget_home_title_rounded_bg_dark else R.drawable.widget_home_title_rounded_bg_light)

        // The same button color tints the whole background image as well as each of the four
        // button backgrounds.
        rv.setInt(R.id.iv_widget_background, "setColorFilter", WidgetColors.mwButtonBgColor(isDark))
        rv.setInt(R.id.btn_chaos_box_background, "setColorFilter", WidgetColors.mwButtonBgColor(isDark))
        rv.setInt(R.id.btn_daily_plan_background, "setColorFilter", WidgetColors.mwButtonBgColor(isDark))
        rv.setInt(R.id.btn_projects_background, "setColorFilter", WidgetColors.mwButtonBgColor(isDark))
        rv.setInt(R.id.btn_contexts_background, "setColorFilter", WidgetColors.mwButtonBgColor(isDark))

        rv.setInt(R.id.iv_inbox_icon, "setColorFilter", WidgetColors.mwButtonIconColor(isDark))
        rv.setInt(R.id.iv_daily_plan_icon, "setColorFilter", WidgetColors.mwButtonIconColor(isDark))
        rv.setInt(R.id.iv_projects_icon, "setColorFilter", WidgetColors.mwButtonIconColor(isDark))
        rv.setInt(R.id.iv_contexts_icon, "setColorFilter", WidgetColors.mwButtonIconColor(isDark))

        rv.setTextViewText(R.id.tv_inbox_title, context.getText(R.string.inbox_name))
        rv.setTextViewText(R.id.tv_daily_plan_title, context.getText(R.string.daily_plan))
        rv.setTextViewText(R.id.tv_projects_title, context.getText(R.string.projects))
        rv.setTextViewText(R.id.tv_contexts_title, context.getText(R.string.contexts))
        rv.setTextColor(R.id.tv_inbox_title, WidgetColors.titleColor(isDark))
        rv.setTextColor(R.id.tv_daily_plan_title, WidgetColors.titleColor(isDark))
        rv.setTextColor(R.id.tv_projects_title, WidgetColors.titleColor(isDark))
        rv.setTextColor(R.id.tv_contexts_title, WidgetColors.titleColor(isDark))

        rv.setTextColor(R.id.tv_inbox, WidgetColors.mwButtonSubtitleColor(isDark))
        rv.setTextColor(R.id.tv_daily_plan, WidgetColors.mwButtonSubtitleColor(isDark))
        rv.setTextColor(R.id.tv_projects, WidgetColors.mwButtonSubtitleColor(isDark))
        rv.setTextColor(R.id.tv_contexts, WidgetColors.mwButtonSubtitleColor(isDark))

        rv.setTextColor(R.id.empty_string_list_widget, WidgetColors.textColor(isDark))
    }

    private fun updateList(context: Context, appWidgetId: Int, rv: RemoteViews) {
        // The widget id in the data URI makes each instance's service intent distinct under Intent
        // equality, so instances do not share a list adapter.
        val serviceIntent = Intent(context, MenuListService::class.java).apply {
            data = Uri.fromParts("content", appWidgetId.toString(), null)
        }
        rv.setRemoteAdapter(R.id.remote_list, serviceIntent)
        rv.setEmptyView(R.id.remote_list, R.id.empty_string_list_widget)
        rv.setTextViewText(R.id.empty_string_list_widget, context.getText(R.string.empty_message_widget))
    }

    private fun updateData(rv: RemoteViews) {
        // A null result hands null to each setTextViewText call and leaves the four captions
        // empty, yet each caption is still forced visible on every rebuild.
        val data = wDataManager.getWidgetData(MenuWidgetData::class.java, widgetName)

        rv.setTextViewText(R.id.tv_inbox, data?.cbTaskCountTitle)
        rv.setViewVisibility(R.id.tv_inbox, View.VISIBLE)

        rv.setTextViewText(R.id.tv_daily_plan, data?.dpTaskCountTitle)
        rv.setViewVisibility(R.id.tv_daily_plan, View.VISIBLE)

        rv.setTextViewText(R.id.tv_projects, data?.projectCountTitle)
        rv.setViewVisibility(R.id.tv_projects, View.VISIBLE)

        rv.setTextViewText(R.id.tv_contexts, data?.contextCountTitle)
        rv.setViewVisibility(R.id.tv_contexts, View.VISIBLE)
    }

    private fun setClickListeners(context: Context, appWidgetId: Int, rv: RemoteViews) {
        // From API 31 a PendingIntent must declare its mutability, and the list template must be
        // mutable so that row fill-in intents can be merged into it. On older versions this value
        // only repeats FLAG_UPDATE_CURRENT.
        val mutabilityFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

        // Add button click: add a task for today
        val addBtnClickPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addTodayTask)
        rv.setOnClickPendingIntent(R.id.add_list_widget, addBtnClickPI)

        // Inbox button click: open the inbox
        val inboxBtnClickPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.openChaosBox)
        rv.setOnClickPendingIntent(R.id.btn_chaos_box, inboxBtnClickPI)

        // Daily Plan button click: open the daily plan
        val dailyPlanBtnClickPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.openDailyPlan)
        rv.setOnClickPendingIntent(R.id.btn_daily_plan, dailyPlanBtnClickPI)

        // Projects button click: open the projects
        val projectsBtnClickPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.openProjects)
        rv.setOnClickPendingIntent(R.id.btn_projects, projectsBtnClickPI)

        // Contexts button click: open the contexts
        val contextBtnClickPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.openContexts)
        rv.setOnClickPendingIntent(R.id.btn_contexts, contextBtnClickPI)

        // On click, update the widget
        val widgetIntent: PendingIntent? = CCBackgroundIntent.makeBackgroundIntent(context, WidgetUri.updateWidgets)
        rv.setOnClickPendingIntent(R.id.refresh_button, widgetIntent)

        // Set click listener for list items
        val listItemIntent = Intent(context, MenuWidget::class.java).apply {
            action = IntentActions.CLICK
        }
        // The code is offset by the widget id, so instances do not replace each other's broadcast:
        // widget 7 gets 50115 and widget 8 gets 50116.
        val requestId = 50108 + appWidgetId // Unique requestCode per widget instance
        val listItemPI = PendingIntent.getBroadcast(context, requestId, listItemIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or mutabilityFlag)

        rv.setPendingIntentTemplate(R.id.remote_list, listItemPI)
    }

    override fun hasSharedDataForAllInstances(): Boolean { return true }
}
