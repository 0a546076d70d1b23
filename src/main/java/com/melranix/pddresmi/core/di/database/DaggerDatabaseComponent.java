/*
 * Assembles a DatabaseComponent that hands out preferences, the Room database contract, its DAOs,
 * localization and analytics objects, and interactors built on those DAOs. Builder gathers the two
 * modules and the required AppProvider, and build() passes them to DatabaseComponentImpl. Its
 * initialize() wires a chain of providers: AppProvider supplies the Context that feeds both Prefs
 * and the database, the database feeds every DAO, and the Application feeds the Amplitude client.
 * Providers wrapped in DoubleCheck create their object on the first get() and return that same
 * object for the life of the component. Interactors, AppLanguage, GeneralLocalizationImpl and
 * AnalyticsKit are built anew on each call but reuse those cached objects.
 */
package com.melranix.pddresmi.core.di.database;

import android.app.Application;
import android.content.Context;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.GeneralLocalizationImpl;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.di.AppProvider;
import com.melranix.pddresmi.core.di.analytics.AnalyticsModule;
import com.melranix.pddresmi.core.di.analytics.AnalyticsModule_ProvideAmplitudeFactory;
import com.melranix.pddresmi.core.interactor.AnswersInteractor;
import com.melranix.pddresmi.core.interactor.AnswersInteractorContract;
import com.melranix.pddresmi.core.interactor.QuestionsInteractor;
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract;
import com.melranix.pddresmi.core.interactor.TicketsInteractor;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;
import com.melranix.pddresmi.core.interactor.exam.ExamAnswersInteractor;
import com.melranix.pddresmi.core.interactor.exam.ExamQuestionsInteractor;
import com.melranix.pddresmi.core.interactor.exam.ExamTicketsInteractor;
import com.melranix.pddresmi.core.interactor.favorite.FavoriteAnswersInteractor;
import com.melranix.pddresmi.core.interactor.favorite.FavoriteQuestionsInteractor;
import com.melranix.pddresmi.core.interactor.favorite.FavoriteTicketsInteractor;
import com.melranix.pddresmi.core.interactor.mistake.MistakeAnswersInteractor;
import com.melranix.pddresmi.core.interactor.mistake.MistakeQuestionsInteractor;
import com.melranix.pddresmi.core.interactor.mistake.MistakeTicketsInteractor;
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
import com.amplitude.api.AmplitudeClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Cannot be instantiated; the only way in is builder(), and each component it builds keeps its own
 * set of cached preferences, database and DAO objects.
 */
public final class DaggerDatabaseComponent {
  private DaggerDatabaseComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so two builds give two components with separate
   * DoubleCheck caches; objects are shared only within one component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both modules are optional and fall back to default instances in build(), while appProvider has
   * no default and must be set.
   */
  public static final class Builder {
    private DatabaseModule databaseModule;

    private AnalyticsModule analyticsModule;

    private AppProvider appProvider;

    private Builder() {
    }

    /**
     * checkNotNull throws on a null argument, so passing null cannot be used to ask for the
     * default module; leave the setter uncalled instead.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * Defaults are filled in before the requirement check, so a missing module never fails, while
     * a missing appProvider makes checkBuilderRequirement throw an IllegalStateException naming
     * AppProvider.
     */
    public DatabaseComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DatabaseComponentImpl(databaseModule, analyticsModule, appProvider);
    }
  }

  /**
   * Holds one provider per binding; the fields are filled once by initialize() from the
   * constructor and are not reassigned afterwards.
   */
  private static final class DatabaseComponentImpl implements DatabaseComponent {
    private final DatabaseComponentImpl databaseComponentImpl = this;

    /**
     * Cached through DoubleCheck, so AppLanguage, GeneralLocalizationImpl and providePrefs() all
     * see one Prefs object.
     */
    private Provider<Prefs> providePrefsProvider;

    /**
     * Not cached: each get() asks AppProvider again. It is shared by the Prefs factory and the
     * database factory.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Used only to build the Amplitude client.
     */
    private Provider<Application> provideApplicationProvider;

    private Provider<AmplitudeClient> provideAmplitudeProvider;

    /**
     * One cached database; every DAO provider below reads from this field, so all DAOs of a
     * component come from the same database object.
     */
    private Provider<PddDatabaseContract> provideDatabaseProvider;

    /**
     * Each DAO provider is cached, so a DAO is created at most once per component even though
     * several interactors ask for it.
     */
    private Provider<TicketsDao> provideTicketsDaoProvider;

    private Provider<QuestionsDao> provideQuestionsDaoProvider;

    private Provider<AnswersDao> provideAnswersDaoProvider;

    private Provider<FavoriteTicketsDao> provideFavoriteTicketsDaoProvider;

    private Provider<FavoriteQuestionsDao> provideFavoriteQuestionsDaoProvider;

    private Provider<FavoriteAnswersDao> provideFavoriteAnswersDaoProvider;

    private Provider<ExamTicketsDao> provideExamTicketsDaoProvider;

    private Provider<ExamQuestionsDao> provideExamQuestionsDaoProvider;

    private Provider<ExamAnswersDao> provideExamAnswersDaoProvider;

    private Provider<MistakeTicketsDao> provideMistakeTicketsDaoProvider;

    private Provider<MistakeQuestionsDao> provideMistakeQuestionsDaoProvider;

    private Provider<MistakeAnswersDao> provideMistakeAnswersDaoProvider;

    /**
     * initialize() runs before the object is returned from build(), so every provider field is set
     * before any provide method can be called.
     */
    private DatabaseComponentImpl(DatabaseModule databaseModuleParam,
        AnalyticsModule analyticsModuleParam, AppProvider appProviderParam) {
      initialize(databaseModuleParam, analyticsModuleParam, appProviderParam);
    }

    /**
     * A fresh object on each call, backed by the cached Prefs.
     */
    private GeneralLocalizationImpl generalLocalizationImpl() {
      return new GeneralLocalizationImpl(providePrefsProvider.get());
    }

    /**
     * Each interactor helper builds a new interactor from cached DAOs: two calls return two
     * TicketsInteractor objects that hold the same TicketsDao, QuestionsDao and AnswersDao.
     */
    private TicketsInteractor ticketsInteractor() {
      return new TicketsInteractor(provideTicketsDaoProvider.get(), provideQuestionsDaoProvider.get(), provideAnswersDaoProvider.get());
    }

    private QuestionsInteractor questionsInteractor() {
      return new QuestionsInteractor(provideQuestionsDaoProvider.get(), provideAnswersDaoProvider.get());
    }

    private AnswersInteractor answersInteractor() {
      return new AnswersInteractor(provideAnswersDaoProvider.get());
    }

    private ExamTicketsInteractor examTicketsInteractor() {
      return new ExamTicketsInteractor(provideExamTicketsDaoProvider.get(), provideExamQuestionsDaoProvider.get(), provideExamAnswersDaoProvider.get());
    }

    private ExamQuestionsInteractor examQuestionsInteractor() {
      // Receives all three exam DAOs plus the plain QuestionsDao and AnswersDao, unlike the exam
      // tickets and answers helpers.
      return new ExamQuestionsInteractor(provideExamTicketsDaoProvider.get(), provideExamQuestionsDaoProvider.get(), provideExamAnswersDaoProvider.get(), provideQuestionsDaoProvider.get(), provideAnswersDaoProvider.get());
    }

    private ExamAnswersInteractor examAnswersInteractor() {
      return new ExamAnswersInteractor(provideExamAnswersDaoProvider.get());
    }

    private FavoriteTicketsInteractor favoriteTicketsInteractor() {
      return new FavoriteTicketsInteractor(provideFavoriteTicketsDaoProvider.get(), provideFavoriteQuestionsDaoProvider.get(), provideFavoriteAnswersDaoProvider.get());
    }

    private FavoriteQuestionsInteractor favoriteQuestionsInteractor() {
      // Like the exam variant, combines the favorite DAOs with the plain QuestionsDao and
      // AnswersDao.
      return new FavoriteQuestionsInteractor(provideFavoriteQuestionsDaoProvider.get(), provideFavoriteAnswersDaoProvider.get(), provideQuestionsDaoProvider.get(), provideAnswersDaoProvider.get());
    }

    private FavoriteAnswersInteractor favoriteAnswersInteractor() {
      return new FavoriteAnswersInteractor(provideFavoriteAnswersDaoProvider.get());
    }

    private MistakeTicketsInteractor mistakeTicketsInteractor() {
      return new MistakeTicketsInteractor(provideMistakeTicketsDaoProvider.get(), provideMistakeQuestionsDaoProvider.get(), provideMistakeAnswersDaoProvider.get());
    }

    private MistakeQuestionsInteractor mistakeQuestionsInteractor() {
      // Combines the mistake DAOs with the plain QuestionsDao and AnswersDao.
      return new MistakeQuestionsInteractor(provideMistakeQuestionsDaoProvider.get(), provideMistakeAnswersDaoProvider.get(), provideQuestionsDaoProvider.get(), provideAnswersDaoProvider.get());
    }

    private MistakeAnswersInteractor mistakeAnswersInteractor() {
      return new MistakeAnswersInteractor(provideMistakeAnswersDaoProvider.get());
    }

    /**
     * Order matters: the Context provider is assigned inside the Prefs line and reused for the
     * database, and the database provider is assigned inside the tickets DAO line before the later
     * DAO factories read it; moving those lines would hand null into the factories. Nothing is
     * built here yet, since DoubleCheck defers creation to the first get().
     */
    private void initialize(final DatabaseModule databaseModuleParam,
        final AnalyticsModule analyticsModuleParam, final AppProvider appProviderParam) {
      this.providePrefsProvider = DoubleCheck.provider(DatabaseModule_ProvidePrefsFactory.create(databaseModuleParam, provideContextProvider = new ProvideContextProvider(appProviderParam)));
      // Cached like Prefs, so every AnalyticsKit wraps the same Amplitude client.
      this.provideAmplitudeProvider = DoubleCheck.provider(AnalyticsModule_ProvideAmplitudeFactory.create(analyticsModuleParam, provideApplicationProvider = new ProvideApplicationProvider(appProviderParam)));
      // The nested assignment stores the database provider as a side effect; every line below
      // relies on it already being set.
      this.provideTicketsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTicketsDaoFactory.create(databaseModuleParam, provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideContextProvider))));
      this.provideQuestionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideQuestionsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideAnswersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAnswersDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideFavoriteTicketsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFavoriteTicketsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideFavoriteQuestionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFavoriteQuestionsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideFavoriteAnswersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFavoriteAnswersDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideExamTicketsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideExamTicketsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideExamQuestionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideExamQuestionsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideExamAnswersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideExamAnswersDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideMistakeTicketsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMistakeTicketsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideMistakeQuestionsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMistakeQuestionsDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
      this.provideMistakeAnswersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMistakeAnswersDaoFactory.create(databaseModuleParam, provideDatabaseProvider));
    }

    /**
     * A new AppLanguage on each call over the shared Prefs.
     */
    @Override
    public AppLanguage provideAppLanguage() {
      return new AppLanguage(providePrefsProvider.get());
    }

    @Override
    public GeneralLocalization provideGeneralLocalization() {
      return generalLocalizationImpl();
    }

    /**
     * A new AnalyticsKit on each call; the first call triggers creation of the Amplitude client.
     */
    @Override
    public AnalyticsKit provideAnalytics() {
      return new AnalyticsKit(provideAmplitudeProvider.get());
    }

    /**
     * Returns the same Prefs object that the localization and language objects use.
     */
    @Override
    public Prefs providePrefs() {
      return providePrefsProvider.get();
    }

    /**
     * The first call here or through any DAO getter creates the database through DatabaseModule;
     * later calls return that same object.
     */
    @Override
    public PddDatabaseContract provideDatabase() {
      return provideDatabaseProvider.get();
    }

    /**
     * DAO getters expose the cached DAOs directly, the same objects that are injected into
     * interactors.
     */
    @Override
    public TicketsDao provideTicketsDao() {
      return provideTicketsDaoProvider.get();
    }

    @Override
    public QuestionsDao provideQuestionsDao() {
      return provideQuestionsDaoProvider.get();
    }

    @Override
    public AnswersDao provideAnswersDao() {
      return provideAnswersDaoProvider.get();
    }

    @Override
    public FavoriteTicketsDao provideFavoriteTicketsDao() {
      return provideFavoriteTicketsDaoProvider.get();
    }

    @Override
    public FavoriteQuestionsDao provideFavoriteQuestionsDao() {
      return provideFavoriteQuestionsDaoProvider.get();
    }

    @Override
    public FavoriteAnswersDao provideFavoriteAnswersDao() {
      return provideFavoriteAnswersDaoProvider.get();
    }

    @Override
    public ExamTicketsDao provideExamTicketsDao() {
      return provideExamTicketsDaoProvider.get();
    }

    @Override
    public ExamQuestionsDao provideExamQuestionsDao() {
      return provideExamQuestionsDaoProvider.get();
    }

    @Override
    public ExamAnswersDao provideExamAnswersDao() {
      return provideExamAnswersDaoProvider.get();
    }

    @Override
    public MistakeTicketsDao provideMistakeTicketsDao() {
      return provideMistakeTicketsDaoProvider.get();
    }

    @Override
    public MistakeQuestionsDao provideMistakeQuestionsDao() {
      return provideMistakeQuestionsDaoProvider.get();
    }

    @Override
    public MistakeAnswersDao provideMistakeAnswersDao() {
      return provideMistakeAnswersDaoProvider.get();
    }

    /**
     * Interactor getters return new objects typed by contract; the exam, favorite and mistake
     * variants reuse the same three contract types, so the method chosen decides which DAOs back
     * the result.
     */
    @Override
    public TicketsInteractorContract provideTicketsInteractor() {
      return ticketsInteractor();
    }

    @Override
    public QuestionsInteractorContract provideQuestionsInteractor() {
      return questionsInteractor();
    }

    @Override
    public AnswersInteractorContract provideAnswersInteractor() {
      return answersInteractor();
    }

    @Override
    public TicketsInteractorContract provideExamTicketsInteractor() {
      return examTicketsInteractor();
    }

    @Override
    public QuestionsInteractorContract provideExamQuestionsInteractor() {
      return examQuestionsInteractor();
    }

    @Override
    public AnswersInteractorContract provideExamAnswersInteractor() {
      return examAnswersInteractor();
    }

    @Override
    public TicketsInteractorContract provideFavoriteTicketsInteractor() {
      return favoriteTicketsInteractor();
    }

    @Override
    public QuestionsInteractorContract provideFavoriteQuestionsInteractor() {
      return favoriteQuestionsInteractor();
    }

    @Override
    public AnswersInteractorContract provideFavoriteAnswersInteractor() {
      return favoriteAnswersInteractor();
    }

    @Override
    public TicketsInteractorContract provideMistakeTicketsInteractor() {
      return mistakeTicketsInteractor();
    }

    @Override
    public QuestionsInteractorContract provideMistakeQuestionsInteractor() {
      return mistakeQuestionsInteractor();
    }

    @Override
    public AnswersInteractorContract provideMistakeAnswersInteractor() {
      return mistakeAnswersInteractor();
    }

    /**
     * Adapts AppProvider to Dagger's Provider without caching; checkNotNullFromComponent throws a
     * NullPointerException if AppProvider returns a null Context, so the failure shows up at this
     * call rather than later inside Prefs or the database.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppProvider appProvider;

      ProvideContextProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
      }
    }

    /**
     * The same adapter for Application; a null from AppProvider fails here when the Amplitude
     * client is first requested.
     */
    private static final class ProvideApplicationProvider implements Provider<Application> {
      private final AppProvider appProvider;

      ProvideApplicationProvider(AppProvider appProvider) {
        this.appProvider = appProvider;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appProvider.provideApplication());
      }
    }
  }
}
