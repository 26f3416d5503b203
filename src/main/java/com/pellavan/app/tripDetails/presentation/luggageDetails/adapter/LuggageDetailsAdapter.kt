/*
 * Lists a booking's journeys, one row per BookingJourney submitted to this ListAdapter, each row
 * showing the route codes above a nested list of the passengers' bags on that journey. The
 * passengers, services, copies and CMS services come in through the constructor and are shared by
 * every row; only the journey changes from row to row. Each bind builds a fresh
 * PassengerLuggageDetailAdapter for its journey and hands it the whole passenger list, so the
 * filtering of bags by passenger and journey happens one level down.
 */
package com.pellavan.app.tripDetails.presentation.luggageDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.tripDetails.databinding.ItemLuggageDetailsBinding
import com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.passengerLuggageDetailAdapter.PassengerLuggageDetailAdapter

/** The trip's journeys on the luggage page: the route, then each passenger's bags on it. */
class LuggageDetailsAdapter(
    private val passengers: List<BookingPassenger>,
    private val services: List<Service>,
    private val copies: List<Copy>,
    private val contentfulServices: List<ContentfulService>,
) : ListAdapter<BookingJourney, LuggageDetailsAdapter.LuggageDetailsViewHolder>(LuggageDetailsDiffUtil()) {

    /**
     * Inflated with attachToRoot false, since RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LuggageDetailsViewHolder(ItemLuggageDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LuggageDetailsViewHolder, position: Int) {
        val journey = getItem(position)
        holder.binding.apply {
            itemLuggageDetailsIRoute.originCode = journey.origin.code
            itemLuggageDetailsIRoute.destinationCode = journey.destination.code
            // Applies the two codes on the included route binding at once, so a recycled row does
            // not keep showing the previous journey's route until the next frame.
            itemLuggageDetailsIRoute.executePendingBindings()
            // A new nested adapter on each bind, because the journey is fixed in its constructor;
            // keeping a recycled row's adapter would show another journey's bags.
            val adapter = PassengerLuggageDetailAdapter(journey, services, copies, contentfulServices)
            itemLuggageDetailsRv.adapter = adapter
            // Every journey receives the full passenger list.
            adapter.submitList(passengers)
        }
    }

    class LuggageDetailsViewHolder(val binding: ItemLuggageDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    class LuggageDetailsDiffUtil : DiffUtil.ItemCallback<BookingJourney>() {
        /**
         * Rows are matched by journey key, and a matched row is rebound only when equals reports
         * that the journey changed.
         */
        override fun areItemsTheSame(oldItem: BookingJourney, newItem: BookingJourney) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: BookingJourney, newItem: BookingJourney) = oldItem == newItem
    }
}
