/*
 * Lets ContextListService receive injected members. The nested subcomponent implements
 * AndroidInjector for that service, and its factory enters the injector map under
 * ContextListService.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.service.ContextListService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting ContextListService.
 */
@Module(subcomponents = {
    WidgetModule_ContributeContextListService.ContextListServiceSubcomponent.class
})
public abstract class WidgetModule_ContributeContextListService {
  private WidgetModule_ContributeContextListService() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContextListService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContextListServiceSubcomponent.Factory builder);

  // As a subcomponent it sees the parent component's bindings while injecting one
  // ContextListService instance.
  @Subcomponent
  public interface ContextListServiceSubcomponent extends AndroidInjector<ContextListService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContextListService> {}
  }
}
