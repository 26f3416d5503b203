/*
 * Resolves the schedule and low-fare fetchers from Koin and runs them against a stub server
 * serving SearchRoutes. The tests check which days come back, the fares' amounts, and that a
 * missing booking horizon stops the request. All dates are computed from the next Monday, so the
 * weekday patterns the stub routes fly give fixed counts. Results are read from the fetcher's own
 * properties after each call. setUp sets a booking horizon, which the last test clears.
 */
package com.pellavan.app.fares

import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleFailure
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.presentation.availabilitySchedule.AvailabilitySchedule
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFares
import com.pellavan.app.fares.presentation.availabilityScheduleWithAvailabilityLowFares.FetchAvailabilityScheduleWithLowFaresParams
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.SearchRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate

/** The calendar's schedule and low fares, through the app's Koin graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AvailabilityFaresTest {

    private lateinit var server: StubServer
    /**
     * The next Monday strictly after today: from tomorrow, it adds the days up to a Monday. If
     * today is Monday, tomorrow is Tuesday plus 6, seven days ahead; if today is Sunday, tomorrow
     * is Monday plus 0.
     */
    private val nextMonday: LocalDate = LocalDate.now().plusDays(1).let { d ->
        d.plusDays(((DayOfWeek.MONDAY.value - d.dayOfWeek.value + 7) % 7).toLong())
    }

    @Before
    fun setUp() {
        server = StubServer.start(SearchRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // A horizon six months out covers every window used here.
        prefs().limitDateToBooking = LocalDate.now().plusMonths(6).toString()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun prefs() = GlobalContext.get().get<SharedPreferencesManager>()

    @Test
    fun `the schedule marks only the days the route flies`() = runBlocking {
        val schedule = GlobalContext.get().get<AvailabilitySchedule>()
        // Monday through Sunday of that week.
        val week = (0L..6L).map { nextMonday.plusDays(it) }
        val result = schedule.fetchAvailabilityScheduleAsEither(
            AvailabilityScheduleParams(week.first().toString(), "MEX", "GDL", week.last().toString())
        )
        assertTrue(result is Either.Right)
        // MEX-GDL flies Monday to Friday: the weekend has no flights.
        assertEquals(week.take(5).map { it.toString() }, schedule.fetchAvailabilityResponse!!.listOfSchedule.map { it.date.toStringFormat("yyyy-MM-dd") })
        // The request carries the origin as the Origin.Code query parameter.
        assertEquals("MEX", server.requests().last().query("Origin.Code"))
    }

    @Test
    fun `low fares come with the schedule, one per day with flights, priced from the fares file`() = runBlocking {
        val fetch = GlobalContext.get().get<FetchAvailabilityScheduleWithLowFares>()
        val result = fetch.fetchAvailabilityScheduleWithAvailabilityLowFares(
            FetchAvailabilityScheduleWithLowFaresParams(
                startDate = nextMonday.toString(), endDate = nextMonday.plusDays(13).toString(),
                originStationCode = "MEX", destinationStationCode = "MTY", isEnableFetchLowFares = true
            )
        )
        assertTrue(result is Either.Right)
        // MEX-MTY flies Tuesday, Thursday and Saturday: 6 days in two weeks.
        assertEquals(6, fetch.listOfAvailableDates.size)
        val fares = fetch.availabilityLowFareResponse!!.listOfFares
        // Each fare's date matches one available date, in the same order.
        assertEquals(fetch.listOfAvailableDates.map { it.date }, fares.map { it.date })
        // Tuesday's fare: 899 x 0.9; the VivaFan price takes 10 % off.
        assertEquals(809.1, fares.first().amount, 0.001)
        assertEquals(728.19, fares.first().vivaFanAmount, 0.001)
    }

    @Test
    fun `a day without flights has no schedule and no low fare`() = runBlocking {
        val fetch = GlobalContext.get().get<FetchAvailabilityScheduleWithLowFares>()
        // A one-day window on a Monday, a day MEX-MTY does not fly.
        fetch.fetchAvailabilityScheduleWithAvailabilityLowFares(
            FetchAvailabilityScheduleWithLowFaresParams(
                startDate = nextMonday.toString(), endDate = nextMonday.toString(),
                originStationCode = "MEX", destinationStationCode = "MTY", isEnableFetchLowFares = true
            )
        )
        assertTrue(fetch.listOfAvailableDates.isEmpty())
        // The low-fare response is still set, with an empty list, when no day has flights.
        assertTrue(fetch.availabilityLowFareResponse!!.listOfFares.isEmpty())
    }

    @Test
    fun `without a booking horizon the schedule is not requested`() = runBlocking {
        // Clears the horizon set in setUp.
        prefs().limitDateToBooking = ""
        val schedule = GlobalContext.get().get<AvailabilitySchedule>()
        val result = schedule.fetchAvailabilityScheduleAsEither(AvailabilityScheduleParams(nextMonday.toString(), "MEX", "GDL"))
        // The fetch returns Left with UnknownFailure and the server recorded no request, so the
        // horizon is checked before any call.
        assertTrue((result as Either.Left).a is AvailabilityScheduleFailure.UnknownFailure)
        assertTrue(server.requests().isEmpty())
    }
}
