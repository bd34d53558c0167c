/*
 * Registers a Dagger subcomponent for AdaptiveMenuWidget and adds its factory to the class-keyed
 * injector map. An injector lookup made with AdaptiveMenuWidget.class then finds this factory and
 * injects that object's members.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.AdaptiveMenuWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting AdaptiveMenuWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeAdaptiveMenuWidget.AdaptiveMenuWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeAdaptiveMenuWidget {
  // Private and uncalled, since Dagger only reads this class's annotations and abstract binding
  // method.
  private WidgetModule_ContributeAdaptiveMenuWidget() {
  }

  @Binds
  @IntoMap
  @ClassKey(AdaptiveMenuWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdaptiveMenuWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface AdaptiveMenuWidgetSubcomponent extends AndroidInjector<AdaptiveMenuWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdaptiveMenuWidget> {}
  }
}
