/*
 * Lists booking journeys, one row each, and hands every row the shared ListSeatsParams plus a flag
 * that is true only for the final journey, which the row passes down to its nested segment list.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.model.ListSeatsParams
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney

class SeatsSummaryAdapter(
    private val listSeatsParams: ListSeatsParams
) : ListAdapter<BookingJourney, SeatsSummaryViewHolder>(SeatsSummaryDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatsSummaryViewHolder {
        return SeatsSummaryViewHolder.from(parent)
    }

    /**
     * Both checks use full equality, so a changed journey is treated as a removed item and a new
     * one, not updated in place.
     */
    class SeatsSummaryDiffUtil : DiffUtil.ItemCallback<BookingJourney>() {
        override fun areItemsTheSame(oldItem: BookingJourney, newItem: BookingJourney): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BookingJourney, newItem: BookingJourney): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: SeatsSummaryViewHolder, position: Int) {
        // With three journeys, only position 2 gets true.
        holder.bind(getItem(position), listSeatsParams, position == currentList.size - 1)
    }
}
