/*
 * Serves MenuWidget lists from one data set shared by all instances.
 */
package com.cyvarix.cc2.service

import com.cyvarix.cc2.widget.MenuWidget

class MenuListService : ListService(
    MenuWidget::class.java.name,
    4,
    true
)
