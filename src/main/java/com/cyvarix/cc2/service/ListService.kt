/*
 * Backs a widget's list view by reading its config and ListWidgetData from WidgetDataManager. Each
 * factory maps the items to ListItem rows and appends a footer. onCreate and onDataSetChanged both
 * rebuild the rows, and getCount and getViewAt then read that rebuilt list. Subclasses supply only
 * the widget class name, view type count and whether instances share data.
 */
package com.cyvarix.cc2.service

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.cyvarix.cc2.data.ListWidgetData
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetListItemData
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.ui.factories.ListItemViewsFactory
import com.cyvarix.cc2.utils.CCObjectType
import com.cyvarix.cc2.utils.WidgetDataManager
import com.cyvarix.cc2.widget.common.ListItem
import dagger.android.AndroidInjection
import javax.inject.Inject

open class ListService(
    private val widgetName: String,
	val viewTypeCount: Int,
    val hasSharedDataForAllInstances: Boolean = false,
) : RemoteViewsService() {
	@Inject
	lateinit var wDataManager: WidgetDataManager

	override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
		// Injection must happen here, before any factory calls refreshData, which reads
		// wDataManager.
		AndroidInjection.inject(this)
		// The widget id is the URI's scheme-specific part, so "x:12" gives 12; a null intent or
		// URI gives 0.
		val appWidgetId = intent?.data?.schemeSpecificPart?.toInt() ?: 0

		return ListRemoteViewsFactory(
			context = applicationContext,
            widgetName = widgetName,
			appWidgetId = appWidgetId,
			viewTypeCount = viewTypeCount,
            hasSharedDataForAllInstances = hasSharedDataForAllInstances,
		)
	}

	@Suppress("DEPRECATION")
	inner class ListRemoteViewsFactory(
		private val context: Context,
        private val widgetName: String,
		private val appWidgetId: Int,
		private val viewTypeCount: Int,
        private val hasSharedDataForAllInstances: Boolean,
	) : RemoteViewsFactory {
		private var items: MutableList<ListItem> = mutableListOf()
		private var config: WidgetConfig? = null
		private var isDarkMode = false

		override fun onCreate() {
			refreshData()
		}

		override fun onDataSetChanged() {
			refreshData()
		}

		private fun refreshData() {
			items.clear()
			config = wDataManager.getWidgetConfig(widgetName, appWidgetId)
			isDarkMode = config?.widgetTheme == WidgetTheme.DARK

            // A null instance id makes every widget instance read the same stored data.
            val dataInstanceId = if (hasSharedDataForAllInstances) null else appWidgetId
            // With no stored data the list stays empty after clear(), so getCount returns 0.
            val data = wDataManager.getWidgetData(ListWidgetData::class.java, widgetName, dataInstanceId) ?: return

			items = data.listItems.map {
                when (it.objectType) {
                    CCObjectType.CONTEXT -> ListItem.context(it)
                    CCObjectType.TASK -> ListItem.task(it)
                    CCObjectType.PROJECT -> ListItem.project(it)
                    CCObjectType.FOLDER -> ListItem.folder(it)
                }
            }
                                 .toMutableList()

			// The footer is added only after real rows, so an empty list shows no footer.
			if(items.count() > 0) {
                items.add(ListItem.footer())
            }
		}

		override fun onDestroy() {
			// do nothing
		}

		override fun getCount(): Int {
			return items.size
		}

		override fun getViewTypeCount(): Int = viewTypeCount

		override fun getViewAt(position: Int): RemoteViews? {
			// Guards against the host asking for a position beyond the latest rebuild.
			if (position >= items.size || items.isEmpty()) return null
			val item = items[position]
			return ListItemViewsFactory.getListItemView(
				appContext = context,
				appWidgetId = appWidgetId,
				widgetConfig = config!!,
				isDarkMode = isDarkMode,
				objectType = item.objectType,
                data = item.data as? WidgetListItemData,
			)
		}

		override fun getLoadingView(): RemoteViews? = null
		/**
		 * Ids are just positions, matching hasStableIds returning false.
		 */
		override fun getItemId(position: Int): Long = position.toLong()
		override fun hasStableIds(): Boolean = false
	}
}
