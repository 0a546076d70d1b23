/*
 * Builds the dependency graph for the payment screens from one MainProvidersFacade and uses it to
 * fill the fields of PaymentFragment, PaymentDialogFragment and ActivatedFragment. A caller gets a
 * Builder, sets the facade, then calls build, and the resulting component keeps the facade as its
 * only state. Each inject call asks the facade for every dependency at that moment, wraps it in a
 * null check, and hands it to the fragment's members injector. It creates fresh PaymentUseCases
 * and PaymentLocalization objects per call rather than holding them.
 */
package com.melranix.pddresmi.payment.di;

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade;
import com.melranix.pddresmi.payment.ActivatedFragment;
import com.melranix.pddresmi.payment.ActivatedFragment_MembersInjector;
import com.melranix.pddresmi.payment.PaymentDialogFragment;
import com.melranix.pddresmi.payment.PaymentDialogFragment_MembersInjector;
import com.melranix.pddresmi.payment.PaymentFragment;
import com.melranix.pddresmi.payment.PaymentFragment_MembersInjector;
import com.melranix.pddresmi.payment.PaymentLocalization;
import com.melranix.pddresmi.payment.PaymentUseCases;

import dagger.internal.Preconditions;

public final class DaggerPaymentComponent {
  /**
   * The private constructor means the class is reached only through builder().
   */
  private DaggerPaymentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainProvidersFacade mainProvidersFacade;

    private Builder() {
    }

    public Builder mainProvidersFacade(MainProvidersFacade mainProvidersFacade) {
      // Rejects a null facade at once with a NullPointerException, so a bad argument fails here
      // rather than at build.
      this.mainProvidersFacade = Preconditions.checkNotNull(mainProvidersFacade);
      return this;
    }

    public PaymentComponent build() {
      // Fails if mainProvidersFacade was never called, so the setter must run first; calling build
      // again yields a separate component sharing the same facade.
      Preconditions.checkBuilderRequirement(mainProvidersFacade, MainProvidersFacade.class);
      return new PaymentComponentImpl(mainProvidersFacade);
    }
  }

  private static final class PaymentComponentImpl implements PaymentComponent {
    private final PaymentComponentImpl paymentComponentImpl = this;

    private final MainProvidersFacade mainProvidersFacade;

    private PaymentComponentImpl(MainProvidersFacade mainProvidersFacadeParam) {
      this.mainProvidersFacade = mainProvidersFacadeParam;
    }

    /**
     * A new PaymentUseCases is constructed on every call, so two injections never share one.
     */
    private PaymentUseCases paymentUseCases() {
      return new PaymentUseCases(Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
    }

    /**
     * Also constructed anew per call; a null from either providePrefs or
     * provideGeneralLocalization throws NullPointerException here.
     */
    private PaymentLocalization paymentLocalization() {
      return new PaymentLocalization(Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideGeneralLocalization()));
    }

    @Override
    public void inject(PaymentFragment target) {
      injectPaymentFragment(target);
    }

    @Override
    public void inject(PaymentDialogFragment target) {
      injectPaymentDialogFragment(target);
    }

    @Override
    public void inject(ActivatedFragment target) {
      injectActivatedFragment(target);
    }

    /**
     * Fills six fields in the order shown, and the facade is asked for prefs three times: once
     * directly and once each inside paymentUseCases and paymentLocalization. Whether those are the
     * same object is up to the facade. If any facade method returns null, injection stops at that
     * step and the earlier fields stay set.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      PaymentFragment_MembersInjector.injectPaymentUseCases(instance, paymentUseCases());
      PaymentFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      PaymentFragment_MembersInjector.injectLocalization(instance, paymentLocalization());
      PaymentFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      PaymentFragment_MembersInjector.injectPaymentMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePaymentMediator()));
      return instance;
    }

    /**
     * Same pattern with five fields and no use cases; analytics and mediator come first, so a null
     * from providePrefs surfaces at the localization step after those two are already set.
     */
    private PaymentDialogFragment injectPaymentDialogFragment(PaymentDialogFragment instance) {
      PaymentDialogFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      PaymentDialogFragment_MembersInjector.injectPaymentMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePaymentMediator()));
      PaymentDialogFragment_MembersInjector.injectLocalization(instance, paymentLocalization());
      PaymentDialogFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      PaymentDialogFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      return instance;
    }

    /**
     * Only prefs, analytics and localization are supplied here; this fragment receives no language
     * or mediator.
     */
    private ActivatedFragment injectActivatedFragment(ActivatedFragment instance) {
      ActivatedFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      ActivatedFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      ActivatedFragment_MembersInjector.injectLocalization(instance, paymentLocalization());
      return instance;
    }
  }
}
