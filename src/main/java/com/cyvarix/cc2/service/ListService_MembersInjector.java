/*
 * Sets ListService's wDataManager field. create keeps the provider, and injectMembers takes one
 * WidgetDataManager from it at injection time. The static injectWDataManager does the plain field
 * write, and the component may also call it with a value it already holds.
 */
package com.cyvarix.cc2.service;

import com.cyvarix.cc2.utils.WidgetDataManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Sets the @Inject field wDataManager of ListService from its provider.
 */
public final class ListService_MembersInjector implements MembersInjector<ListService> {
  private final Provider<WidgetDataManager> wDataManagerProvider;

  private ListService_MembersInjector(Provider<WidgetDataManager> wDataManagerProvider) {
    this.wDataManagerProvider = wDataManagerProvider;
  }

  public static MembersInjector<ListService> create(Provider<WidgetDataManager> wDataManagerProvider) {
    return new ListService_MembersInjector(wDataManagerProvider);
  }

  @Override
  public void injectMembers(ListService instance) {
    // AppModule hands out the single WidgetDataManager object, so each service instance receives
    // that same object.
    injectWDataManager(instance, wDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.cyvarix.cc2.service.ListService.wDataManager")
  public static void injectWDataManager(ListService instance, WidgetDataManager wDataManager) {
    instance.wDataManager = wDataManager;
  }
}
