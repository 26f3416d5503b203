/*
 * Feeds a RecyclerView from a submitted list, with ListAdapter diffing old and new lists off the
 * main thread; each row is a PassengerSeatViewHolder bound to one item plus the shared copies.
 */
package com.pellavan.app.featurePool.components.seats_segment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.featurePool.components.seats_segment.model.PassengerSeatData

/** The passengers of one segment with their seats; the copies give the no-seat label. */
class PassengerSeatAdapter(private val copies: List<Copy>) :
    ListAdapter<PassengerSeatData, PassengerSeatViewHolder>(object : DiffUtil.ItemCallback<PassengerSeatData>() {
        /**
         * Identity is full equality, so a changed item counts as a different one: DiffUtil removes
         * and reinserts its row instead of updating it in place.
         */
        override fun areItemsTheSame(oldItem: PassengerSeatData, newItem: PassengerSeatData) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PassengerSeatData, newItem: PassengerSeatData) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PassengerSeatViewHolder.from(parent)

    override fun onBindViewHolder(holder: PassengerSeatViewHolder, position: Int) = holder.bind(getItem(position), copies)
}
