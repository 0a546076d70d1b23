/*
 * Fills the dependency fields of an AutodromLessonsFragment from four providers given at
 * construction. injectMembers asks each provider for one value per call, in the fixed order prefs,
 * analytics, localization, mediator. It writes each value into the fragment field of the same name
 * through the static inject methods. Those methods assign the field directly, so they can also be
 * called one at a time, and the fields must be visible to this package.
 */
package com.melranix.pddresmi.cards.autodrom;

import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.AutodromLessonsMediator;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AutodromLessonsFragment_MembersInjector implements MembersInjector<AutodromLessonsFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<AutodromLessonsLocalization> localizationProvider;

  private final Provider<AutodromLessonsMediator> autodromLessonsMediatorProvider;

  public AutodromLessonsFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<AutodromLessonsLocalization> localizationProvider,
      Provider<AutodromLessonsMediator> autodromLessonsMediatorProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.localizationProvider = localizationProvider;
    this.autodromLessonsMediatorProvider = autodromLessonsMediatorProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The providers are stored as given,
   * with no null check.
   */
  public static MembersInjector<AutodromLessonsFragment> create(Provider<Prefs> prefsProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<AutodromLessonsLocalization> localizationProvider,
      Provider<AutodromLessonsMediator> autodromLessonsMediatorProvider) {
    return new AutodromLessonsFragment_MembersInjector(prefsProvider, analyticsKitProvider, localizationProvider, autodromLessonsMediatorProvider);
  }

  @Override
  public void injectMembers(AutodromLessonsFragment instance) {
    // Each call fetches values from the providers again. Whether these are shared or new instances
    // depends on how each provider is built.
    injectPrefs(instance, prefsProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAutodromLessonsMediator(instance, autodromLessonsMediatorProvider.get());
  }

  @InjectedFieldSignature("com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment.prefs")
  public static void injectPrefs(AutodromLessonsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment.analyticsKit")
  public static void injectAnalyticsKit(AutodromLessonsFragment instance,
      AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment.localization")
  public static void injectLocalization(AutodromLessonsFragment instance,
      AutodromLessonsLocalization localization) {
    instance.localization = localization;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.cards.autodrom.AutodromLessonsFragment.autodromLessonsMediator")
  public static void injectAutodromLessonsMediator(AutodromLessonsFragment instance,
      AutodromLessonsMediator autodromLessonsMediator) {
    instance.autodromLessonsMediator = autodromLessonsMediator;
  }
}
