/*
 * Supplies a WidgetDataManager to the Dagger graph. Each get() call pulls a Context from the
 * injected provider and passes it to AppModule.provideWidgetDataManager, so the Context is
 * resolved fresh each time and nothing is cached in this class.
 */
package com.cyvarix.cc2.di;

import android.content.Context;

import com.cyvarix.cc2.utils.WidgetDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWidgetDataManagerFactory implements Factory<WidgetDataManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private AppModule_ProvideWidgetDataManagerFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WidgetDataManager get() {
    return provideWidgetDataManager(module, appContextProvider.get());
  }

  public static AppModule_ProvideWidgetDataManagerFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideWidgetDataManagerFactory(module, appContextProvider);
  }

  /**
   * Static so callers can provide the value without a factory object; checkNotNullFromProvides
   * throws if the module method returns null instead of passing null on.
   */
  public static WidgetDataManager provideWidgetDataManager(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDataManager(appContext));
  }
}
