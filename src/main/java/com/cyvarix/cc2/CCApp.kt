/*
 * Application subclass that serves as Dagger's HasAndroidInjector, handing out the field-injected
 * DispatchingAndroidInjector, and calls AppInjector.init with itself once onCreate has run.
 */
package com.cyvarix.cc2

import android.app.Application
import com.cyvarix.cc2.di.AppInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class CCApp: Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Any>

    /**
     * Reading dispatchingActivityInjector before it is assigned throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingActivityInjector
    }

    override fun onCreate() {
        super.onCreate()
        AppInjector.init(this)
    }
}
