/*
 * Fills BaseWidget's wDataManager field. The provider passed to create is kept, injectMembers
 * reads it once per injection, and the static injectWDataManager writes the field, so it also
 * works when a WidgetDataManager is already at hand.
 */
package com.cyvarix.cc2.widget.common;

import com.cyvarix.cc2.utils.WidgetDataManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Sets the @Inject field wDataManager of BaseWidget from its provider.
 */
public final class BaseWidget_MembersInjector implements MembersInjector<BaseWidget> {
  private final Provider<WidgetDataManager> wDataManagerProvider;

  private BaseWidget_MembersInjector(Provider<WidgetDataManager> wDataManagerProvider) {
    this.wDataManagerProvider = wDataManagerProvider;
  }

  public static MembersInjector<BaseWidget> create(Provider<WidgetDataManager> wDataManagerProvider) {
    return new BaseWidget_MembersInjector(wDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseWidget instance) {
    // Each widget gets the one WidgetDataManager object that AppModule provides, so all widgets
    // share its state.
    injectWDataManager(instance, wDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.cyvarix.cc2.widget.common.BaseWidget.wDataManager")
  public static void injectWDataManager(BaseWidget instance, WidgetDataManager wDataManager) {
    instance.wDataManager = wDataManager;
  }
}
