/*
 * Contributes SelectorFragment to the dagger.android injector map. A subcomponent performs member
 * injection, and its factory is bound under the SelectorFragment.class key.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.common.SelectorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting SelectorFragment.
 */
@Module(subcomponents = {
    WidgetModule_ContributeSelectorFragment.SelectorFragmentSubcomponent.class
})
public abstract class WidgetModule_ContributeSelectorFragment {
  private WidgetModule_ContributeSelectorFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectorFragmentSubcomponent extends AndroidInjector<SelectorFragment> {
    /**
     * Dagger implements this factory, whose create takes the fragment instance and returns a
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectorFragment> {}
  }
}
