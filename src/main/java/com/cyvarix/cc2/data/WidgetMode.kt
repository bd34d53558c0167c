/*
 * Lists four modes; their ordinals follow declaration order, so reordering changes them.
 */
package com.cyvarix.cc2.data

enum class WidgetMode {
    TODAY,
    TOMORROW,
    CHAOSBOX,
    FAVORITES,
}
