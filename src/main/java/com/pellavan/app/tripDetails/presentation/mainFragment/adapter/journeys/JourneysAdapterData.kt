/*
 * Groups the data and callbacks used to show booking journeys: display copies, passenger count,
 * flight status per segment, notification subscriptions, a lifecycle coroutine scope, and handlers
 * for check-in, boarding pass, payment, flex pass and journey selection.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys

import androidx.lifecycle.LifecycleCoroutineScope
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.flight_status.domain.entity.Segment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared_notifications.domain.entity.SubscriptionsData
import kotlinx.coroutines.Job

/**
 * As a data class, equality and copy() compare the lambdas and the scope by reference, so two
 * instances with new lambdas are never equal.
 */
data class JourneysAdapterData(
    val copies: List<Copy>,
    val passengersCount: Int,
    val segmentsFlightStatus: List<Pair<String, Segment>>,
    val minTimeToShowEstimatedTime: Long,
    val lifecycleScope: LifecycleCoroutineScope,
    val notificationSubscriptions: List<SubscriptionsData>,
    val callAddJob: (Job) -> Unit,
    val onCheckInButtonRowClick: (String) -> Unit,
    val onBoardingPassClick: (String) -> Unit,
    val didTapCompletePayment: () -> Unit,
    val checkInRestrictionAction: (String) -> Unit,
    val flexPassClickListener: () -> Unit,
    val executeBookingFull: (NextActionBookingFull) -> Unit,
    val onSelectedStatus: (BookingJourney) -> Unit
)
