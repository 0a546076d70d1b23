/*
 * Declares every object the storage graph hands to dependent graphs: language, localization,
 * analytics, prefs, the database itself, twelve DAOs and twelve interactors. The DAOs come in four
 * sets of three (tickets, questions and answers) for the base, favorite, exam and mistake tables,
 * and the interactors follow the same grid. The three interactor contract types repeat across
 * sets, so each interactor accessor carries a qualifier that selects the implementation. That
 * qualifier must match the one on its binding in InteractorsModule, or Dagger cannot resolve the
 * accessor.
 */
package com.melranix.pddresmi.core.di.database

import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.GeneralLocalization
import com.melranix.pddresmi.core.analytics.AnalyticsKit
import com.melranix.pddresmi.core.di.interactor.Exam
import com.melranix.pddresmi.core.di.interactor.Favorite
import com.melranix.pddresmi.core.di.interactor.Mistake
import com.melranix.pddresmi.core.di.interactor.Ticket
import com.melranix.pddresmi.core.interactor.AnswersInteractorContract
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.core.storage.room.PddDatabaseContract
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.exam.ExamTicketsDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteTicketsDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeTicketsDao

interface DatabaseProvider {
    fun provideAppLanguage(): AppLanguage
    fun provideGeneralLocalization(): GeneralLocalization
    fun provideAnalytics(): AnalyticsKit
    fun providePrefs(): Prefs
    fun provideDatabase(): PddDatabaseContract

    /**
     * DAO accessors return per-component singletons, all taken from the one shared database.
     */
    fun provideTicketsDao(): TicketsDao
    fun provideQuestionsDao(): QuestionsDao
    fun provideAnswersDao(): AnswersDao
    fun provideFavoriteTicketsDao(): FavoriteTicketsDao
    fun provideFavoriteQuestionsDao(): FavoriteQuestionsDao
    fun provideFavoriteAnswersDao(): FavoriteAnswersDao
    fun provideExamTicketsDao(): ExamTicketsDao
    fun provideExamQuestionsDao(): ExamQuestionsDao
    fun provideExamAnswersDao(): ExamAnswersDao
    fun provideMistakeTicketsDao(): MistakeTicketsDao
    fun provideMistakeQuestionsDao(): MistakeQuestionsDao
    fun provideMistakeAnswersDao(): MistakeAnswersDao

    @Ticket fun provideTicketsInteractor(): TicketsInteractorContract
    @Ticket fun provideQuestionsInteractor(): QuestionsInteractorContract
    @Ticket fun provideAnswersInteractor(): AnswersInteractorContract
    @Exam fun provideExamTicketsInteractor(): TicketsInteractorContract
    @Exam fun provideExamQuestionsInteractor(): QuestionsInteractorContract
    @Exam fun provideExamAnswersInteractor(): AnswersInteractorContract
    @Favorite fun provideFavoriteTicketsInteractor(): TicketsInteractorContract
    @Favorite fun provideFavoriteQuestionsInteractor(): QuestionsInteractorContract
    @Favorite fun provideFavoriteAnswersInteractor(): AnswersInteractorContract
    @Mistake fun provideMistakeTicketsInteractor(): TicketsInteractorContract
    @Mistake fun provideMistakeQuestionsInteractor(): QuestionsInteractorContract
    @Mistake fun provideMistakeAnswersInteractor(): AnswersInteractorContract
}
