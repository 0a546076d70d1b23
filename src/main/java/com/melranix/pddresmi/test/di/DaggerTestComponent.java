/*
 * Builds the dependency graph for the test screens. A Builder takes the one required
 * MainProvidersFacade, and the resulting component fills the fields of the pager, question and
 * result fragments. Every value comes from the facade at the moment it is asked for, and the
 * component caches none of those values, so repeated injections call the facade again. Twelve
 * small provider classes each forward one facade method. They are handed to TestViewModel_Factory,
 * so the view model's interactors are fetched only when a TestViewModel is created through the
 * ViewModelFactory given to the pager fragment.
 */
package com.melranix.pddresmi.test.di;

import androidx.lifecycle.ViewModel;

import com.melranix.pddresmi.core.di.facade.MainProvidersFacade;
import com.melranix.pddresmi.core.interactor.AnswersInteractorContract;
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;
import com.melranix.pddresmi.test.TestFragment;
import com.melranix.pddresmi.test.TestFragment_MembersInjector;
import com.melranix.pddresmi.test.TestLocalization;
import com.melranix.pddresmi.test.TestPagerFragment;
import com.melranix.pddresmi.test.TestPagerFragment_MembersInjector;
import com.melranix.pddresmi.test.TestResultFragment;
import com.melranix.pddresmi.test.TestResultFragment_MembersInjector;
import com.melranix.pddresmi.test.TestViewModel;
import com.melranix.pddresmi.test.TestViewModel_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the static builder entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerTestComponent {
  private DaggerTestComponent() {
  }

  /**
   * Each call returns a fresh Builder with no facade set, so mainProvidersFacade must be called
   * before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs; build checks it rather than assuming it is set.
     */
    private MainProvidersFacade mainProvidersFacade;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Dagger's checkNotNull, so a bad
     * argument fails here instead of at build; calling it twice keeps only the last facade.
     */
    public Builder mainProvidersFacade(MainProvidersFacade mainProvidersFacade) {
      this.mainProvidersFacade = Preconditions.checkNotNull(mainProvidersFacade);
      return this;
    }

    public TestComponent build() {
      // Throws IllegalStateException naming MainProvidersFacade when the setter was never called,
      // since every binding in the graph depends on it. Each build creates an independent
      // component that shares the same facade.
      Preconditions.checkBuilderRequirement(mainProvidersFacade, MainProvidersFacade.class);
      return new TestComponentImpl(mainProvidersFacade);
    }
  }

  /**
   * Implements the TestComponent injection methods. It holds one provider per interactor variant
   * plus the view model provider, all created once in initialize and reused for the component's
   * lifetime.
   */
  private static final class TestComponentImpl implements TestComponent {
    private final TestComponentImpl testComponentImpl = this;

    /**
     * Twelve interactor providers follow, one for each pair of content kind (tickets, questions,
     * answers) and variant (plain, exam, favorite, mistake). Four share each type, so they are
     * told apart only by which field feeds which constructor slot.
     */
    private Provider<AnswersInteractorContract> provideAnswersInteractorProvider;

    private Provider<AnswersInteractorContract> provideExamAnswersInteractorProvider;

    private Provider<AnswersInteractorContract> provideFavoriteAnswersInteractorProvider;

    private Provider<AnswersInteractorContract> provideMistakeAnswersInteractorProvider;

    private Provider<QuestionsInteractorContract> provideQuestionsInteractorProvider;

    private Provider<QuestionsInteractorContract> provideExamQuestionsInteractorProvider;

    private Provider<QuestionsInteractorContract> provideFavoriteQuestionsInteractorProvider;

    private Provider<QuestionsInteractorContract> provideMistakeQuestionsInteractorProvider;

    private Provider<TicketsInteractorContract> provideTicketsInteractorProvider;

    private Provider<TicketsInteractorContract> provideExamTicketsInteractorProvider;

    private Provider<TicketsInteractorContract> provideFavoriteTicketsInteractorProvider;

    private Provider<TicketsInteractorContract> provideMistakeTicketsInteractorProvider;

    /**
     * Wraps the twelve interactor providers; it is reached only through the view model map, never
     * injected into a fragment directly.
     */
    private Provider<TestViewModel> testViewModelProvider;

    /**
     * Kept so the inject helpers can pull non-view-model dependencies straight from the facade on
     * every injection.
     */
    private final MainProvidersFacade mainProvidersFacade;

    private TestComponentImpl(MainProvidersFacade mainProvidersFacadeParam) {
      this.mainProvidersFacade = mainProvidersFacadeParam;
      // initialize must run in the constructor so the provider fields are non-null before any
      // inject call reaches viewModelFactory.
      initialize(mainProvidersFacadeParam);
    }

    /**
     * Builds a new TestLocalization per call from the facade's prefs and general localization, so
     * each injected fragment gets its own instance. A null from either facade method throws
     * NullPointerException before construction.
     */
    private TestLocalization testLocalization() {
      return new TestLocalization(Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideGeneralLocalization()));
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A one-entry map keyed by TestViewModel.class. The raw cast lets the TestViewModel provider
      // sit under the map's ViewModel value type, and the unchecked warning is suppressed above. A
      // ViewModel class not in this map has no provider here.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TestViewModel.class, (javax.inject.Provider) testViewModelProvider);
    }

    /**
     * Creates a new factory on each call, but every factory reads from the same
     * testViewModelProvider field.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainProvidersFacade mainProvidersFacadeParam) {
      // Each provider only stores the facade reference. No facade method is called here, so
      // building the component creates no interactor.
      this.provideTicketsInteractorProvider = new ProvideTicketsInteractorProvider(mainProvidersFacadeParam);
      this.provideQuestionsInteractorProvider = new ProvideQuestionsInteractorProvider(mainProvidersFacadeParam);
      this.provideAnswersInteractorProvider = new ProvideAnswersInteractorProvider(mainProvidersFacadeParam);
      this.provideExamTicketsInteractorProvider = new ProvideExamTicketsInteractorProvider(mainProvidersFacadeParam);
      this.provideExamQuestionsInteractorProvider = new ProvideExamQuestionsInteractorProvider(mainProvidersFacadeParam);
      this.provideExamAnswersInteractorProvider = new ProvideExamAnswersInteractorProvider(mainProvidersFacadeParam);
      this.provideFavoriteTicketsInteractorProvider = new ProvideFavoriteTicketsInteractorProvider(mainProvidersFacadeParam);
      this.provideFavoriteQuestionsInteractorProvider = new ProvideFavoriteQuestionsInteractorProvider(mainProvidersFacadeParam);
      this.provideFavoriteAnswersInteractorProvider = new ProvideFavoriteAnswersInteractorProvider(mainProvidersFacadeParam);
      this.provideMistakeTicketsInteractorProvider = new ProvideMistakeTicketsInteractorProvider(mainProvidersFacadeParam);
      this.provideMistakeQuestionsInteractorProvider = new ProvideMistakeQuestionsInteractorProvider(mainProvidersFacadeParam);
      this.provideMistakeAnswersInteractorProvider = new ProvideMistakeAnswersInteractorProvider(mainProvidersFacadeParam);
      // Arguments are positional. Because four providers share each interactor type, swapping two
      // of the same type still compiles but feeds the wrong interactor into the view model. The
      // providers must be assigned before this line, since the factory receives the field values
      // as they stand here.
      this.testViewModelProvider = TestViewModel_Factory.create(provideTicketsInteractorProvider, provideQuestionsInteractorProvider, provideAnswersInteractorProvider, provideExamTicketsInteractorProvider, provideExamQuestionsInteractorProvider, provideExamAnswersInteractorProvider, provideFavoriteTicketsInteractorProvider, provideFavoriteQuestionsInteractorProvider, provideFavoriteAnswersInteractorProvider, provideMistakeTicketsInteractorProvider, provideMistakeQuestionsInteractorProvider, provideMistakeAnswersInteractorProvider);
    }

    /**
     * The injection overloads delegate to the private helpers and discard their return value; the
     * fragment is filled in place.
     */
    @Override
    public void inject(TestPagerFragment fragment) {
      injectTestPagerFragment(fragment);
    }

    @Override
    public void inject(TestFragment fragment) {
      injectTestFragment(fragment);
    }

    /**
     * Result fragment injection sets the most members, nine, each read from the facade or built
     * fresh.
     */
    @Override
    public void inject(TestResultFragment fragment) {
      injectTestResultFragment(fragment);
    }

    /**
     * Sets five members in turn. A null from any facade method stops injection with a
     * NullPointerException partway through, leaving the earlier members already set.
     */
    private TestPagerFragment injectTestPagerFragment(TestPagerFragment instance) {
      TestPagerFragment_MembersInjector.injectLocalization(instance, testLocalization());
      TestPagerFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      TestPagerFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      TestPagerFragment_MembersInjector.injectTestMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideTestMediator()));
      TestPagerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Needs no view model factory; it gets only localization, app language and analytics.
     */
    private TestFragment injectTestFragment(TestFragment instance) {
      TestFragment_MembersInjector.injectLocalization(instance, testLocalization());
      TestFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      TestFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      return instance;
    }

    private TestResultFragment injectTestResultFragment(TestResultFragment instance) {
      // Unlike the view model path, the result fragment receives its four ticket interactors
      // directly from the facade at injection time rather than through the provider fields.
      TestResultFragment_MembersInjector.injectTicketsInteractor(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideTicketsInteractor()));
      TestResultFragment_MembersInjector.injectExamTicketsInteractor(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideExamTicketsInteractor()));
      TestResultFragment_MembersInjector.injectFavoriteTicketsInteractor(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideFavoriteTicketsInteractor()));
      TestResultFragment_MembersInjector.injectMistakeTicketsInteractor(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideMistakeTicketsInteractor()));
      TestResultFragment_MembersInjector.injectLocalization(instance, testLocalization());
      TestResultFragment_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAppLanguage()));
      TestResultFragment_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnalytics()));
      TestResultFragment_MembersInjector.injectTestResultMediator(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideTestResultMediator()));
      TestResultFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(mainProvidersFacade.providePrefs()));
      return instance;
    }

    /**
     * Forwards to the facade on every get with no caching, so whether the same object comes back
     * each time depends on the facade. The other eleven provider classes below follow the same
     * pattern, each with a different facade method.
     */
    private static final class ProvideTicketsInteractorProvider implements Provider<TicketsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideTicketsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public TicketsInteractorContract get() {
        // checkNotNullFromComponent turns a null from the facade into a NullPointerException at
        // the moment this provider is read, not when the component is built.
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideTicketsInteractor());
      }
    }

    private static final class ProvideQuestionsInteractorProvider implements Provider<QuestionsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideQuestionsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public QuestionsInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideQuestionsInteractor());
      }
    }

    private static final class ProvideAnswersInteractorProvider implements Provider<AnswersInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideAnswersInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public AnswersInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideAnswersInteractor());
      }
    }

    /**
     * Exam variant: it has the same type as the plain tickets provider and is distinguished only
     * by calling provideExamTicketsInteractor.
     */
    private static final class ProvideExamTicketsInteractorProvider implements Provider<TicketsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideExamTicketsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public TicketsInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideExamTicketsInteractor());
      }
    }

    private static final class ProvideExamQuestionsInteractorProvider implements Provider<QuestionsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideExamQuestionsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public QuestionsInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideExamQuestionsInteractor());
      }
    }

    private static final class ProvideExamAnswersInteractorProvider implements Provider<AnswersInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideExamAnswersInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public AnswersInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideExamAnswersInteractor());
      }
    }

    /**
     * Favorite variant of tickets; its field is passed seventh to TestViewModel_Factory.create.
     */
    private static final class ProvideFavoriteTicketsInteractorProvider implements Provider<TicketsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideFavoriteTicketsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public TicketsInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideFavoriteTicketsInteractor());
      }
    }

    private static final class ProvideFavoriteQuestionsInteractorProvider implements Provider<QuestionsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideFavoriteQuestionsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public QuestionsInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideFavoriteQuestionsInteractor());
      }
    }

    private static final class ProvideFavoriteAnswersInteractorProvider implements Provider<AnswersInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideFavoriteAnswersInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public AnswersInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideFavoriteAnswersInteractor());
      }
    }

    /**
     * Mistake variant of tickets, passed tenth in the create call.
     */
    private static final class ProvideMistakeTicketsInteractorProvider implements Provider<TicketsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideMistakeTicketsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public TicketsInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideMistakeTicketsInteractor());
      }
    }

    private static final class ProvideMistakeQuestionsInteractorProvider implements Provider<QuestionsInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideMistakeQuestionsInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public QuestionsInteractorContract get() {
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideMistakeQuestionsInteractor());
      }
    }

    private static final class ProvideMistakeAnswersInteractorProvider implements Provider<AnswersInteractorContract> {
      private final MainProvidersFacade mainProvidersFacade;

      ProvideMistakeAnswersInteractorProvider(MainProvidersFacade mainProvidersFacade) {
        this.mainProvidersFacade = mainProvidersFacade;
      }

      @Override
      public AnswersInteractorContract get() {
        // Last argument to TestViewModel_Factory.create; like its siblings, it fails with
        // NullPointerException if the facade returns null.
        return Preconditions.checkNotNullFromComponent(mainProvidersFacade.provideMistakeAnswersInteractor());
      }
    }
  }
}
