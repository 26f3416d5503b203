/*
 * Binds each SelectFlightModel in legs to one row showing its number, codes and formatted day.
 * Taps report the row's current adapter position, which the fragment uses as the leg index.
 */
package com.pellavan.app.booking.presentation.multiDestination.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.R
import com.pellavan.app.androidExtensions.date.rangeDateWithoutPassengerCountToStringFormat
import com.pellavan.app.booking.presentation.multiDestination.model.SelectFlightModel

/** The legs of the multi-city form; a tap on a leg's origin, destination or day opens that picker for the leg. */
class MultiCityLegsAdapter(
    private val onOrigin: (Int) -> Unit,
    private val onDestination: (Int) -> Unit,
    private val onDate: (Int) -> Unit,
) : RecyclerView.Adapter<MultiCityLegsAdapter.LegViewHolder>() {

    /**
     * Every assignment redraws all rows; the fragment always passes a fresh copy, so no in-place
     * change bypasses this.
     */
    var legs: List<SelectFlightModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = legs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegViewHolder =
        LegViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_multi_city_leg_booking, parent, false))

    override fun onBindViewHolder(holder: LegViewHolder, position: Int) {
        val leg = legs[position]
        with(holder.itemView) {
            // Rows are numbered from 1, so position 0 shows as leg 1.
            requireViewById<TextView>(R.id.item_multi_city_leg_booking_tv_title).text =
                context.getString(R.string.multi_city_leg_booking, position + 1)
            requireViewById<TextView>(R.id.item_multi_city_leg_booking_tv_origin).apply {
                text = leg.originCode
                // bindingAdapterPosition is read at tap time rather than bind time, so a row that
                // moved reports its current index, and a row that was removed reports a negative
                // one.
                setOnClickListener { onOrigin(holder.bindingAdapterPosition) }
            }
            requireViewById<TextView>(R.id.item_multi_city_leg_booking_tv_destination).apply {
                text = leg.destinationCode
                setOnClickListener { onDestination(holder.bindingAdapterPosition) }
            }
            requireViewById<TextView>(R.id.item_multi_city_leg_booking_tv_date).apply {
                // With no day the text is empty; a set day is formatted as a single date with no
                // end date.
                text = leg.dateSelected?.let { rangeDateWithoutPassengerCountToStringFormat(context, it, null) }.orEmpty()
                setOnClickListener { onDate(holder.bindingAdapterPosition) }
            }
        }
    }

    class LegViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
