/*
 * Holds one booking rule read as a raw type string plus an enabled flag, and maps it either to a
 * domain rule or to a stored row owned by a booking or a journey.
 */
package com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull

import com.pellavan.app.database.entities.booking.BookingRulesEntity
import com.pellavan.app.database.entities.booking.JourneyRulesEntity
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingRule
import kotlinx.serialization.Serializable

@Serializable
data class BookingRuleDto(
    val type: String,
    val isEnabled: Boolean,
) {
    /**
     * The raw string becomes a BookingRuleType through BookingRuleType.toBookingRuleType.
     */
    fun toBookingRule() = BookingRule(
        type = BookingRuleType.toBookingRuleType(type),
        isEnabled = isEnabled
    )

    /**
     * The caller's bookingId ties the row to its booking.
     */
    fun toBookingRulesEntity(bookingId: String) = BookingRulesEntity(
        type = BookingRuleType.toBookingRuleType(type),
        isEnabled = isEnabled,
        bookingId = bookingId
    )

    /**
     * Journey counterpart of the booking row above, keyed by journeyId.
     */
    fun toJourneyRulesEntity(journeyId: String) = JourneyRulesEntity(
        type = BookingRuleType.toBookingRuleType(type),
        isEnabled = isEnabled,
        journeyId = journeyId
    )

}
