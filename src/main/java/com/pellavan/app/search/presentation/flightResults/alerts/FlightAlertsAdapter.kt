/*
 * Shows the alert messages given through submitList, binding each one with the same amount and
 * currency passed to the constructor. DIFF matches alerts by id and redraws one when any field
 * differs, so ListAdapter animates additions and removals.
 */
package com.pellavan.app.search.presentation.flightResults.alerts

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Message

/** The results' alerts (CMS messages of the search's notifications); a closed alert leaves the list. */
class FlightAlertsAdapter(
    private val tuaPrice: Double,
    private val currencySymbol: String?,
    private val currencyCode: String
) : ListAdapter<Message, FlightAlertsViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FlightAlertsViewHolder.from(parent)

    override fun onBindViewHolder(holder: FlightAlertsViewHolder, position: Int) {
        val message = getItem(position)
        holder.bind(message, tuaPrice, currencySymbol, currencyCode)
        // The listener captures the message rather than its position. Closing submits a copy of
        // the list without the first equal message. A second tap before the update leaves the list
        // as it is.
        holder.binding.itemFlightAlertBtnClose.setOnClickListener { submitList(currentList - message) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
        }
    }
}
