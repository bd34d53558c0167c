/*
 * Adds SmallMenuWidget to the class-keyed injector map. The nested subcomponent injects that
 * widget's members when its factory is found by SmallMenuWidget.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.SmallMenuWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting SmallMenuWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeSmallMenuWidget.SmallMenuWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeSmallMenuWidget {
  private WidgetModule_ContributeSmallMenuWidget() {
  }

  // Aliases the subcomponent factory to the wildcard factory type so it fits the shared map value
  // type.
  @Binds
  @IntoMap
  @ClassKey(SmallMenuWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmallMenuWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface SmallMenuWidgetSubcomponent extends AndroidInjector<SmallMenuWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmallMenuWidget> {}
  }
}
