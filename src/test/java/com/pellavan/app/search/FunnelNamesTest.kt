/*
 * Drives the booking funnel end to end through the Funnel helper, against a stub server that
 * serves every route StartApp lists: dashboard, passengers, the fare package picker on the
 * summary, the extras hub, seats and baggage. Each step waits with funnel.idleUntil until its list
 * is laid out and filled. It then checks texts, colours or the layout of price parts. setUp and
 * tearDown each empty the Room database. tearDown does this before stopKoin, because the database
 * is fetched from Koin's global context. It then restores the JVM's default time zone and stops
 * the server.
 */
package com.pellavan.app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.Funnel
import com.pellavan.app.StartApp
import com.pellavan.app.assertOnOneLine
import com.pellavan.app.assertTopToBottom
import com.pellavan.app.readsOnOneLine
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.search.presentation.passengers.PassengersFragment
import com.pellavan.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The funnel's screens in the language chosen at onboarding (Spanish, from the launcher by Funnel): the fare packages,
 * passenger rows, extras cards, seat levels and the bag picked by their CMS names, the activity's own texts in Spanish.
 */
@RunWith(RobolectricTestRunner::class)
class FunnelNamesTest {

    /**
     * Started when the test instance is built, before setUp, so baseUrl is known when the property
     * is set; JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    private val funnel = Funnel(server)
    /**
     * Captured at construction, so tearDown can put back whichever default zone the JVM had before
     * the test ran.
     */
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        // Set before the database is touched and before any screen opens, so anything reading this
        // property sees the stub server's address.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // Runs on the IO dispatcher because Room rejects clearAllTables on the main thread, and
        // Robolectric runs the test body on its main thread.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        // Emptied again while Koin is still running, since the database is resolved through
        // GlobalContext and stopKoin follows.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Lays the list out with Funnel's laidOut (in scope through with), then reads the TextView
     * with [id] from each attached child. mapNotNull drops children without that view, so three
     * rows where one lacks it give two strings. Only attached children are read, not every adapter
     * item.
     */
    private fun RecyclerView.texts(id: Int): List<String> = with(funnel) {
        laidOut(); (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun `in Spanish the packages, passenger rows, extras cards, seat levels and bags read their CMS names`() {
        // The returned activity is reused for every later step, including back presses and the
        // baggage screens.
        val results = funnel.searchToPassengers(funnel.dashboard())
        // The passengers step: the adult's row is titled.
        val passengers = results.requireViewById<RecyclerView>(R.id.fragment_passengers_rv_passengers)
        // Expects exactly one titled row, so a second passenger row would keep this waiting.
        funnel.idleUntil("the adult's title") { passengers.texts(R.id.item_passenger_status_tv_passenger_title) == listOf("Adulto") }

        // Back on the summary (its continue in Spanish), the packages by name, with their title.
        results.onBackPressedDispatcher.onBackPressed()
        // findViewById can return null until the summary is back, so the wait checks for null
        // before the text is asserted.
        funnel.idleUntil("the summary") { results.findViewById<TextView>(R.id.flight_summary_booking_btn_continue)?.isShown == true }
        assertEquals("Continuar", results.requireViewById<TextView>(R.id.flight_summary_booking_btn_continue).text.toString())
        // Each poll lays the summary list out so its package row gets bound; the change button
        // exists only once that row is attached.
        funnel.idleUntil("the summary's package") {
            results.findViewById<RecyclerView>(R.id.flight_summary_booking_rv)?.let { with(funnel) { it.laidOut() } }
            results.findViewById<View>(R.id.flight_summary_package_description_btn_change) != null
        }
        results.requireViewById<View>(R.id.flight_summary_package_description_btn_change).performClick()
        // A lambda rather than a value, so the picker's list is looked up again on each call; it
        // is null until the change button's screen opens.
        val packages = { results.findViewById<RecyclerView>(R.id.fragment_fare_package_itemsRv) }
        funnel.idleUntil("the packages' names") { packages()?.texts(R.id.item_bundle_tv_indicator)?.contains("Paquete Smart") == true }
        // Light's and Smart's names stand white on their header's colour, and each price reads "$ 0 MXN" on one line.
        val rows = packages()!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val coloured = rows.filter { it.requireViewById<TextView>(R.id.item_bundle_tv_indicator).text.toString() in setOf("Paquete Light", "Paquete Smart") }
        // Exactly two of the attached rows must carry one of the two coloured names.
        assertEquals(2, coloured.size)
        coloured.forEach { row ->
            val (name, header) = row.requireViewById<TextView>(R.id.item_bundle_tv_indicator) to row.requireViewById<View>(R.id.item_bundle_cl_header)
            // The name must be a descendant of the header; generateSequence walks parent links
            // upward and stops at the first null parent.
            assertTrue(name.isShown && name.currentTextColor == Color.WHITE && generateSequence(name.parent) { it.parent }.any { it === header })
            // The cast throws if the header's background is any other drawable, which fails the
            // test before the colour is compared.
            assertNotEquals(Color.WHITE, (header.background as ColorDrawable).color)
        }
        // Applied to every attached row, coloured or not.
        rows.forEach { assertOnOneLine(it.requireViewById<View>(R.id.item_bundle_tv_currency_symbol), it.requireViewById<View>(R.id.item_bundle_tv_amount), it.requireViewById<View>(R.id.item_bundle_tv_currency_code)) }
        assertEquals("Elige tu paquete", results.requireViewById<TextView>(R.id.fragment_fare_package_titleTv).text.toString())
        // No Viva Fan switch above the packages: the funnel's fares are never Viva Fan ones.
        assertFalse(results.requireViewById<View>(R.id.content_viva_fan_selected).isShown)
        // Closing the picker is expected to bring back the summary, whose continue button is
        // awaited next.
        results.requireViewById<View>(R.id.fragment_fare_package_iv_close).performClick()
        funnel.idleUntil("the summary again") { results.findViewById<View>(R.id.flight_summary_booking_btn_continue)?.isShown == true }
        results.requireViewById<View>(R.id.flight_summary_booking_btn_continue).performClick()
        funnel.idleUntil("the passengers step") { funnel.shown(results) is PassengersFragment }

        // The extras hub's cards by name.
        funnel.passengersToExtras(results)
        // Looked up once the extras step has been reached through passengersToExtras.
        val extras = results.requireViewById<RecyclerView>(R.id.fragment_extra_rv_personalized_extras)
        // take(2) means only the first two cards are compared; more cards may follow.
        funnel.idleUntil("the extras' names") { extras.texts(R.id.extra_personalize_tv_title).take(2) == listOf("Viva Express", "Reembolso total") }
        // A card reads its name, then "Total" beside its price, "$ 199 MXN".
        val card = { id: Int -> extras.getChildAt(0).requireViewById<View>(id) }
        assertTopToBottom(card(R.id.extra_personalize_tv_title), card(R.id.extra_personalize_tv_total_label))
        assertOnOneLine(card(R.id.extra_personalize_tv_total_label), card(R.id.extra_personalize_tv_currency_symbol), card(R.id.extra_personalize_tv_amount),
            card(R.id.extra_personalize_tv_currency_code))

        // The seat picked, by its level's name in the seats summary.
        funnel.extrasToSeats(results)
        funnel.pickSeat(results, "4A")
        funnel.idleUntil("the seat's level") { funnel.summaryRows(results)?.texts(R.id.item_seat_selected_tv_type) == listOf("Asiento estándar") }
        // Its price reads apart from its currency.
        val price = { id: Int -> funnel.summaryRows(results)!!.getChildAt(0).requireViewById<TextView>(id) }
        // readsOnOneLine returns the three parts' text joined; the backslash only escapes the
        // dollar sign in a Kotlin string.
        assertEquals("\$199.00 MXN", readsOnOneLine(price(R.id.item_seat_selected_tv_currency_symbol), price(R.id.item_seat_selected_tv_total), price(R.id.item_seat_selected_tv_currency)))

        // The baggage step: a checked bag picked for the passenger is named in its slot.
        val nav = funnel.host(results).navController
        results.requireViewById<View>(R.id.footer_booking_variant_btn_main_action).performClick()
        val sections = { results.findViewById<RecyclerView>(R.id.baggage_per_fee_fragment_sectionsRv) }
        // Waits for both the baggage destination and exactly four sections; a different count
        // keeps it waiting.
        funnel.idleUntil("the baggage sections") { nav.currentDestination?.id == R.id.baggagePerFeeFragment && (sections()?.adapter?.itemCount ?: 0) == 4 }
        // Taps the third section, the one that leads to the checked bags screen.
        with(funnel) { sections()!!.row(2) }.performClick()
        val journeys = { results.findViewById<RecyclerView>(R.id.add_baggage_fragment_rv) }
        funnel.idleUntil("the checked bags") { nav.currentDestination?.id == R.id.addBaggageFragment && (journeys()?.adapter?.itemCount ?: 0) > 0 }
        // Re-resolves the nested lists on each call: first journey, then its first passenger, then
        // that passenger's options list.
        val slots = {
            with(funnel) { journeys()!!.row(0).findViewById<RecyclerView>(R.id.item_luggage_journey_rv_passengers_with_baggage)!!.row(0) }
                .findViewById<RecyclerView>(R.id.item_passenger_baggage_rv_options)!!
        }
        with(funnel) { slots().row(0) }.findViewById<View>(R.id.item_baggage_selector_mcv_selector)!!.performClick()
        // The picker is found by tag in the shown fragment's child fragment manager, and is null
        // until the selector tap opens it.
        val options = { funnel.shown(results)?.childFragmentManager?.findFragmentByTag("BaggagePickerFragment")?.view
            ?.findViewById<RecyclerView>(R.id.fragment_baggage_picker_rv_baggage_options) }
        funnel.idleUntil("the bags to pick") { (options()?.adapter?.itemCount ?: 0) > 0 }
        with(funnel) { options()!!.row(0) }.performClick()
        // The lambda yields null until the slot's text starts with the bag's name; takeIf turns a
        // non-matching text into null.
        funnel.app.waitFor("the bag's name in its slot", results) {
            with(funnel) { slots().row(0) }.findViewById<TextView>(R.id.item_baggage_selector_actv_body)?.takeIf { it.text.startsWith("Maleta documentada") }
        }
    }
}
