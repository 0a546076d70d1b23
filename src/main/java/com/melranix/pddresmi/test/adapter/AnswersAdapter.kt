/*
 * Shows a question's answers as a lettered list in a RecyclerView, colors each row by its
 * AnswerCorrectnessType and sends taps to onItemClicked with the tapped answer and its position.
 */
package com.melranix.pddresmi.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.core.AppLanguage
import com.melranix.pddresmi.core.models.AnswerCorrectnessType
import com.melranix.pddresmi.core.models.QuestionModel
import com.melranix.pddresmi.test.R
import com.melranix.pddresmi.test.databinding.AnswerItemBinding

class AnswersAdapter(
    val answers: List<QuestionModel.Answer>,
    val appLanguage: AppLanguage,
    val onItemClicked: (QuestionModel.Answer, position: Int) -> Unit
) : RecyclerView.Adapter<AnswersAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AnswerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            AnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val answer = answers[position]
            // Each correctness type picks a color resource, so CORRECT gives color_test_correct.
            // The when has no else branch, so a new AnswerCorrectnessType value needs a branch
            // here.
            val background = when (answer.type) {
                AnswerCorrectnessType.NONE -> R.color.white
                AnswerCorrectnessType.CORRECT -> R.color.color_test_correct
                AnswerCorrectnessType.INCORRECT -> R.color.color_test_incorrect
                AnswerCorrectnessType.USER_CHOICE -> R.color.color_exam_choice
            }
            cardLayout.background =
                ContextCompat.getDrawable(root.context, background)
            // The letter is taken from A..Z by position, so position 0 reads "A. <text>." and
            // position 2 reads "C. <text>.". The text comes from appLanguage.getAnswer.
            answerField.text = "${('A').rangeTo('Z').toList()[position]}. ${appLanguage.getAnswer(answer)}."
            // Each bind replaces the listener, so a recycled row reports its current answer and
            // position.
            answerField.setOnClickListener {
                onItemClicked(answer, position)
            }
        }
    }
}
