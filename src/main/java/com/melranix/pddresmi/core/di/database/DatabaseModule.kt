/*
 * Builds the persistent storage objects for the singleton graph: a Prefs wrapper over private
 * SharedPreferences and one Room database, from which every DAO binding is taken. Each provider is
 * @Singleton within the component, so the database is built once and all twelve DAOs come from
 * that same instance. Prefs and the database need a Context binding, which the component gets from
 * its dependency.
 */
package com.melranix.pddresmi.core.di.database

import android.content.Context
import androidx.room.Room
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.core.storage.room.PddDatabase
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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    /**
     * MODE_PRIVATE keeps the preferences file readable only by this app; the file is found by
     * PREFS_NAME alone.
     */
    @Provides
    @Singleton
    fun providePrefs(context: Context): Prefs =
        Prefs(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    @Provides
    @Singleton
    fun provideDatabase(context: Context): PddDatabaseContract =
        Room.databaseBuilder(context, PddDatabase::class.java, DATABASE_NAME)
            .addMigrations(*PddDatabase.MIGRATIONS)
            .allowMainThreadQueries()
            .build()

    @Provides @Singleton
    fun provideTicketsDao(database: PddDatabaseContract): TicketsDao = database.ticketsDao()

    @Provides @Singleton
    fun provideQuestionsDao(database: PddDatabaseContract): QuestionsDao = database.questionsDao()

    @Provides @Singleton
    fun provideAnswersDao(database: PddDatabaseContract): AnswersDao = database.answersDao()

    @Provides @Singleton
    fun provideFavoriteTicketsDao(database: PddDatabaseContract): FavoriteTicketsDao = database.favoriteTicketsDao()

    @Provides @Singleton
    fun provideFavoriteQuestionsDao(database: PddDatabaseContract): FavoriteQuestionsDao = database.favoriteQuestionsDao()

    @Provides @Singleton
    fun provideFavoriteAnswersDao(database: PddDatabaseContract): FavoriteAnswersDao = database.favoriteAnswersDao()

    @Provides @Singleton
    fun provideExamTicketsDao(database: PddDatabaseContract): ExamTicketsDao = database.examTicketsDao()

    @Provides @Singleton
    fun provideExamQuestionsDao(database: PddDatabaseContract): ExamQuestionsDao = database.examQuestionsDao()

    @Provides @Singleton
    fun provideExamAnswersDao(database: PddDatabaseContract): ExamAnswersDao = database.examAnswersDao()

    @Provides @Singleton
    fun provideMistakeTicketsDao(database: PddDatabaseContract): MistakeTicketsDao = database.mistakeTicketsDao()

    @Provides @Singleton
    fun provideMistakeQuestionsDao(database: PddDatabaseContract): MistakeQuestionsDao = database.mistakeQuestionsDao()

    @Provides @Singleton
    fun provideMistakeAnswersDao(database: PddDatabaseContract): MistakeAnswersDao = database.mistakeAnswersDao()

    /**
     * Renaming either value makes the app open a new, empty file instead of the existing one.
     */
    private companion object {
        const val PREFS_NAME = "pdd_resmi_prefs"
        const val DATABASE_NAME = "pdd_resmi_database"
    }
}
