/*
 * Binds a leg's journeys to cards and keeps at most one card's details open through the
 * itemSelected flag on the shared FRJourneyData items. Each holder gets showOrHideDetails as its
 * callback, so a tap comes back here with a position. The adapter then clears the flag on any
 * other open item, flips this one, and redraws each changed row with notifyItemChanged. The rebind
 * reads the flag back.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.search.databinding.FlightResultsJourneyBinding
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.model.FRJourneyData
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.model.FRJourneysResources

/**
 * The journeys of one leg as cards. One card's details are open at a time: opening a card closes the
 * one open, and [actionArrow] is told of each opening.
 */
class FRJourneysAdapter(
    private val journeys: List<FRJourneyData>,
    private val resources: FRJourneysResources,
    private val actionArrow: () -> Unit,
) : RecyclerView.Adapter<FRJourneysViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FRJourneysViewHolder(
        FlightResultsJourneyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        resources,
        ::showOrHideDetails,
    )

    override fun getItemCount(): Int = journeys.size

    override fun onBindViewHolder(holder: FRJourneysViewHolder, position: Int) = holder.bind(journeys[position])

    private fun showOrHideDetails(position: Int) {
        // A position outside the list, such as -1, does nothing.
        val data = journeys.getOrNull(position) ?: return
        // Taken before the loop. For a card already open it is false, so the tap closes that card
        // and actionArrow is not called.
        val opening = !data.itemSelected
        journeys.forEachIndexed { index, other ->
            if (other.itemSelected && index != position) {
                other.itemSelected = false
                notifyItemChanged(index)
            }
        }
        data.itemSelected = opening
        notifyItemChanged(position)
        if (opening) actionArrow()
    }
}
