/*
 * Wires the launcher's dependencies into a LauncherActivity. Builder collects a LauncherModule,
 * which is optional, and an AppProvidersFacade, which is required, then build creates
 * LauncherComponentImpl. inject sets every field by calling the static setters in
 * LauncherActivity_MembersInjector. App-wide objects come from the facade, and Assets and Gson
 * come from the module. Nothing is cached, so every injection builds new use cases, a new Assets,
 * a new Gson and a new LauncherLocalization.
 */
package com.melranix.pddresmi.launcher.di;

import com.melranix.pddresmi.core.di.facade.AppProvidersFacade;
import com.melranix.pddresmi.launcher.Assets;
import com.melranix.pddresmi.launcher.LauncherActivity;
import com.melranix.pddresmi.launcher.LauncherActivity_MembersInjector;
import com.melranix.pddresmi.launcher.LauncherLocalization;
import com.melranix.pddresmi.launcher.usecase.CheckFullVersionExpiredDateUseCase;
import com.melranix.pddresmi.launcher.usecase.ConvertJsonToDatabaseUseCase;

import dagger.internal.Preconditions;

public final class DaggerLauncherComponent {
  private DaggerLauncherComponent() {
  }

  /**
   * Only way to get a component, because the outer class's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LauncherModule launcherModule;

    private AppProvidersFacade appProvidersFacade;

    private Builder() {
    }

    /**
     * Rejects null right away. If this setter is skipped, build uses a default module instead.
     */
    public Builder launcherModule(LauncherModule launcherModule) {
      this.launcherModule = Preconditions.checkNotNull(launcherModule);
      return this;
    }

    /**
     * Also rejects null right away. Unlike the module, this value has no default and must be set
     * before build.
     */
    public Builder appProvidersFacade(AppProvidersFacade appProvidersFacade) {
      this.appProvidersFacade = Preconditions.checkNotNull(appProvidersFacade);
      return this;
    }

    public LauncherComponent build() {
      // Falls back to a new LauncherModule when none was given, so callers only need to supply a
      // module to replace its provider methods.
      if(launcherModule == null) {
        this.launcherModule = new LauncherModule();
      }
      // Throws IllegalStateException if appProvidersFacade was never set, so a component never
      // exists without its facade.
      Preconditions.checkBuilderRequirement(appProvidersFacade, AppProvidersFacade.class);
      return new LauncherComponentImpl(launcherModule, appProvidersFacade);
    }
  }

  private static final class LauncherComponentImpl implements LauncherComponent {
    private final LauncherModule launcherModule;

    private final AppProvidersFacade appProvidersFacade;

    private final LauncherComponentImpl launcherComponentImpl = this;

    private LauncherComponentImpl(LauncherModule launcherModuleParam,
        AppProvidersFacade appProvidersFacadeParam) {
      this.appProvidersFacade = appProvidersFacadeParam;
      this.launcherModule = launcherModuleParam;
    }

    /**
     * Asks the module for a new Assets on each call, passing the facade's Context. The
     * checkNotNullFromComponent wrapper turns a null Context into an immediate
     * NullPointerException.
     */
    private Assets assets() {
      return LauncherModule_ProvideAssetsFactory.provideAssets(launcherModule, Preconditions.checkNotNullFromComponent(appProvidersFacade.provideContext()));
    }

    /**
     * Collects ten dependencies for the use case: a new Assets, Prefs and seven DAOs from the
     * facade, and a new Gson from the module. Each facade value is null-checked, so if any of them
     * is null the whole injection fails at this point.
     */
    private ConvertJsonToDatabaseUseCase convertJsonToDatabaseUseCase() {
      return new ConvertJsonToDatabaseUseCase(assets(), Preconditions.checkNotNullFromComponent(appProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideTicketsDao()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideQuestionsDao()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteQuestionsDao()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeQuestionsDao()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAnswersDao()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteAnswersDao()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeAnswersDao()), LauncherModule_ProvideGsonFactory.provideGson(launcherModule));
    }

    private CheckFullVersionExpiredDateUseCase checkFullVersionExpiredDateUseCase() {
      return new CheckFullVersionExpiredDateUseCase(Preconditions.checkNotNullFromComponent(appProvidersFacade.providePrefs()));
    }

    private LauncherLocalization launcherLocalization() {
      return new LauncherLocalization(Preconditions.checkNotNullFromComponent(appProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideGeneralLocalization()));
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * Follows the same field order as LauncherActivity_MembersInjector.injectMembers. Facade
     * values are requested at the moment they are assigned, so a null Prefs fails before any field
     * is set, while a null MainMediator fails after four fields are already set.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appProvidersFacade.providePrefs()));
      LauncherActivity_MembersInjector.injectConvertJsonToDatabaseUseCase(instance, convertJsonToDatabaseUseCase());
      LauncherActivity_MembersInjector.injectCheckFullVersionExpiredDateUseCase(instance, checkFullVersionExpiredDateUseCase());
      LauncherActivity_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAnalytics()));
      LauncherActivity_MembersInjector.injectMainMediator(instance, Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMainMediator()));
      LauncherActivity_MembersInjector.injectLauncherLocalization(instance, launcherLocalization());
      return instance;
    }
  }
}
