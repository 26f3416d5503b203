/*
 * Renders one passenger row. It shows the passenger's name, a seat-number badge styled by seat
 * brand, and a card stroke and name colour that reflect selection. bind picks the seat to show: a
 * user-chosen seatSelected wins over the purchased seat for the row's segment, and with neither
 * the badge is hidden. Every path sets the badge's visibility, so a recycled view never keeps the
 * previous passenger's seat. Taps are forwarded only while the row is not selected.
 */
package com.pellavan.app.selectSeats.presentation.adapter.passengers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.getColorFromResource
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.resources.R
import com.pellavan.app.seats.domain.model.shared.Passenger
import com.pellavan.app.selectSeats.databinding.ItemPassengerBinding
import com.pellavan.app.selectSeats.presentation.adapter.passengers.model.PassengerWithSegment

class PassengerViewHolder private constructor(private val binding: ItemPassengerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup): PassengerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPassengerBinding.inflate(inflater, parent, false)
            return PassengerViewHolder(binding)
        }
    }

    fun bind(
        position: Int,
        passengerWithSegment: PassengerWithSegment,
        action: (Passenger, Int) -> Unit
    ) {
        binding.run {
            itemPassengerTvName.text = passengerWithSegment.passenger.fullName
            // Reassigning the listener on every bind replaces the one left by the previous item on
            // a recycled view.
            root.setOnClickListener {
                // isSelected is read when the tap happens, so a tap on the currently selected row
                // is ignored.
                if (passengerWithSegment.isSelected.not())
                    action(passengerWithSegment.passenger, position)
            }

            // Inicializamos asientos
            if (passengerWithSegment.seatSelected == null) {
                // The purchased seat is a fallback used only when the user has not picked a seat.
                setupSeatInitial(
                    passengerWithSegment.passenger,
                    passengerWithSegment.keySegment,
                    passengerWithSegment.isSelected
                )
            }

            // Asiento seleccionado por el usuario
            passengerWithSegment.seatSelected?.let {
                // A user-chosen seat is styled with the row's current selection state.
                showSeatNumber(it.number, it.brand, passengerWithSegment.isSelected)
            }

            // Runs after the badge styling and affects only the card stroke and the name colour.
            if (passengerWithSegment.isSelected) {
                drawSelected()
            } else {
                drawUnselected()
            }
        }
    }

    private fun setupSeatInitial(passenger: Passenger, keySegment: String, isSelected: Boolean) {
        // Takes the first purchased seat whose segmentKey matches this row's segment. If none
        // matches, the badge is hidden.
        passenger.purchasedSeats.find { it.segmentKey == keySegment }.let {
            if (it != null) {
                showSeatNumber(it.number, it.brand, isSelected)
            } else {
                binding.itemPassengerTvNumber.gone()
            }
        }
    }

    private fun showSeatNumber(
        seatNumber: String,
        seatBrand: BrandType,
        isSelected: Boolean
    ) {
        binding.run {
            itemPassengerTvNumber.text = seatNumber
            itemPassengerTvNumber.visible()

            // Only EXTRA_SPACE looks at isSelected; for example, a selected EXTRA_SPACE seat gets
            // shape_seat_space_selected. Any other brand hides the badge even though its text was
            // already set.
            when (seatBrand) {
                BrandType.VIP -> {
                    setStyleSeat(R.drawable.shape_seat_vip, R.color.white)
                }
                BrandType.EXTRA_SPACE -> {
                    setStyleSeat(
                        if (isSelected) R.drawable.shape_seat_space_selected
                        else R.drawable.shape_seat_space,
                        R.color.white
                    )
                }
                BrandType.ECONOMY -> {
                    setStyleSeat(R.drawable.shape_seat_economy, R.color.mine_shaft_500)
                }
                else -> {
                    binding.itemPassengerTvNumber.gone()
                }
            }
        }
    }

    /**
     * textColor is a colour resource id, resolved through the view's context.
     */
    private fun setStyleSeat(resId: Int, textColor: Int) {
        binding.run {
            itemPassengerTvNumber.setBackgroundResource(resId)
            itemPassengerTvNumber.setTextColor(root.context.getColorFromResource(textColor))
        }
    }

    /**
     * Selected rows get a stroke of dimen_size_01 and the english_holly name colour.
     */
    private fun drawSelected() {
        draw(R.dimen.dimen_size_01, R.color.english_holly)
    }

    /**
     * Unselected rows get a dimen_size_0 stroke and the silver_chalice name colour.
     */
    private fun drawUnselected() {
        draw(R.dimen.dimen_size_0, R.color.silver_chalice)
    }

    private fun draw(strokeWidthValue: Int, textColorValue: Int) {
        binding.run {
            with(itemPassengerCvContent) {
                strokeWidth = resources.getDimensionPixelSize(strokeWidthValue)
                // The content background is tinted white in both states, so only the stroke and
                // the name colour tell the states apart.
                itemPassengerContent.background.setTint(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }

            itemPassengerTvName.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    textColorValue
                )
            )
        }
    }
}
