/*
 * Binds one flight segment's seat summary into a RecyclerView row: route codes and the change
 * label go to data-binding variables, and the passengers go to a nested list with its own adapter.
 * Tapping the header expands or collapses that list and flips its arrow. Tapping the change-seats
 * text runs the segment's own callback. The static factory inflates the row so that RecyclerView
 * can attach it.
 */
package com.pellavan.app.featurePool.components.seats_segment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.featurePool.components.seats_segment.adapter.PassengerSeatAdapter
import com.pellavan.app.featurePool.components.seats_segment.databinding.ItemFlightSeatsBinding
import com.pellavan.app.featurePool.components.seats_segment.model.SeatSegmentData
import com.pellavan.app.resources.R

class SeatsSegmentViewHolder(
    private val binding: ItemFlightSeatsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: SeatSegmentData,
        copies: List<Copy>
    ) {
        binding.apply {
            originCode = data.originCode
            destinationCode = data.destinationCode
            changeLabel = data.changeLabel

            // A new adapter is built on every bind, so a recycled holder never shows the previous
            // segment's passengers. The adapter gets the same copies list that bind received.
            itemFlightSeatsRv.adapter = PassengerSeatAdapter(copies).apply {
                submitList(data.passengersSeats)
            }

            // Toggles the passenger list and points the arrow to match the new state
            itemFlightSeatsClHeader.setOnSafeClickListener {
                itemFlightSeatsRv.isVisible(
                    itemFlightSeatsRv.visibility == View.GONE
                )
                // This reads the visibility after the call above, so the arrow shows the state the
                // list has just been given.
                if (itemFlightSeatsRv.visibility == View.GONE) {
                    itemFlightSeatsIvArrow.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    itemFlightSeatsIvArrow.setImageResource(R.drawable.ic_arrow_up)
                }
            }

            itemFlightSeatsTvChangeSeats.setOnSafeClickListener {
                // The click only calls the lambda that the caller put in the data. Seat changes
                // happen outside this holder.
                data.changeSeats()
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup
        ): SeatsSegmentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds item views to the parent itself.
            val binding = ItemFlightSeatsBinding.inflate(layoutInflater, parent, false)
            return SeatsSegmentViewHolder(binding)
        }
    }

}
