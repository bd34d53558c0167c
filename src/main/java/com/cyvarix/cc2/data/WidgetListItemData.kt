/*
 * Bundles what one list row shows: identity, titles, status flags and context entries, with
 * nullable fields marking details an item may lack.
 */
package com.cyvarix.cc2.data

import com.cyvarix.cc2.utils.CCObjectType

/**
 * As a data class, equality, hashCode and copy() cover all sixteen fields.
 */
data class WidgetListItemData(
    val uuid: String,
    val title: String,
    val hasMemo: Boolean,
    val objectType: CCObjectType,
    val parentUuid: String?,
    val parentTitle: String?,
    val datesTitle: String?,
    val childCountTitle: String?,
    val iconId: Int?,
    val isComplete: Boolean,
    val isFavorite: Boolean,
    val isOverdue: Boolean?,
    val isAlsoAvailable: Boolean?,
    val isRecurrent: Boolean?,
    val hasReminders: Boolean?,
    val contexts: List<WLIContextData>
)
