/*
 * Robolectric tests that drive the app from its launcher through the booking funnel to the payment
 * screen, against a local stub server. They open the seats, fare and baggage summaries from the
 * booking details list and check the text those summaries render. They also follow each summary's
 * change link and return to the payment screen. The last tests redeem points through a code
 * confirmation sheet and then pay the remainder with a stored card. `setUp` points the app at the
 * stub and empties the database before each test, and `tearDown` stops Koin and the stub. Each
 * test first sets `activity`, through `openPayment` or the funnel, and only then calls the view
 * helpers. Those helpers find views through `fragments()` and `row()`, and all waiting goes
 * through `waitFor`.
 */
package com.pellavan.app.bookingPayment

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.CardsAvailableFragment
import com.pellavan.app.otp.presentation.OtpMainContainerFragment
import com.pellavan.app.otp.presentation.otpValidation.OtpValidationFragment
import com.pellavan.app.bookingPayment.presentation.baggageSummary.BaggageSummaryFragment
import com.pellavan.app.bookingPayment.presentation.fareSummary.FareSummaryFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.seatsSummary.SeatsSummaryFragment
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.app.FromLauncher
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The payment screen's summary rows (seats, fare, baggage), each opened from the booking details as the app does, and the Doters capsule. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentSummariesTest {

    /**
     * JUnit builds a fresh instance for each test method, so each test gets its own stub server,
     * started with every route `StartApp.allRoutes()` returns and stopped in `tearDown`.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    /**
     * Used here only to tap views.
     */
    private val app = FromLauncher(server)
    /**
     * Helpers that read fragments dereference this, so it must be assigned before any of them
     * runs.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Set before each test to the stub's base URL and cleared in `tearDown`, so no test sees
        // another's server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // `GlobalContext.get()` throws unless Koin is already started, so this relies on Koin
        // being up before `setUp`. The tables are cleared on the IO dispatcher, off the main
        // thread, and `runBlocking` holds the test until they are empty.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Koin refuses to start twice, so it is stopped here to let the next test's app start it
        // again.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Polls for up to ten seconds of wall time and fails with an `AssertionError` naming `what`.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Runs the main-looper work due in the next 50 ms before each check, so even a
            // condition that is already true is checked only after one idle pass.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            // Gives background threads, such as IO work and the stub server, time to progress
            // between passes.
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** From the launcher through the funnel to the payment step (one adult MTY-MEX), with [seat] picked, signed in with [account] if given, with a [checkedBag]. */
    private fun openPayment(seat: String? = null, account: Pair<String, String>? = null, checkedBag: Boolean = false): NavController {
        // Returns the activity already showing the payment step, and keeps it for the other
        // helpers.
        activity = Funnel(server).toPayment(account = account, seat = seat, checkedBag = checkedBag)
        // `single()` throws unless exactly one `NavHostFragment` is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
    }

    /**
     * The nav host's children are the destination fragments, in the order they were added.
     */
    private fun fragments(): List<Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments

    /**
     * `lastOrNull` takes the top payment fragment and is null when none is attached, so callers
     * use `!!` only where the screen must be showing.
     */
    private fun payment(): BookingPaymentFragment? = fragments().filterIsInstance<BookingPaymentFragment>().lastOrNull()

    /** The list's row [index] as the screen lays it out, the list scrolled to it as a user's swipe would. */
    private fun row(list: RecyclerView?, index: Int): View? =
        list?.findViewHolderForAdapterPosition(index)?.itemView ?: run { list?.scrollToPosition(index); null }

    /** Opens the booking details' row titled [title]. */
    private fun openRow(title: String) {
        // Throws if the payment screen isn't showing.
        val details = payment()!!.binding.fragmentBookingPaymentRvBookingDetails
        var found: View? = null
        waitFor("the $title row") {
            // Only positions 0 to 3 are searched. A pass that finds no laid-out holder scrolls to
            // that position, so the next pass can find it: a title at position 3 that starts off
            // screen is found one pass later.
            found = (0 until 4).mapNotNull { row(details, it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_booking_section_detail_tv_title)?.text?.toString() == title }
            found != null
        }
        // Not null here, because `waitFor` returned only after a row with that title was found.
        app.tap(found!!)
    }

    @Test
    fun `the seats row opens the seats summary with the seat the passenger holds`() {
        val nav = openPayment(seat = "4A")
        // Tapped by its visible title, just as a user would tap it.
        openRow("Asientos")
        waitFor("the seats summary") { nav.currentDestination?.id == R.id.seatsSummaryFragment }
        val summary = fragments().filterIsInstance<SeatsSummaryFragment>().single()
        var seat: TextView? = null
        waitFor("the segment's seat") {
            // Walks three levels down: the first segment row, then its inner seats list, then that
            // list's first passenger row. Any level that is not laid out yet yields null, and
            // `waitFor` retries.
            seat = row(row(summary.binding.fragmentSeatsSummaryRvSegments, 0)?.findViewById(com.pellavan.app.R.id.item_flight_seats_rv), 0)
                ?.findViewById(com.pellavan.app.R.id.item_passenger_seat_tv_number)
            seat != null
        }
        assertEquals("4A", seat!!.text.toString())
    }

    @Test
    fun `the seats summary reads the change link, the held seat's level and position and the no-seat label, and its link opens the seats step, whose continue returns to the payment`() {
        // Two adults (the first with an infant on the lap); 8A picked for the first one only.
        val funnel = Funnel(server)
        // Two adults and one infant.
        val results = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, infants = 1)
        funnel.passengersToExtras(results, secondAdultRow = 2)
        funnel.extrasToSeats(results)
        funnel.pickSeat(results, "8A")
        funnel.insuranceToPayment(results, funnel.seatsToInsurance(results))
        // Must be set before `openRow`, which reads fragments through `activity`.
        activity = results
        val nav = funnel.host(activity).navController
        openRow("Asientos")
        // Waits for the fragment's view rather than the destination, because its binding is read
        // next.
        waitFor("the seats summary") { fragments().filterIsInstance<SeatsSummaryFragment>().singleOrNull()?.view != null }
        val summary = fragments().filterIsInstance<SeatsSummaryFragment>().single()
        // A lambda, so each call re-reads the row in case its view holder has been recycled or
        // rebound.
        val segment = { row(summary.binding.fragmentSeatsSummaryRvSegments, 0) }
        var passengers: List<Triple<String, String, String>> = emptyList()
        waitFor("the segment's passengers") {
            val rows = segment()?.findViewById<RecyclerView>(com.pellavan.app.R.id.item_flight_seats_rv)
            // While the inner list has no adapter the range is empty, so `passengers` stays empty
            // and the wait continues.
            passengers = (0 until (rows?.adapter?.itemCount ?: 0)).mapNotNull { row(rows, it) }.map {
                Triple(it.findViewById<TextView>(com.pellavan.app.R.id.item_passenger_seat_tv_name)!!.text.toString(),
                    it.findViewById<TextView>(com.pellavan.app.R.id.item_passenger_seat_tv_number)!!.text.toString(),
                    it.findViewById<TextView>(com.pellavan.app.R.id.item_passenger_seat_tv_type)!!.text.toString())
            }
            // Exactly two rows, one per adult, as the assertion below expects.
            passengers.size == 2
        }
        // 8A: an economy row's window seat; the other adult holds none.
        assertEquals(listOf(Triple("Ana Garza", "8A", "Asiento estándar \u2022 Asiento de ventana"), Triple("Luis Garza", "", "Sin asiento asignado")), passengers)
        val change = segment()!!.findViewById<TextView>(com.pellavan.app.R.id.item_flight_seats_tv_change_seats)!!
        assertEquals("Cambiar", change.text.toString())

        // The link opens the funnel's seats step from the payment; its continue returns there.
        app.tap(change)
        // Fully qualified to tell the seat selection step's own `SeatsSummaryFragment` apart from
        // the imported payment one.
        val seatsStep = { fragments().filterIsInstance<com.pellavan.app.selectSeats.presentation.seatsSummary.SeatsSummaryFragment>().singleOrNull()?.view }
        // Also waits until the payment's seats summary is gone, so the seats step is known to have
        // replaced it.
        waitFor("the seats step") { seatsStep() != null && fragments().none { it is SeatsSummaryFragment } }
        val next = { seatsStep()?.findViewById<View>(com.pellavan.app.R.id.footer_booking_variant_btn_main_action) }
        // Tapping before the click listener is attached would do nothing, so the test waits for
        // it.
        waitFor("its continue") { next()?.hasOnClickListeners() == true }
        app.tap(next()!!)
        // Both the destination and a created view, so `payment()` can be used again.
        waitFor("the payment screen") { nav.currentDestination?.id == R.id.bookingPaymentFragment && payment()?.view != null }
    }

    @Test
    fun `the fare row opens the fare summary with the lines of the booking's fare only`() {
        // Defaults: no seat picked, not signed in, no checked bag.
        val nav = openPayment()
        openRow("Tarifa")
        waitFor("the fare summary") { nav.currentDestination?.id == R.id.fareSummaryFragment }
        val summary = fragments().filterIsInstance<FareSummaryFragment>().single()
        waitFor("its lines") { summary.items.adapter != null }
        // Every position must already have a laid-out row, because a null row fails the cast to
        // `TextView`.
        val lines = (0 until summary.items.adapter!!.itemCount).map { (row(summary.items, it) as TextView).text.toString() }
        // The Zero fare's parts (the first fare of the results), without the Viva Fan line (not a Viva Fan fare).
        assertEquals(listOf("Artículo personal (bolsa o mochila)"), lines)
    }

    @Test
    fun `the baggage row opens the baggage summary with each journey's passengers and their carry-on`() {
        val nav = openPayment()
        openRow("Equipaje")
        waitFor("the baggage summary") { nav.currentDestination?.id == R.id.baggageSummaryFragment }
        val summary = fragments().filterIsInstance<BaggageSummaryFragment>().single()
        var journey: View? = null
        // Waits until the first journey row is laid out.
        waitFor("its journey") { journey = row(summary.journeys, 0); journey != null }
        assertEquals("MTY - MEX", journey!!.findViewById<TextView>(com.pellavan.app.R.id.item_baggage_summary_journey_tv_route)!!.text.toString())
        val passenger = row(journey!!.findViewById(com.pellavan.app.R.id.item_baggage_summary_journey_rv_passengers), 0)!!
        val group = row(passenger.findViewById(com.pellavan.app.R.id.item_passenger_add_ons_rv_add_ons), 0) as TextView
        // The raw type keys show until the bag names have loaded, so the test waits for the text
        // to change.
        waitFor("the bags by name") { group.text.toString() != "CarryOnBaggage: PersonalItem" }
        // Reads the row again rather than reusing `group`, in case its holder was rebound when the
        // names arrived.
        assertEquals("Equipaje de mano: Artículo personal", (row(passenger.findViewById(com.pellavan.app.R.id.item_passenger_add_ons_rv_add_ons), 0) as TextView).text.toString())
    }

    @Test
    fun `a checked bag added at the baggage step is listed under its group in the baggage summary, and its change link opens the baggage step, whose continue returns to the payment`() {
        // Adds a checked bag at the baggage step on the way to payment.
        val nav = openPayment(checkedBag = true)
        openRow("Equipaje")
        waitFor("the baggage summary") { nav.currentDestination?.id == R.id.baggageSummaryFragment }
        val summary = fragments().filterIsInstance<BaggageSummaryFragment>().single()
        var groups: List<String> = emptyList()
        waitFor("the passenger's bag groups") {
            val rows = row(row(summary.journeys, 0)?.findViewById(com.pellavan.app.R.id.item_baggage_summary_journey_rv_passengers), 0)
                ?.findViewById<RecyclerView>(com.pellavan.app.R.id.item_passenger_add_ons_rv_add_ons)
            // `as?` lets an unlaid or non-text row drop out instead of failing the cast.
            groups = (0 until (rows?.adapter?.itemCount ?: 0)).mapNotNull { (row(rows, it) as? TextView)?.text?.toString() }
            // Two groups: the carry-on first, then the checked bag.
            groups.size == 2
        }
        // The Zero fare's checked bag (VAAK, the 15 kg one) follows the carry-on.
        assertEquals("Equipaje de mano: Artículo personal", groups[0])
        // The group text is passed as the failure message, so a mismatch shows what was actually
        // rendered.
        assertTrue(groups[1], groups[1].startsWith("Equipaje documentado: ") && groups[1].endsWith("15 kg"))

        // The journey's change link opens the baggage screen from the payment; its continue returns there.
        val change = row(summary.journeys, 0)!!.findViewById<TextView>(com.pellavan.app.R.id.item_baggage_summary_journey_tv_change)!!
        assertEquals("Cambiar", change.text.toString())
        app.tap(change)
        // The baggage step's destination id comes from the app module's resources.
        waitFor("the baggage screen") { nav.currentDestination?.id == com.pellavan.app.R.id.baggagePerFeeFragment }
        val next = { activity.findViewById<View>(com.pellavan.app.R.id.baggage_per_fee_fragment_footer)?.findViewById<View>(com.pellavan.app.R.id.footer_booking_variant_btn_main_action) }
        // The continue button must be enabled and have a click listener before the tap can do
        // anything.
        waitFor("its continue") { next()?.isEnabled == true && next()!!.hasOnClickListeners() }
        app.tap(next()!!)
        waitFor("the payment screen") { nav.currentDestination?.id == R.id.bookingPaymentFragment && payment()?.view != null }
    }

    /** The Doters capsule tapped, its code sent by SMS: the code confirmation sheet. */
    private fun dotersCodeSheet(): OtpMainContainerFragment {
        val methods = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsRvPaymentMethods
        var doters: View? = null
        waitFor("the Doters capsule") {
            // Only the first three payment methods are searched, scrolling as in `openRow`.
            doters = (0 until 3).mapNotNull { row(methods, it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_payment_capsules_tv_title)?.text?.toString() == "Doters" }
            doters != null
        }
        // 1,250 points at 0.10 a point cover 125.00 of what is owed.
        assertEquals("-125.00", doters!!.findViewById<TextView>(R.id.item_payment_capsules_tv_amount)!!.text.toString())
        // The tap goes to the capsule's container view, not to its title.
        app.tap(doters!!.findViewById<View>(R.id.item_payment_capsules_cv_container)!!)
        var sheet: OtpMainContainerFragment? = null
        // The sheet is a child of the payment fragment, found by its tag.
        waitFor("the code confirmation") { sheet = payment()!!.childFragmentManager.findFragmentByTag("OtpMainContainerFragment") as? OtpMainContainerFragment; sheet != null }
        // The arguments carry the amount in currency and the points as a string.
        assertEquals(125.0, sheet!!.requireArguments().getDouble("amount"), 0.001)
        assertEquals("1250", sheet!!.requireArguments().getString("dotersToRedeem"))
        // Its OTP screens: the code sent by SMS to the member's phone.
        val phone = { sheet!!.view?.findViewById<TextView>(com.pellavan.app.R.id.fragment_otp_confirmation_method_rb_phone) }
        // The phone option is tapped only once it shows the member's phone.
        waitFor("the member's phone") { phone()?.text?.isNotEmpty() == true }
        app.tap(phone()!!)
        // Confirming the SMS method asks the stub server to issue a code.
        app.tap(sheet!!.requireView().findViewById<View>(com.pellavan.app.resources.R.id.footer_single_button_b_confirm)!!)
        return sheet!!
    }

    /**
     * Returns the code screen inside the sheet's own nav host, or null while another screen is on
     * top of it.
     */
    private fun codeScreenOf(sheet: OtpMainContainerFragment) =
        (sheet.childFragmentManager.findFragmentById(com.pellavan.app.otp.R.id.fragment_otp_main_container_f) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? OtpValidationFragment

    @Test
    fun `the Doters code sheet's X closes it`() {
        // Signed in, with the account the funnel provides.
        openPayment(account = Funnel.ANA)
        val sheet = dotersCodeSheet()
        // `AuthRoutes.otp` returns null until the stub has issued a code for that key, so this
        // waits until the code has been sent.
        waitFor("the code screen") { codeScreenOf(sheet)?.binding != null && AuthRoutes.otp(server, "500001") != null }
        // The toolbar's close icon.
        app.tap(codeScreenOf(sheet)!!.binding!!.fragmentOtpValidationIToolbar.bottomSheetToolbarTitleIconVariantIvClose)
        waitFor("the sheet closed") { payment()!!.childFragmentManager.findFragmentByTag("OtpMainContainerFragment") == null }
    }

    @Test
    fun `a signed-in member's Doters points are confirmed by code (a wrong one refused), and a stored card pays the rest`() {
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Ruiz", "VISA")
        openPayment(account = Funnel.ANA)
        // Read before any points are applied, and used below as the full amount owed.
        val total = payment()!!.bookingPaymentViewModel.amountToPay
        val sheet = dotersCodeSheet()
        val codeScreen = { codeScreenOf(sheet) }
        waitFor("the code sent") { codeScreen()?.binding != null && AuthRoutes.otp(server, "500001") != null }
        // The issued code is read from the stub, so the test can type it back.
        val code = AuthRoutes.otp(server, "500001")!!
        val fields = codeScreen()!!.binding!!.fragmentOtpValidationIOtpFields
        fun typeAndConfirm(digits: String) {
            listOf(fields.enterOtpFieldsIFirst, fields.enterOtpFieldsISecond, fields.enterOtpFieldsIThird, fields.enterOtpFieldsIFourth,
                fields.enterOtpFieldsIFifth, fields.enterOtpFieldsISixth).forEachIndexed { i, field -> field.otpFieldEtNumber.setText(digits.substring(i, i + 1)) }
            // Moves the clock one second past the confirm button's double-tap guard, so the
            // confirm tap is not ignored.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // past the confirm button's double-tap guard
            app.tap(codeScreen()!!.binding!!.fragmentOtpValidationIFooter.footerSingleButtonBConfirm)
        }
        // Changes every digit so the code cannot match: each digit goes up by one and 9 becomes 1.
        // For example, 123459 becomes 234561.
        typeAndConfirm(code.map { if (it == '9') '1' else it + 1 }.joinToString(""))
        waitFor("the wrong code refused") { fields.enterOtpFieldsTvError.visibility == View.VISIBLE }
        // A refused code leaves the code screen up, so the right code can be typed into the same
        // fields.
        assertTrue(codeScreen()!!.isResumed)

        // The right code applies the points; the sheet closed, the stored card pays what they leave.
        typeAndConfirm(code)
        // Re-read on each call, since the nav host's current screen changes after the code is
        // confirmed.
        val host = { sheet!!.childFragmentManager.findFragmentById(com.pellavan.app.otp.R.id.fragment_otp_main_container_f) as NavHostFragment }
        waitFor("the points applied") { host().navController.currentDestination?.id == com.pellavan.app.otp.R.id.successOtpConfirmationFragment && host().childFragmentManager.primaryNavigationFragment?.view != null }
        val success = host().childFragmentManager.primaryNavigationFragment!!.requireView()
        waitFor("the success page's labels") { success.findViewById<TextView>(com.pellavan.app.R.id.success_otp_tv_title)!!.text.isNotEmpty() }
        assertEquals("Doters aplicados", success.findViewById<TextView>(com.pellavan.app.R.id.success_otp_tv_title)!!.text.toString())
        assertEquals("Aceptar", success.findViewById<TextView>(com.pellavan.app.resources.R.id.footer_single_button_b_confirm)!!.text.toString())
        // Passes the same double-tap guard before the success page's button is tapped.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        app.tap(host().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(com.pellavan.app.resources.R.id.footer_single_button_b_confirm)!!)
        // The amount owed drops by the points' value: a total of 1,500.00 becomes 1,375.00.
        waitFor("the rest to pay") { Math.abs(payment()!!.bookingPaymentViewModel.amountToPay - (total - 125.0)) < 0.001 }
        // Makes the stub approve the payment requests that follow.
        PaymentRoutes.approvePayments(server, true)
        // Tapping the card capsule opens the list of stored cards.
        app.tap(payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesCvContainer)
        var cards: RecyclerView? = null
        waitFor("the stored cards") {
            cards = fragments().filterIsInstance<CardsAvailableFragment>().singleOrNull()?.view?.findViewById(R.id.fragment_cards_available_rv)
            (row(cards, 0) != null)
        }
        // Picks the one card stored at the start of the test.
        app.tap(row(cards, 0)!!)
        app.tap(fragments().filterIsInstance<CardsAvailableFragment>().single().binding.fragmentCardsAvailableBtnContinue)
        // The payment fragment must be the top fragment again, not merely still attached.
        waitFor("back on the payment screen") { payment()?.view != null && fragments().last() is BookingPaymentFragment }
        // A stored card still needs its CVV entered before paying.
        payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesEtCvv.setText("123")
        app.tap(payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        waitFor("the success modal") { payment()!!.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        // Takes the most recent request to the payment process endpoint.
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        assertEquals("STORED_PAYMENT", paid.get("type").asString)
        // Only the remainder is charged to the card, not the full total.
        assertEquals(total - 125.0, paid.get("paymentAmount").asDouble, 0.001)
    }
}
