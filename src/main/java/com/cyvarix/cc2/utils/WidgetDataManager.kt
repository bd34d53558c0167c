package com.cyvarix.cc2.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType

import es.antonborri.home_widget.HomeWidgetPlugin

/**
 * init must run before any other call. Otherwise the lateinit fields throw
 * UninitializedPropertyAccessException.
 */
object WidgetDataManager {

    private lateinit var gson: Gson
    private lateinit var sharedPrefs: SharedPreferences

    /**
     * Kept only in memory, so it is lost when the process ends.
     */
    var checkedTaskUuid: String? = null // UUID of checked task (marked as done).

    fun init(applicationContext: Context) {
        sharedPrefs = HomeWidgetPlugin.getData(applicationContext)
        // These enums are written and read through EnumSerializer instead of Gson's default name
        // mapping. The same Gson instance must read and write.
        gson = GsonBuilder()
                .registerTypeAdapter(WidgetType::class.java, EnumSerializer<WidgetType>())
                .registerTypeAdapter(WidgetTheme::class.java, EnumSerializer<WidgetTheme>())
                .registerTypeAdapter(WidgetMode::class.java, EnumSerializer<WidgetMode>())
                .registerTypeAdapter(CCObjectType::class.java, EnumSerializer<CCObjectType>())
                .create()
    }

    // [widgetName] - widget's name.
    // [appWidgetId] - ID of widget.
    // [config] - widget's configuration data class.
    fun setWidgetConfig(
            widgetName: String,
            appWidgetId: Int,
            config: WidgetConfig
    ) {
        // The id and the config are two separate edits, so they are not saved atomically.
        saveWidgetId(widgetName, appWidgetId)
        val key = configKey(widgetName, appWidgetId)
        sharedPrefs.edit {
            putString(key, gson.toJson(config))
        }
    }

    // Get [WidgetConfig] for widget.
    fun getWidgetConfig(widgetName: String, appWidgetId: Int): WidgetConfig? {
        val key = configKey(widgetName, appWidgetId)
        // null if the widget was never configured or was removed.
        val json = sharedPrefs.getString(key, null)
        return json?.let {
            gson.fromJson(json, WidgetConfig::class.java)
        }
    }

    // Receive widget's data (i.e tasks).
    // [T] - class of data that is needed to receive.
    // [widgetName] - widget's name.
    // [appWidgetId] - ID of widget whose own data is received, or null for data shared by widget's name.
    fun <T> getWidgetData(classOfT: Class<T>, widgetName: String, appWidgetId: Int? = null): T? {
        val key = dataKey(widgetName, appWidgetId)
        val json = sharedPrefs.getString(key, null)
        return json?.let {
            gson.fromJson(json, classOfT)
        }
    }

    // Remove [WidgetConfig] for widget.
    // [widgetName] - widget's name.
    // [appWidgetId] - ID of widget.
    fun removeWidgetConfig(widgetName: String, appWidgetId: Int) {
        // Drop the id first. removeWidgetData can then see whether any ids are left, so call this
        // before removing shared data.
        removeWidgetId(widgetName, appWidgetId)
        val key = configKey(widgetName, appWidgetId)
        sharedPrefs.edit { remove(key) }
    }

    // Remove widget's data.
    // Shared data is removed only when no widget IDs are left.
    fun removeWidgetData(widgetName: String, appWidgetId: Int? = null) {
        // Per-widget data is always removed. Shared data stays while any widget of this name is
        // still registered.
        if (appWidgetId != null || getWidgetIds(widgetName).isEmpty()) {
            val key = dataKey(widgetName, appWidgetId)
            sharedPrefs.edit { remove(key) }
        }
    }

    // Saves ID of configured widget.
    // [widgetName] - widget's name.
    // [appWidgetId] - ID of widget.
    private fun saveWidgetId(widgetName: String, appWidgetId: Int) {
        val ids = getWidgetIds(widgetName).toMutableList()
        // Skipping duplicates keeps one entry when a widget is configured again.
        if (!ids.contains(appWidgetId)) {
            ids.add(appWidgetId)
            saveWidgetIds(widgetName, ids.toList())
        }
    }

    private fun removeWidgetId(widgetName: String, appWidgetId: Int) {
        val key = idsKey(widgetName)
        val ids = getWidgetIds(widgetName).toMutableList()
        if (ids.contains(appWidgetId)) {
            ids.remove(appWidgetId)
            // The list is never stored empty, so getWidgetIds never has to split an empty string.
            if (ids.isNotEmpty()) {
                saveWidgetIds(widgetName, ids.toList())
            } else {
                // If it was the last widget then the IDs list is removed.
                sharedPrefs.edit { remove(key) }
            }
        }
    }

    private fun getWidgetIds(widgetName: String): List<Int> {
        val idsKey = idsKey(widgetName)
        // Stored as comma-joined ints, for example "3,7,12".
        return sharedPrefs.getString(idsKey, null)?.split(",")
                ?.map { it.toInt() }
                ?: emptyList()
    }

    private fun saveWidgetIds(widgetName: String, ids: List<Int>) {
        val idsKey = idsKey(widgetName)
        sharedPrefs.edit {
            putString(idsKey, ids.joinToString(","))
        }
    }

    // Key for widget IDs list.
    // [widgetName] - widget's name.
    private fun idsKey(widgetName: String): String = widgetName + "_ids"

    // [widgetName] - widget's name.
    // [appWidgetId] - ID of widget.
    private fun configKey(widgetName: String, appWidgetId: Int): String =
            widgetName + "_" + appWidgetId + "_config"

    // [widgetName] - widget's name.
    // [appWidgetId] - ID of widget.
    private fun dataKey(widgetName: String, appWidgetId: Int?): String {
        return if (appWidgetId != null) widgetName + "_" + appWidgetId + "_data"
        else widgetName + "_data"
    }

}
