/*
 * Registers ProjectWidget for member injection: its subcomponent factory is added to the
 * class-keyed AndroidInjector.Factory map under ProjectWidget.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.ProjectWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting ProjectWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeProjectWidget.ProjectWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeProjectWidget {
  private WidgetModule_ContributeProjectWidget() {
  }

  // @IntoMap with @ClassKey turns this binding into one map entry; a second binding with the same
  // key would make Dagger report a duplicate.
  @Binds
  @IntoMap
  @ClassKey(ProjectWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProjectWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface ProjectWidgetSubcomponent extends AndroidInjector<ProjectWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProjectWidget> {}
  }
}
