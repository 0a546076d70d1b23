/*
 * Binds each concrete interactor to its contract interface under a qualifier, giving twelve
 * bindings: tickets, questions and answers for each of the Ticket, Exam, Favorite and Mistake
 * sets. @Binds only aliases the implementation, so the graph must be able to build each concrete
 * class itself, and that class's own scoping decides whether callers share instances. Every set
 * returns the same three interface types, so the qualifier is the only thing that tells them
 * apart.
 */
package com.melranix.pddresmi.core.di.interactor

import com.melranix.pddresmi.core.interactor.AnswersInteractor
import com.melranix.pddresmi.core.interactor.AnswersInteractorContract
import com.melranix.pddresmi.core.interactor.QuestionsInteractor
import com.melranix.pddresmi.core.interactor.QuestionsInteractorContract
import com.melranix.pddresmi.core.interactor.TicketsInteractor
import com.melranix.pddresmi.core.interactor.TicketsInteractorContract
import com.melranix.pddresmi.core.interactor.exam.ExamAnswersInteractor
import com.melranix.pddresmi.core.interactor.exam.ExamQuestionsInteractor
import com.melranix.pddresmi.core.interactor.exam.ExamTicketsInteractor
import com.melranix.pddresmi.core.interactor.favorite.FavoriteAnswersInteractor
import com.melranix.pddresmi.core.interactor.favorite.FavoriteQuestionsInteractor
import com.melranix.pddresmi.core.interactor.favorite.FavoriteTicketsInteractor
import com.melranix.pddresmi.core.interactor.mistake.MistakeAnswersInteractor
import com.melranix.pddresmi.core.interactor.mistake.MistakeQuestionsInteractor
import com.melranix.pddresmi.core.interactor.mistake.MistakeTicketsInteractor
import dagger.Binds
import dagger.Module

@Module
interface InteractorsModule {

    /**
     * A new set needs a new qualifier here and a matching accessor in DatabaseProvider; without
     * the accessor, a dependent component cannot see the binding.
     */
    @Binds @Ticket
    fun bindsTicketsInteractor(interactor: TicketsInteractor): TicketsInteractorContract

    @Binds @Ticket
    fun bindsQuestionsInteractor(interactor: QuestionsInteractor): QuestionsInteractorContract

    @Binds @Ticket
    fun bindsAnswersInteractor(interactor: AnswersInteractor): AnswersInteractorContract

    @Binds @Exam
    fun bindsExamTicketsInteractor(interactor: ExamTicketsInteractor): TicketsInteractorContract

    @Binds @Exam
    fun bindsExamQuestionsInteractor(interactor: ExamQuestionsInteractor): QuestionsInteractorContract

    @Binds @Exam
    fun bindsExamAnswersInteractor(interactor: ExamAnswersInteractor): AnswersInteractorContract

    @Binds @Favorite
    fun bindsFavoriteTicketsInteractor(interactor: FavoriteTicketsInteractor): TicketsInteractorContract

    @Binds @Favorite
    fun bindsFavoriteQuestionsInteractor(interactor: FavoriteQuestionsInteractor): QuestionsInteractorContract

    @Binds @Favorite
    fun bindsFavoriteAnswersInteractor(interactor: FavoriteAnswersInteractor): AnswersInteractorContract

    @Binds @Mistake
    fun bindsMistakeTicketsInteractor(interactor: MistakeTicketsInteractor): TicketsInteractorContract

    @Binds @Mistake
    fun bindsMistakeQuestionsInteractor(interactor: MistakeQuestionsInteractor): QuestionsInteractorContract

    @Binds @Mistake
    fun bindsMistakeAnswersInteractor(interactor: MistakeAnswersInteractor): AnswersInteractorContract
}
