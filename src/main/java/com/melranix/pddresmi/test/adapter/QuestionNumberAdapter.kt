/*
 * Draws a strip of question numbers in a RecyclerView, one cell per QuestionNumberModel. A cell's
 * background depends on two fields: isSelected and answerCorrectnessType. A selected cell gets an
 * indicator drawable, and an unselected one gets a flat color. Taps are reported as a position
 * only.
 */
package com.melranix.pddresmi.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.core.models.AnswerCorrectnessType
import com.melranix.pddresmi.test.R
import com.melranix.pddresmi.test.databinding.QuestionNumberItemBinding

class QuestionNumberAdapter(
    val numbers: List<QuestionNumberModel>,
    val onItemClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<QuestionNumberAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: QuestionNumberItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            QuestionNumberItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Used for the selected cell. Each correctness type maps to an indicator drawable of the
     * matching color.
     */
    private fun getSelectedDrawableFromAnswerCorrectnessType(answerCorrectnessType: AnswerCorrectnessType) =
        when (answerCorrectnessType) {
            AnswerCorrectnessType.NONE -> R.drawable.selected_indicator_white
            AnswerCorrectnessType.CORRECT -> R.drawable.selected_indicator_green
            AnswerCorrectnessType.INCORRECT -> R.drawable.selected_indicator_red
            AnswerCorrectnessType.USER_CHOICE -> R.drawable.selected_indicator_main
        }

    /**
     * Used for unselected cells. Despite its name, it returns color resources, the same ones
     * AnswersAdapter uses. ContextCompat.getDrawable turns them into a plain color fill.
     */
    private fun getUnselectedDrawableFromAnswerCorrectnessType(answerCorrectnessType: AnswerCorrectnessType) =
        when (answerCorrectnessType) {
            AnswerCorrectnessType.NONE -> R.color.white
            AnswerCorrectnessType.CORRECT -> R.color.color_test_correct
            AnswerCorrectnessType.INCORRECT -> R.color.color_test_incorrect
            AnswerCorrectnessType.USER_CHOICE -> R.color.color_exam_choice
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val item = numbers[position]
            // The model's fields are vars, so changing isSelected or answerCorrectnessType shows
            // only after the adapter is notified and rebinds this position.
            val drawable =
                if (item.isSelected) getSelectedDrawableFromAnswerCorrectnessType(item.answerCorrectnessType)
                else getUnselectedDrawableFromAnswerCorrectnessType(item.answerCorrectnessType)
            cardLayout.background = ContextCompat.getDrawable(root.context, drawable)
            questionNumber.text = item.number.toString()
            // Only the adapter position is passed back, not the model or its questionId.
            questionNumber.setOnClickListener {
                onItemClicked(position)
            }
        }
    }

    override fun getItemCount(): Int = numbers.size
}
