/*
 * Holds and persists the editable settings of one home-screen widget's configuration screen. The
 * call order matters: updateIntent reads the widget id from the launching intent, updateWidgetInfo
 * maps the provider class to a WidgetType, and updateWidgetConfig then loads stored settings into
 * the state flows. widgetName must be set before the load or save steps run. The UI observes the
 * read-only flows and changes them through the setters and the selector dialog. saveWidgetParams
 * writes a WidgetConfig through WidgetDataManager and sends a background intent built from the
 * widget URI.
 */
package com.cyvarix.cc2.widget.common

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.ParentObject
import com.cyvarix.cc2.data.WidgetConfig
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.utils.CCBackgroundIntent
import com.cyvarix.cc2.utils.ConfigurationData
import com.cyvarix.cc2.utils.ConfigurationDataQuery
import com.cyvarix.cc2.utils.ContextIds
import com.cyvarix.cc2.utils.LocaleHelper
import com.cyvarix.cc2.utils.ProjectIds
import com.cyvarix.cc2.utils.SelectionType
import com.cyvarix.cc2.utils.WidgetDataManager
import com.cyvarix.cc2.utils.WidgetUri
import com.cyvarix.cc2.widget.CompactWidget
import com.cyvarix.cc2.widget.ContextWidget
import com.cyvarix.cc2.widget.GeneralWidget
import com.cyvarix.cc2.widget.MenuWidget
import com.cyvarix.cc2.widget.ProjectWidget
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WidgetConfigureViewModel @Inject constructor(
    private val applicationContext: Context,
    private val wDataManager: WidgetDataManager
) : ViewModel() {

    /**
     * Stays 0 until updateIntent finds extras; extras without the id key yield
     * INVALID_APPWIDGET_ID.
     */
    var appWidgetId: Int = 0
    /**
     * Provider class name of the widget, set only by updateWidgetInfo; the load and save paths
     * dereference it with !!, so they throw if it is still null.
     */
    private var widgetName: String? = null

    private val _widgetType = MutableStateFlow(WidgetType.GENERAL)
    var widgetType: StateFlow<WidgetType> = _widgetType

    /**
     * Opacity value fed by setCurrentAlpha; 90 is also the fallback when no config is stored.
     */
    private val _currentOpacity = MutableStateFlow(90)
    var currentOpacity: StateFlow<Int> = _currentOpacity

    private val _currentTheme = MutableStateFlow(WidgetTheme.LIGHT)
    var currentTheme: StateFlow<WidgetTheme> = _currentTheme

    private val _currentMode = MutableStateFlow<WidgetMode?>(null)
    var currentMode: StateFlow<WidgetMode?> = _currentMode

    private val _parentObjectUuid = MutableStateFlow<String?>(null)
    var parentObjectUuid: StateFlow<String?> = _parentObjectUuid

    private val _parentObjectTitle = MutableStateFlow<String?>(null)
    var parentObjectTitle: StateFlow<String?> = _parentObjectTitle

    fun updateIntent(intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
    }

    fun updateWidgetInfo() {
        val appWidgetManager: AppWidgetManager =
            AppWidgetManager.getInstance(applicationContext)
        // Null when the id is not bound to a widget; then name and type keep their previous
        // values.
        val appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)
        if (appWidgetInfo != null) {
            widgetName = appWidgetInfo.provider.className
            // Matching is case-insensitive on the full class name; a provider matching none of the
            // five classes leaves the type at GENERAL, or at whatever it was before.
            when {
                widgetName.equals(
                    CompactWidget::class.java.name,
                    true
                )
                -> _widgetType.value =
                    WidgetType.COMPACT
                widgetName.equals(
                    GeneralWidget::class.java.name,
                    true
                )
                -> _widgetType.value =
                    WidgetType.GENERAL
                widgetName.equals(
                    MenuWidget::class.java.name,
                    true
                )
                -> _widgetType.value = WidgetType.MENU
                widgetName.equals(ProjectWidget::class.java.name, true) -> _widgetType.value =
                    WidgetType.PROJECT
                widgetName.equals(ContextWidget::class.java.name, true) -> _widgetType.value =
                    WidgetType.CONTEXT
            }
        }
    }

    fun updateWidgetConfig() {
        val config = wDataManager.getWidgetConfig(widgetName!!, appWidgetId)
        // Each missing field falls back on its own: with no stored config the screen shows opacity
        // 90, LIGHT and no mode.
        _currentOpacity.value = config?.widgetAlpha ?: 90
        _currentTheme.value = config?.widgetTheme ?: WidgetTheme.LIGHT
        _currentMode.value = config?.widgetMode
        // Only PROJECT and CONTEXT widgets get a default parent; other types leave both parent
        // flows as they were.
        if (_widgetType.value == WidgetType.PROJECT) {
            _parentObjectUuid.value = config?.parentObject?.uuid ?: ProjectIds.ONE_STEP_ACTIONS
            _parentObjectTitle.value = config?.parentObject?.title ?:
                    applicationContext.getString(R.string.single_actions)
        } else if (_widgetType.value == WidgetType.CONTEXT) {
            _parentObjectUuid.value = config?.parentObject?.uuid ?: ContextIds.NO_CONTEXT
            _parentObjectTitle.value = config?.parentObject?.title ?:
                    LocaleHelper.getLocalizationContext(applicationContext)
                        .getString(R.string.no_context)
        }
    }

    fun saveWidgetParams() {
        // A general widget is never saved without a mode; the TODAY default is written back into
        // the flow, so observers see it too.
        if (_widgetType.value == WidgetType.GENERAL) {
            if (_currentMode.value == null) {
                _currentMode.value = WidgetMode.TODAY
            }
        }
        // A parent is built only when both uuid and title are non-null, so a uuid with a null
        // title gives no parent; other widget types save null.
        val parentObject = if (_widgetType.value == WidgetType.PROJECT ||
            _widgetType.value == WidgetType.CONTEXT)
                // Clearing a project selection in the selector sets uuid and title to null; the
                // config then has no parent, and the widget shows its single-actions fallback.
                _parentObjectUuid.value?.let { uuid -> _parentObjectTitle.value?.let { ParentObject(uuid, it) } }
            else
                null
        // The config is stored before the intent is sent, so anything that handles the intent and
        // reads the stored config sees the new values.
        wDataManager.setWidgetConfig(
            widgetName!!,
            appWidgetId, WidgetConfig(
                _widgetType.value,
                _currentOpacity.value,
                _currentTheme.value,
                _currentMode.value,
                parentObject
            )
        )
       // Uses the same provider name and id as the stored config.
       val uri = WidgetUri.initWidget(widgetName!!, appWidgetId)
        val intent = CCBackgroundIntent.makeBackgroundIntent(applicationContext, uri)
        intent.send()
    }

    fun setCurrentAlpha(progress: Int) {
        _currentOpacity.value = progress
    }

    /**
     * Opens a picker over the projects or contexts read at call time; the chosen item goes
     * straight into the parent flows, and nothing is persisted until saveWidgetParams.
     */
    fun showSelectorFragment(
        supportFragmentManager: FragmentManager,
        type: SelectionType,
    ) {
        val sourceList =
            if (type == SelectionType.PROJECT)
                ConfigurationDataQuery(applicationContext).getProjects()
            else
                ConfigurationDataQuery(applicationContext).getContexts()
        val selectorFragment = SelectorFragment(sourceList,
            object : SelectorFragment.OnItemSelectedListener {
                override fun onItemSelected(item: ConfigurationData?) {
                    if (item != null) {
                        _parentObjectUuid.value = item.uuid
                        _parentObjectTitle.value = item.title
                    } else {
                        if (type == SelectionType.CONTEXT) {
                            _parentObjectUuid.value = ContextIds.NO_CONTEXT
                            _parentObjectTitle.value =
                                LocaleHelper.getLocalizationContext(applicationContext)
                                    .getString(R.string.no_context)
                        } else {
                            _parentObjectUuid.value = null
                            _parentObjectTitle.value = null
                        }
                    }
                }
            }
        )
        selectorFragment.show(supportFragmentManager, "SelectorFragment")
    }

    fun setCurrentTheme(widgetTheme: WidgetTheme) {
        _currentTheme.value = widgetTheme
    }

    fun setCurrentMode(mode: WidgetMode) {
        _currentMode.value = mode
    }

}
