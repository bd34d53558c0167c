/*
 * Adds GeneralListService to the dagger.android injector map. Its subcomponent injects the
 * service's members, and the factory is stored under the GeneralListService.class key.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.service.GeneralListService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting GeneralListService.
 */
@Module(subcomponents = {
    WidgetModule_ContributeGeneralListService.GeneralListServiceSubcomponent.class
})
public abstract class WidgetModule_ContributeGeneralListService {
  private WidgetModule_ContributeGeneralListService() {
  }

  // Only the factory is bound here; the subcomponent itself is created per create call on that
  // factory.
  @Binds
  @IntoMap
  @ClassKey(GeneralListService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GeneralListServiceSubcomponent.Factory builder);

  // Inherits the enclosing component's bindings, so the service can receive anything the parent
  // graph provides.
  @Subcomponent
  public interface GeneralListServiceSubcomponent extends AndroidInjector<GeneralListService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralListService> {}
  }
}
