/*
 * Exercises the seat-selection activity under Robolectric against a server with basket, seats and
 * payment routes. setUp creates a basket through the app's CreateBasket single, adds a journey and
 * two passengers, and points the app at the server. Each test then opens SeatsActivity, either
 * plain or through a deep link, and taps through the fragments shown in its nav host. It checks
 * the seats that the server's stored basket holds, read as a map from passenger key to seat
 * number. waitFor advances the main looper between polls. tearDown stops Koin and the server, so
 * no single or basket carries over into the next test.
 */
package com.pellavan.app.selectSeats

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.FromLauncher
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.tapSeat
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.selectSeats.presentation.SeatsActivity
import com.pellavan.app.selectSeats.presentation.loaderScreen.SeatsLoaderFragment
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.selectSeats.presentation.confirmSeatsPopUp.ConfirmSeatsPopUpFragment
import com.pellavan.app.selectSeats.presentation.seatsSummary.SeatsSummaryFragment
import android.view.View
import com.pellavan.app.selectSeats.presentation.quickSelectionPopUp.QuickSelectionPopUpFragment
import com.pellavan.app.selectSeats.presentation.removeSeat.RemoveSeatFragment
import com.pellavan.app.selectSeats.presentation.seatMap.SeatsFragment
import com.pellavan.app.selectSeats.presentation.seatSelectedPopUp.SeatSelectedPopUpFragment
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.SeatsRoutes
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The seat map from the app's seats activity against the stand-in server: pick, refuse a taken seat, remove. */
@RunWith(RobolectricTestRunner::class)
class SeatsTest {

    /**
     * lateinit because the server starts in setUp. app is lazy, so FromLauncher is built only
     * after server has been assigned.
     */
    private lateinit var server: StubServer
    private lateinit var basketId: String
    private val app by lazy { FromLauncher(server) }

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), SeatsRoutes(), PaymentRoutes())
        // The shared tap lets the app's queued work run.
        WorkManagerTestInitHelper.initializeTestWorkManager(org.robolectric.RuntimeEnvironment.getApplication())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The booking flow's basket (a Koin single), shared by the seat screens as the funnel shares it.
        val basket = GlobalContext.get().get<CreateBasket>()
        // The cast throws if basket creation failed, which stops setUp at its cause.
        basketId = (basket.createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
        // Two passengers of the first type, which the tests refer to as ADT1 and ADT2.
        BasketRoutes.setPassengerCounts(server, basketId, 2, 0, 0)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * A non-null find: it throws NullPointerException if the id is absent.
     */
    private fun <T : android.view.View> android.view.View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Makes up to 100 rounds. Each round moves the main looper's clock forward by 50 ms, checks
     * the condition, and sleeps 50 ms of real time if it does not hold. That is about 5 s of
     * looper time before an AssertionError. Even a condition that already holds costs one idle
     * step.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(100) {
            looper.idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The cast throws if seats_nav_host holds no NavHostFragment.
     */
    private fun ActivityController<SeatsActivity>.host() =
        get().supportFragmentManager.findFragmentById(R.id.seats_nav_host) as NavHostFragment

    /**
     * Returns the first fragment of type T in the host's child manager, or null. Several fragments
     * can be there at once, such as the map beneath a pop-up.
     */
    private inline fun <reified T : Fragment> ActivityController<SeatsActivity>.shown(): T? =
        host().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun openSeatMap(): ActivityController<SeatsActivity> {
        // setup() takes the activity through create, start and resume. The wait needs a passengers
        // adapter with exactly two items, matching the basket built in setUp.
        val activity = Robolectric.buildActivity(SeatsActivity::class.java).setup()
        waitFor("the seat map with two passengers") {
            activity.shown<SeatsFragment>()?.view?.findViewById<RecyclerView>(R.id.seats_fragment_rv_passengers)?.adapter?.itemCount == 2
        }
        return activity
    }

    /** [number] tapped once the map shows [passenger] (unnamed: their key) picked. */
    private fun ActivityController<SeatsActivity>.tapSeat(number: String, passenger: String) =
        app.tapSeat(shown<SeatsFragment>()!!.requireView(), number, passenger)

    private fun ActivityController<SeatsActivity>.tapPopUp() =
        app.tap(shown<SeatSelectedPopUpFragment>()!!.requireView().find<TextView>(R.id.seat_selected_pop_up_fragment_btn))

    /**
     * Reads the server's stored basket. associate keeps the last seat when a passenger key
     * repeats, so a passenger with seats on several segments shows only one.
     */
    private fun heldSeats(): Map<String, String> =
        SeatsRoutes.basketSeats(BasketRoutes.baskets(server)[basketId]!!)
            .associate { it.asJsonObject["passengerKey"].asString to it.asJsonObject["seatNumber"].asString }

    /**
     * The deep link arrives as an ACTION_VIEW intent's data, as the system would deliver it.
     */
    private fun openSummary(link: String): ActivityController<SeatsActivity> =
        Robolectric.buildActivity(SeatsActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()

    /** The passenger rows of the summary's first segment. */
    private fun ActivityController<SeatsActivity>.summaryRows(): RecyclerView? =
        shown<SeatsSummaryFragment>()?.view?.findViewById<RecyclerView>(R.id.seats_summary_fragment_rv)?.getChildAt(0)
            ?.findViewById<RecyclerView>(R.id.item_seats_summary_rv)?.getChildAt(0)?.findViewById(R.id.item_journey_segment_rv)

    /**
     * The seat-number text of each row, empty for a passenger with no seat. Null until the rows
     * exist.
     */
    private fun ActivityController<SeatsActivity>.summarySeats(): List<String>? = summaryRows()?.let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).find<TextView>(R.id.item_seat_selected_tv_number).text.toString() }
    }

    /**
     * Collects texts depth-first. Buttons extend TextView, so their labels are included. Views
     * that are neither a TextView nor a ViewGroup add nothing.
     */
    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    /**
     * Picks 4A for ADT1, then 4B for ADT2. Each pop-up must be confirmed and closed before the
     * next tap. leavesActivity is false where the summary stays open in the same activity.
     */
    private fun ActivityController<SeatsActivity>.pickTwoSeatsAndConfirm(leavesActivity: Boolean = true) {
        tapSeat("4A", "ADT1")
        waitFor("the seat pop-up") { shown<SeatSelectedPopUpFragment>()?.view != null }
        tapPopUp()
        waitFor("the pop-up to close") { shown<SeatSelectedPopUpFragment>() == null }
        tapSeat("4B", "ADT2")
        waitFor("the second pop-up") { shown<SeatSelectedPopUpFragment>()?.view != null }
        tapPopUp()
        waitFor("the second pop-up to close") { shown<SeatSelectedPopUpFragment>() == null }
        val passengers = shown<SeatsFragment>()!!.requireView().find<RecyclerView>(R.id.seats_fragment_rv_passengers)
        val numbers = (0 until passengers.childCount).map { passengers.getChildAt(it).find<TextView>(R.id.item_passenger_tv_number).text.toString() }
        // The passenger rows show the chosen seats in passenger order.
        assertEquals(listOf("4A", "4B"), numbers)
        shown<SeatsFragment>()!!.requireView().find<TextView>(R.id.seats_fragment_nextBtn).performClick()
        // Next sends the seats to the server. The wait ends once the basket holds two entries.
        waitFor("the basket to hold both seats") { heldSeats().size == 2 }
        if (leavesActivity) waitFor("the seat map to close after the last segment") { get().isFinishing }
    }

    @Test
    fun `two passengers pick two seats and the basket holds them`() {
        openSeatMap().pickTwoSeatsAndConfirm()
        assertEquals(mapOf("ADT1" to "4A", "ADT2" to "4B"), heldSeats())
    }

    @Test
    fun `a seat held by another customer cannot be picked, here or at the server`() {
        val activity = openSeatMap()
        // 3A is held by another customer on the server's map, so the map refuses it.
        activity.tapSeat("3A", "ADT1")
        assertEquals(null, activity.shown<SeatSelectedPopUpFragment>())
        // Refused on the map: no pop-up appears, and the latest toast is the taken-seat message.
        assertEquals(activity.get().getString(com.pellavan.app.R.string.seats_taken), ShadowToast.getTextOfLatestToast())

        // Takes 3A from the seat map that the FetchSeatMaps single loaded for the open activity.
        // single() needs exactly one segment and exactly one seat 3A.
        val seat = GlobalContext.get().get<com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps>()
            .fetchSeatMapsResponse.segments.single().seats.single { it.number == "3A" }
        // Calls the change use case directly, bypassing the map's check, so the server's own
        // refusal is what gets tested.
        val change = runBlocking {
            GlobalContext.get().get<com.pellavan.app.seats.presentation.change_seats.ChangeSeats>()
                .changeSeatsAsEither(basketId, seatsToAdd = listOf(seat to "ADT1"))
        }
        // Passes only for a Left whose text contains 409.
        assertTrue("the server refuses a taken seat: $change", change is Either.Left && change.a.toString().contains("409"))
        assertTrue(heldSeats().isEmpty())
    }

    @Test
    fun `a seat in the basket is removed from the seat map`() {
        openSeatMap().pickTwoSeatsAndConfirm()
        // A second activity over the same basket, where 4A is now held by ADT1.
        val again = openSeatMap()
        // Tapping a seat already held opens the remove pop-up instead of the selected-seat one.
        again.tapSeat("4A", "ADT1")
        waitFor("the remove pop-up") { again.shown<RemoveSeatFragment>()?.view != null }
        again.shown<RemoveSeatFragment>()!!.requireView().find<TextView>(R.id.fragment_remove_seat_btn).performClick()
        // Only ADT1's seat is freed; ADT2 keeps 4B.
        waitFor("the basket to free 4A") { heldSeats() == mapOf("ADT2" to "4B") }
        waitFor("the pop-up to close") { again.shown<RemoveSeatFragment>() == null }
    }

    @Test
    fun `quick selection takes the seats proposed from the free seats of a level`() {
        val activity = openSeatMap()
        // Chooses the level row whose label starts with Económico. first throws if no laid-out row
        // matches.
        val levels = activity.shown<SeatsFragment>()!!.requireView().find<RecyclerView>(R.id.seats_fragment_rv_seat_level)
        (0 until levels.childCount).map { levels.getChildAt(it) }
            .first { it.find<TextView>(R.id.item_seat_level_tv).text.startsWith("Económico") }.performClick()
        waitFor("the quick selection pop-up") { activity.shown<QuickSelectionPopUpFragment>()?.view != null }
        activity.shown<QuickSelectionPopUpFragment>()!!.requireView().find<TextView>(R.id.quick_selection_pop_up_fragment_btn_select).performClick()
        waitFor("the pop-up to close") { activity.shown<QuickSelectionPopUpFragment>() == null }
        activity.shown<SeatsFragment>()!!.requireView().find<TextView>(R.id.seats_fragment_nextBtn).performClick()
        // Row 3 is the first economy row; 3A and 3B are held by other customers
        waitFor("the basket to hold the proposed seats") { heldSeats() == mapOf("ADT1" to "3C", "ADT2" to "3D") }
    }

    @Test
    fun `the funnel's seats step - seats picked from the summary show in it and in the basket, then the next step`() {
        // With isFromBooking, the activity opens on the summary instead of the map.
        val activity = openSummary(DeepLinks.getSeatsDeepLink(isFromBooking = true))
        // Two rows, both with an empty seat number.
        waitFor("the summary's two passengers without seats") { activity.summarySeats() == listOf("", "") }
        // Tapping the first passenger row opens the map.
        activity.summaryRows()!!.getChildAt(0).performClick()
        waitFor("the seat map opened from the summary") {
            activity.shown<SeatsFragment>()?.view?.findViewById<RecyclerView>(R.id.seats_fragment_rv_passengers)?.adapter?.itemCount == 2
        }
        activity.pickTwoSeatsAndConfirm(leavesActivity = false)
        waitFor("the summary with both seats") { activity.summarySeats() == listOf("4A", "4B") }
        assertEquals(mapOf("ADT1" to "4A", "ADT2" to "4B"), heldSeats())
        // The footer adds up the basket's seat charges (two economy seats of 199.00)
        val footer = activity.shown<SeatsSummaryFragment>()!!.requireView().find<View>(R.id.seats_summary_fragment_footer)
        // Matches any text ending in 398.00, so the currency sign and any text before the amount
        // are not checked.
        assertTrue(footer.allTexts().any { it.endsWith("398.00") })
        footer.find<View>(com.pellavan.app.resources.R.id.footer_booking_variant_btn_main_action).performClick()
        // currentStep may be missing or JSON null, and takeUnless turns JSON null into null.
        // equals on a null String returns false for "Baggage", so the wait goes on until the step
        // is set.
        waitFor("the basket at the next step") { BasketRoutes.baskets(server)[basketId]!!["currentStep"]?.takeUnless { it.isJsonNull }?.asString.equals("Baggage", ignoreCase = true) }
    }

    @Test
    fun `from my trips with nothing to pay the seats are confirmed with no payment`() {
        // Confirming the basket first turns it into a booking, which the my-trips flow then works
        // on.
        BasketRoutes.confirm(server, basketId)
        val activity = openSummary(DeepLinks.getSeatsDeepLink(isFromBooking = false, isFromMyTrips = true))
        waitFor("the summary's passengers") { activity.summarySeats()?.size == 2 }
        activity.shown<SeatsSummaryFragment>()!!.requireView().find<View>(com.pellavan.app.resources.R.id.footer_mmb_btn_go_to_pay).performClick()
        waitFor("the confirm pop-up") { activity.shown<ConfirmSeatsPopUpFragment>()?.view != null }
        activity.shown<ConfirmSeatsPopUpFragment>()!!.requireView().find<View>(R.id.confirm_seats_pop_up_fragment_btn_confirm).performClick()
        // No payment screen follows; the activity finishes once the seats are confirmed.
        waitFor("the seats flow to end once processed") { activity.get().isFinishing }
    }

    @Test
    fun `the loader offers a retry when the basket cannot be read`() {
        // With the basket gone from the server, the loader's read fails.
        BasketRoutes.baskets(server).remove(basketId)
        val activity = Robolectric.buildActivity(SeatsActivity::class.java).setup()
        waitFor("the retry button") {
            activity.shown<SeatsLoaderFragment>()?.view?.findViewById<View>(R.id.fragment_seats_loader_btn)?.visibility == View.VISIBLE
        }
        // The map never opens after the failed read.
        assertEquals(null, activity.shown<SeatsFragment>())
    }

    @Test
    fun `a child cannot take an exit-row seat`() {
        // One adult and one child, with the keys ADT1 and CHD1.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 1, 0)
        val activity = openSeatMap()
        val passengers = activity.shown<SeatsFragment>()!!.requireView().find<RecyclerView>(R.id.seats_fragment_rv_passengers)
        // Taps the second row to select the child.
        app.tap(passengers.getChildAt(1))
        // The exit-row seat is refused with the same taken-seat toast.
        activity.tapSeat("5A", "CHD1")
        assertEquals(null, activity.shown<SeatSelectedPopUpFragment>())
        assertEquals(activity.get().getString(com.pellavan.app.R.string.seats_taken), ShadowToast.getTextOfLatestToast())
        // A seat away from the exit is accepted, and its pop-up opens.
        activity.tapSeat("4A", "CHD1")
        waitFor("the seat pop-up for a seat away from the exit") { activity.shown<SeatSelectedPopUpFragment>()?.view != null }
    }
}
