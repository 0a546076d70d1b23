/*
 * Binds SettingsModel rows into a RecyclerView, showing each model's image and title, and passes
 * the model back through onItemClicked when its card is tapped. NightMode rows show a switch in
 * place of the arrow. The switch state comes from comparing the row title with the localized
 * night-mode text.
 */
package com.melranix.pddresmi.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.settings.databinding.SettingsItemBinding

class SettingsAdapter(val list: List<SettingsModel>, val localization: SettingsLocalization, val onItemClicked: (SettingsModel) -> Unit) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SettingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            SettingsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            imageView.setImageResource(model.imageSrc)
            titleField.text = model.title
            // Arrow and switch are mutually exclusive, so exactly one shows per row, chosen by
            // whether the type is NightMode.
            arrowView.isVisible = model.type != SettingsType.NightMode
            switcherView.isVisible = model.type == SettingsType.NightMode
            if (model.type == SettingsType.NightMode) {
                // For example, a title equal to settingsNightMode gives a checked switch and any
                // other title gives unchecked. Other row types skip this line, so their hidden
                // switch keeps the state left by a recycled holder.
                switcherView.isChecked = model.title == localization.settingsNightMode
            }
            // The listener is set again on every bind, so a recycled holder reports its current
            // model.
            cardLayout.setOnClickListener {
                onItemClicked.invoke(model)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
