/*
 * A divider row for the passengers list. The from function inflates it, and bind shows or hides it
 * according to the separator's shouldShow flag.
 */
package com.pellavan.app.search.presentation.passengers.adapter.viewholder.separator

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding
import com.pellavan.app.search.presentation.passengers.adapter.PassengersAdapter
import com.pellavan.app.search.presentation.passengers.model.Separator

/** A divider row between passengers. */
class SeparatorViewHolder(private val binding: RecyclerDividerBinding) : PassengersAdapter.ViewHolder(binding.root) {

    fun bind(separator: Separator) {
        // Both branches set the visibility, so a recycled holder never keeps the previous row's
        // state.
        if (separator.shouldShow) binding.root.visible() else binding.root.gone()
    }

    companion object {
        fun from(parent: ViewGroup) =
            SeparatorViewHolder(RecyclerDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
