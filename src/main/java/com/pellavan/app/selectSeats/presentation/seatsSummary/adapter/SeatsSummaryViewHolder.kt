/*
 * Binds one journey row by filtering its segments down to those that pass the future-date check
 * and showing them in a nested list built fresh for each bind.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.extension.isFutureDateStr
import com.pellavan.app.selectSeats.databinding.ItemSeatsSummaryBinding
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.JourneySegmentAdapter
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.model.ListSeatsParams
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney

class SeatsSummaryViewHolder private constructor(private val binding: ItemSeatsSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(journey: BookingJourney, listSeatsParams: ListSeatsParams, isLastJourney: Boolean) {
        // Only segments that have not departed yet are shown
        val filteredSegments = journey.segments.filter {
            // The pattern must match the stored scheduledUtc text; segments failing the check are
            // left out, and if all of them fail, the nested list is empty.
            it.departureDate.scheduledUtc.isFutureDateStr("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }

        // A new adapter per bind keeps a recycled holder from showing the previous journey's
        // segments, and it fixes the last-journey flag at creation.
        val journeySegmentAdapter = JourneySegmentAdapter(listSeatsParams, isLastJourney)
        binding.itemSeatsSummaryRv.adapter = journeySegmentAdapter
        journeySegmentAdapter.submitList(filteredSegments)
    }

    companion object {
        fun from(parent: ViewGroup): SeatsSummaryViewHolder {
            return SeatsSummaryViewHolder(
                ItemSeatsSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
