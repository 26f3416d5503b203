/*
 * Covers the booking payment screen's sub-screens and side paths. Each test reaches the payment
 * step through Funnel over a stub server with all of the app's routes, then acts through the
 * FromLauncher helper, the screen's bindings and its view models. Checks are of three kinds: the
 * navigation destination, what fragments and lists show, and what the stub recorded, either as
 * requests or in the baskets BasketRoutes keeps. Some tests prepare the stub first: storing a
 * card, approving or holding payments, or marking a Rappi payment paid. The carbon-offset test
 * swaps in a remote config file through a system property that tearDown clears. Rappi's return
 * links are played by building the cancel and success activities directly from deep-link intents.
 */
package com.pellavan.app.bookingPayment

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.bookingPayment.presentation.carbonOffset.CarbonOffsetFragment
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.CardsAvailableFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.passengersSummary.PassengersSummaryFragment
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.PaymentProcessLoaderFragment
import com.pellavan.app.bookingPayment.presentation.rappiCallbackScreens.BookingPaymentCancelActivity
import com.pellavan.app.bookingPayment.presentation.rappiCallbackScreens.BookingPaymentSuccessActivity
import com.pellavan.app.bookingPayment.presentation.modals.removeVoucher.RemoveVoucherFragment
import com.pellavan.app.bookingPayment.presentation.voucher.AddVoucherFragment
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionFragment
import android.widget.TextView
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.app.FromLauncher
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The booking payment's sub-screens, each opened from the payment screen as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentSubScreensTest {

    /**
     * Started in the initializer, so every test instance, and JUnit makes one per test, gets its
     * own server already running before setUp sets its address.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    /**
     * One tap helper for the whole test, bound to this test's server.
     */
    private val app = FromLauncher(server)
    private lateinit var basketId: String
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Run on the IO dispatcher because Room refuses this call on the main thread.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        // Only the carbon-offset test sets this property. Clearing it here keeps its edited config
        // away from later tests in the same JVM.
        System.clearProperty("pellavan.remoteConfigFile")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Thirty seconds of wall time, because some waits here sit on the payment status polling,
        // which only advances as the looper clock moves 50 ms per pass.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // The looper's clock moves too, for what waits on a delay (the payment status polling).
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** From the launcher through the funnel to the payment step, one adult [from]-MEX, signed in with [account] if given. */
    private fun openPayment(from: String = "MTY", account: Pair<String, String>? = null): NavController {
        // Any origin but TLC flies to MEX. TLC flies to CUN, the route the TUA test relies on.
        activity = Funnel(server).toPayment(from = from, to = if (from == "TLC") "CUN" else "MEX", account = account)
        // The basket is created inside the funnel. Its id is read back here so the tests can look
        // the basket up in the stub and match requests to it.
        basketId = payment()!!.bookingPaymentViewModel.basketId
        return activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
    }

    /**
     * The children of the single nav host. single() fails the test if the activity holds none or
     * several.
     */
    private fun fragments(): List<Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments

    private fun payment(): BookingPaymentFragment? = fragments().filterIsInstance<BookingPaymentFragment>().lastOrNull()

    @Test
    fun `with its flag on, the carbon-offset sheet opens on the payment screen and donating adds the offset to the basket`() {
        // The path is relative to the test run's working directory. The stub's config is copied
        // with ENABLE_CARBON_OFFSET_MODAL forced on, leaving the file itself unchanged.
        val config = JSONObject(File("stubs/server/data/remote_config.json").readText()).put("ENABLE_CARBON_OFFSET_MODAL", true)
        // The temporary file is removed when the JVM exits.
        val file = File.createTempFile("remote_config", ".json").apply { writeText(config.toString()); deleteOnExit() }
        // Must be set before openPayment so the config is read with the flag on.
        System.setProperty("pellavan.remoteConfigFile", file.path)
        val nav = openPayment()
        // The sheet opens by itself when the payment step is reached; nothing is tapped.
        waitFor("the carbon-offset sheet") { nav.currentDestination?.id == R.id.carbonOffsetFragment }
        // Taken while the sheet is open, before donating, as the base for the rise checked below.
        val before = payment()!!.bookingPaymentViewModel.amountToPay
        var sheet: CarbonOffsetFragment? = null
        waitFor("its options") {
            sheet = fragments().filterIsInstance<CarbonOffsetFragment>().singleOrNull()
            (sheet?.binding?.fragmentCarbonOffsetRvOptions?.adapter?.itemCount ?: 0) > 0
        }
        // An option is already chosen when the sheet shows, so donating needs no pick first.
        assertEquals("VBFM", sheet!!.carbonOffsetAdapter!!.optionSelected)
        app.tap(sheet!!.binding!!.fragmentCarbonOffsetBDonate)
        waitFor("the sheet closed") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        // Searches the basket's JSON as text, so the option code anywhere in it passes.
        assertTrue(BasketRoutes.baskets(server)[basketId].toString().contains("VBFM"))
        // The total updates after the basket does, so the rise is awaited before the exact check:
        // before plus 29.0, within 0.001.
        waitFor("the total with the offset") { payment()!!.bookingPaymentViewModel.amountToPay > before }
        assertEquals(before + 29.0, payment()!!.bookingPaymentViewModel.amountToPay, 0.001)
    }

    /** The first row of a list, as the screen lays it out. */
    private fun firstRow(list: RecyclerView?): android.view.View? = list?.findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun `a voucher added from its capsule covers part of the basket and can be removed again`() {
        val nav = openPayment()
        // The total before any voucher, for the exact drop checked later.
        val total = payment()!!.bookingPaymentViewModel.amountToPay
        val methods = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsRvPaymentMethods
        // The voucher capsule is the first row of the capsule list. firstRow stays null until
        // position 0 is laid out.
        waitFor("the voucher capsule") { firstRow(methods) != null }
        app.tap(firstRow(methods)!!.findViewById<android.view.View>(R.id.item_payment_capsules_cv_container)!!)
        var sheet: AddVoucherFragment? = null
        waitFor("the voucher sheet") { sheet = fragments().filterIsInstance<AddVoucherFragment>().singleOrNull(); sheet?.view != null }
        sheet!!.binding.fragmentAddVoucherTietVoucher.setText("VB100OFF")
        // With this text in the field, the Use button stays disabled, so no request is sent.
        assertFalse(sheet!!.binding.fragmentAddVoucherMbUse.isEnabled)
        // This code enables the button, but the stub refuses it, which shows the error
        // description.
        sheet!!.binding.fragmentAddVoucherTietVoucher.setText("NOSUCHVOUCHER0000")
        app.tap(sheet!!.binding.fragmentAddVoucherMbUse)
        waitFor("the refusal") { sheet!!.binding.fragmentAddVoucherTvDescriptionError.visibility == android.view.View.VISIBLE }
        sheet!!.binding.fragmentAddVoucherTietVoucher.setText("VBGIFTCERT0000100")
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        app.tap(sheet!!.binding.fragmentAddVoucherMbUse)
        waitFor("back on the payment screen") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        // The capsule shows the amount taken off as "-100.00", and the total must be exactly 100.0
        // lower, within 0.001.
        waitFor("the voucher on its capsule") { firstRow(methods)?.findViewById<TextView>(R.id.item_payment_capsules_tv_amount)?.text?.toString() == "-100.00" }
        assertEquals(total - 100.0, payment()!!.bookingPaymentViewModel.amountToPay, 0.001)

        // The capsule's end icon opens the remove dialog. It is found by tag in the payment
        // fragment's child manager, not as a nav destination.
        app.tap(firstRow(methods)!!.findViewById<android.view.View>(R.id.item_payment_capsules_iv_end_icon)!!)
        var remove: RemoveVoucherFragment? = null
        waitFor("the remove dialog") { remove = payment()!!.childFragmentManager.findFragmentByTag("RemoveVoucherFragment") as? RemoveVoucherFragment; remove?.view != null }
        app.tap(remove!!.requireView().findViewById<android.view.View>(com.pellavan.app.R.id.fragment_remove_voucher_mb_delete)!!)
        // Waits until the total is back to at least the original, with 0.001 of slack for floating
        // point.
        waitFor("the voucher removed") { payment()!!.bookingPaymentViewModel.amountToPay > total - 0.001 }
        // Its capsule no longer shows the amount taken off.
        waitFor("the capsule cleared") { firstRow(methods)?.findViewById<TextView>(R.id.item_payment_capsules_tv_amount)?.visibility == android.view.View.GONE }
        // The delete request is matched by its path and by the voucher code in its JSON body.
        assertTrue(server.requests().any { it.path().endsWith("v1/payment/deletesplitpayment") && it.jsonObject().get("voucherCode").asString == "VBGIFTCERT0000100" })
    }

    @Test
    fun `the change-payment link takes the card back after cash, and the pay-monthly quote follows a voucher`() {
        val nav = openPayment()
        val methods = payment()!!.binding.fragmentBookingPaymentIPaymentMethods
        val change = methods.bookingPaymentMethodsTvChangePaymentMethod
        // The link's copy is set after the screen opens, so it is awaited before its text is
        // checked.
        waitFor("the change link") { change.text.isNotEmpty() }
        assertEquals("Cambiar forma de pago", change.text.toString())
        assertEquals("Método de pago", methods.bookingPaymentMethodsTvTitleMethodsAvailable.text.toString())
        // Re-reads payment() on each call, so it always sees the current fragment's shared view
        // model.
        val selected = { payment()!!.sharedViewModel.currentPaymentMethodSelected.value }
        app.tap(methods.bookingPaymentMethodsIExternalPayment.itemPaymentCapsulesCvContainer)
        waitFor("cash picked") { selected() == PaymentMethodsType.EXTERNAL_PAYMENT }
        // After cash is picked, the change link switches the selection to the card type, not back
        // to any earlier pick.
        app.tap(change)
        waitFor("the card again") { selected() == PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD }

        val quote = { methods.bookingPaymentMethodsIUplift.upliftPaymentMethodSelectedTvTitle.text.toString() }
        // Builds the expected quote: the amount over 12, rounded up to the cent and printed with
        // Locale.US. For example, 1000.0 gives 100000 / 12 = 8333.33…, which rounds up to 8334,
        // printed as "MXN 83.34".
        val monthly = { amount: Double -> String.format(java.util.Locale.US, "Paga mensualmente: MXN %.2f al mes", Math.ceil(amount * 100 / 12) / 100) }
        val total = payment()!!.bookingPaymentViewModel.amountToPay
        // The total is read once and the quote is polled until the screen shows it.
        waitFor("the quote of the total") { quote() == monthly(total) }
        waitFor("the voucher capsule") { firstRow(methods.bookingPaymentMethodsRvPaymentMethods) != null }
        app.tap(firstRow(methods.bookingPaymentMethodsRvPaymentMethods)!!.findViewById<android.view.View>(R.id.item_payment_capsules_cv_container)!!)
        var sheet: AddVoucherFragment? = null
        waitFor("the voucher sheet") { sheet = fragments().filterIsInstance<AddVoucherFragment>().singleOrNull(); sheet?.view != null }
        sheet!!.binding.fragmentAddVoucherTietVoucher.setText("VBGIFTCERT0000100")
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        app.tap(sheet!!.binding.fragmentAddVoucherMbUse)
        waitFor("back on the payment screen") { nav.currentDestination?.id == R.id.bookingPaymentFragment }
        // After the 100.0 voucher, the quote follows what is left to pay. A total of 1000.0 would
        // give 900.0 and a quote of 75.00.
        waitFor("the quote of what is left to pay") { quote() == monthly(total - 100.0) }
    }

    /**
     * Collects the texts a user could see. A view that is not VISIBLE hides its whole subtree. A
     * TextView gives its text unless blank. A ViewGroup walks its children in order. Anything else
     * gives nothing.
     */
    private fun android.view.View.texts(): List<String> = when {
        visibility != android.view.View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun `the footer's view cart names itself and opens the cart in the basket's language, and a swipe up on the footer opens it too`() {
        val nav = openPayment()
        val cartLink = { payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentTvViewCart }
        // The link's copy is filled in later, so it is awaited before its text is checked.
        waitFor("the cart link's copy") { cartLink().text.isNotEmpty() }
        assertEquals("Ver carrito", cartLink().text.toString())
        app.tap(cartLink())
        val cart = { fragments().filterIsInstance<com.pellavan.app.cart.presentation.ShoppingCartFragment>().singleOrNull()?.view }
        // Waits for laid-out rows in the cart's flight list, so the texts read below include the
        // charges.
        waitFor("the cart's charges") { (cart()?.findViewById<RecyclerView>(com.pellavan.app.R.id.fragment_shopping_cart_rv_flights)?.childCount ?: 0) > 0 }
        val texts = cart()!!.texts()
        // The list of texts is the failure message. The cart must show its own "Ver carrito", a
        // text ending in "Tarifa Zero", and no text containing "Fare" or "TUA) $".
        assertTrue(texts.toString(), texts.contains("Ver carrito") && texts.any { it.endsWith("Tarifa Zero") } && texts.none { it.contains("Fare") || it.contains("TUA) $") })

        // Popping the cart returns to payment, and cart() is null once the cart fragment has left
        // the host.
        nav.popBackStack()
        waitFor("the payment screen again") { nav.currentDestination?.id == R.id.bookingPaymentFragment && payment()?.view != null }
        assertEquals(null, cart())
        val footer = payment()!!.binding.fragmentBookingPaymentFooter.root
        val start = android.os.SystemClock.uptimeMillis()
        // Three touch events, 40 ms apart, sent straight to the footer's root at x 500: down at y
        // 1500, a move to 1200, and up at 900. That is a 600-pixel upward drag in 80 ms.
        listOf(android.view.MotionEvent.ACTION_DOWN to 1500f, android.view.MotionEvent.ACTION_MOVE to 1200f, android.view.MotionEvent.ACTION_UP to 900f)
            .forEachIndexed { i, (action, y) -> footer.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + i * 40L, action, 500f, y, 0)) }
        waitFor("the cart by the swipe up") { cart() != null }
    }

    @Test
    fun `Rappi's cancel link opens the pending-purchase modal, whose change of payment form cancels the Rappi payment`() {
        // Only reaches the payment step to get a basket. The cancel activity built next has its
        // own nav host.
        openPayment()
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("app://open.vb.app/rappiPaymentCancel"))
        val back = Robolectric.buildActivity(BookingPaymentCancelActivity::class.java, intent).setup().get()
        val host = back.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        waitFor("the pending-purchase modal") { host.navController.currentDestination?.id == R.id.processRappiPaymentFragment }
        var modal: android.view.View? = null
        // The modal's view is that of the last DialogFragment in the cancel activity's host.
        waitFor("its buttons") { modal = host.childFragmentManager.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment }?.view; modal != null }
        app.tap(modal!!.findViewById<android.view.View>(R.id.fragment_process_rappi_payment_change_payment_form)!!)
        waitFor("the modal closed") { host.navController.currentDestination?.id == R.id.bookingPaymentFragment }
        // Changing the payment form must send a cancel request carrying this basket's id.
        assertTrue(server.requests().any { it.path().endsWith("v1/payment/cancel") && it.jsonObject().get("basketId").asString == basketId })
    }

    @Test
    fun `the booking details open the passengers summary with the basket's passengers`() {
        val nav = openPayment()
        val details = payment()!!.binding.fragmentBookingPaymentRvBookingDetails
        waitFor("the booking details") { firstRow(details) != null }
        assertEquals("1 pasajero", firstRow(details)!!.findViewById<TextView>(R.id.item_booking_section_detail_tv_description)!!.text.toString())
        app.tap(firstRow(details)!!)
        waitFor("the passengers summary") { nav.currentDestination?.id == R.id.passengersSummaryFragment }
        val summary = fragments().filterIsInstance<PassengersSummaryFragment>().single()
        waitFor("its rows") { firstRow(summary.binding.fragmentPassengersSummaryRvPassengers) != null }
        val row = androidx.databinding.DataBindingUtil.getBinding<com.pellavan.app.bookingPayment.databinding.ItemPassengersSummaryBinding>(firstRow(summary.binding.fragmentPassengersSummaryRvPassengers)!!)!!
        assertEquals("Adulto", row.passengerType)
        assertEquals("Ana Garza", row.passengerName)
    }

    /** The card capsule opens the stored cards; the first is picked and continued with, back to the payment screen. */
    private fun pickStoredCard() {
        // The new-card capsule is tapped and must lead to the stored-cards list; the wait below
        // fails otherwise.
        app.tap(payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesCvContainer)
        var list: RecyclerView? = null
        waitFor("the stored cards") {
            // childCount counts laid-out rows only, so the wait ends once the first stored card is
            // on screen.
            list = fragments().filterIsInstance<CardsAvailableFragment>().singleOrNull()?.view?.findViewById(R.id.fragment_cards_available_rv)
            (list?.childCount ?: 0) > 0
        }
        app.tap(list!!.getChildAt(0))
        app.tap(fragments().filterIsInstance<CardsAvailableFragment>().single().binding.fragmentCardsAvailableBtnContinue)
        // The card list must be gone, with payment on top and its view rebuilt, before the caller
        // types into it.
        waitFor("back on the payment screen") { payment()?.view != null && fragments().last() is BookingPaymentFragment }
    }

    @Test
    fun `a stored card is picked from the card list and pays with its CVV`() {
        // Stored before the funnel signs in, so the account already has the card when payment
        // opens.
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Ruiz", "VISA")
        val nav = openPayment(account = Funnel.ANA)
        assertEquals(R.id.bookingPaymentFragment, nav.currentDestination?.id)
        // Approval is set before paying, so the request is answered approved.
        PaymentRoutes.approvePayments(server, true)
        pickStoredCard()
        val capsule = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard
        // The capsule's subtitle shows the stored card masked to its last four digits.
        waitFor("the card on its capsule") { capsule.itemPaymentCapsulesTvSubtitle.text.toString() == "**** 1111" }
        capsule.itemPaymentCapsulesEtCvv.setText("123")
        app.tap(payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        waitFor("the success modal") { payment()!!.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        // A stored card pays as STORED_PAYMENT rather than as a new card.
        assertEquals("STORED_PAYMENT", paid.get("type").asString)
        assertTrue(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
    }

    @Test
    fun `with VivaCash paying part, a stored card picked pays the rest beside it (the loader names both)`() {
        PaymentRoutes.storeCard(server, "4111111111111111", 12, 2030, "Ana", "Ruiz", "VISA")
        openPayment(account = Funnel.ANA)
        // A local latch, registered only after openPayment, so the payment step is reached before
        // any payment is held.
        val release = java.util.concurrent.CountDownLatch(1)
        PaymentRoutes.holdPayments(server, release)
        val methods = payment()!!.binding.fragmentBookingPaymentIPaymentMethods
        // The capsule tapped here is bookingPaymentMethodsICreditDebitCard, and it must lead to
        // VivaCashAmountSelectionFragment.
        app.tap(methods.bookingPaymentMethodsICreditDebitCard.itemPaymentCapsulesCvContainer)
        // Waits for a positive balance in that fragment's view model before going to pay with it.
        waitFor("the VivaCash balance") { (fragments().last() as? VivaCashAmountSelectionFragment)?.viewModel?.currentAmount?.let { it > 0.0 } == true }
        app.tap((fragments().last() as VivaCashAmountSelectionFragment).binding!!.fragmentVivaCashAmountSelectionIFooter.footerMmbBtnGoToPay)
        waitFor("back on the payment screen") { payment()?.view != null && fragments().last() is BookingPaymentFragment }
        pickStoredCard()
        payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesEtCvv.setText("123")
        app.tap(payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        var paying: RecyclerView? = null
        // The held answer keeps the loader up, and its payment-method list is captured once its
        // adapter is set.
        waitFor("the loader's payment methods") {
            paying = fragments().filterIsInstance<PaymentProcessLoaderFragment>().lastOrNull()?.binding?.fragmentPaymentProcessLoaderRvPaymentMethods
            paying?.adapter != null
        }
        // Released before the assertion, so the held request ends even when the count is wrong.
        release.countDown()
        // Two rows: the VivaCash part and the stored card paying the rest.
        assertEquals(2, paying!!.adapter!!.itemCount)
    }

    @Test
    fun `the cash capsule's disclaimer opens the stores and banks modal`() {
        openPayment()
        val cash = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIExternalPayment
        // The capsule only shows when cash is offered, so its visibility is awaited before the
        // disclaimer is tapped.
        waitFor("the cash capsule") { cash.root.visibility == android.view.View.VISIBLE }
        app.tap(cash.itemPaymentCapsulesTvDisclaimer)
        // The modal is found by tag in the payment fragment's child manager, with its view
        // created.
        waitFor("the stores and banks modal") { payment()!!.childFragmentManager.findFragmentByTag("AvailableTradesBanksFragment")?.view != null }
    }

    @Test
    fun `Rappi picked by its capsule opens Rappi's page, back unpaid the purchase is pending, and once Rappi has it the success link shows the success modal`() {
        openPayment()
        val rappi = payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIRappi
        waitFor("the Rappi capsule") { rappi.root.visibility == android.view.View.VISIBLE }
        app.tap(rappi.itemPaymentCapsulesCvContainer)
        // The selection reaches the screen through the shared view model, so it is awaited before
        // paying.
        waitFor("Rappi picked") { payment()!!.sharedViewModel.currentPaymentMethodSelected.value == com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType.RAPPI }
        app.tap(payment()!!.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction)
        // The web-payment modal asks first (payB); going on opens the page.
        val web = { fragments().filterIsInstance<com.pellavan.app.bookingPayment.presentation.modals.webPayment.WebPaymentModalFragment>().singleOrNull() }
        waitFor("the web-payment modal") { web()?.view != null }
        app.tap(web()!!.requireView().findViewById<android.view.View>(R.id.fragment_web_payment_modal_mb_continue)!!)
        var page: android.content.Intent? = null
        // nextStartedActivity stays null until the page intent is recorded, so it is polled.
        waitFor("Rappi's page") { page = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity; page != null }
        // The process request was sent with the RAPPI type before the page opened.
        assertEquals("RAPPI", server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject().get("type").asString)
        assertTrue(page!!.data.toString().startsWith(server.baseUrl() + "rappi/checkout/" + basketId))

        // Rappi's page comes back by its cancel link: the purchase is pending; "complete payment" leaves it so, to finish in Rappi.
        val cancel = Robolectric.buildActivity(BookingPaymentCancelActivity::class.java,
            android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("app://open.vb.app/rappiPaymentCancel"))).setup().get()
        // Finds the newest DialogFragment's view in the cancel activity's host, or null once it
        // has gone.
        val pending = { cancel.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment }?.view }
        // The tap overload is given the cancel activity, the complete-payment button id and the
        // lookup for the modal.
        app.tap(cancel, R.id.fragment_process_rappi_payment_complete_payment, pending)
        waitFor("the pending modal closed") { pending() == null }
        // Leaving the purchase pending sends no cancel request, unlike the change of payment form
        // in the other Rappi test.
        assertFalse(server.requests().any { it.path().endsWith("v1/payment/cancel") })

        // Paid in Rappi, its success link polls the payment status until the booking is confirmed.
        PaymentRoutes.rappiPaid(server, basketId)
        // The success link is played by building its activity with the success deep link, after
        // the stub marked the basket paid.
        val back = Robolectric.buildActivity(BookingPaymentSuccessActivity::class.java,
            android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("app://open.vb.app/rappiPaymentSuccess"))).setup().get()
        val host = back.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        var screen: BookingPaymentFragment? = null
        // The payment fragment lives in the success activity's own host, and the success modal is
        // found among its children by tag.
        waitFor("the success modal") {
            screen = host.childFragmentManager.fragments.filterIsInstance<BookingPaymentFragment>().singleOrNull()
            screen?.childFragmentManager?.findFragmentByTag("PaymentSuccessModalFragment") != null
        }
        // At least two status checks must reach the stub before the modal shows.
        assertTrue(server.requests().count { it.path().endsWith("v1/payment/checkstatus") } >= 2)
        assertTrue(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
        // The PNR in the shared view model must match the one the stub wrote into the basket.
        assertEquals(BasketRoutes.baskets(server)[basketId]!!.get("pnr").asString, screen!!.sharedViewModel.travel?.pnr)
    }

    @Test
    fun `a journey from an airport that collects its fee apart shows the TUA card, whose sheet adds the fee to the basket`() {
        // TLC is the only origin openPayment sends to CUN, the route this test needs.
        val nav = openPayment("TLC")
        val screen = payment()!!
        val before = screen.bookingPaymentViewModel.amountToPay
        // The TUA card shows only for this route, so it is awaited before its capsule is tapped.
        waitFor("the TUA card") { screen.binding.fragmentBookingPaymentLlTua.visibility == android.view.View.VISIBLE }
        app.tap(screen.binding.fragmentBookingPaymentTuaCapsule.itemPaymentCapsulesCvContainer)
        waitFor("the TUA sheet") { nav.currentDestination?.id == R.id.tuaPaymentFragment }
        var sheet: com.pellavan.app.bookingPayment.presentation.tua.TuaPaymentFragment? = null
        waitFor("its total") { sheet = fragments().filterIsInstance<com.pellavan.app.bookingPayment.presentation.tua.TuaPaymentFragment>().singleOrNull(); sheet?.view != null }
        // Checks that the text contains 380, without depending on how the amount is formatted.
        assertTrue(sheet!!.binding.fragmentTuaPaymentTotalPrice.pricePerPersonTvAmount.text.contains("380"))
        // The sheet's rows: the flight that owes it and its fee.
        val flight = firstRow(sheet!!.binding.fragmentTuaPaymentRvTuaPrices) as android.view.ViewGroup
        // Row layout: child 0 holds the route text. Child 1 is a group whose second child holds
        // the fee.
        assertEquals("TLC - CUN", (flight.getChildAt(0) as android.widget.TextView).text.toString())
        assertTrue(((flight.getChildAt(1) as android.view.ViewGroup).getChildAt(1) as android.widget.TextView).text.contains("380"))
        app.tap(sheet!!.binding.fragmentTuaPaymentButtonPrepay)
        // Waits for the view model to report the fee in the basket before checking the total rose
        // by exactly 380.0.
        waitFor("the fee added") { screen.bookingPaymentViewModel.isTuaAddedInTheBasket() }
        assertEquals(before + 380.0, screen.bookingPaymentViewModel.amountToPay, 0.001)
        // The fee is in once the services answer; the payment methods are asked for after: the card's alert
        // goes when all of it is done, so that nothing is still on its way when the server stops.
        waitFor("the TUA card updated") { screen.binding.fragmentBookingPaymentTuaAlert.root.visibility == android.view.View.GONE }
    }
}
