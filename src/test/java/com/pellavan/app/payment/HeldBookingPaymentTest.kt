/*
 * Drives the app under Robolectric against a StubServer serving every app route, covering bookings
 * held unpaid and paid later. heldBooking builds such a booking through raw HTTP posts and the
 * BasketRoutes and PaymentRoutes helpers. completePayment adds it to My trips and opens
 * PaymentActivity from the trip details, and newCardInMonths enters a new card and picks a months
 * plan. Tests check screen text, the last v1/payment/process request the server logged, the stored
 * basket and the completed screen. The app database is cleared before and after each test, and
 * tearDown restores the default time zone and then stops Koin and the server.
 */
package com.pellavan.app.payment

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.FromLauncher
import com.pellavan.app.R
import com.pellavan.app.assertOnOneLine
import com.pellavan.app.reads
import com.pellavan.app.readsOnOneLine
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.extension.amPmToUppercase
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.payment.presentation.payment_completed.PaymentCompletedActivity
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.SeatsRoutes
import com.pellavan.stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A booking held unpaid (for a cash payment), added in My trips from the launcher in Spanish: its
 * completion (PaymentActivity) with a saved card or a new card in months, its OXXO reference; and
 * the stored card in the profile.
 */
@RunWith(RobolectricTestRunner::class)
class HeldBookingPaymentTest {

    /**
     * Field initialisers run for every test instance JUnit creates, so each test method gets its
     * own server and launcher helper.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    private val app = FromLauncher(server)
    /**
     * Captured before any test runs, because the reference sheet switches the default zone to UTC;
     * tearDown and the reference test put this one back.
     */
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // clearAllTables runs on Dispatchers.IO, off the test's main thread, and runBlocking waits
        // for it so each test starts with empty tables.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone) // the reference page sets UTC
        // Cleared again so rows written by this test cannot reach the next one's fresh server.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Posts a JSON body to the server the way the app would and returns the response text.
     * HttpURLConnection.getInputStream throws on an error status, so a failed setup post stops the
     * test instead of returning an error body.
     */
    private fun post(path: String, body: String): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    /** A booking of Ana Garza's, flying in three days (in [seat] if given), held unpaid by the stand-in's cash hold; its basket and record locator. */
    private fun heldBooking(seat: String? = null): Pair<String, String> {
        // Creates the basket over HTTP, then reads data.basketId from the response.
        val basketId = JsonParser.parseString(post("v1/basket/create", """{"currencyCode":"MXN","language":"es-MX"}""")).asJsonObject
            .getAsJsonObject("data").get("basketId").asString
        // The flight leaves three days from now, so it counts as an upcoming trip.
        val journey = app.journey("MTY", "MX", "MEX", "MX", LocalDateTime.now().plusDays(3))
        // The 1000.0 passed here is the fare that the payment tests later add to the airport fee.
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(journey).asJsonObject, 1000.0)
        // One adult only, so the single passenger key is ADT1.
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // The names are written straight into the stored basket JSON, so the trip can be looked up
        // by surname in My trips.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.apply {
            addProperty("firstName", "Ana"); addProperty("lastName", "Garza")
        }
        // When a seat is given, it is booked for ADT1 on segment S1 before the hold, so the held
        // booking owes it too.
        seat?.let { post("v1/seats/change", """{"basketId":"$basketId","seatsToAdd":[{"segmentKey":"S1","passengerKey":"ADT1","seatNumber":"$it"}]}""") }
        // First is the basket id; second is what holdBooking returns, used by callers as the
        // record locator for adding the trip.
        return basketId to PaymentRoutes.holdBooking(server, basketId)
    }

    /** Ana signed in (Spanish) adds the held booking in My trips; its journey's complete payment opens the payment screen. */
    private fun completePayment(seat: String? = null): PaymentActivity {
        // Opens the dashboard in Spanish with a signed-in account and adds the held trip by record
        // locator and surname, giving its trip details screen.
        val details = app.addTrip(app.dashboard(spanish = true, account = com.pellavan.app.Funnel.ANA), heldBooking(seat).second, "Garza")
        app.tap(details, R.id.trip_details_journey_btn)
        // The journey button starts an intent; app.startedBy returns it, and PaymentActivity is
        // built from that intent.
        return Robolectric.buildActivity(PaymentActivity::class.java, app.startedBy(details)).setup().get()
    }

    /**
     * Returns null when the view is absent, so the waitFor lambdas below keep yielding null until
     * the text appears.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun `a saved card reads its last digits, no decline shows before paying, and pay waits for a valid CVV typed in its labelled field`() {
        // The stored card ends in 1111, the digits the masked number must show.
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Garza", "VISA")
        PaymentRoutes.approvePayments(server, true)
        val payment = completePayment()
        app.waitFor("the saved card", payment) { text(payment, R.id.payment_fragment_et_card_number)?.takeIf { it.endsWith("1111") } }
        assertEquals("Tarjeta terminación 1111", text(payment, R.id.payment_fragment_et_card_number))
        // With a saved card selected, the new card's deferred-payments label stays hidden.
        assertFalse(payment.requireViewById<View>(R.id.payment_fragment_tv_new_card_deferred_payments).isShown)
        // The single-payment button reads its words above the total, which reads on one line: "$1,380 MXN".
        val total = intArrayOf(R.id.payment_fragment_tv_money_symbol, R.id.payment_fragment_tv_total, R.id.payment_fragment_tv_currency)
        // reads returns the texts of the given views in order: the button's words and then symbol,
        // amount and currency. The 1,380 total is the 1,000 fare plus the 380 airport fee.
        assertEquals(listOf("Pago en una exhibición", "$", "1,380", "MXN"), reads(payment.window.decorView, R.id.payment_fragment_btn_payment_options, *total))
        assertOnOneLine(*total.map { payment.requireViewById<View>(it) }.toTypedArray())
        val pay = payment.requireViewById<View>(R.id.payment_fragment_btn_pay)
        val cvvField = payment.requireViewById<com.google.android.material.textfield.TextInputLayout>(R.id.payment_fragment_til_cvv)
        // Pay starts disabled and stays disabled for a two-digit CVV. It is enabled only once
        // three digits are typed, and app.idle lets the text listeners run after each entry.
        assertFalse(pay.isEnabled)
        cvvField.editText!!.setText("12")
        app.idle()
        assertFalse(pay.isEnabled)
        cvvField.editText!!.setText("123")
        app.idle()
        assertTrue(pay.isEnabled)
        pay.performClick()
        assertEquals(PaymentCompletedActivity::class.java.name, app.startedBy(payment).component?.className)
        // cardPayload is itself a JSON string, so it is parsed a second time to read the CVV sent.
        val card = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("cardPayload").asString
        assertEquals("123", JsonParser.parseString(card).asJsonObject.get("cvv").asString)
    }

    /** A new card (Banco Norte's) typed in from the payment screen, paid in Banco Norte's plan at [row] (0: 3 months, 1: 6 months). */
    private fun newCardInMonths(payment: PaymentActivity, row: Int) {
        // The method row is tapped only after it has a click listener; before that, a tap would do
        // nothing.
        app.waitFor("the new payment method", payment) { payment.findViewById<View>(R.id.payment_fragment_cv_new_payment_method)?.takeIf { it.hasOnClickListeners() } }
        app.tap(payment, R.id.payment_fragment_cv_new_payment_method)
        addNewCard(payment, "4111111111111111")
        // Back leaves the card form and returns to the payment screen, which then shows the new
        // card's number.
        payment.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the new card", payment) { text(payment, R.id.payment_fragment_tv_new_card_number)?.takeIf { it.endsWith("1111") } }
        app.tap(payment, R.id.payment_fragment_tv_label_deferred_payments)
        // The bank list must hold one entry; its item listener is invoked directly with position 0
        // instead of opening the dropdown.
        val bank = app.waitFor("the banks", payment) { payment.findViewById<AutoCompleteTextView>(R.id.deferred_payment_fragment_actv_bank)?.takeIf { it.adapter?.count == 1 } }
        bank.onItemClickListener.onItemClick(null, null, 0, 0L)
        // Two plan rows must exist before one is clicked; per the KDoc, row 0 is three months and
        // row 1 is six.
        val plans = app.waitFor("Banco Norte's plans", payment) { payment.findViewById<RecyclerView>(R.id.deferred_payment_fragment_rv)?.takeIf { it.childCount == 2 } }
        plans.getChildAt(row).performClick()
        // The total with its copy appears only after a plan is chosen, which marks the end of this
        // helper.
        app.waitFor("the plan's total", payment) { payment.findViewById<View>(R.id.payment_fragment_tv_total_with_copy)?.takeIf { it.isShown } }
    }

    @Test
    fun `a booking held for cash at the funnel's payment shows its OXXO reference and deadline, and is paid later from its trip details, keeping its booking id`() {
        PaymentRoutes.approvePayments(server, true)
        val funnel = com.pellavan.app.Funnel(server)
        val results = funnel.toPayment()
        // The last BookingPaymentFragment among the host's children is the payment step the funnel
        // reached.
        val screen = funnel.host(results).childFragmentManager.fragments.filterIsInstance<BookingPaymentFragment>().last()
        // Choosing the cash method and pressing the main action holds the booking instead of
        // charging a card.
        app.tap(screen.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIExternalPayment.itemPaymentCapsulesCvContainer)
        app.tap(screen.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        // The continue button is tapped only once the success modal's view exists.
        app.tap(results, R.id.fragment_payment_success_modal_mb_continue) { screen.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment")?.view }
        // The intent the funnel starts; its data carries the pnr query parameter checked against
        // the reference.
        val link = app.startedBy(results)
        // Rebuilt as an explicit intent to DashboardActivity that keeps the link's data, so the
        // dashboard opens the held trip's details.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, android.content.Intent(link).setClassName(results, DashboardActivity::class.java.name)).setup().get()
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(dashboard)).setup().get()
        // A lambda rather than a value, so each call rereads the latest booking response,
        // including after the app is reopened.
        val booking = { GlobalContext.get().get<GetBookingFull>().getBookingFullResponse?.data }
        val booked = app.waitFor("the booking", details) { booking() }

        // The held booking's OXXO reference: its record locator, to pay before the hold's deadline.
        app.tap(details, R.id.card_cash_payment_alert_mb_see_reference_payment)
        // The reference sheet is a dialog inside a child fragment; the lookup yields null until
        // that fragment and its dialog exist.
        val reference = { details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.pellavan.app.paymentReference.presentation.PaymentReferenceFragment>().firstOrNull()?.dialog }
        app.waitFor("the OXXO reference's deadline", details) { reference()?.findViewById<TextView>(R.id.fragment_oxxo_reference_tv_date)?.takeIf { it.text.isNotEmpty() } }
        // The store reference shown is the record locator from the link's pnr parameter.
        assertEquals(link.data!!.getQueryParameter("pnr"), reference()!!.findViewById<TextView>(R.id.fragment_oxxo_reference_tv_reference)!!.text.toString())
        details.onBackPressedDispatcher.onBackPressed()

        // Paid later from the trip's details with a new card: the booking keeps its id.
        app.tap(details, R.id.trip_details_journey_btn)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, app.startedBy(details)).setup().get()
        // Waits until the row is both visible and clickable before checking that neither the plan
        // button nor an empty new-card row shows.
        app.waitFor("the new payment method", payment) { payment.findViewById<View>(R.id.payment_fragment_cv_new_payment_method)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        assertFalse(payment.requireViewById<View>(R.id.payment_fragment_btn_payment_options).isShown) // no wordless plan button before a card
        assertFalse(payment.requireViewById<View>(R.id.payment_fragment_cv_new_card).isShown) // nor an empty new-card row
        app.tap(payment, R.id.payment_fragment_cv_new_payment_method)
        addNewCard(payment, "4111111111111111")
        payment.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the new card", payment) { text(payment, R.id.payment_fragment_tv_new_card_number)?.takeIf { it.endsWith("1111") } }
        // The new-card row appears only after a card has been entered.
        assertTrue(payment.requireViewById<View>(R.id.payment_fragment_cv_new_card).isShown)
        app.tap(payment, R.id.payment_fragment_btn_pay)
        assertEquals(PaymentCompletedActivity::class.java.name, app.startedBy(payment).component?.className)
        // The app opened again, the trip's card on My trips opens the paid booking.
        val reopened = app.reopen()
        app.openTab(reopened, R.id.navigation_graph_my_trips)
        app.tap(reopened, R.id.item_next_trip_cv)
        val again = Robolectric.buildActivity(TripDetailsActivity::class.java, app.startedBy(reopened)).setup().get()
        // Waits until no journey still has a pending reservation payment, then checks that the
        // paid booking kept its id.
        val paid = app.waitFor("the paid booking", again) { booking()?.takeIf { b -> b.journeys.orEmpty().none { it.hasPendingReservationPayment } } }
        assertEquals(booked.bookingId, paid.bookingId)
    }

    @Test
    fun `a new card in 6 months pays the balance plus the plan's fee, and the completed screen names the charges in Spanish`() {
        PaymentRoutes.approvePayments(server, true)
        val payment = completePayment()
        newCardInMonths(payment, 1)
        app.tap(payment, R.id.payment_fragment_btn_pay)
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, app.startedBy(payment)).setup().get()
        // The last process request is the one this payment sent.
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        // The held booking owes 1,000 of fare and 380 of airport fee; the 6-month plan adds 5.
        assertEquals(1385.0, paid.get("paymentAmount").asDouble, 0.001)
        assertEquals(6, paid.getAsJsonObject("bankOption").get("installments").asInt)
        val charges = app.waitFor("the charges paid", completed) {
            completed.findViewById<RecyclerView>(R.id.payment_completed_fragment_rv_charges)?.takeIf { it.childCount > 0 }
        }
        // Collects every visible, nonblank text in each charge row, so the check ignores row
        // layout.
        val names = (0 until charges.childCount).flatMap { i -> texts(charges.getChildAt(i)) }
        assertTrue(names.toString(), names.containsAll(listOf("Tarifa Light", "Tarifa de uso de aeropuerto (TUA)")))
    }

    @Test
    fun `a held booking with a seat, paid later from its trip details, is charged the seat and keeps it`() {
        PaymentRoutes.approvePayments(server, true)
        val payment = completePayment(seat = "8A")
        newCardInMonths(payment, 0)
        app.tap(payment, R.id.payment_fragment_btn_pay)
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, app.startedBy(payment)).setup().get()
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        // 1,000 of fare, 380 of airport fee and the economy seat's 199, as the OXXO reference asks; 3 months add no fee.
        assertEquals(1579.0, paid.get("paymentAmount").asDouble, 0.001)
        // The seat is read from the stored basket named in the paid request, so it checks that 8A
        // survived the payment.
        assertEquals("8A", SeatsRoutes.basketSeats(BasketRoutes.baskets(server)[paid.get("basketId").asString]!!).single().asJsonObject.get("seatNumber").asString)
        val charges = app.waitFor("the charges paid", completed) {
            completed.findViewById<RecyclerView>(R.id.payment_completed_fragment_rv_charges)?.takeIf { it.childCount > 0 }
        }
        // The seat charge appears among the paid items as its own line.
        assertTrue((0 until charges.childCount).flatMap { i -> texts(charges.getChildAt(i)) }.contains("Asientos"))
    }

    @Test
    fun `a held booking paid over 6 months shows the plan, the labelled Doters and the payment's date in words when completed`() {
        PaymentRoutes.approvePayments(server, true)
        val payment = completePayment()
        newCardInMonths(payment, 1)
        app.tap(payment, R.id.payment_fragment_btn_pay)
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, app.startedBy(payment)).setup().get()
        val plan = app.waitFor("the plan", completed) { text(completed, R.id.payment_completed_fragment_btn_options)?.takeIf { it.isNotBlank() } }
        // 1,380 owed plus the plan's fee of 5, over 6 months.
        assertEquals("6 pagos mensuales de", plan.trim())
        // 1,385 / 6 = 230.8333…, shown with two decimals as 230.83.
        assertEquals("230.83", text(completed, R.id.payment_completed_fragment_tv_total_divided))
        assertTrue(text(completed, R.id.payment_completed_fragment_tv_total)!!.endsWith("$1,385"))
        val date = app.waitFor("the payment's date", completed) { text(completed, R.id.item_payment_confirmed_tv_date)?.takeIf { it.isNotEmpty() } }
        // The payment date is today's date in the same dd MMM yyyy format the screen uses.
        assertEquals(Date().toStringFormat("dd MMM yyyy"), date)
        // The Doters card reads its words apart on one line.
        val doters = completed.requireViewById<View>(R.id.payment_completed_doters_view)
        // Each phrase must match exactly one view in the rewards card; single throws on none or
        // several.
        val words = listOf("Ganarás", "1,250 Doters").map { ArrayList<View>().also { found -> doters.findViewsWithText(found, it, View.FIND_VIEWS_WITH_TEXT) }.single() as TextView }
        assertEquals("Ganarás 1,250 Doters", readsOnOneLine(*words.toTypedArray()))
    }

    @Test
    fun `a payment the stand-in refuses (the total changed meanwhile) shows its message and stays`() {
        PaymentRoutes.approvePayments(server, true)
        val payment = completePayment()
        newCardInMonths(payment, 0)
        // The basket being paid gains a charge after the screen read it.
        BasketRoutes.baskets(server).values.filter { it.has("flowType") }.forEach { it.addProperty("guestFee", true) }
        app.tap(payment, R.id.payment_fragment_btn_pay)
        val snackbar = app.waitFor("the refusal's message", payment) {
            payment.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { it.text.isNotEmpty() }
        }
        // The refusal shows as a snackbar message about the changed amount.
        assertTrue(snackbar.text.toString(), snackbar.text.startsWith("El monto a pagar cambió"))
        // No activity is started, so the payment screen stays open.
        assertEquals(null, shadowOf(payment).nextStartedActivity)
    }

    @Test
    fun `the OXXO reference of a held booking reads the store's image, the reference, the amount and the hold's expiry (less the configured two hours), and the other stores' page lists its stores`() {
        val (basketId, pnr) = heldBooking()
        // Opened without a signed-in account, unlike completePayment.
        val details: TripDetailsActivity = app.addTrip(app.dashboard(spanish = true), pnr, "Garza")
        app.tap(details, R.id.card_cash_payment_alert_mb_see_reference_payment)
        val sheet = { details.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.pellavan.app.paymentReference.presentation.PaymentReferenceFragment>().firstOrNull()?.dialog }
        val date = app.waitFor("the OXXO reference's date", details) {
            sheet()?.findViewById<TextView>(R.id.fragment_oxxo_reference_tv_date)?.takeIf { it.text.isNotEmpty() }
        }
        // 24 hours after the booking was made, less the booker configuration's two hours, in the device's time zone.
        java.util.TimeZone.setDefault(deviceZone)
        val created = Instant.parse(BasketRoutes.baskets(server)[basketId]!!.get("creationDate").asString)
        // 22 × 3600 seconds is the 24-hour hold less the configured two hours; truncating to
        // seconds drops fractions that the minute-level format would ignore anyway.
        val expected = Date.from(created.plusSeconds(22 * 3600L).truncatedTo(java.time.temporal.ChronoUnit.SECONDS))
        // amPmToUppercase makes the expected text match the screen's uppercase AM/PM marker.
        assertEquals(expected.toStringFormat("dd MMM yyyy, h:mm a").amPmToUppercase(), date.text.toString())
        // Read top to bottom: where to pay (the OXXO store's image), the reference, the amount on one line, the deadline under its label.
        app.waitFor("the OXXO store's image", details) { sheet()!!.findViewById<android.widget.ImageView>(R.id.fragment_oxxo_reference_iv_logo)?.takeIf { it.drawable != null && it.width > 0 } }
        // The logo's ImageView reads as an empty string in this sequence, between the heading and
        // the reference.
        assertEquals(listOf("Paga en cualquiera de estas tiendas", "", pnr, "$", "1,380", "MXN", "Paga antes de", date.text.toString()), reads(sheet()!!.window!!.decorView,
            R.id.fragment_oxxo_reference_tv_viva, R.id.fragment_oxxo_reference_iv_logo, R.id.fragment_oxxo_reference_tv_reference, R.id.fragment_oxxo_reference_tv_simbol,
            R.id.fragment_oxxo_reference_tv_price, R.id.fragment_oxxo_reference_tv_currency, R.id.fragment_oxxo_reference_tv_label_date, R.id.fragment_oxxo_reference_tv_date))
        // "Otras tiendas": its stores' images, then its reference, the amount and the deadline.
        app.tap(sheet()!!.findViewById<com.google.android.material.tabs.TabLayout>(R.id.fragment_payment_reference_tv_tl_options)!!.getTabAt(1)!!.view)
        // Waits for both store rows to show images with a drawable and a width before reading the
        // page.
        val stores = app.waitFor("the other stores' images", details) { sheet()!!.findViewById<RecyclerView>(R.id.fragment_other_stores_rv_stores)?.takeIf { list ->
            list.isShown && list.childCount == 2 && (0 until 2).all { list.getChildAt(it).findViewById<android.widget.ImageView>(R.id.item_url_image_iv_image)?.run { drawable != null && width > 0 } == true } } }
        val other = reads(stores.parent as View, R.id.fragment_other_stores_rv_stores, R.id.fragment_other_stores_tv_reference, R.id.fragment_other_stores_tv_simbol,
            R.id.fragment_other_stores_tv_price, R.id.fragment_other_stores_tv_currency, R.id.fragment_other_stores_tv_label_date, R.id.fragment_other_stores_tv_date)
        // The reference is 16 characters; characters 6 through 11 are 138000, which is 1,380 ×
        // 100, the amount in cents.
        assertEquals(16 to "138000", other[1].length to other[1].substring(6, 12)) // OpenPay's reference: the record locator's six digits, then the amount in cents
        // After the store list and the reference, the page reads the amount and deadline like the
        // first tab.
        assertEquals(listOf("$", "1,380", "MXN", "Paga antes de", date.text.toString()), other.drop(2))
    }

    @Test
    fun `a stored card opened from the profile reads its last digits after the copy`() {
        // The card ends in 1234, the digits both number views must show.
        PaymentRoutes.storeCard(server, "4111111111111234", 5, 2028, "Ana", "Lopez", "VISA")
        val dashboard = app.dashboard(spanish = true, account = com.pellavan.app.Funnel.ANA)
        app.openTab(dashboard, R.id.navigation_graph_my_trips)
        app.tap(dashboard, R.id.fragment_trip_profile_details_include)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, app.startedBy(dashboard)).setup().get()
        val cards = app.waitFor("the stored card", profile) {
            profile.findViewById<RecyclerView>(R.id.profile_fragment_rv_payment_methods)?.takeIf { it.adapter?.itemCount == 1 }
        }
        // Measuring and laying out the list makes it create child views, and idleFor runs pending
        // main-looper work, so getChildAt(0) exists before the click.
        cards.measure(0, 0); cards.layout(0, 0, 1000, 1000)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cards.getChildAt(0).performClick()
        val number = app.waitFor("the card's number", profile) { text(profile, R.id.payment_method_fragment_tv_card_number)?.takeIf { it.isNotBlank() } }
        assertEquals("Tarjeta terminación 1234", number)
        // The card's number reads the same in the detail text and in the card view.
        assertEquals("Tarjeta terminación 1234", text(profile, R.id.payment_method_fragment_tv_cv_number))
    }

    /**
     * Walks a view tree depth first and keeps only TextViews that are shown and nonblank; views of
     * any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
