package com.cyvarix.cc2.di

import com.cyvarix.cc2.CCApp

/**
 * Builds the app's Dagger component and injects the application, whose dispatching injector then
 * serves every widget, list service, activity and fragment.
 */
object AppInjector {
    fun init(ccApp: CCApp) {
        DaggerAppComponent.builder()
            .application(ccApp)
            .build()
            .inject(ccApp)
    }
}
