/*
 * Lists seats as rows that name each seat's brand and position. The Copy list given at
 * construction supplies the label text. onBindViewHolder passes that same list to every bind, so
 * new label text needs a new adapter. Diffing compares whole Seat objects for both identity and
 * contents.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.seatTypeAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat

class SeatTypeAdapter(private val copies: List<Copy>) :
    ListAdapter<Seat, SeatTypeViewHolder>(SeatTypeDiffUtil()) {

    class SeatTypeDiffUtil : DiffUtil.ItemCallback<Seat>() {
        override fun areContentsTheSame(oldItem: Seat, newItem: Seat) =
            oldItem == newItem


        override fun areItemsTheSame(oldItem: Seat, newItem: Seat) =
            oldItem == newItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatTypeViewHolder {

        return SeatTypeViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SeatTypeViewHolder, position: Int) {

        holder.bind(getItem(position), copies)
    }
}
