/*
 * Binds one journey row of the flight results list. Only the first segment drives the status
 * label, delay times, status card, plane graphic, layover label and the optional animation. The
 * journey itself goes to the data binding and to the row click. The animation depends on the
 * subscription list in the params, which is why the adapter rebinds rows when subscriptions
 * change. Instances are created through from, which inflates the row layout.
 */
package com.pellavan.app.flightStatus.presentation.results.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.beginAnimation
import com.pellavan.app.androidExtensions.containsJourney
import com.pellavan.app.androidExtensions.view.getStatusFlight
import com.pellavan.app.androidExtensions.view.setStatusFlightCv
import com.pellavan.app.androidExtensions.view.setTimeDelay
import com.pellavan.app.androidExtensions.view.setUpScales
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.OperatingStatusType
import com.pellavan.app.flightStatus.databinding.ItemFlightStatusResultBinding
import com.pellavan.app.flightStatus.presentation.common.isTJXFlight
import com.pellavan.app.flightStatus.presentation.common.setUpStatusPlane
import com.pellavan.app.flightStatus.presentation.results.model.ResultViewHolderParams
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

class FlightStatusResultViewHolder(
    private var binding: ItemFlightStatusResultBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        params: ResultViewHolderParams
    ) {
        val segmentData = params.data.segments?.firstOrNull()
        binding.setJourney(params.data)
        // Set again on every bind and captures this bind's journey, so a recycled row reports the
        // journey it currently shows.
        binding.root.setOnClickListener {
            params.onActionClickListener.invoke(params.data)
        }

        // If segments is null or empty, none of the segment-driven views below are set.
        segmentData?.let { item ->
            binding.itemFlightStatusResultTvStatusTrip.text = getStatusFlight(
                item.operatingStatus,
                item.departureTime.scheduledDepartureTime,
                item.departureTime.estimatedDepartureTime,
                item.arrivalTime.actualArrivalTime,
                params.copies,
                binding.itemFlightStatusResultTvStatusTrip.context
            )

            setTimeDelay(
                item.operatingStatus,
                item.departureTime.scheduledDepartureTime,
                item.arrivalTime.scheduledArrivalTime,
                item.departureTime.estimatedDepartureTime,
                item.arrivalTime.estimatedArrivalTime,
                item.departureTime.actualDepartureTime,
                item.arrivalTime.actualArrivalTime,
                binding.itemFlightStatusResultTvDepartureTimeDelay,
                binding.itemFlightStatusResultTvArrivalTimeDelay,
                params.minTimeToShowEstimatedTime
            )

            binding.itemFlightStatusResultMcvStatusTrip.setStatusFlightCv(
                item.operatingStatus,
                binding.itemFlightStatusResultTvStatusTrip,
                binding.itemFlightStatusResultIvFlightCancelled
            )

            // Example: a DELAYED segment on a subscribed journey animates. The same segment on an
            // unsubscribed journey does not animate, and neither does a subscribed journey whose
            // status is outside the three listed.
            if (shouldShowAnimation(item, params.notificationSubscriptions, params.data)) {
                binding.itemFlightStatusResultMcvStatusTrip.beginAnimation(params.lifecycleScope)
            }

            binding.itemFlightStatusResultVsContentPlane.setUpStatusPlane(item)
            // Uses the whole journey's segment count but only the first segment's destination
            // code.
            binding.itemFlightStatusResultTvScales.setUpScales(
                params.data.travelType,
                params.data.segments?.size,
                params.copies.setCopyByTag("GLOBAL_LABEL_NUMBER-LAYOVER"),
                item.destination.code,
                params.data.isTJXFlight()
            )
        }
    }

    /**
     * True only when the segment status is one of the three listed and the journey appears in the
     * given subscriptions.
     */
    private fun shouldShowAnimation(segment: Segment, notificationSubscriptions: List<SubscriptionsData>, journey: Journey) = listOf(
        OperatingStatusType.DELAYED,
        OperatingStatusType.ON_TIME,
        OperatingStatusType.IN_FLIGHT,
    ).contains(segment.operatingStatus) &&
        notificationSubscriptions.containsJourney(journey)


    companion object {
        fun from(
            parent: ViewGroup
        ): FlightStatusResultViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            return FlightStatusResultViewHolder(
                ItemFlightStatusResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
