/*
 * Builds one RemoteViews row for a widget's collection list, choosing the layout and the filling
 * by object type. Each of the four typed builders starts from setupGeneralLayout, which sets the
 * title, text color and memo and favorite markers. Each then adds its own parts and ends with
 * setItemClickListener, which attaches a fill-in intent for a tap on the whole row. Task and
 * project rows also get context chips from populateContextViews, and task rows read the shared
 * WidgetDataManager.checkedTaskUuid to decide whether the checkbox is drawn as done.
 */
package com.cyvarix.cc2.ui.factories

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WLIContextData
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetListItemData
import com.cyvarix.cc2.utils.CCObjectType
import com.cyvarix.cc2.utils.Const
import com.cyvarix.cc2.utils.ContextIds
import com.cyvarix.cc2.utils.IntentParams
import com.cyvarix.cc2.utils.ListItemClickArea
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.UIUtils
import com.cyvarix.cc2.utils.WidgetColors
import com.cyvarix.cc2.utils.WidgetDataManager

/**
 * Holds no state of its own, so every row is rebuilt from the given arguments plus the shared
 * checked-task uuid read in getTaskView.
 */
object ListItemViewsFactory {

  /**
   * A null objectType, or any value other than the four listed, gives a footer row and ignores
   * data. For FOLDER, PROJECT, CONTEXT and TASK, data must be non-null, or the !! throws
   * NullPointerException.
   */
  fun getListItemView(
      appContext: Context,
      appWidgetId: Int,
      widgetConfig: WidgetConfig,
      isDarkMode: Boolean,
      objectType: CCObjectType?,
      data: WidgetListItemData?
  ): RemoteViews {

    return when (objectType) {
      CCObjectType.FOLDER -> {
        getFolderView(appContext, isDarkMode, data!!)
      }
      CCObjectType.PROJECT -> {
        getProjectView(appContext, widgetConfig, isDarkMode, data!!)
      }
      CCObjectType.CONTEXT -> {
        getContextView(appContext, isDarkMode, data!!)
      }
      CCObjectType.TASK -> {
        getTaskView(appContext, appWidgetId, widgetConfig, isDarkMode, data!!)
      }
      else -> {
        getFooterView(appContext)
      }
    }
  }

  private fun getFooterView(appContext: Context): RemoteViews {
    return RemoteViews(appContext.packageName,  R.layout.widget_item_footer)
  }

  /**
   * Work runs in a fixed order: general layout, then date, parent label, context chips, icons, and
   * finally the two click intents.
   */
  private fun getTaskView(
      appContext: Context,
      appWidgetId: Int,
      widgetConfig: WidgetConfig,
      isDarkMode: Boolean,
      data: WidgetListItemData
  ): RemoteViews {

    val remoteViews =
        setupGeneralLayout(appContext, R.layout.widget_item_task, isDarkMode, data)

    val datesTitle = data.datesTitle
    // The date color picks the first rule that matches: isAlsoAvailable true gives gray, else
    // isOverdue true gives red, else green. For example, a task both overdue and also available is
    // gray. The same color tints the checkbox; when there is no date text, the checkbox is gray
    // and the date view is GONE.
    if (!datesTitle.isNullOrEmpty()) {
      val color: Int
      if (data.isAlsoAvailable == true) {
        color = Const.grayColor
      } else if (data.isOverdue == true) {
        color = Const.redColor
      } else {
        color = Const.greenColor
      }
      remoteViews.setInt(R.id.task_checkbox_fake, "setColorFilter", color)
      remoteViews.setTextColor(R.id.date_remote, color)
      remoteViews.setTextViewText(R.id.date_remote, datesTitle)
      remoteViews.setViewVisibility(R.id.date_remote, View.VISIBLE)
    } else {
      remoteViews.setInt(R.id.task_checkbox_fake, "setColorFilter", Const.grayColor)
      remoteViews.setViewVisibility(R.id.date_remote, View.GONE)
    }

    // If widgetConfig.parentObject is null, the right side is null, so any non-null parentUuid
    // passes the check.
    if (data.parentTitle != null && data.parentUuid != widgetConfig.parentObject?.uuid) {
      //показываем родителя задачи, если он отличается от родителя виджета
      remoteViews.setViewVisibility(R.id.ll_project_title, View.VISIBLE)

      val iconRes: Int
      // The chaos box parent gets its own icon; every other parent uuid uses the project icon.
      if (data.parentUuid == ProjectIds.CHAOS_BOX) {
        iconRes = R.drawable.ic_chaos_box_12dp
      } else {
        iconRes = R.drawable.ic_project_white_12dp
      }
      remoteViews.setImageViewResource(R.id.project_title_icon, iconRes)
      val projectIconColor = WidgetColors.iconColor(appContext, isDarkMode)
      remoteViews.setInt(R.id.project_title_icon, "setColorFilter", projectIconColor)
      remoteViews.setTextViewText(R.id.project_title, data.parentTitle)
    }

    //цвет-метка
    remoteViews.setViewVisibility(R.id.iv_background_color, View.GONE)
    // The color swatch is hidden just before this call because populateContextViews shows it again
    // only when a colored context is present. Reversing the two steps would always hide the
    // swatch.
    populateContextViews(appContext, remoteViews, data.contexts, isDarkMode)

    val taskUuid = data.uuid
    // Null recurrence or reminder flags count as false, so their icons are GONE.
    val isRepeat = data.isRecurrent ?: false
    val hasReminder = data.hasReminders ?: false

    val iconColor = WidgetColors.iconColor(appContext, isDarkMode)
    remoteViews.setInt(R.id.iv_repeat, "setColorFilter", iconColor)
    remoteViews.setInt(R.id.iv_reminder, "setColorFilter", iconColor)

    // Only the single task whose uuid equals the shared checkedTaskUuid shows the done checkbox;
    // every other task shows the empty one.
    if (WidgetDataManager.checkedTaskUuid == taskUuid) {
      remoteViews.setImageViewResource(R.id.task_checkbox_fake, R.drawable.ic_checkbox_done)
    } else {
      remoteViews.setImageViewResource(R.id.task_checkbox_fake, R.drawable.ic_checkbox)
    }
    remoteViews.setViewVisibility(R.id.iv_repeat, if (isRepeat) View.VISIBLE else View.GONE)
    remoteViews.setViewVisibility(R.id.iv_reminder, if (hasReminder) View.VISIBLE else View.GONE)

    // These extras are merged into the list's click template. The checkbox click carries
    // appWidgetId, which the whole-item click does not.
    val checkboxClickBundle = Bundle()
    checkboxClickBundle.putString(IntentParams.LI_OBJECT_UUID, taskUuid)
    checkboxClickBundle.putInt(IntentParams.LI_CLICK_AREA, ListItemClickArea.CHECKBOX.ordinal)
    // The widget id lets the receiver of the checkbox tap know which widget instance to act on.
    checkboxClickBundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    val checkboxClickIntent = Intent()
    checkboxClickIntent.putExtras(checkboxClickBundle)

    // The checkbox area gets its own fill-in intent, separate from the row intent on task_layout,
    // so a tap there is reported with area CHECKBOX instead of ITEM.
    remoteViews.setOnClickFillInIntent(R.id.task_checkbox_layout, checkboxClickIntent)

    setItemClickListener(remoteViews, taskUuid, CCObjectType.TASK)

    return remoteViews
  }

  private fun getProjectView(
      appContext: Context,
      widgetConfig: WidgetConfig,
      isDarkMode: Boolean,
      data: WidgetListItemData
  ): RemoteViews {

    val remoteViews =
        setupGeneralLayout(appContext, R.layout.widget_item_project, isDarkMode, data)
    // Project, context and folder rows all require childCountTitle to be non-null; otherwise the
    // !! throws.
    remoteViews.setTextViewText(R.id.child_count_title, data.childCountTitle!!)

    val datesTitle = data.datesTitle
    // The color rules match the task row, but only the date text is tinted because a project row
    // has no checkbox.
    if (!datesTitle.isNullOrEmpty()) {
      val color: Int
      if (data.isAlsoAvailable == true) {
        color = Const.grayColor
      } else if (data.isOverdue == true) {
        color = Const.redColor
      } else {
        color = Const.greenColor
      }
      remoteViews.setTextColor(R.id.date_remote, color)
      remoteViews.setTextViewText(R.id.date_remote, datesTitle)
      remoteViews.setViewVisibility(R.id.date_remote, View.VISIBLE)
    } else {
      remoteViews.setViewVisibility(R.id.date_remote, View.GONE)
    }

    // Shows the folder line only under the same condition used for a task's parent line.
    if (data.parentTitle != null && data.parentUuid != widgetConfig.parentObject?.uuid) {
      //показываем папку проекта, если она отличается от родителя виджета
      remoteViews.setViewVisibility(R.id.ll_folder_title, View.VISIBLE)
      val projectIconColor = WidgetColors.iconColor(appContext, isDarkMode)
      remoteViews.setInt(R.id.folder_title_icon, "setColorFilter", projectIconColor)
      remoteViews.setTextViewText(R.id.folder_title, data.parentTitle)
    }

    //цвет-метка
    remoteViews.setViewVisibility(R.id.iv_background_color, View.GONE)
    populateContextViews(appContext, remoteViews, data.contexts, isDarkMode)

    // A completed project swaps to the done icon. The tint is colorAccent1 in dark mode and
    // colorAccent10 in light mode, the same pair used for the memo icon.
    val icon = if (data.isComplete) R.drawable.ic_project_list_done_light else R.drawable.ic_project_white_24dp
    val grayColor = if (isDarkMode) {
      ContextCompat.getColor(appContext, R.color.colorAccent1)
    } else {
      ContextCompat.getColor(appContext, R.color.colorAccent10)
    }
    remoteViews.setInt(R.id.iv_project_icon, "setColorFilter", grayColor)
    remoteViews.setImageViewResource(R.id.iv_project_icon, icon)
    setItemClickListener(remoteViews, data.uuid, CCObjectType.PROJECT)

    return remoteViews
  }

  private fun getContextView(
      appContext: Context,
      isDarkMode: Boolean,
      data: WidgetListItemData
  ): RemoteViews {

    val remoteViews =
        setupGeneralLayout(appContext, R.layout.widget_item_context, isDarkMode, data)
    // A context row shows its child count in the view that task and project rows use for dates.
    remoteViews.setTextViewText(R.id.date_remote, data.childCountTitle!!)

    remoteViews.setImageViewResource(R.id.iv_context_icon, R.drawable.ic_context_white_24dp)
    setItemClickListener(remoteViews, data.uuid, CCObjectType.CONTEXT)
    return remoteViews
  }

  private fun getFolderView(
      appContext: Context,
      isDarkMode: Boolean,
      data: WidgetListItemData
  ): RemoteViews {

    val remoteViews =
        setupGeneralLayout(appContext, R.layout.widget_item_folder, isDarkMode, data)
    val grayColor = if (isDarkMode) {
      ContextCompat.getColor(appContext, R.color.colorAccent1)
    } else {
      ContextCompat.getColor(appContext, R.color.colorAccent10)
    }
    remoteViews.setInt(R.id.iv_project_icon, "setColorFilter", grayColor)
    remoteViews.setImageViewResource(R.id.iv_project_icon, R.drawable.ic_folder_list_light)
    // The folder row likewise puts its child count into date_remote.
    remoteViews.setTextViewText(R.id.date_remote, data.childCountTitle!!)

    setItemClickListener(remoteViews, data.uuid, CCObjectType.FOLDER)

    return remoteViews
  }

  /**
   * viewId is a layout resource. Every layout passed here must contain task_title_remote, iv_memo
   * and iv_favorite, and must also contain task_layout for the click listener added later.
   */
  private fun setupGeneralLayout(
      appContext: Context,
      viewId: Int,
      isDarkMode: Boolean,
      data: WidgetListItemData
  ): RemoteViews {

    val remoteViews = RemoteViews(appContext.packageName, viewId)

    remoteViews.setTextViewText(R.id.task_title_remote, data.title)
    remoteViews.setTextColor(R.id.task_title_remote, WidgetColors.textColor(isDarkMode))

    val grayColor = if (isDarkMode) {
      ContextCompat.getColor(appContext, R.color.colorAccent1)
    } else {
      ContextCompat.getColor(appContext, R.color.colorAccent10)
    }
    remoteViews.setInt(R.id.iv_memo, "setColorFilter", grayColor)

    // The memo and favorite markers are always set to VISIBLE or GONE, so a reused row never keeps
    // a stale marker.
    if (data.hasMemo) {
      remoteViews.setViewVisibility(R.id.iv_memo, View.VISIBLE)
    } else {
      remoteViews.setViewVisibility(R.id.iv_memo, View.GONE)
    }

    if (data.isFavorite) {
      remoteViews.setViewVisibility(R.id.iv_favorite, View.VISIBLE)
    } else {
      remoteViews.setViewVisibility(R.id.iv_favorite, View.GONE)
    }

    return remoteViews
  }

  /**
   * Rebuilds the chip strip inside rv. A colored context adds no chip; it tints rv's single
   * background swatch. With several colored contexts, the last one in the list sets the color.
   * Each non-colored context adds one mini chip with its title and icon.
   */
  private fun populateContextViews(
      appContext: Context,
      rv: RemoteViews,
      contexts: List<WLIContextData>,
      isDarkMode: Boolean
  ) {
    // Clearing first keeps chips from piling up when the same RemoteViews is filled again.
    rv.removeAllViews(R.id.ll_contexts)
    contexts.forEach { contextData ->

      val contextRV = RemoteViews(appContext.packageName, R.layout.widget_item_context_mini)

      if (contextData.isColored) {
        // The swatch color is looked up from the context uuid.
        val colorInt = UIUtils.getColorFromColorContextUuid(appContext, contextData.uuid)
        rv.setImageViewResource(R.id.iv_background_color, R.drawable.bg_rounded_8dp)
        rv.setInt(R.id.iv_background_color, "setColorFilter", colorInt)
        rv.setViewVisibility(R.id.iv_background_color, View.VISIBLE)
      } else {
        contextRV.setTextViewText(R.id.title, contextData.title)

        // The four priority uuids get numbered priority icons; any other context uses the generic
        // mini icon.
        val iconRes =
            when (contextData.uuid) {
              ContextIds.PRIORITY_I -> R.drawable.ic_priority_1_mini
              ContextIds.PRIORITY_II -> R.drawable.ic_priority_2_mini
              ContextIds.PRIORITY_III -> R.drawable.ic_priority_3_mini
              ContextIds.PRIORITY_IV -> R.drawable.ic_priority_4_mini
              else -> R.drawable.ic_context_list_mini
            }
        contextRV.setImageViewResource(R.id.icon, iconRes)

        // priority icons keep their own colors; Color.WHITE marks "no filter"
        val colorInt =
            when (contextData.uuid) {
              ContextIds.PRIORITY_I -> Color.WHITE
              ContextIds.PRIORITY_II -> Color.WHITE
              ContextIds.PRIORITY_III -> Color.WHITE
              ContextIds.PRIORITY_IV -> Color.WHITE
              else -> {
                if (isDarkMode) {
                  ContextCompat.getColor(appContext, R.color.colorAccent1)
                } else {
                  ContextCompat.getColor(appContext, R.color.colorAccent10)
                }
              }
            }
        // Only non-priority chips receive the dark- or light-mode accent filter.
        if (colorInt != Color.WHITE) {
          contextRV.setInt(R.id.icon, "setColorFilter", colorInt)
        }
        rv.addView(R.id.ll_contexts, contextRV)
      }
    }
  }

  /**
   * The item tap carries the uuid, the click area ITEM and the object type. The checkbox intent in
   * getTaskView carries no type but adds the widget id.
   */
  private fun setItemClickListener(
      remoteViews: RemoteViews,
      objectUuid: String?,
      objectType: CCObjectType
  ) {
    val itemClickBundle = Bundle()
    itemClickBundle.putString(IntentParams.LI_OBJECT_UUID, objectUuid)
    itemClickBundle.putInt(IntentParams.LI_CLICK_AREA, ListItemClickArea.ITEM.ordinal)
    // The type and area are sent as enum ordinals, so the receiver maps them back by position.
    // Reordering either enum changes what an existing value means.
    itemClickBundle.putInt(IntentParams.LI_OBJECT_TYPE, objectType.ordinal)
    val itemClickIntent = Intent()
    itemClickIntent.putExtras(itemClickBundle)

    // The fill-in targets task_layout in every row layout, whatever the object type.
    remoteViews.setOnClickFillInIntent(R.id.task_layout, itemClickIntent)
  }
}
