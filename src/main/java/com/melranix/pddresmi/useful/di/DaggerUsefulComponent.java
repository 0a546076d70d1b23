/*
 * Fills a UsefulFragment's fields from a MainProvidersFacade. The Builder takes the facade and
 * refuses to build without it. The component then reads app language, analytics and prefs from the
 * facade on each inject call rather than at build time.
 */
package com.melranix.pddresmi.useful.di;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade;
import com.melranix.pddresmi.useful.UsefulFragment;
import com.melranix.pddresmi.useful.UsefulFragment_MembersInjector;
import com.melranix.pddresmi.useful.localization.UsefulLocalization;

import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class DaggerUsefulComponent {
  private DaggerUsefulComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainProvidersFacade mainProvidersFacade;

    private Builder() {
    }

    public Builder mainProvidersFacade(MainProvidersFacade mainProvidersFacade) {
      // Null is rejected here, so build only has to check whether this setter was called at all.
      this.mainProvidersFacade = Preconditions.checkNotNull(mainProvidersFacade);
      return this;
    }

    public UsefulComponent build() {
      // Throws if mainProvidersFacade(...) was never called, so that call must come before build.
      Preconditions.checkBuilderRequirement(mainProvidersFacade, MainProvidersFacade.class);
      return new UsefulComponentImpl(mainProvidersFacade);
    }
  }

  private static final class UsefulComponentImpl implements UsefulComponent {
    private final UsefulComponentImpl usefulComponentImpl = this;

    private final MainProvidersFacade mainProvidersFacade;

    private UsefulComponentImpl(MainProvidersFacade mainProvidersFacadeParam) {
      this.mainProvidersFacade = mainProvidersFacadeParam;

    }

    @Override
    public void inject(UsefulFragment fragment) {
      injectUsefulFragment(fragment);
    }

    private UsefulFragment injectUsefulFragment(UsefulFragment instance) {
      // Each value is fetched from the facade at injection time and fails fast if the facade
      // returns null.
      UsefulFragment_MembersInjector.injectAppLanguage(instance, checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      UsefulFragment_MembersInjector.injectUsefulLocalization(instance, usefulLocalization());
      UsefulFragment_MembersInjector.injectAnalyticsKit(instance, checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      return instance;
    }

    /**
     * Nothing is cached: every injection gets a new UsefulLocalization wrapping whatever Prefs the
     * facade returns at that moment.
     */
    private UsefulLocalization usefulLocalization() {
      return new UsefulLocalization(checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
    }
  }
}
