/*
 * Reads active projects and contexts from the app's SQLite file in filesDir for widget
 * configuration lists. Each getter opens the file read-only, runs one query and closes it again,
 * so no connection is held between calls. getContexts adds a localized no-context entry in front
 * of the table rows.
 */
package com.cyvarix.cc2.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.cyvarix.cc2.R

import java.io.File

class ConfigurationDataQuery(context: Context) {

    companion object {
        private const val DATABASE_NAME = "chaos_control.db"
        private const val PROJECT_TABLE = "project"
        private const val CONTEXT_TABLE = "context"
        private const val UUID_COLUMN = "uuid"
        private const val TITLE_COLUMN = "title"
        private const val ICON_ID_COLUMN = "icon_id"
        private const val STATE_COLUMN = "state"
    }

    private val ctx: Context = context

    fun getProjects(): List<ConfigurationData> =
        getData(PROJECT_TABLE, CCObjectType.PROJECT)

    /**
     * An empty context table still yields one entry, the NO_CONTEXT item at index 0 with icon id
     * 0.
     */
    fun getContexts(): List<ConfigurationData> {
        return getData(CONTEXT_TABLE, CCObjectType.CONTEXT).toMutableList()
            .apply {
                add(
                    0, ConfigurationData(
                        ContextIds.NO_CONTEXT,
                        LocaleHelper.getLocalizationContext(ctx).getString(R.string.no_context),
                        0,
                        CCObjectType.CONTEXT,
                    )
                )
            }
            .toList()
    }

    private fun getData(
        tableName: String,
        objectType: CCObjectType,
    ): List<ConfigurationData> {
        // Opened before the try, so a missing or unreadable file throws straight to the caller.
        val database = openDatabase()
        val data: MutableList<ConfigurationData> = mutableListOf()

        try {
            // Keeps rows with state 0 and drops the uuids 'priority' and 'color', the same values
            // as ContextIds.PRIORITY and COLOR. With no ORDER BY, row order is whatever SQLite
            // returns.
            val query =
                "SELECT $UUID_COLUMN, $TITLE_COLUMN, $ICON_ID_COLUMN FROM $tableName WHERE $STATE_COLUMN = 0 AND $UUID_COLUMN NOT IN ('priority', 'color')"
            val cursor = database.rawQuery(query, null)
            cursor?.use { cursor ->
                while (cursor.moveToNext()) {
                    data.add(
                        ConfigurationData(
                            cursor.getString(cursor.getColumnIndex(UUID_COLUMN)),
                            cursor.getString(cursor.getColumnIndex(TITLE_COLUMN)),
                            cursor.getInt(cursor.getColumnIndex(ICON_ID_COLUMN)),
                            objectType,
                        )
                    )
                }
            }
            cursor?.close()
        } finally {
            // Closed on the error path too, e.g. a missing table or a null title.
            database.close()
        }

        return data
    }

    private fun getDataFilePath(): String {
        return ctx.filesDir.path + File.separator + DATABASE_NAME
    }

    /**
     * OPEN_READONLY means these queries can never change the file.
     */
    private fun openDatabase(): SQLiteDatabase {
        return SQLiteDatabase.openDatabase(
            getDataFilePath(), null,
            SQLiteDatabase.OPEN_READONLY
        )
    }
}
