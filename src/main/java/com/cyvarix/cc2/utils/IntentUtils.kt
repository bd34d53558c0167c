/*
 * Mutable, update-current PendingIntent flags shared by CCCheckIntent and CCSelectorIntent.
 */
package com.cyvarix.cc2.utils

import android.app.PendingIntent

const val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
