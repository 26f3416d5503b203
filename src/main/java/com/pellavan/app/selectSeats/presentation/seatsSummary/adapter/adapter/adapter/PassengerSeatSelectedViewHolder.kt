/*
 * Fills one passenger row. The seat number and type come from the booking's seat when there is
 * one, else from the seat the map holds for the passenger, and the price comes from the first
 * source that has one. The currency and total fields stay empty together when no price is found. A
 * tap reports the segment and passenger key to the summary unless a partner flies the segment.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.seats.domain.model.InformativeSegment
import com.pellavan.app.selectSeats.R
import com.pellavan.app.selectSeats.presentation.common.extensions.seatTypeCopy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelCharge
import java.util.Locale

/**
 * A passenger of one segment in the seats summary: the seat the booking gives them, else the seat the
 * seat map holds for them, with its price; a row of a segment the airline flies opens the seat map.
 */
class PassengerSeatSelectedViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * requireNotNull throws if the row layout lacks the id.
     */
    private fun text(id: Int): TextView = requireNotNull(itemView.findViewById(id))

    fun bind(
        passenger: BookingPassenger,
        seat: Seat?,
        charge: TravelCharges?,
        currency: Currency?,
        copies: List<Copy>,
        isTravellingWithInfant: Boolean,
        informativeSegment: InformativeSegment?,
        segment: BookingSegment,
        seatsBlocked: List<String>,
        isSegmentOperatedByPartner: Boolean,
        changeOnRowClick: (BookingSegment, String) -> Unit,
        oldCharges: List<TravelCharge>
    ) {
        val passengerKey = passenger.passengerKey.orEmpty()
        val mapSeat = informativeSegment?.seats?.firstOrNull { it.selectedForPassengerKey == passengerKey }
        // The booking's seat number wins; the map's selection fills in when the booking has none.
        val number = seat?.seatNumber ?: mapSeat?.number
        text(R.id.item_seat_selected_tv_name).text =
            listOfNotNull(passenger.firstName, passenger.lastName).joinToString(" ").ifBlank { passengerKey }
        text(R.id.item_seat_selected_tv_number).text = number.orEmpty()
        text(R.id.item_seat_selected_tv_type).text = (seat?.brand ?: mapSeat?.brand).seatTypeCopy(copies)
        // The add icon marks a passenger with no seat from either source.
        itemView.findViewById<View>(R.id.item_seat_selected_iv_add)?.visibility = if (number == null) View.VISIBLE else View.GONE
        // Price order: this segment's current charge, then the passenger's old charge, then the
        // map seat's price for this passenger.
        val amount = charge?.price?.amount
            ?: oldCharges.firstOrNull { it.passengerKey == passengerKey }?.amount?.amount
            ?: mapSeat?.priceFor(passengerKey)?.amount
        // Symbol and code are blanked along with the total, so a row never shows a currency
        // without an amount.
        text(R.id.item_seat_selected_tv_currency_symbol).text = if (amount == null) "" else currency?.symbol.orEmpty()
        // 12.5 shows as 12.50, with a dot on any locale.
        text(R.id.item_seat_selected_tv_total).text = amount?.let { String.format(Locale.US, "%.2f", it) }.orEmpty()
        text(R.id.item_seat_selected_tv_currency).text = if (amount == null) "" else currency?.code.orEmpty()
        itemView.setOnClickListener {
            // Partner rows stay inert, so the seat map opens only for segments the airline flies.
            if (!isSegmentOperatedByPartner) changeOnRowClick(segment, passengerKey)
        }
    }

    companion object {
        fun from(parent: ViewGroup) = PassengerSeatSelectedViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_passenger_seat_selected, parent, false)
        )
    }
}
