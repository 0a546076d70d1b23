/*
 * Builds the tickets component from a single MainProvidersFacade and uses it to fill the fields of
 * a TicketsFragment. The Builder must receive the facade before build. The resulting
 * TicketsComponentImpl keeps only that facade, and on each inject call it asks the facade for
 * every dependency again, creating TicketsLocalization and TicketsUseCases from facade objects on
 * the spot. Nothing is cached between calls, so whether two fragments share an object depends on
 * what the facade returns.
 */
package com.melranix.pddresmi.tickets.di;

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade;
import com.melranix.pddresmi.tickets.TicketsFragment;
import com.melranix.pddresmi.tickets.TicketsFragment_MembersInjector;
import com.melranix.pddresmi.tickets.TicketsLocalization;
import com.melranix.pddresmi.tickets.TicketsUseCases;

import dagger.internal.Preconditions;

public final class DaggerTicketsComponent  {
  private DaggerTicketsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainProvidersFacade mainProvidersFacade;

    private Builder() {
    }

    public Builder mainProvidersFacade(MainProvidersFacade mainProvidersFacade) {
      // Rejects null at once with NullPointerException, so a facade set to null never reaches
      // build.
      this.mainProvidersFacade = Preconditions.checkNotNull(mainProvidersFacade);
      return this;
    }

    public TicketsComponent build() {
      // Throws IllegalStateException if mainProvidersFacade was never set, so no component exists
      // without a facade.
      Preconditions.checkBuilderRequirement(mainProvidersFacade, MainProvidersFacade.class);
      return new TicketsComponentImpl(mainProvidersFacade);
    }
  }

  private static final class TicketsComponentImpl implements TicketsComponent {
    private final MainProvidersFacade mainProvidersFacade;

    private final TicketsComponentImpl ticketsComponentImpl = this;

    private TicketsComponentImpl(MainProvidersFacade mainProvidersFacadeParam) {
      this.mainProvidersFacade = mainProvidersFacadeParam;
    }

    private TicketsLocalization ticketsLocalization() {
      // Creates a new TicketsLocalization on every call. checkNotNullFromComponent throws
      // NullPointerException if a facade provider returns null.
      return new TicketsLocalization(Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideGeneralLocalization()));
    }

    private TicketsUseCases ticketsUseCases() {
      // A fresh TicketsUseCases per injection, combining the tickets and questions interactors
      // that the facade currently returns.
      return new TicketsUseCases(Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideTicketsInteractor()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideQuestionsInteractor()));
    }

    @Override
    public void inject(TicketsFragment fragment) {
      injectTicketsFragment(fragment);
    }

    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      TicketsFragment_MembersInjector.injectLocalization(instance, ticketsLocalization());
      TicketsFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      // providePrefs is requested here and again inside ticketsLocalization, so the fragment's
      // prefs and the localization's prefs are the same object only if the facade returns the same
      // instance both times.
      TicketsFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      TicketsFragment_MembersInjector.injectTicketsUseCases(instance, ticketsUseCases());
      TicketsFragment_MembersInjector.injectTicketsMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideTicketsMediator()));
      TicketsFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      return instance;
    }
  }
}
