/*
 * Binds one row per passenger of one segment: the name, then either the no-seat card or the seat
 * number and seat type lists. Both lists are fed the seats filtered by that passenger's key.
 * segmentSeats comes already narrowed to one segment by SegmentDetailsAdapter, so the passengerKey
 * filter alone picks a passenger's seats there.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.tripDetails.databinding.ItemSeatPassengerDetailsBinding
import com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.seatNumberAdapter.SeatNumberAdapter
import com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.seatTypeAdapter.SeatTypeAdapter

/** The passengers of one segment: each one's seat number and type, or that no seat was chosen yet. */
class PassengerDetailAdapter(
    private val segmentSeats: List<Seat>,
    private val copies: List<Copy>
) : ListAdapter<BookingPassenger, PassengerDetailAdapter.PassengerDetailViewHolder>(PassengerDetailDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PassengerDetailViewHolder(ItemSeatPassengerDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PassengerDetailViewHolder, position: Int) {
        val passenger = getItem(position)
        // Example: segmentSeats with two seats for P1 and none for P2 gives P1 a list of two and
        // P2 an empty list, so P2 shows the no-seat card.
        val seats = segmentSeats.filter { it.passengerKey == passenger.passengerKey }
        holder.binding.apply {
            itemSeatPassengerDetailsTvName.text = "${passenger.firstName} ${passenger.lastName}"
            itemSeatPassengerDetailsTvNoSeat.text = copies.setCopyByTag("APP_LABEL_NO-SEAT-SELECTED")
            // The card and the two seat rows are set as opposites on every bind, since a recycled
            // row still holds the previous passenger's visibility.
            itemSeatPassengerDetailsCvNoSeat.isVisible(seats.isEmpty())
            itemSeatPassengerDetailsLlSeatNumber.isVisible(seats.isNotEmpty())
            itemSeatPassengerDetailsLlSeatType.isVisible(seats.isNotEmpty())
            // Both nested adapters are rebuilt on each bind and get the same seat list in the same
            // order.
            itemSeatPassengerDetailsRvSeatNumber.adapter = SeatNumberAdapter().apply { submitList(seats) }
            itemSeatPassengerDetailsRvSeatType.adapter = SeatTypeAdapter(copies).apply { submitList(seats) }
        }
    }

    class PassengerDetailViewHolder(val binding: ItemSeatPassengerDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    class PassengerDetailDiffUtil : DiffUtil.ItemCallback<BookingPassenger>() {
        /**
         * A row counts as the same passenger when passengerKey matches; content is compared with
         * ==.
         */
        override fun areItemsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger) = oldItem.passengerKey == newItem.passengerKey
        override fun areContentsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger) = oldItem == newItem
    }
}
