/*
 * Binds one segment row of the seats summary. It sets the route, then builds a fresh
 * PassengerSeatSelectedAdapter whose seats, charges and old charges are narrowed to this segment's
 * key and whose rows are the non-infant passengers. The partner flag is computed first because the
 * nested adapter receives it, and the separator is hidden after the last segment.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.selectSeats.databinding.ItemJourneySegmentBinding
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.adapter.PassengerSeatSelectedAdapter
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.adapter.utils.validateOperatedByPartner
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.model.ListSeatsParams
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment

/**
 * One segment of the seats summary: its route, the partner alert when another carrier flies it, and
 * each passenger with a seat (infants travel on a lap and get no row).
 */
class JourneySegmentViewHolder private constructor(val binding: ItemJourneySegmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /** True when a partner, not the airline, flies the segment. */
    var isSegmentOperatedByPartner: Boolean = false
        /**
         * Only bind sets it, from the segment's operating carrier.
         */
        private set

    fun bind(segment: BookingSegment, params: ListSeatsParams, isLastSegment: Boolean) {
        // Any operating carrier other than VIVA counts as a partner.
        isSegmentOperatedByPartner = segment.operatingCarrier != VivaPartnerType.VIVA
        binding.itemJourneySegmentIRoute.setOriginCode(segment.origin.code)
        binding.itemJourneySegmentIRoute.setDestinationCode(segment.destination.code)
        binding.itemJourneySegmentIRoute.executePendingBindings()

        val passengers = params.passengers.orEmpty()
        // The seat-map segment with the same key. It is null when the seat map has none, which
        // leaves no map seats and no blocked seats.
        val informativeSegment = params.informativeSegments.firstOrNull { it.key == segment.key }
        // Blocked seats are the numbers of seats the map marks UNAVAILABLE and holds for no
        // passenger. The status is compared by its enum name.
        val adapter = PassengerSeatSelectedAdapter(
            seats = params.seats?.filter { it.segmentKey == segment.key },
            charges = params.charges?.filter { it.segmentKey == segment.key },
            currency = params.currency,
            copies = params.copies,
            infantPassengers = passengers.filter { it.type == PassengerType.INFT },
            informativeSegment = informativeSegment,
            segment = segment,
            seatsBlocked = informativeSegment?.seats.orEmpty()
                .filter { it.selectedForPassengerKey == null && it.status.name == "UNAVAILABLE" }.map { it.number },
            changeOnRowClick = params.changeOnRowClick,
            isSegmentOperatedByPartner = isSegmentOperatedByPartner,
            oldCharges = params.oldCharges.filter { it.segmentKey == segment.key }
        )
        binding.itemJourneySegmentRv.adapter = adapter
        // Infants get no row of their own, but they are passed to the nested adapter as
        // infantPassengers.
        adapter.submitList(passengers.filter { it.type != PassengerType.INFT })

        validateOperatedByPartner(params.copies, params.seatsAlert, params.isFromMmb, params.carrierName)
        // The separator divides segments, so the last one has none.
        binding.itemJourneySegmentVSeparator.visibility = if (isLastSegment) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Inflates without attaching, since RecyclerView attaches holder views itself.
         */
        fun from(parent: ViewGroup) = JourneySegmentViewHolder(
            ItemJourneySegmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
