/*
 * Binds one Option row to a passenger's name and a quantity stepper that runs from 0 up to the
 * option's limit. bind finds the passenger by key and shows the stored quantity, then wires the
 * remove and add buttons. Each accepted step writes the new count back into the shared passenger
 * object and then calls the callback with the journey list. After every click, both buttons are
 * set again from the current count.
 */
package com.pellavan.app.search.presentation.extra.quantityPerPassengerAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ItemQuantityPerPassengerBinding
import com.pellavan.app.search.presentation.extra.models.JourneyWithQuantity
import com.pellavan.app.search.presentation.extra.models.PassengerWithQuantity
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option

internal class QuantityPerPassengerViewHolder private constructor(
    private val binding: ItemQuantityPerPassengerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        option: Option,
        passengersWithQuantity: List<PassengerWithQuantity>?,
        journeysWithQuantity: List<JourneyWithQuantity>?,
        onJourneyWithQuantityRowClick: (List<JourneyWithQuantity>?) -> Unit,
    ) {
        // Matches on passengerKey. If there is no list or no match, the safe calls below skip
        // every write-back.
        val passengerWithQuantity = passengersWithQuantity?.firstOrNull { passengerWithQuantity ->
            passengerWithQuantity.passengerKey == option.passengerKey
        }

        val passengerFullName = "${passengerWithQuantity?.firstName} ${passengerWithQuantity?.lastName}"
        // Both click listeners capture this var, so each click starts from the count the previous
        // click left. It starts at 1 when no passenger is found.
        var quantity = passengerWithQuantity?.quantity ?: 1

        binding.apply {
            setQuantityText(quantity.toString())
            itemQuantityPerPassengerTvFullName.text = passengerFullName
            setUpRemoveButton(quantity)
            setUpAddButton(quantity, option.limit)

            itemQuantityPerPassengerIbRemove.setOnClickListener {
                // Example: at 1, a click goes to 0, stores 0, notifies, and disables remove. At 0,
                // a click changes nothing but still refreshes the buttons.
                if (quantity > 0) {
                    quantity--
                    setQuantityText(quantity.toString())
                    passengerWithQuantity?.quantity = quantity
                    onJourneyWithQuantityRowClick(journeysWithQuantity)
                }
                setUpRemoveButton(quantity)
                setUpAddButton(quantity, option.limit)
            }

            itemQuantityPerPassengerIbAdd.setOnClickListener {
                // Example: with limit 3 and quantity 2, one click gives 3, and the add button
                // turns silver and is disabled.
                if (quantity < option.limit) {
                    quantity++
                    setQuantityText(quantity.toString())
                    passengerWithQuantity?.quantity = quantity
                    onJourneyWithQuantityRowClick(journeysWithQuantity)
                }
                setUpRemoveButton(quantity)
                setUpAddButton(quantity, option.limit)
            }
        }
    }

    private fun setUpRemoveButton(quantity: Int) {
        binding.itemQuantityPerPassengerIbRemove.isEnabled = quantity != 0
    }

    private fun setUpAddButton(quantity: Int, limit: Int) {
        binding.itemQuantityPerPassengerIbAdd.apply {
            if (quantity == limit) {
                setImageResource(R.drawable.ic_add_silver)
                isEnabled = false
            } else {
                setImageResource(R.drawable.ic_add_green)
                isEnabled = true
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): QuantityPerPassengerViewHolder {
            val binding = ItemQuantityPerPassengerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return QuantityPerPassengerViewHolder(
                binding = binding,
            )
        }
    }
}
