/*
 * Feeds string values to the enum readers of statuses and kinds and checks that each maps to the
 * expected constant. This includes values outside the known set, which fall back to UNKNOWN. It
 * also round-trips every boarding pass status through the Room type converter. No Android runtime
 * or Koin is involved; these are plain JVM tests.
 */
package com.pellavan.app.enumerations

import com.pellavan.app.database.typeConverters.BoardingPassStatusTypeConverter
import com.pellavan.app.enumerations.presentation.BasketStatusType
import com.pellavan.app.enumerations.presentation.BoardingPassStatusType
import com.pellavan.app.enumerations.presentation.CountryAbbreviationType
import com.pellavan.app.enumerations.presentation.DirectionType
import com.pellavan.app.enumerations.presentation.NotificationType
import com.pellavan.app.enumerations.presentation.OperatingStatus
import com.pellavan.app.enumerations.presentation.StatusType
import com.pellavan.app.enumerations.presentation.TripType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The readers of the API's statuses and kinds, fed the values the stand-ins send (stubs/server/...Routes). */
class StatusReadersTest {

    @Test
    fun `a boarding pass reads its status, and a stored status reads back without throwing`() {
        assertEquals(BoardingPassStatusType.ISSUED, BoardingPassStatusType.toBoardingPassStatusType("ISSUED"))
        assertEquals(BoardingPassStatusType.NOT_ISSUED, BoardingPassStatusType.toBoardingPassStatusType("NOT_ISSUED"))
        val converter = BoardingPassStatusTypeConverter()
        // Every constant must survive conversion to the stored primitive and back, so a constant
        // without a matching reader case fails here.
        for (status in BoardingPassStatusType.entries) {
            assertEquals(status, converter.toBoardingPassStatusType(converter.toPrimitiveType(status)))
        }
        // A stored value that no constant matches reads as UNKNOWN instead of throwing.
        assertEquals(BoardingPassStatusType.UNKNOWN, converter.toBoardingPassStatusType("VOIDED"))
    }

    @Test
    fun `a flight reads its operating status`() {
        // DIVERTED has no constant of its own and reads as UNKNOWN.
        assertEquals(
            listOf(OperatingStatus.ON_TIME, OperatingStatus.DELAYED, OperatingStatus.IN_FLIGHT, OperatingStatus.ARRIVED, OperatingStatus.UNKNOWN),
            listOf("ON_TIME", "DELAYED", "IN_FLIGHT", "ARRIVED", "DIVERTED").map { OperatingStatus.toOperatingStatus(it) }
        )
    }

    @Test
    fun `a trip reads its kind and a basket its status`() {
        assertEquals(TripType.ROUND_TRIP, TripType.toTripType("ROUND_TRIP"))
        assertEquals(TripType.ONE_WAY, TripType.toTripType("ONE_WAY"))
        // Basket statuses arrive in title case, unlike the upper-case trip kinds.
        assertEquals(BasketStatusType.CONFIRMED, BasketStatusType.toBasketStatusType("Confirmed"))
        assertEquals(BasketStatusType.OPEN, BasketStatusType.toBasketStatusType("Open"))
        assertEquals(StatusType.ACTIVE, StatusType.toStatusType("ACTIVE"))
    }

    @Test
    fun `kinds the API spells otherwise are read by their code`() {
        // Country kinds are read from two-letter codes: MX reads as MEX.
        assertEquals(CountryAbbreviationType.MEX, CountryAbbreviationType.toCountryAbbreviationType("MX"))
        assertEquals(CountryAbbreviationType.UNKNOWN, CountryAbbreviationType.toCountryAbbreviationType(""))
        assertEquals(DirectionType.FROM_AIRPORT, DirectionType.toDirectionType("FromAirport"))
        // Notification kinds are read from a numeric code given as a string.
        assertEquals(NotificationType.PUSH_NOTIFICATION, NotificationType.toNotificationType("1"))
    }
}
