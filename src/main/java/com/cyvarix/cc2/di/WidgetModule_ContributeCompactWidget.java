/*
 * Contributes CompactWidget to the dagger.android injector map. A nested subcomponent does the
 * injection, and its factory is keyed by CompactWidget.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.CompactWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting CompactWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeCompactWidget.CompactWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeCompactWidget {
  // Private and never called, because Dagger only reads this class's annotations and abstract
  // binding method.
  private WidgetModule_ContributeCompactWidget() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompactWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompactWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface CompactWidgetSubcomponent extends AndroidInjector<CompactWidget> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompactWidget> {}
  }
}
