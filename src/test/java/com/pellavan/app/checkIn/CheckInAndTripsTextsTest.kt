/*
 * Drives the app from its launcher entry through FromLauncher against a StubServer with every
 * route, and checks the English texts that the check-in and trip screens show. setUp empties the
 * Room tables, starts the server and points the app at it through the pellavan.serverUrl system
 * property, all before FromLauncher is built. tearDown undoes each of these, restoring the time
 * zone first. Each test books through FromLauncher and adds the trip on the dashboard. Later
 * screens are built from the intents the screen before started, so only one runs at a time under
 * the test's control. Waits go through FromLauncher.waitFor, which the text helper wraps.
 */
package com.pellavan.app.checkIn

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pellavan.app.FromLauncher
import com.pellavan.app.assertOnOneLine
import com.pellavan.app.assertTopToBottom
import com.pellavan.app.R as AppR
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpFragment
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.selectSeats.presentation.SeatsActivity
import com.pellavan.stubs.server.StubServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Check-in and trips read from the launcher in English: dates in words, passengers counted in words, no dead control. */
@RunWith(RobolectricTestRunner::class)
class CheckInAndTripsTextsTest {

    /**
     * Started fresh in each setUp and stopped in tearDown; its base URL is the value the app reads
     * as pellavan.serverUrl.
     */
    private lateinit var server: StubServer
    /**
     * Built after the server and the property are in place, so every launch it drives reaches this
     * test's server.
     */
    private lateinit var app: FromLauncher

    @Before
    fun setUp() {
        // Room refuses clearAllTables on the main thread, which a Robolectric test runs on, so the
        // call goes to the IO dispatcher. Koin must already be started here, since
        // GlobalContext.get() fails otherwise.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        // allRoutes() is spread into start's varargs, so every route set answers.
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        // Set before FromLauncher exists and before any screen starts, so the app's calls reach
        // this server.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        app = FromLauncher(server)
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        // JUnit read the field when it built this test instance, before setUp, so it holds the
        // zone as it was before any dashboard ran.
        java.util.TimeZone.setDefault(deviceZone)
        // Stopping Koin lets the next test start it again, since starting Koin a second time while
        // it runs throws.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Waits until the view with [id] exists and shows non-empty text, then returns that text. Null
     * or empty text keeps the wait going. The wait's label carries the resource entry name, so a
     * timeout names the view.
     */
    private fun FragmentActivity.text(id: Int): String = app.waitFor("text ${resources.getResourceEntryName(id)}", this) {
        findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Looks one level down, in each top-level fragment's child manager. It returns the upsell only
     * while its dialog shows, and null otherwise, which waitFor treats as not yet.
     */
    private fun FragmentActivity.upsell(): UpsellPopUpFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UpsellPopUpFragment>()
            .firstOrNull { (it as DialogFragment).dialog?.isShowing == true }

    @Test
    fun `from the launcher, check-in shows its dates in words and the upsell's add opens the seat map`() {
        // Five hours ahead, trimmed to whole minutes. The confirmation times below are compared
        // with this value formatted as h:mm a.
        val departure = LocalDateTime.now().plusHours(5).withSecond(0).withNano(0)
        // One passenger. The booking code returned is what My trips adds the trip by, together
        // with the last name.
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", departure), listOf("Ana" to "Garza"))
        val details = app.addTrip(app.dashboard(), pnr, "Garza")
        // This tap makes trip details start check-in; startedBy takes that intent back on the next
        // line and the activity is built from it.
        app.tap(details, AppR.id.trip_details_journey_btn)
        val checkInScreen = Robolectric.buildActivity(CheckInActivity::class.java, app.startedBy(details)).setup()
        val checkIn = checkInScreen.get()
        // Full English weekday, two-digit day and full month name: the form both the journey line
        // and the confirmation date end with.
        val day = departure.format(DateTimeFormatter.ofPattern("EEEE, dd MMMM", Locale.ENGLISH))
        // Route codes joined by ' - ', then two spaces before the day.
        assertEquals("MEX - CUN  $day", checkIn.text(AppR.id.check_in_fragment_tv_journey))

        app.tap(checkIn, AppR.id.check_in_fragment_btn_continue)
        // Waits for the upsell fragment rather than a view, since its dialog has its own window
        // outside the activity's views.
        val upsell = app.waitFor("the upsell", checkIn) { checkIn.upsell() }
        // The add-seats button is looked up in the dialog's own view tree.
        app.tap(upsell.dialog!!.findViewById<View>(AppR.id.upsell_pop_up_fragment_btn_add_seats)!!)
        // The seat map is built from the intent check-in started; check-in is then paused and
        // stopped, as it would be when covered.
        val seats = Robolectric.buildActivity(SeatsActivity::class.java, app.startedBy(checkIn)).setup().get()
        checkInScreen.pause().stop()
        // Exactly one row is expected, for the single booked passenger.
        app.waitFor("the seat map's passenger", seats) {
            seats.findViewById<RecyclerView>(AppR.id.seats_fragment_rv_passengers)?.takeIf { it.adapter?.itemCount == 1 }
        }
        // The map closed by its X: back on check-in's purchase summary.
        app.tap(seats, AppR.id.seats_fragment_iv_close)
        // Check-in is restarted and resumed once the map closes, so its next screen takes taps
        // again.
        checkInScreen.restart().resume()

        // Nothing bought: the summary goes on to the notice, then the check-in is done.
        app.tap(checkIn, AppR.id.purchase_summary_fragment_btn_continue)
        app.tap(checkIn, AppR.id.hazardous_materials_fragment_btn_continue)
        // The confirmation's date uses the same pattern as the journey line, so the same string
        // must match.
        assertEquals(day, checkIn.text(AppR.id.check_in_confirmation_fragment_tv_date))
        // 12-hour clock with AM/PM: a 14:05 departure reads 2:05 PM.
        val time = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH)
        assertEquals(departure.format(time), checkIn.text(AppR.id.check_in_confirmation_fragment_tv_departure_time))
        // The arrival is expected two hours after departure.
        assertEquals(departure.plusHours(2).format(time), checkIn.text(AppR.id.check_in_confirmation_fragment_tv_arrival_time))
        // It reads top to bottom: "Check-in complete", the route, the day, the departure time beside the arrival time, then the passes.
        app.idle()
        // requireViewById throws when a view is missing, so an absent view fails at once instead
        // of passing null on.
        val shown = { id: Int -> checkIn.requireViewById<View>(id) }
        // Checks vertical order only; views side by side are checked by assertOnOneLine below.
        assertTopToBottom(shown(AppR.id.check_in_confirmation_fragment_tv_label_complete), shown(AppR.id.check_in_confirmation_fragment_tv_origin),
            shown(AppR.id.check_in_confirmation_fragment_tv_date), shown(AppR.id.check_in_confirmation_fragment_tv_departure_time),
            shown(AppR.id.check_in_confirmation_fragment_btn_continue))
        assertOnOneLine(shown(AppR.id.check_in_confirmation_fragment_tv_origin), shown(AppR.id.check_in_confirmation_fragment_tv_destination))
        assertOnOneLine(shown(AppR.id.check_in_confirmation_fragment_tv_departure_time), shown(AppR.id.check_in_confirmation_fragment_tv_arrival_time))
    }

    @Test
    fun `from the launcher, trip details count passengers in words, the booked Viva Express opens its page, and a past trip reads its city`() {
        // Three days back, so this booking is a flown trip for the past list.
        val flown = LocalDateTime.now().minusDays(3)
        val past = app.book(app.journey("MEX", "MX", "CUN", "MX", flown), listOf("Ana" to "Lopez"))
        // A second booking three days ahead, with the VEXP service; its trip details are the ones
        // read below.
        val pnr = app.book(app.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusDays(3)), listOf("Ana" to "Lopez"), services = listOf("VEXP"))
        val dashboard = app.dashboard()
        // The flown trip is added first on the same dashboard, so the past tab lists it later.
        app.addTrip(dashboard, past, "Lopez")
        val details = app.addTrip(dashboard, pnr, "Lopez")
        // Returns the options grid only once it has at least four children, since the fourth is
        // clicked below; otherwise it returns null and the wait goes on.
        val options = { details.findViewById<RecyclerView>(AppR.id.trip_details_body_rv_trip_options)?.takeIf { it.childCount > 3 } }
        // The first tile is the passenger count; one booked passenger reads '1 adult'.
        val passengers = app.waitFor("the options grid", details) { options() }.getChildAt(0)
        assertEquals("1 adult", passengers.findViewById<TextView>(AppR.id.trip_details_button_tv_description)!!.text.toString())
        // Advances the main looper one second so that work posted after the grid appeared has run
        // before the click.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // The fourth tile opens the extras list.
        options()!!.getChildAt(3).performClick()
        // Waits for the first extras row with a non-empty type, because the row can be laid out
        // before its text is bound.
        val extra = app.waitFor("the booked extra", details) {
            details.findViewById<RecyclerView>(AppR.id.extras_fragment_rv)?.getChildAt(0)
                ?.takeIf { it.findViewById<TextView>(AppR.id.item_extra_tv_type)!!.text.isNotEmpty() }
        }
        assertEquals("Viva Express", extra.findViewById<TextView>(AppR.id.item_extra_tv_type)!!.text.toString())
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        extra.performClick()
        // The extra's click starts a view intent; startedBy takes it from trip details.
        val page = app.startedBy(details)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.pellavan.test/viva-express", page.dataString)

        // Back on the dashboard, which is still behind the open trip details.
        app.openTab(dashboard, AppR.id.navigation_graph_my_trips)
        // Tab index 1 holds the past trips. The wait covers a tab layout that is inflated late.
        app.waitFor("my trips' tabs", dashboard) { dashboard.findViewById<TabLayout>(AppR.id.fragment_trip_tab_layout)?.getTabAt(1) }.select()
        val list = app.waitFor("the past trips", dashboard) {
            // Waits for exactly two rows; the flown booking is then read from the second.
            dashboard.findViewById<RecyclerView>(AppR.id.last_trips_fragment_rv_trips)?.takeIf { (it.adapter?.itemCount ?: 0) == 2 }
        }
        // The dashboard behind the trip details is not laid out again: the list is laid out here to reach its row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Lays the list out at 1080 px wide and its measured height so its rows exist as children;
        // without this, getChildAt returns null.
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.getChildAt(1)
        assertEquals(past, row.findViewById<TextView>(AppR.id.item_last_trip_pnr)!!.text.toString())
        // The city name with its accent is expected, not the airport code.
        assertEquals("Cancún", row.findViewById<TextView>(AppR.id.item_last_trip_tv_destination)!!.text.toString())
        val date = flown.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH))
        // Two-digit day and short English month, then ' | 1'.
        assertEquals("$date | 1", row.findViewById<TextView>(AppR.id.item_last_trip_actv_date)!!.text.toString())
        // The flown trip's row has no rate button.
        assertNull(row.findViewById(AppR.id.item_last_trip_btn_rate))
    }
}
