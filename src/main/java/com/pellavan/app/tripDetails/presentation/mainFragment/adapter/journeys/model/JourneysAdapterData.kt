/*
 * Bundles content lists, passenger and flight-status data, booking identifiers, a coroutine scope
 * and a set of callbacks into one immutable value, so a consumer receives all its inputs and its
 * ways of reporting actions back in a single object.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.model

import androidx.lifecycle.LifecycleCoroutineScope
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.enumerations.presentation.DelayImpact
import com.pellavan.app.enumerations.presentation.NextActionBookingFull
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.sharedFlightStatus.domain.entity.Segment
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import kotlinx.coroutines.Job

/**
 * Only levelImpact has a default, so it alone may be omitted at construction. Generated equality
 * and copy cover every field, and lambdas and the scope compare by reference, so rebuilding with
 * fresh lambdas yields an unequal instance even when all data matches.
 */
data class JourneysAdapterData(
    val copies: List<Copy>,
    val messages: List<Message>,
    val images: List<ItemGroup>,
    val passengersCount: Int,
    val segmentsFlightStatus: List<Pair<String, Segment>>,
    val levelImpact: DelayImpact? = null,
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
    val originalDeviceTimeZone: String,
    val onSelectedStatus: (BookingJourney) -> Unit,
    val isLoadingFlightStatus: Boolean,
    val pnr: String,
    val lastName: String,
    val logoPartner: String?
)
