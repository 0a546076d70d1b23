/*
 * Builds ConvertJsonToDatabaseUseCase for Dagger from ten dependencies: the Assets object, Prefs,
 * a Gson instance and seven Room DAOs. The DAOs cover tickets, questions and answers, plus the
 * favorite and mistake copies of questions and answers. The constructor only stores one Provider
 * per dependency and resolves nothing. Resolution happens in get, which pulls a value from every
 * provider and hands them to newInstance, so each get yields a fresh use case.
 */
package com.melranix.pddresmi.launcher.usecase;

import com.melranix.pddresmi.core.storage.Prefs;
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao;
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao;
import com.melranix.pddresmi.launcher.Assets;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertJsonToDatabaseUseCase_Factory implements Factory<ConvertJsonToDatabaseUseCase> {
  /**
   * Providers are held rather than resolved values, so that each get obtains its dependencies only
   * at the moment the use case is built.
   */
  private final Provider<Assets> assetsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  private final Provider<QuestionsDao> questionsDaoProvider;

  private final Provider<FavoriteQuestionsDao> favoriteQuestionsDaoProvider;

  private final Provider<MistakeQuestionsDao> mistakeQuestionsDaoProvider;

  private final Provider<AnswersDao> answersDaoProvider;

  private final Provider<FavoriteAnswersDao> favoriteAnswersDaoProvider;

  private final Provider<MistakeAnswersDao> mistakeAnswersDaoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * All ten parameter types differ, so passing arguments in the wrong order fails to compile
   * rather than silently wiring the wrong DAO into a slot.
   */
  public ConvertJsonToDatabaseUseCase_Factory(Provider<Assets> assetsProvider,
      Provider<Prefs> prefsProvider, Provider<TicketsDao> ticketsDaoProvider,
      Provider<QuestionsDao> questionsDaoProvider,
      Provider<FavoriteQuestionsDao> favoriteQuestionsDaoProvider,
      Provider<MistakeQuestionsDao> mistakeQuestionsDaoProvider,
      Provider<AnswersDao> answersDaoProvider,
      Provider<FavoriteAnswersDao> favoriteAnswersDaoProvider,
      Provider<MistakeAnswersDao> mistakeAnswersDaoProvider, Provider<Gson> gsonProvider) {
    this.assetsProvider = assetsProvider;
    this.prefsProvider = prefsProvider;
    this.ticketsDaoProvider = ticketsDaoProvider;
    this.questionsDaoProvider = questionsDaoProvider;
    this.favoriteQuestionsDaoProvider = favoriteQuestionsDaoProvider;
    this.mistakeQuestionsDaoProvider = mistakeQuestionsDaoProvider;
    this.answersDaoProvider = answersDaoProvider;
    this.favoriteAnswersDaoProvider = favoriteAnswersDaoProvider;
    this.mistakeAnswersDaoProvider = mistakeAnswersDaoProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConvertJsonToDatabaseUseCase get() {
    // Asks every provider once, in field declaration order, then passes the values positionally. A
    // provider that throws stops construction before any use case exists.
    return newInstance(assetsProvider.get(), prefsProvider.get(), ticketsDaoProvider.get(), questionsDaoProvider.get(), favoriteQuestionsDaoProvider.get(), mistakeQuestionsDaoProvider.get(), answersDaoProvider.get(), favoriteAnswersDaoProvider.get(), mistakeAnswersDaoProvider.get(), gsonProvider.get());
  }

  /**
   * Static counterpart of the constructor, so a component can obtain the factory without calling
   * new on it.
   */
  public static ConvertJsonToDatabaseUseCase_Factory create(Provider<Assets> assetsProvider,
      Provider<Prefs> prefsProvider, Provider<TicketsDao> ticketsDaoProvider,
      Provider<QuestionsDao> questionsDaoProvider,
      Provider<FavoriteQuestionsDao> favoriteQuestionsDaoProvider,
      Provider<MistakeQuestionsDao> mistakeQuestionsDaoProvider,
      Provider<AnswersDao> answersDaoProvider,
      Provider<FavoriteAnswersDao> favoriteAnswersDaoProvider,
      Provider<MistakeAnswersDao> mistakeAnswersDaoProvider, Provider<Gson> gsonProvider) {
    return new ConvertJsonToDatabaseUseCase_Factory(assetsProvider, prefsProvider, ticketsDaoProvider, questionsDaoProvider, favoriteQuestionsDaoProvider, mistakeQuestionsDaoProvider, answersDaoProvider, favoriteAnswersDaoProvider, mistakeAnswersDaoProvider, gsonProvider);
  }

  /**
   * Direct construction path for code that already holds every resolved dependency. get delegates
   * here, so both paths build the use case with identical argument order.
   */
  public static ConvertJsonToDatabaseUseCase newInstance(Assets assets, Prefs prefs,
      TicketsDao ticketsDao, QuestionsDao questionsDao,
      FavoriteQuestionsDao favoriteQuestionsDao, MistakeQuestionsDao mistakeQuestionsDao,
      AnswersDao answersDao, FavoriteAnswersDao favoriteAnswersDao,
      MistakeAnswersDao mistakeAnswersDao, Gson gson) {
    return new ConvertJsonToDatabaseUseCase(assets, prefs, ticketsDao, questionsDao, favoriteQuestionsDao, mistakeQuestionsDao, answersDao, favoriteAnswersDao, mistakeAnswersDao, gson);
  }
}
