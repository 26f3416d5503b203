/*
 * Binds one journey row, made of a header label with an icon and a nested list of passengers. bind
 * builds a PassengerBaggageAdapter from the journey's filtered options and settings, then sets the
 * header. It then attaches the adapter to the inner RecyclerView and submits the passengers. The
 * constructor is private, so instances come only from the companion from method.
 */
package com.pellavan.app.baggage.presentation.add_baggage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.setLeftDrawable
import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.baggage.databinding.ItemLuggageJourneyBinding
import com.pellavan.app.baggage.presentation.add_baggage.adapter.adapter.PassengerBaggageAdapter
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

class LuggagePerJourneyViewHolder private constructor(
    private val binding: ItemLuggageJourneyBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        addedBaggage: List<BookingOption>?,
        availableOptions: List<Option>,
        limit: Int,
        copies: List<Copy>,
        currency: Currency,
        contentfulServices: List<ContentfulService>,
        baggageGroupCodeType: BaggageGroupCodeType,
        copyRoundFly: String? = null,
        onRowClick: (SelectorBaggageOption) -> Unit,
        isOutboundFlight: Boolean,
        passengers: List<BookingPassenger>,
        journeyKey: String,
        fareType: FareType,
    ) {
        // A new adapter is created on every bind, so a recycled holder never keeps the previous
        // journey's inner adapter.
        val adapter = PassengerBaggageAdapter(
            addedBaggage,
            availableOptions,
            limit,
            copies,
            currency,
            contentfulServices,
            baggageGroupCodeType,
            onRowClick,
            journeyKey,
            fareType,
        )

        binding.setUpHeaderTrip(copies, copyRoundFly, isOutboundFlight)
        binding.itemLuggageJourneyRvPassengersWithBaggage.adapter = adapter
        // Submitted only after the adapter is attached to the inner list.
        adapter.submitList(passengers)
    }

    private fun ItemLuggageJourneyBinding.setUpHeaderTrip(copies: List<Copy>, copyRoundFly: String?, isOutboundFlight: Boolean) {
        itemLuggageJourneyTvJourney.apply {
            // A non-empty copyRoundFly is used as the label and setLeftDrawable is not called.
            // Otherwise the label is looked up by tag in copies, with the take-off icon for the
            // outbound row and the landing icon for every other row.
            text = copyRoundFly.takeUnless { it.isNullOrEmpty() } ?: when (isOutboundFlight) {
                true -> {
                    setLeftDrawable(R.drawable.ic_airplane_take_off)
                    copies.setCopyByTag(
                        GLOBAL_LABEL_FLIGHT_OUTBOUND
                    )
                }
                else -> {
                    setLeftDrawable(R.drawable.ic_airplane_land)
                    copies.setCopyByTag(
                        GLOBAL_LABEL_FLIGHT_RETURN
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Tags used to look up the header labels in the copies list.
         */
        const val GLOBAL_LABEL_FLIGHT_OUTBOUND = "GLOBAL_LABEL_FLIGHT-OUTBOUND"
        const val GLOBAL_LABEL_FLIGHT_RETURN = "GLOBAL_LABEL_FLIGHT-RETURN"

        fun from(parent: ViewGroup): LuggagePerJourneyViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the item view itself.
            val binding = ItemLuggageJourneyBinding.inflate(inflater, parent, false)
            return LuggagePerJourneyViewHolder(binding)
        }
    }
}
