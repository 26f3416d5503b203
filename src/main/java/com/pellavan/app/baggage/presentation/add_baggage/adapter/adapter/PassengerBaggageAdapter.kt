/*
 * Shows one row per booking passenger, each row listing that passenger's baggage choices for a
 * single journey. The adapter holds the whole booking's added baggage and available options, and
 * on each bind keeps only the entries whose passengerKey matches the row's passenger. It hands
 * those entries to PassengerBaggageViewHolder together with the shared limit, currency, content
 * lists, fare type and click callback, all fixed when the adapter is built. The passengers
 * themselves arrive through ListAdapter's submitList.
 */
package com.pellavan.app.baggage.presentation.add_baggage.adapter.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

class PassengerBaggageAdapter(
    private val addedBaggage: List<BookingOption>?,
    private val availableOptions: List<Option>,
    private val limit: Int,
    private val copies: List<Copy>,
    private val currency: Currency,
    private val contentfulServices: List<ContentfulService>,
    private val baggageGroupCodeType: BaggageGroupCodeType,
    private val onRowClick: (SelectorBaggageOption) -> Unit,
    private val journeyKey: String,
    private val fareType: FareType
) : ListAdapter<BookingPassenger, PassengerBaggageViewHolder>(PassengerBaggageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerBaggageViewHolder =
        PassengerBaggageViewHolder.from(parent)

    /**
     * Filters the booking-wide lists down to this row's passenger on every bind, so a passenger
     * with no matching entries gets empty lists.
     */
    override fun onBindViewHolder(holder: PassengerBaggageViewHolder, position: Int) {
        val passenger = getItem(position)
        // A null addedBaggage stays null here. The view holder then treats it as no baggage added.
        val baggageFiltered = addedBaggage?.filter { it.passengerKey == passenger.passengerKey }
        val availableOptionsFiltered = availableOptions.filter { it.passengerKey == passenger.passengerKey }
        holder.bind(
            passenger,
            baggageFiltered,
            availableOptionsFiltered,
            limit = limit,
            currency = currency,
            contentfulServices = contentfulServices,
            copies = copies,
            baggageGroupCodeType = baggageGroupCodeType,
            onRowClick = onRowClick,
            journeyKey = journeyKey,
            fareType = fareType
        )
    }

    /**
     * Both callbacks compare with equals, so an item's identity and its contents are judged by the
     * same test.
     */
    class PassengerBaggageDiffUtil : DiffUtil.ItemCallback<BookingPassenger>() {
        override fun areItemsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger): Boolean =
            oldItem == newItem
    }
}
