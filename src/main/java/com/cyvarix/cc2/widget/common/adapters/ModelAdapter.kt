/*
 * Shows a list of ConfigurationData rows in a RecyclerView, each with a title and an icon chosen
 * by the item's object type. setItems replaces the whole list and redraws every row.
 * onBindViewHolder reads the row at the holder's adapter position and sets the title in the
 * primary text colour. Context rows get an icon and tint from their uuid, and project rows get an
 * icon chosen by whether the uuid equals ProjectIds.CHAOS_BOX. A click passes the row's current
 * adapter position to the listener, and getItem turns that position back into the item, or null
 * when the position is out of range.
 */
package com.cyvarix.cc2.widget.common.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvarix.cc2.R
import com.cyvarix.cc2.utils.CCObjectType
import com.cyvarix.cc2.utils.ConfigurationData
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.UIUtils

class ModelAdapter(context: Context, private val listItemClickListener: ListItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every drawable and colour is resolved with this context's resources and theme, not with
     * those of the parent view.
     */
    private val appContext : Context
    /**
     * Starts empty, so no rows show until setItems is called. The caller's list is kept as given.
     */
    private var items: List<ConfigurationData> = emptyList()

    interface ListItemClickListener {
        fun onItemClicked(position: Int)
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.model_row_image)
        val title: TextView = itemView.findViewById(R.id.model_row_title)
    }

    init {
        appContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_basic_model, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this private ViewHolder.
        val holder = viewHolder as ViewHolder

        if (holder.adapterPosition > items.size) {
            return
        }

        val item = items[holder.adapterPosition]
        holder.title.text = item.title
        holder.title.setTextColor(this.getColorBlack())
        when (item.objectType) {
            CCObjectType.CONTEXT -> {
                holder.image.setImageDrawable(UIUtils.getContextDrawable(appContext, item.uuid))
                val filterColor =
                    UIUtils.getContextDrawableColor(appContext, item.uuid)
                // A colour of -1 clears any tint left by a recycled row, and the context drawable
                // keeps its own colours.
                if (filterColor != -1) {
                    holder.image.setColorFilter(filterColor, PorterDuff.Mode.SRC_IN)
                } else {
                    holder.image.clearColorFilter()
                }
            }
            CCObjectType.PROJECT -> {
                // Project rows always get the project tint, which overwrites any tint a recycled
                // row had from a context item.
                holder.image.setImageDrawable(if (item.uuid == ProjectIds.CHAOS_BOX)  this.getInboxDrawable() else this.getProjectDrawable())
                holder.image.setColorFilter(UIUtils.getProjectDrawableColor(appContext), PorterDuff.Mode.SRC_IN)
            }
            else -> {
            }
        }

        // The position is read when the click happens, not at bind time, so a row that moved since
        // binding reports its current position.
        holder.itemView.setOnClickListener {listItemClickListener.onItemClicked(
            holder.adapterPosition
        )}
    }


    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * An out-of-range position, such as RecyclerView.NO_POSITION (-1), gives null instead of
     * throwing.
     */
    fun getItem(position: Int): ConfigurationData? {
        return this.items.getOrNull(position)
    }

    fun setItems(items: List<ConfigurationData>) {
        this.items = items
        // The old and new lists are not compared, so every visible row is rebound.
        this.notifyDataSetChanged()
    }

    private fun getInboxDrawable(): Drawable? {
        return getDrawable(R.drawable.ic_chaos_box)
    }

    private fun getProjectDrawable(): Drawable? {
        return getDrawable(R.drawable.ic_project_white_24dp)
    }

    private fun getColorBlack(): Int {
        return getColor(R.color.text_color_primary)
    }

    /**
     * The theme is passed so drawables that refer to theme attributes resolve against the app
     * context's theme.
     */
    private fun getDrawable(resourceId: Int): Drawable? {
        return ResourcesCompat.getDrawable(appContext.resources, resourceId, appContext.theme)

    }

    private fun getColor(resourceId: Int): Int {
        return ResourcesCompat.getColor(appContext.resources, resourceId, appContext.theme)
    }
}
