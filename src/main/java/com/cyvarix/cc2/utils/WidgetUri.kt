package com.cyvarix.cc2.utils

import android.net.Uri
import androidx.core.net.toUri

/**
 * Utility object for building widget-specific deep link URIs.
 * All URIs from this object include the `isWidget=true` parameter.
 */
object WidgetUri {

    /**
     * Appended as the last query parameter of every URI built here, and also returned by
     * isWidget().
     */
    private const val WIDGET_FLAG = "isWidget=true"


    /** Flag marking navigation as coming from a widget. */
    fun isWidget(): String = WIDGET_FLAG

    /** Initialize a widget — includes [widgetName] and [appWidgetId] as parameters. */
    fun initWidget(widgetName: String, appWidgetId: Int): Uri =
        "chaoscontrol://init?widgetName=$widgetName&appWidgetId=$appWidgetId&$WIDGET_FLAG".toUri()

    /** Quick-add task to today's due date. */
    val addTodayTask: Uri = "chaoscontrol://add_task?endDate=today&$WIDGET_FLAG".toUri()

    /** Quick-add task to tomorrow's due date. */
    val addTomorrowTask: Uri = "chaoscontrol://add_task?endDate=tomorrow&$WIDGET_FLAG".toUri()

    /** Quick-add to favorites. */
    val addFavoriteTask: Uri = "chaoscontrol://add_task?favorite=true&$WIDGET_FLAG".toUri()

    /** Add a voice memo. */
    val addVoiceMemo: Uri = "chaoscontrol://add_voice_memo?$WIDGET_FLAG".toUri()

    /** Add a photo. */
    val addPhoto: Uri = "chaoscontrol://add_photo?$WIDGET_FLAG".toUri()

    /** Add a video. */
    val addVideo: Uri = "chaoscontrol://add_video?$WIDGET_FLAG".toUri()

    /**
     * Open Ask AI. Includes `request_focus=true`.
     */
    val askAi: Uri = "chaoscontrol://ask_ai?request_focus=true&$WIDGET_FLAG".toUri()

    /** Initialize the Daily Plan. */
    val initDailyPlan: Uri = "chaoscontrol://init_daily_plan?$WIDGET_FLAG".toUri()

    /** Open the Daily Plan. */
    val openDailyPlan: Uri = "chaoscontrol://open_dailyplan?$WIDGET_FLAG".toUri()

    /** Initialize a Chaos Box task. */
    val initChaosBoxTask: Uri = "chaoscontrol://init_chaos_box_task?$WIDGET_FLAG".toUri()

    /** Open the Chaos Box. */
    val openChaosBox: Uri = "chaoscontrol://open_chaosbox?$WIDGET_FLAG".toUri()

    /** Initialize the main menu. */
    val initMainMenu: Uri = "chaoscontrol://init_main_menu?$WIDGET_FLAG".toUri()

    /** Open the Projects list. */
    val openProjects: Uri = "chaoscontrol://open_projects?$WIDGET_FLAG".toUri()

    /** Open the Contexts list. */
    val openContexts: Uri = "chaoscontrol://open_contexts?$WIDGET_FLAG".toUri()

    /** Update widgets. */
    val updateWidgets: Uri = "chaoscontrol://update_widgets?$WIDGET_FLAG".toUri()

    // --- URIs that take variable parameters ---

    /** Add task pre-linked to a specific project (and optionally a context). */
    fun addTask(projectUuid: String, contextUuid: String? = null): Uri {
        // A null contextUuid omits the parameter entirely rather than sending it empty.
        val contextPart = if (contextUuid != null) "&contextUuid=$contextUuid" else ""
        return "chaoscontrol://add_task?projectUuid=$projectUuid$contextPart&$WIDGET_FLAG".toUri()
    }

    /** Open a specific task. */
    fun openTask(uuid: String): Uri =
        "chaoscontrol://open_task?uuid=$uuid&$WIDGET_FLAG".toUri()

    /** Mark a task as completed. */
    fun completeTask(uuid: String): Uri =
        "chaoscontrol://complete_task?uuid=$uuid&$WIDGET_FLAG".toUri()

    /** Open a specific folder. */
    fun openFolder(uuid: String): Uri =
        "chaoscontrol://open_folder?uuid=$uuid&$WIDGET_FLAG".toUri()

    /** Open a project. */
    fun openProject(uuid: String): Uri =
        "chaoscontrol://open_project?uuid=$uuid&$WIDGET_FLAG".toUri()

    /** Open a context. */
    fun openContext(uuid: String): Uri =
        "chaoscontrol://open_context?uuid=$uuid&$WIDGET_FLAG".toUri()

}
