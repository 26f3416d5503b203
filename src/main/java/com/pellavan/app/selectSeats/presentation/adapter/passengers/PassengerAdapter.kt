/*
 * Feeds PassengerWithSegment rows to a RecyclerView, creating each row through
 * PassengerViewHolder.from and binding it with the click callback given to the constructor. When a
 * new list is submitted, ListAdapter diffs it against the old one using SeatLevelDiffUtil.
 */
package com.pellavan.app.selectSeats.presentation.adapter.passengers

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.seats.domain.model.shared.Passenger
import com.pellavan.app.selectSeats.presentation.adapter.passengers.model.PassengerWithSegment

class PassengerAdapter(private val actionClickItem: (Passenger, Int) -> Unit) :
    ListAdapter<PassengerWithSegment, PassengerViewHolder>(SeatLevelDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        return PassengerViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        val item = getItem(position)
        // The click callback receives the position captured here at bind time, not a position
        // looked up at click time.
        holder.bind(position, item, actionClickItem)
    }

    class SeatLevelDiffUtil : DiffUtil.ItemCallback<PassengerWithSegment>() {
        override fun areItemsTheSame(
            oldItem: PassengerWithSegment,
            newItem: PassengerWithSegment
        ): Boolean {
            // Identity uses full data-class equality. A row whose seat or selection flag changes
            // therefore counts as a different item, which is treated as a removal plus an
            // insertion rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PassengerWithSegment,
            newItem: PassengerWithSegment
        ): Boolean {
            return oldItem == newItem
        }
    }
}
