/*
 * Shows a booking's journeys as a list. ListAdapter diffs each submitted BookingJourney list, and
 * JourneysViewHolder draws each row. Every row shares one JourneysAdapterData, and each bind also
 * gets its position.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.model.JourneysAdapterData

class JourneysAdapter(
    private val adapterData: JourneysAdapterData
) : ListAdapter<BookingJourney, JourneysViewHolder>(JourneysDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        JourneysViewHolder.from(parent)

    /**
     * The position is passed along so the holder can tell rows apart by their place in the list. A
     * row's position changes when earlier items are inserted or removed.
     */
    override fun onBindViewHolder(holder: JourneysViewHolder, position: Int) {
        holder.bind(getItem(position), position, adapterData)
    }

    /**
     * Items and contents are both compared with full equality, so any field change makes DiffUtil
     * replace the row rather than rebind it in place.
     */
    class JourneysDiffUtil : DiffUtil.ItemCallback<BookingJourney>() {
        override fun areItemsTheSame(oldItem: BookingJourney, newItem: BookingJourney) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: BookingJourney, newItem: BookingJourney) =
            oldItem == newItem
    }
}
