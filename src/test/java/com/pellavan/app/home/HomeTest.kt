/*
 * Tests the dashboard's home tab and HomeViewModel's pending-payment basket against a StubServer
 * serving every app route. Trips, searches and check-in rows are written straight into Room or
 * built through the app's own use cases. setUp starts the server, publishes its URL, sets the
 * language to en-US and empties the process-wide database, so each test sees only its own data.
 * home() builds a DashboardActivity and lets its main looper run a fixed time before views are
 * read. The booking helpers create, fill and confirm a basket on the stub and return the record
 * locator the app later loads.
 */
package com.pellavan.app.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.pellavan.app.StartApp
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.home.presentation.mainFragment.HomeViewModel
import com.pellavan.app.trips.TripsTest
import com.pellavan.stubs.server.BasketRoutes
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import org.junit.Assert.assertTrue
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.TuaEntity
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab shows the upcoming trip stored in Room, and hides the card when there is none. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // en-US is stored before any activity starts, which is why English copies such as the
        // guest name "traveller" are expected.
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
        // The database is a process-wide instance: earlier tests' trips stay in it.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun home(): DashboardActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // Advances the main looper 200 ms at a time, 20 times, for 4 s of looper time, with 50 ms
        // of real sleep between steps, 1 s in all. Unlike a waitFor, it waits a fixed time and
        // checks nothing.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        return dashboard
    }

    @Test
    fun `a stored upcoming trip shows on the home card`() = runBlocking {
        // 72 × 3,600,000 ms is 259,200,000 ms, which is three days from now, formatted as a local
        // date-time with no zone.
        val inThreeDays = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + 72 * 3_600_000L))
        val db = GlobalContext.get().get<AppDatabase>()
        // The journey links to this booking through bookingId "b1", so the booking's record
        // locator ABC123 is what the card is expected to show.
        db.bookingEntityDao.insert(BookingEntity("b1", "ABC123", "Lopez", PaidStatus.UNKNOWN, BookingFullStatusType.UNKNOWN, 1, "MXN", null))
        db.journeyEntityDao.insert(JourneyEntity(key = "J1", departureDate = inThreeDays, departureDateUtc = inThreeDays, arrivalDate = inThreeDays,
            arrivalDateUtc = inThreeDays, stops = 0, iropStatus = null, bookingId = "b1", tua = TuaEntity(TuaStatus.NONE, 0.0)))

        val dashboard = home()

        val card = dashboard.requireViewById<View>(R.id.fragment_home_upcoming_trips)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("ABC123", card.requireViewById<TextView>(com.pellavan.app.resources.R.id.item_flight_tv_pnr).text.toString())
    }

    @Test
    fun `without a trip the card stays hidden`() {
        val dashboard = home()
        // setUp emptied the tables, so no trip exists and the card is expected to be GONE.
        assertEquals(View.GONE, dashboard.requireViewById<View>(R.id.fragment_home_upcoming_trips).visibility)
    }

    /** A paid booking of one adult, MTY-CUN; returns its record locator. */
    private fun booking(lastName: String): String = runBlocking {
        // The cast throws ClassCastException if basket creation returns Left, which fails the test
        // at this point.
        val basketId = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // The shared journey template from TripsTest gets a fixed date in place of DATE.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", "2027-03-10")).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // The last name is written directly into the stub's basket JSON, so a later load with a
        // different last name can be refused.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", lastName)
        // confirm returns the record locator, which becomes the value of runBlocking and so of
        // booking().
        BasketRoutes.confirm(server, basketId)
    }

    /**
     * Observes forever and polls up to 50 times. Each round returns if the last status is Done or
     * Failed; otherwise it sleeps 100 ms and advances the main looper 100 ms. After about 5 s, it
     * returns whatever was last seen, which may be a loading status or null.
     */
    private fun <T> LiveData<Status<Failure, T>>.last(): Status<Failure, T>? {
        var last: Status<Failure, T>? = null
        observeForever { last = it }
        repeat(50) {
            if (last is Status.Done || last is Status.Failed) return last
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return last
    }

    @Test
    fun `a pending payment loads its booking into a new basket, a wrong last name fails`() {
        val pnr = booking("Lopez")
        val viewModel = GlobalContext.get().get<HomeViewModel>()

        // With the stored last name, the basket is expected to be created and a loadbooking
        // request to reach the server.
        val done = viewModel.createBasketToPendingPayment(pnr, "Lopez", null, BookingFullStatusType.ON_HOLD).last()
        assertTrue("basket answered $done", done is Status.Done)
        assertTrue(server.requests().any { it.path().endsWith("v1/basket/loadbooking") })

        // Garcia does not match the booking's last name, so the same call is expected to end in
        // Failed.
        val failed = viewModel.createBasketToPendingPayment(pnr, "Garcia", null, BookingFullStatusType.ON_HOLD).last()
        assertTrue("basket answered $failed", failed is Status.Failed)
    }

    @Test
    fun `a guest's home greets them and shows the last search and the CMS's alerts, promotions and travel cards`() {
        // 240 hours is ten days ahead, and the pattern fixes the time part at midnight.
        val inTenDays = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(Date(System.currentTimeMillis() + 240 * 3_600_000L))
        runBlocking {
            GlobalContext.get().get<AppDatabase>().searchHistoryDao.insert(com.pellavan.app.database.entities.searchHistory.SearchHistoryEntity(
                departureDate = inTenDays, returnDate = null, adultPassengerQuantity = 2, childrenPassengerQuantity = 1,
                infantPassengerQuantity = 0, originStationCode = "MEX", originStationResourceId = "MEX",
                destinationStationCode = "CUN", doterSearch = false,
                searchHistoryType = com.pellavan.app.enumerations.presentation.SearchHistoryType.ONE_WAY))
        }
        val dashboard = home()

        assertEquals("traveller", dashboard.requireViewById<TextView>(R.id.fragment_home_tv_name).text.toString())
        val recent = dashboard.requireViewById<View>(R.id.fragment_home_recent_search)
        assertEquals(View.VISIBLE, recent.visibility)
        assertEquals("MEX - CUN", recent.requireViewById<TextView>(R.id.item_recent_search_tv_destination_trip).text.toString())
        // 2 adults + 1 child + 0 infants gives 3.
        assertEquals("3", recent.requireViewById<TextView>(R.id.item_recent_search_tv_number_of_passengers).text.toString())
        fun firstRow(section: Int, list: Int): String {
            val rv = dashboard.requireViewById<View>(section).requireViewById<androidx.recyclerview.widget.RecyclerView>(list)
            // measure(0, 0) is an UNSPECIFIED spec of size 0. The 1000 × 2000 layout is what makes
            // the RecyclerView create row views, and each first row is expected to be a TextView.
            rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
            return (rv.getChildAt(0) as TextView).text.toString()
        }
        assertEquals("Hurricane notice", firstRow(R.id.fragment_home_include_alerts, R.id.section_alerts_rv_alerts))
        assertEquals("Cancún", firstRow(R.id.fragment_home_include_promotions, R.id.section_promos_rv_promotions))
        assertEquals("Monterrey awaits", firstRow(R.id.fragment_home_include_cards_information, R.id.section_flight_information_rv_cards))
    }

    @Test
    fun `a first start in Spanish with COP reaches home with its promo banners`() {
        val launcher = com.pellavan.app.FromLauncher(server)
        val dashboard = launcher.dashboard(spanish = true, currency = "COP")
        // Choosing Spanish with COP is expected to store the language es-CO.
        assertEquals("es-CO", GlobalContext.get().get<SharedPreferencesManager>().language)
        val promos = launcher.waitFor("home's promo banners", dashboard) {
            dashboard.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.section_promos_rv_promotions)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
        }
        // Measured and laid out like the rows in the guest test, so that child 0 exists.
        promos.measure(0, 0); promos.layout(0, 0, 1000, 2000)
        assertEquals("Cancún", (promos.getChildAt(0) as TextView).text.toString())
        // The guest's avatar shows the anonymous icon; the shortcut cards show their words, and the flights card opens the booker.
        assertTrue(dashboard.requireViewById<android.widget.ImageView>(com.pellavan.app.resources.R.id.avatar_profile_iv_default).run { isShown && drawable != null })
        val cards = mapOf(R.id.fragment_home_cv_airplane to "Vuelos", R.id.fragment_home_cv_hotel to "Hoteles",
            R.id.fragment_home_cv_plane_hotel to "Vuelo + Hotel", R.id.fragment_home_cv_car to "Autos")
        // Each card's first child is its label TextView.
        cards.forEach { (id, word) -> assertEquals(word, (dashboard.requireViewById<android.view.ViewGroup>(id).getChildAt(0) as TextView).text.toString()) }
        // The field that opens the booker says what it is.
        assertEquals("Encuentra tu vuelo", dashboard.requireViewById<com.google.android.material.textfield.TextInputLayout>(R.id.fragment_home_til_find_your_flight).hint.toString())
        launcher.tap(dashboard, R.id.fragment_home_cv_airplane)
        // This is the dashboard's NavHostFragment. Any destination whose parent is the booking
        // graph counts as the booker being open.
        val host = dashboard.supportFragmentManager.findFragmentById(com.pellavan.app.dashboard.R.id.dashboard_navigationHost) as androidx.navigation.fragment.NavHostFragment
        launcher.waitFor("the booker", dashboard) { host.navController.currentDestination?.parent?.id?.takeIf { it == com.pellavan.app.dashboard.R.id.navigation_graph_booking } }
    }

    /** Ana's account trip (one adult, MTY-CUN tomorrow at 08:00, check-in open), synced into Room; its record locator. */
    private fun accountTripTomorrow(): String = runBlocking {
        // Logs in first, so the trip added and synced below belongs to the account.
        GlobalContext.get().get<com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        val basketId = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", java.time.LocalDate.now().plusDays(1).toString())).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
        val pnr = BasketRoutes.confirm(server, basketId)
        // The confirmed booking is added as a trip, then trips are synced with the full booking
        // into Room, all before home() reads them.
        GlobalContext.get().get<com.pellavan.app.trips.presentation.addTrip.AddTrip>()
            .addTripAsEither(com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams(pnr = pnr, lastName = "Lopez"))
        GlobalContext.get().get<com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull>()
            .syncTripsWithBookingFullAsEither(com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams(true), 0L)
        pnr
    }

    @Test
    fun `an account trip departing tomorrow shows the open check-in on the card, which opens my trips to check in`() {
        val pnr = accountTripTomorrow()
        val dashboard = home()

        val card = dashboard.requireViewById<View>(R.id.fragment_home_upcoming_trips)
        assertEquals(pnr, card.requireViewById<TextView>(com.pellavan.app.resources.R.id.item_flight_tv_pnr).text.toString())
        assertEquals("MTY", card.requireViewById<TextView>(com.pellavan.app.resources.R.id.item_flight_tv_origin).text.toString())
        val checkIn = card.requireViewById<View>(com.pellavan.app.resources.R.id.item_flight_btn_check_in)
        assertEquals(View.VISIBLE, checkIn.visibility)
        assertTrue(checkIn.isEnabled)
        checkIn.performClick()
        // Ten 200 ms steps of the main looper let the navigation complete before the controller is
        // read.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        val host = dashboard.supportFragmentManager.findFragmentById(com.pellavan.app.dashboard.R.id.dashboard_navigationHost) as androidx.navigation.fragment.NavHostFragment
        assertEquals(com.pellavan.app.dashboard.R.id.navigation_graph_my_trips, host.navController.currentDestination?.parent?.id)
        // The my-trips destination must receive the argument action with the value CHECK_IN.
        assertEquals("CHECK_IN", host.navController.currentBackStackEntry?.arguments?.getString("action"))
    }

    @Test
    fun `a trip not paid yet offers to complete the payment, which loads it into a basket and opens the payment`() {
        accountTripTomorrow()
        // The booking full's check-in reason for an unpaid booking, as the trips sync stores it.
        GlobalContext.get().get<AppDatabase>().openHelper.writableDatabase.execSQL(
            "INSERT INTO check_in_detail_entity (detail_id, code, description, check_in_id) SELECT ?, ?, NULL, check_in_id FROM check_in_entity",
            arrayOf("d1", "CHECK_IN_BLOCKED_BOOKING_IS_NOT_PAID")
        )
        val dashboard = home()

        val pay = dashboard.requireViewById<View>(com.pellavan.app.resources.R.id.item_flight_btn_check_in)
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        var next = shadowOf(dashboard).nextStartedActivity
        // The payment activity starts asynchronously, after the booking is loaded into a basket.
        // The started intent is polled up to 50 times, each poll idling 100 ms of looper time and
        // sleeping 50 ms.
        repeat(50) { if (next == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50); next = shadowOf(dashboard).nextStartedActivity } }
        assertEquals("com.pellavan.app.payment.presentation.PaymentActivity", next?.component?.className)
        assertTrue(server.requests().any { it.path().endsWith("v1/basket/loadbooking") })
    }
}
