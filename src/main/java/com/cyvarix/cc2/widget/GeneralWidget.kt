/*
 * Builds the home-screen widget that shows one of four task lists (today, tomorrow, inbox or
 * favorites), chosen by the mode stored in the widget's config. createRemoteViews first stores
 * that mode in the widgetMode field, then styles the frame, binds the list to GeneralListService
 * and wires the click actions. Both updateViews and setClickListeners read the field, so they must
 * run after it is set. Theme and alpha handling match the context widget: light theme and alpha 90
 * when no config exists.
 */
package com.cyvarix.cc2.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.service.GeneralListService
import com.cyvarix.cc2.utils.CCBackgroundIntent
import com.cyvarix.cc2.utils.CCCheckIntent
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.CCSelectorIntent
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.WidgetColors
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.common.BaseWidget

class GeneralWidget: BaseWidget() {

    /**
     * This is set on every createRemoteViews call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widgetMode: WidgetMode

    /**
     * Builds the widget's RemoteViews.
     */
    override fun createRemoteViews(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_general)

        val widgetConfig = getWidgetConfig(appWidgetId)
        // Without a config the widget behaves as the today list.
        widgetMode = widgetConfig?.widgetMode ?: WidgetMode.TODAY

        updateViews(context, widgetConfig, rv)
        updateList(context, appWidgetId, rv)
        setClickListeners(context, appWidgetId, rv)

        return rv
    }

    private fun updateViews(context: Context, config: WidgetConfig?, rv: RemoteViews) {
        // down arrow to the right of the selector text
        rv.setInt(R.id.iv_arrow_down, "setColorFilter", Color.WHITE)

        // This when has no else branch, so it must cover every WidgetMode value; adding a mode
        // will not compile until a title string is chosen here.
        val titleTextId = when (widgetMode) {
            WidgetMode.TODAY -> R.string.due_today
            WidgetMode.TOMORROW -> R.string.due_tomorrow
            WidgetMode.CHAOSBOX -> R.string.inbox_name
            WidgetMode.FAVORITES -> R.string.favorites
        }

        rv.setTextViewText(R.id.title_list_widget, context.getString(titleTextId))

        val isDark = config?.widgetTheme == WidgetTheme.DARK
        if (isDark) {
            rv.setImageViewResource(R.id.title_layout, R.drawable.widget_home_title_rounded_bg_dark)
            rv.setImageViewResource(R.id.iv_widget_background, R.drawable.widget_rounded_bottom_bg_dark)
        } else {
            rv.setImageViewResource(R.id.title_layout, R.drawable.widget_home_title_rounded_bg_light)
            rv.setImageViewResource(R.id.iv_widget_background, R.drawable.widget_rounded_bottom_bg_light)
        }

        // Set empty view text color
        rv.setTextColor(R.id.empty_string_list_widget, WidgetColors.textColor(isDark))

        // Set widget background alpha based on config
        val alpha = config?.widgetAlpha ?: 90

        // The title bar is kept at 60 or above: a setting of 30 gives the title
        // progressToAlpha(60), while the background still gets progressToAlpha(30).
        if (alpha < 60) {
            rv.setInt(R.id.title_layout, "setImageAlpha", progressToAlpha(60))
        } else {
            rv.setInt(R.id.title_layout, "setImageAlpha", progressToAlpha(alpha))
        }

        rv.setInt(R.id.iv_widget_background, "setImageAlpha", progressToAlpha(alpha))
    }

    private fun updateList(context: Context, appWidgetId: Int, rv: RemoteViews) {
        val serviceIntent = Intent(context, GeneralListService::class.java)
            .setData(Uri.fromParts("content", appWidgetId.toString(), null))
        rv.setRemoteAdapter(R.id.remote_list, serviceIntent)
        rv.setEmptyView(R.id.remote_list, R.id.empty_string_list_widget)
        rv.setTextViewText(R.id.empty_string_list_widget, context.getText(R.string.empty_message_widget))
    }

    private fun setClickListeners(context: Context, appWidgetId: Int, rv: RemoteViews) {
        // On click, add a new task
        val addToUri = when (widgetMode) {
            WidgetMode.TODAY -> WidgetUri.addTodayTask
            WidgetMode.TOMORROW -> WidgetUri.addTomorrowTask
            WidgetMode.CHAOSBOX -> WidgetUri.addTask(ProjectIds.CHAOS_BOX)
            else -> WidgetUri.addFavoriteTask
        }

        val addActionPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, addToUri)
        rv.setOnClickPendingIntent(R.id.add_list_widget, addActionPI)

        // On click, update the widget
        val widgetIntent: PendingIntent? = CCBackgroundIntent.makeBackgroundIntent(context, WidgetUri.updateWidgets)
        rv.setOnClickPendingIntent(R.id.refresh_button, widgetIntent)

        // Set click listener on checkbox of the list
        val clickPendingIntentTemplate: PendingIntent? = CCCheckIntent.makeCheckIntent(context, appWidgetId, GeneralWidget::class.java)
        // Rows add their own fill-in intents to this template, so a single PendingIntent handles
        // checkbox clicks on every row of this widget id.
        rv.setPendingIntentTemplate(R.id.remote_list, clickPendingIntentTemplate)

        // On selector click, open the list selector
        val selectorClickPI: PendingIntent? = CCSelectorIntent.makeSelectorIntent(context, appWidgetId)
        rv.setOnClickPendingIntent(R.id.ll_list_selector, selectorClickPI)
    }
}
