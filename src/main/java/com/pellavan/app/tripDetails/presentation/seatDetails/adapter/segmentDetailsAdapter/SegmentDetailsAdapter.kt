/*
 * Binds one row per segment: the route as its two station codes, and a nested
 * PassengerDetailAdapter listing every passenger with only that segment's seats. passengers, seats
 * and copies are fixed at construction, so new booking data needs a new adapter; submitList only
 * changes which segments show.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.tripDetails.databinding.ItemSegmentDetailsBinding
import com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.PassengerDetailAdapter

/** The trip's segments where seats can be chosen, each with its route and every passenger's seats on it. */
class SegmentDetailsAdapter(
    private val passengers: List<BookingPassenger>,
    private val seats: List<Seat>,
    private val copies: List<Copy>
) : ListAdapter<BookingSegment, SegmentDetailsAdapter.SegmentDetailsViewHolder>(SegmentDetailsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SegmentDetailsViewHolder(ItemSegmentDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SegmentDetailsViewHolder, position: Int) {
        val segment = getItem(position)
        holder.binding.apply {
            // Example: origin code AAA and destination code BBB show as "AAA - BBB".
            itemSegmentDetailsIRoute.text = "${segment.origin.code} - ${segment.destination.code}"
            // Seats are matched by segmentKey == segment.key. A segment with no matching seat
            // still lists each passenger, who then shows the no-seat card.
            val adapter = PassengerDetailAdapter(seats.filter { it.segmentKey == segment.key }, copies)
            itemSegmentDetailsRv.adapter = adapter
            adapter.submitList(passengers)
        }
    }

    class SegmentDetailsViewHolder(val binding: ItemSegmentDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    class SegmentDetailsDiffUtil : DiffUtil.ItemCallback<BookingSegment>() {
        /**
         * Rows count as the same segment when their keys match; content is compared with ==.
         */
        override fun areItemsTheSame(oldItem: BookingSegment, newItem: BookingSegment) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: BookingSegment, newItem: BookingSegment) = oldItem == newItem
    }
}
