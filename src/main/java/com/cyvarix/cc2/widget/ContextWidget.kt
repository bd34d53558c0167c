/*
 * Builds the home-screen widget that lists items for one configured context. createRemoteViews
 * inflates the layout, reads the stored config for the widget id once, and passes it to four
 * helpers: one styles the frame, one binds the scrolling list to ContextListService, one sets the
 * title, and one attaches the click actions. The list rows come from the service; this class only
 * sets the adapter intent, the empty view and the shared row click template. A missing config is
 * tolerated throughout and falls back to a light theme, alpha 90 and the NO_CONTEXT id.
 */
package com.cyvarix.cc2.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.service.ContextListService
import com.cyvarix.cc2.utils.CCBackgroundIntent
import com.cyvarix.cc2.utils.CCCheckIntent
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.ContextIds
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.WidgetColors
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.common.BaseWidget

class ContextWidget: BaseWidget() {

    /**
     * Builds the widget's RemoteViews.
     */
    override fun createRemoteViews(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_context)

        val widgetConfig = getWidgetConfig(appWidgetId)
        // A missing config and a config without a parent object both fall back to NO_CONTEXT, so
        // the add and open actions always receive a non-null id.
        val contextUuid = widgetConfig?.parentObject?.uuid ?: ContextIds.NO_CONTEXT

        updateViews(widgetConfig, rv)
        updateList(context, appWidgetId, rv)
        updateData(context, widgetConfig, rv)
        setClickListeners(context, appWidgetId, contextUuid, rv)

        return rv
    }

    private fun updateViews(config: WidgetConfig?, rv: RemoteViews) {
        // A null config compares unequal to DARK, so an unconfigured widget gets the light
        // drawables.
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

        // The title bar never drops below 60, while the body follows the setting exactly: with
        // alpha 40 the title gets progressToAlpha(60) and the background gets progressToAlpha(40).
        if (alpha < 60) {
            rv.setInt(R.id.title_layout, "setImageAlpha", progressToAlpha(60))
        } else {
            rv.setInt(R.id.title_layout, "setImageAlpha", progressToAlpha(alpha))
        }

        rv.setInt(R.id.iv_widget_background, "setImageAlpha", progressToAlpha(alpha))
    }

    private fun updateList(context: Context, appWidgetId: Int, rv: RemoteViews) {
        val serviceIntent = Intent(context, ContextListService::class.java)
            .apply {
                // Giving each widget id its own data URI makes the service intents differ under
                // Intent equality, so each instance is bound to its own list instead of sharing
                // one adapter.
                data = Uri.fromParts("content", appWidgetId.toString(), null)
            }
        rv.setRemoteAdapter(R.id.remote_list, serviceIntent)
        rv.setEmptyView(R.id.remote_list, R.id.empty_string_list_widget)
        rv.setTextViewText(R.id.empty_string_list_widget, context.getText(R.string.empty_message_widget))
    }

    private fun updateData(context: Context, config: WidgetConfig?, rv: RemoteViews) {
        val contextTitle = config?.parentObject?.title

        if (contextTitle != null) {
            rv.setTextViewText(R.id.title_list_widget, contextTitle)
        } else {
            rv.setTextViewText(R.id.title_list_widget, context.getString(R.string.no_context))
        }
    }

    private fun setClickListeners(context: Context, appWidgetId: Int, contextUuid: String, rv: RemoteViews) {
        // On click, add a new task
        val addActionUri: Uri? = WidgetUri.addTask(ProjectIds.ONE_STEP_ACTIONS , contextUuid)
        val addActionPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, addActionUri)
        rv.setOnClickPendingIntent(R.id.add_list_widget, addActionPI)

        // Set click listener on checkbox of the list
        val clickPendingIntentTemplate: PendingIntent? = CCCheckIntent.makeCheckIntent(context, appWidgetId, widgetClass)
        // Rows supply fill-in intents that are merged into this template, so one PendingIntent
        // serves the checkbox of every row in the list.
        rv.setPendingIntentTemplate(R.id.remote_list, clickPendingIntentTemplate)

        // On click, open the active context
        val launchContextUri: Uri? = WidgetUri.openContext(contextUuid)
        val launchContextPI: PendingIntent? = CCLaunchIntent.makeLaunchIntent(context, launchContextUri)
        rv.setOnClickPendingIntent(R.id.title_list_widget, launchContextPI)

        // On click, update the widget
        val widgetIntent: PendingIntent? = CCBackgroundIntent.makeBackgroundIntent(context, WidgetUri.updateWidgets)
        rv.setOnClickPendingIntent(R.id.refresh_button, widgetIntent)
    }
}
