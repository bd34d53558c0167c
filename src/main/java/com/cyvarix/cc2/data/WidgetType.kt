/*
 * Names five kinds; ordinals follow declaration order, with COMPACT at zero.
 */
package com.cyvarix.cc2.data

enum class WidgetType {
    COMPACT,
    MENU,
    GENERAL,
    PROJECT,
    CONTEXT
}
