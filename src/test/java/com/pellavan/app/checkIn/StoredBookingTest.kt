/*
 * Checks that reading a full booking stores it in Room only when shouldStoreResponse is set. The
 * single test books a one-passenger trip MEX to CUN on a StubServer and confirms it. It reads the
 * booking once without the flag and finds no row, then reads it with the flag and finds the
 * booking with its journey, origin and destination stations and OPEN check-in state. The tables
 * are cleared on the IO dispatcher both before the test and in tearDown.
 */
package com.pellavan.app.checkIn

import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CheckInRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** GetBookingFull keeps the trip in Room only when asked to (shouldStoreResponse), as add trip and check-in ask. */
@RunWith(RobolectricTestRunner::class)
class StoredBookingTest {

    /**
     * Started when JUnit builds the instance, which it does once per test method; tearDown stops
     * it.
     */
    private val server = StubServer.start(BasketRoutes(), CheckInRoutes())

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @After
    fun tearDown() {
        // The database is the process's: leave no booking behind for later tests.
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun `a booking read with shouldStoreResponse is stored with its journey, stations and check-in state`() = runBlocking {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        val db = koin<AppDatabase>()
        // Cleared first as well, so only this test's reads decide what the tables hold.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        val booked = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // One timestamp, to the second, is both departure and arrival of the journey and of its
        // segment.
        val dep = LocalDateTime.now().plusHours(5).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        val mex = """{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"}"""
        val cun = """{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"}"""
        BasketRoutes.addJourney(server, booked, JsonParser.parseString(
            """{"journeyKey":"J1","origin":$mex,"destination":$cun,"departureDate":"$dep","arrivalDate":"$dep","flightType":"NON_STOP",
            "stops":0,"segments":[{"segmentKey":"S1","origin":$mex,"destination":$cun,"departureDate":"$dep","arrivalDate":"$dep",
            "flightReference":"x VB1000 MEXCUN"}],"fareType":"VC","bundleType":null}"""
        ).asJsonObject, 1500.0)
        BasketRoutes.setPassengerCounts(server, booked, 1, 0, 0)
        // Only the last name is set; GetBookingFull is then asked for the booking by PNR and this
        // name.
        BasketRoutes.baskets(server)[booked]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Garza")
        val pnr = BasketRoutes.confirm(server, booked)

        // Read without shouldStoreResponse; the result is ignored and Room must still have no
        // booking for the PNR.
        koin<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr, "Garza"))
        assertNull(db.bookingEntityDao.getByPnr(pnr))

        koin<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr, "Garza", shouldStoreResponse = true))
        // Loads the booking with its relations on the IO dispatcher; the !! fails the test if
        // nothing was stored.
        val stored = withContext(Dispatchers.IO) { db.bookingEntityDao.getWithRelationshipsByPnr(pnr) }!!
        assertEquals("Garza", stored.booking.lastName)
        val journey = stored.journeys.single()
        assertEquals("J1", journey.journey.key)
        // Each stored destination row is keyed by its type, so origin and destination map to MEX
        // and CUN.
        assertEquals(mapOf(DestinationType.ORIGIN to "MEX", DestinationType.DESTINATION to "CUN"),
            journey.destinations.associate { it.destination.destinationType to it.destination.code })
        assertEquals(CheckInStatusType.OPEN, journey.checkInEntity!!.checkIn.status)
    }
}
