/*
 * Shared constants: the main activity's class name and three parsed color ints.
 */
package com.cyvarix.cc2.utils

import android.graphics.Color

object Const {
    const val MAIN_ACTIVITY = "com.cyvarix.cc2.ui.MainActivity"
    val redColor = Color.parseColor("#FF2D55")
    val greenColor = Color.parseColor("#4CD964")
    val grayColor = Color.parseColor("#8e8e93")
}
