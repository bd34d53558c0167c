/*
 * Fills WidgetListDialogFragment's wDataManager field. create keeps the provider, injectMembers
 * takes one WidgetDataManager from it per injection, and the static injectWDataManager writes the
 * field directly, which the component can also call with a value it already holds.
 */
package com.cyvarix.cc2.widget.general;

import com.cyvarix.cc2.utils.WidgetDataManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Sets the @Inject field wDataManager of WidgetListDialogFragment from its provider.
 */
public final class WidgetListDialogFragment_MembersInjector implements MembersInjector<WidgetListDialogFragment> {
  private final Provider<WidgetDataManager> wDataManagerProvider;

  private WidgetListDialogFragment_MembersInjector(Provider<WidgetDataManager> wDataManagerProvider) {
    this.wDataManagerProvider = wDataManagerProvider;
  }

  public static MembersInjector<WidgetListDialogFragment> create(Provider<WidgetDataManager> wDataManagerProvider) {
    return new WidgetListDialogFragment_MembersInjector(wDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetListDialogFragment instance) {
    // The fragment receives the same WidgetDataManager object that the widgets and ListService get
    // from AppModule.
    injectWDataManager(instance, wDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.cyvarix.cc2.widget.general.WidgetListDialogFragment.wDataManager")
  public static void injectWDataManager(WidgetListDialogFragment instance, WidgetDataManager wDataManager) {
    instance.wDataManager = wDataManager;
  }
}
