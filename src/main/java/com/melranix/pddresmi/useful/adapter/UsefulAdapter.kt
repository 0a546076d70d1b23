/*
 * Binds each UsefulItem to a row. The title and text are hidden when empty, Glide loads the image
 * from imageUrl, and a tap on the row passes the item to the caller's onItemClick.
 */
package com.melranix.pddresmi.useful.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melranix.pddresmi.useful.databinding.UsefulItemBinding
import com.bumptech.glide.Glide

class UsefulAdapter(
    var items: List<UsefulItem>,
    val onItemClick: (UsefulItem) -> Unit
) : RecyclerView.Adapter<UsefulAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: UsefulItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = UsefulItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // RecyclerView only passes positions from 0 until getItemCount(), so this index stays in
        // range.
        val item = items[position]
        binding.titleTV.text = item.title
        binding.textTV.text = item.text
        binding.titleTV.isVisible = item.title.isNotEmpty()
        binding.textTV.isVisible = item.text.isNotEmpty()
        // Glide ties the load to the row view, so binding a recycled row replaces its previous
        // image request.
        Glide.with(holder.itemView)
            .load(item.imageUrl)
            .into(binding.imageView)
        // The listener is set again on every bind so a recycled row reports the item it currently
        // shows.
        binding.selectableLayout.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun getItemCount() = items.size
}
