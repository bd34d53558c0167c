/*
 * String ids for contexts: the synthetic no-context entry, color contexts and priority contexts.
 * COLOR and PRIORITY match the uuids that the ConfigurationDataQuery query leaves out of its
 * results.
 */
package com.cyvarix.cc2.utils

object ContextIds {

    const val NO_CONTEXT = "no_context"
    const val COLOR = "color"
    const val COLOR_RED = "red"
    const val COLOR_ORANGE = "orange"
    const val COLOR_GOLD = "gold"
    const val COLOR_LIGHT_GREEN = "light_green"
    const val COLOR_AQUA = "aqua"
    const val COLOR_BLUE = "blue"
    const val COLOR_DEEP_PURPLE = "deep_purple"
    const val COLOR_PURPLE = "purple"
    const val COLOR_BROWN = "brown"
    const val COLOR_GREY = "grey"
    const val PRIORITY = "priority"
    const val PRIORITY_I = "priority1"
    const val PRIORITY_II = "priority2"
    const val PRIORITY_III = "priority3"
    const val PRIORITY_IV = "priority4"

}
