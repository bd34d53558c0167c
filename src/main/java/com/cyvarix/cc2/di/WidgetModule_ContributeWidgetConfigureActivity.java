/*
 * Makes WidgetConfigureActivity injectable through dagger.android. A subcomponent fills the
 * activity's members, and its factory is placed in the class-keyed injector map under
 * WidgetConfigureActivity.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.common.WidgetConfigureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting the widget configure activity.
 */
@Module(subcomponents = {
    WidgetModule_ContributeWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.class
})
public abstract class WidgetModule_ContributeWidgetConfigureActivity {
  private WidgetModule_ContributeWidgetConfigureActivity() {
  }

  // The exact class is the key, so lookups must use WidgetConfigureActivity.class itself to reach
  // this factory.
  @Binds
  @IntoMap
  @ClassKey(WidgetConfigureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WidgetConfigureActivitySubcomponent.Factory builder);

  // Shares the parent component's bindings while injecting one activity instance per create call.
  @Subcomponent
  public interface WidgetConfigureActivitySubcomponent extends AndroidInjector<WidgetConfigureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetConfigureActivity> {}
  }
}
