/*
 * Lists a segment's seat levels as name-and-price labels and hands a tapped level to the callback.
 * DiffUtil identifies items by brand type and redraws an item when any field of its model differs,
 * so two levels with the same brand type would be treated as the same item.
 */
package com.pellavan.app.selectSeats.presentation.seatMap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.seats.domain.model.SeatTypeModel
import com.pellavan.app.selectSeats.R
import java.util.Locale

/** The seat levels of a segment with their from-price; tapping one opens its quick selection. */
class SeatLevelAdapter(private val onLevel: (SeatTypeModel) -> Unit) :
    ListAdapter<SeatTypeModel, SeatLevelAdapter.SeatLevelViewHolder>(object : DiffUtil.ItemCallback<SeatTypeModel>() {
        override fun areItemsTheSame(oldItem: SeatTypeModel, newItem: SeatTypeModel) = oldItem.brandType == newItem.brandType
        override fun areContentsTheSame(oldItem: SeatTypeModel, newItem: SeatTypeModel) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeatLevelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_seat_level, parent, false))

    override fun onBindViewHolder(holder: SeatLevelViewHolder, position: Int) = holder.bind(getItem(position), onLevel)

    class SeatLevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val label: TextView = requireNotNull(view.findViewById(R.id.item_seat_level_tv))

        fun bind(level: SeatTypeModel, onLevel: (SeatTypeModel) -> Unit) {
            // Formats with two decimals and a dot regardless of locale and no currency, e.g. name
            // "Extra" with price 12.5 gives "Extra 12.50".
            label.text = String.format(Locale.US, "%s %.2f", level.name.orEmpty(), level.price)
            // The listener is set again on every bind, so a recycled row reports its current
            // level.
            itemView.setOnClickListener { onLevel(level) }
        }
    }
}
