/*
 * Immutable holder of total and overdue task counts under the cb and dp prefixes.
 */
package com.cyvarix.cc2.data

data class CompactWidgetData (
    val cbOverdueTaskCount: Int,
    val cbTaskCount: Int,
    val dpOverdueTaskCount: Int,
    val dpTaskCount: Int
)
