/*
 * Binds the shared list factory to GeneralWidget data, five view types.
 */
package com.cyvarix.cc2.service

import com.cyvarix.cc2.widget.GeneralWidget

class GeneralListService : ListService(GeneralWidget::class.java.name, 5)
