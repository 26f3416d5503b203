/*
 * Shows one row per booking journey and hands each row only the baggage data that belongs to it.
 * onBindViewHolder filters the added and available options by the journey's key. It passes them,
 * together with the shared constructor settings, to LuggagePerJourneyViewHolder.bind. addedBaggage
 * and copyRoundFly are mutable and are read at bind time, so a caller changes them and then calls
 * updateSelection to rebind the affected row.
 */
package com.pellavan.app.baggage.presentation.add_baggage.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

class LuggagePerJourneyAdapter(
    var addedBaggage: List<BookingOption>?,
    private val availableOptions: List<Option>,
    private val limit: Int,
    private val copies: List<Copy>,
    private val currency: Currency,
    private val contentfulServices: List<ContentfulService>,
    private val baggageGroupCodeType: BaggageGroupCodeType,
    var copyRoundFly: String? = null,
    private val onRowClick: (SelectorBaggageOption) -> Unit,
    private val passengers: List<BookingPassenger>,
    private val fareType: FareType,
) : ListAdapter<BookingJourney, LuggagePerJourneyViewHolder>(LuggagePerJourneyDiffUtil()) {

    class LuggagePerJourneyDiffUtil : DiffUtil.ItemCallback<BookingJourney>() {
        override fun areItemsTheSame(oldItem: BookingJourney, newItem: BookingJourney): Boolean {
            // Item identity uses full equality, so the diff treats a journey whose fields change
            // as a removed item plus a new one, not as an update in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BookingJourney, newItem: BookingJourney): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuggagePerJourneyViewHolder {
        return LuggagePerJourneyViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LuggagePerJourneyViewHolder, position: Int) {
        val item = getItem(position)

        // Stays null when no added list is set, so the holder receives null rather than an empty
        // list.
        val filteredAddedOptions = addedBaggage?.filter { it.journeyKey == item.key }
        val filteredAvailableOptions = availableOptions.filter { it.journeyKey == item.key }

        // The first position is taken as the outbound flight. A journey with a null key is passed
        // on as an empty string.
        holder.bind(
            filteredAddedOptions,
            filteredAvailableOptions,
            limit,
            copies,
            currency,
            contentfulServices,
            baggageGroupCodeType,
            copyRoundFly,
            onRowClick,
            isOutboundFlight = position == 0,
            passengers,
            item.key ?: "",
            fareType
        )
    }

    fun updateSelection(journeyKey: String, isEnabledBothFlights: Boolean) {
        // Gives -1 when no journey in the current list has this key.
        val positionToUpdate = currentList.indexOfFirst { it.key == journeyKey }

        // getOrNull(-1) returns null, so an unknown key refreshes nothing.
        if (currentList.getOrNull(positionToUpdate) != null) {
            // With both flights enabled, position 0 is rebound instead of the matched row; for
            // example, a key found at index 1 still refreshes index 0.
            notifyItemChanged(if (isEnabledBothFlights.not()) positionToUpdate else 0)
        }
    }
}
