/*
 * Shows a list of TravelCharges in a RecyclerView. Each row gets a ChargeDetailsViewHolder, and
 * every row is bound with the same count, currency and fallback currency code given at
 * construction. ListAdapter diffs submitted lists on its own with ChargeDetailsDiffUtil.
 */
package com.pellavan.app.modals.presentation.basket_summary.adapter.charge_details_adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges

class ChargeDetailsAdapter(
    private val numOfCharges: Int,
    private val currency: Currency?,
    private val sharedPreferencesCurrency: String
) : ListAdapter<TravelCharges, ChargeDetailsViewHolder>(ChargeDetailsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChargeDetailsViewHolder.from(parent)

    override fun onBindViewHolder(holder: ChargeDetailsViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, numOfCharges, currency, sharedPreferencesCurrency)
    }

    class ChargeDetailsDiffUtil : DiffUtil.ItemCallback<TravelCharges>() {

        /**
         * Identity uses the same == check as content, so an item that no longer equals its old
         * value is treated as removed and re-added instead of changed.
         */
        override fun areItemsTheSame(oldItem: TravelCharges, newItem: TravelCharges): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: TravelCharges, newItem: TravelCharges): Boolean =
            oldItem == newItem
    }
}
