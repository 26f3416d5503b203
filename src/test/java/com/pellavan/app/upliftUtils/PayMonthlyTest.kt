package com.pellavan.app.upliftUtils

import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.io.File
import kotlinx.coroutines.runBlocking
import com.pellavan.app.search.presentation.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Pay monthly on the funnel's payment step, with the pay-monthly SDK's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayMonthlyTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String

    @Before
    fun setUp() {
        server = StubServer.start(BasketRoutes(), PaymentRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        System.clearProperty("pellavan.remoteConfigFile")
    }

    /** Remote Config as the data file has it (pay monthly on), with UPLIFT_SETTINGS turning pay monthly off. */
    private fun payMonthlyOff() {
        val config = JsonParser.parseString(File("stubs/server/data/remote_config.json").readText()).asJsonObject
        config.addProperty("UPLIFT_SETTINGS", "{}")
        val file = File.createTempFile("remote_config", ".json").apply { deleteOnExit(); writeText(config.toString()) }
        System.setProperty("pellavan.remoteConfigFile", file.path)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The payment step of a one-adult basket (total 1,380.00), through the funnel's deep link. */
    private fun openPayment(): BookingPaymentFragment {
        runBlocking {
            val koin = GlobalContext.get()
            basketId = (koin.get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            koin.get<SharedPreferencesManager>().paymentBasketId = basketId
        }
        // The funnel's activity, whose graph reaches the payment step by the funnel's deep link.
        val funnel = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The dashboard starts the SDK when the app starts (DashboardActivity.onCreate).
        UpliftSdkInitializer.initialize(funnel, true)
        val host = funnel.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigate(Uri.parse(DynamicFunnel.getDeepLinkByStep(DynamicFlowStep.PAYMENT, true, false)))
        waitFor("the payment screen") { host.childFragmentManager.fragments.lastOrNull() is BookingPaymentFragment }
        return host.childFragmentManager.fragments.last() as BookingPaymentFragment
    }

    @Test
    fun `with the flag on, pay monthly is offered and its checkout's virtual card pays the booking`() {
        val screen = openPayment()
        PaymentRoutes.approvePayments(server, true)
        val card = screen.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIUplift
        waitFor("the pay-monthly offer") { card.upliftPaymentMethodSelectedTvTitle.text.isNotEmpty() }
        assertEquals(View.VISIBLE, card.root.visibility)
        assertEquals("Paga mensualmente: MXN 115.00 al mes", card.upliftPaymentMethodSelectedTvTitle.text.toString())

        card.root.performClick()
        waitFor("the success modal") { screen.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        val virtualCard = screen.sharedViewModel.virtualCard!!
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        val data = JsonParser.parseString(paid.get("cardPayload").asString).asJsonObject
        assertEquals(virtualCard.cardNumber, data.get("number").asString)
        assertEquals(virtualCard.cvv, data.get("cvv").asString)
        assertEquals(1380.0, paid.get("paymentAmount").asDouble, 0.001)
        assertTrue(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
        assertEquals(screen.sharedViewModel.travel?.pnr, screen.upliftViewModel.confirmedPnr)
    }

    @Test
    fun `with the flag off, pay monthly is not offered`() {
        payMonthlyOff()
        val screen = openPayment()
        waitFor("the offer asked") { screen.upliftViewModel.monthlyOffer.isInitialized }
        assertNull(screen.upliftViewModel.monthlyOffer.value)
        assertEquals(View.GONE, screen.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIUplift.root.visibility)
    }
}
