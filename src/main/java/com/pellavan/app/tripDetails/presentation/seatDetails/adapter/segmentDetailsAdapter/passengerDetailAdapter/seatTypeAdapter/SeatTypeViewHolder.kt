/*
 * Fills a seat row with two labels, one for the seat's brand and one for its position. Each label
 * is the text setCopyByTag returns for a tag looked up in the Copy list. Each when maps a known
 * enum value to one of the tag constants. Any other value maps to String.empty, so a row for an
 * unknown brand or type never keeps a recycled row's label.
 */
package com.pellavan.app.tripDetails.presentation.seatDetails.adapter.segmentDetailsAdapter.passengerDetailAdapter.seatTypeAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.enumerations.presentation.SeatType
import com.pellavan.app.extension.empty
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.tripDetails.databinding.ItemSeatTypeBinding

class SeatTypeViewHolder private constructor(
    private val binding: ItemSeatTypeBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(seat: Seat, copies: List<Copy>) {
        binding.apply {

            val brand = when (seat.brand) {
                BrandType.ECONOMY -> copies.setCopyByTag(BOOKER_LABEL_REGULAR_SEAT)
                BrandType.VIP -> copies.setCopyByTag(BOOKER_LABEL_VIP_SEAT)
                BrandType.EXTRA_SPACE -> copies.setCopyByTag(BOOKER_LABEL_SPACE_SEAT)
                else -> String.empty
            }
            val type = when (seat.type) {
                SeatType.AISLE -> copies.setCopyByTag(BOOKER_LABEL_AISLE_SEAT)
                SeatType.WINDOW -> copies.setCopyByTag(BOOKER_LABEL_WINDOW_SEAT)
                SeatType.MIDDLE -> copies.setCopyByTag(BOOKER_LABEL_MIDDLE_SEAT)
                else -> String.empty
            }
            // Both labels are assigned on every bind, including the String.empty fallback, so no
            // text carries over between seats.
            itemSeatTypeTvBrand.text = brand
            itemSeatTypeTvSeatType.text = type
        }
    }


    companion object {
        /**
         * The only way to create a holder, since the constructor is private. The row is inflated
         * against parent for layout params but left unattached for RecyclerView to add.
         */
        fun from(parent: ViewGroup) =
            SeatTypeViewHolder(
                ItemSeatTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        /**
         * These are the lookup keys passed to setCopyByTag, one for each brand and seat type that
         * bind handles explicitly.
         */
        const val BOOKER_LABEL_REGULAR_SEAT = "BOOKER_LABEL_REGULAR-SEAT"
        const val BOOKER_LABEL_SPACE_SEAT = "BOOKER_LABEL_SPACE-SEAT"
        const val BOOKER_LABEL_VIP_SEAT = "BOOKER_LABEL_VIP-SEAT"
        const val BOOKER_LABEL_AISLE_SEAT = "BOOKER_LABEL_AISLE-SEAT"
        const val BOOKER_LABEL_WINDOW_SEAT = "BOOKER_LABEL_WINDOW-SEAT"
        const val BOOKER_LABEL_MIDDLE_SEAT = "BOOKER_LABEL_MIDDLE-SEAT"

    }
}
