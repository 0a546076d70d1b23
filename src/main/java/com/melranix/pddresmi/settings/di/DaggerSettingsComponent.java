/*
 * Builds the settings dependency component and fills the injected fields of the settings and
 * about-app fragments. A caller must pass a MainProvidersFacade to the builder before build(), and
 * the resulting component keeps only that facade. It asks the facade for every dependency at
 * injection time. Each inject call forwards to a private method that hands values to the
 * fragment's MembersInjector helpers. Every facade result is wrapped in a null check, so a null
 * from the facade fails with NullPointerException during injection rather than leaving a field
 * empty.
 */
package com.melranix.pddresmi.settings.di;

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade;
import com.melranix.pddresmi.settings.SettingsFragment;
import com.melranix.pddresmi.settings.SettingsFragment_MembersInjector;
import com.melranix.pddresmi.settings.SettingsLocalization;
import com.melranix.pddresmi.settings.aboutapp.AboutAppFragment;
import com.melranix.pddresmi.settings.aboutapp.AboutAppFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  /**
   * The returned Builder starts with no facade set, so build() fails until mainProvidersFacade()
   * has been called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainProvidersFacade mainProvidersFacade;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * facade.
     */
    public Builder mainProvidersFacade(MainProvidersFacade mainProvidersFacade) {
      this.mainProvidersFacade = Preconditions.checkNotNull(mainProvidersFacade);
      return this;
    }

    public SettingsComponent build() {
      // Throws IllegalStateException if the facade was never set.
      Preconditions.checkBuilderRequirement(mainProvidersFacade, MainProvidersFacade.class);
      return new SettingsComponentImpl(mainProvidersFacade);
    }
  }

  private static final class SettingsComponentImpl implements SettingsComponent {
    private final MainProvidersFacade mainProvidersFacade;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private SettingsComponentImpl(MainProvidersFacade mainProvidersFacadeParam) {
      this.mainProvidersFacade = mainProvidersFacadeParam;
    }

    /**
     * Creates a new SettingsLocalization on every call, so each injected fragment gets its own
     * instance built from the facade's prefs and general localization.
     */
    private SettingsLocalization settingsLocalization() {
      return new SettingsLocalization(Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideGeneralLocalization()));
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(AboutAppFragment fragment) {
      injectAboutAppFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Each value is requested from the facade again here, so whether fragments share instances
      // depends on what the facade returns.
      SettingsFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      SettingsFragment_MembersInjector.injectSettingsMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideSettingsMediator()));
      SettingsFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      SettingsFragment_MembersInjector.injectLocalization(instance, settingsLocalization());
      SettingsFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutAppFragment injectAboutAppFragment(AboutAppFragment instance) {
      // Uses the same localization wiring as the settings fragment, plus the database and
      // analytics taken from the facade.
      AboutAppFragment_MembersInjector.injectLocalization(instance, settingsLocalization());
      AboutAppFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      AboutAppFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      AboutAppFragment_MembersInjector.injectAppDatabase(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideDatabase()));
      AboutAppFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      return instance;
    }
  }
}
