package com.cyvarix.cc2.utils

// Defines which area of a list item was clicked.
enum class ListItemClickArea {

    // Item pressed except of other described areas;
    ITEM,

    // Checkbox area clicked.
    CHECKBOX

}
