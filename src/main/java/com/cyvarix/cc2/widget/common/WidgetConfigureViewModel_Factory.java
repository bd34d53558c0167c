/*
 * Dagger factory for WidgetConfigureViewModel. create keeps providers for the application context
 * and the WidgetDataManager. get reads both and passes them to newInstance, which runs the
 * constructor, so every get builds a new view model.
 */
package com.cyvarix.cc2.widget.common;

import android.content.Context;

import com.cyvarix.cc2.utils.WidgetDataManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new WidgetConfigureViewModel on every get() from the two constructor providers.
 */
public final class WidgetConfigureViewModel_Factory implements Factory<WidgetConfigureViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<WidgetDataManager> wDataManagerProvider;

  private WidgetConfigureViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<WidgetDataManager> wDataManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.wDataManagerProvider = wDataManagerProvider;
  }

  @Override
  public WidgetConfigureViewModel get() {
    // The providers are read in constructor order, context first and then the data manager.
    // ContextModule supplies the context as the application context, not an activity.
    return newInstance(applicationContextProvider.get(), wDataManagerProvider.get());
  }

  public static WidgetConfigureViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<WidgetDataManager> wDataManagerProvider) {
    return new WidgetConfigureViewModel_Factory(applicationContextProvider, wDataManagerProvider);
  }

  public static WidgetConfigureViewModel newInstance(Context applicationContext,
      WidgetDataManager wDataManager) {
    return new WidgetConfigureViewModel(applicationContext, wDataManager);
  }
}
