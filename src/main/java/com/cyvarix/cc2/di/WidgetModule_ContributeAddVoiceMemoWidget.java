/*
 * Makes AddVoiceMemoWidget injectable through dagger.android. The nested subcomponent performs
 * member injection, and its factory is placed in the class-keyed injector map under
 * AddVoiceMemoWidget.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.widget.AddVoiceMemoWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting AddVoiceMemoWidget.
 */
@Module(subcomponents = {
    WidgetModule_ContributeAddVoiceMemoWidget.AddVoiceMemoWidgetSubcomponent.class
})
public abstract class WidgetModule_ContributeAddVoiceMemoWidget {
  private WidgetModule_ContributeAddVoiceMemoWidget() {
  }

  @Binds
  @IntoMap
  @ClassKey(AddVoiceMemoWidget.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddVoiceMemoWidgetSubcomponent.Factory builder);

  @Subcomponent
  public interface AddVoiceMemoWidgetSubcomponent extends AndroidInjector<AddVoiceMemoWidget> {
    /**
     * Dagger implements this factory; calling create with a widget returns a subcomponent whose
     * inject fills that widget's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddVoiceMemoWidget> {}
  }
}
