package com.pellavan.app.search.presentation.flightSummary.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.search.databinding.FlightSummaryJourneyDetailsBinding
import com.pellavan.app.search.presentation.flightSummary.adapter.utils.setUpFirstSegment
import com.pellavan.app.search.presentation.flightSummary.adapter.utils.setUpSecondSegment
import com.pellavan.app.shared.search.domain.model.Journey

/**
 * One journey of the flight summary (flight_summary_journey_details): its itinerary rows are filled
 * by the FSJourneysVH* helpers from the journey, its travel type and stops, and the CMS copies.
 */
class FSJourneysViewHolder(val binding: FlightSummaryJourneyDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
    lateinit var journey: Journey
        private set
    var copies: List<Copy> = emptyList()
        private set
    val travelType: TravelType get() = journey.travelType
    val journeyStops: Int get() = journey.stops ?: 0

    fun bind(journey: Journey, copies: List<Copy>) {
        this.journey = journey
        this.copies = copies
        setUpFirstSegment()
        setUpSecondSegment()
    }
}
