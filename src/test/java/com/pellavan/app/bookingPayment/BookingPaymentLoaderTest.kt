/*
 * Drives the booking payment screen against a stub server and checks the loader fragment that
 * shows while a payment request is held. The basket is built through the app's own use cases and
 * the paying card is a new one typed in with a CVV. Each test starts its own server, whose address
 * the app reads from a system property. payWithNewCard walks the card and billing forms and pays,
 * and assertLoaderSteps checks the loader's rows. The payment answer waits on a latch handed to
 * the stub in setUp, so the loader can be inspected before the test counts the latch down. Whether
 * the answer is approved or declined depends on whether approvePayments was called first.
 */
package com.pellavan.app.bookingPayment

import com.pellavan.app.FromLauncher
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationFragment
import com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardFragment
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.PaymentProcessLoaderFragment
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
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
import org.robolectric.shadows.ShadowLooper
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesParams
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesUseCase
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Paying shows the payment loader's steps until the payment's answer, which ends on the success or declined modal. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentLoaderTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String
    private lateinit var activity: AppCompatActivity
    /**
     * One latch per test instance, starting at one and handed to the stub's payment routes, so a
     * held payment request waits until a test or tearDown counts it down.
     */
    private val release = CountDownLatch(1)

    @Before
    fun setUp() {
        server = StubServer.start(BasketRoutes(), PaymentRoutes(), CmsRoutes(), ResourcesRoutes())
        // The property is set before any activity is built, so the app's client points at this
        // test's server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Registered before paying, so the request sent from the footer button is already held
        // when the loader appears.
        PaymentRoutes.holdPayments(server, release)
    }

    @After
    fun tearDown() {
        // A second countDown after a test's own is a no-op; if a test failed before counting down,
        // this frees the held request before the server stops.
        release.countDown()
        // Koin's global context would otherwise still be running when the next test's application
        // starts its own.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls for up to 15 seconds of wall time. Each pass moves the main looper 100 ms, so a
        // two-second gap between loader rows takes about twenty passes.
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            // The looper's clock moves too: the loader's rows come two seconds apart.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (condition()) return
            // The short real sleep lets work off the main thread, such as stub replies, move on
            // between checks.
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * single() throws unless exactly one nav host is attached, which fails the test early if the
     * host was never added.
     */
    private fun host() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    /**
     * Returns null until such a fragment exists, which is why callers read it inside waitFor
     * conditions.
     */
    private fun payment() = host().childFragmentManager.fragments.filterIsInstance<BookingPaymentFragment>().lastOrNull()
    private fun loader() = host().childFragmentManager.fragments.filterIsInstance<PaymentProcessLoaderFragment>().lastOrNull()

    /** The funnel's payment step for one journey and one adult; a new card typed in and paid. */
    private fun payWithNewCard(): NavController {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        runBlocking {
            val koin = GlobalContext.get()
            // The cast throws if basket creation did not return Right, so the test ends there
            // instead of carrying on without an id.
            basketId = (koin.get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            // One journey priced at 1000.0, then passenger counts of 1, 0 and 0 for the one adult
            // that the loader later shows as the title "1".
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            // Stored before the nav graph is created, so the payment screen finds this basket when
            // it opens.
            koin.get<SharedPreferencesManager>().paymentBasketId = basketId
            // Countries are synced here; the billing step below waits for its country list to
            // fill.
            SyncCountriesUseCase().run(SyncCountriesParams)
        }
        val host = NavHostFragment.create(com.pellavan.app.R.navigation.navigation_graph_booking_payment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val nav = host.navController
        // Enters the graph at the funnel's payment step by deep link instead of navigating through
        // the earlier steps.
        nav.navigate(Uri.parse(DynamicFunnel.getDeepLinkByStep(DynamicFlowStep.PAYMENT, true, false)))
        waitFor("the payment methods") { payment()?.bookingPaymentViewModel?.paymentMethods?.isNotEmpty() == true }
        FromLauncher(server).tap(payment()!!.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesCvContainer)
        waitFor("the new card form") { host().childFragmentManager.fragments.lastOrNull() is NewCardFragment }
        val form = host().childFragmentManager.fragments.last().requireView()
        // Local helper; the !! fails the test at once if the form has no view with that id.
        fun field(id: Int, text: String) = form.findViewById<TextView>(id)!!.setText(text)
        field(R.id.fragment_new_card_tiet_card_number, "4111111111111111")
        field(R.id.fragment_new_card_tiet_name, "Ana")
        field(R.id.fragment_new_card_tiet_last_name, "Ruiz")
        field(R.id.fragment_new_card_tiet_date, "12/30")
        FromLauncher(server).tap(form.findViewById<TextView>(R.id.fragment_new_card_btn_continue)!!)
        waitFor("the billing step") { host().childFragmentManager.fragments.lastOrNull() is BillingInformationFragment }
        with((host().childFragmentManager.fragments.last() as BillingInformationFragment).binding) {
            // Elvis binds tighter than the comparison, so a missing adapter counts as 0 and 0 > 0
            // keeps waiting. The country is typed only after the list fills, and the provinces are
            // awaited after the country is set.
            waitFor("the countries") { fragmentBillingInformationActvCountry.adapter?.count ?: 0 > 0 }
            fragmentBillingInformationEtAddress.setText("Av. Insurgentes 123")
            fragmentBillingInformationActvCountry.setText("México")
            waitFor("the provinces") { fragmentBillingInformationActvCity.adapter?.count ?: 0 > 0 }
            fragmentBillingInformationActvCity.setText("Ciudad de México")
            fragmentBillingInformationEtTown.setText("Benito Juárez")
            fragmentBillingInformationEtZipCode.setText("03100")
            fragmentBillingInformationIPhoneNumber!!.phoneNumberFieldTietPhoneNumber.setText("5512345678")
            fragmentBillingInformationEtEmail.setText("ana@example.com")
            // Runs the main-thread work queued by the text changes before the continue button is
            // clicked.
            ShadowLooper.idleMainLooper()
            fragmentBillingInfromationBtnContinue.performClick()
        }
        // Waits until the payment fragment is the newest fragment and has its view again before
        // the CVV is typed into it.
        waitFor("back on the payment screen") { payment()?.view != null && host().childFragmentManager.fragments.last() is BookingPaymentFragment }
        val screen = payment()!!
        screen.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesEtCvv.setText("123")
        // Pays with the CVV typed into the new-card capsule. The held request keeps the app on the
        // loader.
        screen.binding.fragmentBookingPaymentFooter.footerBookingPaymentBtnMainAction.performClick()
        return nav
    }

    /** The loader's rows: the trip, the fare and the passengers, one after another; the card that pays. */
    private fun assertLoaderSteps(nav: NavController) {
        assertEquals(R.id.paymentProcessLoaderFragment, nav.currentDestination?.id)
        // Waits on the fragment's items, then checks the adapter, so the list shown has the same
        // three rows.
        waitFor("the loader's three steps") { loader()?.items?.size == 3 }
        val loader = loader()!!
        assertEquals(3, loader.binding!!.fragmentPaymentProcessLoaderRvReservationSummary.adapter!!.itemCount)
        // items[0] is the trip, with the departure icon. items[2] is the passengers, whose title
        // is the count set by setPassengerCounts.
        assertEquals(com.pellavan.app.resources.R.drawable.ic_plane_departure, loader.items[0].icon)
        assertEquals(com.pellavan.app.resources.R.drawable.ic_person_variant, loader.items[2].icon)
        assertEquals("1", loader.items[2].title)
        val methods = loader.binding!!.fragmentPaymentProcessLoaderRvPaymentMethods
        assertEquals(1, methods.adapter!!.itemCount)
        // The payment-method row is bound later than the adapter is set, so its title is polled.
        // The title must end with the last four digits of the card typed into the form.
        waitFor("the card that pays") {
            methods.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.reservation_summary_item_tv_title)?.text?.endsWith("1111") == true
        }
    }

    @Test
    fun `an approved payment shows the loader's steps, then the success modal`() {
        // Set before paying, so the held request answers approved once it is released.
        PaymentRoutes.approvePayments(server, true)
        val nav = payWithNewCard()
        assertLoaderSteps(nav)
        // While the request is held, the stub's basket has no "paid" entry yet.
        assertFalse(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
        release.countDown()
        waitFor("the success modal") { payment()!!.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        // After the answer, the nav controller is back on the payment destination, and the modal
        // is one of that fragment's child fragments.
        assertEquals(R.id.bookingPaymentFragment, nav.currentDestination?.id)
        assertTrue(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
    }

    @Test
    fun `a declined payment shows the loader's steps, then the declined modal`() {
        // No approvePayments call here, so the released request gets the answer that ends in the
        // declined modal.
        val nav = payWithNewCard()
        assertLoaderSteps(nav)
        release.countDown()
        waitFor("the declined modal") { payment()!!.childFragmentManager.findFragmentByTag("PaymentUnsuccessfulModalFragment") != null }
        assertEquals(R.id.bookingPaymentFragment, nav.currentDestination?.id)
        // A declined payment leaves the basket without a "paid" entry.
        assertFalse(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
    }
}
