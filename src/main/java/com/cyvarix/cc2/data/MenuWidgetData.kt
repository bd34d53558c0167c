/*
 * Pairs four ready-made count title strings with a list of WidgetListItemData rows.
 */
package com.cyvarix.cc2.data

data class MenuWidgetData (

    val cbTaskCountTitle: String,
    val dpTaskCountTitle: String,
    val projectCountTitle: String,
    val contextCountTitle: String,

    val listItems: List<WidgetListItemData>

)
