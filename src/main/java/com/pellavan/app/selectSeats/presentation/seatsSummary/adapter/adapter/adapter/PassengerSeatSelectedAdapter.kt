/*
 * Shows one row per booking passenger for a single segment's seat summary. For each bound
 * position, the adapter matches the passenger by passenger key to a seat and a charge and checks
 * whether an infant is associated with them. It passes these to the view holder along with the
 * segment-wide values given at construction. Rows are created through
 * PassengerSeatSelectedViewHolder.from and diffed by passenger equality.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.seats.domain.model.InformativeSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelCharge

class PassengerSeatSelectedAdapter(
    private val seats: List<Seat>?,
    private val charges: List<TravelCharges>?,
    private val currency: Currency?,
    private val copies: List<Copy>,
    private val infantPassengers: List<BookingPassenger>,
    private val informativeSegment: InformativeSegment?,
    private val segment: BookingSegment,
    private val seatsBlocked: List<String>,
    private val changeOnRowClick: (BookingSegment, String) -> Unit,
    private val isSegmentOperatedByPartner: Boolean,
    private val oldCharges: List<TravelCharge>
) : ListAdapter<BookingPassenger, PassengerSeatSelectedViewHolder>(PassengerSeatSelectedDiffUtil()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PassengerSeatSelectedViewHolder.from(parent)

    override fun onBindViewHolder(holder: PassengerSeatSelectedViewHolder, position: Int) {
        val item = getItem(position)
        // firstOrNull leaves the seat null when the seat list is null or has no entry for this
        // passenger, and only the first match is used if a key repeats.
        val seat = seats?.firstOrNull { it.passengerKey == item.passengerKey }
        // The charge is looked up the same way and is null when nothing matches.
        val charge = charges?.firstOrNull { it.passengerKey == item?.passengerKey }
        holder.bind(
            item!!,
            seat,
            charge,
            currency,
            copies,
            isPassengerTravelingWithInfant(item),
            informativeSegment,
            segment,
            seatsBlocked,
            isSegmentOperatedByPartner,
            changeOnRowClick,
            oldCharges
        )
    }

    /**
     * Returns true when any infant's associated key equals this passenger's key; an empty infant
     * list gives false.
     */
    private fun isPassengerTravelingWithInfant(passenger: BookingPassenger?): Boolean {
        return infantPassengers.any { it.associateWithPassengerKey == passenger?.passengerKey }
    }

    /**
     * Both checks use equals, so a passenger whose fields change is treated as a removal plus an
     * insertion rather than an in-place update.
     */
    class PassengerSeatSelectedDiffUtil : DiffUtil.ItemCallback<BookingPassenger>() {
        override fun areItemsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger): Boolean {
            return oldItem == newItem
        }
    }
}
