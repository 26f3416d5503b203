/*
 * Builds the analytics product Bundle for one baggage option on a journey. It hands
 * fillAnalyticsParams the option's code, name and price, the fixed category "Baggage", the
 * journey's fare type, a brand and quantity 1.
 */
package com.pellavan.app.baggage.presentation.add_baggage.analytics

import android.os.Bundle
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.baggage.presentation.analytics.getItemBrand
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getFareOrBundleType

object AddBaggageAnalyticsUtils {

    /**
     * A null option passes null code, name and price through; the brand uses the first segment's
     * operating carrier, or an empty string without segments.
     */
    fun BookingJourney.getProduct(
        option: BookingOption?
    ): Bundle {
        return fillAnalyticsParams(
            option?.ssrCode,
            option?.name,
            "Baggage",
            fare.getFareOrBundleType(),
            getItemBrand(option, segments?.firstOrNull()?.operatingCarrier.orEmpty()),
            option?.price?.amount,
            1
        )
    }
}
