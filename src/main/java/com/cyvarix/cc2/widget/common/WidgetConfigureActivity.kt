/*
 * Lets the user set up a home-screen app widget: the launching intent and the stored widget data
 * are loaded into the view model, and the UI is then wired to it. The toolbar, the theme buttons,
 * the opacity seek bar, the parent picker and the mode spinner only call view-model setters. Flow
 * collectors that run while the activity is at least STARTED push the state back into views, and
 * updatePreview redraws the sample widget. Confirming saves and returns RESULT_OK with the widget
 * id, while closing returns RESULT_CANCELED.
 */
package com.cyvarix.cc2.widget.common

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.databinding.ActivityWidgetConfigureBinding
import com.cyvarix.cc2.ext.launchAndCollectIn
import com.cyvarix.cc2.ext.setColorFilter
import com.cyvarix.cc2.ext.setTintColor
import com.cyvarix.cc2.utils.LocaleHelper
import com.cyvarix.cc2.utils.SelectionType
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetConfigureActivity : AppCompatActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate, so it cannot be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate. Being lateinit, any access before onCreate throws instead of returning
     * null.
     */
    lateinit var activityViewModel: WidgetConfigureViewModel

    lateinit var activityBinding: ActivityWidgetConfigureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider below, which reads viewModelFactory, or that read
        // throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        // Draws the content edge to edge behind transparent status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_widget_configure)
        activityViewModel =
            ViewModelProvider(this, viewModelFactory).get(WidgetConfigureViewModel::class.java)
        // Runs before initUI and subscribeUI because subscribeOpacity reads currentOpacity.value
        // once, so the view model must already hold this widget's values.
        activityViewModel.updateIntent(intent)
        activityViewModel.updateWidgetInfo()
        activityViewModel.updateWidgetConfig()

        initUI()

        subscribeUI()
    }

    private fun initUI() {
        // Labels come from the LocaleHelper context rather than the activity's own resources, so
        // they follow that chosen locale; the task titles and dates are sample text for the
        // preview.
        val localeContext = LocaleHelper.getLocalizationContext(this)
        activityBinding.toolbar.title = localeContext.getText(R.string.widget_setup)
        activityBinding.tvWidgetStyle.text = localeContext.getText(R.string.widget_style)
        activityBinding.tvWidgetStyleLight.text = localeContext.getText(R.string.widget_style_light)
        activityBinding.tvWidgetStyleDark.text = localeContext.getText(R.string.widget_style_dark)
        activityBinding.tvWidgetOpacity.text = localeContext.getText(R.string.widget_opacity)
        activityBinding.selectedParentName.text = localeContext.getText(R.string.no_context)
        activityBinding.modeHeader.text = localeContext.getText(R.string.widget_mode)
        activityBinding.tvTitleListWidget.text = localeContext.getText(R.string.due_today)
        activityBinding.taskTitleRemote.text = localeContext.getText(R.string.widget_stub_title_1)
        activityBinding.tvStatus1.text = localeContext.getText(R.string.widget_stub_date_1)
        activityBinding.taskTitleRemote2.text = localeContext.getText(R.string.widget_stub_title_2)
        activityBinding.tvStatus2.text = localeContext.getText(R.string.widget_stub_date_2)
        activityBinding.taskTitleRemote3.text = localeContext.getText(R.string.widget_stub_title_3)
        activityBinding.tvStatus3.text = localeContext.getText(R.string.widget_stub_date_3)
    }

    private fun subscribeUI() {
        subscribeToolbar()
        subscribeWidgetType(LocaleHelper.getLocalizationContext(this))
        subscribeThemeSelector()
        subscribeOpacity()
        subscribeParentSelector()
        subscribeWidgetMode()
    }

    private fun subscribeToolbar() {
        activityBinding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp)
        // Returning RESULT_CANCELED from a widget configure activity tells the host that setup was
        // abandoned.
        activityBinding.toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        activityBinding.toolbar.inflateMenu(R.menu.edit_menu)
        activityBinding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Params are saved before the result is set. A RESULT_OK reply to the widget host
                // must carry EXTRA_APPWIDGET_ID, which is why the id is attached.
                R.id.menu_confirm -> {
                    activityViewModel.saveWidgetParams()
                    val resultValue = Intent()
                    resultValue.putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_ID,
                        activityViewModel.appWidgetId
                    )
                    setResult(Activity.RESULT_OK, resultValue)
                    finish()
                    return@setOnMenuItemClickListener true
                }
            }
            // Any other menu id is reported as unhandled.
            return@setOnMenuItemClickListener false
        }
    }

    private fun subscribeWidgetType(localeContext: Context) {
        lifecycleScope.launch {
            // The localized context is passed through so widget-type dependent texts use the same
            // locale as initUI.
            collectWidgetType(Lifecycle.State.STARTED, activityViewModel.widgetType, this@WidgetConfigureActivity, localeContext)
        }
    }

    private fun subscribeThemeSelector() {
        // Taps only change the view model. The button alpha and the preview are updated by the
        // collector below, which also applies the initial theme.
        activityBinding.selectorSwitchDark.setOnClickListener {
            activityViewModel.setCurrentTheme(WidgetTheme.DARK)
        }
        activityBinding.selectorSwitchLight.setOnClickListener {
            activityViewModel.setCurrentTheme(WidgetTheme.LIGHT)
        }
        activityViewModel.currentTheme.launchAndCollectIn(this, Lifecycle.State.STARTED) {
            // Reads the flow's current value rather than the emitted item. For example, DARK gives
            // the dark button 1.0 and the light one 0.5, and LIGHT gives the reverse.
            val isDark = activityViewModel.currentTheme.value == WidgetTheme.DARK
            val alphaDark: Float
            val alphaLight: Float
            if (isDark) {
                alphaDark = 1.0f
                alphaLight = 0.5f
            } else {
                alphaDark = 0.5f
                alphaLight = 1.0f
            }
            activityBinding.selectorSwitchDark.alpha = alphaDark
            activityBinding.selectorSwitchLight.alpha = alphaLight
            updatePreview()
        }
        // A second, separate collection of the same theme flow, handled by collectThemeSelector.
        lifecycleScope.launch {
            collectThemeSelector(this@WidgetConfigureActivity, Lifecycle.State.STARTED, activityViewModel.currentTheme, this@WidgetConfigureActivity)
        }
    }

    private fun subscribeOpacity() {
        // Progress runs from 0 to 100. It is set before the listener is attached, so the initial
        // value does not call setCurrentAlpha.
        activityBinding.opacitySeekBar.max = 100
        activityBinding.opacitySeekBar.progress = activityViewModel.currentOpacity.value
        activityBinding.opacitySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so any later progress change, including one made from code, is
            // forwarded to setCurrentAlpha.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                activityViewModel.setCurrentAlpha(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        lifecycleScope.launch {
            launchAndCollectOpacity(this@WidgetConfigureActivity, Lifecycle.State.STARTED, activityViewModel.currentOpacity)
        }
    }

    private fun subscribeParentSelector() {
        lifecycleScope.launch {
            launchAndCollectParentSelector(this@WidgetConfigureActivity, Lifecycle.State.STARTED, activityViewModel.parentObjectUuid, applicationContext)
        }
        lifecycleScope.launch {
            // The title flow is collected only between STARTED and STOPPED, and collection
            // restarts each time the activity is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.parentObjectTitle.collect(ParentNameCollector(this, this@WidgetConfigureActivity))
            }
        }

        activityBinding.parentLayout.setOnClickListener {
            activityViewModel.showSelectorFragment(
                supportFragmentManager,
                when (activityViewModel.widgetType.value) {
                    WidgetType.PROJECT -> SelectionType.PROJECT
                    else -> SelectionType.CONTEXT
                }
            )
        }
    }

    private fun subscribeWidgetMode() {
        // The spinner text uses the localized context. The item position indexes
        // WidgetMode.values() directly, so R.array.widget_mode must list modes in enum order, and
        // a position past the enum's size throws.
        val modeAdapter = ArrayAdapter.createFromResource(LocaleHelper.getLocalizationContext(this),
            R.array.widget_mode, android.R.layout.simple_spinner_item)
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        activityBinding.modeSpinner.adapter = modeAdapter
        activityBinding.modeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                activityViewModel.setCurrentMode(WidgetMode.values()[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        lifecycleScope.launch {
            collectWidgetMode(this@WidgetConfigureActivity, Lifecycle.State.STARTED, activityViewModel.currentMode, this@WidgetConfigureActivity)
        }
    }

    /**
     * Picks preview colors from the current theme. themeColor tints the header icons and title
     * text, bgColor tints the widget background, textColor colors task titles and title drawables,
     * checkColor tints the sample checkboxes, and accentColor tints the repeat and reminder icons.
     */
    fun updatePreview() {
        val isDarkTheme = activityViewModel.currentTheme.value == WidgetTheme.DARK
        val themeColor = Color.parseColor(
            if (isDarkTheme)
                "#f5f5f5"
            else
                "#ffffff"
        )
        // In the light theme this background uses the same value as themeColor.
        val bgColor = Color.parseColor(
            if (isDarkTheme)
                "#1e2022"
            else
            "#ffffff"
        )
        val textColor = Color.parseColor(
            if (isDarkTheme)
                "#f5f5f5"
            else
                "#000000"
        )
        val accentColor = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        // Dark uses a fixed literal, and light uses the colorGreen resource.
        val checkColor = if (isDarkTheme) {
            Color.parseColor("#b8e986")
        } else {
            ContextCompat.getColor(applicationContext, R.color.colorGreen)
        }

        activityBinding.ivArrowDown.setTintColor(themeColor)
        activityBinding.addListWidget.setTintColor(themeColor)
        activityBinding.tvTitleListWidget.setTextColor(themeColor)
        // compoundDrawables has four slots with null where no drawable is set, so the safe call
        // skips empty slots. These drawables take textColor while the title text itself takes
        // themeColor.
        activityBinding.tvTitleListWidget.compoundDrawables.forEach { drawable ->
            drawable?.setColorFilter(textColor)
        }

        // The title background is swapped as a whole drawable per theme instead of being tinted
        // like the other views.
        activityBinding.ivTitleBackground.setImageResource(
            if (isDarkTheme) R.drawable.widget_home_title_rounded_bg_dark
            else R.drawable.widget_home_title_rounded_bg_light
        )
        activityBinding.ivWidgetBackground.setTintColor(bgColor)
        activityBinding.taskCheckboxFake.setTintColor(checkColor)
        activityBinding.taskCheckboxFake2.setTintColor(checkColor)
        activityBinding.taskCheckboxFake3.setTintColor(checkColor)
        activityBinding.taskTitleRemote.setTextColor(textColor)
        activityBinding.taskTitleRemote2.setTextColor(textColor)
        activityBinding.taskTitleRemote3.setTextColor(textColor)
        activityBinding.ivRepeat.setTintColor(accentColor)
        activityBinding.ivReminder.setTintColor(accentColor)
        activityBinding.ivReminder2.setTintColor(accentColor)
    }

}
