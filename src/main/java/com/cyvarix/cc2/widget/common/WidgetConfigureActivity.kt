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
import com.cyvarix.cc2.R
import com.cyvarix.cc2.data.WidgetMode
import com.cyvarix.cc2.data.WidgetTheme
import com.cyvarix.cc2.data.WidgetType
import com.cyvarix.cc2.databinding.ActivityWidgetConfigureBinding
import com.cyvarix.cc2.ext.launchAndCollectIn
import com.cyvarix.cc2.ext.setColorFilter
import com.cyvarix.cc2.ext.setTintColor
import com.cyvarix.cc2.utils.Constants
import com.cyvarix.cc2.utils.LocaleHelper
import com.cyvarix.cc2.utils.SelectionType
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetConfigureActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var activityViewModel: WidgetConfigureViewModel

    private lateinit var activityBinding: ActivityWidgetConfigureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        // The layout draws edge-to-edge behind transparent status and navigation bars, so it has
        // to handle the system insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_widget_configure)
        activityViewModel =
            ViewModelProvider(this, viewModelFactory).get(WidgetConfigureViewModel::class.java)
        // The view model gets the launching intent before its widget info and config are loaded,
        // and all three run before any subscription is set up in subscribeUI.
        activityViewModel.updateIntent(intent)
        activityViewModel.updateWidgetInfo()
        activityViewModel.updateWidgetConfig()

        initUI()

        subscribeUI()
    }

    private fun initUI() {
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
        activityBinding.toolbar.setNavigationOnClickListener {
            // For an app widget configure screen, RESULT_CANCELED tells the host not to place the
            // widget.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        activityBinding.toolbar.inflateMenu(R.menu.edit_menu)
        activityBinding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_confirm -> {
                    // Parameters are saved before the result is set and the activity finishes. The
                    // host needs EXTRA_APPWIDGET_ID in a RESULT_OK intent to accept the
                    // configuration.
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
            // Any other menu item is reported as not handled.
            return@setOnMenuItemClickListener false
        }
    }

    private fun subscribeWidgetType(localeContext: Context) {
        activityViewModel.widgetType.launchAndCollectIn(this, Lifecycle.State.STARTED) {
            // Entries are picked by index below, for example [7] for the add button outline.
            // Reordering this array changes which icon each widget type shows.
            val layoutRawIds = arrayOf(
                R.drawable.ic_homebtn,
                R.drawable.ic_profile,
                R.drawable.ic_inbox,
                R.drawable.ic_today,
                R.drawable.ic_next,
                R.drawable.ic_calendar,
                R.drawable.ic_insights,
                R.drawable.home_widget_add_btn_outline
            )

            val headers = arrayOf(
                localeContext.getText(R.string.inbox_mm).toString(),
                localeContext.getText(R.string.today).toString(),
                localeContext.getText(R.string.next_days_mm).toString(),
                localeContext.getText(R.string.insights).toString()
            )

            // This throws if currentTheme has no value yet when a widget type is emitted.
            val originalContextColor = when (activityViewModel.currentTheme.value!!) {
                WidgetTheme.DARK -> resources.getColor(R.color.colorWhite)
                WidgetTheme.LIGHT -> resources.getColor(R.color.colorBlack)
            }
            // A null widget type matches no branch, so only the colors at the end are applied.
            when (activityViewModel.widgetType.value) {
                WidgetType.HOME -> {
                    activityBinding.addListWidget.setImageResource(layoutRawIds[7])
                    // The parent is overwritten only when the view model asks for a reset. INBOX
                    // is pinned to the inbox project, while PROJECT and CONTEXT never reset here,
                    // so the user's chosen parent is kept.
                    if (activityViewModel.shouldResetParent)
                        activityViewModel.setParentUuid("")
                }
                WidgetType.INBOX -> {
                    activityBinding.addListWidget.setImageResource(layoutRawIds[0])
                    activityBinding.tvTitleListWidget.text = headers[0]
                    activityBinding.tvTitleListWidget.setCompoundDrawablesWithIntrinsicBounds(
                        0, layoutRawIds[2], 0, 0
                    )
                    if (activityViewModel.shouldResetParent)
                        activityViewModel.setParentUuid(Constants.INBOX_PROJECT_UUID)
                }
                WidgetType.TODAY -> {
                    activityBinding.addListWidget.setImageResource(layoutRawIds[1])
                    activityBinding.tvTitleListWidget.text = headers[1]
                    activityBinding.tvTitleListWidget.setCompoundDrawablesWithIntrinsicBounds(
                        0, layoutRawIds[3], 0, 0
                    )
                    if (activityViewModel.shouldResetParent)
                        activityViewModel.setParentUuid("")
                }
                WidgetType.UPCOMING -> {
                    activityBinding.addListWidget.setImageResource(layoutRawIds[1])
                    activityBinding.tvTitleListWidget.text = headers[2]
                    activityBinding.tvTitleListWidget.setCompoundDrawablesWithIntrinsicBounds(
                        0, layoutRawIds[4], 0, 0
                    )
                    if (activityViewModel.shouldResetParent)
                        activityViewModel.setParentUuid("")
                }
                WidgetType.SINGLE_EVENT ->{
                    activityBinding.addListWidget.setImageResource(layoutRawIds[1])
                    activityBinding.tvTitleListWidget.text = headers[3]
                    activityBinding.tvTitleListWidget.setCompoundDrawablesWithIntrinsicBounds(
                        0, layoutRawIds[6], 0, 0
                    )
                    if (activityViewModel.shouldResetParent)
                        activityViewModel.setParentUuid("")
                }
                WidgetType.PROJECT,
                WidgetType.CONTEXT -> {
                    activityBinding.addListWidget.setImageResource(layoutRawIds[7])
                }
            }
            // updatePreview sets these same three views to its own theme colors, so whichever
            // collector runs last decides what is shown.
            activityBinding.tvTitleListWidget.setTextColor(originalContextColor)
            activityBinding.addListWidget.setTintColor(originalContextColor)
            activityBinding.ivArrowDown.setTintColor(originalContextColor)
        }
    }

    private fun subscribeThemeSelector() {
        activityBinding.selectorSwitchDark.setOnClickListener {
            activityViewModel.setCurrentTheme(WidgetTheme.DARK)
        }
        activityBinding.selectorSwitchLight.setOnClickListener {
            activityViewModel.setCurrentTheme(WidgetTheme.LIGHT)
        }
        activityViewModel.currentTheme.launchAndCollectIn(this, Lifecycle.State.STARTED) {
            // This reads the current value rather than the emitted one, so it reflects the latest
            // theme.
            val isDark = activityViewModel.currentTheme.value == WidgetTheme.DARK
            val alphaDark: Float
            val alphaLight: Float
            // The unselected theme option is dimmed to half opacity.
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
    }

    private fun subscribeOpacity() {
        activityBinding.opacitySeekBar.max = 100
        // Progress is set before the listener is attached, so this initial value is not sent back
        // into setCurrentAlpha.
        activityBinding.opacitySeekBar.progress = activityViewModel.currentOpacity.value
        activityBinding.opacitySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This also fires for programmatic progress changes, because fromUser is ignored.
                activityViewModel.setCurrentAlpha(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // For example, progress 0 gives 155/255 ≈ 0.61, 50 gives 205/255 ≈ 0.80 and 100 gives 1.0.
        // The preview never becomes fully transparent.
        activityViewModel.currentOpacity.launchAndCollectIn(this, Lifecycle.State.STARTED) { progress ->
            // Seek bar range 0..100 is shown as alpha 155..255 out of 255
            activityBinding.widget.alpha = (progress + 155) / 255f
        }
    }

    private fun subscribeParentSelector() {
        activityViewModel.parentObjectUuid.launchAndCollectIn(this, Lifecycle.State.STARTED) {
            // Each emission starts its own coroutine, so the collector is not held up by the icon
            // lookup. Lookups for quick successive changes can run at once and finish out of
            // order.
            lifecycleScope.launch {
                with(activityBinding) {
                    if (activityViewModel.widgetType.value == WidgetType.PROJECT) {
                        ivBadge.setImageResource(R.drawable.ic_projects_24dp)
                        selectedParentIcon.setImageResource(R.drawable.icon_projects_10dp)
                        parentSelectorNestedMenu.visibility = View.VISIBLE
                        // The project icon is loaded on the IO dispatcher. With a null uuid the
                        // icon is null, and setImageDrawable(null) clears the image.
                        val icon = withContext(Dispatchers.IO) {
                            activityViewModel.parentObjectUuid.value?.let {
                                activityViewModel.getProjectColorIcon(it)
                            }
                        }
                        icon?.setColorFilter(Color.parseColor("#666666"))
                        parentSelectorNestedMenu.setImageDrawable(icon)
                    } else {
                        ivBadge.setImageResource(R.drawable.icon_contexts)
                        selectedParentIcon.setImageResource(R.drawable.icon_contexts_10dp)
                        parentSelectorNestedMenu.visibility = View.GONE
                    }
                }
                // The preview is refreshed after every parent change, once the icon work has
                // finished.
                updatePreview()
            }
        }
        activityViewModel.parentObjectTitle.launchAndCollectIn(this, Lifecycle.State.STARTED) { title ->
            activityBinding.selectedParentName.text = title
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
        val modeAdapter = ArrayAdapter.createFromResource(LocaleHelper.getLocalizationContext(this),
            R.array.widget_mode, android.R.layout.simple_spinner_item)
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        activityBinding.modeSpinner.adapter = modeAdapter
        activityBinding.modeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is used directly as a WidgetMode ordinal.
                // R.array.widget_mode must list the modes in the same order and count as
                // WidgetMode, or the wrong mode is picked or the index goes out of bounds.
                activityViewModel.setCurrentMode(WidgetMode.values()[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // setSelection to a new position triggers onItemSelected, which passes the same mode back
        // to setCurrentMode.
        activityViewModel.currentMode.launchAndCollectIn(this, Lifecycle.State.STARTED) { mode ->
            activityBinding.modeSpinner.setSelection(mode.ordinal)
        }
    }

    private fun updatePreview() {
        val isDarkTheme = activityViewModel.currentTheme.value == WidgetTheme.DARK
        // In the light theme, themeColor and bgColor are both white.
        val themeColor = Color.parseColor(
            if (isDarkTheme)
                "#f5f5f5"
            else
                "#ffffff"
        )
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
        val checkColor = if (isDarkTheme) {
            Color.parseColor("#b8e986")
        } else {
            ContextCompat.getColor(applicationContext, R.color.colorGreen)
        }

        activityBinding.ivArrowDown.setTintColor(themeColor)
        activityBinding.addListWidget.setTintColor(themeColor)
        activityBinding.tvTitleListWidget.setTextColor(themeColor)
        // Compound drawable slots without a drawable are null, hence the safe call.
        activityBinding.tvTitleListWidget.compoundDrawables.forEach { drawable ->
            drawable?.setColorFilter(textColor)
        }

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
