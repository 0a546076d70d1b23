/*
 * Fills the five injected fields of a TestPagerFragment: localization, analytics, prefs, the test
 * mediator and the view model factory. The constructor only stores the providers. injectMembers
 * fetches one value from each in that order and passes it to the matching static setter. Those
 * setters can also be called directly with values already in hand.
 */
package com.melranix.pddresmi.test;

import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.TestMediator;
import com.melranix.pddresmi.core.storage.Prefs;
import com.melranix.pddresmi.test.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TestPagerFragment_MembersInjector implements MembersInjector<TestPagerFragment> {
  private final Provider<TestLocalization> localizationProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TestMediator> testMediatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores providers rather than values, so each lookup waits until injectMembers runs.
   */
  public TestPagerFragment_MembersInjector(Provider<TestLocalization> localizationProvider,
      Provider<AnalyticsKit> analyticsKitProvider, Provider<Prefs> prefsProvider,
      Provider<TestMediator> testMediatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.localizationProvider = localizationProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.prefsProvider = prefsProvider;
    this.testMediatorProvider = testMediatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static counterpart of the constructor that takes the providers in the same order.
   */
  public static MembersInjector<TestPagerFragment> create(
      Provider<TestLocalization> localizationProvider,
      Provider<AnalyticsKit> analyticsKitProvider, Provider<Prefs> prefsProvider,
      Provider<TestMediator> testMediatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TestPagerFragment_MembersInjector(localizationProvider, analyticsKitProvider, prefsProvider, testMediatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TestPagerFragment instance) {
    // get() is called again on each injection, so two fragments share an object only if the
    // provider hands back the same one.
    injectLocalization(instance, localizationProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectTestMediator(instance, testMediatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestPagerFragment.localization")
  public static void injectLocalization(TestPagerFragment instance, TestLocalization localization) {
    // Assigns the field directly, so TestPagerFragment's injected fields cannot be private; the
    // same holds for the setters below.
    instance.localization = localization;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestPagerFragment.analyticsKit")
  public static void injectAnalyticsKit(TestPagerFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestPagerFragment.prefs")
  public static void injectPrefs(TestPagerFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestPagerFragment.testMediator")
  public static void injectTestMediator(TestPagerFragment instance, TestMediator testMediator) {
    instance.testMediator = testMediator;
  }

  @InjectedFieldSignature("com.melranix.pddresmi.test.TestPagerFragment.viewModelFactory")
  public static void injectViewModelFactory(TestPagerFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is the last of the five assignments, so a provider that throws part-way through
    // injectMembers leaves the later fields unset.
    instance.viewModelFactory = viewModelFactory;
  }
}
