/*
 * Shows a voice-memo button in one of two layouts, chosen by the reported minimum size. Both
 * layouts bind the same add_voice_memo id to one launch intent built from the voice-memo deep
 * link.
 */
package com.cyvarix.cc2.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import com.cyvarix.cc2.R
import com.cyvarix.cc2.utils.CCLaunchIntent
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.common.BaseWidget

class AddVoiceMemoWidget : BaseWidget() {

    override fun createRemoteViews(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        CCLaunchIntent.makeLaunchIntent(context, WidgetUri.askAi)
        CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addTask(ProjectIds.CHAOS_BOX))
        val voiceMemoIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addVoiceMemo)
        CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addPhoto)
        CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addVideo)

        // Single button (small sizes)
        val singleViews = RemoteViews(context.packageName, R.layout.widget_add_voice_memo_single_button)
        singleViews.setOnClickPendingIntent(R.id.add_voice_memo, voiceMemoIntent)

        // Full layout (for larger sizes)
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_add_voice_memo)
        remoteViews.setOnClickPendingIntent(R.id.add_voice_memo, voiceMemoIntent)

        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        // The first match wins. Sizes of 60×150 or 120×80 give the single button, while 200×80 or
        // 120×150 fall through to the full layout. The height checks use < and >, so with a height
        // of exactly 103 only the else branch matches, giving the full layout even at width 60.
        return when {
            width < 90 && height < 103 -> singleViews
            width < 90 && height > 103 -> singleViews
            width < 180 && height < 103 -> singleViews
            else -> remoteViews
        }
    }

    override fun hasCollectionView() = false
}
