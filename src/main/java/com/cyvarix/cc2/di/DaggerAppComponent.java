/*
 * Builds the app's dependency graph with Dagger. The builder takes the Application, and build()
 * creates AppComponentImpl, whose initialize wires up the application context, one
 * WidgetDataManager, the configure screen's view model and a ViewModelFactory. When CCApp is
 * injected it receives a DispatchingAndroidInjector with 18 class keys. Each key maps to a
 * provider of a factory, and that factory's create returns a small subcomponent whose inject fills
 * the members of a widget, list service, fragment or activity. Every subcomponent keeps a
 * reference to the single AppComponentImpl and reads its memoized providers, so all of them share
 * one WidgetDataManager and one ViewModelFactory. application(...) must be called before build().
 */
package com.cyvarix.cc2.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cyvarix.cc2.CCApp;
import com.cyvarix.cc2.CCApp_MembersInjector;
import com.cyvarix.cc2.service.ContextListService;
import com.cyvarix.cc2.service.GeneralListService;
import com.cyvarix.cc2.service.ListService;
import com.cyvarix.cc2.service.ListService_MembersInjector;
import com.cyvarix.cc2.service.MenuListService;
import com.cyvarix.cc2.service.ProjectListService;
import com.cyvarix.cc2.utils.WidgetDataManager;
import com.cyvarix.cc2.widget.AdaptiveMenuWidget;
import com.cyvarix.cc2.widget.AddTaskWidget;
import com.cyvarix.cc2.widget.AddVoiceMemoWidget;
import com.cyvarix.cc2.widget.CompactWidget;
import com.cyvarix.cc2.widget.ContextWidget;
import com.cyvarix.cc2.widget.GeneralWidget;
import com.cyvarix.cc2.widget.MenuWidget;
import com.cyvarix.cc2.widget.ProjectWidget;
import com.cyvarix.cc2.widget.SmallMenuWidget;
import com.cyvarix.cc2.widget.common.BaseWidget;
import com.cyvarix.cc2.widget.common.BaseWidget_MembersInjector;
import com.cyvarix.cc2.widget.common.SelectorFragment;
import com.cyvarix.cc2.widget.common.WidgetConfigureActivity;
import com.cyvarix.cc2.widget.common.WidgetConfigureActivity_MembersInjector;
import com.cyvarix.cc2.widget.common.WidgetConfigureViewModel;
import com.cyvarix.cc2.widget.common.WidgetConfigureViewModel_Factory;
import com.cyvarix.cc2.widget.general.WidgetListDialogFragment;
import com.cyvarix.cc2.widget.general.WidgetListDialogFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Holds no state of its own. The private constructor leaves builder() as the only way in, and
 * every graph is reached through the Builder it returns.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call. Two builds therefore give two separate graphs, each with
   * its own memoized WidgetDataManager and ViewModelFactory.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * An instance comes from addVoiceMemoWidgetSubcomponentFactoryProvider in initialize. The
   * dispatching injector calls create with the widget being injected and gets back a subcomponent
   * bound to the parent graph.
   */
  private static final class AddVoiceMemoWidgetSubcomponentFactory implements WidgetModule_ContributeAddVoiceMemoWidget.AddVoiceMemoWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddVoiceMemoWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Makes a new subcomponent on every call and caches nothing here. Injecting the same widget
     * type twice therefore builds two short-lived subcomponent objects, but both of them read the
     * same parent providers.
     */
    @Override
    public WidgetModule_ContributeAddVoiceMemoWidget.AddVoiceMemoWidgetSubcomponent create(
        AddVoiceMemoWidget widget) {
      // A null widget ends here with a NullPointerException, so no subcomponent is created for it.
      Preconditions.checkNotNull(widget);
      return new AddVoiceMemoWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Keeps only the parent reference. The widget passed to the constructor is not stored, so this
   * subcomponent holds no per-widget state between calls.
   */
  private static final class AddVoiceMemoWidgetSubcomponentImpl implements WidgetModule_ContributeAddVoiceMemoWidget.AddVoiceMemoWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddVoiceMemoWidgetSubcomponentImpl addVoiceMemoWidgetSubcomponentImpl = this;

    AddVoiceMemoWidgetSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddVoiceMemoWidget addVoiceMemoWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddVoiceMemoWidget widget) {
      injectAddVoiceMemoWidget(widget);
    }

    /**
     * Sets the data manager through BaseWidget_MembersInjector, the same setter used by the other
     * nine widget subcomponents and by AppComponentImpl's own BaseWidget path.
     */
    private AddVoiceMemoWidget injectAddVoiceMemoWidget(AddVoiceMemoWidget instance) {
      // get() on the parent's memoized provider returns the single WidgetDataManager. The first
      // such call from anywhere in the graph also creates the application Context that the manager
      // is built from.
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same create-then-inject pattern as the voice memo factory, but is keyed by
   * AddTaskWidget.class in the dispatching map.
   */
  private static final class AddTaskWidgetSubcomponentFactory implements WidgetModule_ContributeAddTaskWidget.AddTaskWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddTaskWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeAddTaskWidget.AddTaskWidgetSubcomponent create(
        AddTaskWidget widget) {
      // Checks for null before building, so a null AddTaskWidget fails with a NullPointerException
      // and not later inside inject.
      Preconditions.checkNotNull(widget);
      return new AddTaskWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Injects the data manager into an AddTaskWidget. The only value it reads is the parent's shared
   * provider, so repeated injections all see the same manager.
   */
  private static final class AddTaskWidgetSubcomponentImpl implements WidgetModule_ContributeAddTaskWidget.AddTaskWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddTaskWidgetSubcomponentImpl addTaskWidgetSubcomponentImpl = this;

    AddTaskWidgetSubcomponentImpl(AppComponentImpl appComponentImpl, AddTaskWidget addTaskWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddTaskWidget widget) {
      injectAddTaskWidget(widget);
    }

    /**
     * Returns the instance it was given. inject ignores the return value and relies only on the
     * field being set.
     */
    private AddTaskWidget injectAddTaskWidget(AddTaskWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under AdaptiveMenuWidget.class. The dispatching injector picks this factory when
   * the object handed to it is of that class.
   */
  private static final class AdaptiveMenuWidgetSubcomponentFactory implements WidgetModule_ContributeAdaptiveMenuWidget.AdaptiveMenuWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdaptiveMenuWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeAdaptiveMenuWidget.AdaptiveMenuWidgetSubcomponent create(
        AdaptiveMenuWidget widget) {
      // A null AdaptiveMenuWidget throws a NullPointerException here, before the subcomponent
      // exists.
      Preconditions.checkNotNull(widget);
      return new AdaptiveMenuWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Stores only appComponentImpl. The provider lookup is deferred to inject, so the subcomponent
   * can be made before the data manager has ever been built.
   */
  private static final class AdaptiveMenuWidgetSubcomponentImpl implements WidgetModule_ContributeAdaptiveMenuWidget.AdaptiveMenuWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AdaptiveMenuWidgetSubcomponentImpl adaptiveMenuWidgetSubcomponentImpl = this;

    AdaptiveMenuWidgetSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdaptiveMenuWidget adaptiveMenuWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AdaptiveMenuWidget widget) {
      injectAdaptiveMenuWidget(widget);
    }

    /**
     * Passes the shared WidgetDataManager into the widget's BaseWidget members. Any widget
     * subclass injected this way ends up with the same object as every list service.
     */
    private AdaptiveMenuWidget injectAdaptiveMenuWidget(AdaptiveMenuWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Paired with SmallMenuWidget.class in the map built by
   * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf. Removing that entry would make the
   * dispatching injector unable to serve this widget type.
   */
  private static final class SmallMenuWidgetSubcomponentFactory implements WidgetModule_ContributeSmallMenuWidget.SmallMenuWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmallMenuWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeSmallMenuWidget.SmallMenuWidgetSubcomponent create(
        SmallMenuWidget widget) {
      // Null is rejected with a NullPointerException, in line with the other factories' create
      // methods.
      Preconditions.checkNotNull(widget);
      return new SmallMenuWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Keeps the parent so inject can reach provideWidgetDataManagerProvider, whose DoubleCheck
   * wrapper builds the manager at most once.
   */
  private static final class SmallMenuWidgetSubcomponentImpl implements WidgetModule_ContributeSmallMenuWidget.SmallMenuWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SmallMenuWidgetSubcomponentImpl smallMenuWidgetSubcomponentImpl = this;

    SmallMenuWidgetSubcomponentImpl(AppComponentImpl appComponentImpl, SmallMenuWidget smallMenuWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SmallMenuWidget widget) {
      injectSmallMenuWidget(widget);
    }

    /**
     * A single member is set, the data manager, and the given instance is returned unchanged
     * otherwise.
     */
    private SmallMenuWidget injectSmallMenuWidget(SmallMenuWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under BaseWidget.class itself. A BaseWidget can also be injected without the map
   * through AppComponent.inject(BaseWidget), which sets the same field.
   */
  private static final class BaseWidgetSubcomponentFactory implements WidgetModule_ContributeBaseWidgetWidget.BaseWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeBaseWidgetWidget.BaseWidgetSubcomponent create(BaseWidget widget) {
      // A null BaseWidget triggers a NullPointerException here, so the subcomponent is never built
      // for it.
      Preconditions.checkNotNull(widget);
      return new BaseWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Reached only through the dispatching map. Its injectBaseWidget repeats what
   * AppComponentImpl.injectBaseWidget does, so either route leaves the widget with the same
   * manager.
   */
  private static final class BaseWidgetSubcomponentImpl implements WidgetModule_ContributeBaseWidgetWidget.BaseWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BaseWidgetSubcomponentImpl baseWidgetSubcomponentImpl = this;

    BaseWidgetSubcomponentImpl(AppComponentImpl appComponentImpl, BaseWidget baseWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BaseWidget widget) {
      injectBaseWidget(widget);
    }

    /**
     * Both injection routes for BaseWidget call injectWDataManager with the value from the one
     * memoized provider, so the resulting field is identical.
     */
    private BaseWidget injectBaseWidget(BaseWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Supplies subcomponents for CompactWidget. Like the other widget factories, it needs nothing
   * beyond the parent graph reference.
   */
  private static final class CompactWidgetSubcomponentFactory implements WidgetModule_ContributeCompactWidget.CompactWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompactWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeCompactWidget.CompactWidgetSubcomponent create(
        CompactWidget widget) {
      // A null CompactWidget is refused with a NullPointerException before construction.
      Preconditions.checkNotNull(widget);
      return new CompactWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Holds the parent reference only, so creating it is cheap. The real work is the provider lookup
   * inside inject.
   */
  private static final class CompactWidgetSubcomponentImpl implements WidgetModule_ContributeCompactWidget.CompactWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CompactWidgetSubcomponentImpl compactWidgetSubcomponentImpl = this;

    CompactWidgetSubcomponentImpl(AppComponentImpl appComponentImpl, CompactWidget compactWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CompactWidget widget) {
      injectCompactWidget(widget);
    }

    /**
     * Sets the shared data manager on the compact widget through the BaseWidget setter and returns
     * the same object.
     */
    private CompactWidget injectCompactWidget(CompactWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * The first of five list service factories. These subcomponents fill the data manager through
   * ListService_MembersInjector instead of the widget setter.
   */
  private static final class ContextListServiceSubcomponentFactory implements WidgetModule_ContributeContextListService.ContextListServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContextListServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeContextListService.ContextListServiceSubcomponent create(
        ContextListService contextListService) {
      // A null service is rejected with a NullPointerException at creation time.
      Preconditions.checkNotNull(contextListService);
      return new ContextListServiceSubcomponentImpl(appComponentImpl, contextListService);
    }
  }

  /**
   * Injects a ContextListService. It draws on the same provider as the widgets, so a service and
   * the widget it serves hold one shared WidgetDataManager.
   */
  private static final class ContextListServiceSubcomponentImpl implements WidgetModule_ContributeContextListService.ContextListServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContextListServiceSubcomponentImpl contextListServiceSubcomponentImpl = this;

    ContextListServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContextListService contextListServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContextListService service) {
      injectContextListService(service);
    }

    /**
     * Uses ListService_MembersInjector, the setter shared by the Context, General, Menu and
     * Project list service subcomponents and by the plain ListService one.
     */
    private ContextListService injectContextListService(ContextListService instance) {
      ListService_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under ContextWidget.class. Its list service counterpart is a separate map entry, so
   * each of the two types is looked up on its own.
   */
  private static final class ContextWidgetSubcomponentFactory implements WidgetModule_ContributeContextWidget.ContextWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContextWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeContextWidget.ContextWidgetSubcomponent create(
        ContextWidget widget) {
      // Throws a NullPointerException for a null ContextWidget, as the sibling factories do.
      Preconditions.checkNotNull(widget);
      return new ContextWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Subcomponent for ContextWidget. inject goes through the private helper, which sets the single
   * data manager field.
   */
  private static final class ContextWidgetSubcomponentImpl implements WidgetModule_ContributeContextWidget.ContextWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ContextWidgetSubcomponentImpl contextWidgetSubcomponentImpl = this;

    ContextWidgetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContextWidget contextWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContextWidget widget) {
      injectContextWidget(widget);
    }

    /**
     * Fills the widget's data manager from the memoized provider. This is the same instance that
     * injectContextListService hands to the context list service.
     */
    private ContextWidget injectContextWidget(ContextWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for GeneralListService subcomponents, created anew each time its provider's get() is
   * called.
   */
  private static final class GeneralListServiceSubcomponentFactory implements WidgetModule_ContributeGeneralListService.GeneralListServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GeneralListServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeGeneralListService.GeneralListServiceSubcomponent create(
        GeneralListService generalListService) {
      // A null GeneralListService stops here with a NullPointerException.
      Preconditions.checkNotNull(generalListService);
      return new GeneralListServiceSubcomponentImpl(appComponentImpl, generalListService);
    }
  }

  /**
   * Keeps nothing service-specific. Each injection of a GeneralListService reads the parent
   * provider again, and that provider returns the memoized manager.
   */
  private static final class GeneralListServiceSubcomponentImpl implements WidgetModule_ContributeGeneralListService.GeneralListServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GeneralListServiceSubcomponentImpl generalListServiceSubcomponentImpl = this;

    GeneralListServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        GeneralListService generalListServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GeneralListService service) {
      injectGeneralListService(service);
    }

    /**
     * Sets the data manager through the ListService setter, matching the other list service
     * subcomponents.
     */
    private GeneralListService injectGeneralListService(GeneralListService instance) {
      ListService_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under GeneralWidget.class. It is separate from the GeneralListService entry, though
   * both end with the same manager.
   */
  private static final class GeneralWidgetSubcomponentFactory implements WidgetModule_ContributeGeneralWidget.GeneralWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GeneralWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeGeneralWidget.GeneralWidgetSubcomponent create(
        GeneralWidget widget) {
      // Null input produces a NullPointerException before the subcomponent is constructed.
      Preconditions.checkNotNull(widget);
      return new GeneralWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Injects a GeneralWidget through the BaseWidget setter, using the parent's memoized data
   * manager.
   */
  private static final class GeneralWidgetSubcomponentImpl implements WidgetModule_ContributeGeneralWidget.GeneralWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GeneralWidgetSubcomponentImpl generalWidgetSubcomponentImpl = this;

    GeneralWidgetSubcomponentImpl(AppComponentImpl appComponentImpl,
        GeneralWidget generalWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GeneralWidget widget) {
      injectGeneralWidget(widget);
    }

    /**
     * Returns the widget after its data manager is set. The value is not used by inject.
     */
    private GeneralWidget injectGeneralWidget(GeneralWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under ListService.class itself. An object whose runtime class is one of the four
   * subclasses has its own entry, and this one covers the base type.
   */
  private static final class ListServiceSubcomponentFactory implements WidgetModule_ContributeListService.ListServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ListServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeListService.ListServiceSubcomponent create(
        ListService listService) {
      // Refuses a null ListService with a NullPointerException.
      Preconditions.checkNotNull(listService);
      return new ListServiceSubcomponentImpl(appComponentImpl, listService);
    }
  }

  /**
   * Subcomponent for the base ListService type. It sets the same single field that the subclass
   * subcomponents set.
   */
  private static final class ListServiceSubcomponentImpl implements WidgetModule_ContributeListService.ListServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ListServiceSubcomponentImpl listServiceSubcomponentImpl = this;

    ListServiceSubcomponentImpl(AppComponentImpl appComponentImpl, ListService listServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ListService service) {
      injectListService(service);
    }

    /**
     * Uses ListService_MembersInjector. The base type and its four listed relatives therefore
     * receive their data manager in the same way.
     */
    private ListService injectListService(ListService instance) {
      ListService_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MenuListService subcomponents. Each call to create returns a new subcomponent tied
   * to the shared parent.
   */
  private static final class MenuListServiceSubcomponentFactory implements WidgetModule_ContributeMenuListService.MenuListServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MenuListServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeMenuListService.MenuListServiceSubcomponent create(
        MenuListService menuListService) {
      // A null MenuListService gives a NullPointerException before anything is built.
      Preconditions.checkNotNull(menuListService);
      return new MenuListServiceSubcomponentImpl(appComponentImpl, menuListService);
    }
  }

  /**
   * Holds only the parent graph. inject sets the data manager on the menu list service from the
   * memoized provider.
   */
  private static final class MenuListServiceSubcomponentImpl implements WidgetModule_ContributeMenuListService.MenuListServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MenuListServiceSubcomponentImpl menuListServiceSubcomponentImpl = this;

    MenuListServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MenuListService menuListServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MenuListService service) {
      injectMenuListService(service);
    }

    /**
     * Sets the manager through the ListService setter and hands back the same service object.
     */
    private MenuListService injectMenuListService(MenuListService instance) {
      ListService_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under MenuWidget.class, alongside the separate SmallMenuWidget and
   * AdaptiveMenuWidget entries.
   */
  private static final class MenuWidgetSubcomponentFactory implements WidgetModule_ContributeMenuWidget.MenuWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MenuWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeMenuWidget.MenuWidgetSubcomponent create(MenuWidget widget) {
      // A null MenuWidget results in a NullPointerException at creation.
      Preconditions.checkNotNull(widget);
      return new MenuWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Menu widget subcomponent. It reads the parent's data manager when inject runs, not when it is
   * constructed.
   */
  private static final class MenuWidgetSubcomponentImpl implements WidgetModule_ContributeMenuWidget.MenuWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MenuWidgetSubcomponentImpl menuWidgetSubcomponentImpl = this;

    MenuWidgetSubcomponentImpl(AppComponentImpl appComponentImpl, MenuWidget menuWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MenuWidget widget) {
      injectMenuWidget(widget);
    }

    /**
     * Assigns the shared WidgetDataManager through the BaseWidget setter and returns the widget.
     */
    private MenuWidget injectMenuWidget(MenuWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProjectListService subcomponents, registered under ProjectListService.class.
   */
  private static final class ProjectListServiceSubcomponentFactory implements WidgetModule_ContributeProjectListService.ProjectListServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectListServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeProjectListService.ProjectListServiceSubcomponent create(
        ProjectListService projectListService) {
      // Throws a NullPointerException on a null ProjectListService.
      Preconditions.checkNotNull(projectListService);
      return new ProjectListServiceSubcomponentImpl(appComponentImpl, projectListService);
    }
  }

  /**
   * Injects a ProjectListService with the shared data manager. It keeps no reference to the
   * service it was created for.
   */
  private static final class ProjectListServiceSubcomponentImpl implements WidgetModule_ContributeProjectListService.ProjectListServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProjectListServiceSubcomponentImpl projectListServiceSubcomponentImpl = this;

    ProjectListServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectListService projectListServiceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProjectListService service) {
      injectProjectListService(service);
    }

    /**
     * Last of the five list service helpers that call
     * ListService_MembersInjector.injectWDataManager.
     */
    private ProjectListService injectProjectListService(ProjectListService instance) {
      ListService_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under ProjectWidget.class. It pairs with the project list service entry, and both
   * resolve to the same manager.
   */
  private static final class ProjectWidgetSubcomponentFactory implements WidgetModule_ContributeProjectWidget.ProjectWidgetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectWidgetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeProjectWidget.ProjectWidgetSubcomponent create(
        ProjectWidget widget) {
      // A null ProjectWidget raises a NullPointerException before construction.
      Preconditions.checkNotNull(widget);
      return new ProjectWidgetSubcomponentImpl(appComponentImpl, widget);
    }
  }

  /**
   * Project widget subcomponent. It sets the data manager from the memoized parent provider.
   */
  private static final class ProjectWidgetSubcomponentImpl implements WidgetModule_ContributeProjectWidget.ProjectWidgetSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProjectWidgetSubcomponentImpl projectWidgetSubcomponentImpl = this;

    ProjectWidgetSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectWidget projectWidgetParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProjectWidget widget) {
      injectProjectWidget(widget);
    }

    /**
     * Sets the shared manager through the BaseWidget setter and returns the instance unchanged
     * otherwise.
     */
    private ProjectWidget injectProjectWidget(ProjectWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under SelectorFragment.class. Having an entry means the dispatching injector has a
   * factory to create for this fragment.
   */
  private static final class SelectorFragmentSubcomponentFactory implements WidgetModule_ContributeSelectorFragment.SelectorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeSelectorFragment.SelectorFragmentSubcomponent create(
        SelectorFragment fragment) {
      // A null SelectorFragment still fails with a NullPointerException here.
      Preconditions.checkNotNull(fragment);
      return new SelectorFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Unlike the other subcomponents, its inject sets no members on the fragment.
   */
  private static final class SelectorFragmentSubcomponentImpl implements WidgetModule_ContributeSelectorFragment.SelectorFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SelectorFragmentSubcomponentImpl selectorFragmentSubcomponentImpl = this;

    SelectorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectorFragment selectorFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Leaves the fragment untouched. The call returns at once, and no provider is read.
     */
    @Override
    public void inject(SelectorFragment fragment) {
    }
  }

  /**
   * Factory for the configure activity's subcomponent. It is the only one whose inject supplies a
   * ViewModelFactory and not a data manager.
   */
  private static final class WidgetConfigureActivitySubcomponentFactory implements WidgetModule_ContributeWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetConfigureActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeWidgetConfigureActivity.WidgetConfigureActivitySubcomponent create(
        WidgetConfigureActivity activity) {
      // A null activity is rejected with a NullPointerException before a subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new WidgetConfigureActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects WidgetConfigureActivity. The value it reads is the parent's memoized
   * viewModelFactoryProvider.
   */
  private static final class WidgetConfigureActivitySubcomponentImpl implements WidgetModule_ContributeWidgetConfigureActivity.WidgetConfigureActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WidgetConfigureActivitySubcomponentImpl widgetConfigureActivitySubcomponentImpl =
        this;

    WidgetConfigureActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        WidgetConfigureActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WidgetConfigureActivity activity) {
      injectWidgetConfigureActivity(activity);
    }

    /**
     * Sets the activity's view model factory. Every configure activity injected from one graph
     * receives the same ViewModelFactory, because its provider is wrapped in DoubleCheck.
     */
    private WidgetConfigureActivity injectWidgetConfigureActivity(WidgetConfigureActivity instance) {
      WidgetConfigureActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for WidgetListDialogFragment subcomponents, registered under that fragment's class.
   */
  private static final class WidgetListDialogFragmentSubcomponentFactory implements WidgetModule_ContributeWidgetListDialogFragment.WidgetListDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WidgetListDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WidgetModule_ContributeWidgetListDialogFragment.WidgetListDialogFragmentSubcomponent create(
        WidgetListDialogFragment fragment) {
      // A null dialog fragment causes a NullPointerException at create time.
      Preconditions.checkNotNull(fragment);
      return new WidgetListDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects the dialog fragment through its own members injector. The value it receives is still
   * the shared WidgetDataManager.
   */
  private static final class WidgetListDialogFragmentSubcomponentImpl implements WidgetModule_ContributeWidgetListDialogFragment.WidgetListDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WidgetListDialogFragmentSubcomponentImpl widgetListDialogFragmentSubcomponentImpl =
        this;

    WidgetListDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WidgetListDialogFragment widgetListDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WidgetListDialogFragment fragment) {
      injectWidgetListDialogFragment(fragment);
    }

    /**
     * Calls WidgetListDialogFragment_MembersInjector instead of the widget or service setter. The
     * resulting manager is the same memoized instance.
     */
    private WidgetListDialogFragment injectWidgetListDialogFragment(
        WidgetListDialogFragment instance) {
      WidgetListDialogFragment_MembersInjector.injectWDataManager(instance, appComponentImpl.provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Root of the graph. It holds every provider, and all subcomponents reach back to this one
   * instance for shared objects.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * One of 18 factory providers. Each is assigned once in initialize, and its get() returns a
     * new factory on every call, so factories are never shared.
     */
    private Provider<
        WidgetModule_ContributeWidgetConfigureActivity
        .WidgetConfigureActivitySubcomponent.
        Factory>
        widgetConfigureActivitySubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeSelectorFragment.SelectorFragmentSubcomponent.Factory>
        selectorFragmentSubcomponentFactoryProvider;

    private Provider<WidgetModule_ContributeBaseWidgetWidget.BaseWidgetSubcomponent.Factory>
        baseWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeAddTaskWidget.AddTaskWidgetSubcomponent.Factory>
        addTaskWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeAddVoiceMemoWidget.AddVoiceMemoWidgetSubcomponent.Factory>
        addVoiceMemoWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeSmallMenuWidget.SmallMenuWidgetSubcomponent.Factory>
        smallMenuWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeAdaptiveMenuWidget.AdaptiveMenuWidgetSubcomponent.Factory>
        adaptiveMenuWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeCompactWidget.CompactWidgetSubcomponent.Factory>
        compactWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeContextWidget.ContextWidgetSubcomponent.Factory>
        contextWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeContextListService.ContextListServiceSubcomponent.Factory>
        contextListServiceSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeGeneralWidget.GeneralWidgetSubcomponent.Factory>
        generalWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeGeneralListService.GeneralListServiceSubcomponent.Factory>
        generalListServiceSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeWidgetListDialogFragment
        .WidgetListDialogFragmentSubcomponent.
        Factory>
        widgetListDialogFragmentSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeMenuWidget.MenuWidgetSubcomponent.Factory>
        menuWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeMenuListService.MenuListServiceSubcomponent.Factory>
        menuListServiceSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeProjectWidget.ProjectWidgetSubcomponent.Factory>
        projectWidgetSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeProjectListService.ProjectListServiceSubcomponent.Factory>
        projectListServiceSubcomponentFactoryProvider;

    private Provider<
        WidgetModule_ContributeListService.ListServiceSubcomponent.Factory>
        listServiceSubcomponentFactoryProvider;

    /**
     * Wraps the Application passed to the builder. The context provider below depends on it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Memoized application Context. It is built from the Application through ContextModule on
     * first use.
     */
    private Provider<Context> provideAppContextProvider;

    /**
     * Memoized WidgetDataManager. Every subcomponent and the BaseWidget path call get() on this
     * field, so one graph has exactly one manager.
     */
    private Provider<WidgetDataManager> provideWidgetDataManagerProvider;

    /**
     * Provider for the configure view model, built from the context and data manager providers. It
     * is not wrapped in DoubleCheck.
     */
    private Provider<WidgetConfigureViewModel> widgetConfigureViewModelProvider;

    /**
     * Declared without type arguments. It holds the one-entry map provider from
     * mapOfClassOfAndProviderOfViewModelBuilder, keyed by view model class.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Memoized ViewModelFactory built from the view model map. The configure activity subcomponent
     * injects it.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * All wiring happens in initialize before the constructor returns, so any inject call on the
     * finished component sees every provider field set.
     */
    AppComponentImpl(
        AppModule appModuleParam,
        ContextModule contextModuleParam,
        Application applicationParam) {
      initialize(appModuleParam, contextModuleParam, applicationParam);
    }

    /**
     * Builds a provider of a one-entry map, using size hint 1. The raw (Provider) cast lets a
     * Provider<WidgetConfigureViewModel> stand where a Provider<ViewModel> is expected. It reads
     * widgetConfigureViewModelProvider when called, so that field must already be assigned.
     */
    private MapProviderFactory<Class<? extends ViewModel>, ViewModel>
        mapOfClassOfAndProviderOfViewModelBuilder() {
      return MapProviderFactory
          .<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(WidgetConfigureViewModel.class, (Provider) widgetConfigureViewModelProvider)
          .build();
    }

    /**
     * Builds a new class-keyed map on each call, using an expected size of 18, which matches the
     * 18 put calls. The raw casts let each typed factory provider fit the value type that
     * DispatchingAndroidInjector takes. A new injectable type needs a field, an initialize entry
     * and a put here.
     */
    private Map<
            Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
          .put(
          WidgetConfigureActivity.class,
          (
              Provider)
          widgetConfigureActivitySubcomponentFactoryProvider)
          .put(
          SelectorFragment.class,
          (
              Provider)
          selectorFragmentSubcomponentFactoryProvider)
          .put(
          BaseWidget.class,
          (
              Provider)
          baseWidgetSubcomponentFactoryProvider)
          .put(
          AddTaskWidget.class,
          (
              Provider)
          addTaskWidgetSubcomponentFactoryProvider)
          .put(
          AddVoiceMemoWidget.class,
          (
              Provider)
          addVoiceMemoWidgetSubcomponentFactoryProvider)
          .put(
          SmallMenuWidget.class,
          (
              Provider)
          smallMenuWidgetSubcomponentFactoryProvider)
          .put(
          AdaptiveMenuWidget.class,
          (
              Provider)
          adaptiveMenuWidgetSubcomponentFactoryProvider)
          .put(
          CompactWidget.class,
          (
              Provider)
          compactWidgetSubcomponentFactoryProvider)
          .put(
          ContextWidget.class,
          (
              Provider)
          contextWidgetSubcomponentFactoryProvider)
          .put(
          ContextListService.class,
          (
              Provider)
          contextListServiceSubcomponentFactoryProvider)
          .put(
          GeneralWidget.class,
          (
              Provider)
          generalWidgetSubcomponentFactoryProvider)
          .put(
          GeneralListService.class,
          (
              Provider)
          generalListServiceSubcomponentFactoryProvider)
          .put(
          WidgetListDialogFragment.class,
          (
              Provider)
          widgetListDialogFragmentSubcomponentFactoryProvider)
          .put(
          MenuWidget.class,
          (
              Provider)
          menuWidgetSubcomponentFactoryProvider)
          .put(
          MenuListService.class,
          (
              Provider)
          menuListServiceSubcomponentFactoryProvider)
          .put(
          ProjectWidget.class,
          (
              Provider)
          projectWidgetSubcomponentFactoryProvider)
          .put(
          ProjectListService.class,
          (
              Provider)
          projectListServiceSubcomponentFactoryProvider)
          .put(
          ListService.class,
          (
              Provider)
          listServiceSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The class map is the first argument, and the string-keyed map is given as empty, so only the
     * 18 class entries decide which factory serves an instance. A new map and injector are built
     * on every call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(
              mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              Collections.EMPTY_MAP);
    }

    /**
     * Assigns every provider in dependency order. A module factory's create captures the provider
     * fields it is given, so a field read before its assignment would be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final AppModule appModuleParam,
        final ContextModule contextModuleParam,

        final Application applicationParam) {
      // Each anonymous provider captures only appComponentImpl and reads no other field. The 18 of
      // them can therefore be set first, in any order among themselves.
      this.widgetConfigureActivitySubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeWidgetConfigureActivity
                  .WidgetConfigureActivitySubcomponent
                  .Factory>() {
            @Override
            public WidgetModule_ContributeWidgetConfigureActivity
                .WidgetConfigureActivitySubcomponent
                .Factory
                get() {
              return new WidgetConfigureActivitySubcomponentFactory(appComponentImpl);
            }
          };
      this.selectorFragmentSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeSelectorFragment.SelectorFragmentSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeSelectorFragment.SelectorFragmentSubcomponent.Factory
                get() {
              return new SelectorFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.baseWidgetSubcomponentFactoryProvider =
          new Provider<WidgetModule_ContributeBaseWidgetWidget.BaseWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeBaseWidgetWidget.BaseWidgetSubcomponent.Factory get() {
              return new BaseWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.addTaskWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeAddTaskWidget.AddTaskWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeAddTaskWidget.AddTaskWidgetSubcomponent.Factory get() {
              return new AddTaskWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.addVoiceMemoWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeAddVoiceMemoWidget
                  .AddVoiceMemoWidgetSubcomponent
                  .Factory>() {
            @Override
            public WidgetModule_ContributeAddVoiceMemoWidget
                .AddVoiceMemoWidgetSubcomponent
                .Factory
                get() {
              return new AddVoiceMemoWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.smallMenuWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeSmallMenuWidget.SmallMenuWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeSmallMenuWidget.SmallMenuWidgetSubcomponent.Factory get() {
              return new SmallMenuWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.adaptiveMenuWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeAdaptiveMenuWidget.AdaptiveMenuWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeAdaptiveMenuWidget.AdaptiveMenuWidgetSubcomponent.Factory
                get() {
              return new AdaptiveMenuWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.compactWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeCompactWidget.CompactWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeCompactWidget.CompactWidgetSubcomponent.Factory get() {
              return new CompactWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.contextWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeContextWidget.ContextWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeContextWidget.ContextWidgetSubcomponent.Factory get() {
              return new ContextWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.contextListServiceSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeContextListService
                  .ContextListServiceSubcomponent
                  .Factory>() {
            @Override
            public WidgetModule_ContributeContextListService
                .ContextListServiceSubcomponent
                .Factory
                get() {
              return new ContextListServiceSubcomponentFactory(appComponentImpl);
            }
          };
      this.generalWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeGeneralWidget.GeneralWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeGeneralWidget.GeneralWidgetSubcomponent.Factory get() {
              return new GeneralWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.generalListServiceSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeGeneralListService
                  .GeneralListServiceSubcomponent
                  .Factory>() {
            @Override
            public WidgetModule_ContributeGeneralListService
                .GeneralListServiceSubcomponent
                .Factory
                get() {
              return new GeneralListServiceSubcomponentFactory(appComponentImpl);
            }
          };
      this.widgetListDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeWidgetListDialogFragment
                  .WidgetListDialogFragmentSubcomponent
                  .Factory>() {
            @Override
            public WidgetModule_ContributeWidgetListDialogFragment
                .WidgetListDialogFragmentSubcomponent
                .Factory
                get() {
              return new WidgetListDialogFragmentSubcomponentFactory(appComponentImpl);
            }
          };
      this.menuWidgetSubcomponentFactoryProvider =
          new Provider<WidgetModule_ContributeMenuWidget.MenuWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeMenuWidget.MenuWidgetSubcomponent.Factory get() {
              return new MenuWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.menuListServiceSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeMenuListService.MenuListServiceSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeMenuListService.MenuListServiceSubcomponent.Factory get() {
              return new MenuListServiceSubcomponentFactory(appComponentImpl);
            }
          };
      this.projectWidgetSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeProjectWidget.ProjectWidgetSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeProjectWidget.ProjectWidgetSubcomponent.Factory get() {
              return new ProjectWidgetSubcomponentFactory(appComponentImpl);
            }
          };
      this.projectListServiceSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeProjectListService
                  .ProjectListServiceSubcomponent
                  .Factory>() {
            @Override
            public WidgetModule_ContributeProjectListService
                .ProjectListServiceSubcomponent
                .Factory
                get() {
              return new ProjectListServiceSubcomponentFactory(appComponentImpl);
            }
          };
      this.listServiceSubcomponentFactoryProvider =
          new Provider<
              WidgetModule_ContributeListService.ListServiceSubcomponent.Factory>() {
            @Override
            public WidgetModule_ContributeListService.ListServiceSubcomponent.Factory get() {
              return new ListServiceSubcomponentFactory(appComponentImpl);
            }
          };
      // InstanceFactory returns the stored Application from get() and rejects a null instance. The
      // builder has already ruled out null before this point.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Must follow applicationProvider, because the module factory captures it. DoubleCheck then
      // makes the first get() compute the Context and return that same object afterwards.
      this.provideAppContextProvider =
          DoubleCheck.provider(
              ContextModule_ProvideAppContextFactory
                  .create(contextModuleParam, applicationProvider));
      // Captures provideAppContextProvider, so it must come after that assignment. The DoubleCheck
      // wrapper is what makes all 16 data-manager injection sites share one manager: 15
      // subcomponents plus AppComponentImpl.injectBaseWidget.
      this.provideWidgetDataManagerProvider =
          DoubleCheck.provider(
              AppModule_ProvideWidgetDataManagerFactory
                  .create(appModuleParam, provideAppContextProvider));
      // Needs both the context and data manager providers assigned first. It is not memoized here,
      // so each get() goes back to the factory.
      this.widgetConfigureViewModelProvider =
          WidgetConfigureViewModel_Factory
              .create(provideAppContextProvider, provideWidgetDataManagerProvider);
      // Must follow 1094. The builder method reads widgetConfigureViewModelProvider immediately,
      // and called earlier it would put a null provider into the map.
      this.mapOfClassOfAndProviderOfViewModelProvider = mapOfClassOfAndProviderOfViewModelBuilder();
      // Wraps the map-based factory in DoubleCheck, so the first get() builds the ViewModelFactory
      // and later calls return it.
      this.viewModelFactoryProvider =
          DoubleCheck
              .provider(
                  ViewModelFactory_Factory
                      .create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * Entry point that links the Application to the subcomponent factories by setting its
     * dispatching injector.
     */
    @Override
    public void inject(CCApp ccApp) {
      injectCCApp(ccApp);
    }

    /**
     * Direct path for BaseWidget that skips the dispatching injector. It gives the same data
     * manager as the BaseWidget subcomponent.
     */
    @Override
    public void inject(BaseWidget widget) {
      injectBaseWidget(widget);
    }

    /**
     * Builds a new dispatching injector, with its own new class map, for each call. All of its
     * factories still point at this one AppComponentImpl.
     */
    private CCApp injectCCApp(CCApp instance) {
      CCApp_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Reads the memoized provider directly, since this code runs inside AppComponentImpl and needs
     * no subcomponent.
     */
    private BaseWidget injectBaseWidget(BaseWidget instance) {
      BaseWidget_MembersInjector.injectWDataManager(instance, provideWidgetDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Has one required value. build() may be called more than once, and each call gives a new graph
   * over the same Application.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // A null argument throws a NullPointerException at once. The stored field and the builder's
      // state stay as they were.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application(...) was never called, this throws an IllegalStateException naming
      // Application, before any module or provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates new AppModule and ContextModule instances for each build, so separate graphs share
      // no module objects.
      return new AppComponentImpl(new AppModule(), new ContextModule(), application);
    }
  }
}
