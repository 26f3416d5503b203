/*
 * Three nested RecyclerView adapters draw the cart. Each flight row gives its charge groups to a
 * new ChargesByFlightAdapter on its inner list, and each group row gives its lines to a new
 * ChargeDetailsAdapter. Rows set the binding's variables, then set visibilities directly, and call
 * executePendingBindings so the texts are written during the bind rather than on a later frame.
 * Each adapter holds the list it was given; showing other data needs a new adapter.
 */
package com.pellavan.app.cart.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.cart.databinding.ItemChargeDetailBinding
import com.pellavan.app.cart.databinding.ItemChargeFlightBinding
import com.pellavan.app.cart.databinding.ItemFlightCartBinding
import com.pellavan.app.cart.presentation.adapter.model.CartFlightsData
import com.pellavan.app.cart.presentation.adapter.model.ChargeDetailsData
import com.pellavan.app.cart.presentation.adapter.model.ChargesByFlightData

/** The cart's flights: each flight's stations, date, hour and type, then its charge groups. */
class CartFlightsAdapter(private val flights: List<CartFlightsData>) :
    RecyclerView.Adapter<CartFlightsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemFlightCartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFlightCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = flights.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list throws, so the item count and the list must stay in step.
        val flight = flights[position]
        holder.binding.apply {
            originName = flight.flightOriginName
            originCode = flight.flightOriginInitials
            destinationName = flight.flightDestinationName
            destinationCode = flight.flightDestinationInitials
            date = flight.flightDate
            hour = flight.flightHour
            flightType = flight.flightType
            // A fresh inner adapter on each bind, since a reused holder may still show another
            // flight's groups.
            itemFlightCartRvCharges.adapter = ChargesByFlightAdapter(flight.chargesByFlightData)
            // Writing the texts now lets a reused row be measured with this flight's values rather
            // than the previous ones.
            executePendingBindings()
        }
    }
}

/** Charge groups (fare, bags, seats, extras): name, total, the total before discounts, and the lines when shown. */
class ChargesByFlightAdapter(private val groups: List<ChargesByFlightData>) :
    RecyclerView.Adapter<ChargesByFlightAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChargeFlightBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChargeFlightBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = groups[position]
        holder.binding.apply {
            title = group.groupName
            amount = group.amount
            discount = group.originalAmount
            // Visibility is set both ways because holders are reused: a row that hid the discount
            // for one group must show it again for the next.
            itemChargeFlightTvDiscount.visibility = if (group.originalAmount == null) View.GONE else View.VISIBLE
            itemChargeFlightRvDetails.visibility = if (group.chargeDetailsData.isNullOrEmpty()) View.GONE else View.VISIBLE
            // orEmpty gives a null list an empty adapter; the list is hidden in that case anyway.
            itemChargeFlightRvDetails.adapter = ChargeDetailsAdapter(group.chargeDetailsData.orEmpty())
            executePendingBindings()
        }
    }
}

/** The lines of a charge group: name, quantity and amount (a discount shows with a minus sign). */
class ChargeDetailsAdapter(private val details: List<ChargeDetailsData>) :
    RecyclerView.Adapter<ChargeDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChargeDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChargeDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = details.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = details[position]
        holder.binding.apply {
            title = detail.name
            multiplier = detail.quantity
            // For example, an amount of "12,00" with isDiscount true shows as "-12,00"; the data
            // keeps the text without the sign.
            amount = if (detail.isDiscount) "-${detail.amount}" else detail.amount
            // The multiplier text is still bound when quantity is null; hiding the view is what
            // keeps it off screen.
            itemChargeDetailTvMultiplier.visibility = if (detail.quantity == null) View.GONE else View.VISIBLE
            executePendingBindings()
        }
    }
}
