/*
 * Shows a list of booking rules as tappable travel-customisation buttons. The list is given to the
 * ListAdapter through submitList, and each row's copies and click callback come from the
 * constructor. Each row is drawn by CustomButtonTravelViewHolder.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.customButtonTravel

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingRule

/**
 * The copies list and the click callback are fixed at construction and shared by every row. Only
 * the BookingRule list changes over time.
 */
class CustomButtonTravelAdapter(
    private val copies: List<Copy>,
    private val customTravelClickListener: (BookingRule) -> Unit
) : ListAdapter<BookingRule, CustomButtonTravelViewHolder>(CustomButtonTravelDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomButtonTravelViewHolder.from(parent)

    /**
     * Each bind hands over the callback again, so a recycled holder reports the rule now at this
     * position, not an earlier one.
     */
    override fun onBindViewHolder(holder: CustomButtonTravelViewHolder, position: Int) {
        holder.bind(getItem(position), copies, customTravelClickListener)
    }

    /**
     * Both checks use full equality. A rule whose fields change is therefore diffed as a removal
     * plus an insertion rather than an in-place content change.
     */
    class CustomButtonTravelDiffUtil : DiffUtil.ItemCallback<BookingRule>() {
        override fun areItemsTheSame(oldItem: BookingRule, newItem: BookingRule) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: BookingRule, newItem: BookingRule) =
            oldItem == newItem
    }
}
