/*
 * One selectable project or context row: id, title, icon id and kind.
 */
package com.cyvarix.cc2.utils

class ConfigurationData(
    val uuid: String,
    val title: String,
    val iconId: Int,
    val objectType: CCObjectType
)
