/*
 * Immutable uuid and title pair, plus a flag for whether it is colored.
 */
package com.cyvarix.cc2.data

data class WLIContextData (
    val uuid: String,
    val title: String,
    val isColored: Boolean
)
