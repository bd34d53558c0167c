/*
 * Maps a dark flag to fixed widget colors: each function chooses one of two hex strings and parses
 * it with Color.parseColor.
 */
package com.cyvarix.cc2.utils

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.cyvarix.cc2.R

object WidgetColors {

    @JvmStatic
    fun widgetBgColor(isDark: Boolean): Int = Color.parseColor("#" + if (isDark) "333333" else "ffffff")
    @JvmStatic
    fun titleColor(isDark: Boolean): Int = Color.parseColor("#" + if (isDark) "ffffff" else "2c2d2f")

    @JvmStatic
    fun textColor(isDark: Boolean): Int = Color.parseColor("#" + if (isDark) "f5f5f5" else "000000")

    @JvmStatic
    fun mwButtonBgColor(isDark: Boolean): Int = Color.parseColor("#" + if (isDark) "000000" else "ffffff")
    @JvmStatic
    fun mwButtonIconColor(isDark: Boolean): Int = Color.parseColor("#" + if (isDark) "64adf8" else "2196f3")
    /**
     * The first two of the eight hex digits are alpha: b3 is 179 of 255, about 70% opacity.
     */
    @JvmStatic
    fun mwButtonSubtitleColor(isDark: Boolean): Int = Color.parseColor("#" + if (isDark) "b3ffffff" else "b3000000")

    /**
     * The dark value matches mwButtonIconColor; the light value comes from the accent resource.
     */
    fun iconColor(appContext: Context, isDark: Boolean): Int {
        return if (isDark) {
            Color.parseColor("#64adf8")
        } else {
            ContextCompat.getColor(appContext, R.color.colorAccent)
        }
    }

}
