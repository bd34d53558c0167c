/*
 * Registers ContextWidget for member injection by placing its subcomponent factory in the
 * class-keyed AndroidInjector.Factory map.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.ContextWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting ContextWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeContextWidget.ContextWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeContextWidget {
  private WidgetModule_ContributeContextWidget() {
  }

  // The parameter type tells Dagger which binding to alias; the wildcard return type lets
  // factories for different classes share one map value type.
  @Binds
  @IntoMap
  @ClassKey(ContextWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContextWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface ContextWidgetSubcomponent extends AndroidInjector<ContextWidget> {
    /**
     * Dagger supplies the implementation of the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContextWidget> {}
  }
}
