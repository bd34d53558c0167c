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

  private final Provider<WidgetDataManager> wDataHelperProvider;

  private WidgetConfigureViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<WidgetDataManager> wDataHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.wDataHelperProvider = wDataHelperProvider;
  }

  @Override
  public WidgetConfigureViewModel get() {
    return newInstance(applicationContextProvider.get(), wDataHelperProvider.get());
  }

  public static WidgetConfigureViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<WidgetDataManager> wDataHelperProvider) {
    return new WidgetConfigureViewModel_Factory(applicationContextProvider, wDataHelperProvider);
  }

  public static WidgetConfigureViewModel newInstance(Context applicationContext,
      WidgetDataManager wDataHelper) {
    return new WidgetConfigureViewModel(applicationContext, wDataHelper);
  }
}
