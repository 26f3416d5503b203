/*
 * Drives the trip-details screens under Robolectric against a StubServer serving every route
 * StartApp lists. openDetails() builds a booking on the server through BasketRoutes, loads it with
 * GetBookingFull, then starts TripDetailsActivity from the intent navigateToTripDetail fires from
 * a bare fragment. The launcher tests go through FromLauncher instead, which books, opens the
 * dashboard and adds the trip. Views are found by id and awaited with waitFor, which runs the main
 * looper between checks. tearDown restores the time zone and empties the shared database before
 * stopping Koin, since later tests run in the same process.
 */
package com.pellavan.app.tripDetails

import android.content.Intent
import com.pellavan.app.Funnel
import com.pellavan.app.tapSeat
import com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.CardsAvailableFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.payment.presentation.payment_completed.PaymentCompletedActivity
import com.pellavan.app.selectSeats.presentation.seatSelectedPopUp.SeatSelectedPopUpFragment
import com.pellavan.stubs.server.PaymentRoutes
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchStations.FetchStationsUseCase
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.resources.databinding.JourneysItineraryDetailsBinding
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.resources.data.dataSource.remote.ResourcesRemoteDataSourceImpl
import com.pellavan.app.shared.resources.data.dataSource.remote.service.ResourcesApiService
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tripDetails.presentation.util.navigateToTripDetail
import com.pellavan.app.trips.TripsTest
import com.pellavan.app.FromLauncher
import com.pellavan.app.R as AppR
import com.pellavan.app.readsOnOneLine
import com.pellavan.app.checkIn.presentation.CheckInActivity
import java.time.LocalDateTime
import org.junit.Assert.assertFalse
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.FlightStatusRoutes
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/** Trip details as next trips opens it: the journeys with their flight status, and the options grid's sub-screens. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsScreensTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The spread operator passes the route array from allRoutes() as the vararg list, so one
        // server answers every call the screens make.
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        // The database is the process's: leave no trip behind for later tests.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        // Comes after clearAllTables, which takes the database from Koin; stopping Koin first
        // would leave no context to resolve it from.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Polls up to 800 times: each pass runs the main looper's pending tasks, checks the condition
     * and sleeps 25 ms, so it gives up after about 20 s of sleeping (800 × 25 ms) plus looper
     * time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(800) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        // Reached only when every pass returned false; the message names what was awaited.
        throw AssertionError("timed out waiting for $what")
    }

    /** A paid booking (Lopez, flight 1234 MTY-CUN tomorrow) loaded as next trips loads it, then its details opened. */
    private fun openDetails(paid: Boolean = true, journey: String = TripsTest.JOURNEY): TripDetailsActivity {
        runBlocking {
            // The CMS copies the app syncs at start (the screens read them from Room).
            GlobalContext.get().get<FetchCopiesUseCase>().run(FetchCopiesParams)
            // The basket is made in MXN for es-MX; the cast fails the test if creation gives a
            // Left.
            val basketId = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            val date = LocalDate.now().plusDays(1).toString()
            // Each DATE in the journey JSON becomes tomorrow's ISO date, so "DATET08:00:00" reads
            // as tomorrow at 08:00:00.
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(journey.replace("DATE", date)).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            // The last name written on the first passenger must match the one GetBookingFull is
            // called with below.
            BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
            // Paid bookings take the code confirm returns. Unpaid ones get HLD plus the basket
            // id's last three characters upper-cased, set on the basket and held; an id ending a1f
            // gives HLDA1F.
            val pnr = if (paid) BasketRoutes.confirm(server, basketId) else "HLD${basketId.takeLast(3).uppercase()}".also {
                BasketRoutes.baskets(server)[basketId]!!.addProperty("pnr", it)
                BasketRoutes.hold(server, basketId, it)
            }
            // The full booking must load here, before any screen is built.
            assertTrue(GlobalContext.get().get<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = "Lopez")) is Either.Right)
        }
        // The theme is set on the activity before setup(), so its views inflate with the app's
        // theme.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so navigateToTripDetail gets a fragment already
        // added to the host.
        host.supportFragmentManager.beginTransaction().add(fragment, "nextTrips").commitNow()
        navigateToTripDetail(fragment)
        // Robolectric records the intent the host would have started; nextStartedActivity takes it
        // off the queue, and it is used to build the real screen.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the trip's journeys show with their flight status`() {
        val details = openDetails()
        val journeys = { details.findViewById<RecyclerView>(R.id.trip_details_body_rv_journeys) }
        val status = { journeys()?.getChildAt(0)?.findViewById<TextView>(R.id.trip_details_journey_tv_flight_status) }
        // Waits until the first row's flight status view is visible; the row count and codes are
        // read only after that.
        waitFor("the journey's flight status") { status()?.visibility == View.VISIBLE }
        assertEquals(1, journeys()!!.adapter!!.itemCount)
        val row = journeys()!!.getChildAt(0)
        assertEquals("MTY", row.findViewById<TextView>(R.id.trip_details_journey_tv_origin_city_short)!!.text.toString())
        assertEquals("CUN", row.findViewById<TextView>(R.id.trip_details_journey_tv_arrival_city_short)!!.text.toString())
        // Either language is accepted, so the check holds whatever locale the test runs in; the
        // text itself is the assertion's message on failure.
        assertTrue(status()!!.text.toString(), status()!!.text.toString() in setOf("A tiempo", "On time"))
    }

    /** Taps the options grid's item at [index] (passengers, seats, luggage, extras, ..., payment summary). */
    private fun openOption(details: TripDetailsActivity, index: Int) {
        val options = { details.findViewById<RecyclerView>(R.id.trip_details_body_rv_trip_options) }
        // Waits until the grid has laid out a child at index, so getChildAt below does not return
        // null.
        waitFor("the options grid") { (options()?.childCount ?: 0) > index }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // past the safe-click interval
        // Indexes used here: 0 passengers, 1 seats, 2 luggage, 3 extras, 5 payment summary.
        options()!!.getChildAt(index).performClick()
    }

    @Test
    fun `the passengers option opens the trip's passengers`() {
        val details = openDetails()
        openOption(details, 0)
        val name = { details.findViewById<RecyclerView>(R.id.passengers_details_fragment_rv)?.getChildAt(0)?.findViewById<TextView>(R.id.item_passenger_details_tv_name) }
        // The name view exists only once the passengers page shows with its first row bound.
        waitFor("the passengers page") { name() != null }
        assertTrue(name()!!.text.toString().endsWith("Lopez"))
    }

    @Test
    fun `the seats option opens the seats of each segment`() {
        val details = openDetails()
        openOption(details, 1)
        val segment = { details.findViewById<RecyclerView>(R.id.seat_details_fragment_rv)?.getChildAt(0) }
        waitFor("the seats page") { segment() != null }
        // The route label joins origin and destination with " - ".
        assertEquals("MTY - CUN", segment()!!.findViewById<TextView>(R.id.item_segment_details_i_route)!!.text.toString())
        // The booking has no seat yet: the passenger's row says so.
        val passenger = { segment()!!.findViewById<RecyclerView>(R.id.item_segment_details_rv)?.getChildAt(0) }
        // The passenger rows sit in a nested list that binds after the segment row, hence a second
        // wait.
        waitFor("the passenger's seats") { passenger() != null }
        assertEquals(View.VISIBLE, passenger()!!.findViewById<View>(R.id.item_seat_passenger_details_cv_no_seat)!!.visibility)
    }

    @Test
    fun `the payment summary of an unpaid trip offers to pay it`() {
        // An unpaid booking takes the hold path in openDetails.
        val details = openDetails(paid = false)
        openOption(details, 5)
        val payNow = { details.findViewById<View>(R.id.payment_summary_fragment_btn_pay_now) }
        waitFor("the payment summary") { payNow()?.isShown == true }
        assertTrue(details.findViewById<TextView>(R.id.payment_summary_fragment_tv_total_value)!!.text.isNotBlank())
        // Another second on the looper's clock clears the click interval again before the pay
        // button is tapped.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        payNow()!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below still
        // reads it.
        waitFor("the payment") { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(com.pellavan.app.payment.presentation.PaymentActivity::class.java.name, shadowOf(details).nextStartedActivity.component?.className)
    }

    @Test
    fun `the luggage option opens each passenger's bags per journey`() {
        val details = openDetails()
        openOption(details, 2)
        val journey = { details.findViewById<RecyclerView>(R.id.luggage_details_fragment_rv)?.getChildAt(0) }
        // Both lists are nested: the first journey row, then its first passenger row.
        val passenger = { journey()?.findViewById<RecyclerView>(R.id.item_luggage_details_rv)?.getChildAt(0) }
        waitFor("the luggage page") { passenger() != null }
        assertTrue(passenger()!!.findViewById<TextView>(R.id.item_luggage_person_detail_tv_name)!!.text.endsWith("Lopez"))
    }

    @Test
    fun `the expanded itinerary shows each segment's stations and times`() {
        // Dispatchers.IO keeps the database work off the main thread.
        runBlocking(Dispatchers.IO) {
            // The stations as the app syncs them at start (the booking's stations take their names from them), alone in the tables.
            GlobalContext.get().get<AppDatabase>().clearAllTables()
            ResourcesRemoteDataSourceImpl(GlobalContext.get().get<Retrofit>().create(ResourcesApiService::class.java), GlobalContext.get().get<AppDatabase>()).syncStations()
            // Runs after syncStations, so both the catalogue and the CMS stations are present
            // before the booking loads.
            GlobalContext.get().get<FetchStationsUseCase>().run(UseCase.None)
        }
        // CONNECTING replaces the default journey: two segments meeting at MEX.
        val details = openDetails(journey = CONNECTING)
        val row = { details.findViewById<RecyclerView>(R.id.trip_details_body_rv_journeys)?.getChildAt(0) }
        waitFor("the journey") { row() != null }
        // The itinerary expands from the row's button, and the schedule view is looked up on the
        // row after the click.
        row()!!.findViewById<View>(R.id.trip_details_journey_ib_show_itinerary)!!.performClick()
        val schedule = row()!!.findViewById<View>(com.pellavan.app.R.id.flight_summary_journey_details_include_trip_schedule)!!
        assertTrue(schedule.isShown)
        // bind wraps the shown schedule view, so its four included rows can be read by name.
        val itinerary = JourneysItineraryDetailsBinding.bind(schedule)
        // Departure, arrival at the stop, departure from it, final arrival: each row's time and station.
        val rows = listOf(itinerary.itemJourneyItineraryIncludeFirst, itinerary.itemJourneyItineraryIncludeStopoverFirst,
            itinerary.itemJourneyItineraryIncludeStopoverSecond, itinerary.itemJourneyItineraryIncludeSecond)
        assertTrue(rows.all { it.root.isShown })
        // Times come from CONNECTING's segments and show without a leading zero, so 08:00 reads
        // "8:00"; each row's time is read from the same departure-time view.
        assertEquals(listOf("8:00", "9:30", "10:30", "12:30"), rows.map { it.segmentItineraryTvDepartureTime.text.toString() })
        // The CMS knows Monterrey and Mexico City.
        assertEquals(listOf("MTY", "MEX", "MEX"), rows.take(3).map { it.segmentItineraryTvCode.text.toString() })
        // The codes come from the segments, but the names come from the synced stations: the
        // journey JSON calls the stop "Mexico", while the row is expected to start with "Ciudad de
        // M".
        assertTrue(rows[0].segmentItineraryTvStation.text.startsWith("Monterrey"))
        assertTrue(rows[1].segmentItineraryTvStation.text.startsWith("Ciudad de M"))
    }

    @Test
    fun `when the session's time runs out the expired-session page shows, continue starts the details again`() {
        val details = openDetails()
        // Both lookups are lambdas, so each check reads the view tree as it is at that moment.
        val journeys = { details.findViewById<View>(R.id.trip_details_body_rv_journeys) }
        val cont = { details.findViewById<View>(R.id.fragment_trip_details_expired_session_mb_continue) }
        waitFor("the trip details") { journeys()?.isShown == true }
        // The session the activity started with the details lasts 15 minutes (the main looper's clock).
        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES)
        // At 14 minutes the continue button does not exist yet.
        assertEquals(null, cont())
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        waitFor("the expired-session page") { cont()?.isShown == true }
        // Once the expired-session page shows, the journeys list is gone from the view tree.
        assertEquals(null, journeys())
        cont()!!.performClick()
        waitFor("the trip details again") { journeys()?.isShown == true }
    }

    @Test
    fun `from the launcher, the journey's check-in in trip details opens the trip's check-in`() {
        val app = FromLauncher(server)
        // The journey departs five hours from now, while the other launcher tests book three days
        // ahead.
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Lopez"))
        val details = app.addTrip(app.dashboard(), pnr, "Lopez")
        app.tap(details, R.id.trip_details_journey_btn)
        // startedBy gives the intent the details screen started; the check-in screen is then built
        // from it by hand, as Robolectric does not start activities itself.
        val intent = app.startedBy(details)
        assertEquals(CheckInActivity::class.java.name, intent.component?.className)
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, intent).setup().get()
        // app.waitFor returns the value its lambda gives once it is non-null, here the first
        // passenger's name view.
        val name = app.waitFor("the passengers to check in") { checkIn.findViewById<TextView>(AppR.id.item_passengers_to_check_in_tv_passengers_name) }
        assertEquals("Ana Lopez", name.text.toString())
    }

    @Test
    fun `from the launcher, a guest's delete booking closes trip details and my trips no longer lists the trip`() {
        val app = FromLauncher(server)
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusDays(3)), listOf("Ana" to "Lopez"))
        val dashboard = app.dashboard()
        val details = app.addTrip(dashboard, pnr, "Lopez")
        // takeIf turns a condition into a value that stays null until it holds, which is what
        // app.waitFor waits on; here, until the trips list holds exactly one trip.
        app.waitFor("the trip in my trips", dashboard) { dashboard.findViewById<RecyclerView>(AppR.id.next_trips_fragment_rv_trips)?.takeIf { it.adapter?.itemCount == 1 } }
        app.tap(details, R.id.trip_details_body_i_delete_trip)
        // isFinishing.takeIf { it } gives true only once the screen finishes, and null before
        // that.
        app.waitFor("trip details closed", details) { details.isFinishing.takeIf { it } }
        // The app opened again from the launcher: My trips lists no trip.
        val reopened = app.reopen()
        app.openTab(reopened, AppR.id.navigation_graph_my_trips)
        app.waitFor("my trips with no trip", reopened) { reopened.findViewById<View>(AppR.id.next_trips_fragment_nsv)?.takeIf { it.isShown } }
        // A list with no adapter counts as zero trips.
        assertEquals(0, reopened.findViewById<RecyclerView>(AppR.id.next_trips_fragment_rv_trips)?.adapter?.itemCount ?: 0)
    }

    @Test
    fun `from the launcher, trip details' passengers show their birth dates, extras list the booked services, and each page goes back`() {
        val app = FromLauncher(server)
        // The edit lambda adds a dateOfBirth to the booked passenger's JSON, and BAG1 and VEXP are
        // booked as services.
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusDays(3)), listOf("Ana" to "Lopez"),
            edit = { _, p -> p.addProperty("dateOfBirth", "1990-05-17") }, services = listOf("BAG1", "VEXP"))
        val details = app.addTrip(app.dashboard(), pnr, "Lopez")
        val journeys = { details.findViewById<View>(R.id.trip_details_body_rv_journeys)?.takeIf { it.isShown } }
        app.waitFor("the trip details", journeys)

        openOption(details, 0)
        val birth = app.waitFor("the passengers page") { details.findViewById<TextView>(R.id.item_passenger_details_tv_birthdate)?.takeIf { it.text.isNotEmpty() } }
        // The ISO birth date shows as the day, the month name, a comma and the year.
        assertEquals("17 May, 1990", birth.text.toString())
        details.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the trip details again", journeys)
        // Back from a page returns to the details, so the activity must not be finishing.
        assertFalse(details.isFinishing)

        openOption(details, 3)
        val extras = app.waitFor("the extras page") { details.findViewById<RecyclerView>(R.id.extras_fragment_rv)?.takeIf { it.childCount > 0 } }
        app.idle()
        // Two services were booked, so two extras rows are expected, the first reading Bag.
        assertEquals(2, extras.adapter!!.itemCount)
        assertEquals("Bag", extras.getChildAt(0).findViewById<TextView>(R.id.item_extra_tv_type)!!.text.toString())
        details.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the trip details again", journeys)

        openOption(details, 2)
        app.waitFor("the luggage page") { details.findViewById<View>(R.id.luggage_details_fragment_rv) }
        details.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the trip details again", journeys)
        // After three pages and three backs, the screen is still open.
        assertFalse(details.isFinishing)
    }

    /** The navigation (back) button [toolbar] shows. */
    private fun navigationButton(toolbar: androidx.appcompat.widget.Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton && it.drawable == toolbar.navigationIcon }

    @Test
    fun `from the launcher, trip details' seats summary and seat details go back by their back icon, trip details and add trip by their toolbar's`() {
        val app = FromLauncher(server)
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusDays(3)), listOf("Ana" to "Lopez"))
        val details = app.addTrip(app.dashboard(), pnr, "Lopez")
        val journeys = { details.findViewById<View>(R.id.trip_details_body_rv_journeys)?.takeIf { it.isShown } }
        app.waitFor("the trip details", journeys)
        openOption(details, 1)
        // Change seat on the seats page opens the seats summary.
        app.tap(details, R.id.seat_details_fragment_btn_change_seat)
        // The summary's own toolbar id is the sign that it is showing.
        app.waitFor("the seats summary", details) { details.findViewById<View>(AppR.id.seats_summary_fragment_mmb_toolbar)?.takeIf { it.isShown } }
        // Its pay button reads its word.
        assertEquals("Go to pay", app.waitFor("the pay button", details) { details.findViewById<TextView>(AppR.id.footer_mmb_btn_go_to_pay)?.takeIf { it.isShown && it.text.isNotEmpty() } }.text.toString())
        // The first back icon returns from the summary to seat details, the second from seat
        // details to trip details.
        app.tap(details, AppR.id.mmb_toolbar_ll_back)
        app.waitFor("the seat details again", details) { details.findViewById<View>(R.id.seat_details_fragment_btn_change_seat)?.takeIf { it.isShown } }
        app.tap(details, AppR.id.mmb_toolbar_ll_back)
        app.waitFor("the trip details again", journeys)

        // In the app opened again, the trip's details from My trips' card go back by their toolbar's icon, then the add-trip screen by its.
        val reopened = app.reopen()
        app.openTab(reopened, AppR.id.navigation_graph_my_trips)
        app.tap(reopened, AppR.id.item_next_trip_cv)
        // The details opened from the card are built by hand from the intent the dashboard
        // recorded.
        val again = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(reopened)).setup().get()
        app.waitFor("the trip's header", again) { again.findViewById<TextView>(R.id.fragment_trip_details_tv_folio_center)?.text?.takeIf { it.isNotEmpty() } }
        // The toolbar's booking code and the header's texts read light on the app bar's green.
        assertTrue(listOf(R.id.fragment_trip_details_tv_folio_center, R.id.header_trip_details_tv_city_name, R.id.header_trip_details_tv_flight_status,
            R.id.header_trip_details_tv_flight_id, R.id.header_trip_details_tv_date, R.id.header_trip_details_tv_number_passengers)
            .all { again.requireViewById<TextView>(it).currentTextColor == android.graphics.Color.WHITE })
        // The navigation button is found as the toolbar's ImageButton showing its navigation icon,
        // then tapped.
        app.tap(navigationButton(again.findViewById(R.id.fragment_trip_details_main_toolbar)!!))
        app.waitFor("trip details closed", again) { again.isFinishing.takeIf { it } }
        app.tap(reopened, AppR.id.next_trips_fragment_btn_outline_add_trip)
        val add = Robolectric.buildActivity(com.pellavan.app.myTrips.presentation.addTrip.AddTripActivity::class.java, app.startedBy(reopened)).setup().get()
        // The form is ready once the add button has a click listener.
        app.waitFor("the add-trip form", add) { add.findViewById<View>(AppR.id.add_trip_fragment_btn_add_trip)?.takeIf { it.hasOnClickListeners() } }
        app.tap(navigationButton(add.findViewById(AppR.id.add_trip_fragment_toolbar)!!))
        app.waitFor("add trip closed", add) { add.isFinishing.takeIf { it } }
    }

    /** On [activity], the fragment of [type] whose view is up (a dialog's once it shows). */
    private fun <T : Fragment> shown(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T? =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance(type)
            .firstOrNull { it.view != null && (it !is androidx.fragment.app.DialogFragment || it.dialog?.isShowing == true) }

    @Test
    fun `from the launcher, a booking paid in the app gets a VIP seat for each passenger from trip details, paid by card, and both seats are the booking's`() {
        // A stored card and approved payments are set on the server before the funnel starts.
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Lopez", "VISA")
        PaymentRoutes.approvePayments(server, true)
        // Two adults booked in the funnel and paid there with the stored card; the success modal's link opens the trip.
        val funnel = Funnel(server)
        val app = funnel.app
        // toPayment returns the results activity, which shows the booking payment fragment for two
        // adults.
        val results = funnel.toPayment(account = Funnel.ANA, adults = 2)
        val booking = { shown(results, BookingPaymentFragment::class.java) }
        // A lambda, so each use reads the capsule from the fragment shown at that moment.
        val capsule = { booking()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard }
        app.tap(capsule().itemPaymentCapsulesCvContainer)
        val cards = { shown(results, CardsAvailableFragment::class.java) }
        app.tap(app.waitFor("the stored card", results) { cards()?.view?.findViewById<RecyclerView>(AppR.id.fragment_cards_available_rv)?.getChildAt(0) })
        app.tap(cards()!!.binding.fragmentCardsAvailableBtnContinue)
        // Waits for the capsule to show the stored card's last four digits before the CVV is typed
        // into it.
        app.waitFor("the card on its capsule", results) { booking()?.let { capsule() }?.takeIf { it.itemPaymentCapsulesTvSubtitle.text.toString() == "**** 1111" } }.itemPaymentCapsulesEtCvv.setText("123")
        app.tap(booking()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        // The success modal is found by its tag among the booking fragment's child fragments; its
        // continue button is tapped once its view exists.
        app.tap(results, AppR.id.fragment_payment_success_modal_mb_continue) { booking()?.childFragmentManager?.findFragmentByTag("PaymentSuccessModalFragment")?.view }
        // The started intent is copied with its extras and pointed at DashboardActivity, and the
        // dashboard built from it then starts trip details.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app.startedBy(results)).setClassName(results, DashboardActivity::class.java.name)).setup().get()
        // The controller is kept, so the screen can be paused, stopped and resumed around the
        // payment.
        val screen = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(dashboard)).setup()
        val details = screen.get()

        // Seats, change seats: each passenger's row opens the seat map, where a VIP seat is picked and confirmed.
        app.tap(app.waitFor("the seats option", details) { details.findViewById<RecyclerView>(R.id.trip_details_body_rv_trip_options)?.getChildAt(1) })
        app.tap(details, R.id.seat_details_fragment_btn_change_seat)
        // Null until the summary's first segment lists both passengers, so the wait below also
        // waits for two rows.
        val rows = { details.findViewById<RecyclerView>(AppR.id.seats_summary_fragment_rv)?.getChildAt(0)?.findViewById<RecyclerView>(AppR.id.item_seats_summary_rv)
            ?.getChildAt(0)?.findViewById<RecyclerView>(AppR.id.item_journey_segment_rv)?.takeIf { it.childCount == 2 } }
        // Row 0 gets 1B and row 1 gets 1C; the name read from each row is passed to tapSeat, so
        // the seat is picked for that passenger.
        for ((row, seat) in listOf(0 to "1B", 1 to "1C")) {
            val passenger = app.waitFor("the summary's rows", details) { rows() }.getChildAt(row)
            val name = passenger.requireViewById<TextView>(AppR.id.item_seat_selected_tv_name).text.toString()
            app.tap(passenger)
            app.tapSeat(app.waitFor("the seat map", details) { details.findViewById<View>(AppR.id.seats_fragment_rv_passengers)?.rootView }, seat, name)
            app.tap(app.waitFor("the seat's pop-up", details) { shown(details, SeatSelectedPopUpFragment::class.java) }.requireView().requireViewById(AppR.id.seat_selected_pop_up_fragment_btn))
            app.tap(details, AppR.id.seats_fragment_nextBtn)
            // The loop moves to the next passenger only after the summary shows this seat number
            // on its row.
            app.waitFor("$seat in the summary", details) { rows()?.getChildAt(row)?.findViewById<TextView>(AppR.id.item_seat_selected_tv_number)?.text?.toString()?.takeIf { it == seat } }
        }

        // Go to pay opens the payment, where the stored card pays the two VIP seats.
        app.tap(details, AppR.id.footer_mmb_btn_go_to_pay)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, app.startedBy(details)).setup().get()
        // Trip details is paused and stopped while the payment is in front, and brought back after
        // the payment completes.
        screen.pause().stop()
        app.waitFor("the stored card", payment) { payment.findViewById<TextView>(AppR.id.payment_fragment_et_card_number)?.text?.takeIf { it.endsWith("1111") } }
        payment.findViewById<com.google.android.material.textfield.TextInputLayout>(AppR.id.payment_fragment_til_cvv)!!.editText!!.setText("123")
        app.tap(payment, AppR.id.payment_fragment_btn_pay)
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, app.startedBy(payment)).setup().get()
        // The last process request must charge 1798.0, within 0.001, for the two seats.
        assertEquals(1798.0, server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("paymentAmount").asDouble, 0.001)
        app.tap(completed, AppR.id.payment_completed_fragment_btn_done)
        // restart().resume() returns trip details to the foreground after the completed screen.
        screen.restart().resume()
        // Back on trip details: its seats page lists both seats, and its payment summary reads the charge.
        val options = { details.findViewById<RecyclerView>(R.id.trip_details_body_rv_trip_options)?.takeIf { it.isShown && it.childCount > 5 } }
        app.tap(app.waitFor("trip details", details) { options() }.getChildAt(1))
        val seats = { details.findViewById<RecyclerView>(R.id.seat_details_fragment_rv)?.getChildAt(0)?.findViewById<RecyclerView>(R.id.item_segment_details_rv)?.takeIf { it.childCount == 2 } }
        val numbers = { (0 until seats()!!.childCount).map { seats()!!.getChildAt(it).findViewById<RecyclerView>(R.id.item_seat_passenger_details_rv_seat_number)
            ?.getChildAt(0)?.findViewById<TextView>(R.id.item_seat_number_tv_number)?.text?.toString() } }
        // Waits until both rows show a seat number; numbers() is read only once the seats list
        // exists.
        assertEquals(listOf("1B", "1C"), app.waitFor("both seats on the seats page", details) { seats()?.let { numbers() }?.takeIf { it.all { n -> n != null } } })
        // Back returns to the grid, from which the payment summary opens at index 5.
        details.onBackPressedDispatcher.onBackPressed()
        app.tap(app.waitFor("trip details", details) { options() }.getChildAt(5))
        // The trip's total on one line: the booking's 2,360.20 and the seats' 1,798.
        app.waitFor("the payment summary with the seats", details) { details.findViewById<TextView>(R.id.payment_summary_fragment_tv_total_value)?.text?.toString()?.takeIf { it == "4,158.20" } }
        val total = listOf(R.id.payment_summary_fragment_tv_total_symbol, R.id.payment_summary_fragment_tv_total_value, R.id.payment_summary_fragment_tv_total_currency)
        assertEquals("$4,158.20 MXN", readsOnOneLine(*total.map { details.requireViewById<TextView>(it) }.toTypedArray()))
    }

    @Test
    fun `from the launcher, home's card of a contracted service opens the service's page`() {
        val app = FromLauncher(server)
        // BAG1 is the service whose card home is expected to show as Add baggage.
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusDays(3)), listOf("Ana" to "Lopez"), services = listOf("BAG1"))
        val dashboard = app.dashboard()
        app.addTrip(dashboard, pnr, "Lopez")
        app.openTab(dashboard, AppR.id.navigation_graph_home)
        val services = app.waitFor("home's contracted services", dashboard) {
            dashboard.findViewById<RecyclerView>(AppR.id.services_list_rv)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
        }
        // The dashboard behind the trip details is not laid out again: the list is laid out here to reach its card.
        services.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Laid out 1080 px wide, with the height the measure pass chose, up to 1920 px.
        services.layout(0, 0, 1080, services.measuredHeight)
        assertEquals("Add baggage", services.getChildAt(0).findViewById<TextView>(AppR.id.item_shortcut_extra_tv_name)!!.text.toString())
        // One second on the looper's clock passes the click interval before the card is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        services.getChildAt(0).performClick()
        // The service's page opens in a TripDetailsActivity built from the dashboard's recorded
        // intent.
        val page = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(dashboard)).setup().get()
        val title = app.waitFor("the service's page", page) { page.findViewById<TextView>(AppR.id.item_shortcut_extra_tv_service_name)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Add baggage", title.text.toString())
    }

    /**
     * openDetails replaces CONNECTING's DATE markers with tomorrow's date; its two segments meet
     * at MEX, with a one-hour stop between 09:30 and 10:30.
     */
    private companion object {
        /** Flight 1234 MTY 8:00 - MEX 9:30, then flight 1236 MEX 10:30 - CUN 12:30. */
        const val CONNECTING = """{"journeyKey":"J1","origin":{"type":"AIRPORT","code":"MTY","name":"Monterrey","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"},
            "departureDate":"DATET08:00:00","arrivalDate":"DATET12:30:00","stops":1,"segments":[
            {"segmentKey":"S1","origin":{"type":"AIRPORT","code":"MTY","name":"Monterrey","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"},"departureDate":"DATET08:00:00",
            "arrivalDate":"DATET09:30:00","flightReference":"20270310 VB1234 MTYMEX"},
            {"segmentKey":"S2","origin":{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"},"departureDate":"DATET10:30:00",
            "arrivalDate":"DATET12:30:00","flightReference":"20270310 VB1236 MEXCUN"}],"fareType":"VZ","bundleType":null}"""
    }
}
