/*
 * Binds MenuWidget's injector factory into the class-keyed map, backed by a subcomponent that
 * fills MenuWidget's members.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.MenuWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting MenuWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeMenuWidget.MenuWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeMenuWidget {
  private WidgetModule_ContributeMenuWidget() {
  }

  // The map value is the subcomponent's factory, so a fresh subcomponent exists per create call
  // rather than one shared instance.
  @Binds
  @IntoMap
  @ClassKey(MenuWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface MenuWidgetSubcomponent extends AndroidInjector<MenuWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuWidget> {}
  }
}
