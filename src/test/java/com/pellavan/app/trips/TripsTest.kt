/*
 * Exercises the trip use cases end to end against a local stub server, resolving each use case
 * from Koin's global context. setUp starts a StubServer with auth, basket and trips routes and
 * points the app at it through the pellavan.serverUrl system property. A booking is made by
 * creating a basket, adding a journey from the JOURNEY template with its date filled in, setting
 * one passenger, giving that passenger a last name and confirming. That yields the record locator
 * the tests then add, list, delete or sync, usually after login(), since adding and listing refuse
 * a missing session. Two tests instead go through Room: one for locked notifications, one for
 * journeys inserted with departures relative to now.
 */
package com.pellavan.app.trips

import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.TuaEntity
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursParams
import com.pellavan.app.trips.domain.useCase.get_trips_next_24_hours.GetTripsNext24HoursUseCase
import com.pellavan.app.trips.presentation.get_upcoming_trip.GetUpcomingTrip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import com.pellavan.app.trips.domain.useCase.fetch_locked_notifications_trips.FetchLockedNotificationsTripsUseCase
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsParams
import com.pellavan.app.trips.domain.useCase.lock_trip_notifications.LockTripNotificationsUseCase
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccount
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.stubs.server.TripsRoutes
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The account's trips: added by record locator and last name, listed next or past by date, deleted, synced. */
@RunWith(RobolectricTestRunner::class)
class TripsTest {

    /**
     * Assigned anew in setUp for every test; helpers and assertions read the stub's baskets and
     * recorded requests back by passing this instance to BasketRoutes or calling requests() on it.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Only these three route sets are served, so a test in this class can reach only login,
        // basket and trip endpoints.
        server = StubServer.start(AuthRoutes(), BasketRoutes(), TripsRoutes())
        // Set after start() because the base URL, and with it the port, is only known once the
        // server is running.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        // Stopping the global Koin context drops everything this test's koin() lookups resolved;
        // the property is cleared last so nothing started later in the test still reads it.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Resolves T from Koin's global context; being reified, each call names only the type, and the
     * lookup fails if Koin is not running or has no definition for T.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Signs in through the app's own login use case so later calls carry a session; the Either it
     * returns is not checked here, so a failed login only shows up in a later assertion.
     */
    private fun login() = runBlocking {
        koin<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
    }

    /** A paid booking for one adult of this last name, flying MTY-CUN on [date]; returns its PNR. */
    private fun booking(lastName: String, date: String): String = runBlocking {
        // The cast to Either.Right makes a failed basket creation throw ClassCastException, so the
        // test fails at the step that broke.
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Every DATE in the template becomes the given day; for example, 2027-03-10 turns
        // DATET08:00:00 into 2027-03-10T08:00:00, for both the journey and its segment.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(JOURNEY.replace("DATE", date)).asJsonObject, 1000.0)
        // One passenger in the first count and none in the others, matching the passengerCount of
        // 1 the listing test expects.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // Edits the stub's basket JSON in place so the passenger carries the last name AddTrip
        // later has to match; the !! fails fast if the stub does not know the basket id.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", lastName)
        // confirm returns the record locator, which is the last expression of runBlocking and so
        // the result of booking().
        BasketRoutes.confirm(server, basketId)
    }

    /**
     * future true asks for upcoming trips and false for past ones; a Left result fails the cast
     * rather than giving an empty list.
     */
    private fun accountTrips(future: Boolean) = runBlocking {
        (koin<GetAccountTrips>().getAccountTripsAsEither(GetAccountTripsParams(future)) as Either.Right).b.trips
    }

    @Test
    fun `a trip added by record locator and last name is listed with its journey`() = runBlocking {
        // Signed in first, since AddTrip without a session answers AccountUnauthorized, as the
        // next test shows.
        login()
        val pnr = booking("Lopez", "2027-03-10")

        // The last name is passed in lower case while the passenger was stored capitalised, so
        // this only passes if the match ignores case.
        assertTrue(koin<AddTrip>().addTripAsEither(AddTripParams(pnr, "lopez")) is Either.Right)

        // single() also asserts there is exactly one upcoming trip, so any stray trip on the
        // account fails here.
        val trip = accountTrips(true).single()
        assertEquals(pnr, trip.pnr)
        // CUN comes from the template's destination, showing that the journey data came from the
        // booking and not just its PNR.
        assertEquals("CUN", trip.journeys.single().destination.code)
        assertEquals(1, trip.passengerCount)
    }

    /**
     * Order matters: the unauthorized case runs before login, the wrong-name case after it, and
     * the duplicate case needs one successful add first.
     */
    @Test
    fun `a wrong last name, a trip already added and a missing session are refused`() = runBlocking {
        val pnr = booking("Lopez", "2027-03-10")
        val addTrip = koin<AddTrip>()
        assertTrue((addTrip.addTripAsEither(AddTripParams(pnr, "Lopez")) as Either.Left).a is AddTripFailure.AccountUnauthorized)

        login()
        val wrong = (addTrip.addTripAsEither(AddTripParams(pnr, "Garcia")) as Either.Left).a
        // The stub answers a last name that does not match with a 404, which surfaces as
        // ServerFailure carrying that code.
        assertEquals(404, (wrong as AddTripFailure.ServerFailure).code)
        // A refused add must leave the account without any upcoming trip.
        assertTrue(accountTrips(true).isEmpty())

        // The first correct add; only the repeat below is asserted.
        addTrip.addTripAsEither(AddTripParams(pnr, "Lopez"))
        assertTrue((addTrip.addTripAsEither(AddTripParams(pnr, "Lopez")) as Either.Left).a is AddTripFailure.TripAlreadyExist)
    }

    @Test
    fun `a deleted trip leaves the account`() = runBlocking {
        login()
        val kept = booking("Lopez", "2027-03-10")
        val deleted = booking("Lopez", "2027-04-02")
        koin<AddTrip>().addTripAsEither(AddTripParams(kept, "Lopez"))
        koin<AddTrip>().addTripAsEither(AddTripParams(deleted, "Lopez"))

        assertTrue(koin<DeleteTripToAccount>().deleteTripToAccountAsEither(DeleteTripToAccountParams(deleted)) is Either.Right)

        // Only the kept PNR remains among upcoming trips, so the delete removed exactly the one
        // trip.
        assertEquals(listOf(kept), accountTrips(true).map { it.pnr })
        // Deleting the same PNR again gives a Left, so removing a trip that is no longer there is
        // reported rather than ignored.
        assertTrue(koin<DeleteTripToAccount>().deleteTripToAccountAsEither(DeleteTripToAccountParams(deleted)) is Either.Left)
    }

    /**
     * Both bookings go to one account: 2027-03-10 must land only in the future list and 2021-06-01
     * only in the past one.
     */
    @Test
    fun `next and past trips are split by departure date`() = runBlocking {
        login()
        val next = booking("Lopez", "2027-03-10")
        val past = booking("Lopez", "2021-06-01")
        koin<AddTrip>().addTripAsEither(AddTripParams(next, "Lopez"))
        koin<AddTrip>().addTripAsEither(AddTripParams(past, "Lopez"))

        assertEquals(listOf(next), accountTrips(true).map { it.pnr })
        assertEquals(listOf(past), accountTrips(false).map { it.pnr })
    }

    @Test
    fun `syncing reads the account trips, then each trip's full booking`() = runBlocking {
        login()
        val pnr = booking("Lopez", "2027-03-10")
        koin<AddTrip>().addTripAsEither(AddTripParams(pnr, "Lopez"))
        // Clears the requests sent while booking and adding, so the check below sees only what the
        // sync sent.
        server.clearRequests()

        // Sync takes the listing's params plus a Long, passed here as 0L.
        val synced = koin<SyncTripsWithBookingFull>().syncTripsWithBookingFullAsEither(GetAccountTripsParams(true), 0L)

        assertEquals(listOf(pnr), (synced as Either.Right).b.trips.map { it.pnr })
        // The sync must have called v1/booking/full with the trip's PNR in the Pnr query
        // parameter.
        assertTrue(server.requests().any { it.path().endsWith("v1/booking/full") && it.query("Pnr") == pnr })
    }

    @Test
    fun `without a session the account trips are refused, and locked notifications stay in Room`() = runBlocking {
        // No login in this test, so the listing fails with AccountUnauthorized.
        val failure = (koin<GetAccountTrips>().getAccountTripsAsEither(GetAccountTripsParams(true)) as Either.Left).a
        assertTrue(failure is GetAccountTripsFailure.AccountUnauthorized)

        // Room reads off the main thread, as the flight-status screen does.
        val fetched = withContext(Dispatchers.IO) {
            // Locks one flight's notifications by flight number and departure time, then reads
            // every locked entry back with UseCase.None.
            koin<LockTripNotificationsUseCase>().run(LockTripNotificationsParams("VB1234", "2027-03-10T10:30:00"))
            koin<FetchLockedNotificationsTripsUseCase>().run(UseCase.None)
        }
        // A Left is raised as an error carrying its text, so the test failure shows the cause.
        val locked = (fetched as? Either.Right ?: error(fetched.toString())).b.lockedNotifications
        assertEquals("VB1234", locked.single().flightNumber)
    }

    @Test
    fun `stored journeys give the next-24-hours trips and the upcoming trip`() = runBlocking {
        // The journeys below are written straight into Room through the DAOs, with no server
        // involved.
        val db = koin<AppDatabase>()
        // Formats now plus the given hours in the default time zone and locale; for example, at(3)
        // is three hours ahead and at(72) three days ahead.
        val at = { hours: Int -> SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() + hours * 3_600_000L)) }
        // Each journey uses one timestamp for local and UTC departure and arrival, and belongs to
        // booking b1.
        val journey = { key: String, departure: String -> JourneyEntity(key = key, departureDate = departure, departureDateUtc = departure,
            arrivalDate = departure, arrivalDateUtc = departure, stops = 0, iropStatus = null, bookingId = "b1", tua = TuaEntity(TuaStatus.NONE, 0.0)) }
        // Booking b1 is inserted before the journeys that reference it through bookingId.
        db.bookingEntityDao.insert(BookingEntity("b1", "ABC123", "Lopez", PaidStatus.UNKNOWN, BookingFullStatusType.ON_HOLD, 1, "MXN", null))
        db.journeyEntityDao.insert(journey("soon", at(3)))
        db.journeyEntityDao.insert(journey("later", at(72)))
        // Three departures: 3 hours ahead falls within the next 24 hours, 72 hours ahead falls
        // outside them, and 2020 is past.
        db.journeyEntityDao.insert(journey("past", "2020-01-10T08:00:00"))

        val next24 = withContext(Dispatchers.IO) { koin<GetTripsNext24HoursUseCase>().run(GetTripsNext24HoursParams) }
        // Only the journey 3 hours ahead is listed.
        assertEquals(listOf("soon"), (next24 as Either.Right).b.trips.map { it.journey.key })
        val upcoming = withContext(Dispatchers.IO) { koin<GetUpcomingTrip>().getUpcomingTripAsEither() }
        // The same journey is the upcoming trip, ahead of the one 72 hours out.
        assertEquals("soon", (upcoming as Either.Right).b.trip?.journey?.key)
    }

    companion object {
        /**
         * Every DATE is replaced by a yyyy-MM-dd day, giving an 08:00 departure and a 10:30
         * arrival; the segment's flightReference contains no DATE and so stays as written.
         */
        const val JOURNEY = """{"journeyKey":"J1","origin":{"type":"AIRPORT","code":"MTY","name":"Monterrey","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"},
            "departureDate":"DATET08:00:00","arrivalDate":"DATET10:30:00","flightType":"NON_STOP","stops":0,
            "segments":[{"segmentKey":"S1","origin":{"type":"AIRPORT","code":"MTY","name":"Monterrey","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"},"departureDate":"DATET08:00:00",
            "arrivalDate":"DATET10:30:00","flightReference":"20270310 VB1234 MTYCUN"}],"fareType":"VZ","bundleType":null}"""
    }
}
