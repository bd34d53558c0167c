/*
 * Builds the home-screen view for a quick-capture menu widget whose number of buttons follows the
 * size the launcher reports. One launch intent is made per action from the WidgetUri deep links.
 * Six candidate layouts are filled in with those same intents, and a size check on the options
 * bundle picks one to return. Every layout with an add-task button opens task creation aimed at
 * ProjectIds.CHAOS_BOX.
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

class AdaptiveMenuWidget : BaseWidget() {

    override fun createRemoteViews(context: Context, appWidgetId: Int, options: Bundle): RemoteViews {
        // Each intent is built once and shared by every layout below, so a given button id carries
        // the same action whichever layout is chosen.
        val askAiIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.askAi)
        val addTaskIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addTask(ProjectIds.CHAOS_BOX))
        val voiceMemoIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addVoiceMemo)
        val photoIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addPhoto)
        val videoIntent = CCLaunchIntent.makeLaunchIntent(context, WidgetUri.addVideo)

        // Single button only
        val singleViews = RemoteViews(context.packageName, R.layout.widget_adaptive_menu_single_button)
        // This layout binds only voice memo, and does so under the id add_voice_memo rather than
        // the btn_ ids used by the other layouts.
        singleViews.setOnClickPendingIntent(R.id.add_voice_memo, voiceMemoIntent)

        // Two buttons (add task, voice memo)
        val twoViews = RemoteViews(context.packageName, R.layout.widget_adaptive_menu_two_buttons)
        twoViews.setOnClickPendingIntent(R.id.btn_add_task, addTaskIntent)
        twoViews.setOnClickPendingIntent(R.id.btn_add_voice_memo, voiceMemoIntent)

        // Three buttons (add task, voice memo, photo)
        val threeViews = RemoteViews(context.packageName, R.layout.widget_adaptive_menu_three_buttons)
        threeViews.setOnClickPendingIntent(R.id.btn_add_task, addTaskIntent)
        threeViews.setOnClickPendingIntent(R.id.btn_add_voice_memo, voiceMemoIntent)
        threeViews.setOnClickPendingIntent(R.id.btn_add_photo, photoIntent)

        // Four buttons horizontal (add task, voice memo, photo, video)
        val fourHorizontalViews = RemoteViews(context.packageName, R.layout.widget_adaptive_menu_four_buttons_horizontal)
        fourHorizontalViews.setOnClickPendingIntent(R.id.btn_add_task, addTaskIntent)
        fourHorizontalViews.setOnClickPendingIntent(R.id.btn_add_voice_memo, voiceMemoIntent)
        fourHorizontalViews.setOnClickPendingIntent(R.id.btn_add_photo, photoIntent)
        fourHorizontalViews.setOnClickPendingIntent(R.id.btn_add_video, videoIntent)

        // Four buttons vertical (add task, voice memo, photo, video)
        val fourVerticalViews = RemoteViews(context.packageName, R.layout.widget_adaptive_menu_four_buttons_vertical)
        fourVerticalViews.setOnClickPendingIntent(R.id.btn_add_task, addTaskIntent)
        fourVerticalViews.setOnClickPendingIntent(R.id.btn_add_voice_memo, voiceMemoIntent)
        fourVerticalViews.setOnClickPendingIntent(R.id.btn_add_photo, photoIntent)
        fourVerticalViews.setOnClickPendingIntent(R.id.btn_add_video, videoIntent)

        // All five buttons
        val fiveViews = RemoteViews(context.packageName, R.layout.widget_adaptive_menu_five_buttons)
        fiveViews.setOnClickPendingIntent(R.id.btn_ask_ai, askAiIntent)
        fiveViews.setOnClickPendingIntent(R.id.btn_add_task, addTaskIntent)
        fiveViews.setOnClickPendingIntent(R.id.btn_add_voice_memo, voiceMemoIntent)
        fiveViews.setOnClickPendingIntent(R.id.btn_add_photo, photoIntent)
        fiveViews.setOnClickPendingIntent(R.id.btn_add_video, videoIntent)

        // Minimum width and height are read from the options bundle in dp. A key missing from the
        // bundle reads as 0, which lands in the single-button case.
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        // The first matching branch wins. Any width under 90 gives one button. With height under
        // 103, wider widgets step up: width 150 gives two buttons, 250 gives three and 350 gives
        // four in a row. With height 103 or more, widths from 90 to 179 give four stacked buttons;
        // for example, 150×120 skips the short-height branches and hits the vertical one.
        // Everything else, such as 300×120 or 400×80, shows all five buttons.
        return when {
            width < 90 && height < 103 -> singleViews
            width < 90 && height >= 103 -> singleViews
            width < 180 && height < 103 -> twoViews
            width < 280 && height < 103 -> threeViews
            width < 380 && height < 103 -> fourHorizontalViews
            width >= 90 && width < 180 && height >= 103 -> fourVerticalViews
            else -> fiveViews
        }
    }

    override fun hasCollectionView() = false
}
