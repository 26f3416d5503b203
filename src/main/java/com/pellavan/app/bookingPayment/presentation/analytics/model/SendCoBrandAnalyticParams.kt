/*
 * Holds an analytics manager together with the event data for a co-brand analytic, so callers pass
 * one value; bookingFare may be null.
 */
package com.pellavan.app.bookingPayment.presentation.analytics.model

import com.pellavan.app.analytics.presentation.AnalyticsManager
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare

/**
 * Only the last three fields have defaults (false, false and null), so callers may omit them.
 */
data class SendCoBrandAnalyticParams(
    val isCoBrandVivaPlus: Boolean,
    val bookingFare: BookingFare?,
    val analyticsManager: AnalyticsManager,
    val eventType: String,
    val isView: Boolean = false,
    val isFromModal: Boolean = false,
    val action: String? = null
)
