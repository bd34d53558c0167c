/*
 * Pairs a uuid with a title; WidgetConfig may hold one as parentObject.
 */
package com.cyvarix.cc2.data

data class ParentObject(
    val uuid: String,
    val title: String
)
