/*
 * Offers exactly two themes, so an exhaustive when needs only LIGHT and DARK.
 */
package com.cyvarix.cc2.data

enum class WidgetTheme {
    LIGHT,
    DARK
}
