/*
 * Tags a widget list row's data with its object type. Rows can be built only through the
 * factories.
 */
package com.cyvarix.cc2.widget.common

import com.cyvarix.cc2.data.WidgetListItemData
import com.cyvarix.cc2.utils.CCObjectType

class ListItem private constructor(var objectType: CCObjectType?, var data: Any?){
    companion object{
        fun context(data:WidgetListItemData): ListItem {
            return ListItem(CCObjectType.CONTEXT,data)
        }
        fun project(data:WidgetListItemData): ListItem {
            return ListItem(CCObjectType.PROJECT,data)
        }
        fun task(data:WidgetListItemData): ListItem {
            return ListItem(CCObjectType.TASK,data)
        }
        fun folder(data:WidgetListItemData): ListItem {
            return ListItem(CCObjectType.FOLDER,data)
        }
        /**
         * The footer row has neither a type nor data.
         */
        fun footer(): ListItem {
            return ListItem(null,null)
        }
    }
}
