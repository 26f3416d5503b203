package com.pellavan.app.selectSeats.presentation.seatMap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.selectSeats.R

/** The labels beside the seat rows: the row numbers on one side, the exit-row marks on the other. */
/** Each item is a row number and its label. */
class RowIndicatorAdapter : ListAdapter<Pair<Int, String>, RowIndicatorAdapter.RowViewHolder>(object : DiffUtil.ItemCallback<Pair<Int, String>>() {
    override fun areItemsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = oldItem.first == newItem.first
    override fun areContentsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_seat_row_indicator, parent, false) as TextView)

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.label.text = getItem(position).second
    }

    class RowViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)
}
