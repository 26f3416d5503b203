/*
 * Exercises the flight status and plane-information calls resolved from Koin against a StubServer
 * serving FlightStatusRoutes, plus the grouping of tracked flights by departure day. setUp points
 * the app at the server and registers a FirebaseRemoteConfig in Koin when none is present. The
 * maintenance test points FirebaseRemoteConfig.FILE_PROPERTY at a values file, and tearDown clears
 * it so later tests do not read it. Several assertions read the server's recorded requests to
 * count calls or to show none were made.
 */
package com.pellavan.app.sharedFlightStatus

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellavan.app.enumerations.presentation.NotificationType
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model.ItemFlightStatusSubscription
import com.pellavan.app.flightStatus.presentation.common.groupByDepartureDate
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusFailure
import com.pellavan.app.sharedFlightStatus.domain.useCase.fetchFlightStatus.FetchFlightStatusParams
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneParams
import com.pellavan.app.sharedFlightStatus.presentation.fetchFlightStatus.FetchFlightStatus
import com.pellavan.app.sharedFlightStatus.presentation.getInformationPlane.GetInformationPlane
import com.pellavan.stubs.server.FlightStatusRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The public flight status calls, resolved from the app's Koin graph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusCallsTest {

    private lateinit var server: StubServer
    /**
     * ISO yyyy-MM-dd text; JUnit builds a new instance per test, so each test reads the current
     * day.
     */
    private val today = LocalDate.now().toString()

    @Before
    fun setUp() {
        server = StubServer.start(FlightStatusRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Registered by the remote-config module once it is in the build.
        if (GlobalContext.get().getOrNull<FirebaseRemoteConfig>() == null) {
            loadKoinModules(module { single { FirebaseRemoteConfig.getInstance() } })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    /**
     * Resolved from Koin on each use, so the first test's last check compares the response
     * returned by the call with the one kept on the object resolved a second time.
     */
    private val fetchFlightStatus get() = GlobalContext.get().get<FetchFlightStatus>()

    @Test
    fun `a flight number gives its journey with times moved by the delay`() = runBlocking {
        val result = fetchFlightStatus.fetchFlightStatusAsEither(FetchFlightStatusParams(date = today, flight = "1235"))

        // A Left would throw ClassCastException here and fail the test.
        val response = (result as Either.Right).b
        assertEquals("Flight_number", response.searchParam)
        // single() throws unless there is exactly one element, so these chains also assert one
        // data entry and one route here, and one journey and one segment below.
        val route = response.data!!.single()!!.route!!.single()
        assertEquals("CUN", route.origin.code)
        val segment = route.journeys.single()!!.segments!!.single()
        assertEquals("1235", segment.operatingCode)
        assertEquals(25, segment.delayTimeInMinutes)
        assertEquals("${today}T11:10:00", segment.departureTime.scheduledDepartureTime)
        // The estimated time is the scheduled time moved by the delay: 11:10 plus 25 minutes gives
        // 11:35.
        assertEquals("${today}T11:35:00", segment.departureTime.estimatedDepartureTime)
        assertEquals(response, fetchFlightStatus.fetchFlightStatusResponse)
    }

    @Test
    fun `a route gives every journey of the day and its alerts`() = runBlocking {
        val result = fetchFlightStatus.fetchFlightStatusAsEither(
            FetchFlightStatusParams(date = today, origin = "MTY", destination = "CUN")
        )

        val response = (result as Either.Right).b
        assertEquals("Rute", response.searchParam)
        val route = response.data!!.single()!!.route!!.single()
        // Both journeys of the route are expected in this order, 1234 before 1240, each with a
        // single segment.
        assertEquals(listOf("1234", "1240"), route.journeys.map { it!!.segments!!.single().operatingCode })
        assertEquals("Weather in Cancun", route.notifications!!.single().title)
    }

    @Test
    fun `a flight number that does not fly gives no route`() = runBlocking {
        val result = fetchFlightStatus.fetchFlightStatusAsEither(FetchFlightStatusParams(date = today, flight = "9999"))

        // A flight that does not fly still gives a Right: one data entry whose route list is
        // empty.
        assertTrue((result as Either.Right).b.data!!.single()!!.route!!.isEmpty())
    }

    @Test
    fun `the maintenance flag stops the search before the server`() = runBlocking {
        // The temp file holds the values that FILE_PROPERTY is pointed at below; deleteOnExit
        // removes it when the JVM ends.
        val values = File.createTempFile("remote_config", ".json").apply {
            writeText("""{"ENABLE_MAINTENANCE_FLIGHTSTATUS": true}""")
            deleteOnExit()
        }
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, values.path)

        val result = fetchFlightStatus.fetchFlightStatusAsEither(FetchFlightStatusParams(date = today, flight = "1234"))

        assertTrue((result as Either.Left).a is FetchFlightStatusFailure.MaintenanceFailure)
        // No recorded request starts with the flight status path, so the maintenance check
        // returned before any network call.
        assertTrue(server.requests().none { it.path().startsWith("/v1/flightstatus") })
    }

    @Test
    fun `a server error is retried three times, then given as a server failure`() = runBlocking {
        // For a date that is not ISO, the server answers 400 with INVALID_DATE.
        val result = fetchFlightStatus.fetchFlightStatusAsEither(FetchFlightStatusParams(date = "not-a-date", flight = "1234"))

        val failure = (result as Either.Left).a as FetchFlightStatusFailure.ServerFailure
        assertEquals(400, failure.code)
        assertEquals("INVALID_DATE", failure.message)
        // Three requests in all reach the endpoint before the failure is returned, so the count
        // must be exactly 3.
        assertEquals(3, server.requests().count { it.path() == "/v1/flightstatus" })
    }

    @Test
    fun `where is my plane gives the aircraft's legs of the day in order`() = runBlocking {
        val getInformationPlane = GlobalContext.get().get<GetInformationPlane>()

        val result = getInformationPlane.getInformationPlaneAsEither(GetInformationPlaneParams(date = today, tail = "XA-VBA"))

        val plane = (result as Either.Right).b.planes.single()
        assertEquals("A320", plane.equipmentType)
        // Legs are compared as lineSequence-to-operatingCode pairs, so both their order and their
        // numbering, 1 then 2, are checked.
        assertEquals(listOf(1 to "1234", 2 to "1235"), plane.segments.map { it.lineSequence to it.operatingCode })
    }

    @Test
    fun `tracked flights are listed under a header per departure day`() = runBlocking {
        val tomorrow = LocalDate.now().plusDays(1).toString()
        // Builds the expected header text: weekday, two-digit day and month name in the default
        // locale, with the first letter upper-cased.
        fun day(date: String) = LocalDate.parse(date).format(DateTimeFormatter.ofPattern("EEEE, dd MMMM")).replaceFirstChar { it.uppercase() }
        // Each tracked flight carries the flight status data fetched for it from the server, with
        // null entries dropped by filterNotNull.
        suspend fun tracked(flight: String, date: String) = SubscriptionsData(
            null, flight, "", "", false, "VB", flight, date, false, true, false,
            (fetchFlightStatus.fetchFlightStatusAsEither(FetchFlightStatusParams(date = date, flight = flight)) as Either.Right)
                .b.data!!.filterNotNull(),
            NotificationType.UNKNOWN
        )

        // 9999 has an empty route and the expected rows leave it out; 3010 is expected after 1234
        // on today, the order in which they were given.
        val rows = listOf(tracked("1234", today), tracked("3010", today), tracked("1235", tomorrow), tracked("9999", today))
            .groupByDepartureDate()

        assertEquals(
            listOf("header ${day(today)}", "1234", "3010", "header ${day(tomorrow)}", "1235"),
            rows.map {
                when (it) {
                    is ItemFlightStatusSubscription.SubscriptionHeader -> "header ${it.date}"
                    is ItemFlightStatusSubscription.SubscriptionItem -> it.data.flightNumber
                }
            }
        )
    }
}
