/*
 * Declares the singleton Dagger graph built from three modules. The Application is bound through
 * the builder so that ContextModule can derive the app context from it. Its inject methods fill
 * the fields of CCApp and BaseWidget.
 */
package com.cyvarix.cc2.di

import android.app.Application
import com.cyvarix.cc2.CCApp
import com.cyvarix.cc2.widget.common.BaseWidget
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ContextModule::class])
interface AppComponent {

    fun inject(ccApp: CCApp)

    fun inject(widget: BaseWidget)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
