/*
 * Action string carried by the widget click broadcast from CCCheckIntent.
 */
package com.cyvarix.cc2.utils

object IntentActions {
    const val CLICK = "action:click"
}
