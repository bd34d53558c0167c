/*
 * Makes ProjectListService injectable through dagger.android. Its subcomponent implements
 * AndroidInjector for the service, and the factory is stored under ProjectListService.class.
 */
package com.cyvarix.cc2.di;

import com.cyvarix.cc2.service.ProjectListService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module contains the subcomponent for injecting ProjectListService.
 */
@Module(subcomponents = {
    WidgetModule_ContributeProjectListService.ProjectListServiceSubcomponent.class
})
public abstract class WidgetModule_ContributeProjectListService {
  private WidgetModule_ContributeProjectListService() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProjectListService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProjectListServiceSubcomponent.Factory builder);

  // Being a subcomponent, it can use every binding of the parent component while injecting a
  // single service instance.
  @Subcomponent
  public interface ProjectListServiceSubcomponent extends AndroidInjector<ProjectListService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProjectListService> {}
  }
}
