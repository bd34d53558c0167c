/*
 * Mutable widget settings; widgetMode and parentObject default to null when not passed.
 */
package com.cyvarix.cc2.data

data class WidgetConfig(
    var widgetType: WidgetType,
    var widgetAlpha: Int,
    var widgetTheme: WidgetTheme,
    var widgetMode: WidgetMode? = null,
    var parentObject: ParentObject? = null
)
