/*
 * Shows a single add-task button that launches task creation aimed at ProjectIds.CHAOS_BOX; the
 * size options and widget id do not change the result.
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

class AddTaskWidget : BaseWidget() {

    override fun createRemoteViews(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_add_task)

        // Always use the light title background.
        rv.setInt(R.id.title_layout, "setBackgroundResource", R.drawable.widget_project_title_rounded_bg_light)

        // Only the projectUuid parameter is filled in, so no context is attached to the new task.
        val pendingIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addTask(ProjectIds.CHAOS_BOX))
        rv.setOnClickPendingIntent(R.id.add_task, pendingIntent)

        return rv
    }

    override fun hasCollectionView() = false
}
