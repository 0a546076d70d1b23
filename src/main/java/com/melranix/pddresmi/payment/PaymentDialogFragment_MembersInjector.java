/*
 * Fills five dependency fields of a PaymentDialogFragment: analytics, payment mediator,
 * localization, app language and preferences. The providers are stored at construction and queried
 * only inside injectMembers, which takes one value from each and passes it to a static setter that
 * assigns the matching field. Each setter can also be called on its own to set a single field.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentDialogFragment_MembersInjector implements MembersInjector<PaymentDialogFragment> {
  private final Provider<AnalyticsKit> analyticsKitProvider;

  private final Provider<PaymentMediator> paymentMediatorProvider;

  private final Provider<PaymentLocalization> localizationProvider;

  private final Provider<AppLanguage> appLanguageProvider;

  private final Provider<Prefs> prefsProvider;

  // The constructor and create take the providers in the same order, and create only forwards
  // them, so either can be used to obtain an injector.
  public PaymentDialogFragment_MembersInjector(Provider<AnalyticsKit> analyticsKitProvider,
      Provider<PaymentMediator> paymentMediatorProvider,
      Provider<PaymentLocalization> localizationProvider, Provider<AppLanguage> appLanguageProvider,
      Provider<Prefs> prefsProvider) {
    this.analyticsKitProvider = analyticsKitProvider;
    this.paymentMediatorProvider = paymentMediatorProvider;
    this.localizationProvider = localizationProvider;
    this.appLanguageProvider = appLanguageProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PaymentDialogFragment> create(
      Provider<AnalyticsKit> analyticsKitProvider, Provider<PaymentMediator> paymentMediatorProvider,
      Provider<PaymentLocalization> localizationProvider,
      Provider<AppLanguage> appLanguageProvider, Provider<Prefs> prefsProvider) {
    return new PaymentDialogFragment_MembersInjector(analyticsKitProvider, paymentMediatorProvider, localizationProvider, appLanguageProvider, prefsProvider);
  }

  @Override
  public void injectMembers(PaymentDialogFragment instance) {
    // A new get() is made on every call, so whether the fragment shares an instance with other
    // users depends on how each provider was bound, not on this class.
    injectAnalyticsKit(instance, analyticsKitProvider.get());
    injectPaymentMediator(instance, paymentMediatorProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAppLanguage(instance, appLanguageProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectAnalyticsKit(PaymentDialogFragment instance,
      AnalyticsKit analyticsKit) {
    // Plain field assignment, so the fragment's field must be visible from this package; a null
    // value is stored as is.
    instance.analyticsKit = analyticsKit;
  }

  public static void injectPaymentMediator(PaymentDialogFragment instance,
      PaymentMediator paymentMediator) {
    instance.paymentMediator = paymentMediator;
  }

  public static void injectLocalization(PaymentDialogFragment instance,
      PaymentLocalization localization) {
    instance.localization = localization;
  }

  public static void injectAppLanguage(PaymentDialogFragment instance, AppLanguage appLanguage) {
    instance.appLanguage = appLanguage;
  }

  public static void injectPrefs(PaymentDialogFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
