/*
 * Sets six dependencies on a PaymentFragment from six providers held in fields. injectMembers
 * calls each provider's get once per injection and passes the result to the matching static
 * setter, in the order prefs, use cases, analytics, localization, language, mediator. Each static
 * setter writes one fragment field directly, so those fields must stay visible within this
 * package, and a caller can also set a single dependency without going through the providers.
 * create and the constructor take the providers in the same order.
 */
package com.melranix.pddresmi.payment;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.mediators.PaymentMediator;
import com.melranix.pddresmi.core.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<PaymentUseCases> paymentUseCasesProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<PaymentLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<PaymentMediator> paymentMediatorProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public PaymentFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<PaymentUseCases> paymentUseCasesProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<PaymentLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider,
      Provider<PaymentMediator> paymentMediatorProvider) {
    this.prefsProvider = prefsProvider;
    this.paymentUseCasesProvider = paymentUseCasesProvider;
    this.analyticsKitProvider = analyticsKitProvider;
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.paymentMediatorProvider = paymentMediatorProvider;
  }

  // Wraps the constructor, with the arguments in the same order.
  public static MembersInjector<PaymentFragment> create(Provider<Prefs> prefsProvider,
      Provider<PaymentUseCases> paymentUseCasesProvider,
      Provider<AnalyticsKit> analyticsKitProvider,
      Provider<PaymentLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider,
      Provider<PaymentMediator> paymentMediatorProvider) {
    return new PaymentFragment_MembersInjector(prefsProvider, paymentUseCasesProvider, analyticsKitProvider, localizationProvider, appLanguageProvider, paymentMediatorProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectPrefs(instance, prefsProvider.get());
    injectPaymentUseCases(instance, paymentUseCasesProvider.get());
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectPaymentMediator(instance, paymentMediatorProvider.get());
  }

  // Assigns with no null check, so a null value is stored as given.
  public static void injectPrefs(PaymentFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectPaymentUseCases(PaymentFragment instance,
      PaymentUseCases paymentUseCases) {
    instance.paymentUseCases = paymentUseCases;
  }

  public static void injectAnalyticsKit(PaymentFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  public static void injectLocalization(PaymentFragment instance,
      PaymentLocalization localization) {
    instance.localization = localization;
  }

  public static void injectAppLanguage(PaymentFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectPaymentMediator(PaymentFragment instance,
      PaymentMediator paymentMediator) {
    instance.paymentMediator = paymentMediator;
  }
}
