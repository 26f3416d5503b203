/*
 * Shows one row per Option and hands every row the same passenger list, journey list and click
 * callback, all fixed when the adapter is built. Only the Option changes from row to row. Rows are
 * compared by Option equality when a new list is submitted.
 */
package com.pellavan.app.search.presentation.extra.quantityPerPassengerAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.search.presentation.extra.models.JourneyWithQuantity
import com.pellavan.app.search.presentation.extra.models.PassengerWithQuantity
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option

internal class QuantityPerPassengerAdapter(
    private val passengersWithQuantity: List<PassengerWithQuantity>?,
    private val journeysWithQuantity: List<JourneyWithQuantity>?,
    private val onJourneyWithQuantityRowClick: (List<JourneyWithQuantity>?) -> Unit,
) : ListAdapter<Option, QuantityPerPassengerViewHolder>(
    QuantityPerPassengerDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuantityPerPassengerViewHolder {
        return QuantityPerPassengerViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: QuantityPerPassengerViewHolder, position: Int) {
        val item = getItem(position)
        // Every holder gets the same list instances, so a quantity change made in one row updates
        // objects that all rows share.
        holder.bind(item, passengersWithQuantity, journeysWithQuantity, onJourneyWithQuantityRowClick)
    }

    class QuantityPerPassengerDiffUtil : DiffUtil.ItemCallback<Option>() {
        /**
         * Both checks use Option equality, so an edited Option counts as a removed item plus an
         * inserted one, not as an in-place change.
         */
        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }
    }
}
