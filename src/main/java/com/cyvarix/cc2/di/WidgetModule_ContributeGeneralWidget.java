/*
 * Wires GeneralWidget into dagger.android member injection. A subcomponent performs the injection,
 * and its factory is bound into the class-keyed map under GeneralWidget.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.GeneralWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting GeneralWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeGeneralWidget.GeneralWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeGeneralWidget {
  // Private because the class holds only Dagger declarations and is never instantiated.
  private WidgetModule_ContributeGeneralWidget() {
  }

  // Each module like this contributes exactly one entry, so the class key must not repeat across
  // modules.
  @Binds
  @IntoMap
  @ClassKey(GeneralWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GeneralWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface GeneralWidgetSubcomponent extends AndroidInjector<GeneralWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralWidget> {}
  }
}
