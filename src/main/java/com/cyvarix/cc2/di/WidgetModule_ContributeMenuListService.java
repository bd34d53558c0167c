/*
 * Registers MenuListService for dagger.android injection. A subcomponent does the member
 * injection, and its factory is keyed in the injector map by MenuListService.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.service.MenuListService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting MenuListService.
 */
@Module(subcomponents = {
    WidgetModule_ContributeMenuListService.MenuListServiceSubcomponent.class
})
public abstract class WidgetModule_ContributeMenuListService {
  private WidgetModule_ContributeMenuListService() {
  }

  @Binds
  @IntoMap
  @ClassKey(MenuListService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuListServiceSubcomponent.Factory builder);

  // Listed in the module's subcomponents attribute, which is how Dagger attaches it to whichever
  // component installs this module.
  @Subcomponent
  public interface MenuListServiceSubcomponent extends AndroidInjector<MenuListService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuListService> {}
  }
}
