package com.pellavan.app.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.search.presentation.passengers.PassengersFragment
import com.pellavan.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The funnel's screens in the language chosen at onboarding (Spanish, from the launcher by Funnel): the fare packages,
 * passenger rows, extras cards and seat levels by their CMS names, the activity's own texts in Spanish.
 */
@RunWith(RobolectricTestRunner::class)
class FunnelNamesTest {

    private val server = StubServer.start(*StartApp.allRoutes())
    private val funnel = Funnel(server)
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun RecyclerView.texts(id: Int): List<String> = with(funnel) {
        laidOut(); (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun `in Spanish the packages, passenger rows, extras cards and seat levels read their CMS names`() {
        val results = funnel.searchToPassengers(funnel.dashboard())
        // The passengers step: the adult's row is titled.
        val passengers = results.requireViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)
        funnel.idleUntil("the adult's title") { passengers.texts(R.id.item_passenger_status_tv_passenger_title) == listOf("Adulto") }

        // Back on the summary (its continue in Spanish), the packages by name, with their title.
        results.onBackPressedDispatcher.onBackPressed()
        funnel.idleUntil("the summary") { results.findViewById<TextView>(R.id.flight_summary_booking_btn_continue)?.isShown == true }
        assertEquals("Continuar", results.requireViewById<TextView>(R.id.flight_summary_booking_btn_continue).text.toString())
        funnel.idleUntil("the summary's package") {
            results.findViewById<RecyclerView>(R.id.flight_summary_booking_rv)?.let { with(funnel) { it.laidOut() } }
            results.findViewById<View>(R.id.flight_summary_package_description_btn_change) != null
        }
        results.requireViewById<View>(R.id.flight_summary_package_description_btn_change).performClick()
        val packages = { results.findViewById<RecyclerView>(R.id.fragment_fare_package_itemsRv) }
        funnel.idleUntil("the packages' names") { packages()?.texts(R.id.item_bundle_tv_indicator)?.contains("Paquete Smart") == true }
        assertEquals("Elige tu paquete", results.requireViewById<TextView>(R.id.fragment_fare_package_titleTv).text.toString())
        results.requireViewById<View>(R.id.fragment_fare_package_iv_close).performClick()
        funnel.idleUntil("the summary again") { results.findViewById<View>(R.id.flight_summary_booking_btn_continue)?.isShown == true }
        results.requireViewById<View>(R.id.flight_summary_booking_btn_continue).performClick()
        funnel.idleUntil("the passengers step") { funnel.shown(results) is PassengersFragment }

        // The extras hub's cards by name.
        funnel.passengersToExtras(results)
        val extras = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)
        funnel.idleUntil("the extras' names") { extras.texts(R.id.extra_personalize_tv_title).take(2) == listOf("Viva Express", "Reembolso total") }

        // The seat picked, by its level's name in the seats summary.
        funnel.extrasToSeats(results)
        funnel.pickSeat(results, "4A")
        funnel.idleUntil("the seat's level") { funnel.summaryRows(results)?.texts(R.id.item_seat_selected_tv_type) == listOf("Asiento estándar") }
    }
}
