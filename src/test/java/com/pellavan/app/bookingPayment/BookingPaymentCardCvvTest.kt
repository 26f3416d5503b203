/*
 * Drives the booking funnel's payment screen under Robolectric against a stub server, then follows
 * a paid booking through check-in and a bundle upgrade. Each test reaches the payment screen
 * through Funnel, then works through the fragments of the activity's single NavHostFragment.
 * Because results arrive asynchronously, most steps poll with waitFor, which runs the main looper
 * and gives other threads time between checks. The server, the serverUrl property, the database
 * and Koin are shared state: setUp points the property at the stub and empties the tables, and
 * tearDown empties them again before stopping Koin, the server and the property.
 */
package com.pellavan.app.bookingPayment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.FromLauncher
import com.pellavan.app.Funnel
import com.pellavan.app.R
import com.pellavan.app.StartApp
import com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationFragment
import com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.CardsAvailableFragment
import com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.modals.zippBanksBottomSheet.ZIPPBanksBottomSheetFragment
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.payment.addNewCard
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.payment.presentation.payment_completed.PaymentCompletedActivity
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import java.time.LocalDate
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
import org.robolectric.shadows.ShadowLooper

/** The funnel's payment step from the launcher (Spanish): the card's CVV, the link to My trips after paying (then check-in, the boarding pass and a change to Smart), the fare and banks texts. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentCardCvvTest {

    /**
     * Built with every route from StartApp.allRoutes(); JUnit makes a new instance for each test
     * method, so each test gets its own server.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    private val app = FromLauncher(server)
    /**
     * Set by each test from Funnel; every helper below reads it through fragments(), so none may
     * run before that assignment.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Set before any activity is built so code reading pellavan.serverUrl reaches this stub.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The database comes from Koin's global context and is cleared on the IO dispatcher;
        // runBlocking holds setUp until the tables are empty.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Must come before stopKoin, because the database is looked up through Koin.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Polls for up to 10 s of wall time. Each round runs main-looper tasks due within 50 ms,
     * checks the condition, then sleeps 25 ms so background work can progress. If the condition
     * first holds in the third round, the call returns after two sleeps; if it never holds, it
     * throws an AssertionError naming what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * single() throws if the activity hosts no NavHostFragment or more than one.
     */
    private fun fragments(): List<Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments

    /**
     * last() takes the newest payment fragment when more than one is in the child manager.
     */
    private fun payment(): BookingPaymentFragment = fragments().filterIsInstance<BookingPaymentFragment>().last()

    /**
     * The add-new-card capsule both opens the card flow and holds the CVV field read by the tests.
     */
    private fun capsule() = payment().binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard

    private fun pay() = app.tap(payment().binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)

    /**
     * Both checks are needed: the payment fragment must be on top again and its view recreated,
     * since it is null while the fragment sits behind another.
     */
    private fun backOnPayment() = waitFor("back on the payment screen") { fragments().last() is BookingPaymentFragment && payment().view != null }

    /** The new-card form from its capsule, filled (Visa, 12/30) with its billing step (Mexico City). */
    private fun enterNewCard() {
        // Leaves the payment screen; the method ends with backOnPayment, so callers find the
        // payment fragment on top again.
        app.tap(capsule().itemPaymentCapsulesCvContainer)
        waitFor("the new card form") { fragments().lastOrNull() is NewCardFragment }
        val form = fragments().last().requireView()
        form.findViewById<TextView>(R.id.fragment_new_card_tiet_card_number)!!.text = "4111111111111111"
        form.findViewById<TextView>(R.id.fragment_new_card_tiet_name)!!.text = "Ana"
        form.findViewById<TextView>(R.id.fragment_new_card_tiet_last_name)!!.text = "Garza"
        form.findViewById<TextView>(R.id.fragment_new_card_tiet_date)!!.text = "12/30"
        // Runs the tasks queued by the text changes before the continue tap.
        ShadowLooper.idleMainLooper()
        app.tap(form.findViewById<View>(R.id.fragment_new_card_btn_continue)!!)
        waitFor("the billing step") { fragments().last() is BillingInformationFragment }
        val step = fragments().last() as BillingInformationFragment
        // Waits until the country list has items before a country is typed.
        waitFor("the countries") { (step.binding.fragmentBillingInformationActvCountry.adapter?.count ?: 0) > 0 }
        with(step.binding) {
            fragmentBillingInformationEtAddress.setText("Av. Insurgentes 123")
            fragmentBillingInformationActvCountry.setText("México")
            // Provinces arrive only after a country is chosen, so the city waits for its own
            // adapter.
            waitFor("the provinces") { (fragmentBillingInformationActvCity.adapter?.count ?: 0) > 0 }
            fragmentBillingInformationActvCity.setText("Ciudad de México")
            val view = step.requireView()
            view.findViewById<TextView>(R.id.fragment_billing_information_et_town)!!.text = "Cuauhtémoc"
            view.findViewById<TextView>(R.id.fragment_billing_information_et_zip_code)!!.text = "03100"
            // The phone field's binding is nullable, hence the !!.
            fragmentBillingInformationIPhoneNumber!!.phoneNumberFieldTietPhoneNumber.setText("5512345678")
            view.findViewById<TextView>(R.id.fragment_billing_information_et_email)!!.text = "ana@example.com"
            ShadowLooper.idleMainLooper()
            app.tap(fragmentBillingInfromationBtnContinue)
        }
        backOnPayment()
    }

    @Test
    fun `a guest's paid booking opens in My trips from the success modal's link, checks in there and shows its boarding pass, and changed to Smart its payment summary keeps the guest fee`() {
        // Tomorrow's first MEX-CUN (daily at 07:30, inside the check-in window) in the Light package (no upgrade asked at check-in).
        activity = Funnel(server).toPayment(from = "MEX", to = "CUN", on = LocalDate.now().plusDays(1), bundle = 1)
        // Read before paying; it later finds the PNR the stub recorded for this basket.
        val basketId = payment().bookingPaymentViewModel.basketId
        // Payments are set to be approved before any pay tap.
        PaymentRoutes.approvePayments(server, true)
        enterNewCard()
        assertEquals("CVV", capsule().itemPaymentCapsulesTilCvv.hint?.toString())
        capsule().itemPaymentCapsulesEtCvv.setText("123")
        pay()
        // Waits for the modal's view, not just the fragment, because its button is looked up next.
        waitFor("the success modal") { payment().childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment")?.view != null }
        val toMyTrips = payment().childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment")!!.requireView()
            .findViewById<View>(R.id.fragment_payment_success_modal_mb_continue)!!
        app.tap(toMyTrips)
        val link = FromLauncher(server).startedBy(activity)
        val pnr = BasketRoutes.baskets(server)[basketId]!!.get("pnr").asString
        // The link carries the booking's PNR and the last name typed in the card form.
        assertEquals(pnr, link.data!!.getQueryParameter("pnr"))
        assertEquals("Garza", link.data!!.getQueryParameter("lastName"))
        // The link opens the dashboard's My trips, which adds the trip and opens its details.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(link).setClassName(activity, DashboardActivity::class.java.name)).setup().get()
        val opened = app.startedBy(dashboard)
        assertEquals(TripDetailsActivity::class.java.name, opened.component?.className)

        // Its check-in from the trip's details: the upsell passed, the notice accepted, then the boarding pass from the confirmation.
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, opened).setup().get()
        app.tap(details, R.id.trip_details_journey_btn)
        val checkIn = Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup().get()
        app.tap(checkIn, R.id.check_in_fragment_btn_continue)
        // The upsell is a dialog in a nested fragment, so every top-level fragment's children are
        // searched; waitFor returns the dialog, whose continue button is tapped.
        app.tap(app.waitFor("the upsell", checkIn) {
            checkIn.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UpsellPopUpFragment>().firstOrNull()?.dialog
        }.findViewById<View>(R.id.upsell_pop_up_fragment_btn_continue)!!)
        // Taps run in the flow's order: notice accepted, then confirmation, before the boarding
        // pass exists.
        app.tap(checkIn, R.id.hazardous_materials_fragment_btn_continue)
        app.tap(checkIn, R.id.check_in_confirmation_fragment_btn_continue)
        // takeIf keeps waiting until the seat text is bound, not just until the view exists.
        val seat = app.waitFor("the boarding pass", checkIn) { checkIn.findViewById<TextView>(R.id.item_boarding_pass_tv_seat_value)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("10A", seat.text.toString())
        assertEquals("Ana Garza", checkIn.findViewById<TextView>(R.id.item_boarding_pass_tv_passenger_name_value)!!.text.toString())
        assertEquals("VB1010", checkIn.findViewById<TextView>(R.id.item_boarding_pass_tv_trip_code)!!.text.toString())
        // The wallet button opens the save link the server gives for the pass.
        app.tap(checkIn, R.id.boarding_pass_fragment_iv_add_to_wallet)
        assertTrue(app.startedBy(checkIn).dataString!!.startsWith("https://pay.google.com/gp/v/save/"))

        // Its fare card changes it to Smart (the chooser's last bundle), paid with a new card at what Smart adds (420 for the one traveller).
        // What the booking paid: its fare, airport fee, package and the guest's fee.
        val booked = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("paymentAmount").asDouble
        // chooser is a function that looks up the modal again on each call, since its views change
        // after each tap.
        val chooser = app.openChooser(details)
        // The last adapter position is the last bundle.
        app.tap(chooser()!!.requireViewById<RecyclerView>(R.id.modal_choose_bundle_rv_bundles).let { app.row(it, it.adapter!!.itemCount - 1) })
        app.idle()
        assertEquals("420", chooser()!!.requireViewById<TextView>(R.id.modal_choose_bundle_footer_tv_amount).text.toString())
        app.tap(chooser()!!.requireViewById<View>(R.id.modal_choose_bundle_footer_mb_pay))
        val upgrade = Robolectric.buildActivity(PaymentActivity::class.java, app.startedBy(details)).setup().get()
        // Waits for the subtotal to show exactly "$420".
        app.waitFor("the subtotal to charge the bundle", upgrade) { upgrade.findViewById<TextView>(R.id.payment_fragment_tv_subtotal)?.takeIf { it.text.toString() == "\$420" } }
        app.tap(upgrade, R.id.payment_fragment_cv_new_payment_method)
        addNewCard(upgrade, "5555555555554444")
        // Back leaves the add-card screen for the payment screen, where the new card should then
        // appear.
        upgrade.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the new card", upgrade) { upgrade.findViewById<TextView>(R.id.payment_fragment_tv_new_card_number)?.takeIf { it.text.endsWith("4444") } }
        app.tap(upgrade, R.id.payment_fragment_btn_pay)
        val completed = Robolectric.buildActivity(PaymentCompletedActivity::class.java, app.startedBy(upgrade)).setup().get()
        app.waitFor("the charges paid", completed) { completed.findViewById<RecyclerView>(R.id.payment_completed_fragment_rv_charges)?.takeIf { it.childCount > 0 } }
        // The newest process request is now the upgrade, so its amount must be 420 (within 0.001).
        assertEquals(420.0, server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("paymentAmount").asDouble, 0.001)
        // The trip's payment summary then totals both payments, the guest fee paid with the booking among them.
        val again = Robolectric.buildActivity(TripDetailsActivity::class.java, opened).setup().get()
        app.waitFor("the card naming Smart", again) { again.findViewById<TextView>(R.id.trip_details_fare_tv_section_name)?.text?.takeIf { it.toString() == "Smart" } }
        val options = app.waitFor("the options grid", again) { again.findViewById<RecyclerView>(R.id.trip_details_body_rv_trip_options)?.takeIf { it.childCount > 0 } }
        app.idle()
        // The summary row is found by its label, Spanish for "Payment summary", among the grid's
        // bound rows.
        val summary = (0 until options.childCount).map { options.getChildAt(it) }.first { it.findViewById<TextView>(R.id.trip_details_button_tv_label)?.text.toString() == "Resumen de pago" }
        app.tap(summary)
        // Both payments summed, rounded up and written with US grouping: booked 1234.5 plus 420
        // gives 1654.5, ceil 1655, shown as "$1,655".
        val total = "\$" + String.format(java.util.Locale.US, "%,d", kotlin.math.ceil(booked + 420.0).toLong())
        app.waitFor("the payment summary's totals", again) { again.findViewById<TextView>(R.id.payment_summary_fragment_tv_total_reservation_value)?.takeIf { it.text.isNotEmpty() } }
        // The reservation total and the paid total must both equal that figure.
        assertEquals(listOf(total, total), listOf(R.id.payment_summary_fragment_tv_total_reservation_value, R.id.payment_summary_fragment_tv_total_done_value)
            .map { again.requireViewById<TextView>(it).text.toString() })
    }

    @Test
    fun `a stored card waits for its CVV in the box labelled CVV, pay without one says why at the field and sends nothing`() {
        // The stub keeps a Visa card expiring 12/2030 for the account used next.
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Lopez", "VISA")
        activity = Funnel(server).toPayment(account = Funnel.ANA)
        PaymentRoutes.approvePayments(server, true)
        app.tap(capsule().itemPaymentCapsulesCvContainer)
        // A var so the lambda can store the list it found for the taps that follow.
        var cards: RecyclerView? = null
        waitFor("the stored cards") {
            cards = fragments().filterIsInstance<CardsAvailableFragment>().singleOrNull()?.view?.findViewById(R.id.fragment_cards_available_rv)
            (cards?.childCount ?: 0) > 0
        }
        app.tap(cards!!.getChildAt(0))
        app.tap(fragments().filterIsInstance<CardsAvailableFragment>().single().binding.fragmentCardsAvailableBtnContinue)
        backOnPayment()
        // The capsule shows only the card's last four digits once the stored card is chosen.
        waitFor("the card on its capsule") { capsule().itemPaymentCapsulesTvSubtitle.text.toString() == "**** 1111" }
        assertEquals("CVV", capsule().itemPaymentCapsulesTilCvv.hint?.toString())
        pay()
        // A fixed second of main-looper time, not waitFor, since the check is that nothing is
        // sent.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // The field shows a Spanish error, "The format is not valid.", rather than a request going
        // out.
        assertEquals("El formato no es válido.", capsule().itemPaymentCapsulesTilCvv.error?.toString())
        // No process request may reach the stub while the CVV is empty.
        assertFalse(server.requests().any { it.path().endsWith("v1/payment/process") })
        capsule().itemPaymentCapsulesEtCvv.setText("123")
        pay()
        waitFor("the success modal") { payment().childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        // cardPayload is a JSON string inside the request body, so it is parsed a second time to
        // read cvv.
        val card = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("cardPayload").asString
        assertEquals("123", com.google.gson.JsonParser.parseString(card).asJsonObject.get("cvv").asString)
    }

    @Test
    fun `the fare row names the fare, and the months-without-interest sheet shows the participating banks`() {
        // Funnel's defaults lead to a booking whose fare row is expected to read "Zero".
        activity = Funnel(server).toPayment()
        val details = payment().binding.fragmentBookingPaymentRvBookingDetails
        // Re-reads the bound rows on every call and returns null until a row titled "Tarifa" is
        // bound.
        val fare = {
            (0 until details.childCount).map { details.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.item_booking_section_detail_tv_title)?.text?.toString() == "Tarifa" }
                ?.findViewById<TextView>(R.id.item_booking_section_detail_tv_description)?.text?.toString()
        }
        waitFor("the fare's name") { !fare().isNullOrEmpty() }
        assertEquals("Zero", fare())
        val alert = payment().binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAlertZipp.root
        // The tooltip is tapped only once the installments alert is visible.
        waitFor("the installments alert") { alert.visibility == View.VISIBLE }
        app.tap(payment().binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAlertZipp.cardAlertWithIconIvTooltip)
        var banks: RecyclerView? = null
        waitFor("the banks") {
            // The banks list lives in the bottom sheet's dialog, not in the fragment's own view.
            banks = fragments().filterIsInstance<ZIPPBanksBottomSheetFragment>().singleOrNull()?.dialog?.findViewById(R.id.bottom_sheet_fragment_zipp_banks_rv_banks)
            (banks?.adapter?.itemCount ?: 0) > 0
        }
        // The stub's data gives exactly one participating bank.
        assertEquals(1, banks!!.adapter!!.itemCount)
    }
}
