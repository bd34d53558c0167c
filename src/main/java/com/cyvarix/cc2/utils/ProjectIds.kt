/*
 * Fixed project uuid strings; UIUtils matches CHAOS_BOX to choose its icon.
 */
package com.cyvarix.cc2.utils

object ProjectIds {

    const val CHAOS_BOX = "chaos_box"

    const val ONE_STEP_ACTIONS = "1_step_actions"

}
