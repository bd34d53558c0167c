package com.cyvarix.cc2.di

import android.content.Context
import com.cyvarix.cc2.utils.WidgetDataManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * WidgetDataManager reads and writes the home_widget preferences of the app context.
     */
    @Provides
    @Singleton
    fun provideWidgetDataManager(appContext: Context): WidgetDataManager {
        WidgetDataManager.init(appContext)
        return WidgetDataManager
    }
}
