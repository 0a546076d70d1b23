/*
 * Fills the six dependency fields of a LauncherActivity. The instance path, injectMembers, pulls
 * one value from each stored Dagger provider and passes it to a static setter that assigns the
 * matching field. The static setters can also be called on their own, which is how
 * DaggerLauncherComponent injects the activity without building providers. The setters assign the
 * fields directly, so those fields on LauncherActivity must not be private.
 */
package com.melranix.pddresmi.launcher;

import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.MainMediator;
import com.melranix.pddresmi.core.storage.Prefs;
import com.melranix.pddresmi.launcher.usecase.CheckFullVersionExpiredDateUseCase;
import com.melranix.pddresmi.launcher.usecase.ConvertJsonToDatabaseUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ConvertJsonToDatabaseUseCase> convertJsonToDatabaseUseCaseProvider;

  private final Provider<CheckFullVersionExpiredDateUseCase> checkFullVersionExpiredDateUseCaseProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<MainMediator> mainMediatorProvider;

  private final Provider<LauncherLocalization> launcherLocalizationProvider;

  /**
   * Stores the providers and resolves nothing yet, so no dependency is created until injectMembers
   * runs.
   */
  public LauncherActivity_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<ConvertJsonToDatabaseUseCase> convertJsonToDatabaseUseCaseProvider,
      Provider<CheckFullVersionExpiredDateUseCase> checkFullVersionExpiredDateUseCaseProvider,
      Provider<AnalyticsKit> analyticsKitProvider, Provider<MainMediator> mainMediatorProvider,
      Provider<LauncherLocalization> launcherLocalizationProvider) {
    this.prefsProvider = prefsProvider;
    this.convertJsonToDatabaseUseCaseProvider = convertJsonToDatabaseUseCaseProvider;
    this.checkFullVersionExpiredDateUseCaseProvider = checkFullVersionExpiredDateUseCaseProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.mainMediatorProvider = mainMediatorProvider;
    this.launcherLocalizationProvider = launcherLocalizationProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<LauncherActivity> create(Provider<Prefs> prefsProvider,
      Provider<ConvertJsonToDatabaseUseCase> convertJsonToDatabaseUseCaseProvider,
      Provider<CheckFullVersionExpiredDateUseCase> checkFullVersionExpiredDateUseCaseProvider,
      Provider<AnalyticsKit> analyticsKitProvider, Provider<MainMediator> mainMediatorProvider,
      Provider<LauncherLocalization> launcherLocalizationProvider) {
    return new LauncherActivity_MembersInjector(prefsProvider, convertJsonToDatabaseUseCaseProvider, checkFullVersionExpiredDateUseCaseProvider, analyticsKitProvider, mainMediatorProvider, launcherLocalizationProvider);
  }

  /**
   * Calls get on each provider every time it runs, so re-injecting the same activity may hand it
   * different objects, depending on each provider's scope.
   */
  @Override
  public void injectMembers(LauncherActivity instance) {
    // Fields are set in declaration order. If a provider throws partway, the fields assigned
    // before it keep their new values and the later ones are left untouched.
    injectPrefs(instance, prefsProvider.get());
    injectConvertJsonToDatabaseUseCase(instance, convertJsonToDatabaseUseCaseProvider.get());
    injectCheckFullVersionExpiredDateUseCase(instance, checkFullVersionExpiredDateUseCaseProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectMainMediator(instance, mainMediatorProvider.get());
    injectLauncherLocalization(instance, launcherLocalizationProvider.get());
  }

  /**
   * None of the setters checks its argument, so passing null overwrites the field with null.
   */
  public static void injectPrefs(LauncherActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectConvertJsonToDatabaseUseCase(LauncherActivity instance,
      ConvertJsonToDatabaseUseCase convertJsonToDatabaseUseCase) {
    instance.convertJsonToDatabaseUseCase = convertJsonToDatabaseUseCase;
  }

  public static void injectCheckFullVersionExpiredDateUseCase(LauncherActivity instance,
      CheckFullVersionExpiredDateUseCase checkFullVersionExpiredDateUseCase) {
    instance.checkFullVersionExpiredDateUseCase = checkFullVersionExpiredDateUseCase;
  }

  public static void injectAnalyticsKit(LauncherActivity instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectMainMediator(LauncherActivity instance, MainMediator mainMediator) {
    instance.mainMediator = mainMediator;
  }

  public static void injectLauncherLocalization(LauncherActivity instance,
      LauncherLocalization launcherLocalization) {
    instance.launcherLocalization = launcherLocalization;
  }
}
