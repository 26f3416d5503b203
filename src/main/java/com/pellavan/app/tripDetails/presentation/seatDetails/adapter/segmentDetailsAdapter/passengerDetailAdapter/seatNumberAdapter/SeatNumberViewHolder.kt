/*
 * Draws one seat as a card whose fill, outline and number colour follow the seat's brand. bind
 * sets the card and the text on every call, including the stroke width, because a recycled holder
 * keeps whatever the previous seat set. The constructor is private, so holders are built only
 * through from, which inflates the row layout.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.seatNumberAdapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.tripDetails.databinding.ItemSeatNumberBinding

class SeatNumberViewHolder private constructor(
    private val binding: ItemSeatNumberBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(seat: Seat) {
        binding.apply {

            with(itemSeatNumberCvSeat) {
                // Any brand other than the three named falls back to the same green as
                // EXTRA_SPACE.
                val color = when (seat.brand) {
                    BrandType.ECONOMY -> context.getColor(R.color.white)
                    BrandType.VIP -> context.getColor(R.color.bay_of_many)
                    BrandType.EXTRA_SPACE -> context.getColor(R.color.chateau_green)
                    else -> context.getColor(R.color.chateau_green)
                }
                setCardBackgroundColor(color)
                // Economy seats are white, so they get an outline
                if (seat.brand == BrandType.ECONOMY) {
                    strokeWidth = 2
                    setStrokeColor(
                        ColorStateList.valueOf(
                            context.getColor(R.color.gallery)
                        )
                    )
                } else {
                    // Without this reset, a holder recycled from an economy seat would keep its 2
                    // px outline.
                    strokeWidth = 0
                }
            }


            with(itemSeatNumberTvNumber) {
                text = seat.seatNumber
                // Only the white economy card gets dark text. Every other brand, unknown ones
                // included, gets white text over its coloured card.
                val color = when (seat.brand) {
                    BrandType.ECONOMY -> context.getColor(R.color.mine_shaft_400)
                    BrandType.VIP -> context.getColor(R.color.white)
                    BrandType.EXTRA_SPACE -> context.getColor(R.color.white)
                    else -> context.getColor(R.color.white)
                }
                setTextColor(color)
            }
        }
    }


    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself. The parent only
         * supplies layout params.
         */
        fun from(parent: ViewGroup) =
            SeatNumberViewHolder(
                ItemSeatNumberBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
