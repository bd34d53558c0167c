/*
 * Kind of object a ConfigurationData entry stands for, such as a project.
 */
package com.cyvarix.cc2.utils

enum class CCObjectType { FOLDER, CONTEXT, PROJECT, TASK }
