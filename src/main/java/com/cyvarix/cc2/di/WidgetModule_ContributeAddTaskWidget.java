/*
 * Declares a Dagger subcomponent that injects the members of one AddTaskWidget, and binds its
 * factory into the class-keyed map where AddTaskWidget.class selects it.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.AddTaskWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting AddTaskWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeAddTaskWidget.AddTaskWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeAddTaskWidget {
  private WidgetModule_ContributeAddTaskWidget() {
  }

  // @Binds aliases the subcomponent factory to the wildcard AndroidInjector.Factory type; @IntoMap
  // makes it a single map entry rather than a standalone binding.
  @Binds
  @IntoMap
  @ClassKey(AddTaskWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddTaskWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface AddTaskWidgetSubcomponent extends AndroidInjector<AddTaskWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddTaskWidget> {}
  }
}
