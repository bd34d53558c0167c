/*
 * Binds the shared list factory to ProjectWidget data, two view types.
 */
package com.cyvarix.cc2.service

import com.cyvarix.cc2.widget.ProjectWidget

class ProjectListService : ListService(ProjectWidget::class.java.name, 2)
