/*
 * Binds the shared list factory to ContextWidget data, four view types.
 */
package com.cyvarix.cc2.service

import com.cyvarix.cc2.widget.ContextWidget

class ContextListService : ListService(ContextWidget::class.java.name, 4)
