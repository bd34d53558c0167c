/*
 * Resolves display values for list items: icons and colors keyed by context or project uuid, an
 * end-of-today timestamp, a percent-to-alpha conversion and a localized long date. Context uuids
 * fall into priority, color and no-context groups. getContextDrawableColor returns white for
 * priorities, asks getColorFromColorContextUuid for color contexts and relies on its -1 result to
 * fall back to the accent color for any other uuid. No method keeps state; every resource lookup
 * goes through the Context passed in.
 */
package com.cyvarix.cc2.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.format.DateFormat

import androidx.core.content.ContextCompat

import com.cyvarix.cc2.R

import java.util.Calendar
import java.util.TimeZone

object UIUtils {

    // Receives the time of the end of the current day (23:59:59) in milliseconds.
    @JvmStatic
    fun getTodayEndMillis(): Long {
        // Starts from the current instant in the device zone, so the date fields stay at today's
        // local date while the time fields are overwritten.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        // Milliseconds are set to 0, so the result is 23:59:59.000 local time; for example, it is
        // 1000 ms short of a local midnight that follows directly.
        with(calendar) {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    // Receives [Drawable] object according to context's [uuid].
    @JvmStatic
    fun getContextDrawable(appContext: Context, uuid: String): Drawable? {
        // All ten color contexts share the same palette icon; they differ only by the color that
        // getColorFromColorContextUuid returns.
        return when (uuid) {
            ContextIds.PRIORITY_I ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_priority_1)

            ContextIds.PRIORITY_II ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_priority_2)

            ContextIds.PRIORITY_III ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_priority_3)

            ContextIds.PRIORITY_IV ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_priority_4)

            ContextIds.COLOR_ORANGE ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_PURPLE ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_DEEP_PURPLE ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_RED ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_AQUA ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_BLUE ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_GOLD ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_GREY ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            ContextIds.COLOR_BROWN ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            // NO_CONTEXT has its own list icon; any uuid that no branch matches falls through to
            // the generic context icon.
            ContextIds.NO_CONTEXT ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_no_context_list_light)

            ContextIds.COLOR_LIGHT_GREEN ->
                ContextCompat.getDrawable(appContext, R.drawable.ic_color_palette)

            else -> ContextCompat.getDrawable(appContext, R.drawable.ic_context_white_24dp)
        }
    }

    // Receives [Drawable] object according to project's [uuid].
    @JvmStatic
    fun getProjectDrawable(appContext: Context, uuid: String): Drawable? {
        // Only the chaos box uuid gets a distinct icon; every other uuid, ONE_STEP_ACTIONS
        // included, gets the generic project icon.
        return if (uuid == ProjectIds.CHAOS_BOX) ContextCompat.getDrawable(appContext, R.drawable.ic_chaos_box)
        else ContextCompat.getDrawable(appContext, R.drawable.ic_project_white_24dp)
    }

    // Receives color of context according to it [uuid].
    @JvmStatic
    fun getContextDrawableColor(appContext: Context, uuid: String): Int {
        return when (uuid) {
            // The four priority uuids all return plain white and never reach the color lookup.
            ContextIds.PRIORITY_I -> Color.WHITE
            ContextIds.PRIORITY_II -> Color.WHITE
            ContextIds.PRIORITY_III -> Color.WHITE
            ContextIds.PRIORITY_IV -> Color.WHITE
            else -> {
                // A color context returns its own color; -1 means the uuid matched no color
                // branch, as with NO_CONTEXT or an unknown uuid, so the accent color is used.
                val intColor = getColorFromColorContextUuid(appContext, uuid)
                if (intColor != -1) return intColor
                return ContextCompat.getColor(appContext, R.color.colorAccent)
            }
        }
    }

    // Receives color of project.
    @JvmStatic
    fun getProjectDrawableColor(appContext: Context): Int {
        // Gives the same accent color as the context fallback, but reads it through
        // Resources.getColor with the app theme.
        return appContext.resources.getColor(R.color.colorAccent, appContext.theme)
    }

    // Receives color "color context" (ie, red, green, purple, etc.);
    // if the context does not refer to the color context
    // (that is, belongs to the category of priority contexts)
    // or it is *no context*, then -1 is returned.
    @JvmStatic
    fun getColorFromColorContextUuid(appContext: Context, uuid: String): Int {
        // Only the ten color ids have branches, so priority ids and NO_CONTEXT reach the -1
        // result.
        return when (uuid) {
            ContextIds.COLOR_ORANGE ->
                ContextCompat.getColor(appContext, R.color.context_orange)
            ContextIds.COLOR_PURPLE ->
                ContextCompat.getColor(appContext, R.color.context_purple)
            ContextIds.COLOR_DEEP_PURPLE ->
                ContextCompat.getColor(appContext, R.color.context_deep_purple)
            ContextIds.COLOR_RED ->
                ContextCompat.getColor(appContext, R.color.context_red)
            ContextIds.COLOR_AQUA ->
                ContextCompat.getColor(appContext, R.color.context_aqua)
            ContextIds.COLOR_BLUE ->
                ContextCompat.getColor(appContext, R.color.context_blue)
            ContextIds.COLOR_GOLD ->
                ContextCompat.getColor(appContext, R.color.context_gold)
            ContextIds.COLOR_GREY ->
                ContextCompat.getColor(appContext, R.color.context_grey)
            ContextIds.COLOR_BROWN ->
                ContextCompat.getColor(appContext, R.color.context_brown)
            ContextIds.COLOR_LIGHT_GREEN ->
                ContextCompat.getColor(appContext, R.color.context_light_green)
            else -> -1
        }
    }

    // Creating an alpha value for progress bar drawables.
    @JvmStatic
    fun progressToAlpha(percent: Int): Int {
        // Turn to [0, 255] from 0 to 100%.
        return percent * 255 / 100
    }

    // Returns locale long date format.
    @JvmStatic
    fun formatLongDate(timeTaskInMillis: Long, context: Context): String {
        // The long date pattern follows the locale of the given Context.
        val df = DateFormat.getLongDateFormat(context)
        // The Calendar only turns the millisecond value into a Date for the formatter.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.timeInMillis = timeTaskInMillis
        return df.format(calendar.time)
    }

}
