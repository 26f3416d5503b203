/*
 * Drives the booking payment step end to end under Robolectric. Each test walks from the launcher
 * through the funnel to the payment screen and fills the new-card form. When navigation reaches
 * it, the test also fills the billing step, then taps pay. It checks both the screen (modals, form
 * errors, destinations, started activities) and what the local server recorded (basket state,
 * request bodies). openPayment sets the shared activity and basketId fields, so every test calls
 * it before any other helper. Waits go through waitFor, which idles the main looper between polls.
 */
package com.pellavan.app.bookingPayment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pellavan.app.bookingPayment.databinding.FragmentBookingPaymentBinding
import com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationFragment
import com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.modals.successPayment.PaymentSuccessModalFragment
import com.pellavan.app.bookingPayment.presentation.modals.unsuccessfulPayment.PaymentUnsuccessfulModalFragment
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionFragment
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.app.FromLauncher
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.pellavan.app.bookingPayment.presentation.modals.paymentAttemptLimit.PaymentAttemptLimitFragment
import com.pellavan.app.bookingPayment.presentation.modals.zippBanksBottomSheet.ZIPPBanksBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The funnel's payment step, reached from the launcher by taps (Funnel), against the stand-in basket and payment routes. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentTest {

    /**
     * JUnit builds a new instance per test, so each test starts its own server here, before setUp,
     * with every route StartApp lists; FromLauncher taps against the same server.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    private val app = FromLauncher(server)
    /**
     * Both are set only by openPayment; reading either before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var basketId: String
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The system property hands the server's URL to the app so its requests reach this server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Empties every table of the app's Room database on the IO dispatcher and blocks until
        // done, so no rows from an earlier test remain; Room refuses clearAllTables on the main
        // thread.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's application start a fresh graph; stopping the server
        // and clearing the property undo setUp.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s plus idling). Each pass first runs pending
     * main-looper tasks so posted UI work lands, then checks the condition. If no pass succeeds it
     * throws an AssertionError naming what, which fails the test.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** From the launcher through the funnel to the payment step (one adult MTY-MEX, or [adults] there and back), signed in with [account] if given. */
    private fun openPayment(account: Pair<String, String>? = null, adults: Int = 1): NavController {
        // Two or more adults book a return four days after departure; one adult books one way,
        // since returnAfterDays is null.
        activity = Funnel(server).toPayment(account = account, adults = adults, returnAfterDays = if (adults > 1) 4 else null)
        // The basket id comes from the payment fragment's view model and is later used to look up
        // the server's copy of the basket; hostOf ignores its argument, so null is enough.
        basketId = payment(hostOf(null).navController)!!.bookingPaymentViewModel.basketId
        return hostOf(null).navController
    }

    /**
     * Gives the last BookingPaymentFragment among the host's children, or null when none is
     * attached, for example while another destination replaced it.
     */
    private fun payment(nav: NavController): BookingPaymentFragment? =
        hostOf(nav).childFragmentManager.fragments.filterIsInstance<BookingPaymentFragment>().lastOrNull()

    /**
     * The nav parameter is not used: the host is found from the activity, and single() throws
     * unless exactly one NavHostFragment is attached.
     */
    private fun hostOf(nav: NavController?): NavHostFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    /** Opens the new-card form from its capsule, fills it and continues (to the billing step, filled too when [billing]). */
    private fun enterCard(nav: NavController, date: String, billing: Boolean = true): NewCardFragment {
        app.tap(payment(nav)!!.binding.methods().bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesCvContainer)
        // The form is pushed by navigation, so the wait ends once the top child fragment is a
        // NewCardFragment.
        waitFor("the new card form") { hostOf(nav).childFragmentManager.fragments.lastOrNull() is NewCardFragment }
        val form = hostOf(nav).childFragmentManager.fragments.last() as NewCardFragment
        val view = form.requireView()
        // Sets a field's text by id on the form's view; the !! fails the test at once if the id is
        // missing from the layout.
        fun field(id: Int, text: String) = view.findViewById<TextView>(id)!!.setText(text)
        field(R.id.fragment_new_card_tiet_card_number, "4111111111111111")
        field(R.id.fragment_new_card_tiet_name, "Ana")
        field(R.id.fragment_new_card_tiet_last_name, "Ruiz")
        field(R.id.fragment_new_card_tiet_date, date)
        // Runs work posted by the text changes before the continue tap.
        ShadowLooper.idleMainLooper()
        app.tap(view.findViewById<TextView>(R.id.fragment_new_card_btn_continue)!!)
        ShadowLooper.idleMainLooper()
        // Billing is filled only when asked and when navigation actually reached it. With date
        // "01/20" the form stays open, no billing step follows, and the caller reads the form's
        // date error.
        if (billing && nav.currentDestination?.id == R.id.billingInformationFragment) enterBilling(nav, "03100")
        // The form is returned even after navigation left it, so callers can inspect its view.
        return form
    }

    /** Fills the billing step (Mexico City) and continues. */
    private fun enterBilling(nav: NavController, zipCode: String): BillingInformationFragment {
        val step = hostOf(nav).childFragmentManager.fragments.last() as BillingInformationFragment
        // The country list loads asynchronously, so the wait lasts until the drop-down's adapter
        // holds entries (a missing adapter counts as zero).
        waitFor("the countries") { step.binding.fragmentBillingInformationActvCountry.adapter?.count ?: 0 > 0 }
        with(step.binding) {
            fragmentBillingInformationEtAddress.setText("Av. Insurgentes 123")
            fragmentBillingInformationActvCountry.setText("México")
            // Provinces come only after a country is set, so this second wait must follow the
            // country text.
            waitFor("the provinces") { fragmentBillingInformationActvCity.adapter?.count ?: 0 > 0 }
            fragmentBillingInformationActvCity.setText("Ciudad de México")
            // The country and state drop-downs are whole boxes: as tall as the address box, their text as far below their label, their arrow shown.
            com.pellavan.app.assertWholeDropDowns(fragmentBillingInformationTilAddress, fragmentBillingInformationTilCountry, fragmentBillingInformationTilCity)
            // Typed into the fields as the form shows them (each under its label).
            val form = step.requireView()
            form.findViewById<TextView>(R.id.fragment_billing_information_et_town)!!.text = "Cuauhtémoc"
            form.findViewById<TextView>(R.id.fragment_billing_information_et_zip_code)!!.text = zipCode
            fragmentBillingInformationIPhoneNumber!!.phoneNumberFieldTietPhoneNumber.setText("5512345678")
            form.findViewById<TextView>(R.id.fragment_billing_information_et_email)!!.text = "marta.villalobos@correo.test"
            ShadowLooper.idleMainLooper()
            // A field that fails validation keeps billingInformationFragment as the destination;
            // with zip "031" the step stays open with an error.
            app.tap(fragmentBillingInfromationBtnContinue)
        }
        ShadowLooper.idleMainLooper()
        return step
    }

    /** The declined modal closed by its button. */
    private fun closeDeclined(screen: BookingPaymentFragment) = app.tap(screen.activity!!, com.pellavan.app.R.id.fragment_payment_unsuccessful_modal_mb_continue) {
        screen.childFragmentManager.findFragmentByTag("PaymentUnsuccessfulModalFragment")?.view
    }

    private fun FragmentBookingPaymentBinding.methods() = fragmentBookingPaymentIPaymentMethods

    private fun pay(nav: NavController): BookingPaymentFragment {
        // The screen must be both on top and have a view before its binding is touched, otherwise
        // binding access can fail after returning from the card or billing steps.
        waitFor("back on the payment screen") { payment(nav)?.view != null && hostOf(nav).childFragmentManager.fragments.last() is BookingPaymentFragment }
        val screen = payment(nav)!!
        // The CVV goes in the new-card capsule on the payment screen itself; the footer's main
        // action then submits the payment.
        screen.binding.methods().bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesEtCvv.setText("123")
        app.tap(screen.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        return screen
    }

    @Test
    fun `a round trip for two paid by a new card is declined by default (the declined modal), then paid with the payment approved shows the success modal with the record locator`() {
        // Two adults make openPayment book a return trip.
        val nav = openPayment(adults = 2)
        enterCard(nav, "12/30")
        var screen = pay(nav)
        waitFor("the declined modal") { screen.childFragmentManager.findFragmentByTag("PaymentUnsuccessfulModalFragment") != null }
        // The first attempt is declined by default, so the server's basket has no "paid" member
        // yet.
        assertFalse(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
        closeDeclined(screen)
        // Advances the main looper through two seconds of scheduled time so delayed work after
        // closing the modal runs before the next attempt.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // From here on the server approves payments, so the second attempt succeeds.
        PaymentRoutes.approvePayments(server, true)
        screen = pay(nav)
        waitFor("the success modal") { screen.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment")?.view != null }
        val pnr = BasketRoutes.baskets(server)[basketId]!!.get("pnr").asString
        // The record locator the app holds must equal the one the server stored on the paid
        // basket.
        assertEquals(pnr, screen.sharedViewModel.travel?.pnr)
        // Its go-to-my-trips opens the trip by its record locator.
        val toMyTrips = screen.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment")!!.requireView()
            .findViewById<android.view.View>(com.pellavan.app.R.id.fragment_payment_success_modal_mb_continue)!!
        app.tap(toMyTrips)
        // Drains Robolectric's queue of started activities (nextStartedActivity gives null when
        // empty, which ends the sequence) and looks for an intent whose data holds the record
        // locator.
        waitFor("my trips' link") { generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.any { it.data?.toString()?.contains(pnr) == true } }
    }

    @Test
    fun `the declined payment that leaves one card attempt opens the attempt-limit modal with the card, and past the limit My trips opens`() {
        // One adult, one way; the defaults leave payments declined.
        val nav = openPayment()
        enterCard(nav, "12/30")
        var screen = pay(nav)
        waitFor("the declined modal") { screen.childFragmentManager.findFragmentByTag("PaymentUnsuccessfulModalFragment") != null }
        closeDeclined(screen)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // The second declined attempt with the same card leads to the attempt-limit destination
        // instead of the declined modal.
        screen = pay(nav)
        waitFor("the attempt-limit modal") { nav.currentDestination?.id == R.id.paymentAttemptLimitFragment }
        val modal = hostOf(nav).childFragmentManager.fragments.filterIsInstance<PaymentAttemptLimitFragment>().single()
        waitFor("its card") { modal.view != null }
        // The card is shown masked to the last four digits typed in enterCard: 4111111111111111
        // gives "**** 1111".
        assertEquals("**** 1111", modal.binding.cardNumber)
        assertEquals("Ana Ruiz", modal.binding.cardOwnerName)
        assertFalse(BasketRoutes.baskets(server)[basketId]!!.has("paid"))

        // Its try-again, the last attempt declined; past it the payment is refused, and the status asked once more opens My trips.
        app.tap(modal.binding.fragmentPaymentAttemptLimitMbTryAgain)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        screen = pay(nav)
        waitFor("the declined modal") { screen.childFragmentManager.findFragmentByTag("PaymentUnsuccessfulModalFragment") != null }
        closeDeclined(screen)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        pay(nav)
        // Past the limit the app starts an activity whose data holds "openTrip".
        waitFor("My trips") { generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.any { it.data?.toString()?.contains("openTrip") == true } }
        // Before opening it, the app called the status endpoint.
        assertTrue(server.requests().any { it.path().endsWith("v1/payment/checkstatus") })
    }

    @Test
    fun `a card payable in installments shows the months-without-interest alert, which opens the banks sheet`() {
        val nav = openPayment()
        // The alert view is captured before the screen shows it and polled for visibility.
        val alert = payment(nav)!!.binding.methods().bookingPaymentMethodsIAlertZipp.root
        // The methods are read before the screen shows them: wait for the alert in real time.
        waitFor("the installments alert") { alert.visibility == android.view.View.VISIBLE }
        // Its tooltip icon shows and opens the sheet.
        app.tap(payment(nav)!!.binding.methods().bookingPaymentMethodsIAlertZipp.cardAlertWithIconIvTooltip)
        // The tooltip navigates to the banks sheet destination; the sheet counts as open only once
        // its dialog is showing.
        waitFor("the banks sheet") { nav.currentDestination?.id == R.id.ZIPPBanksBottomSheetFragment }
        val sheet = hostOf(nav).childFragmentManager.fragments.filterIsInstance<ZIPPBanksBottomSheetFragment>().single()
        waitFor("the sheet shown") { sheet.dialog?.isShowing == true }
    }

    @Test
    fun `an expired card is refused by the form and not kept for the payment`() {
        val nav = openPayment()
        // The shared view model is read before the form opens so its newCard can be checked
        // afterwards.
        val shared = payment(nav)!!.sharedViewModel
        val form = enterCard(nav, "01/20")
        // The expired date keeps the new-card form on top.
        assertTrue(hostOf(nav).childFragmentManager.fragments.last() is NewCardFragment)
        val dateLayout = form.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.fragment_new_card_til_date)!!
        assertEquals("Tarjeta vencida", dateLayout.error)
        // Refusal leaves no card in the shared view model.
        assertEquals(null, shared.newCard)
    }

    @Test
    fun `VivaCash pays part of the basket and a new card the rest`() {
        // Signed in with a preset funnel account, which has a wallet balance.
        val nav = openPayment(Funnel.ANA)
        // The basket total is read before any redemption, to compare with the card's share later.
        val total = payment(nav)!!.bookingPaymentViewModel.amountToPay
        PaymentRoutes.approvePayments(server, true)
        // With the account signed in, tapping the credit/debit capsule leads to the
        // amount-selection screen; the wait ends once it reports a balance above zero.
        app.tap(payment(nav)!!.binding.methods().bookingPaymentMethodsICreditDebitCard.itemPaymentCapsulesCvContainer)
        waitFor("the VivaCash balance") {
            (hostOf(nav).childFragmentManager.fragments.last() as? VivaCashAmountSelectionFragment)?.viewModel?.currentAmount?.let { it > 0.0 } == true
        }
        val wallet = hostOf(nav).childFragmentManager.fragments.last() as VivaCashAmountSelectionFragment
        assertEquals(500.0, wallet.viewModel.currentAmount, 0.001)
        // Going to pay with the full balance returns to the payment screen with 500 to redeem.
        app.tap(wallet.binding!!.fragmentVivaCashAmountSelectionIFooter.footerMmbBtnGoToPay)
        waitFor("back on the payment screen") { payment(nav)?.view != null && hostOf(nav).childFragmentManager.fragments.last() is BookingPaymentFragment }
        assertEquals(500.0, payment(nav)!!.sharedViewModel.vivaCashData.amountToBeRedeemed, 0.001)
        enterCard(nav, "12/30")
        val screen = pay(nav)
        waitFor("the success modal") { screen.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        // The card is charged only the remainder: a total of 1500 would send a paymentAmount of
        // 1000.
        assertEquals(total - 500.0, paid.get("paymentAmount").asDouble, 0.001)
        assertTrue(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
    }

    @Test
    fun `the billing information typed after the new card goes with the card payment`() {
        val nav = openPayment()
        // Billing is skipped inside enterCard so the test gets the billing step back from its own
        // enterBilling call.
        enterCard(nav, "12/30", billing = false)
        val step = enterBilling(nav, "03100")
        // The phone code starts on the app's country (its currency, MXN), as the rest of the form.
        assertEquals("MX", step.binding.fragmentBillingInformationIPhoneNumber!!.phoneNumberFieldCcpCode.selectedCountryNameCode)
        pay(nav)
        // Waits for the process request itself, then reads the body of the last one sent.
        waitFor("the payment request") { server.requests().any { it.path().endsWith("v1/payment/process") } }
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        val address = paid.getAsJsonObject("cardHolderAddress")
        assertEquals("Av. Insurgentes 123", address.get("street").asString)
        assertEquals("MX", address.get("countryCode").asString)
        // The state picked by name reaches the request as a code, the country as "MX".
        assertEquals("CMX", address.get("stateCode").asString)
        assertEquals("03100", address.get("postal").asString)
        assertEquals("Cuauhtémoc", address.get("city").asString)
        assertEquals("marta.villalobos@correo.test", paid.getAsJsonObject("cardHolderContact").get("email").asString)
    }

    @Test
    fun `a billing step with a too short zip code is refused and the card is not picked`() {
        val nav = openPayment()
        // The shared view model is kept to check that no method was selected.
        val shared = payment(nav)!!.sharedViewModel
        enterCard(nav, "12/30", billing = false)
        // A three-digit zip fails validation, so continue does not leave the billing step.
        val step = enterBilling(nav, "031")
        assertEquals(R.id.billingInformationFragment, nav.currentDestination?.id)
        assertEquals("Revisa este dato", step.binding.fragmentBillingInformationTilZipCode.error)
        // The current payment method stays null, so the card was not picked.
        assertEquals(null, shared.currentPaymentMethodSelected.value)
    }
}
