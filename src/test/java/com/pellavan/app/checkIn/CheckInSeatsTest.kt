/*
 * Robolectric tests that drive the app from its launcher against a stub server, through trip
 * details, check-in, the seat upsell, the seat map, payment and the boarding pass. Each test
 * starts with an empty database and a fresh server whose address is published as a system property
 * before FromLauncher is built, and tearDown undoes all of it. The helpers chain:
 * seatMapFromCheckIn leaves check-in stopped behind the map, confirmSeat brings it back on the
 * summary, and payAndCheckIn pays and walks on to the pass. Assertions read both the screens and
 * the server's recorded requests and route state.
 */
package com.pellavan.app.checkIn

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.pellavan.app.FromLauncher
import com.pellavan.app.Funnel
import com.pellavan.app.R
import com.pellavan.app.tapSeat
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpFragment
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.myTrips.presentation.addTrip.AddTripActivity
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.selectSeats.presentation.SeatsActivity
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.selectSeats.presentation.seatSelectedPopUp.SeatSelectedPopUpFragment
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CheckInRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.SeatsRoutes
import com.pellavan.stubs.server.StubServer
import java.time.LocalDateTime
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Seats at check-in from the launcher: the upsell's seat is paid before the check-in ends; each check-in reads its own seat map, a round trip's only its journey's; a booking checked in twice keeps its id and both journeys' passes. */
@RunWith(RobolectricTestRunner::class)
class CheckInSeatsTest {

    /**
     * A new stub server for each test, stopped in tearDown.
     */
    private lateinit var server: StubServer
    private lateinit var app: FromLauncher

    @Before
    fun setUp() {
        // Cleared before anything starts, so rows from an earlier test cannot show up; blocking on
        // the IO dispatcher keeps the clear off the main thread and waits until it is done.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        // Every route the app uses, spread into the vararg.
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        // Set before FromLauncher and any screen exist, so the app reaches the stub rather than a
        // real server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        app = FromLauncher(server)
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    /**
     * The order matters: the tables are cleared while Koin still runs, because the database is
     * fetched from it, and only then is Koin stopped.
     */
    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Looks only at fragments nested one level down, in the child managers of the activity's top
     * fragments. It returns the first fragment of the type that has a view and, for a dialog
     * fragment, a showing dialog; otherwise null, so waitFor keeps polling.
     */
    private fun <T : Fragment> FragmentActivity.shown(type: Class<T>): T? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance(type)
            .firstOrNull { it.view != null && (it !is DialogFragment || it.dialog?.isShowing == true) }

    /**
     * Measures at exactly 1080 px wide and at most 6000 px tall, then lays out at the measured
     * height, so the list creates the child rows that getChildAt reads. It returns the same view.
     */
    private fun RecyclerView.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** The trip's check-in opened from its details (journey row [row]), continued to the upsell, whose add opens the seat map over it. */
    private fun seatMapFromCheckIn(details: TripDetailsActivity, row: Int = 0): Pair<org.robolectric.android.controller.ActivityController<CheckInActivity>, SeatsActivity> {
        // The lambda picks journey row [row] of the list, so row 1 targets a round trip's second
        // journey.
        app.tap(details, R.id.trip_details_journey_btn) { details.findViewById<RecyclerView>(R.id.trip_details_body_rv_journeys)?.getChildAt(row) }
        // Built from the intent that details started; setup runs create, start and resume.
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup()
        app.tap(checkIn.get(), R.id.check_in_fragment_btn_continue)
        // Waits for the upsell dialog to show, then taps the add-seats button inside that dialog.
        app.tap(app.waitFor("the upsell", checkIn.get()) { checkIn.get().shown(UpsellPopUpFragment::class.java) }
            .dialog!!.findViewById<View>(R.id.upsell_pop_up_fragment_btn_add_seats)!!)
        val seats = Robolectric.buildActivity(SeatsActivity::class.java, app.startedBy(checkIn.get())).setup().get()
        // Check-in is stopped behind the map, and confirmSeat later restarts it through this same
        // controller.
        checkIn.pause().stop()
        // The map counts as ready only once its adapter has at least one seat.
        app.waitFor("the seat map", seats) { seats.findViewById<RecyclerView>(R.id.seats_map_rv_seats)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The map's header shows whole: its route and flight, neither cut.
        app.waitFor("the map's header whole", seats) { listOf(R.id.seats_fragment_tv_journey, R.id.seats_fragment_tv_flight).map { seats.findViewById<TextView>(it)!! }
            .all { it.text.isNotBlank() && it.height > 0 && android.graphics.Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height } }.takeIf { it } }
        // The controller is returned, not the activity, so callers can drive check-in's lifecycle.
        return checkIn to seats
    }

    /** [number] (economy, 199) picked on the map for Ana Lopez and confirmed: the map closes, back on check-in's purchase summary at 199.00. */
    private fun confirmSeat(checkInScreen: org.robolectric.android.controller.ActivityController<CheckInActivity>, seats: SeatsActivity, number: String): CheckInActivity {
        app.tapSeat(seats.window.decorView, number, "Ana Lopez")
        // The pop-up lives inside the seats activity; its button confirms the seat.
        app.tap(app.waitFor("the seat's pop-up", seats) { seats.shown(SeatSelectedPopUpFragment::class.java) }
            .requireView().findViewById<View>(R.id.seat_selected_pop_up_fragment_btn)!!)
        app.tap(seats, R.id.seats_fragment_nextBtn)
        // takeIf turns false into null, so waitFor polls until the activity is finishing. The
        // other waits use the same pattern.
        app.waitFor("the seat map to close", seats) { seats.isFinishing.takeIf { it } }
        // Restarting and resuming brings check-in back to the front, and the total must read
        // exactly "199.00".
        val checkIn = checkInScreen.restart().resume().get()
        app.waitFor("the seat's price in the summary", checkIn) {
            checkIn.findViewById<TextView>(R.id.purchase_summary_fragment_tv_money_total)?.text?.toString()?.takeIf { it == "199.00" }
        }
        // Laid out so callers can read its rows.
        checkIn.findViewById<RecyclerView>(R.id.purchase_summary_fragment_rv)!!.laidOut()
        return checkIn
    }

    /** Continue on the purchase summary pays it with the stored card; the check-in then goes on, with nothing left to pay, to its boarding pass, which shows [seat]. */
    private fun payAndCheckIn(checkInScreen: org.robolectric.android.controller.ActivityController<CheckInActivity>, checkIn: CheckInActivity, seat: String) {
        app.tap(checkIn, R.id.purchase_summary_fragment_btn_continue)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, app.startedBy(checkIn)).setup().get()
        // Check-in is stopped while payment is in front, as it would be on a device.
        checkInScreen.pause().stop()
        // The stored card 4111111111111111 shows ending in 1111 once it has loaded.
        app.waitFor("the stored card", payment) { payment.findViewById<TextView>(R.id.payment_fragment_et_card_number)?.text?.takeIf { it.endsWith("1111") } }
        payment.findViewById<TextInputLayout>(R.id.payment_fragment_til_cvv)!!.editText!!.setText("123")
        app.tap(payment, R.id.payment_fragment_btn_pay)
        app.startedBy(payment)
        app.waitFor("the payment to close", payment) { payment.isFinishing.takeIf { it } }
        // Back on check-in, the total must drop to "0.00" because the seat is paid.
        checkInScreen.restart().resume()
        app.waitFor("nothing left to pay", checkIn) { checkIn.findViewById<TextView>(R.id.purchase_summary_fragment_tv_money_total)?.text?.takeIf { it == "0.00" } }
        // Three continues in order: summary, hazardous materials, confirmation.
        app.tap(checkIn, R.id.purchase_summary_fragment_btn_continue)
        app.tap(checkIn, R.id.hazardous_materials_fragment_btn_continue)
        app.tap(checkIn, R.id.check_in_confirmation_fragment_btn_continue)
        app.waitFor("the boarding pass's seat", checkIn) { checkIn.findViewById<TextView>(R.id.item_boarding_pass_tv_seat_value)?.text?.toString()?.takeIf { it == seat } }
    }

    /**
     * Runs on a screen 411 dp wide and 891 dp tall.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun `from the launcher, a seat added from the check-in upsell shows in the purchase summary with its price and is paid before the check-in ends`() {
        // The card is stored and approvals are switched on before booking, so the payment in
        // payAndCheckIn succeeds.
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Lopez", "VISA")
        PaymentRoutes.approvePayments(server, true)
        // Departs in five hours, so its check-in is open.
        val pnr = app.book(app.journey("MEX", "MX", "MTY", "MX", LocalDateTime.now().plusHours(5)), listOf("Ana" to "Lopez"))
        val (checkInScreen, seats) = seatMapFromCheckIn(app.addTrip(app.dashboard(account = Funnel.ANA), pnr, "Lopez"))
        val checkIn = confirmSeat(checkInScreen, seats, "7A")
        // The first row of the seat list in the summary.
        val row = app.waitFor("the seat's row", checkIn) { checkIn.findViewById<RecyclerView>(R.id.item_purchase_summary_recyclerView)?.laidOut()?.getChildAt(0) as? TextView }
        assertTrue(row.text.toString(), row.text.startsWith("7A"))

        // Continue pays it with the stored card, then the check-in goes on with nothing left to pay.
        payAndCheckIn(checkInScreen, checkIn, "7A")
        // The last payment request asked for 199, within 0.001.
        assertEquals(199.0, server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("paymentAmount").asDouble, 0.001)
        // Only journey J1 for passenger ADT1 is checked in.
        assertEquals(setOf("J1|ADT1"), CheckInRoutes.checkedIn(server, pnr))
        val requests = server.requests()
        // The last payment must come before the first check-in POST. With no check-in POST,
        // indexOfFirst gives -1 and the assertion fails.
        assertTrue(requests.indexOfLast { it.path().endsWith("v1/payment/process") } < requests.indexOfFirst { it.method() == "POST" && it.path().endsWith("v1/checkin") })
    }

    @Test
    fun `from the launcher, a second check-in in the same run shows its own booking's seat map`() {
        // Two bookings for the same passenger, on different flights, routes and departure times.
        val first = app.book(app.journey("MEX", "MX", "MTY", "MX", LocalDateTime.now().plusHours(5), flight = "VB2222"), listOf("Ana" to "Garza"))
        val second = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusHours(6), flight = "VB3333"), listOf("Ana" to "Garza"))
        val dashboard = app.dashboard()
        val (firstCheckIn, firstMap) = seatMapFromCheckIn(app.addTrip(dashboard, first, "Garza"))
        assertEquals("MEX - MTY", firstMap.findViewById<TextView>(R.id.seats_fragment_tv_journey)!!.text.toString())
        // The first map and check-in are closed before the app is reopened.
        app.tap(firstMap, R.id.seats_fragment_iv_close)
        firstCheckIn.get().finish()

        // The second trip added from My trips' add-trip screen, in the app opened again; its check-in's seat map.
        val reopened = app.reopen()
        app.openTab(reopened, R.id.navigation_graph_my_trips)
        app.tap(reopened, R.id.next_trips_fragment_btn_outline_add_trip)
        val add = Robolectric.buildActivity(AddTripActivity::class.java, app.startedBy(reopened)).setup().get()
        // waitFor returns the field itself, which then gets the second booking's code.
        app.waitFor("the add-trip form", add) { add.findViewById<TextView>(R.id.add_trip_fragment_et_reservation_code) }.text = second
        add.findViewById<TextView>(R.id.add_trip_fragment_et_last_name)!!.text = "Garza"
        app.tap(add, R.id.add_trip_fragment_btn_add_trip)
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(add)).setup().get()
        val secondMap = seatMapFromCheckIn(details).second
        app.waitFor("the second booking's seat map", secondMap) {
            secondMap.findViewById<TextView>(R.id.seats_fragment_tv_journey)?.text?.toString()?.takeIf { it == "MEX - CUN" }
        }
        // Flight "VB3333" is shown with a space, as "VB 3333".
        assertEquals("VB 3333", secondMap.findViewById<TextView>(R.id.seats_fragment_tv_flight)!!.text.toString())
        // Exactly two seat-map requests, one for each check-in.
        assertEquals(2, server.requests().count { it.path().endsWith("v1/seats/seatmaps") })
    }

    @Test
    fun `from the launcher, a round trip's return check-in maps the return flight alone and one confirm returns to the purchase summary`() {
        // The outbound leaves within the hour (its check-in closed): the trip's open check-in is the return's.
        val outbound = app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusMinutes(30), flight = "VB1010")
        // Every "J1" and "S1" in the return's string becomes "J2" and "S2", so its keys differ
        // from the outbound's.
        val back = app.journey("CUN", "MX", "MEX", "MX", LocalDateTime.now().plusHours(5), flight = "VB1011").replace("J1", "J2").replace("S1", "S2")
        // Both journeys are booked as one comma-joined string.
        val pnr = app.book("$outbound,$back", listOf("Ana" to "Lopez"))
        val (checkInScreen, seats) = seatMapFromCheckIn(app.addTrip(app.dashboard(), pnr, "Lopez"), row = 1)
        assertEquals("CUN - MEX", seats.findViewById<TextView>(R.id.seats_fragment_tv_journey)!!.text.toString())
        assertEquals("VB 1011", seats.findViewById<TextView>(R.id.seats_fragment_tv_flight)!!.text.toString())

        // 7A picked, one confirm: the map closes on the purchase summary, which lists that seat only, held on the return.
        val checkIn = confirmSeat(checkInScreen, seats, "7A")
        val rows = app.waitFor("the seat's row", checkIn) { checkIn.findViewById<RecyclerView>(R.id.item_purchase_summary_recyclerView)?.laidOut()?.takeIf { it.childCount > 0 } }
        // The first word of each row; exactly one row, 7A.
        assertEquals(listOf("7A"), (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.split(" ").first() })
        // Every seat held in every basket belongs to journey J2.
        assertEquals(listOf("J2"), BasketRoutes.baskets(server).values.flatMap { SeatsRoutes.basketSeats(it) }.map { it.asJsonObject["journeyKey"].asString })
    }

    @Test
    fun `from the launcher, a round trip checked in out and then back, each with a paid seat, keeps its booking id and lists both journeys' boarding passes, also offline`() {
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Lopez", "VISA")
        PaymentRoutes.approvePayments(server, true)
        val outbound = app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusHours(5), flight = "VB1010")
        val back = app.journey("CUN", "MX", "MEX", "MX", LocalDateTime.now().plusHours(10), flight = "VB1011").replace("J1", "J2").replace("S1", "S2")
        val pnr = app.book("$outbound,$back", listOf("Ana" to "Lopez"))
        val dashboard = app.dashboard(spanish = true, account = Funnel.ANA)
        val details = app.addTrip(dashboard, pnr, "Lopez")
        // Re-reads the booking id from Koin's GetBookingFull on each call; it stays null until
        // loaded.
        val bookingId = { GlobalContext.get().get<GetBookingFull>().getBookingFullResponse?.data?.bookingId }
        val booked = app.waitFor("the booking id", details) { bookingId() }
        // Outbound check-in with seat 7A, after which its controller is destroyed.
        seatMapFromCheckIn(details).let { (screen, seats) -> payAndCheckIn(screen, confirmSeat(screen, seats, "7A"), "7A"); screen.pause().stop().destroy() }

        // The return checked in from the trip's details, opened from My trips' card in the app opened again.
        val reopened = app.reopen()
        app.openTab(reopened, R.id.navigation_graph_my_trips)
        app.tap(reopened, R.id.item_next_trip_cv)
        val again = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(reopened)).setup().get()
        // Row 1 is the return, checked in with seat 7B.
        seatMapFromCheckIn(again, row = 1).let { (screen, seats) -> payAndCheckIn(screen, confirmSeat(screen, seats, "7B"), "7B"); screen.pause().stop().destroy() }
        assertEquals(setOf("J1|ADT1", "J2|ADT1"), CheckInRoutes.checkedIn(server, pnr))
        // The booking id is the one read before both check-ins.
        assertEquals(booked, bookingId())

        // The My trips card's boarding passes list both journeys', online and then offline.
        val last = app.reopen()
        // Online first, then offline. Once the network is removed it stays removed for the rest of
        // the test.
        for (online in listOf(true, false)) {
            // With null network info, the shadowed ConnectivityManager reports no active network.
            if (!online) shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!).setActiveNetworkInfo(null)
            app.openTab(last, R.id.navigation_graph_my_trips)
            app.tap(last, R.id.item_next_trip_btn_check_in)
            // Takes the next started intent only when it targets CheckInActivity.
            val opened = app.waitFor("the boarding passes open", last) { shadowOf(last).nextStartedActivity?.takeIf { it.component?.className == CheckInActivity::class.java.name } }
            val passes = Robolectric.buildActivity(CheckInActivity::class.java, opened).setup().get()
            app.waitFor("both journeys' passes (online: $online)", passes) {
                // Exactly two passes, one for each journey.
                passes.findViewById<RecyclerView>(R.id.boarding_pass_fragment_rv_container)?.takeIf { it.adapter?.itemCount == 2 }
            }
            // Finished before the next pass through the loop opens it again.
            passes.finish()
        }
    }
}
