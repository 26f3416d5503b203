/*
 * Binds one row of the flight status subscription list, which is either a date header or a
 * subscription card. The holder keeps only the binding that from() inflated, so bindHeader and
 * bindItem do nothing on a holder of the other kind. bindItem loads a cover image for the arrival
 * station and finds the journey matching the subscription's stations. setUpShowDataSegment then
 * finds the matching segment and fills the scheduled times, status card, plane view and delay
 * texts, or clears them when there is none. Layover text and the click handler are set last.
 */
package com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.beginAnimation
import com.pellavan.app.androidExtensions.getRandomPositionImage
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setStatusFlightCv
import com.pellavan.app.androidExtensions.view.setTimeDelay
import com.pellavan.app.androidExtensions.view.setUpScales
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.OperatingStatusType
import com.pellavan.app.flightStatus.R
import com.pellavan.app.flightStatus.databinding.HeaderFlightStatusSubscriptionBinding
import com.pellavan.app.flightStatus.databinding.ItemFlightStatusSearchBinding
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model.SubscriptionItemParams
import com.pellavan.app.flightStatus.presentation.bindingAdapter.setHour
import com.pellavan.app.flightStatus.presentation.common.setUpStatusPlane
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.androidExtensions.view.getStatusFlight

class FlightStatusSearchViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Exactly one of these two is set, by whichever secondary constructor built the holder; the
     * other stays null for the holder's lifetime.
     */
    private var itemBinding: ItemFlightStatusSearchBinding? = null
    private var headerBinding: HeaderFlightStatusSubscriptionBinding? = null

    private constructor(binding: ItemFlightStatusSearchBinding) : this(binding.root) {
        itemBinding = binding
    }

    private constructor(binding: HeaderFlightStatusSubscriptionBinding) : this(binding.root) {
        headerBinding = binding
    }

    fun bindHeader(date: String) {
        headerBinding?.headerFlightStatusSubscriptionTvDate?.text = date
    }

    fun bindItem(params: SubscriptionItemParams) {
        itemBinding?.apply {
            subscription = params.subscription
            // The cover comes from the first station whose code equals the arrival station, at an
            // index chosen by getRandomPositionImage; getOrNull turns an out-of-range index into
            // null, and a missing station list or station also passes null.
            itemFlightStatusSearchIvCover.loadImageFromUrl(
                params.stations?.firstOrNull { it.code == params.subscription.arrivalStation }?.let {
                    it.galleryUrls.getOrNull(it.galleryUrls.getRandomPositionImage())
                }
            )

            // Only the first flightStatus entry and its first route are searched, and null
            // journeys are skipped. For example, with journeys [null, X→Y, A→B] and a subscription
            // from A to B, the third one is picked.
            val segmentData = params.subscription.flightStatus.firstOrNull()
            val journey = segmentData?.route?.firstOrNull()?.journeys?.filterNotNull()
                ?.firstOrNull {
                    it.origin.code == params.subscription.departureStation &&
                            it.destination.code == params.subscription.arrivalStation
                }

            // This runs even when no journey matched, so that a recycled row gets its time and
            // status views cleared.
            setUpShowDataSegment(
                journey = journey,
                subscription = params.subscription,
                minTimeToShowEstimatedTime = params.minTimeToShowEstimatedTime,
                copies = params.copies,
                lifecycleCoroutineScope = params.lifecycleCoroutineScope
            )

            // Layover text is set only when a journey matched; countSegments is null when the
            // journey has no segment list.
            journey?.apply {
                // The copy found by this tag is the receiver, so it reaches setUpScales as
                // copyScales.
                params.copies.setCopyByTag("GLOBAL_LABEL_NUMBER-LAYOVER").apply {
                    itemFlightStatusSearchTvScales.setUpScales(
                        travelType = travelType,
                        countSegments = segments?.size,
                        copyScales = this,
                        codeIATA = destination.code,
                        isTjx = isTJXFlight(journey)
                    )
                }
            }

            // The listener is set again on every bind, so it always reports the subscription
            // currently shown in this row.
            root.setOnSafeClickListener {
                params.onRowClick.invoke(params.subscription)
            }
        }
    }

    private fun setUpShowDataSegment(
        journey: Journey?,
        subscription: SubscriptionsData,
        minTimeToShowEstimatedTime: Long,
        copies: List<Copy>,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ) {
        // Picks the segment whose endpoints equal the subscription's stations. When none matches,
        // the time, status and delay views below are cleared and the status views are hidden.
        val segment = journey?.segments?.firstOrNull {
            it.origin.code == subscription.departureStation &&
                    it.destination.code == subscription.arrivalStation
        }

        itemBinding?.apply {
            if (segment != null) {
                // The status card is made visible again here because the no-segment branch leaves
                // it INVISIBLE on a row that may be reused.
                itemFlightStatusSearchMcvStatusTrip.visibility = View.VISIBLE
                setUpDepartureTime(itemFlightStatusSearchTvDepartureTime, segment)
                setUpArrivalTime(itemFlightStatusSearchTvArrivalTime, segment)

                itemFlightStatusSearchVsContentPlane.setUpStatusPlane(segment)

                // This call passes no delay TextViews; the call further down passes both delay
                // views with the same times and threshold.
                setTimeDelay(
                    operatingStatus = segment.operatingStatus,
                    scheduledDepartureTime = segment.departureTime.scheduledDepartureTime,
                    scheduledArrivalTime = segment.arrivalTime.scheduledArrivalTime,
                    estimatedDepartureTime = segment.departureTime.estimatedDepartureTime,
                    estimatedArrivalTime = segment.arrivalTime.estimatedArrivalTime,
                    actualDepartureTime = segment.departureTime.actualDepartureTime,
                    actualArrivalTime = segment.arrivalTime.actualArrivalTime,
                    minTimeToShowEstimatedTime = minTimeToShowEstimatedTime
                )

                itemFlightStatusSearchMcvStatusTrip.setStatusFlightCv(
                    operatingStatus = segment.operatingStatus,
                    textView = itemFlightStatusSearchTvTime,
                    imageView = itemFlightStatusSearchIvFlightCancelled
                )

                // The status text is assigned after setStatusFlightCv, so it replaces any text
                // that call put on the same TextView.
                itemFlightStatusSearchTvTime.text =
                    getStatusFlight(
                        operatingStatus = segment.operatingStatus,
                        scheduledDepartureTime = segment.departureTime.scheduledDepartureTime,
                        estimatedDepartureTime = segment.departureTime.estimatedDepartureTime,
                        actualArrivalTime = segment.arrivalTime.actualArrivalTime,
                        copies = copies,
                        context = itemFlightStatusSearchTvTime.context
                    )

                // Only delayed, on-time and in-flight segments animate the status card; any other
                // status does not.
                if (shouldShowAnimation(segment)) {
                    itemFlightStatusSearchMcvStatusTrip.beginAnimation(lifecycleCoroutineScope)
                }

                setTimeDelay(
                    operatingStatus = segment.operatingStatus,
                    scheduledDepartureTime = segment.departureTime.scheduledDepartureTime,
                    scheduledArrivalTime = segment.arrivalTime.scheduledArrivalTime,
                    estimatedDepartureTime = segment.departureTime.estimatedDepartureTime,
                    estimatedArrivalTime = segment.arrivalTime.estimatedArrivalTime,
                    actualDepartureTime = segment.departureTime.actualDepartureTime,
                    actualArrivalTime = segment.arrivalTime.actualArrivalTime,
                    textViewDepartureDelay = itemFlightStatusSearchTvDepartureDelayTime,
                    textViewArrivalDelay = itemFlightStatusSearchTvArrivalDelayTime,
                    minTimeToShowEstimatedTime = minTimeToShowEstimatedTime
                )
            } else {
                // No segment matched, so every time, status and delay text is cleared. The status
                // card becomes INVISIBLE and keeps its space, while the plane view becomes GONE
                // and takes none.
                itemFlightStatusSearchTvDepartureTime.text = null
                itemFlightStatusSearchTvArrivalTime.text = null
                itemFlightStatusSearchTvTime.text = null
                itemFlightStatusSearchTvDepartureDelayTime.text = null
                itemFlightStatusSearchTvArrivalDelayTime.text = null
                itemFlightStatusSearchMcvStatusTrip.visibility = View.INVISIBLE
                itemFlightStatusSearchVsContentPlane.root?.visibility = View.GONE
            }
        }
    }

    /**
     * A null segment or a null status is not in the list, so it gives false.
     */
    private fun shouldShowAnimation(segment: Segment?): Boolean =
        listOf(
            OperatingStatusType.DELAYED,
            OperatingStatusType.ON_TIME,
            OperatingStatusType.IN_FLIGHT
        ).contains(segment?.operatingStatus)

    /**
     * The row shows only the scheduled time; estimated and actual times are handled through
     * setTimeDelay and getStatusFlight.
     */
    private fun setUpDepartureTime(tvDeparture: TextView, segment: Segment) {
        tvDeparture.setHour(segment.departureTime.scheduledDepartureTime)
    }

    private fun setUpArrivalTime(tvArrival: TextView, segment: Segment) {
        tvArrival.setHour(segment.arrivalTime.scheduledArrivalTime)
    }

    /**
     * True when either end of the journey has the code TJX; the result is passed to setUpScales as
     * isTjx.
     */
    private fun isTJXFlight(journey: Journey): Boolean {
        return journey.destination.code == TJX || journey.origin.code == TJX
    }

    companion object {
        const val TJX = "TJX"

        fun from(parent: ViewGroup, viewType: Int): FlightStatusSearchViewHolder {
            val itemSubscriptionBinding: FlightStatusSearchViewHolder
            // The item layout id selects the subscription card, and every other view type inflates
            // the header layout. Both layouts are inflated without attaching to the parent, as
            // RecyclerView requires.
            if (viewType == R.layout.item_flight_status_search) {
                val binding = ItemFlightStatusSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                itemSubscriptionBinding = FlightStatusSearchViewHolder(binding)
            } else {
                val binding = HeaderFlightStatusSubscriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                itemSubscriptionBinding = FlightStatusSearchViewHolder(binding)
            }

            return itemSubscriptionBinding
        }
    }
}
