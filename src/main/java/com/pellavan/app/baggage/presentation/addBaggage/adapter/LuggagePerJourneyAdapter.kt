/*
 * Shows one RecyclerView row per booking journey, creates holders through
 * LuggagePerJourneyViewHolder.from and binds each with one shared resources object. Only the row
 * at position 0 gets the both-flights flag. updateSelection refreshes either the chosen journey's
 * row or that first row.
 */
package com.pellavan.app.baggage.presentation.addBaggage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney

class LuggagePerJourneyAdapter(val adapterResources: LuggagePerJourneyAdapterResources) : ListAdapter<BookingJourney, LuggagePerJourneyViewHolder>(LuggagePerJourneyDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuggagePerJourneyViewHolder {
        return LuggagePerJourneyViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LuggagePerJourneyViewHolder, position: Int) {
        val item = getItem(position)
        val isEnabledBothFlights = position == 0
        holder.bind(item, isEnabledBothFlights, adapterResources)
    }

    /**
     * Both callbacks compare with equals, so a journey whose data changed counts as a different
     * item and is removed and reinserted instead of being rebound in place.
     */
    class LuggagePerJourneyDiffUtil : DiffUtil.ItemCallback<BookingJourney>() {
        override fun areItemsTheSame(oldItem: BookingJourney, newItem: BookingJourney): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BookingJourney, newItem: BookingJourney): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Example: a key found at position 2 refreshes row 2, or row 0 when isEnabledBothFlights is
     * true; an unknown key gives -1, getOrNull returns null and nothing is refreshed.
     */
    fun updateSelection(journeyKey: String, isEnabledBothFlights: Boolean) {
        val journeyPosition = currentList.indexOfFirst { it.key == journeyKey }
        val departure = 0
        if (currentList.getOrNull(journeyPosition) != null) {
            // When both flights share the selection, only the first row is refreshed
            notifyItemChanged(if (!isEnabledBothFlights) journeyPosition else departure)
        }
    }
}
