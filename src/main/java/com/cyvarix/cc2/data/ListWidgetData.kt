/*
 * Wraps an ordered list of WidgetListItemData rows as a single immutable value.
 */
package com.cyvarix.cc2.data

data class ListWidgetData (
    val listItems: List<WidgetListItemData>
)
