/*
 * Registers WidgetListDialogFragment for member injection. Its subcomponent implements
 * AndroidInjector for the fragment, and the factory is bound into the class-keyed map under
 * WidgetListDialogFragment.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.general.WidgetListDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting WidgetListDialogFragment.
 */
@Module(subcomponents = {
    WidgetModule_ContributeWidgetListDialogFragment.WidgetListDialogFragmentSubcomponent.class
})
public abstract class WidgetModule_ContributeWidgetListDialogFragment {
  private WidgetModule_ContributeWidgetListDialogFragment() {
  }

  // Only one binding per class key may exist in the map; this entry claims
  // WidgetListDialogFragment.class.
  @Binds
  @IntoMap
  @ClassKey(WidgetListDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WidgetListDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WidgetListDialogFragmentSubcomponent extends AndroidInjector<WidgetListDialogFragment> {
    /**
     * Dagger implements this factory; create receives the fragment and returns a subcomponent
     * whose inject fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WidgetListDialogFragment> {}
  }
}
