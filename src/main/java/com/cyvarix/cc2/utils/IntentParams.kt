/*
 * Extra keys naming a list item's click area, uuid and type.
 */
package com.cyvarix.cc2.utils

object IntentParams {
    const val LI_CLICK_AREA = "listitem:click:area"
    const val LI_OBJECT_UUID = "listitem:object:uuid"
    const val LI_OBJECT_TYPE = "listitem:object:type"
}
