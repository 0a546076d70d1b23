/*
 * RecyclerView adapter that shows each ticket as a card coloured by its state, with a lock icon, a
 * reset button or neither. Each bind picks one colour resource from the ticket state and passes it
 * to four render steps, then sends card taps to onItemClicked. When shouldSpi is true and the full
 * version is not activated, every row after the first shows the lock and the blocked state text.
 * The adapter reads the tickets list directly, so callers that change it must notify the adapter.
 */
package com.melranix.pddresmi.tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.common.setTint
import com.melranix.pddresmi.core.models.TicketModel
import com.melranix.pddresmi.core.models.TicketState
import com.melranix.pddresmi.tickets.databinding.TicketsItemBinding

class TicketsAdapter(
    val tickets: ArrayList<TicketModel>,
    val localization: TicketsLocalization,
    val shouldSpi: Boolean,
    val isFullVersionActivated: Boolean,
    val onResetButtonClicked: (ticket: TicketModel, position: Int) -> Unit,
    val onItemClicked: (ticket: TicketModel) -> Unit
) : RecyclerView.Adapter<TicketsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: TicketsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Text, colour and visibility are set again on every bind, because holders are recycled
         * and a view left unset would keep the previous ticket's look.
         */
        fun render(position: Int) {
            val item = tickets[position]
            // This is a colour resource id, not a colour value; each render step resolves it with
            // ContextCompat.getColor.
            val color = when (item.state) {
                TicketState.TODO -> R.color.black
                TicketState.IN_PROGRESS -> R.color.color_orange
                TicketState.DONE -> R.color.main
            }

            renderTicketNumber(binding, item, color)
            renderButton(binding, item, position, color)
            renderProgress(binding, item, color)
            renderStateText(binding, item, position, color)
            // The listener captures the ticket bound here, so a tap reports the item shown in this
            // row.
            binding.cardLayout.setOnClickListener { onItemClicked(item) }
        }

        private fun renderTicketNumber(
            binding: TicketsItemBinding,
            item: TicketModel,
            color: Int
        ) {
            binding.ticketNumberField.text = localization.getTicketNumber(item.id)
            binding.ticketNumberField.setTextColor(
                ContextCompat.getColor(binding.root.context, color)
            )
            binding.ticketNumberText.setTextColor(
                ContextCompat.getColor(binding.root.context, color)
            )
        }

        private fun renderButton(
            binding: TicketsItemBinding,
            item: TicketModel,
            position: Int,
            color: Int
        ) {
            // The lock check comes first, so a locked ticket hides the reset button even if it is
            // in progress or done. Example: shouldSpi true, not activated, position 2, state DONE
            // gives lock visible and reset gone.
            if (position > 0 && !isFullVersionActivated && shouldSpi) {
                binding.lockImage.visibility = View.VISIBLE
                binding.resetButton.visibility = View.GONE
            } else if (item.state == TicketState.IN_PROGRESS || item.state == TicketState.DONE) {
                binding.lockImage.visibility = View.GONE
                binding.resetButton.visibility = View.VISIBLE
                binding.resetButton.setTint(
                    ContextCompat.getColor(binding.root.context, color)
                )
                // Captures the item and position of this bind and passes both to the caller.
                binding.resetButton.setOnClickListener {
                    onResetButtonClicked.invoke(item, position)
                }
            } else {
                binding.lockImage.visibility = View.GONE
                binding.resetButton.visibility = View.GONE
            }
        }

        private fun renderProgress(
            binding: TicketsItemBinding,
            item: TicketModel,
            color: Int
        ) {
            // Example: 7 answered of 20 shows "7 / 20", and the bar below gets max 20 and progress
            // 7.
            binding.questionsQuantityField.text =
                "${item.answeredQuestionsQuantity} / ${item.questionsQuantity}"
            binding.questionsQuantityField.setTextColor(
                ContextCompat.getColor(binding.root.context, color)
            )

            binding.progressTitleField.text = when (item.state) {
                TicketState.TODO -> localization.ticketsAnsweredQuestion
                TicketState.IN_PROGRESS -> localization.ticketsAnsweredQuestion
                TicketState.DONE -> localization.ticketsAnsweredCorrectQuestion
            }
            binding.progressTitleField.setTextColor(
                ContextCompat.getColor(binding.root.context, color)
            )

            binding.progressBar.progressDrawable = ContextCompat.getDrawable(
                binding.root.context, when (item.state) {
                    TicketState.TODO -> R.drawable.progress_bar_round_orange
                    TicketState.IN_PROGRESS -> R.drawable.progress_bar_round_orange
                    TicketState.DONE -> R.drawable.progress_bar_round
                }
            )
            // Max is set before progress, because ProgressBar clamps progress to the current max.
            binding.progressBar.max = item.questionsQuantity
            binding.progressBar.progress = item.answeredQuestionsQuantity
        }

        private fun renderStateText(
            binding: TicketsItemBinding,
            item: TicketModel,
            position: Int,
            color: Int
        ) {
            // This is the lock condition without the position check, so the blocked text appears
            // on exactly the rows where renderButton shows the lock.
            binding.stateTextField.text = if (isFullVersionActivated || !shouldSpi) {
                when (item.state) {
                    TicketState.TODO -> localization.ticketsStateToDo
                    TicketState.IN_PROGRESS -> localization.ticketsStateInProgress
                    TicketState.DONE -> localization.ticketsStateDone
                }
            } else {
                if (position == 0) {
                    when (item.state) {
                        TicketState.TODO -> localization.ticketsStateToDo
                        TicketState.IN_PROGRESS -> localization.ticketsStateInProgress
                        TicketState.DONE -> localization.ticketsStateDone
                    }
                } else {
                    // Blocked rows still use the colour of the ticket's own state.
                    localization.ticketsStateBlocked
                }
            }
            binding.stateTextField.setTextColor(
                ContextCompat.getColor(binding.root.context, color)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row view itself.
        val binding = TicketsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.render(position)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }
}
