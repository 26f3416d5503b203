/*
 * Shows a list of Seat values as RecyclerView rows. Each submitted list is diffed with
 * SeatNumberDiffUtil, SeatNumberViewHolder.from inflates each row, and bind receives the seat at
 * that position.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.seatNumberAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat

class SeatNumberAdapter : ListAdapter<Seat, SeatNumberViewHolder>(SeatNumberDiffUtil()) {


    class SeatNumberDiffUtil : DiffUtil.ItemCallback<Seat>() {

        /**
         * Whole-object equality is used as identity too, so a seat with any changed field is
         * treated as removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: Seat, newItem: Seat): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Seat, newItem: Seat): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatNumberViewHolder {
        return SeatNumberViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SeatNumberViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
