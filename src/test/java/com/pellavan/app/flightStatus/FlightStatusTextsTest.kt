package com.pellavan.app.flightStatus

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.FromLauncher
import com.pellavan.app.R
import com.pellavan.app.assertOnOneLine
import com.pellavan.app.assertTopToBottom
import com.pellavan.app.readsOnOneLine
import com.pellavan.app.database.AppDatabase
import com.pellavan.stubs.server.StubServer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Flight status read from the launcher in English: statuses and the follow button in words. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusTextsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /** An operating status's enum name (ON_TIME, DELAYED, ...) rather than its copy. */
    private fun String.isEnumName() = matches(Regex("[A-Z_]+"))

    /** [find]'s answer once it has one: the main looper runs only what is due (a status row's plane animates without end). */
    private fun <T> waitFor(what: String, find: () -> T?): T {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun click(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the safe-click interval
        view.performClick()
    }

    /** The flight status tab's results for flight [number], searched by its form. */
    private fun search(dashboard: android.app.Activity, number: String): RecyclerView {
        val day = { dashboard.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.flight_number_fragment_til_date)?.editText?.text }
        waitFor("the flight number form") { day()?.takeIf { it.isNotEmpty() } }
        dashboard.findViewById<TextView>(R.id.flight_number_fragment_et_flight_number)!!.text = number
        click(dashboard.findViewById(R.id.flight_number_fragment_btn_search)!!)
        return waitFor("the results") {
            dashboard.findViewById<RecyclerView>(R.id.fragment_flight_status_result_recycler_view)?.takeIf { it.childCount > 0 }
        }
    }

    @Test
    fun `from the launcher, a flight's details, share text and follow button read in words`() {
        val app = FromLauncher(server)
        val dashboard = app.dashboard()
        app.openTab(dashboard, R.id.navigation_graph_flight_status)
        val results = search(dashboard, "1235")
        // When they were updated, its words apart.
        val updated = readsOnOneLine(dashboard.requireViewById(R.id.fragment_flight_status_tv_update), dashboard.requireViewById(R.id.fragment_flight_status_tv_elapsed_time))
        assertTrue(updated, updated.matches(Regex("Updated \\d+ min")))
        // Flight 1235 leaves 25 minutes late: its row reads its status in words inside the status card the status colours.
        val status = results.getChildAt(0).findViewById<TextView>(R.id.item_flight_status_result_tv_status_trip)!!
        assertTrue(status.text.toString(), status.isShown && status.text.matches(Regex("Delayed \\S.*|In flight|Landed.*")))
        assertTrue(generateSequence(status.parent as View) { it.parent as? View }.any { it.id == R.id.item_flight_status_result_mcv_status_trip })
        val words = status.text.toString()
        app.tap(results.getChildAt(0))
        // Its details read the flight's status in the same words.
        val flight = waitFor("the flight's row") { dashboard.findViewById<RecyclerView>(R.id.details_result_fragment_rv_flights)?.getChildAt(0) }
        assertEquals(words, flight.findViewById<TextView>(R.id.details_result_station_item_tv_delay)!!.takeIf { it.isShown }?.text.toString())

        // The follow button, titled; where the plane flies before, with its status in words.
        val follow = waitFor("the follow button") {
            dashboard.findViewById<RecyclerView>(R.id.details_result_fragment_rv_buttons)?.getChildAt(0)
        }
        ShadowLooper.idleMainLooper()
        assertEquals("Track flight", follow.findViewById<TextView>(R.id.custom_flight_status_button_tv_title)!!.text.toString())
        val planeStatus = waitFor("where is my plane") {
            dashboard.findViewById<TextView>(R.id.where_is_my_plane_card_tv_flight_status)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertFalse(planeStatus, planeStatus.isEnumName())
        click(dashboard.findViewById(R.id.details_result_fragment_iv_share)!!)
        val shared = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertFalse(shared, shared.substringAfterLast(' ').isEnumName())

        // The titled button follows the flight. (The tracked list is not opened here: a followed flight of today animates its row without end.)
        click(follow)
        waitFor("the flight followed") { server.requests().firstOrNull { it.path() == "/v1/notifications/add" } }
    }

    @Test
    fun `from the launcher in Spanish, a flight's details read from their header down to the aircraft card, whose values each have their label`() {
        val app = FromLauncher(server)
        val dashboard = app.dashboard(spanish = true)
        app.openTab(dashboard, R.id.navigation_graph_flight_status)
        app.tap(search(dashboard, "2120").getChildAt(0))
        val card = waitFor("the aircraft card") { dashboard.findViewById<View>(R.id.flight_details_card_iv_plane)?.takeIf { it.isShown }?.parent as? ViewGroup }
        val follow = waitFor("the follow button") { dashboard.findViewById<RecyclerView>(R.id.details_result_fragment_rv_buttons)?.getChildAt(0) }
        val flight = waitFor("the flight's row") { dashboard.findViewById<RecyclerView>(R.id.details_result_fragment_rv_flights)?.getChildAt(0) }
        ShadowLooper.idleMainLooper()
        // Close and share, the route, the flight and its time, Track flight, the flight's rows, then the cards.
        val view = { id: Int -> dashboard.findViewById<View>(id)!! }
        assertOnOneLine(view(R.id.details_result_fragment_iv_close), view(R.id.details_result_fragment_iv_share))
        assertTopToBottom(view(R.id.details_result_fragment_iv_close), view(R.id.details_result_fragment_tv_origin_and_destination_code),
            view(R.id.details_result_fragment_tv_flight_number), view(R.id.details_result_fragment_tv_time), follow, flight, card)
        // The card's title, then each value under its label.
        val lines = (0 until card.childCount).map { card.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(listOf("Avión", "Matrícula", "XA-VAB", "Fabricante", "Airbus", "Capacidad", "180", "Velocidad máxima", "840 km/h",
            "Altura máxima", "12,000 m", "Más sobre este avión", "Airbus A320"), lines.map { it.text.toString() })
        lines.drop(1).chunked(2).forEach { (label, value) -> assertTopToBottom(label, value) }
    }
}
