/*
 * Runs the baggage screens under Robolectric against a StubServer with basket, CMS, check-in, seat
 * and payment routes. setUp wipes the Room database, points the app at the server, syncs the CMS
 * services and prepares a basket with one journey and one adult. tearDown wipes the database again
 * and stops Koin and the server. Each test reaches the baggage screen by its own route (a deep
 * link in a bare navigation host, the check-in upsell, or my trips through BaggageActivity). It
 * then walks the nested lists down to the bag picker, laying each list out by hand so that its
 * rows exist.
 */
package com.pellavan.app.baggage

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.R
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.baggage.presentation.BaggageActivity
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpFragment
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.seats.presentation.change_seats.ChangeSeats
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CheckInRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.SeatsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The baggage screens as the app reaches them: the funnel's baggage deep link, check-in's upsell, my trips' purchase. */
@RunWith(RobolectricTestRunner::class)
class BaggageScreensTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes(), CheckInRoutes(), SeatsRoutes(), PaymentRoutes())
        // Room refuses clearAllTables on the main thread, which is the test's thread here, so the
        // call runs on the IO dispatcher and runBlocking waits for it.
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        // The CMS services the app syncs at start (the bags' texts).
        koin<FetchServicesUseCase>().run(FetchServicesParams)
        koin<SharedPreferencesManager>().language = "es-MX"
        // The id is kept in a field so that total() reads the same basket the screens change.
        basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        koin<SharedPreferencesManager>().basketId = basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 2000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        Unit
    }

    @After
    fun tearDown() {
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Pumps the main looper every 20 ms until done holds or 10 seconds pass, without failing on
     * timeout. It then idles once more so that work posted by the last step runs; callers assert
     * afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Measures and lays out the list at exactly 1080 by 4000 pixels so that view holders exist for
     * its visible positions. The !! throws if position is not among them.
     */
    private fun RecyclerView.row(position: Int): View {
        ShadowLooper.idleMainLooper()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the basket's total from the server through the GetBasket use case; the cast fails the
     * test if the call returns Left.
     */
    private suspend fun total() = (koin<GetBasket>().getBasketAsEither(basketId) as Either.Right).b.data.totalAmount.amount

    /** The picker sheet the add-baggage screen shows (its own window). */
    private fun picker(activity: FragmentActivity) = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("BaggagePickerFragment")

    /**
     * Builds a plain FragmentActivity with the app theme set before setup, then adds a
     * NavHostFragment for the passengers graph as the primary navigation fragment. commitNow makes
     * its navController usable at once, and picker() finds the sheet through this primary
     * fragment.
     */
    private fun openFunnel(): Pair<FragmentActivity, NavController> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        val host = NavHostFragment.create(R.navigation.navigation_passengers)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return activity to host.navController
    }

    @Test
    fun `a checked bag picked for the passenger from the funnel's baggage step is held by the basket (cancel asks to quit first)`() = runBlocking {
        val (activity, nav) = openFunnel()
        ShadowLooper.idleMainLooper()
        // The deep link with isFromBooking = true must land on baggagePerFeeFragment, and the wait
        // ends once its sections list shows four rows.
        nav.navigate(android.net.Uri.parse(DeepLinks.getBaggageDeepLink(isFromBooking = true)))
        val sections = { activity.findViewById<RecyclerView>(R.id.baggage_per_fee_fragment_sectionsRv) }
        idleUntil { (sections()?.adapter?.itemCount ?: 0) == 4 }
        assertEquals(R.id.baggagePerFeeFragment, nav.currentDestination?.id)
        // The booking toolbar's cancel asks first whether to quit the purchase.
        activity.findViewById<View>(R.id.booking_toolbar_iv_cancel)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.purchaseCancellationFragment }
        assertEquals(R.id.purchaseCancellationFragment, nav.currentDestination?.id)
        // Popping the cancellation screen returns to the baggage step, so the total read next is
        // the baseline before any bag is added.
        nav.popBackStack()
        ShadowLooper.idleMainLooper()
        val before = total()

        // Personal item, carry-on, checked, special: the checked section opens its bags.
        sections()!!.row(2).performClick()
        idleUntil { nav.currentDestination?.id == R.id.addBaggageFragment }
        val journeys = { activity.findViewById<RecyclerView>(R.id.add_baggage_fragment_rv) }
        idleUntil { (journeys()?.adapter?.itemCount ?: 0) > 0 }
        // Each level is a nested RecyclerView: journeys hold passengers, and passengers hold bag
        // slots. Each level must be laid out through row() before its rows can be clicked.
        val passengers = journeys()!!.row(0).findViewById<RecyclerView>(R.id.item_luggage_journey_rv_passengers_with_baggage)!!
        val slots = passengers.row(0).findViewById<RecyclerView>(R.id.item_passenger_baggage_rv_options)!!
        slots.row(0).findViewById<View>(R.id.item_baggage_selector_mcv_selector)!!.performClick()

        // The picker sheet lists the passenger's checked bags; the first is picked.
        val options = { picker(activity)?.view?.findViewById<RecyclerView>(R.id.fragment_baggage_picker_rv_baggage_options) }
        idleUntil { (options()?.adapter?.itemCount ?: 0) > 0 }
        options()!!.row(0).performClick()
        // Waits until the server's total differs from the baseline, that is, until the picked bag
        // has reached the basket.
        idleUntil { runBlocking { total() } != before }

        assertEquals(before + 549.0, total(), 0.001)
    }

    /**
     * A booking MEX -> GUA leaving in five hours (check-in open), one adult with a passport and seat
     * 4A, fare VZ (no bags), loaded as my trips does: returns its PNR.
     */
    private fun book(): String = runBlocking {
        val db = koin<AppDatabase>()
        for (code in listOf("MEX", "GUA")) db.stationEntityDao.insert(StationEntity(code, "cf-$code", code, null, true, null, code, "", "MX", emptyList(), emptyList(), null, null, null))
        val booked = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // withNano(0) drops the fraction of a second, so ISO_LOCAL_DATE_TIME writes whole seconds
        // in the journey's dates.
        val dep = LocalDateTime.now().plusHours(5).withNano(0)
        val fmt = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        val mex = """{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"}"""
        val gua = """{"type":"AIRPORT","code":"GUA","name":"Guatemala","countryCode":"GT"}"""
        BasketRoutes.addJourney(server, booked, JsonParser.parseString(
            """{"journeyKey":"J1","origin":$mex,"destination":$gua,"departureDate":"${dep.format(fmt)}",
            "arrivalDate":"${dep.plusHours(2).format(fmt)}","flightType":"NON_STOP","stops":0,
            "segments":[{"segmentKey":"S1","origin":$mex,"destination":$gua,"departureDate":"${dep.format(fmt)}",
            "arrivalDate":"${dep.plusHours(2).format(fmt)}","flightReference":"x VB1120 MEXGUA"}],"fareType":"VZ","bundleType":null}"""
        ).asJsonObject, 2000.0)
        BasketRoutes.setPassengerCounts(server, booked, 1, 0, 0)
        // The passengers are edited directly in the server's stored basket JSON, which gives them
        // names and a passport before the booking is confirmed.
        BasketRoutes.baskets(server)[booked]!!.getAsJsonArray("passengers").forEach { p ->
            p.asJsonObject.addProperty("firstName", "Ana"); p.asJsonObject.addProperty("lastName", "Garza")
            p.asJsonObject.add("passport", JsonParser.parseString("""{"documentNumber":"G12345670","issueCountry":"MX","birthCountry":"MX","expireDate":"2030-01-01"}"""))
        }
        val seats = koin<FetchSeatMaps>()
        seats.fetchSeatMapsAsEither(booked)
        // single() requires the seat map to have exactly one segment and exactly one seat numbered
        // 4A; that seat goes to passenger key ADT1.
        val seat = seats.fetchSeatMapsResponse.segments.single().seats.single { it.number == "4A" }
        koin<ChangeSeats>().changeSeatsAsEither(booked, seatsToAdd = listOf(seat to "ADT1"))
        // Confirming the basket on the server yields the PNR. GetBookingFull is then called with
        // shouldStoreResponse = true, so the loaded booking is kept.
        val pnr = BasketRoutes.confirm(server, booked)
        koin<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr, "Garza", shouldStoreResponse = true))
        pnr
    }

    /**
     * Tries up to 150 times, each time advancing the main looper by 100 ms and sleeping 50 ms, so
     * about 7.5 seconds of wall time pass before it fails. The failure message carries the text of
     * the latest toast.
     */
    private fun <T> waitFor(find: () -> T?): T {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown (last toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()})")
    }

    @Test
    fun `with every seat taken, check-in's upsell offers bags and opens the baggage screen on the check-in basket`() {
        book()
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java).putExtras(android.os.Bundle())).setup().get()
        waitFor { checkIn.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_passengers_name) }
        checkIn.findViewById<View>(R.id.check_in_fragment_btn_continue)!!.performClick()
        // The upsell is a dialog fragment held by a child fragment manager, so the children of
        // every top-level fragment are searched, and only one whose dialog is showing counts.
        val upsell = waitFor {
            checkIn.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UpsellPopUpFragment>()
                .firstOrNull { it.dialog?.isShowing == true }
        }
        upsell.dialog!!.findViewById<View>(R.id.upsell_pop_up_fragment_btn_add_seats)!!.performClick()

        // Robolectric records the started activity instead of launching it; the recorded intent is
        // then built into a real BaggageActivity below.
        val opened = shadowOf(checkIn).nextStartedActivity
        assertEquals(BaggageActivity::class.java.name, opened.component!!.className)
        // The baggage screen reads the check-in basket: the booking's journey and its bags on offer.
        val baggage = Robolectric.buildActivity(BaggageActivity::class.java, opened).setup().get()
        idleUntil { (baggage.findViewById<RecyclerView>(R.id.baggage_per_fee_fragment_sectionsRv)?.adapter?.itemCount ?: 0) == 4 }
        assertEquals(4, baggage.findViewById<RecyclerView>(R.id.baggage_per_fee_fragment_sectionsRv)!!.adapter!!.itemCount)
    }

    @Test
    fun `from my trips, a bag picked on the baggage screen is paid for in PaymentActivity`() = runBlocking {
        val pnr = book()
        // My trips loads the booking into a basket, then opens the baggage screen.
        koin<CreateBasket>().createBasketWithLoadBookingAsEither(CreateBasketParams("MXN", "es-MX"), LoadBookingParams(null, pnr, "Garza", FlowType.MANAGE))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaggageActivity::class.java).putExtra(BaggageActivity.FROM_MY_TRIPS, "true")
        val activity = Robolectric.buildActivity(BaggageActivity::class.java, intent).setup().get()
        val sections = { activity.findViewById<RecyclerView>(R.id.baggage_per_fee_fragment_sectionsRv) }
        idleUntil { (sections()?.adapter?.itemCount ?: 0) == 4 }
        val goToPay = activity.findViewById<View>(R.id.footer_mmb_btn_go_to_pay)!!
        // Pay starts disabled while nothing is added.
        assertEquals(false, goToPay.isEnabled)

        sections()!!.row(2).performClick()
        val journeys = { activity.findViewById<RecyclerView>(R.id.add_baggage_fragment_rv) }
        idleUntil { (journeys()?.adapter?.itemCount ?: 0) > 0 }
        val passengers = journeys()!!.row(0).findViewById<RecyclerView>(R.id.item_luggage_journey_rv_passengers_with_baggage)!!
        passengers.row(0).findViewById<RecyclerView>(R.id.item_passenger_baggage_rv_options)!!.row(0)
            .findViewById<View>(R.id.item_baggage_selector_mcv_selector)!!.performClick()
        val options = { picker(activity)?.view?.findViewById<RecyclerView>(R.id.fragment_baggage_picker_rv_baggage_options) }
        idleUntil { (options()?.adapter?.itemCount ?: 0) > 0 }
        options()!!.row(0).performClick()
        ShadowLooper.idleMainLooper()
        // Picking in the sheet is followed by the add button, and only then does the test wait for
        // pay to be enabled.
        activity.findViewById<View>(R.id.add_baggage_fragment_btn_add)!!.performClick()
        idleUntil { activity.findViewById<View>(R.id.footer_mmb_btn_go_to_pay)?.isEnabled == true }

        activity.findViewById<View>(R.id.footer_mmb_btn_go_to_pay)!!.performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity can take it
        // for the assertion.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
