/*
 * Drives the app's booking funnel in Robolectric with the Funnel helper, against a StubServer that
 * carries all of StartApp's routes. It then checks what the screens show against the basket the
 * server holds. Each test reaches the extras step through toExtras. From there it either goes
 * through seats to the insurance list, or opens the full refund from the personalized extras list.
 * Every wait goes through funnel.idleUntil with a label and a condition. basketTotal reads the
 * server's basket directly, apart from the UI. The Room tables are cleared before and after each
 * test.
 */
package com.pellavan.app.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.RobolectricTestRunner

/**
 * The funnel from the launcher (Funnel: onboarding in Spanish as a guest, MTY-MEX one way, two adults and an infant):
 * the insurance step shows its list once the insurances are in, Plus's details their CMS service, and the full refund's screen and basket agree.
 */
@RunWith(RobolectricTestRunner::class)
class FunnelInsuranceAndRefundTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server with
     * empty baskets.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    private val funnel = Funnel(server)
    /**
     * Captured at construction so that tearDown can restore whatever default zone was in effect
     * before the test.
     */
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Run on Dispatchers.IO because Room's clearAllTables refuses to run on the main thread.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        // Koin is stopped only after the database, which is obtained from Koin, has been cleared.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /** The basket's total, as the stand-in's basket answer gives it. */
    private fun basketTotal(): Double = OkHttpClient().newCall(Request.Builder()
        .url(server.baseUrl() + "v1/basket?basketId=" + BasketRoutes.baskets(server).values.single()["basketId"].asString).build()).execute()
        .use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }.getAsJsonObject("data").getAsJsonObject("totalAmount")["amount"].asDouble

    /**
     * Adds one adult and one infant to the search, then moves from passengers to extras. It
     * returns the value searchToPassengers gave, which later steps use as the root for view
     * lookups.
     */
    private fun toExtras() = funnel.searchToPassengers(funnel.dashboard(), moreAdults = 1, infants = 1)
        .also { funnel.passengersToExtras(it, secondAdultRow = 2) }

    @Test
    fun `the insurance step shows the insurances once they arrive, not the empty state, and one is added, opened and removed`() {
        val results = toExtras()
        funnel.extrasToSeats(results)
        val list = funnel.seatsToInsurance(results)
        // The list is awaited first, so the empty-state check below runs after the insurances have
        // arrived.
        funnel.idleUntil("the insurances shown") { list()!!.isShown }
        assertFalse(results.requireViewById<View>(R.id.fragment_insurance_i_empty_view).isShown)

        val before = basketTotal()
        with(funnel) { list()!!.row(0) }.performClick()
        // Uses exact double equality, so adding the first row's insurance must raise the server
        // total by exactly 189.0.
        funnel.idleUntil("the insurance in the basket") { basketTotal() == before + 189.0 }
        // Kept so that the later wait can tell when the list has been given a new adapter.
        val shownAdapter = list()!!.adapter
        with(funnel) { list()!!.row(0) }.requireViewById<View>(R.id.item_insurance_option_tv_details).performClick()
        funnel.idleUntil("the details") { results.findViewById<TextView>(R.id.fragment_insurance_details_tv_title)?.text?.toString() == "Seguro Básico" }
        results.requireViewById<View>(R.id.fragment_insurance_details_iv_close).performClick()
        // Back on the step, its list is set up again (and shown) once the insurances are read again.
        funnel.idleUntil("the list again") { list()?.let { it.isShown && it.adapter != null && it.adapter !== shownAdapter && it.adapter!!.itemCount > 0 } == true }
        // Tapping the same row again removes the insurance, and the wait below expects the total
        // back at its earlier value.
        with(funnel) { list()!!.row(0) }.performClick()
        funnel.idleUntil("the insurance out of the basket") { basketTotal() == before }
        // Without insurance: the modal asks first, then the payment step.
        funnel.insuranceToPayment(results, list)
    }

    @Test
    fun `Plus's details show its CMS name, description and table of benefits`() {
        val results = toExtras()
        funnel.extrasToSeats(results)
        val list = funnel.seatsToInsurance(results)
        // Row 1 is Plus's row; its details link, not the row itself, is tapped, so nothing is
        // added to the basket.
        with(funnel) { list()!!.row(1) }.requireViewById<View>(R.id.item_insurance_option_tv_details).performClick()
        funnel.idleUntil("Plus's details") { results.findViewById<TextView>(R.id.fragment_insurance_details_tv_title)?.text?.toString() == "Seguro Plus" }
        assertEquals("Gastos médicos, equipaje perdido y cancelación del viaje",
            results.requireViewById<TextView>(R.id.fragment_insurance_details_tv_description).text.toString().trim())
        // A lambda, so each call re-reads the laid-out rows, and idleUntil sees benefits bound
        // after the first pass.
        val benefits = { with(funnel) { results.requireViewById<RecyclerView>(R.id.fragment_insurance_details_rv_benefits).laidOut().all(TextView::class.java).map { it.text.toString() } } }
        funnel.idleUntil("Plus's benefits") { benefits().containsAll(listOf("Gastos médicos", "Equipaje perdido", "Cancelación del viaje")) }
        // The benefit list is passed as the failure message; only some benefit needs to contain
        // "150,000".
        assertTrue(benefits().toString(), benefits().any { it.contains("150,000") })
    }

    @Test
    fun `the full refund's total for two adults is what the basket is charged`() {
        val results = toExtras()
        // Kept to check which destination is current after each tap.
        val nav = funnel.host(results).navController
        with(funnel) { results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras).row(1) }.performClick()
        funnel.idleUntil("the full refund's add") {
            // Also waits for the button's click listener, so the later tap is not lost on a screen
            // still being bound.
            nav.currentDestination?.id == R.id.extraFullRefundFragment && results.findViewById<View>(R.id.fragment_extra_full_refund_btn)?.hasOnClickListeners() == true
        }
        val shown = results.requireViewById<TextView>(R.id.fragment_extra_full_refund_tv_total).text.toString()
        // Only the digits are compared, so symbols and separators are ignored: "$698 MXN" gives
        // "698", while a shown "698.00" would give "69800" and fail.
        assertEquals("698", shown.filter { it.isDigit() })
        val before = basketTotal()
        results.requireViewById<View>(R.id.fragment_extra_full_refund_btn).performClick()
        funnel.idleUntil("the hub again") { nav.currentDestination?.id == R.id.extraFragment }
        // Waits for any change first, then asserts that the change equals the screen's 698.
        funnel.idleUntil("the refund in the basket") { basketTotal() != before }
        assertEquals(698.0, basketTotal() - before, 0.001)
        // Expects two VBEO services in the single basket; single() throws if the server holds
        // other than one basket.
        assertTrue(BasketRoutes.baskets(server).values.single().getAsJsonArray("services").count { it.asJsonObject["ssrCode"].asString == "VBEO" } == 2)
    }
}
