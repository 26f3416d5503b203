/*
 * Binds each seat to a card that shows its number, coloured by the cell state the map fragment
 * worked out. DiffUtil matches cells by seat key and redraws a cell only when its seat or state
 * changed, so resubmitting the list after a pick repaints only the seats that moved between free,
 * mine and taken. A tap hands the seat to the callback, which decides what the tap means.
 */
package com.pellavan.app.selectSeats.presentation.seatMap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.resources.R as ResourcesR
import com.pellavan.app.selectSeats.R
import com.pellavan.app.seats.domain.model.SeatInformative

/** One cell of the seat map: the seat and whether it is free, held by a passenger of this basket or taken. */
data class SeatCell(val seat: SeatInformative, val state: State) {
    /**
     * The map fragment sets this, and MINE is chosen before TAKEN when both would apply.
     */
    enum class State { FREE, MINE, TAKEN }
}

class SeatAdapter(private val onSeat: (SeatInformative) -> Unit) :
    ListAdapter<SeatCell, SeatAdapter.SeatViewHolder>(object : DiffUtil.ItemCallback<SeatCell>() {
        override fun areItemsTheSame(oldItem: SeatCell, newItem: SeatCell) = oldItem.seat.seatKey == newItem.seat.seatKey
        override fun areContentsTheSame(oldItem: SeatCell, newItem: SeatCell) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_seat, parent, false) as MaterialCardView)

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) = holder.bind(getItem(position), onSeat)

    class SeatViewHolder(private val card: MaterialCardView) : RecyclerView.ViewHolder(card) {
        // Fails when the card is inflated if the layout lacks this id, not later during a bind.
        private val number: TextView = requireNotNull(card.findViewById(R.id.item_seat_initialsTv))

        fun bind(cell: SeatCell, onSeat: (SeatInformative) -> Unit) {
            number.text = cell.seat.number
            // Taken and mine use fixed colours; a free seat is coloured by its level, with VIP set
            // apart from every other level.
            val colour = when (cell.state) {
                SeatCell.State.TAKEN -> ResourcesR.color.silver_chalice
                SeatCell.State.MINE -> ResourcesR.color.english_holly
                SeatCell.State.FREE -> when (cell.seat.brand) {
                    BrandType.VIP -> ResourcesR.color.mine_shaft_500
                    else -> ResourcesR.color.white
                }
            }
            card.setCardBackgroundColor(ContextCompat.getColor(card.context, colour))
            // Taken seats stay clickable, because the view model answers the tap; for a seat held
            // in the basket, the answer is removal.
            card.setOnClickListener { onSeat(cell.seat) }
        }
    }
}
