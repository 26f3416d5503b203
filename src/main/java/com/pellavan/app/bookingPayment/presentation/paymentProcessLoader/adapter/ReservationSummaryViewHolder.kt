package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.updateMargins
import com.pellavan.app.androidExtensions.view.updateBounds
import com.pellavan.app.bookingPayment.databinding.ReservationSummaryItemBinding
import com.pellavan.app.resources.R

class ReservationSummaryViewHolder(
    private val binding: ReservationSummaryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the icon, title and right margin from the item and from the values shared across all
     * rows.
     */
    fun bind(item: ReservationSummaryItemData, adapterResources: ReservationSummaryAdapterData) {
        binding.reservationSummaryItemIvIcon.apply {
            setImageResource(item.icon)
            item.iconColor?.let { setTintColor(it) }
            // The size comes from the adapter-wide values, so every row shows its icon at the same
            // size.
            updateBounds(adapterResources.iconWidth, adapterResources.iconHeight)
        }

        binding.reservationSummaryItemTvTitle.apply {
            // The appearance is applied before the color because a text appearance can set its own
            // color, which would override one set earlier.
            setTextAppearance(adapterResources.textStyle)
            setTextColorRes(adapterResources.textColor)
            text = item.title
        }

        // The else branch resets the margin so that a recycled holder that was earlier a non-last
        // row drops its spacing when it becomes the last row.
        if (item.isLastItem.not()) {
            binding.root.updateMargins(right = adapterResources.spaceBetweenItems)
        } else {
            binding.root.updateMargins(right = R.dimen.dimen_size_0)
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row view to the parent itself.
         */
        fun from(parent: ViewGroup): ReservationSummaryViewHolder {
            return ReservationSummaryViewHolder(
                ReservationSummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
