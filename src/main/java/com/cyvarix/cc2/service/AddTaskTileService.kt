/*
 * Quick Settings tile that opens the main activity on an add-task URI for ProjectIds.CHAOS_BOX and
 * collapses the shade. On API 34 and up the launch goes through an immutable PendingIntent; older
 * versions pass the Intent directly. If the activity class name cannot be resolved, the tap only
 * logs the exception.
 */
package com.cyvarix.cc2.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.quicksettings.TileService
import com.cyvarix.cc2.utils.Const
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.WidgetUri

class AddTaskTileService : TileService() {
    override fun onClick() {
        super.onClick()

        try {
            val intent = Intent().apply {
                setClass(
                    this@AddTaskTileService,
                    Class.forName(Const.MAIN_ACTIVITY)
                )

                data = WidgetUri.addTask(ProjectIds.CHAOS_BOX)
                // Marks the intent with the home_widget launch action, so it takes the same action
                // as a widget-launched intent.
                action = "es.antonborri.home_widget.action.LAUNCH"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            // From API 34 the Intent overload is deprecated, so the intent is wrapped in a
            // PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val pi = PendingIntent.getActivity(
                    /* context = */ this,
                    /* requestCode = */ 0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                startActivityAndCollapse(pi)
            } else {
                @Suppress("DEPRECATION")
                startActivityAndCollapse(intent)
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }
}
