package com.pellavan.app.search.presentation.flightResults

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.search.R
import com.pellavan.app.shared.search.domain.model.Journey
import java.text.SimpleDateFormat
import java.util.Locale

/** The journeys of one leg: flight number and times, and a button per fare with its price. */
class FRJourneysAdapter(
    private val journeys: List<Journey>,
    private val currencySymbol: String,
    private val onFareSelected: (journey: Journey, fareIndex: Int) -> Unit
) : RecyclerView.Adapter<FRJourneysAdapter.FRJourneysViewHolder>() {

    class FRJourneysViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FRJourneysViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_journey_booking, parent, false)
    )

    override fun getItemCount(): Int = journeys.size

    override fun onBindViewHolder(holder: FRJourneysViewHolder, position: Int) {
        val journey = journeys[position]
        val time = SimpleDateFormat("HH:mm", Locale.US)
        val segment = journey.segments.firstOrNull()
        holder.itemView.requireViewById<TextView>(R.id.item_journey_booking_tv_flight).text =
            "${segment?.carrierCode.orEmpty()}${segment?.flightNumber.orEmpty()}  " +
                "${journey.departureDate?.let(time::format).orEmpty()} - ${journey.arrivalDate?.let(time::format).orEmpty()}"
        val fares = holder.itemView.requireViewById<LinearLayout>(R.id.item_journey_booking_ll_fares)
        fares.removeAllViews()
        journey.fares.forEachIndexed { index, fare ->
            fares.addView(Button(holder.itemView.context).apply {
                text = "%s %s%.2f".format(fare.fareType.name, currencySymbol, fare.price?.amount ?: 0.0)
                setOnClickListener { onFareSelected(journey, index) }
            })
        }
    }
}
