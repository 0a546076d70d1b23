/*
 * Lists strings in a RecyclerView, shows a check icon on the entry equal to checkValue, and
 * reports taps through onItemClicked. A tap passes both the tapped value and checkValue, so the
 * caller can tell whether the choice changed.
 */
package com.melranix.pddresmi.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.settings.databinding.LanguageDialogItemBinding

class LanguagesAdapter(private val list: List<String>, private val checkValue: String, val onItemClicked: (String, String) -> Unit) :
    RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: LanguageDialogItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LanguageDialogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = list[position]
        holder.binding.apply {
            languageTextView.text = value
            // The check appears only on an exact string match. If the list holds checkValue more
            // than once, every copy is checked.
            checkImageView.isVisible = value == checkValue
            root.setOnClickListener {
                // checkValue is fixed when the adapter is built, so a tap does not move the check.
                // A new adapter is needed to show a new selection.
                onItemClicked.invoke(value, checkValue)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
