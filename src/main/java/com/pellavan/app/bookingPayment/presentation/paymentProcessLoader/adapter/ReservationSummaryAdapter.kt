/*
 * Shows a fixed list of reservation summary rows in a RecyclerView. Each holder is created by
 * ReservationSummaryViewHolder.from, filled from its item and the shared sizing and style values,
 * and optionally slid up as it is bound.
 */
package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.bookingPayment.R

class ReservationSummaryAdapter(
    private val items: List<ReservationSummaryItemData>,
    private val adapterResources: ReservationSummaryAdapterData,
    private val showAnimations: Boolean
): RecyclerView.Adapter<ReservationSummaryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationSummaryViewHolder = ReservationSummaryViewHolder.from(parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ReservationSummaryViewHolder, position: Int) {
        // getOrNull skips binding for a position outside the list instead of throwing.
        items.getOrNull(position)?.let {
            holder.bind(it, adapterResources)

            // The animation starts on every bind, including rows recycled while scrolling.
            if (showAnimations) {
                holder.itemView.setAnimation()
            }
        }
    }

    private fun View.setAnimation() {
        startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
    }
}
