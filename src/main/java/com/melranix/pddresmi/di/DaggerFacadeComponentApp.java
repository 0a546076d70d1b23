/*
 * Builds a FacadeComponentApp from an AppProvider and a DatabaseProvider. Each builder setter
 * rejects null, and build() requires both providers. The two mediator methods create a new
 * instance on every call. Every other method forwards to the matching provider method and passes
 * the result through checkNotNullFromComponent, so a null from a provider fails at this point. No
 * value is cached, so any reuse across calls is decided by the providers.
 */
package com.melranix.pddresmi.di;

import android.app.Application;
import android.content.Context;

import com.melranix.pddresmi.core.AppLanguage;
import com.melranix.pddresmi.core.GeneralLocalization;
import com.melranix.pddresmi.core.analytics.AnalyticsKit;
import com.melranix.pddresmi.core.di.AppProvider;
import com.melranix.pddresmi.core.di.database.DatabaseProvider;
import com.melranix.pddresmi.core.interactor.AnswersInteractorContract;
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract;
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract;
import com.melranix.pddresmi.core.mediators.LauncherMediator;
import com.melranix.pddresmi.core.mediators.MainMediator;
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
import com.melranix.pddresmi.launcher.LauncherMediatorImpl;
import com.melranix.pddresmi.main.mediators.MainMediatorImpl;

import dagger.internal.Preconditions;

/**
 * Holds no state itself; the private constructor leaves builder() as the only way in.
 */
public final class DaggerFacadeComponentApp {
  private DaggerFacadeComponentApp() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FacadeComponentAppImpl implements FacadeComponentApp {
    private final AppProvider appProvider;

    private final DatabaseProvider databaseProvider;

    private final FacadeComponentAppImpl facadeComponentAppImpl = this;

    /**
     * Stores only the two provider references and fetches nothing eagerly, so each provide call
     * asks the provider again.
     */
    private FacadeComponentAppImpl(AppProvider appProviderParam,
        DatabaseProvider databaseProviderParam) {
      this.appProvider = appProviderParam;
      this.databaseProvider = databaseProviderParam;

    }

    @Override
    public MainMediator provideMainMediator() {
      // A new MainMediatorImpl is created per call, so two callers never share one.
      return new MainMediatorImpl();
    }

    @Override
    public LauncherMediator provideLauncherMediator() {
      // Like the main mediator, a fresh instance is returned on each call and nothing is taken
      // from the providers.
      return new LauncherMediatorImpl();
    }

    @Override
    public AppLanguage provideAppLanguage() {
      // checkNotNullFromComponent throws if the provider returns null, so callers of this
      // component can rely on a non-null value.
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideAppLanguage());
    }

    @Override
    public GeneralLocalization provideGeneralLocalization() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideGeneralLocalization());
    }

    @Override
    public AnalyticsKit provideAnalytics() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideAnalytics());
    }

    @Override
    public Prefs providePrefs() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.providePrefs());
    }

    @Override
    public PddDatabaseContract provideDatabase() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideDatabase());
    }

    @Override
    public TicketsDao provideTicketsDao() {
      // Each DAO getter maps one-to-one onto the databaseProvider method of the same name.
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideTicketsDao());
    }

    @Override
    public QuestionsDao provideQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideQuestionsDao());
    }

    @Override
    public AnswersDao provideAnswersDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideAnswersDao());
    }

    @Override
    public FavoriteTicketsDao provideFavoriteTicketsDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideFavoriteTicketsDao());
    }

    @Override
    public FavoriteQuestionsDao provideFavoriteQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideFavoriteQuestionsDao());
    }

    @Override
    public FavoriteAnswersDao provideFavoriteAnswersDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideFavoriteAnswersDao());
    }

    @Override
    public ExamTicketsDao provideExamTicketsDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideExamTicketsDao());
    }

    @Override
    public ExamQuestionsDao provideExamQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideExamQuestionsDao());
    }

    @Override
    public ExamAnswersDao provideExamAnswersDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideExamAnswersDao());
    }

    @Override
    public MistakeTicketsDao provideMistakeTicketsDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideMistakeTicketsDao());
    }

    @Override
    public MistakeQuestionsDao provideMistakeQuestionsDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideMistakeQuestionsDao());
    }

    @Override
    public MistakeAnswersDao provideMistakeAnswersDao() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideMistakeAnswersDao());
    }

    @Override
    public TicketsInteractorContract provideTicketsInteractor() {
      // Tickets, questions and answers each have four interactors (plain, exam, favorite, mistake)
      // that share one contract type, so only the method called decides which variant the caller
      // gets.
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideAnswersInteractor());
    }

    /**
     * Returns the same TicketsInteractorContract type as provideTicketsInteractor; the exam
     * variant is chosen by this method delegating to provideExamTicketsInteractor.
     */
    @Override
    public TicketsInteractorContract provideExamTicketsInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideExamTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideExamQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideExamQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideExamAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideExamAnswersInteractor());
    }

    @Override
    public TicketsInteractorContract provideFavoriteTicketsInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideFavoriteTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideFavoriteQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideFavoriteQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideFavoriteAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideFavoriteAnswersInteractor());
    }

    @Override
    public TicketsInteractorContract provideMistakeTicketsInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideMistakeTicketsInteractor());
    }

    @Override
    public QuestionsInteractorContract provideMistakeQuestionsInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideMistakeQuestionsInteractor());
    }

    @Override
    public AnswersInteractorContract provideMistakeAnswersInteractor() {
      return Preconditions.checkNotNullFromComponent(databaseProvider.provideMistakeAnswersInteractor());
    }

    @Override
    public Application provideApplication() {
      // Application and Context are the only values taken from appProvider; every other
      // non-mediator method uses databaseProvider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideApplication());
    }

    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Collects both providers, in any order, before build().
   */
  public static final class Builder {
    private AppProvider appProvider;

    private DatabaseProvider databaseProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // The null check happens as soon as the setter is called; calling it again replaces the
      // earlier value.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder databaseProvider(DatabaseProvider databaseProvider) {
      this.databaseProvider = Preconditions.checkNotNull(databaseProvider);
      return this;
    }

    public FacadeComponentApp build() {
      // If either setter was never called, build() throws and names the missing provider type, and
      // no component is created.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(databaseProvider, DatabaseProvider.class);
      return new FacadeComponentAppImpl(appProvider, databaseProvider);
    }
  }
}
