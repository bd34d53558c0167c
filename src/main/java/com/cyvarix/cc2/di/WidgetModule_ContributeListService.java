/*
 * Contributes ListService to the class-keyed injector map. The nested subcomponent injects the
 * service's members when its factory is looked up by ListService.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.service.ListService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting ListService.
 */
@Module(subcomponents = {
    WidgetModule_ContributeListService.ListServiceSubcomponent.class
})
public abstract class WidgetModule_ContributeListService {
  private WidgetModule_ContributeListService() {
  }

  // The abstract method has no body; @Binds makes Dagger reuse the subcomponent factory as the map
  // value.
  @Binds
  @IntoMap
  @ClassKey(ListService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ListServiceSubcomponent extends AndroidInjector<ListService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListService> {}
  }
}
