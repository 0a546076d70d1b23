/*
 * Checks how the launcher imports and patches the question bank from the questions.json asset, and
 * how it clears an expired full version. Each test resets app state and remote values through
 * begin, runs the launcher with AppTestSupport, and then reads the Room tables through the DAOs of
 * the application's facade. The bank property parses the same asset with Gson, so expected rows
 * come from the file and are not copied into the test. The update tests change rows with editRows
 * and read them back with state; a later launch either restores the asset's values or keeps the
 * edits, depending on the three values that remote sets.
 */
package com.melranix.pddresmi.launcher

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melranix.pddresmi.App
import com.melranix.pddresmi.AppTestSupport
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.di.database.DatabaseProvider
import com.melranix.pddresmi.core.storage.room.entities.favorite.FAVORITE_TICKET_ID
import com.melranix.pddresmi.core.storage.room.entities.mistake.MISTAKE_TICKET_ID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuestionBankTest {

    /**
     * A getter, so each use reads the facade of the current test's application.
     */
    private val db: DatabaseProvider get() = (RuntimeEnvironment.getApplication() as App).facade
    private val prefs get() = db.providePrefs()

    /**
     * Lazy, so the asset is parsed once per test instance and only by tests that use it.
     */
    private val bank: List<QuestionJsonEntity> by lazy {
        val json = RuntimeEnvironment.getApplication().assets.open("questions.json").bufferedReader().use { it.readText() }
        Gson().fromJson(json, object : TypeToken<List<QuestionJsonEntity>>() {}.type)
    }

    private fun begin(remote: Map<String, Any>) {
        AppTestSupport.reset(remote)
        prefs.isFirstLanguageDialogAppeared = true
    }

    /**
     * Sets the three values the update decision reads; the passing case uses true, version code 1
     * and a database version above the stored one.
     */
    private fun remote(update: Boolean, versionCode: Int, databaseVersion: Int) = Firebase.remoteConfig.setDefaultsAsync(
        mapOf("database_update" to update, "app_version_code" to versionCode, "database_version" to databaseVersion))

    @Test
    fun firstLaunchImportsTheBankInTicketsOf40AndASecondLaunchDoesNotImportAgain() = runBlocking {
        // After the import the stored local database version must equal this remote value, 3.
        begin(mapOf("database_version" to 3))
        prefs.localizedLanguage = AppLanguage.Language.RU
        val launcher = AppTestSupport.launch()
        assertTrue(AppTestSupport.texts(launcher).containsAll(listOf("Загрузка данных...", "Не закрывайте приложение!")))
        AppTestSupport.start(launcher)

        // The 45 bank questions are split into tickets of 40: ticket 1 holds ids 1..40 and ticket
        // 2 the remaining 5, ids 41..45.
        assertEquals(listOf(1 to 40, 2 to 5), db.provideTicketsDao().getAllTickets().map { it.id to it.questionsQuantity })
        assertEquals((1..40).toList(), db.provideQuestionsDao().getQuestionsByTicket(1).map { it.id }.sorted())
        assertEquals((41..45).toList(), db.provideQuestionsDao().getQuestionsByTicket(2).map { it.id }.sorted())
        // Both sides are sorted by their string form, so row order doesn't matter; every imported
        // answer must start with isUserChoice false.
        val stored = db.provideAnswersDao().getAllAnswers().map { listOf(it.questionId, it.id, it.answer, it.answerKZ, it.correct, it.isUserChoice) }
        assertEquals(bank.flatMap { q -> q.answers.map { listOf(q.id, it.id, it.answer, it.answerKZ, it.correct, false) } }.sortedBy { it.toString() },
            stored.sortedBy { it.toString() })
        // bank[44] is the 45th entry and must match question 45 in the database.
        assertEquals(bank[44].question, db.provideQuestionsDao().getQuestionById(45).question)
        assertEquals(2, prefs.ticketsQuantity); assertTrue(prefs.isJsonConverted); assertEquals(3, prefs.localDatabaseVersion)

        // The second launch shows no loading text, keeps this edit and adds no answers, so the
        // import runs only once.
        db.provideQuestionsDao().update(db.provideQuestionsDao().getQuestionById(1).copy(question = "edited"))
        val again = AppTestSupport.launch()
        assertFalse(AppTestSupport.texts(again).contains("Загрузка данных..."))
        AppTestSupport.start(again)
        assertEquals("edited", db.provideQuestionsDao().getQuestionById(1).question)
        assertEquals(stored.size, db.provideAnswersDao().getAllAnswers().size)
    }

    /** Edits question 1, flips its answer 2 and copies both to favourites and mistakes; drops question 45's answers. */
    private suspend fun editRows() {
        val questions = db.provideQuestionsDao(); val answers = db.provideAnswersDao()
        questions.update(questions.getQuestionById(1).copy(question = "edited"))
        answers.update(answers.getNullableAnswerBy(1, 2)!!.let { it.copy(correct = !it.correct) })
        answers.deleteBy(45)
        // Ticket 2's count is set to 9 so that the patch can be seen setting it back to 5.
        db.provideTicketsDao().update(db.provideTicketsDao().getTicketById(2).copy(questionsQuantity = 9))
        db.provideFavoriteQuestionsInteractor().addQuestion(1, FAVORITE_TICKET_ID)
        db.provideMistakeQuestionsInteractor().addQuestion(1, MISTAKE_TICKET_ID)
    }

    /** Question 1's text and answer 2's correctness in the base, favourite and mistake tables, and the rest. */
    private suspend fun state() = listOf(
        db.provideQuestionsDao().getQuestionById(1).question,
        db.provideFavoriteQuestionsDao().getFavoriteQuestionById(1)!!.question,
        db.provideMistakeQuestionsDao().getMistakeQuestionById(1)!!.question,
        db.provideAnswersDao().getNullableAnswerBy(1, 2)!!.correct,
        db.provideFavoriteAnswersDao().getFavoriteAnswerBy(1, 2)!!.correct,
        db.provideMistakeAnswersDao().getMistakeAnswerBy(1, 2)!!.correct,
        db.provideAnswersDao().getAnswersBy(45).size,
        db.provideTicketsDao().getTicketById(2).questionsQuantity,
    )

    @Test
    fun aNewerBankPatchesTheEditedRowsAndTheirFavouriteAndMistakeCopies() = runBlocking {
        begin(mapOf("database_version" to 1))
        AppTestSupport.start()
        editRows()
        val correct = bank[0].answers.first { it.id == 2 }.correct
        // Before the update all three copies are edited, answer 2 is flipped in each table,
        // question 45 has no answers and ticket 2 holds 9.
        assertEquals(listOf("edited", "edited", "edited", !correct, !correct, !correct, 0, 9), state())

        // No language is set in this test, and the launcher is expected to show the Kazakh update
        // texts.
        remote(update = true, versionCode = 1, databaseVersion = 2)
        val launcher = AppTestSupport.launch()
        assertTrue(AppTestSupport.texts(launcher).containsAll(listOf("База жаңартылуда...", "Қосымшаны жаппаңыз!")))
        AppTestSupport.start(launcher)
        val text = bank[0].question
        // After the patch the asset's values are back in the base, favourite and mistake tables,
        // question 45 has the asset's answers again and ticket 2 holds 5.
        assertEquals(listOf(text, text, text, correct, correct, correct, bank[44].answers.size, 5), state())
        assertEquals(2, prefs.localDatabaseVersion)
    }

    @Test
    fun withAnyUpdateConditionFalseTheEditedRowsStay() = runBlocking {
        begin(mapOf("database_version" to 2))
        AppTestSupport.start()
        editRows()
        val edited = state()
        // Each triple turns off one condition: the update flag, a version code of 2, and a
        // database version equal to the stored 2; none of them may show the update text or touch
        // the rows.
        listOf(Triple(false, 1, 3), Triple(true, 2, 3), Triple(true, 1, 2)).forEach { (update, code, version) ->
            remote(update, code, version)
            val launcher = AppTestSupport.launch()
            assertFalse(AppTestSupport.texts(launcher).contains("База жаңартылуда..."))
            AppTestSupport.start(launcher)
            assertEquals(edited, state())
            assertEquals(2, prefs.localDatabaseVersion)
        }
    }

    @Test
    fun aPastExpiryDateTurnsTheFullVersionOffAndAFutureOneStays() {
        begin(emptyMap())
        // Dates are kept as dd.MM.yyyy strings; a date far in the future keeps the activation as
        // it is.
        prefs.isFullVersionActivated = true; prefs.fullVersionExpiredDate = "01.01.2999"
        AppTestSupport.start()
        assertTrue(prefs.isFullVersionActivated); assertEquals("01.01.2999", prefs.fullVersionExpiredDate)

        // A past date must clear both the flag and the stored date on the next start.
        prefs.fullVersionExpiredDate = "01.01.2020"
        AppTestSupport.start()
        assertFalse(prefs.isFullVersionActivated); assertNull(prefs.fullVersionExpiredDate)
    }
}
