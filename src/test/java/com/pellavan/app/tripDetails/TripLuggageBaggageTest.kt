/*
 * Robolectric tests that drive the trip details luggage page against a local stub server. setUp
 * starts the server and points the pellavan.serverUrl property at it. tapAddLuggage then builds a
 * paid booking through the app's own use cases and the basket routes, opens trip details from a
 * bare fragment and taps add luggage. The tests check the loadbooking request and where navigation
 * lands. waitFor polls the main looper because the screens load asynchronously, and tearDown stops
 * Koin and the server so each test starts over.
 */
package com.pellavan.app.tripDetails

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.R as AppR
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesParams
import com.pellavan.app.contentful.domain.usecase.fetchCopies.FetchCopiesUseCase
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tripDetails.presentation.util.navigateToTripDetail
import com.pellavan.app.trips.TripsTest
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.FlightStatusRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.LocalDate
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Trip details' luggage page (next trips' card, the options grid): add luggage opens the baggage screens on the booking. */
@RunWith(RobolectricTestRunner::class)
class TripLuggageBaggageTest {

    /**
     * Created fresh for each test; its routes keep basket state that the tests read and edit
     * directly through BasketRoutes.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(BasketRoutes(), CmsRoutes(), FlightStatusRoutes())
        // Set right after the server starts, before any use case or activity in the test runs.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        // Clears the global Koin context that the tests read through GlobalContext, so the next
        // test does not inherit it.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Polls for up to 20 seconds: each round runs the main looper's pending tasks, checks the
     * condition, then sleeps 25 ms so background work can progress. On timeout the error includes
     * the server's recorded requests and the latest toast text.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what; requests: ${server.requests()}; toast ${ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 4000 pixels so view holders exist. The !!
     * throws if the position has no holder, for example a row that falls beyond 4000 pixels.
     */
    private fun RecyclerView.row(position: Int): View {
        ShadowLooper.idleMainLooper()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A paid booking (Lopez, MTY-CUN tomorrow) opened from next trips' card; the options grid's luggage, then
     * add luggage tapped (after [beforeAdd] with the booking's basket in the stand-in).
     */
    private fun tapAddLuggage(beforeAdd: (String) -> Unit = {}): Triple<String, TripDetailsActivity, androidx.navigation.NavController> {
        // The CMS copies and services synced, the booking held as next trips loads it.
        var basketId = ""
        // The runBlocking value is the PNR returned by confirm, because also returns its receiver
        // after the full booking has been fetched with that PNR and the name Lopez.
        val pnr = runBlocking {
            GlobalContext.get().get<FetchCopiesUseCase>().run(FetchCopiesParams)
            GlobalContext.get().get<FetchServicesUseCase>().run(FetchServicesParams)
            // The cast throws ClassCastException if basket creation returns a Left, ending the
            // test at this point.
            basketId = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            // The journey JSON's DATE placeholder becomes today plus one day, in ISO yyyy-MM-dd
            // form.
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", LocalDate.now().plusDays(1).toString())).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            // Edits the server's stored basket in place, so the confirmed booking carries this
            // last name.
            BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
            BasketRoutes.confirm(server, basketId).also {
                GlobalContext.get().get<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr = it, lastName = "Lopez"))
            }
        }
        // The theme is applied before setup so the host inflates with the app theme.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        // An empty fragment, committed synchronously under the tag nextTrips, is what
        // navigateToTripDetail is called from.
        val card = Fragment()
        host.supportFragmentManager.beginTransaction().add(card, "nextTrips").commitNow()
        navigateToTripDetail(card)
        // TripDetailsActivity is launched with the intent the host started, taken from its shadow.
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // The options grid's luggage (third) opens the luggage page.
        val options = { details.findViewById<RecyclerView>(R.id.trip_details_body_rv_trip_options) }
        // More than two children guarantees that index 2, the luggage option, exists to click.
        waitFor("the options grid") { (options()?.childCount ?: 0) > 2 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the safe-click interval
        options()!!.getChildAt(2).performClick()
        val add = { details.findViewById<View>(R.id.luggage_details_fragment_btn_add_luggage) }
        // Waits for the listener as well as visibility, since a click before the listener is
        // attached would do nothing.
        waitFor("the luggage page") { add()?.isShown == true && add()!!.hasOnClickListeners() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Clearing here means the assertions only see requests sent after add luggage is tapped.
        server.clearRequests()
        // Runs after the clear and just before the tap, so whatever it changes affects only the
        // load that follows.
        beforeAdd(basketId)
        add()!!.performClick()
        // The nav controller of trip_details_nav_host lets callers check the current destination.
        return Triple(pnr, details, androidx.navigation.Navigation.findNavController(details, R.id.trip_details_nav_host))
    }

    @Test
    fun `add luggage loads the booking into a basket and opens the baggage screens as my trips`() {
        val (pnr, details, nav) = tapAddLuggage()

        // The baggage screens open over the luggage page, on the basket the booking was loaded into, as from my trips.
        waitFor("the baggage screens") { nav.currentDestination?.id == AppR.id.baggagePerFeeFragment }
        // single fails if loadbooking was sent zero times or more than once.
        val load = server.requests().single { it.path().endsWith("v1/basket/loadbooking") }.jsonObject()
        assertEquals(pnr, load.get("pnr").asString)
        assertEquals("Lopez", load.get("lastName").asString)
        assertEquals("MANAGE", load.get("flowType").asString)
        assertEquals(true, nav.currentBackStackEntry?.arguments?.getBoolean("fromMyTrips"))
        val sections = { details.findViewById<RecyclerView>(AppR.id.baggage_per_fee_fragment_sectionsRv) }
        // Exactly four sections are expected; row 2 below is the checked-bag section.
        waitFor("the bag sections") { (sections()?.adapter?.itemCount ?: 0) == 4 }
        assertEquals(true, details.findViewById<View>(AppR.id.footer_mmb_btn_go_to_pay)?.isShown)

        // A checked bag picked for the passenger is bought with go-to-pay: the payment starts and the luggage page is back.
        sections()!!.row(2).performClick()
        val journeys = { details.findViewById<RecyclerView>(AppR.id.add_baggage_fragment_rv) }
        waitFor("the checked bags") { (journeys()?.adapter?.itemCount ?: 0) > 0 }
        // Three nested lists: journey 0, then passenger 0, then option 0. Each row() call lays out
        // its list before the lookup.
        journeys()!!.row(0).findViewById<RecyclerView>(AppR.id.item_luggage_journey_rv_passengers_with_baggage)!!.row(0)
            .findViewById<RecyclerView>(AppR.id.item_passenger_baggage_rv_options)!!.row(0)
            .findViewById<View>(AppR.id.item_baggage_selector_mcv_selector)!!.performClick()
        // The picker sheet (its own window) under the add-baggage screen.
        val picker = { details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it.tag == "BaggagePickerFragment" }?.view?.findViewById<RecyclerView>(AppR.id.fragment_baggage_picker_rv_baggage_options) }
        // The picker is found by its tag two child-fragment levels below the activity's fragments,
        // where the add-baggage screen hosts it.
        waitFor("the picker") { (picker()?.adapter?.itemCount ?: 0) > 0 }
        picker()!!.row(0).performClick()
        // Lets the pick settle before add is tapped.
        ShadowLooper.idleMainLooper()
        details.findViewById<View>(AppR.id.add_baggage_fragment_btn_add)!!.performClick()
        waitFor("go-to-pay") { details.findViewById<View>(AppR.id.footer_mmb_btn_go_to_pay)?.isEnabled == true }
        details.findViewById<View>(AppR.id.footer_mmb_btn_go_to_pay)!!.performClick()
        // peek leaves the intent in place; the next line consumes it with nextStartedActivity.
        waitFor("the payment") { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(PaymentActivity::class.java.name, shadowOf(details).nextStartedActivity.component?.className)
        waitFor("the luggage page again") { nav.currentDestination?.id == R.id.luggageDetailsFragment }
    }

    @Test
    fun `a booking the server no longer loads keeps the luggage page and says so`() {
        // The passenger's last name changed on the server since the trip was opened.
        var toasts = 0
        // The server's basket gets a different last name, so loading with Lopez no longer matches.
        // The toast count is captured just before the tap, so only toasts that follow are counted.
        val (_, _, nav) = tapAddLuggage { basketId ->
            BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Garza")
            toasts = ShadowToast.shownToastCount()
        }
        waitFor("the failure's message") { ShadowToast.shownToastCount() > toasts }
        // Exactly one load request: the failure is not retried.
        assertEquals(1, server.requests().count { it.path().endsWith("v1/basket/loadbooking") })
        // Navigation stays on the luggage page instead of moving to the baggage screens.
        assertEquals(R.id.luggageDetailsFragment, nav.currentDestination?.id)
    }
}
