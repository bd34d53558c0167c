/*
 * Builds the home-screen widget that shows one configured parent object's items as a scrollable
 * list. `createRemoteViews` reads the stored `WidgetConfig` once and passes it through the theme,
 * title and click-wiring steps, while the list rows come from `ProjectListService` through a
 * remote adapter. A missing config is valid: it gives the light theme, alpha 90, the
 * `single_actions` title and `ONE_STEP_ACTIONS` as the target for adding and opening. Row clicks
 * return to `BaseWidget.onReceive` through the pending-intent template set here.
 */
package com.cyvarix.cc2.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.service.ProjectListService
import com.cyvarix.cc2.utils.CCBackgroundIntent
import com.cyvarix.cc2.utils.CCCheckIntent
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.WidgetColors
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.common.BaseWidget

class ProjectWidget : BaseWidget() {

    override fun createRemoteViews(
        context: Context,
        appWidgetId: Int,
        options: Bundle
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_project)
        val config = getWidgetConfig(appWidgetId)

        updateViews(config, views)
        updateList(context, appWidgetId, views)
        updateData(context, config, views)
        setClickListeners(context, appWidgetId, config?.parentObject?.uuid, views)

        return views
    }

    private fun updateViews(config: WidgetConfig?, views: RemoteViews) {
        // Any theme other than DARK, and a null config, falls back to the light drawables and text
        // colour.
        val isDark = config?.widgetTheme == WidgetTheme.DARK

        views.setImageViewResource(
            R.id.title_layout,
            if (isDark) R.drawable.widget_home_title_rounded_bg_dark
            else R.drawable.widget_home_title_rounded_bg_light
        )

        views.setImageViewResource(
            R.id.iv_widget_background,
            if (isDark) R.drawable.widget_rounded_bottom_bg_dark
            else R.drawable.widget_rounded_bottom_bg_light
        )

        views.setTextColor(
            R.id.empty_string_list_widget,
            WidgetColors.textColor(isDark)
        )

        // The alpha is a 0–100 progress value, 90 by default. The title bar never drops below 60,
        // but the body uses the raw value: for 40 the title gets progressToAlpha(60) = 153 and the
        // body gets 102.
        val alpha = config?.widgetAlpha ?: 90
        if (alpha < 60) {
            views.setInt(R.id.title_layout, "setImageAlpha", progressToAlpha(60))
        } else {
            views.setInt(R.id.title_layout, "setImageAlpha", progressToAlpha(alpha))
        }

        views.setInt(
            R.id.iv_widget_background,
            "setImageAlpha",
            progressToAlpha(alpha)
        )
    }

    private fun updateList(context: Context, appWidgetId: Int, views: RemoteViews) {
        // Set up the collection
        val intent = Intent(context, ProjectListService::class.java).apply {
            // Intents that differ only in extras compare as equal. Putting the widget id into the
            // data URI gives each widget instance its own adapter intent, so instances do not
            // share one list.
            data = Uri.fromParts("content", appWidgetId.toString(), null)
        }
        views.setRemoteAdapter(R.id.remote_list, intent)
        // The adapter's empty view is shown in place of the list when the service returns no rows.
        views.setEmptyView(R.id.remote_list, R.id.empty_string_list_widget)
        views.setTextViewText(
            R.id.empty_string_list_widget,
            context.getText(R.string.empty_message_widget)
        )
    }

    private fun updateData(context: Context, config: WidgetConfig?, views: RemoteViews) {
        val title = config?.parentObject?.title

        // Without a config or parent title, the header shows the `single_actions` string.
        if (title != null) {
            views.setTextViewText(R.id.title_list_widget, title)
        } else {
            views.setTextViewText(
                R.id.title_list_widget,
                context.getString(R.string.single_actions)
            )
        }
    }

    private fun setClickListeners(
        context: Context,
        appWidgetId: Int,
        uuid: String?,
        views: RemoteViews
    ) {
        // Add task button
        val addTaskIntent = CCLaunchIntent.makeLaunchIntent(
            context,
            WidgetUri.addTask(uuid ?: ProjectIds.ONE_STEP_ACTIONS)
        )

        views.setOnClickPendingIntent(R.id.add_list_widget, addTaskIntent)

        // Click item on the list
        val openItemIntent = CCCheckIntent.makeCheckIntent(
            context,
            appWidgetId,
            ProjectWidget::class.java
        )
        // Each row's fill-in intent is merged into this template. The template is built for this
        // widget class, so the resulting CLICK broadcast reaches `BaseWidget.onReceive`.
        views.setPendingIntentTemplate(R.id.remote_list, openItemIntent)

        // `CHAOS_BOX` has its own open URI; any other uuid, or its fallback, opens as a project.
        val openListIntent = CCLaunchIntent.makeLaunchIntent(
            context,
            if (uuid == ProjectIds.CHAOS_BOX) WidgetUri.openChaosBox
            else WidgetUri.openProject(uuid ?: ProjectIds.ONE_STEP_ACTIONS)
        )

        views.setOnClickPendingIntent(R.id.title_list_widget, openListIntent)

        // Refresh button click
        val updateListIntent = CCBackgroundIntent.makeBackgroundIntent(
            context,
            WidgetUri.updateWidgets
        )
        views.setOnClickPendingIntent(R.id.refresh_button, updateListIntent)
    }
}
