/*
 * Lists the twelve DAO accessors that PddDatabase must provide, covering tickets, questions and
 * answers for each of the plain, favorite, mistake and exam groups. PddDatabase inherits them
 * without bodies, so Room generates their implementations.
 */
package com.melranix.pddresmi.core.storage.room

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

interface PddDatabaseContract {
    /**
     * Each accessor returns the DAO for exactly one table; the favorite, mistake and exam trios
     * mirror the plain one.
     */
    fun ticketsDao(): TicketsDao
    fun questionsDao(): QuestionsDao
    fun answersDao(): AnswersDao
    fun favoriteTicketsDao(): FavoriteTicketsDao
    fun favoriteQuestionsDao(): FavoriteQuestionsDao
    fun favoriteAnswersDao(): FavoriteAnswersDao
    fun mistakeTicketsDao(): MistakeTicketsDao
    fun mistakeQuestionsDao(): MistakeQuestionsDao
    fun mistakeAnswersDao(): MistakeAnswersDao
    fun examTicketsDao(): ExamTicketsDao
    fun examQuestionsDao(): ExamQuestionsDao
    fun examAnswersDao(): ExamAnswersDao
}
