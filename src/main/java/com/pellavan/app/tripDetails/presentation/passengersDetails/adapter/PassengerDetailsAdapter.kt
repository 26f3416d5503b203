/*
 * Feeds a list of BookingPassenger items into RecyclerView rows. Each row holder is created
 * through PassengerDetailsViewHolder.from and bound with the booking data, copies and countries
 * fixed when the adapter is built. New passenger lists arrive through ListAdapter's submitList,
 * and the nested callback diffs them on a background thread.
 */
package com.pellavan.app.tripDetails.presentation.passengersDetails.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.resources.domain.entity.Country

class PassengerDetailsAdapter(
    private val bookingData: BookingData?,
    private val copies: List<Copy>,
    private val countries: List<Country>
) : ListAdapter<BookingPassenger, PassengerDetailsViewHolder>(PassengerDetailsAdapterDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerDetailsViewHolder =
        PassengerDetailsViewHolder.from(parent)

    override fun onBindViewHolder(
        holder: PassengerDetailsViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Every row gets the same bookingData, copies and countries, and only the passenger
        // differs, so changing those three means building a new adapter.
        holder.bind(bookingData, item, copies, countries)
    }

    class PassengerDetailsAdapterDiffUtil : DiffUtil.ItemCallback<BookingPassenger>() {
        /**
         * Identity and content use the same equality check, so any change that makes equals false
         * is treated as a removed and inserted item rather than an item updated in place.
         */
        override fun areItemsTheSame(
            oldItem: BookingPassenger,
            newItem: BookingPassenger
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: BookingPassenger,
            newItem: BookingPassenger
        ): Boolean = oldItem == newItem
    }
}
