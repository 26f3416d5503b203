/*
 * Shows a list of Service items in a RecyclerView and binds each row with the same journey,
 * passenger, copies and contentful services given at construction. Lists passed to submitList are
 * diffed by ListAdapter using the nested item callback, and each row's holder is built through
 * SpecialBaggageViewHolder.from.
 */
package com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.passengerLuggageDetailAdapter.noCarryBaggageAdapters.specialBaggageAdapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service

class SpecialBaggageAdapter(
    private val bookingJourney: BookingJourney,
    private val bookingPassenger: BookingPassenger,
    private val copies: List<Copy>,
    private val contentfulServices: List<ContentfulService>,
) : ListAdapter<Service, SpecialBaggageViewHolder>(
    SpecialBaggageDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialBaggageViewHolder =
        SpecialBaggageViewHolder.from(parent)

    override fun onBindViewHolder(holder: SpecialBaggageViewHolder, position: Int) {
        // The constructor values stay fixed for this adapter's life, so only the Service differs
        // between rows.
        holder.bind(bookingJourney, bookingPassenger, getItem(position), copies, contentfulServices)
    }

    class SpecialBaggageDiffUtil : DiffUtil.ItemCallback<Service>() {
        /**
         * Equality decides identity here, so a Service whose fields change is treated as a removed
         * item plus a new one rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: Service, newItem: Service) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Service, newItem: Service) = oldItem == newItem
    }
}
