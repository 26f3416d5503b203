/*
 * Lists languages in a ListAdapter keyed by language tag, showing each one's locale name and code,
 * and shows a check on the position given to setSelected. A tap only reports the language to the
 * caller.
 */
package com.pellavan.app.more.presentation.language.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.more.databinding.ItemLanguageBinding
import com.pellavan.app.shared.resources.domain.entity.Language

/** The languages the app offers, one row each; the selected row shows its check. */
class LanguageAdapter(private val onSelected: (Language) -> Unit) :
    ListAdapter<Language, LanguageAdapter.LanguageViewHolder>(DIFF) {

    private var selected = RecyclerView.NO_POSITION

    /**
     * Redraws the old and new rows; the first call redraws only the new one.
     */
    fun setSelected(position: Int) {
        val previous = selected
        selected = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = getItem(position)
        with(holder.binding) {
            itemLanguageLocaleName.setText(language.localeName)
            itemLanguageCivFlag.text = language.code
            itemLanguageCheckIv.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            // The tap does not call setSelected, so the check stays where it is until the caller
            // moves it.
            root.setOnClickListener { onSelected(language) }
        }
    }

    class LanguageViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Language>() {
            // Rows are matched by tag, so a language whose other fields change is redrawn in
            // place.
            override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.tag == newItem.tag
            override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
        }
    }
}
