/*
 * Binds an injector factory for BaseWidget into the class-keyed multibinding map, backed by a
 * subcomponent whose inject method fills BaseWidget's members.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.common.BaseWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting BaseWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeBaseWidgetWidget.BaseWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeBaseWidgetWidget {
  private WidgetModule_ContributeBaseWidgetWidget() {
  }

  @Binds
  @IntoMap
  @ClassKey(BaseWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseWidgetSubcomponent extends AndroidInjector<BaseWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseWidget> {}
  }
}
