/*
 * Two color helpers. One tints an ImageView's image with a single color for every state. The other
 * replaces a drawable's color filter so that the color fills its non-transparent pixels.
 */
package com.cyvarix.cc2.ext

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView

fun ImageView.setTintColor(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun Drawable.setColorFilter(color: Int) {
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
}
