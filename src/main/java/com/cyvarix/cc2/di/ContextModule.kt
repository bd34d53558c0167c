/*
 * Supplies the application context, taken from the bound Application, as one singleton Context for
 * the whole graph.
 */
package com.cyvarix.cc2.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContextModule {

    @Provides
    @Singleton
    fun provideAppContext(app: Application): Context = app.applicationContext
}
