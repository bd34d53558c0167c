/*
 * Builds the PendingIntent that opens MainActivity from a widget, with the home_widget launch
 * action and an optional data URI. Below Android 14 it is a plain activity intent. From Android 14
 * on it also carries ActivityOptions that allow a background activity start, and the setter and
 * mode are picked per SDK level.
 */
package com.cyvarix.cc2.utils

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.cyvarix.cc2.ui.MainActivity

import kotlin.jvm.JvmStatic
import kotlin.random.Random

object CCLaunchIntent {
    @JvmStatic
    fun makeLaunchIntent(context: Context, uri: Uri? = null):
            PendingIntent = getMainActivity(context, MainActivity::class.java, uri)

    fun <T : Activity> getMainActivity(
        context: Context,
        activityClass: Class<T>,
        uri: Uri? = null,
    ): PendingIntent {
        val launchIntent = Intent(context, activityClass).apply {
            data = uri
            action = "es.antonborri.home_widget.action.LAUNCH"
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Fixed request code 0: repeated calls with the same URI resolve to the same
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes it.
            return PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        // Let the pending intent start the activity from the background
        val options = ActivityOptions.makeBasic()
        // The else-if chain runs only the branch for the highest matching level; for example, API
        // 35 takes the middle branch.
        if (Build.VERSION.SDK_INT >= 36) {
            options.setPendingIntentCreatorBackgroundActivityStartMode(
                3, // ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (API 36)
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            options.setPendingIntentCreatorBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED,
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED,
            )
        }

        // A random request code means each call usually creates a new PendingIntent rather than
        // returning one made earlier.
        return PendingIntent.getActivity(
            context,
            Random.nextInt(),
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            options.toBundle(),
        )
    }
}
