/*
 * Supplies the application Context to the Dagger graph. get() fetches the Application from its
 * provider and hands it to ContextModule.provideAppContext, whose result must be non-null.
 */
package com.cyvarix.cc2.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContextModule_ProvideAppContextFactory implements Factory<Context> {
  private final ContextModule module;

  private final Provider<Application> appProvider;

  private ContextModule_ProvideAppContextFactory(ContextModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, appProvider.get());
  }

  public static ContextModule_ProvideAppContextFactory create(ContextModule module,
      Provider<Application> appProvider) {
    return new ContextModule_ProvideAppContextFactory(module, appProvider);
  }

  /**
   * Usable without a factory instance; checkNotNullFromProvides throws a NullPointerException when
   * provideAppContext returns null, so null never reaches an injected field.
   */
  public static Context provideAppContext(ContextModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(app));
  }
}
