/*
 * Builds the main screen's dependency component. A Builder collects a MainProvider and an
 * AppProvidersFacade and checks that both were set, then returns an implementation whose provide
 * methods either create new mediator objects or forward to the facade. Each forwarded value passes
 * through Preconditions.checkNotNullFromComponent, so a null from the facade fails at the call
 * that asked for it rather than later. Nothing is cached here: every call makes a new mediator or
 * asks the facade again. inject fills a MainActivity's members through
 * MainActivity_MembersInjector, and the MainProvider is required by build but never kept.
 */
package com.melranix.pddresmi.main.di;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.di.MainProvider;
import com.melranix.pddresmi.core.di.facade.AppProvidersFacade;
import com.melranix.pddresmi.core.interactor.AnswersInteractorContract;
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;
import com.melranix.pddresmi.core.mediators.AutodromLessonsMediator;
import com.melranix.pddresmi.core.mediators.CardsMediator;
import com.melranix.pddresmi.core.mediators.PaymentMediator;
import com.melranix.pddresmi.core.mediators.SettingsMediator;
import com.melranix.pddresmi.core.mediators.TestMediator;
import com.melranix.pddresmi.core.mediators.TestResultMediator;
import com.melranix.pddresmi.core.mediators.TicketsMediator;
import com.melranix.pddresmi.core.storage.Prefs;
import com.melranix.pddresmi.core.storage.room.PddDatabaseContract;
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamQuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamTicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteTicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeTicketsDao;
import com.melranix.pddresmi.main.MainActivity;
import com.melranix.pddresmi.main.MainActivity_MembersInjector;
import com.melranix.pddresmi.main.MainLocalization;
import com.melranix.pddresmi.main.mediators.AutodromLessonsMediatorImpl;
import com.melranix.pddresmi.main.mediators.CardsMediatorImpl;
import com.melranix.pddresmi.main.mediators.PaymentMediatorImpl;
import com.melranix.pddresmi.main.mediators.SettingsMediatorImpl;
import com.melranix.pddresmi.main.mediators.TestMediatorImpl;
import com.melranix.pddresmi.main.mediators.TestResultMediatorImpl;
import com.melranix.pddresmi.main.mediators.TicketsMediatorImpl;

import dagger.internal.Preconditions;

/**
 * Holds only the static builder() entry point; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerMainFacadeComponent {
  private DaggerMainFacadeComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separately built components never share values set on
   * another builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setter runs, and build relies on that null to detect a
     * missing requirement.
     */
    private AppProvidersFacade appProvidersFacade;

    private MainProvider mainProvider;

    private Builder() {
    }

    /**
     * Setters may be called in any order and repeated, with the last value winning; checkNotNull
     * rejects a null argument here instead of deferring the failure to build.
     */
    public Builder mainProvider(MainProvider mainProvider) {
      this.mainProvider = Preconditions.checkNotNull(mainProvider);
      return this;
    }

    public Builder appProvidersFacade(AppProvidersFacade appProvidersFacade) {
      this.appProvidersFacade = Preconditions.checkNotNull(appProvidersFacade);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was never called;
     * mainProvider is checked first, so when both are missing the error names MainProvider.
     */
    public MainFacadeComponent build() {
      Preconditions.checkBuilderRequirement(mainProvider, MainProvider.class);
      Preconditions.checkBuilderRequirement(appProvidersFacade, AppProvidersFacade.class);
      return new MainFacadeComponentImpl(mainProvider, appProvidersFacade);
    }
  }

  /**
   * Keeps only the facade, so every non-mediator provide call reads through to it at the moment of
   * the call.
   */
  private static final class MainFacadeComponentImpl implements MainFacadeComponent {
    private final AppProvidersFacade appProvidersFacade;

    private final MainFacadeComponentImpl mainFacadeComponentImpl = this;

    /**
     * mainProviderParam is accepted but not stored, so the component depends on the provider only
     * through build's requirement check.
     */
    private MainFacadeComponentImpl(MainProvider mainProviderParam,
        AppProvidersFacade appProvidersFacadeParam) {

      this.appProvidersFacade = appProvidersFacadeParam;
    }

    /**
     * Creates a new MainLocalization from the facade's Prefs and GeneralLocalization on each call;
     * it is used during injection, so each injected activity gets its own instance.
     */
    private MainLocalization mainLocalization() {
      return new MainLocalization(Preconditions.checkNotNullFromComponent(appProvidersFacade.providePrefs()), Preconditions.checkNotNullFromComponent(appProvidersFacade.provideGeneralLocalization()));
    }

    /**
     * The mediators in this group take no dependencies and are unscoped: each call returns a new
     * instance, so two callers never share mediator state through this component.
     */
    @Override
    public CardsMediator provideCardsMediator() {
      return new CardsMediatorImpl();
    }

    @Override
    public AutodromLessonsMediator provideAutodromLessonsMediator() {
      return new AutodromLessonsMediatorImpl();
    }

    @Override
    public TicketsMediator provideTicketsMediator() {
      return new TicketsMediatorImpl();
    }

    @Override
    public TestMediator provideTestMediator() {
      return new TestMediatorImpl();
    }

    @Override
    public TestResultMediator provideTestResultMediator() {
      return new TestResultMediatorImpl();
    }

    @Override
    public SettingsMediator provideSettingsMediator() {
      return new SettingsMediatorImpl();
    }

    @Override
    public PaymentMediator providePaymentMediator() {
      return new PaymentMediatorImpl();
    }

    /**
     * From here on, each method forwards to the same-named facade method and throws
     * NullPointerException if the facade returns null; whether repeated calls yield the same
     * object is decided by the facade, not here.
     */
    @Override
    public AppLanguage provideAppLanguage() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAppLanguage());
    }

    @Override
    public GeneralLocalization provideGeneralLocalization() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideGeneralLocalization());
    }

    @Override
    public AnalyticsKit provideAnalytics() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAnalytics());
    }

    @Override
    public Prefs providePrefs() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.providePrefs());
    }

    @Override
    public PddDatabaseContract provideDatabase() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideDatabase());
    }

    @Override
    public TicketsDao provideTicketsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideTicketsDao());
    }

    @Override
    public QuestionsDao provideQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideQuestionsDao());
    }

    @Override
    public AnswersDao provideAnswersDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAnswersDao());
    }

    @Override
    public FavoriteTicketsDao provideFavoriteTicketsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteTicketsDao());
    }

    @Override
    public FavoriteQuestionsDao provideFavoriteQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteQuestionsDao());
    }

    @Override
    public FavoriteAnswersDao provideFavoriteAnswersDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteAnswersDao());
    }

    @Override
    public ExamTicketsDao provideExamTicketsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideExamTicketsDao());
    }

    @Override
    public ExamQuestionsDao provideExamQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideExamQuestionsDao());
    }

    @Override
    public ExamAnswersDao provideExamAnswersDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideExamAnswersDao());
    }

    @Override
    public MistakeTicketsDao provideMistakeTicketsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeTicketsDao());
    }

    @Override
    public MistakeQuestionsDao provideMistakeQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeQuestionsDao());
    }

    @Override
    public MistakeAnswersDao provideMistakeAnswersDao() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeAnswersDao());
    }

    /**
     * Interactors come in four sets of tickets, questions and answers (plain, exam, favorite,
     * mistake) that share the three contract types, so callers choose the variant by method name,
     * not by type.
     */
    @Override
    public TicketsInteractorContract provideTicketsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAnswersInteractor());
    }

    @Override
    public TicketsInteractorContract provideExamTicketsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideExamTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideExamQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideExamQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideExamAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideExamAnswersInteractor());
    }

    @Override
    public TicketsInteractorContract provideFavoriteTicketsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideFavoriteQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideFavoriteAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideFavoriteAnswersInteractor());
    }

    @Override
    public TicketsInteractorContract provideMistakeTicketsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideMistakeQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideMistakeAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(appProvidersFacade.provideMistakeAnswersInteractor());
    }

    /**
     * Delegates to injectMainActivity and drops its return value, since the members are set on the
     * passed activity in place.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets six members in a fixed order, fetching each facade value fresh for this call; a null
     * from the facade throws before that member is set, leaving the members injected earlier
     * already in place.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAppLanguage(instance, Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAppLanguage()));
      MainActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(appProvidersFacade.providePrefs()));
      // The launcher mediator comes only from the facade; this component exposes no provide method
      // for it.
      MainActivity_MembersInjector.injectLauncherMediator(instance, Preconditions.checkNotNullFromComponent(appProvidersFacade.provideLauncherMediator()));
      // mainLocalization calls providePrefs again during this same injection, so MainLocalization
      // and the activity share one Prefs only if the facade returns the same object each time.
      MainActivity_MembersInjector.injectLocalization(instance, mainLocalization());
      // A new TicketsMediatorImpl is made here, separate from any instance returned by
      // provideTicketsMediator.
      MainActivity_MembersInjector.injectTicketsMediator(instance, new TicketsMediatorImpl());
      MainActivity_MembersInjector.injectAnalyticsKit(instance, Preconditions.checkNotNullFromComponent(appProvidersFacade.provideAnalytics()));
      return instance;
    }
  }
}
