/*
 * Lists the segments of one journey, passing each the shared ListSeatsParams and a flag that marks
 * the very last segment shown across all journeys.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.model.ListSeatsParams
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment

class JourneySegmentAdapter(
    private val listSeatsParams: ListSeatsParams,
    private val isLastJourney: Boolean
) : ListAdapter<BookingSegment, JourneySegmentViewHolder>(JourneySegmentDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneySegmentViewHolder {
        return JourneySegmentViewHolder.from(parent)
    }

    /**
     * Equality decides both identity and content, so any changed segment is replaced rather than
     * updated.
     */
    class JourneySegmentDiffUtil : DiffUtil.ItemCallback<BookingSegment>() {
        override fun areItemsTheSame(
            oldItem: BookingSegment,
            newItem: BookingSegment
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: BookingSegment,
            newItem: BookingSegment
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onBindViewHolder(holder: JourneySegmentViewHolder, position: Int) {
        // True only at the last index of a journey that is itself last: with two journeys of three
        // segments each, only the second journey's third segment gets true.
        holder.bind(getItem(position), listSeatsParams, isLastJourney && position == currentList.size - 1)
    }
}
