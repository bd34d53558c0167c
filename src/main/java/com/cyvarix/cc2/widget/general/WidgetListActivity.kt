package com.cyvarix.cc2.widget.general

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.cyvarix.cc2.R

class WidgetListActivity : AppCompatActivity() {

    private var appWidgetId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before setContentView so the layout is drawn edge to edge from the start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_list)

        // Without extras no dialog is shown, and the activity stays open. A recreated activity
        // gets its sheet back from the fragment manager, so none is added then.
        val extras = intent.extras
        if (extras != null && savedInstanceState == null) {
            // The widget id is passed to the dialog as its arguments. It is INVALID_APPWIDGET_ID
            // when the extra is absent.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,AppWidgetManager.INVALID_APPWIDGET_ID)
            val bundle = Bundle()
            bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            WidgetListDialogFragment.newInstance().apply {
                arguments = bundle
                show(supportFragmentManager, WidgetListDialogFragment.TAG)
            }
        }
    }
}
