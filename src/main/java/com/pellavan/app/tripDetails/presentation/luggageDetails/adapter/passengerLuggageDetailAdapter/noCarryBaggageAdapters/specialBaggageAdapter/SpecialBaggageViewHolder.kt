/*
 * Binds one special bag row: the number of the service's options that belong to this passenger on
 * this journey, then the service's display name, as in "2x" followed by the name. The count uses
 * the same passenger and journey test as the filter in PassengerLuggageDetailAdapter, so a service
 * that passed that filter counts at least one. Holders are made only through from, as the
 * constructor is private.
 */
package com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.passengerLuggageDetailAdapter.noCarryBaggageAdapters.specialBaggageAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.tripDetails.databinding.ItemBaggageBinding
import com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.passengerLuggageDetailAdapter.displayName

/** One special bag (sports gear, instruments, pets...): its name and how many this passenger carries on this journey. */
class SpecialBaggageViewHolder private constructor(
    private val binding: ItemBaggageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        bookingJourney: BookingJourney,
        bookingPassenger: BookingPassenger,
        service: Service,
        @Suppress("UNUSED_PARAMETER") copies: List<Copy>,
        contentfulServices: List<ContentfulService>
    ) {
        // Example: options (P1, J1), (P1, null) and (P1, J2) give 2 for P1 on J1, because an
        // option with no journey key counts on every journey.
        val count = service.options.orEmpty().count {
            it.passengerKey == bookingPassenger.passengerKey && (it.journeyKey == null || it.journeyKey == bookingJourney.key)
        }
        binding.itemBaggageTvItem.text = "${count}x ${service.displayName(contentfulServices)}"
    }

    companion object {
        /**
         * Inflated without attaching to the parent, leaving that to RecyclerView.
         */
        fun from(parent: ViewGroup) = SpecialBaggageViewHolder(
            ItemBaggageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
