/*
 * A smoke run of the app under Robolectric. It launches MainActivity from the package's launcher
 * intent. Then it places one of each of nine widget providers at its own id, sends each an update
 * broadcast and prints the visible texts of the view it leaves. It asserts nothing, so it fails
 * only when a step throws.
 */
package com.cyvarix.cc2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarix.cc2.ui.MainActivity
import com.cyvarix.cc2.widget.AdaptiveMenuWidget
import com.cyvarix.cc2.widget.AddTaskWidget
import com.cyvarix.cc2.widget.AddVoiceMemoWidget
import com.cyvarix.cc2.widget.CompactWidget
import com.cyvarix.cc2.widget.ContextWidget
import com.cyvarix.cc2.widget.GeneralWidget
import com.cyvarix.cc2.widget.MenuWidget
import com.cyvarix.cc2.widget.ProjectWidget
import com.cyvarix.cc2.widget.SmallMenuWidget
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, its host (README): boots CCApp from the manifest, starts
 * MainActivity by its launcher intent, places one of each widget so that its provider updates, and
 * prints what each widget shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * Walks the view tree depth first and collects the non-empty texts of TextViews. A view that
     * is not visible drops its whole subtree. For example, a visible row with a visible "Inbox"
     * label, an empty label and a GONE group yields just ["Inbox"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val app = WidgetHost.app
        // The !! fails the test if the manifest declares no launcher activity for the package.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start and resume before get returns it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        println("${app.javaClass.simpleName} started; launcher ${launcher.component!!.className} opened ${activity.javaClass.simpleName}")

        listOf(CompactWidget::class.java, MenuWidget::class.java, GeneralWidget::class.java, ProjectWidget::class.java,
            ContextWidget::class.java, AdaptiveMenuWidget::class.java, SmallMenuWidget::class.java,
            AddTaskWidget::class.java, AddVoiceMemoWidget::class.java,
        ).forEachIndexed { index, provider ->
            val id = index + 1
            // Ids run from 1 to 9 in list order, and each placement asks for a minimum size of 250
            // by 120.
            WidgetHost.place(provider, id, 250, 120)
            // The update goes to a new provider instance, and the main looper is drained before
            // the view is read.
            WidgetHost.update(provider, id)
            println("${provider.simpleName} #$id shows: ${texts(WidgetHost.view(id)).joinToString(" | ")}")
        }
    }
}
