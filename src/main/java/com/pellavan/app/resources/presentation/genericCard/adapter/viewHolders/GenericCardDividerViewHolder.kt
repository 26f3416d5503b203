/*
 * A list row holder for a divider. from inflates generic_card_divider against the parent without
 * attaching it. No bind is needed because the row shows no data.
 */
package com.pellavan.app.resources.presentation.genericCard.adapter.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.resources.databinding.GenericCardDividerBinding

/** A divider row; it has nothing to bind. */
class GenericCardDividerViewHolder(binding: GenericCardDividerBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup) =
            GenericCardDividerViewHolder(GenericCardDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
