/*
 * Sets CCApp's dispatchingActivityInjector field from a provider. create wraps the provider, and
 * injectMembers takes one value from it each time it injects. The static
 * injectDispatchingActivityInjector does the plain field write, and the component can also call it
 * with a value it already holds.
 */
package com.cyvarix.cc2;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Sets the @Inject field dispatchingActivityInjector of CCApp from its provider.
 */
public final class CCApp_MembersInjector implements MembersInjector<CCApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider;

  private CCApp_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
  }

  public static MembersInjector<CCApp> create(Provider<DispatchingAndroidInjector<Object>> dispatchingActivityInjectorProvider) {
    return new CCApp_MembersInjector(dispatchingActivityInjectorProvider);
  }

  @Override
  public void injectMembers(CCApp instance) {
    // The provider is read on each call, not when this injector is built, so a later injection
    // sees whatever the provider hands out at that moment.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
  }

  @InjectedFieldSignature("com.cyvarix.cc2.CCApp.dispatchingActivityInjector")
  public static void injectDispatchingActivityInjector(CCApp instance, DispatchingAndroidInjector<Object> dispatchingActivityInjector) {
    // This is a direct field write, so the field must be visible from this package. Injecting
    // twice replaces the earlier value.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
