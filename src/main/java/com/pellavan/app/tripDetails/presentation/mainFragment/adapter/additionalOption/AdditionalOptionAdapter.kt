/*
 * Shows CMS cards as rows that each display the card's title. ListAdapter diffs each submitted
 * list with AdditionalOptionDiffUtil, and every bound row keeps its own card, so a tap hands that
 * exact card back to the caller's lambda.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.additionalOption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.Card
import com.pellavan.app.tripDetails.databinding.TripDetailsAdditionalOptionBinding

/** The CMS cards of options for the trip's route (e.g. transfers, insurance); a tap reports the card. */
class AdditionalOptionAdapter(
    private val onCardClicked: (Card) -> Unit
) : ListAdapter<Card, AdditionalOptionAdapter.AdditionalOptionViewHolder>(AdditionalOptionDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdditionalOptionViewHolder(
        TripDetailsAdditionalOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AdditionalOptionViewHolder, position: Int) = holder.bind(getItem(position), onCardClicked)

    class AdditionalOptionViewHolder(private val binding: TripDetailsAdditionalOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: Card, onCardClicked: (Card) -> Unit) = with(binding) {
            // A card with a null title gets an empty label.
            itemAditionalOptionTvTitle.text = card.title.orEmpty()
            // The listener is replaced on every bind, so a recycled row reports the card it shows
            // now, not the one it showed before.
            root.setOnSafeClickListener { onCardClicked(card) }
        }
    }

    class AdditionalOptionDiffUtil : DiffUtil.ItemCallback<Card>() {
        /**
         * Rows are matched by card id, so a card that keeps its id but changes other fields is
         * rebound in place rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Card, newItem: Card) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Card, newItem: Card) = oldItem == newItem
    }
}
