/*
 * Renders one passenger's seat tile. The brand sets the tile colour, and Economy also gets dark
 * number text and a grey stroke. An empty seat number switches the tile to an unassigned look: the
 * number is hidden, an add icon is shown, and the description is replaced by copy looked up by
 * tag. A filled seat number shows the number, hides the icon and sets the stroke width to zero.
 * The seat-state block runs after the brand block, so its stroke call is applied last.
 */
package com.pellavan.app.featurePool.components.seats_segment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.featurePool.components.seats_segment.databinding.ItemPassengerSeatBinding
import com.pellavan.app.featurePool.components.seats_segment.model.PassengerSeatData
import com.pellavan.app.resources.R

class PassengerSeatViewHolder(
    private val binding: ItemPassengerSeatBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: PassengerSeatData,
        copies: List<Copy>

    ) {
        binding.apply {
            passengerName = data.name
            seatNumber = data.seatNumber
            seatDescription = data.description

            itemPassengerSeatCvSeat.setBackgroundColorRes(
                when (data.brand) {
                    BrandType.VIP -> {
                        R.color.bay_of_many
                    }
                    BrandType.EXTRA_SPACE -> {
                        R.color.chateau_green
                    }
                    BrandType.ECONOMY -> {
                        itemPassengerSeatTvNumber.setTextColorRes(R.color.onix)
                        itemPassengerSeatCvSeat.setUpStroke(R.color.silver_chalice)
                        R.color.white
                    }
                    else -> R.color.white
                }
            )

            // An empty string marks an unassigned seat. For example, a seat number of "" hides the
            // number and shows the add icon.
            if (data.seatNumber.isEmpty()) {
                itemPassengerSeatTvNumber.gone()
                itemPassengerSeatIvAdd.visible()
                seatDescription = copies.setCopyByTag(BOOKER_LABEL_NO_SEAT_ASSIGNED)
                itemPassengerSeatCvSeat.setUpStroke(R.color.alto, R.dimen.dimen_size_02)
            } else {
                itemPassengerSeatTvNumber.visible()
                itemPassengerSeatIvAdd.gone()
                itemPassengerSeatCvSeat.setUpStroke(strokeWidth = R.dimen.dimen_size_0)
            }
        }
    }

    companion object {

        /**
         * This is the tag used to find the no-seat copy in the list passed to bind.
         */
        private const val BOOKER_LABEL_NO_SEAT_ASSIGNED = "BOOKER_LABEL_NO-SEAT-ASSIGNED"

        fun from(parent: ViewGroup): PassengerSeatViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPassengerSeatBinding.inflate(layoutInflater, parent, false)
            return PassengerSeatViewHolder(binding)
        }
    }

}
