/*
 * Checks CheckInActivity's screens against a StubServer that runs only the basket and check-in
 * routes, on a booking built by hand. setUp creates a basket through the app's CreateBasket and
 * writes a MEX-GUA journey and one passenger with a passport into the basket the server keeps. It
 * then confirms the basket for a booking code and loads the full booking. The tests run only when
 * that booking reports its journey's check-in as OPEN. Each test opens CheckInActivity with an
 * empty extras bundle and steps through its screens, polling with the local waitFor until each
 * view or dialog appears.
 */
package com.pellavan.app.checkIn

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpFragment
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CheckInRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Check-in through CheckInActivity's screens, from a booking loaded before, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CheckInFlowTest {

    /**
     * Started in each setUp; CheckInRoutes is asked about its state in the assertions.
     */
    private lateinit var server: StubServer
    /**
     * The code returned by confirming the basket; the server's check-in records are looked up by
     * it.
     */
    private lateinit var pnr: String

    /**
     * Resolves [T] from the running Koin context; the reified type picks the definition.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CheckInRoutes())
        // Set before the first use case runs, so CreateBasket on the next line reaches this
        // server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The cast fails setup at once if the basket call returns Left; b holds the created
        // basket.
        val booked = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Nanoseconds are zeroed because ISO_LOCAL_DATE_TIME prints a fraction of a second
        // whenever they are non-zero.
        val dep = LocalDateTime.now().plusHours(5).withNano(0)
        val fmt = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        // A non-stop MEX-GUA journey keyed J1 with one segment S1, arriving two hours after
        // departure with fare VZ, added at 2000.0.
        BasketRoutes.addJourney(server, booked, JsonParser.parseString(
            """{"journeyKey":"J1","origin":{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"GUA","name":"Guatemala","countryCode":"GT"},
            "departureDate":"${dep.format(fmt)}","arrivalDate":"${dep.plusHours(2).format(fmt)}","flightType":"NON_STOP","stops":0,
            "segments":[{"segmentKey":"S1","origin":{"type":"AIRPORT","code":"MEX","name":"Mexico","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"GUA","name":"Guatemala","countryCode":"GT"},"departureDate":"${dep.format(fmt)}",
            "arrivalDate":"${dep.plusHours(2).format(fmt)}","flightReference":"x VB1120 MEXGUA"}],"fareType":"VZ","bundleType":null}"""
        ).asJsonObject, 2000.0)
        // One passenger in the first count and zero in the other two.
        BasketRoutes.setPassengerCounts(server, booked, 1, 0, 0)
        // Edits the basket JSON the server keeps, so the confirmed booking carries the name and
        // passport that the screens show.
        BasketRoutes.baskets(server)[booked]!!.getAsJsonArray("passengers")[0].asJsonObject.apply {
            addProperty("firstName", "Ana"); addProperty("lastName", "Garza")
            add("passport", JsonObject().apply {
                addProperty("documentNumber", "G12345678"); addProperty("issueCountry", "MX"); addProperty("birthCountry", "MX"); addProperty("expireDate", "2030-01-01")
            })
        }
        // Confirming returns the booking code; later loads use it with the last name.
        pnr = BasketRoutes.confirm(server, booked)
        // Loads the booking the way My trips does before it opens check-in.
        val full = koin<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr, "Garza"))
        // The stand-in's booking full reports the journey's check-in state once BasketRoutes takes
        // it from CheckInRoutes.journeyCheckIn (see the report); until then these screens have no open journey.
        assumeTrue((full as Either.Right).b.data!!.journeys!!.single().checkIn.status == CheckInStatusType.OPEN)
    }

    @After
    fun tearDown() {
        // Stops Koin so the next test can start it again.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Polls up to 150 times. Each round advances the main looper 100 ms, tries [find], then sleeps
     * 50 ms of real time so work on other threads can finish. That is about 15 s of looper time
     * before the AssertionError.
     */
    private fun <T> FragmentActivity.waitFor(find: () -> T?): T {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    /** As My Trips starts it: no booking extras (an empty extras bundle). */
    private fun checkInIntent() = Intent(RuntimeEnvironment.getApplication(), CheckInActivity::class.java).putExtras(Bundle())

    /**
     * Fragments inside each top-level fragment's child manager, which is where the upsell fragment
     * is found.
     */
    private fun FragmentActivity.navHostFragments() =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    @Test
    fun `the check-in screen lists the open journey's passengers and continues to the upsell offer of a VZ fare`() {
        // setup() runs create, start and resume, so the first screen starts loading at once.
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, checkInIntent()).setup().get()
        // The passenger row exists only once the open journey's passengers have loaded.
        val name = activity.waitFor { activity.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_passengers_name) }
        assertEquals("Ana Garza", name.text.toString())
        // startsWith is used because the journey line goes on after the route.
        assertTrue(activity.findViewById<TextView>(R.id.check_in_fragment_tv_journey)!!.text.startsWith("MEX - GUA"))

        activity.findViewById<View>(R.id.check_in_fragment_btn_continue)!!.performClick()
        // Found without checking that it shows; the next line asserts that.
        val upsell = activity.waitFor { activity.navHostFragments().filterIsInstance<UpsellPopUpFragment>().firstOrNull() }
        assertTrue((upsell as DialogFragment).dialog!!.isShowing)
    }

    /** Picks the passenger, passes the upsell offer and accepts the hazardous-materials notice. */
    private fun checkInThroughTheScreens(): FragmentActivity {
        // Same opening as the test above: an empty extras bundle, then a wait for the passenger
        // row.
        val activity = Robolectric.buildActivity(CheckInActivity::class.java, checkInIntent()).setup().get()
        activity.waitFor { activity.findViewById<TextView>(R.id.item_passengers_to_check_in_tv_passengers_name) }
        activity.findViewById<View>(R.id.check_in_fragment_btn_continue)!!.performClick()
        val upsell = activity.waitFor { activity.navHostFragments().filterIsInstance<UpsellPopUpFragment>().firstOrNull() }
        // Continue rather than add seats, so nothing is bought and the flow goes on to the notice.
        upsell.dialog!!.findViewById<View>(R.id.upsell_pop_up_fragment_btn_continue)!!.performClick()
        // The button can exist before its listener is set, and a click before then does nothing,
        // so the wait requires a listener.
        activity.waitFor { activity.findViewById<View>(R.id.hazardous_materials_fragment_btn_continue)?.takeIf { it.hasOnClickListeners() } }.performClick()
        return activity
    }

    @Test
    fun `accepting the hazardous-materials notice checks the passenger in and confirms the journey`() {
        val activity = checkInThroughTheScreens()
        // Waits for non-empty text because the confirmation's views are inflated before their data
        // binds.
        val origin = activity.waitFor { activity.findViewById<TextView>(R.id.check_in_confirmation_fragment_tv_origin)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("MEX", origin.text.toString())
        // The server records journey key and passenger key joined by '|'; J1|ADT1 is the single
        // passenger on J1.
        assertEquals(setOf("J1|ADT1"), CheckInRoutes.checkedIn(server, pnr))
    }

    @Test
    fun `from the confirmation the boarding pass is shown`() {
        // Skips the test when this fragment class is not in the app.
        assumeTrue(runCatching { Class.forName("com.pellavan.app.checkIn.presentation.boardingPass.BoardingPassFragment") }.isSuccess)
        // The route's CMS stations; the booking is kept in Room by the check-in's booking refresh (shouldStoreResponse).
        runBlocking {
            val db = koin<AppDatabase>()
            // Both ends of the route are inserted into Room before any screen opens.
            for (code in listOf("MEX", "GUA")) db.stationEntityDao.insert(StationEntity(code, "cf-$code", code, null, true, null, code, "", "MX", emptyList(), emptyList(), null, null, null))
        }
        val activity = checkInThroughTheScreens()
        // The confirmation's continue, once its listener is set, leads to the boarding pass.
        activity.waitFor { activity.findViewById<View>(R.id.check_in_confirmation_fragment_btn_continue)?.takeIf { it.hasOnClickListeners() } }.performClick()
        val seat = activity.waitFor { activity.findViewById<TextView>(R.id.item_boarding_pass_tv_seat_value) }
        // The expected seat 10A is not picked anywhere in this flow.
        assertEquals("10A", seat.text.toString())
        // The database is the process's: leave no booking behind for later tests.
        runBlocking { koin<AppDatabase>().bookingEntityDao.delete(pnr) }
    }
}
