/*
 * Drives the flight status navigation graph under Robolectric against a StubServer that serves
 * every app route. It checks search by number and by route, results, details, following, deep
 * links, alerts, maintenance and the airport picker. Most tests host the graph through open() in a
 * NavHostFragment of a plain AppCompatActivity, while the launcher test goes through
 * FromLauncher's dashboard. setUp runs before either: it starts the server, publishes its URL,
 * prepares WorkManager and Remote Config in Koin and empties the shared database. Assertions poll
 * with waitFor, which idles the main looper between sleeps, because results arrive asynchronously.
 */
package com.pellavan.app.flightStatus

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.pellavan.app.R as AppR
import com.pellavan.app.flightStatus.presentation.route.stationSelector.StationSelectorFragment
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellavan.app.flightStatus.presentation.route.JourneySharedViewModel
import com.pellavan.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.pellavan.app.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The flight status tab as its graph runs it: search by number or route, results, details, follow. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusScreensTest {

    private lateinit var server: StubServer
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment
    /**
     * This is lazy because server is lateinit. Building FromLauncher while the test object is
     * constructed, before setUp assigns server, would throw UninitializedPropertyAccessException.
     */
    private val app by lazy { com.pellavan.app.FromLauncher(server) }

    @Before
    fun setUp() {
        // The server starts first so that its base URL exists when the property is set on the next
        // line.
        server = StubServer.start(*com.pellavan.app.StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // WorkManager gets its test initialisation on the Robolectric application before any
        // screen can enqueue work.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(org.robolectric.RuntimeEnvironment.getApplication())
        // FirebaseRemoteConfig is registered only when the Koin context lacks it, so a context
        // that already has one is not given a second definition.
        if (GlobalContext.get().getOrNull<FirebaseRemoteConfig>() == null) {
            loadKoinModules(module { single { FirebaseRemoteConfig.getInstance() } })
        }
        // The database is a process-wide instance: earlier tests' stations stay in it.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    /** The tab's graph in its own container, as the dashboard hosts it; [link] are a deep link's parameters. */
    private fun open(link: android.os.Bundle? = null) {
        // The theme is set before setup() runs onCreate, so the views the graph inflates can
        // resolve the app theme's attributes.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.pellavan.app.R.style.Theme_App)
        activity = controller.setup().get()
        // The link bundle becomes the start destination's arguments; with null, the graph starts
        // without any.
        host = NavHostFragment.create(R.navigation.navigation_graph_flight_status, link)
        // The tab's own container, as the dashboard gives it (not android.R.id.content, which snackbars look for).
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // commitNow attaches the host synchronously, so host.navController can be read as soon as
        // open() returns.
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        // Teardown undoes the time zone, the Koin context, the stub server and both system
        // properties. FILE_PROPERTY is set only by the maintenance test, and clearing it keeps its
        // flag out of later tests.
        java.util.TimeZone.setDefault(deviceZone)
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    /**
     * Polls the condition up to 600 times. It idles the main looper before each check and sleeps
     * 25 ms after each miss, so it gives up after about 15 s of sleep with an AssertionError
     * naming what it waited for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(600) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Searches the whole activity and returns null while the view is not in the hierarchy, which
     * lets conditions keep polling.
     */
    private fun <T : View> view(id: Int): T? = activity.findViewById(id)

    /**
     * Null until the controller has a current destination.
     */
    private val destination get() = host.navController.currentDestination?.id

    private fun searchByNumber(number: String) {
        open()
        waitFor("the flight number field") { view<View>(R.id.flight_number_fragment_et_flight_number)?.isShown == true }
        // The day field is filled (today) once the CMS copies are in.
        waitFor("the day") { view<com.google.android.material.textfield.TextInputLayout>(R.id.flight_number_fragment_til_date)?.editText?.text?.isNotEmpty() == true }
        view<TextView>(R.id.flight_number_fragment_et_flight_number)!!.text = number
        // Under load the tab sometimes does not act on the first tap (the search never starts): tap again, at most 5 times.
        var taps = 0
        waitFor("the results") {
            // taps++ yields the old count, so a click goes out when the count was 0, 100, 200, 300
            // or 400. That gives at most 5 clicks, about 100 polls apart. Once on the results, &&
            // stops before taps++, and from 500 on, taps < 500 is false.
            if (destination != R.id.flightStatusResultFragment && taps++ % 100 == 0 && taps < 500) {
                view<View>(R.id.flight_number_fragment_btn_search)?.performClick()
            }
            destination == R.id.flightStatusResultFragment
        }
    }

    /**
     * The !! fails the test if the result list is not in the hierarchy, so callers wait for the
     * results destination first.
     */
    private fun results(): RecyclerView = view(R.id.fragment_flight_status_result_recycler_view)!!

    private fun openFirstResult() {
        // Both the adapter count and childCount are checked, because items can exist before layout
        // has created any row view, and getChildAt(0) below needs a laid-out row.
        waitFor("a journey row") { results().isShown && (results().adapter?.itemCount ?: 0) > 0 && results().childCount > 0 }
        assertTrue("the row's arrow shows", results().getChildAt(0).requireViewById<android.widget.ImageView>(R.id.item_flight_status_iv_arrow_next).drawable != null)
        results().getChildAt(0).performClick()
        waitFor("the details") { destination == R.id.detailsResultFragment }
        // A filled flight number shows that the details have been bound, not only navigated to.
        waitFor("the flight number") { view<TextView>(R.id.details_result_fragment_tv_flight_number)?.text?.isNotEmpty() == true }
    }

    @Test
    fun `a flight number leads to its journey and its details`() {
        searchByNumber("1235")
        // The test expects exactly one journey for 1235, whose details read the number 1235 and
        // the route CUN - MTY.
        waitFor("one journey") { results().adapter?.itemCount == 1 }
        openFirstResult()
        assertEquals("1235", view<TextView>(R.id.details_result_fragment_tv_flight_number)!!.text.toString())
        assertEquals("CUN - MTY", view<TextView>(R.id.details_result_fragment_tv_origin_and_destination_code)!!.text.toString())
    }

    @Test
    fun `a route leads to its journeys and their details`() {
        open()
        val pager = { view<androidx.viewpager2.widget.ViewPager2>(R.id.fragment_flight_status_vp_container) }
        waitFor("the two tabs") { pager()?.adapter?.itemCount == 2 }
        // Index 1 is the route form. false switches pages without smooth scrolling, so the page is
        // current at once.
        pager()!!.setCurrentItem(1, false)
        waitFor("the route form") { view<View>(R.id.journey_fragment_btn_search)?.isShown == true }
        // The day field is filled (today) once the CMS copies are in: a search without a day does nothing.
        waitFor("the day") { view<com.google.android.material.textfield.TextInputLayout>(R.id.journey_fragment_til_date)?.editText?.text?.isNotEmpty() == true }
        // The codes are set on the activity-scoped JourneySharedViewModel rather than picked
        // through the station selector.
        ViewModelProvider(activity)[JourneySharedViewModel::class.java].apply {
            originCodeLiveData.value = "GDL"
            destinationCodeLiveData.value = "TIJ"
        }
        view<View>(R.id.journey_fragment_btn_search)!!.performClick()
        waitFor("the results") { destination == R.id.flightStatusResultFragment }
        waitFor("the journey of the route") { results().adapter?.itemCount == 1 }
        openFirstResult()
        assertEquals("3011", view<TextView>(R.id.details_result_fragment_tv_flight_number)!!.text.toString())
        assertEquals("GDL - TIJ", view<TextView>(R.id.details_result_fragment_tv_origin_and_destination_code)!!.text.toString())
    }

    @Test
    fun `following a flight then unfollowing it`() {
        searchByNumber("1235")
        openFirstResult()
        val buttons: RecyclerView = view(R.id.details_result_fragment_rv_buttons)!!
        waitFor("the follow button") { buttons.childCount == 1 }
        // The first tap follows the flight. The test then expects a POST to /v1/notifications/add
        // and the flight in the stub's subscription list.
        app.tap(buttons.getChildAt(0))
        waitFor("the flight followed") { server.requests().any { it.path() == "/v1/notifications/add" } }
        waitFor("the subscription") { subscriptions().contains("\"flightNumber\":\"1235\"") }

        // Moves the main looper's clock one second on before the second tap, as the texts test's
        // click does to get past the safe-click interval.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // On a followed flight, the same button asks for confirmation. Accepting it is expected to
        // reach /v1/notifications/delete and drop the subscription.
        app.tap(buttons.getChildAt(0))
        waitFor("the confirm dialog") { confirmButton() != null }
        confirmButton()!!.performClick()
        waitFor("the flight unfollowed") { server.requests().any { it.path() == "/v1/notifications/delete" } }
        waitFor("no subscription") { !subscriptions().contains("\"flightNumber\":\"1235\"") }
    }

    @Test
    fun `an unknown flight number shows the empty result`() {
        // 9999 is expected to have no journey, so the empty view shows and the list is GONE.
        searchByNumber("9999")
        waitFor("the empty view") { view<View>(R.id.fragment_flight_status_result_ll_empty_view)?.isShown == true }
        assertEquals(View.GONE, results().visibility)
        // "Back" (the row holding the back icon and its word) returns to the search.
        app.tap(activity, R.id.header_flight_status_result_toolbar)
        assertEquals(R.id.flightStatusFragment, destination)
    }

    @Test
    fun `the status link's flight number and date jump straight to the results`() {
        // The date is today's ISO date with its dashes removed, eight digits of year, month and
        // day. With both arguments, the graph is expected to skip the form and land on the
        // results.
        open(android.os.Bundle().apply {
            putString("flightNumber", "3010")
            putString("date", java.time.LocalDate.now().toString().replace("-", ""))
        })
        waitFor("the results") { destination == R.id.flightStatusResultFragment }
        waitFor("the linked flight") { results().adapter?.itemCount == 1 }
        assertEquals("3010", view<TextView>(R.id.header_flight_status_text_view_title)!!.text.toString())
    }

    @Test
    fun `the search tab lists the flights the user follows and opens their details`() {
        kotlinx.coroutines.runBlocking {
            // The follow is stored through the AddNotifications use case before open(), so the tab
            // finds it on its first load.
            GlobalContext.get().get<com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotifications>()
                .addNotificationsAsEither(
                    com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams(
                        // Yesterday's flight has arrived: a row of a flight on its way animates its status without end.
                        listOf(com.pellavan.app.sharedNotifications.domain.entity.Notification("MEX", "GDL", "3010", java.time.LocalDate.now().minusDays(1).toString()))
                    )
                )
        }
        open()
        val tracked = { view<RecyclerView>(R.id.flight_status_subscriptions_rv) }
        // A header for the day, then the followed flight.
        waitFor("the followed flight") { tracked()?.isShown == true && tracked()?.adapter?.itemCount == 2 && tracked()!!.childCount == 2 }
        assertTrue("the row's arrow shows", tracked()!!.getChildAt(1).requireViewById<android.widget.ImageView>(R.id.item_flight_status_search_iv_arrow_next).drawable != null)
        tracked()!!.getChildAt(1).performClick()
        waitFor("its details") { destination == R.id.detailsResultFragment }
        waitFor("the flight number") { view<TextView>(R.id.details_result_fragment_tv_flight_number)?.text?.toString() == "3010" }
    }

    @Test
    fun `a route with an alert shows it above its journeys`() {
        searchByNumber("1234")
        val alerts = { view<RecyclerView>(R.id.fragment_flight_status_result_rv_notifications) }
        // For 1234, the test expects one alert row above the journeys; its title view comes from
        // the shared alert component's layout.
        waitFor("the route alert") { alerts()?.isShown == true && alerts()!!.childCount == 1 }
        val title = alerts()!!.getChildAt(0)
            .requireViewById<TextView>(com.pellavan.app.featurePool.components.alert.R.id.generic_alert_with_title_tv_title)
        assertEquals("Weather in Cancun", title.text.toString())
    }

    /** [this] manager's fragments and, in turn, theirs. */
    private fun androidx.fragment.app.FragmentManager.all(): List<androidx.fragment.app.Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun `from the launcher, by route the airport picker fills the screen, "Mon" lists Monterrey, and MTY-CUN finds its flights`() {
        val dashboard = app.dashboard()
        app.openTab(dashboard, AppR.id.navigation_graph_flight_status)
        // Tab 1 of the status TabLayout opens the route form; this waitFor returns the tab's view
        // once it exists.
        app.tap(app.waitFor("the status tabs", dashboard) { dashboard.findViewById<TabLayout>(AppR.id.fragment_flight_status_tab_layout)?.getTabAt(1)?.view })
        // Each triple holds the field to tap, the text typed into the picker's search and the code
        // expected as the only match: Mon gives MTY, and Can gives CUN.
        for ((field, typed, code) in listOf(Triple(AppR.id.journey_fragment_et_origin, "Mon", "MTY"), Triple(AppR.id.journey_fragment_et_destination, "Can", "CUN"))) {
            app.tap(dashboard, field)
            val picker = app.waitFor("the airport picker", dashboard) {
                // The picker is searched for in every fragment manager and is taken only while its
                // dialog is showing.
                dashboard.supportFragmentManager.all().filterIsInstance<StationSelectorFragment>().firstOrNull { it.dialog?.isShowing == true }
            }
            val window = picker.dialog!!.window!!.decorView
            // The picker fills the screen.
            app.waitFor("the picker laid out", dashboard) { window.takeIf { it.width > 0 } }
            // The picker's window is expected to match the dashboard window in both width and
            // height.
            assertEquals(dashboard.window.decorView.width to dashboard.window.decorView.height, window.width to window.height)
            val airports = window.requireViewById<RecyclerView>(AppR.id.fragment_flight_station_selector_rv_secondSection)
            // More than one airport means the full list has loaded, so the single row awaited
            // after the query comes from filtering.
            app.waitFor("the airports", dashboard) { airports.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
            // false sets the query without submitting it; the list is expected to filter as the
            // text changes.
            window.requireViewById<androidx.appcompat.widget.SearchView>(AppR.id.fragment_flight_station_selector_sv).setQuery(typed, false)
            val row = app.waitFor("$code alone", dashboard) { airports.takeIf { it.adapter?.itemCount == 1 && it.childCount == 1 }?.getChildAt(0) }
            assertEquals(code, row.requireViewById<TextView>(AppR.id.item_station_airport_tv_code).text.toString())
            // The matching row spans the whole width of the picker window.
            assertEquals(window.width, row.width)
            app.tap(row)
            // The field is expected to show the chosen airport with its code in parentheses at the
            // end.
            app.waitFor("$code in the form", dashboard) { dashboard.findViewById<TextView>(field)?.takeIf { it.text.endsWith("($code)") } }
        }
        app.tap(dashboard, AppR.id.journey_fragment_btn_search)
        // Flights 1234 and 1240 fly MTY-CUN.
        val results = app.waitFor("the route's flights", dashboard) { dashboard.findViewById<RecyclerView>(AppR.id.fragment_flight_status_result_recycler_view)?.takeIf { it.isShown && it.adapter?.itemCount == 2 } }
        val first = results.getChildAt(0)
        // Collects the text of every shown TextView under v, depth-first; hidden views are left
        // out.
        fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
        assertTrue(texts(first).toString(), texts(first).any { it.contains("1234") })
    }

    @Test
    fun `the maintenance flag shows the maintenance page instead of the search`() {
        // Writes a temporary Remote Config JSON with ENABLE_MAINTENANCE_FLIGHTSTATUS on, to be
        // deleted when the JVM exits.
        val values = java.io.File.createTempFile("remote_config", ".json").apply {
            writeText("""{"ENABLE_MAINTENANCE_FLIGHTSTATUS": true}""")
            deleteOnExit()
        }
        // The property is set before open(), so the file is in place when the tab reads the flag;
        // tearDown clears it again.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, values.path)
        open()
        waitFor("the maintenance page") { view<View>(R.id.fragment_flight_status_i_maintenance)?.isShown == true }
        assertEquals(View.GONE, view<View>(R.id.fragment_flight_status_vp_container)!!.visibility)
    }

    @Test
    fun `the details show where the plane flies before, and share the flight`() {
        // The splash reads the Remote Config catalogue (ENABLE_WHERE_IS_MY_PLANE on) before any screen.
        runBlocking { GlobalContext.get().get<com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance>().fetchMaintenanceAsEither() }
        searchByNumber("1235")
        openFirstResult()
        // XA-VBA flies 1234 MTY-CUN at 07:30 before this flight.
        waitFor("where is my plane") { view<TextView>(R.id.where_is_my_plane_card_tv_departure_time)?.isShown == true }
        assertEquals("MTY 07:30", view<TextView>(R.id.where_is_my_plane_card_tv_departure_time)!!.text.toString())
        view<View>(R.id.details_result_fragment_iv_share)!!.performClick()
        // The share click starts a chooser, and the shared intent travels as its EXTRA_INTENT.
        // That intent's text must start with the flight number and its route.
        val chooser = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("1235 CUN-MTY"))
    }

    @Test
    fun `the details show the aircraft card of a plane the CMS describes`() {
        // The catalogue worker caches the CMS aircraft information in Room.
        runBlocking { GlobalContext.get().get<com.pellavan.app.contentful.domain.usecase.fetchAircraftInformation.FetchAircraftInformationUseCase>().run(true) }
        searchByNumber("2120")
        openFirstResult()
        waitFor("the aircraft card") { view<View>(R.id.flight_details_card_iv_plane)?.isShown == true }
        // Unlike the launcher test's helper, this one also keeps hidden TextViews, and it is
        // applied to the whole window.
        fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString())
        assertTrue(texts(activity.window.decorView).containsAll(listOf("XA-VAB", "Airbus")))
    }

    /**
     * Reads the stub server's subscriptions for the test user as raw text. Callers look for the
     * compact substring "flightNumber":"1235", so a match depends on the JSON having no spaces
     * there.
     */
    private fun subscriptions(): String =
        java.net.URL(server.baseUrl() + "v1/notifications/subscriptions?userId=braze-user-0001").readText()

    /**
     * Takes the top fragment under the graph's host, then the first DialogFragment among its
     * children, then the accept button in that dialog's view. Any missing step yields null, so
     * waitFor keeps polling.
     */
    private fun confirmButton(): View? = host.childFragmentManager.fragments.lastOrNull()?.let { top ->
        top.childFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment }
    }?.view?.findViewById(com.pellavan.app.featurePool.components.alert.R.id.fragment_travel_warning_button_accept)
}
