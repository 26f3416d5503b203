/*
 * Drives the booking funnel to the payment step on a stub server serving every app route, then
 * checks the pay-monthly card. The server starts when the test instance is created; setUp points
 * the app at it and empties the app database. openPayment records the basket id from the payment
 * fragment's view model. With the data file's remote config, the card shows a monthly amount, and
 * tapping it must end in a success modal. The last payment request must then carry the virtual
 * card's number and cvv and the full amount. payMonthlyOff writes a copy of the config with
 * UPLIFT_SETTINGS set to {}, and the offer must then stay null with the card gone.
 */
package com.pellavan.app.upliftUtils

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import java.io.File
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Pay monthly on the funnel's payment step, reached from the launcher by taps (Funnel), with the pay-monthly SDK's stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayMonthlyTest {

    /**
     * JUnit creates a new instance per test, so each test gets its own server, started at
     * construction, before setUp runs.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    private lateinit var basketId: String

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The database is shared by the whole process, so its tables are emptied on the IO
        // dispatcher before each funnel run.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        // Cleared even in tests that never set it, so the flag-off config cannot reach a later
        // test.
        System.clearProperty("pellavan.remoteConfigFile")
    }

    /** Remote Config as the data file has it (pay monthly on), with UPLIFT_SETTINGS turning pay monthly off. */
    private fun payMonthlyOff() {
        // The path is relative, so it is resolved against the test's working directory.
        val config = JsonParser.parseString(File("stubs/server/data/remote_config.json").readText()).asJsonObject
        config.addProperty("UPLIFT_SETTINGS", "{}")
        // deleteOnExit removes the file when the JVM exits, not at teardown.
        val file = File.createTempFile("remote_config", ".json").apply { deleteOnExit(); writeText(config.toString()) }
        System.setProperty("pellavan.remoteConfigFile", file.path)
    }

    /**
     * Idles the main looper and checks condition up to 200 times, 25 ms apart (about 5 seconds),
     * then throws an error naming what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** From the launcher through the funnel to the payment step (one adult MTY-MEX), signed in with [account] if given; the dashboard has started the SDK. */
    private fun openPayment(account: Pair<String, String>? = null): BookingPaymentFragment {
        val funnel = Funnel(server).toPayment(account = account)
        // The payment step is the last BookingPaymentFragment among the child fragments of the
        // single NavHostFragment.
        val screen = funnel.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<BookingPaymentFragment>().last()
        // Kept so the paid test can look the basket up in the stub afterwards.
        basketId = screen.bookingPaymentViewModel.basketId
        return screen
    }

    @Test
    fun `with the flag on, pay monthly is offered to the signed-in member and its checkout's virtual card pays the booking`() {
        val screen = openPayment(Funnel.ANA)
        // Approved before the tap, so the payment the checkout triggers goes through.
        PaymentRoutes.approvePayments(server, true)
        val card = screen.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIUplift
        waitFor("the pay-monthly offer") { card.upliftPaymentMethodSelectedTvTitle.text.isNotEmpty() }
        assertEquals(View.VISIBLE, card.root.visibility)
        // Twelve payments of the total, rounded up to the cent.
        val total = screen.bookingPaymentViewModel.amountToPay
        // For example, a total of 1000.00 gives ceil(100000 / 12) = 8334 cents, shown as 83.34 a
        // month.
        assertEquals(String.format(java.util.Locale.US, "Paga mensualmente: MXN %.2f al mes", Math.ceil(total * 100 / 12) / 100), card.upliftPaymentMethodSelectedTvTitle.text.toString())

        com.pellavan.app.FromLauncher(server).tap(card.root)
        waitFor("the success modal") { screen.childFragmentManager.findFragmentByTag("PaymentSuccessModalFragment") != null }
        val virtualCard = screen.sharedViewModel.virtualCard!!
        // The last request to v1/payment/process is the one the virtual card made; its cardPayload
        // is itself a JSON string and is parsed again.
        val paid = server.requests().last { it.path().endsWith("v1/payment/process") }.jsonObject()
        val data = JsonParser.parseString(paid.get("cardPayload").asString).asJsonObject
        assertEquals(virtualCard.cardNumber, data.get("number").asString)
        assertEquals(virtualCard.cvv, data.get("cvv").asString)
        assertEquals(total, paid.get("paymentAmount").asDouble, 0.001)
        // The stub's basket must now carry a paid property.
        assertTrue(BasketRoutes.baskets(server)[basketId]!!.has("paid"))
        // The PNR the pay-monthly view model confirmed must match the booking's.
        assertEquals(screen.sharedViewModel.travel?.pnr, screen.upliftViewModel.confirmedPnr)
    }

    @Test
    fun `with the flag off, pay monthly is not offered`() {
        payMonthlyOff()
        val screen = openPayment()
        // Waits until the offer LiveData has been set at all, so the null read next means the
        // offer was asked for and withheld, not still pending.
        waitFor("the offer asked") { screen.upliftViewModel.monthlyOffer.isInitialized }
        assertNull(screen.upliftViewModel.monthlyOffer.value)
        assertEquals(View.GONE, screen.binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIUplift.root.visibility)
    }
}
