/*
 * Lists a journey's passengers with one PassengerBaggageViewHolder per passenger, and binds every
 * row to the same PassengerBaggageAdapterResources given at construction.
 */
package com.pellavan.app.baggage.presentation.addBaggage.adapter.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger

class PassengerBaggageAdapter(
    private val adapterResources: PassengerBaggageAdapterResources
) :
    ListAdapter<BookingPassenger, PassengerBaggageViewHolder>(PassengerBaggageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerBaggageViewHolder {
        return PassengerBaggageViewHolder.from(parent = parent)
    }

    override fun onBindViewHolder(holder: PassengerBaggageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, adapterResources)
    }

    /**
     * Both checks use equals, so a passenger whose data changes counts as a different item and is
     * removed and reinserted instead of being rebound in place.
     */
    class PassengerBaggageDiffUtil : DiffUtil.ItemCallback<BookingPassenger>() {
        override fun areItemsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BookingPassenger, newItem: BookingPassenger): Boolean {
            return oldItem == newItem
        }
    }

}
