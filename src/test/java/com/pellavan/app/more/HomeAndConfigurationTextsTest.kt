/*
 * Walks the app from its launcher in English through the Funnel helper. It runs a search up to the
 * passengers step, then checks the Home tab's recent search and the More tab's configuration
 * screen. The recent search's date must match a day computed here in the "dd MMM" English form.
 * The configuration screen must show "Active" for notifications. Room is emptied and a fresh
 * StubServer with every StartApp route is started before each run; tearDown puts back the time
 * zone, Koin and the URL property.
 */
package com.pellavan.app.more

import android.widget.TextView
import com.pellavan.app.Funnel
import com.pellavan.app.R
import com.pellavan.app.database.AppDatabase
import com.pellavan.stubs.server.StubServer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale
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

/** Home's last search and More's configuration read from the launcher in English: a date in words, notifications in words. */
@RunWith(RobolectricTestRunner::class)
class HomeAndConfigurationTextsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Runs on Dispatchers.IO because Room refuses clearAllTables on the main thread. Done
        // first so no recent search from an earlier test shows up.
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

    @Test
    fun `from the launcher, home's last search shows its day in words and the configuration its notifications in words`() {
        val funnel = Funnel(server)
        val app = funnel.app
        val dashboard = funnel.dashboard(spanish = false)
        funnel.searchToPassengers(dashboard)
        app.openTab(dashboard, R.id.navigation_graph_home)
        // The expected day: two days from today, moved forward to a Tuesday unless it already is
        // one. For a Saturday, that is Monday and then the next day, Tuesday.
        val day = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY))
        // The lambda treats empty text as not ready, so waitFor keeps polling until the date has
        // been bound.
        val date = app.waitFor("the last search", dashboard) {
            dashboard.findViewById<TextView>(R.id.item_recent_search_tv_date_trip)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        // Locale.ENGLISH fixes the month abbreviation, for example "10 Mar".
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)), date)

        app.openTab(dashboard, R.id.navigation_graph_more)
        app.tap(dashboard, R.id.fragment_more_ll_configuration)
        // Polls again, because the configuration screen fills in its notification text after it
        // opens.
        val notifications = app.waitFor("the configuration", dashboard) {
            dashboard.findViewById<TextView>(R.id.fragment_configuration_tv_notifications_detail)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("Active", notifications)
    }
}
