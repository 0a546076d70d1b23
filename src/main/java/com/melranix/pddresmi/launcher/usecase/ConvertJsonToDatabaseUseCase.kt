/*
 * Loads the bundled questions.json into the Room tables, split into tickets of forty questions.
 * Later runs re-sync the stored rows against the same JSON when remote config allows it. execute
 * chooses between the two paths: a first-time conversion, chosen while the prefs flag is unset,
 * and an in-place update. The conversion inserts tickets, questions and answers in nested order.
 * The update reads every table into memory first, then walks the JSON, inserting missing rows and
 * rewriting changed ones. Both paths write their prefs only after all database calls have
 * finished.
 */
package com.melranix.pddresmi.launcher.usecase

import com.melranix.pddresmi.core.RemoteConfig
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.core.storage.Prefs
import com.melranix.pddresmi.core.storage.room.dao.AnswersDao
import com.melranix.pddresmi.core.storage.room.dao.QuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.TicketsDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.favorite.FavoriteQuestionsDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeAnswersDao
import com.melranix.pddresmi.core.storage.room.dao.mistake.MistakeQuestionsDao
import com.melranix.pddresmi.core.storage.room.entities.AnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.QuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.TicketRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.favorite.FavoriteQuestionRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeAnswerRoomEntity
import com.melranix.pddresmi.core.storage.room.entities.mistake.MistakeQuestionRoomEntity
import com.melranix.pddresmi.launcher.Assets
import com.melranix.pddresmi.launcher.QuestionJsonEntity
import com.melranix.pddresmi.launcher.toAnswerRoomEntity
import com.melranix.pddresmi.launcher.toFavoriteAnswerRoomEntity
import com.melranix.pddresmi.launcher.toMistakeAnswerRoomEntity
import com.melranix.pddresmi.launcher.toQuestionRoomEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

/**
 * The prefs and each DAO are read or written only by the two private paths that execute selects.
 */
class ConvertJsonToDatabaseUseCase @Inject constructor(
    private val assets: Assets,
    private val prefs: Prefs,
    private val ticketsDao: TicketsDao,
    private val questionsDao: QuestionsDao,
    private val favoriteQuestionsDao: FavoriteQuestionsDao,
    private val mistakeQuestionsDao: MistakeQuestionsDao,
    private val answersDao: AnswersDao,
    private val favoriteAnswersDao: FavoriteAnswersDao,
    private val mistakeAnswersDao: MistakeAnswersDao,
    private val gson: Gson,
) {

    /**
     * The remote database version is read once here and passed down, so the version that gates the
     * update is the same value later stored as the local version.
     */
    suspend fun execute(appVersionCode: Int) {
        val databaseVersion = RemoteConfig.databaseVersion

        // Once the conversion flag is set, this branch never re-imports; the JSON is used only to
        // patch rows that already exist.
        if (prefs.isJsonConverted) {
            if (isDatabaseUpdateRequired(appVersionCode, databaseVersion)) {
                launchDatabaseUpdate(databaseVersion)
            }
        } else {
            convertJsonToDatabase(databaseVersion)
        }
    }

    private suspend fun convertJsonToDatabase(databaseVersion: Int) {
        // chunked keeps JSON order and gives a shorter last chunk, so 95 questions become tickets
        // of 40, 40 and 15 questions.
        val ticketsFromJson = getQuestionsFromJson().chunked(QUESTIONS_IN_TICKET)

        // Ticket ids are assigned 1, 2, 3 and so on in JSON order, incremented before use, so the
        // first chunk gets id 1. The update path numbers tickets the same way so that its ids line
        // up with these.
        var ticketId = 0
        ticketsFromJson.forEach { questions ->
            ticketId++

            val ticket = TicketRoomEntity(ticketId, questions.size, 0, TicketState.TODO.name)

            // The ticket row is inserted before its questions, and each question before its
            // answers, so every child row refers to a parent that is already stored.
            ticketsDao.insert(ticket)

            questions.forEach { questionJsonEntity ->
                questionsDao.insert(questionJsonEntity.toQuestionRoomEntity(ticketId))

                // Answers are linked by the JSON question id, not by the ticket id.
                questionJsonEntity.answers.forEach { answer ->
                    answersDao.insert(answer.toAnswerRoomEntity(questionJsonEntity.id))
                }
            }
        }

        // The count is the number of chunks, so it includes a final partial ticket.
        prefs.ticketsQuantity = ticketsFromJson.size
        prefs.isJsonConverted = true
        prefs.localDatabaseVersion = databaseVersion
    }

    /**
     * Every table is loaded up front and all later lookups search these in-memory lists, so rows
     * inserted during this pass are not visible to them. No row is deleted here, so stored
     * tickets, questions or answers whose ids no longer appear in the JSON stay in their tables.
     */
    private suspend fun launchDatabaseUpdate(databaseVersion: Int) {
        val ticketsFromJson = getQuestionsFromJson().chunked(QUESTIONS_IN_TICKET)
        val tickets = ticketsDao.getAllTickets()
        val questions = questionsDao.getAllQuestions()
        val answers = answersDao.getAllAnswers()
        val favoriteQuestions = favoriteQuestionsDao.getAllFavoriteQuestions()
        val favoriteAnswers = favoriteAnswersDao.getAllFavoriteAnswers()
        val mistakesQuestions = mistakeQuestionsDao.getAllMistakeQuestions()
        val mistakesAnswers = mistakeAnswersDao.getAllMistakeAnswers()

        // The same 1-based numbering as the conversion is used, so JSON chunk n is matched to
        // stored ticket n.
        var ticketId = 0
        ticketsFromJson.forEach { questionsList ->
            ticketId++

            updateTicket(tickets, ticketId, questionsList.size)

            // Questions are looked up only among those already stored under this ticket id, not
            // across all tickets.
            val ticketQuestions = questions.filter { it.ticketId == ticketId }

            // Each JSON question is synced into the main tables first, then into the favorite copy
            // and the mistake copy when those exist.
            questionsList.forEach { question ->
                updateQuestionAndAnswer(ticketQuestions, answers, ticketId, question)
                updateFavoriteQuestionAndAnswer(favoriteQuestions, favoriteAnswers, question)
                updateMistakeQuestionAndAnswer(mistakesQuestions, mistakesAnswers, question)
            }
        }

        // The conversion flag is already true on this path, so only the count and version are
        // refreshed. Storing the new version makes isDatabaseUpdateRequired false until the remote
        // version rises again.
        prefs.ticketsQuantity = ticketsFromJson.size
        prefs.localDatabaseVersion = databaseVersion
    }

    private suspend fun updateTicket(
        tickets: List<TicketRoomEntity>,
        ticketId: Int,
        questionsQuantity: Int,
    ) {
        val ticket = tickets.find { it.id == ticketId }

        if (ticket == null) {
            ticketsDao.insert(
                TicketRoomEntity(ticketId, questionsQuantity, 0, TicketState.TODO.name)
            )
        } else {
            if (ticket.questionsQuantity != questionsQuantity) {
                ticketsDao.update(
                    ticket.copy(
                        questionsQuantity = questionsQuantity,
                    )
                )
            }
        }
    }

    /**
     * Brings one JSON question and its answers into the main tables. It inserts the question or
     * answer when its id is absent and updates it only when a compared field differs, which avoids
     * writes for unchanged rows.
     */
    private suspend fun updateQuestionAndAnswer(
        ticketQuestions: List<QuestionRoomEntity>,
        answers: List<AnswerRoomEntity>,
        ticketId: Int,
        questionJsonEntity: QuestionJsonEntity
    ) {
        val questionEntity = ticketQuestions.find { it.id == questionJsonEntity.id }

        if (questionEntity == null) {
            questionsDao.insert(questionJsonEntity.toQuestionRoomEntity(ticketId))
        } else {
            if (questionEntity.ticketId != ticketId
                || questionEntity.question != questionJsonEntity.question
                || questionEntity.questionKZ != questionJsonEntity.questionKZ
                || questionEntity.animationType != questionJsonEntity.animationType
                || questionEntity.animationQuestionUrl != questionJsonEntity.animationQuestionUrl
                || questionEntity.animationAnswerUrl != questionJsonEntity.animationAnswerUrl
                || questionEntity.answerDesc != questionJsonEntity.answerDesc
                || questionEntity.answerDescKZ != questionJsonEntity.answerDescKZ
            ) {
                // copy keeps the row's id and any columns not listed here. Null descriptions are
                // stored as empty strings through orEmpty.
                questionsDao.update(
                    questionEntity.copy(
                        ticketId = ticketId,
                        question = questionJsonEntity.question,
                        questionKZ = questionJsonEntity.questionKZ,
                        animationType = questionJsonEntity.animationType,
                        animationQuestionUrl = questionJsonEntity.animationQuestionUrl,
                        animationAnswerUrl = questionJsonEntity.animationAnswerUrl,
                        answerDesc = questionJsonEntity.answerDesc.orEmpty(),
                        answerDescKZ = questionJsonEntity.answerDescKZ.orEmpty(),
                    )
                )
            }
        }

        // Stored answers are narrowed to this question first. Each JSON answer is then matched by
        // its own id, and only its text, Kazakh text and correct flag are compared and copied.
        val questionAnswers = answers.filter { it.questionId == questionJsonEntity.id }
        questionJsonEntity.answers.forEach { answer ->
            val answerEntity = questionAnswers.find { it.id == answer.id }

            if (answerEntity == null) {
                answersDao.insert(answer.toAnswerRoomEntity(questionJsonEntity.id))
            } else {
                if (
                    answerEntity.answer != answer.answer
                    || answerEntity.answerKZ != answer.answerKZ
                    || answerEntity.correct != answer.correct
                ) {
                    answersDao.update(
                        answerEntity.copy(
                            answer = answer.answer,
                            answerKZ = answer.answerKZ,
                            correct = answer.correct,
                        )
                    )
                }
            }
        }
    }

    /**
     * Same field-by-field sync as the main table, applied to the favorite copy. A question that is
     * not already a favorite returns at once, so nothing is added to the favorites by this update.
     */
    private suspend fun updateFavoriteQuestionAndAnswer(
        favoriteQuestions: List<FavoriteQuestionRoomEntity>,
        favoriteAnswers: List<FavoriteAnswerRoomEntity>,
        questionJsonEntity: QuestionJsonEntity,
    ) {
        // Only questions already saved as favorites are synced
        val favoriteQuestionEntity = favoriteQuestions.find { it.id == questionJsonEntity.id } ?: return
        // The favorite copy has no ticket id in this comparison, so moving a question between
        // tickets does not touch its favorite row.
        if (
            favoriteQuestionEntity.question != questionJsonEntity.question
            || favoriteQuestionEntity.questionKZ != questionJsonEntity.questionKZ
            || favoriteQuestionEntity.animationType != questionJsonEntity.animationType
            || favoriteQuestionEntity.animationQuestionUrl != questionJsonEntity.animationQuestionUrl
            || favoriteQuestionEntity.animationAnswerUrl != questionJsonEntity.animationAnswerUrl
            || favoriteQuestionEntity.answerDesc != questionJsonEntity.answerDesc
            || favoriteQuestionEntity.answerDescKZ != questionJsonEntity.answerDescKZ
        ) {
            favoriteQuestionsDao.update(
                favoriteQuestionEntity.copy(
                    question = questionJsonEntity.question,
                    questionKZ = questionJsonEntity.questionKZ,
                    animationType = questionJsonEntity.animationType,
                    animationQuestionUrl = questionJsonEntity.animationQuestionUrl,
                    animationAnswerUrl = questionJsonEntity.animationAnswerUrl,
                    answerDesc = questionJsonEntity.answerDesc.orEmpty(),
                    answerDescKZ = questionJsonEntity.answerDescKZ.orEmpty(),
                )
            )
        }

        // For a question that is already a favorite, any JSON answer missing from the favorite
        // answers is inserted, so the favorite copy gains answers added to the JSON.
        val questionAnswers = favoriteAnswers.filter { it.questionId == questionJsonEntity.id }
        questionJsonEntity.answers.forEach { answer ->
            val answerEntity = questionAnswers.find { it.id == answer.id }
            if (answerEntity == null) {
                favoriteAnswersDao.insert(answer.toFavoriteAnswerRoomEntity(questionJsonEntity.id))
            } else {
                if (
                    answerEntity.answer != answer.answer
                    || answerEntity.answerKZ != answer.answerKZ
                    || answerEntity.correct != answer.correct
                ) {
                    favoriteAnswersDao.update(
                        answerEntity.copy(
                            answer = answer.answer,
                            answerKZ = answer.answerKZ,
                            correct = answer.correct,
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors the favorite sync for questions the user has in the mistake tables. Questions that
     * are not stored there are skipped by the early return.
     */
    private suspend fun updateMistakeQuestionAndAnswer(
        mistakesQuestions: List<MistakeQuestionRoomEntity>,
        mistakesAnswers: List<MistakeAnswerRoomEntity>,
        questionJsonEntity: QuestionJsonEntity,
    ) {
        // Only questions already saved as mistakes are synced
        val mistakeQuestionEntity = mistakesQuestions.find { it.id == questionJsonEntity.id } ?: return
        // The fields and change check match the favorite copy, so a changed question is rewritten
        // in every table that holds it.
        if (
            mistakeQuestionEntity.question != questionJsonEntity.question
            || mistakeQuestionEntity.questionKZ != questionJsonEntity.questionKZ
            || mistakeQuestionEntity.animationType != questionJsonEntity.animationType
            || mistakeQuestionEntity.animationQuestionUrl != questionJsonEntity.animationQuestionUrl
            || mistakeQuestionEntity.animationAnswerUrl != questionJsonEntity.animationAnswerUrl
            || mistakeQuestionEntity.answerDesc != questionJsonEntity.answerDesc
            || mistakeQuestionEntity.answerDescKZ != questionJsonEntity.answerDescKZ
        ) {
            mistakeQuestionsDao.update(
                mistakeQuestionEntity.copy(
                    question = questionJsonEntity.question,
                    questionKZ = questionJsonEntity.questionKZ,
                    animationType = questionJsonEntity.animationType,
                    animationQuestionUrl = questionJsonEntity.animationQuestionUrl,
                    animationAnswerUrl = questionJsonEntity.animationAnswerUrl,
                    answerDesc = questionJsonEntity.answerDesc.orEmpty(),
                    answerDescKZ = questionJsonEntity.answerDescKZ.orEmpty(),
                )
            )
        }

        // Answers are matched by id within this question, as in the other two tables, and inserted
        // or updated under the same rules.
        val questionAnswers = mistakesAnswers.filter { it.questionId == questionJsonEntity.id }
        questionJsonEntity.answers.forEach { answer ->
            val answerEntity = questionAnswers.find { it.id == answer.id }
            if (answerEntity == null) {
                mistakeAnswersDao.insert(answer.toMistakeAnswerRoomEntity(questionJsonEntity.id))
            } else {
                if (
                    answerEntity.answer != answer.answer
                    || answerEntity.answerKZ != answer.answerKZ
                    || answerEntity.correct != answer.correct
                ) {
                    mistakeAnswersDao.update(
                        answerEntity.copy(
                            answer = answer.answer,
                            answerKZ = answer.answerKZ,
                            correct = answer.correct,
                        )
                    )
                }
            }
        }
    }

    /**
     * All three conditions must hold. For example, with remote updates switched on, a remote app
     * version code equal to the installed one, remote database version 5 and local version 4, this
     * returns true. With the local version already at 5, it returns false, so each remote version
     * is applied at most once.
     */
    private fun isDatabaseUpdateRequired(
        appVersionCode: Int,
        databaseVersion: Int,
    ): Boolean =
        RemoteConfig.databaseUpdate
                && RemoteConfig.appVersionCode == appVersionCode
                && databaseVersion > prefs.localDatabaseVersion

    private fun getQuestionsFromJson(): List<QuestionJsonEntity> {
        // The TypeToken keeps the generic List<QuestionJsonEntity> type at runtime, which Gson
        // needs in order to build the list elements as that class.
        val questionListType = object : TypeToken<List<QuestionJsonEntity>>() {}.type
        // The asset is read and parsed again on every call; each of the two paths calls this once
        // per run.
        return gson.fromJson(assets.getJson("questions.json"), questionListType)
    }

    companion object {

        /**
         * The chunk size used by both paths. Changing it renumbers which questions belong to which
         * ticket id on the next update.
         */
        private const val QUESTIONS_IN_TICKET = 40
    }
}
