/*
 * Shows a bottom sheet with one row for each WidgetMode value, so the user can pick the mode of
 * the GeneralWidget instance whose id arrives in the fragment arguments under
 * AppWidgetManager.EXTRA_APPWIDGET_ID. The injected WidgetDataManager is set in onAttach, before
 * any row can be clicked. A click reads the stored widget config and, if one exists, writes the
 * chosen mode back. It then sends a background intent built from WidgetUri.initWidget and finishes
 * the host activity. The sheet opens fully expanded, and cancelling or dismissing it also finishes
 * the activity, unless the dismissal comes during a configuration change.
 */
package com.cyvarix.cc2.widget.general

import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.utils.CCBackgroundIntent
import com.cyvarix.cc2.utils.LocaleHelper
import com.cyvarix.cc2.utils.WidgetDataManager
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.GeneralWidget
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class WidgetListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach. Reading it before then throws, because the
     * property is lateinit.
     */
    @Inject
    lateinit var wDataManager: WidgetDataManager
    /**
     * It is an inner class so that it can reach the fragment's arguments, resources, wDataManager
     * and host activity.
     */
    private inner class ListItemAdapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context), parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.root.setOnClickListener(View.OnClickListener {
                val widgetName = GeneralWidget::class.java.name
                // Missing arguments fall back to INVALID_APPWIDGET_ID, and that id is still used
                // for both the config lookup and the intent.
                val appWidgetId = if (arguments != null)
                    requireArguments().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                else
                    AppWidgetManager.INVALID_APPWIDGET_ID

                val widgetConfig = wDataManager.getWidgetConfig(widgetName, appWidgetId)
                // Without a stored config the mode is not saved, but the widget is still
                // initialised and the activity still finishes.
                if (widgetConfig != null) {
                    // Rows follow WidgetMode declaration order, so the clicked row's position
                    // indexes straight into values(). For example, row 1 selects the second
                    // declared mode.
                    val mode = WidgetMode.values()[holder.adapterPosition]
                    widgetConfig.widgetMode = mode
                    wDataManager.setWidgetConfig(widgetName, appWidgetId, widgetConfig)
                }
                val uri = WidgetUri.initWidget(widgetName, appWidgetId)
                val intent = CCBackgroundIntent.makeBackgroundIntent(requireActivity(), uri)
                intent.send()
                requireActivity().finish()

            })
            // Both views are made visible again because a recycled row may have had them hidden by
            // the else branch below.
            holder.icon.visibility = View.VISIBLE
            holder.text.visibility = View.VISIBLE

            val context = holder.root.context
            var iconId: Int? = null
            var textId: Int? = null
            // getOrNull turns a position past the last mode into null, which leads to a row with
            // both views hidden.
            val mode = WidgetMode.values().getOrNull(position)
            // Only these four modes get an icon and a label. Any other mode leaves both ids null.
            when (mode){
                WidgetMode.TODAY -> {
                    iconId =  R.drawable.ic_today
                    textId =  R.string.due_today
                }
                WidgetMode.TOMORROW -> {
                    iconId =  R.drawable.ic_tomorrow
                    textId =  R.string.due_tomorrow
                }
                WidgetMode.CHAOSBOX -> {
                    iconId =  R.drawable.ic_chaos_box
                    textId =  R.string.inbox_name
                }
                WidgetMode.FAVORITES -> {
                    iconId =  R.drawable.ic_favorites_menu_blue
                    textId =  R.string.favorites
                }
                else -> {}
            }
            if (iconId != null) {
                // The drawable comes from the fragment's resources, with the theme of the row's
                // own context.
                val drawable : Drawable? = ResourcesCompat.getDrawable(
                    resources, iconId, context.theme
                )
                holder.icon.setImageDrawable(drawable)
            }

            if (textId != null) {
                val ctx = holder.itemView.context
                // The label is looked up through the context that
                // LocaleHelper.getLocalizationContext returns for the row's context, not through
                // the row's context directly.
                val text = LocaleHelper.getLocalizationContext(ctx).getString(textId)
                holder.text.text = text
            } else {
                // A row without a label also hides its icon, even if an icon id was set.
                holder.icon.visibility = View.GONE
                holder.text.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int {
            // One row for each WidgetMode value.
            return WidgetMode.values().size
        }

    }

    /**
     * Inflates one row layout and looks up its container, icon and title views once, so binding
     * only sets their contents.
     */
    private class ViewHolder internal constructor(inflater: LayoutInflater, parent: ViewGroup?) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.fragment_widgetlist_dialog_item, parent, false)) {
        val root: View = itemView.findViewById(R.id.ll_container)
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
        val text: TextView = itemView.findViewById(R.id.tv_title)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach and before the view or dialog is created, so
        // wDataManager is ready before any click handler can read it.
        AndroidSupportInjection.inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // This layout must contain the RecyclerView with id list, which onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_listitem_list_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is expanded once the dialog is shown, so all rows are visible without
        // dragging. If the sheet view is not found, its state is left unchanged.
        dialog.setOnShowListener {
            dialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A vertical list with a divider line between rows, backed by the adapter above.
        val linearLayoutManager = LinearLayoutManager(context)
        val recyclerView = view.findViewById<RecyclerView>(R.id.list)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            linearLayoutManager.orientation
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = ListItemAdapter()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling, for example with back or a tap outside, finishes the host activity directly.
        requireActivity().finish()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal, including after a row click, finishes the host activity, unless it is
        // being recreated after a configuration change or is already detached.
        activity?.let { if (!it.isChangingConfigurations) it.finish() }
    }

    companion object {
        /**
         * Used as the fragment manager tag when the host activity shows this sheet.
         */
        val TAG: String = WidgetListDialogFragment::class.java.simpleName

        fun newInstance(): WidgetListDialogFragment {
            return WidgetListDialogFragment()
        }
    }
}
