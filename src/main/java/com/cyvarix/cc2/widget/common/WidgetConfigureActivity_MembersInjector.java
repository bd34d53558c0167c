/*
 * Sets WidgetConfigureActivity's viewModelFactory field, typed as ViewModelProvider.Factory, from
 * a provider. create keeps the provider, injectMembers reads it once per injection, and the static
 * injectViewModelFactory writes the field. The component can also call that setter with a factory
 * it already holds.
 */
package com.cyvarix.cc2.widget.common;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Sets the @Inject field viewModelFactory of WidgetConfigureActivity from its provider.
 */
public final class WidgetConfigureActivity_MembersInjector implements MembersInjector<WidgetConfigureActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private WidgetConfigureActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WidgetConfigureActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WidgetConfigureActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WidgetConfigureActivity instance) {
    // The provider is read again on each injection, so an activity that is created again gets
    // whatever the provider hands out then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cyvarix.cc2.widget.common.WidgetConfigureActivity.viewModelFactory")
  public static void injectViewModelFactory(WidgetConfigureActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
