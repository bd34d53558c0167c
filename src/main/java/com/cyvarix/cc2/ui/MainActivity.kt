/*
 * Flutter host activity that registers the widget, icon and device-settings helpers on its engine.
 * It stores each new intent so that later getIntent calls return the newest one.
 */
package com.cyvarix.cc2.ui

import android.content.Intent
import com.cyvarix.cc2.utils.AppWidgetHelper
import com.cyvarix.cc2.utils.DeviceSettingsHelper
import com.cyvarix.cc2.utils.IconHelper
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterFragmentActivity() {
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		// Without this, getIntent would keep the first launch intent when the running activity
		// receives a new one.
		setIntent(intent)
	}
	override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
		super.configureFlutterEngine(flutterEngine)

        AppWidgetHelper.init(this, flutterEngine)
        IconHelper.init(this, flutterEngine)
		DeviceSettingsHelper.init(flutterEngine, this)
	}
}
