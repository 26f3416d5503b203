/*
 * Shows the trip list as a RecyclerView ListAdapter. Each row's holder comes from
 * TripByDateVH.from and is bound with the same copies, messages, default image and actions given
 * at construction. DiffUtil treats two items as one row when their booking ids match, and redraws
 * that row when the whole BookingWithJourney differs.
 */
package com.pellavan.app.myTrips.presentation.nextTrips.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.myTrips.presentation.nextTrips.adapter.model.NextTripsAdapterActions
import com.pellavan.app.myTrips.presentation.nextTrips.adapter.tripByDate.TripByDateVH

/** The next trips, one card each, in the order given. */
class NextTripsByDateAdapter(
    private val copies: List<Copy>,
    private val messages: List<Message>,
    private val defaultImageUrl: String?,
    private val actions: NextTripsAdapterActions
) : ListAdapter<BookingWithJourney, TripByDateVH>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripByDateVH = TripByDateVH.from(parent)

    override fun onBindViewHolder(holder: TripByDateVH, position: Int) {
        // getItem reads the list last passed to submitList, while copies, messages and actions are
        // fixed constructor values, so new CMS texts need a new adapter.
        holder.bindTrip(getItem(position), copies, messages, defaultImageUrl, actions)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BookingWithJourney>() {
            // The same bookingId means the same row, so an edited trip updates in place instead of
            // being removed and inserted again.
            override fun areItemsTheSame(oldItem: BookingWithJourney, newItem: BookingWithJourney) =
                oldItem.booking.bookingId == newItem.booking.bookingId
            // Compared with equals; any difference rebinds the row through onBindViewHolder.
            override fun areContentsTheSame(oldItem: BookingWithJourney, newItem: BookingWithJourney) = oldItem == newItem
        }
    }
}
