/*
 * Drives a new user's path from the launcher through flight search to the booking summary under
 * Robolectric. A StubServer serves every route of the app, and WorkManager runs queued work
 * synchronously. startAsNewUser taps through onboarding to the dashboard; openBookerTab and
 * openForm move to the Book tab and one of its three form tabs. Each test fills the form through
 * the activity's BookingSharedViewModel, and searchAndOpenResults then presses search and builds
 * the SearchActivity it starts. Expectations are read back from the same server, by repeating its
 * availability and basket requests with OkHttp and by inspecting the requests it recorded. setUp
 * and tearDown reset the shared state a test changes: the server URL property, the Room tables,
 * the time zone and Koin.
 */
package com.pellavan.app.booking

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import android.app.Activity
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.booking.presentation.stations.OutboundFlightFragment
import com.pellavan.app.booking.presentation.stations.ReturnFlightFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.WorkersType
import com.pellavan.app.more.presentation.currencies.adapter.CurrencyAdapter
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.pellavan.app.FromLauncher
import com.pellavan.app.StartApp
import com.pellavan.app.assertTopToBottom
import com.pellavan.app.booking.presentation.BookingFragment
import com.pellavan.app.booking.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.booking.presentation.cubaModal.CubaModalFragment
import com.pellavan.app.booking.presentation.select_date.one_way.SelectDateFragment
import com.pellavan.app.booking.presentation.select_date.round_trip.SelectDateRoundTripFragment
import com.kizitonwose.calendarview.CalendarView
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.booking.presentation.multiDestination.MultiDestinationFragment
import com.pellavan.app.booking.presentation.oneWay.OneWayFragment
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.booking.presentation.roundTrip.RoundTripFragment
import com.pellavan.app.search.NavGraphMainSearchDirections
import com.pellavan.app.search.presentation.SearchActivity
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.FRJourneysViewHolder
import com.pellavan.app.search.presentation.passengers.PassengersFragment
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.expiredSession.ExpiredSessionFragment
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.firebase.analytics.FirebaseAnalytics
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * The booker's forms to the flight results and on to the flight summary, as a new user reaches them: the launcher,
 * onboarding in Spanish as a guest, then the dashboard's Book tab (Koin, Room, WorkManager and the stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class BookingSearchTest {

    /**
     * This is a field initializer, so each test instance starts its own server. JUnit 4 makes one
     * instance per test method, and tearDown stops the server.
     */
    private val server = StubServer.start(*StartApp.allRoutes())
    /**
     * Lazy, so only the tests that use the launcher helper build it, after the server it is given
     * has started.
     */
    private val app by lazy { FromLauncher(server) }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // What WorkManager's start-up provider does on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Location permissions are granted but the location provider is reported off; the
        // denied-prompt test revokes the permissions itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        // The database is a process-wide instance: a new user starts without earlier tests' rows.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        // Restored before Koin stops, so the next test in this process starts in the device's
        // zone.
        java.util.TimeZone.setDefault(deviceZone)
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Fails rather than returning: check throws an IllegalStateException naming what after 15
     * seconds. Each pass tests done before idling, so a condition that is already true costs no
     * looper run.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects this view and every descendant that is an instance of type, parent before children,
     * depth first. Views in a separate window, such as a dialog's, are reached only from that
     * window's own decor view.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(type) } } ?: emptyList())

    /** The device is online: the catalogue work the app queued runs (its network constraint is met). */
    private fun runQueuedWork() {
        val app = RuntimeEnvironment.getApplication()
        // Only work still ENQUEUED under the two resource workers' unique names is released; with
        // the synchronous executor from setUp, it runs as its constraints are met.
        listOf(WorkersType.RESOURCES_WORKER, WorkersType.RESOURCES_REQUIRE_WORKER).forEach { type ->
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(type.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
                .forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
        }
    }

    /** The activity [from] starts next, once the queued work has run. */
    private fun nextActivity(what: String, from: Activity): Intent {
        var next: Intent? = null
        // The queued work is released on every pass, so work queued after an earlier pass is still
        // run. nextStartedActivity also removes the intent it returns from the recorded ones.
        idleUntil(what) { runQueuedWork(); next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * A new user's first start: the launcher routes to onboarding; Español, the currency it proposes, the pages,
     * "skip" and "continue as guest"; the dashboard it then opens.
     */
    private fun startAsNewUser(): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is looked up from the package's launch intent rather than named,
        // so the test starts at whatever entry point the app declares.
        val launcher = Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val splash = Robolectric.buildActivity(launcher.asSubclass(Activity::class.java)).setup().get()
        val toOnboarding = nextActivity("the onboarding", splash)
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding.component!!.className)
        // Choosing Español recreates the activity: each tap is on the controller's current one.
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, toOnboarding).setup()
        // Each tap waits for the button to be shown and enabled on the controller's current
        // activity, clicks it, then advances the main looper by one second, so work posted with
        // short delays runs before the next tap.
        val tap = { id: Int ->
            idleUntil("the onboarding's button") { controller.get().findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
            controller.get().requireViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        tap(com.pellavan.app.R.id.fragment_choose_language_i_spanish)
        tap(com.pellavan.app.R.id.fragment_choose_language_mb_continue)
        tap(com.pellavan.app.R.id.fragment_choose_currency_mb_continue)
        // Three taps on the same continue button page through the onboarding's pages.
        repeat(3) { tap(com.pellavan.app.R.id.onboarding_fragment_mb_continue) }
        tap(com.pellavan.app.R.id.configuration_on_boarding_fragment_mb_skip)
        tap(com.pellavan.app.R.id.choose_authentication_mode_fragment_tv_sign_in_anonymously)
        val toDashboard = nextActivity("the dashboard", controller.get())
        assertEquals(DashboardActivity::class.java.name, toDashboard.component!!.className)
        // The dashboard is built from the intent onboarding started, as the onboarding itself was
        // built from the launcher's.
        return Robolectric.buildActivity(DashboardActivity::class.java, toDashboard).setup().get()
    }

    /**
     * The cast throws if the dashboard's navigation container holds anything other than a
     * NavHostFragment.
     */
    private fun tabs(dashboard: DashboardActivity) =
        dashboard.supportFragmentManager.findFragmentById(com.pellavan.app.R.id.dashboard_navigationHost) as NavHostFragment

    /** The bottom bar's item [item], once the dashboard has joined the bar to its tabs, until [shown]. */
    private fun selectTab(dashboard: DashboardActivity, item: Int, shown: () -> Boolean) =
        idleUntil("the tab") { if (!shown()) dashboard.binding.bottomNavigationView.selectedItemId = item; shown() }

    /** The booker's form tab [tab] (0 round trip, 1 one way, 2 multi-city), tapped on the booker shown. */
    private fun <F : Fragment> formTab(booker: BookingFragment, tab: Int, type: Class<F>): F {
        // Waits for the pager's adapter before selecting the tab. It then waits until a fragment
        // of type is resumed among the booker's children and returns the first one found.
        val pager = booker.requireView().requireViewById<ViewPager2>(R.id.fragment_booking_vp_container)
        idleUntil("the booker's tabs") { pager.adapter != null }
        booker.requireView().requireViewById<com.google.android.material.tabs.TabLayout>(R.id.background_collapsing_bar_tl).getTabAt(tab)!!.select()
        idleUntil("the form") { booker.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        return booker.childFragmentManager.fragments.first { type.isInstance(it) }.let(type::cast)
    }

    /** The Book tab of a new user's dashboard, on the form tab [tab]: the dashboard and the form. */
    private fun <F : Fragment> openForm(tab: Int, type: Class<F>): Pair<DashboardActivity, F> {
        // The form is looked up again among the booker's children; openBookerTab has already
        // waited for it to resume.
        val (host, booker) = openBookerTab(tab)
        return host.requireActivity() as DashboardActivity to booker.childFragmentManager.fragments.first { type.isInstance(it) }.let(type::cast)
    }

    /**
     * Scoped to the activity, so the same provider returns the same instance for the whole of that
     * activity.
     */
    private fun shared(activity: AppCompatActivity) = ViewModelProvider(activity)[BookingSharedViewModel::class.java]

    /** Search from the form, then the results screen the form starts, until its journeys or its empty view show. */
    private fun searchAndOpenResults(activity: AppCompatActivity, form: Fragment, searchButton: Int): AppCompatActivity {
        val search = form.requireView().requireViewById<View>(searchButton)
        // Waits for search to be enabled; the multi-city test shows it stays off while a leg is
        // missing.
        idleUntil("the search to be possible") { search.isEnabled }
        search.performClick()
        idleUntil("the results to open") { shadowOf(activity).peekNextStartedActivity() != null }
        // Robolectric records the started SearchActivity instead of running it. The intent is then
        // built into a real activity, which loads its results from the server.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val results = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // The wait ends when the journeys list has rows or the empty view is visible, so a date
        // without flights also ends it.
        idleUntil("the results") {
            (results.findViewById<RecyclerView>(com.pellavan.app.search.R.id.fragment_flight_results_rv_journeys)?.adapter?.itemCount ?: 0) > 0 ||
                results.findViewById<View>(com.pellavan.app.search.R.id.fragment_flight_results_i_empty_view)?.visibility == View.VISIBLE
        }
        return results
    }

    private fun serverJourneys(origin: String, destination: String, date: LocalDate): List<JsonObject> {
        // A one-adult MXN search for the route and date, posted directly to the server; its
        // journeys are what the results screen is compared against.
        val body = """{"currencyCode":"MXN","passengers":[{"code":"ADT","count":1}],"routes":[{"date":"$date","origin":{"code":"$origin"},"destination":{"code":"$destination"}}],"language":"es","flowType":"BOOKING","promoCode":null}"""
        val request = Request.Builder().url(server.baseUrl() + "v1/availability/search").post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        // Only the first route's journeys are taken, since these searches have one route.
        return answer.getAsJsonObject("data").getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("journeys").map { it.asJsonObject }
    }

    /**
     * Every fare of every journey, in journey order. The carousel test takes the lowest of them,
     * and the summary test takes the first.
     */
    private fun serverFares(origin: String, destination: String, date: LocalDate): List<Double> =
        serverJourneys(origin, destination, date).flatMap { j ->
            j.getAsJsonArray("fares").map { it.asJsonObject.getAsJsonObject("fare").get("amount").asDouble }
        }

    /** Each journey's lowest fare (the one its lowestFareKey names), rounded up as its card shows it. */
    private fun serverLowestFares(origin: String, destination: String, date: LocalDate): List<Int> =
        serverJourneys(origin, destination, date).map { j ->
            val fare = j.getAsJsonArray("fares").map { it.asJsonObject }.first { it.get("key").asString == j.get("lowestFareKey").asString }
            // A fare of 2899.10 becomes 2900, the whole amount a card shows.
            kotlin.math.ceil(fare.getAsJsonObject("fare").get("amount").asDouble).toInt()
        }

    /** An amount as the app's prices show it ("$2,899.10"). */
    private fun String.amount(): Double = filter { it.isDigit() || it == '.' }.toDouble()

    /**
     * Throws if the results screen has no journeys list, unlike the findViewById checks used in
     * the waits.
     */
    private fun journeys(results: AppCompatActivity): RecyclerView =
        results.requireViewById(com.pellavan.app.search.R.id.fragment_flight_results_rv_journeys)

    /** The price on each journey card (its lowest fare), in whole units. */
    private fun shownFares(results: AppCompatActivity): List<Int> =
        journeys(results).all(TextView::class.java).filter { it.id == com.pellavan.app.search.R.id.fare_information_tv_price }
            .map { it.text.toString().filter { c -> c.isDigit() }.toInt() }

    /** Chooses the journey of the first card at its lowest fare. */
    private fun chooseFirstJourney(results: AppCompatActivity) =
        journeys(results).all(View::class.java).first { it.id == com.pellavan.app.search.R.id.flight_results_journey_cl_area_select_flight }.performClick()

    @Test
    fun `a one-way search shows the route's fares for the date, and a fare reaches the summary with the basket total`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        val date = LocalDate.now().plusDays(2)
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(date) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)

        // Card order must match the server's journey order, with each card showing its journey's
        // lowest fare rounded up.
        assertEquals(serverLowestFares("MEX", "CUN", date), shownFares(results))
        // Each card, the committed journey view holder, shows its journey's times and stations.
        val hour = { at: String -> java.time.LocalDateTime.parse(at).format(java.time.format.DateTimeFormatter.ofPattern("h:mm", java.util.Locale.US)) }
        // Times are compared in the US h:mm form with no AM or PM, so 14:05 reads 2:05. A card
        // position with no laid-out holder fails the cast.
        serverJourneys("MEX", "CUN", date).forEachIndexed { index, journey ->
            val card = journeys(results).findViewHolderForAdapterPosition(index) as FRJourneysViewHolder
            // texts gathers every text in one end of the card, so the checks hold wherever the
            // time and code sit within it.
            val texts = { end: View -> end.all(TextView::class.java).map { it.text.toString() } }
            assertTrue(texts(card.binding.flightResultsJourneyIOriginInfo.root).containsAll(listOf(hour(journey.get("departureDate").asString), "MEX")))
            assertTrue(texts(card.binding.flightResultsJourneyIDestinationInfo.root).containsAll(listOf(hour(journey.get("arrivalDate").asString), "CUN")))
        }

        // The analytics event list is cleared first, so the checks below see only events from
        // choosing the fare onward.
        val events = FirebaseAnalytics.getInstance(activity).events.apply { clear() }
        chooseFirstJourney(results)
        idleUntil("the flight summary") {
            results.findViewById<TextView>(com.pellavan.app.search.R.id.flight_summary_booking_tv_total)?.text?.isNotEmpty() == true
        }
        // The fare chosen is reported as the list's selected item, and the bundles then offered as a list.
        assertTrue(events.any { it.first == "select_item" && it.second?.getString("item_list_name") == "booking_flight_options" })
        assertTrue(events.any { it.first == "view_item_list" && it.second?.getString("item_list_name") == "booking_modality_option" })
        val total = results.requireViewById<TextView>(com.pellavan.app.search.R.id.flight_summary_booking_tv_total).text.toString()
        // The basket id is read from the last request the app posted to v1/basket/journeys.
        val basketId = server.requests().last { it.path().endsWith("v1/basket/journeys") }.jsonObject().get("basketId").asString
        val basket = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/basket?basketId=$basketId").build()).execute()
            .use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        val basketTotal = basket.getAsJsonObject("data").getAsJsonObject("totalAmount").get("amount").asDouble
        // The basket total must exceed the first journey's first fare, and the summary's text,
        // read as a number, must match it to within 0.001.
        assertTrue(basketTotal > serverFares("MEX", "CUN", date).first())
        assertEquals(basketTotal, total.amount(), 0.001)
        // A guest's basket takes the guest fee before its total is shown.
        assertTrue(server.requests().any { it.path().endsWith("v1/booking/guestfee") && it.jsonObject().get("basketId").asString == basketId })
        assertTrue(basket.toString().contains("GuestFee"))
        // The summary's Epoxy rows: one journey, MEX-CUN at the first journey's times, and the package chosen (Zero) with its change button.
        val journey = serverJourneys("MEX", "CUN", date).first()
        val rowText = { id: Int -> (summaryRowView(results, id) as TextView).text.toString() }
        assertEquals("MEX", rowText(com.pellavan.app.search.R.id.flight_summary_journey_details_tv_origin_city_short))
        assertEquals("CUN", rowText(com.pellavan.app.search.R.id.flight_summary_journey_details_tv_arrival_city_short))
        // substringBefore(' ') keeps only the part before the first space, so only h:mm is
        // compared.
        assertEquals(hour(journey.get("departureDate").asString), rowText(com.pellavan.app.search.R.id.flight_summary_journey_details_tv_origin_hour).substringBefore(' '))
        assertEquals(hour(journey.get("arrivalDate").asString), rowText(com.pellavan.app.search.R.id.flight_summary_journey_details_tv_arrival_hour).substringBefore(' '))
        // Exactly one journey row is expected, counted by its origin-code view across the
        // summary's list.
        assertEquals(1, results.requireViewById<RecyclerView>(com.pellavan.app.search.R.id.flight_summary_booking_rv).all(View::class.java)
            .count { it.id == com.pellavan.app.search.R.id.flight_summary_journey_details_tv_origin_city_short })
        assertEquals("Zero", rowText(com.pellavan.app.search.R.id.flight_summary_package_description_tv_title))
        assertEquals(View.VISIBLE, summaryRowView(results, com.pellavan.app.search.R.id.flight_summary_package_description_btn_change).visibility)

        // Continue: the funnel's passengers step, on the same basket.
        results.requireViewById<View>(com.pellavan.app.search.R.id.flight_summary_booking_btn_continue).performClick()
        val host = results.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // single() requires the results screen to hold exactly one NavHostFragment, whose first
        // child must become the passengers step.
        idleUntil("the passengers step") { host.childFragmentManager.fragments.firstOrNull() is PassengersFragment }
    }

    @Test
    fun `a journey card opens its details, one card at a time, and logs the opening`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        // MEX-CUN flies twice on Mondays.
        val monday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        // monday is the first Monday after today, never today itself, because nextOrSame starts
        // from tomorrow.
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(monday) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)
        assertEquals(2, journeys(results).adapter!!.itemCount)
        val card = { index: Int -> journeys(results).findViewHolderForAdapterPosition(index) as FRJourneysViewHolder }
        val events = FirebaseAnalytics.getInstance(activity).events.apply { clear() }
        card(0).binding.flightResultsJourneyLlDetails.performClick()
        idleUntil("the first card's details") { card(0).binding.flightResultsJourneyJdDetails.visibility == View.VISIBLE }
        // single() also checks that opening the details logged exactly one ux_booking event.
        assertEquals("click_flight_details", events.single { it.first == "ux_booking" }.second!!.getString("action"))
        // Opening the second card's details must close the first card's.
        card(1).binding.flightResultsJourneyLlDetails.performClick()
        idleUntil("the second card's details") { card(1).binding.flightResultsJourneyJdDetails.visibility == View.VISIBLE }
        assertEquals(View.GONE, card(0).binding.flightResultsJourneyJdDetails.visibility)
    }

    /**
     * Reads the basket directly from the server by id, bypassing the app, so the total compared is
     * the server's own.
     */
    private fun basketTotal(basketId: String): Double =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/basket?basketId=$basketId").build()).execute()
            .use { StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
            .getAsJsonObject("data").getAsJsonObject("totalAmount").get("amount").asDouble

    /** A view of the summary's Epoxy rows, once built (a delayed build: the clock moves on) and laid out. */
    private fun summaryRowView(results: AppCompatActivity, id: Int): View {
        // Each pass advances the clock 50 ms for the delayed build, measures the list unbounded
        // and lays it out at 1080 by 6000, so that the rows' views exist.
        idleUntil("the summary's rows") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            results.findViewById<RecyclerView>(com.pellavan.app.search.R.id.flight_summary_booking_rv)?.let { it.measure(0, 0); it.layout(0, 0, 1080, 6000) }
            results.findViewById<View>(id) != null
        }
        return results.requireViewById(id)
    }

    @Test
    fun `changing the fare package from the summary adds it to the basket and the summary shows the new total`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(LocalDate.now().plusDays(2)) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)
        chooseFirstJourney(results)
        // Reads an empty string until the total view exists, so the waits below work before the
        // summary shows.
        val totalView = { results.findViewById<TextView>(com.pellavan.app.search.R.id.flight_summary_booking_tv_total)?.text?.toString().orEmpty() }
        idleUntil("the flight summary") { totalView().isNotEmpty() }
        val before = totalView()
        summaryRowView(results, com.pellavan.app.search.R.id.flight_summary_package_description_btn_change).performClick()
        val packages = { results.findViewById<RecyclerView>(com.pellavan.app.search.R.id.fragment_fare_package_itemsRv) }
        // More than one package must be listed, so tapping the last one is a change of package.
        idleUntil("the fare packages") { (packages()?.adapter?.itemCount ?: 0) > 1 }
        packages()!!.let { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
        // The list is laid out at 1080 by 4000 so its rows are real child views, and the last of
        // them is tapped.
        packages()!!.getChildAt(packages()!!.adapter!!.itemCount - 1).performClick()
        idleUntil("the summary's new total") { totalView().isNotEmpty() && totalView() != before }
        // The basket id comes from the app's last request to v1/bundles/add, the request the
        // package change sent.
        val basketId = server.requests().last { it.path().endsWith("v1/bundles/add") }.jsonObject().get("basketId").asString
        // before.amount() turns the earlier text, such as 2,899.10, into 2899.1; the server's
        // total must exceed it and must match the new text.
        assertTrue(basketTotal(basketId) > before.amount())
        assertEquals(basketTotal(basketId), totalView().amount(), 0.001)
    }

    @Test
    fun `the summary's share e-mails the basket's trip with its total`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(LocalDate.now().plusDays(2)) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)
        chooseFirstJourney(results)
        idleUntil("the flight summary") {
            results.findViewById<TextView>(com.pellavan.app.search.R.id.flight_summary_booking_tv_total)?.text?.isNotEmpty() == true
        }
        summaryRowView(results, com.pellavan.app.search.R.id.flight_summary_header_btn_share).performClick()
        // The share opens an AlertDialog in its own window, so its single EditText is found from
        // the dialog's decor view, not the activity's.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.window!!.decorView.all(android.widget.EditText::class.java).single().setText("ana@example.com")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait ends when a toast containing the typed address appears.
        idleUntil("the share") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.contains("ana@example.com") == true }
        val basketId = server.requests().last { it.path().endsWith("v1/basket/journeys") }.jsonObject().get("basketId").asString
        // The request the app posted to vb/v1/share/trip must name the same basket, ask for the
        // total to be included, and carry the language es.
        val request = server.requests().last { it.path().endsWith("vb/v1/share/trip") }.jsonObject()
        assertEquals(basketId, request.get("basketId").asString)
        assertTrue(request.get("includeTotalAmount").asBoolean)
        assertEquals("es", request.get("language").asString)
        // ShareRoutes records whom each basket's trip was shared to, so the server's side of the
        // share is checked too.
        assertEquals(listOf("ana@example.com"), com.pellavan.stubs.server.ShareRoutes.tripSharedTo(server, basketId))
    }

    @Test
    fun `the expired-session dialog, reached by its global action, shows its copies and "update search" resets the search`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(LocalDate.now().plusDays(2)) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)
        val searchShared = ViewModelProvider(results)[SearchSharedViewModel::class.java]
        // Form position 2 is set before the dialog opens, so the reset to 0 after update search is
        // a change the test can see.
        searchShared.currentFormPosition = 2
        val host = results.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The dialog is reached through the graph's global action, with no real session expiry.
        host.navController.navigate(NavGraphMainSearchDirections.globalActionToExpiredSessionDialog())
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<ExpiredSessionFragment>().firstOrNull() }
        val title = { dialog()?.view?.findViewById<TextView>(com.pellavan.app.search.R.id.expired_session_fragment_title)?.text?.toString().orEmpty() }
        idleUntil("the dialog's copies") { title().isNotEmpty() }
        dialog()!!.requireView().requireViewById<View>(com.pellavan.app.search.R.id.expired_session_fragment_mb_continue).performClick()
        idleUntil("the dialog to close") { dialog() == null }
        assertEquals(0, searchShared.currentFormPosition)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tabs' words measured as drawn
    fun `a multi-city search from its tab is saved with both legs and opens the results`() {
        val (activity, form) = openForm(2, MultiDestinationFragment::class.java)
        // Each trip type's tab reads its word whole on one line ("Multidestino" in Spanish at 320 dp).
        val tabs = activity.requireViewById<View>(R.id.background_collapsing_bar_tl).all(TextView::class.java).filter { it.isShown }
        // Only shown text views count, and three are expected, one per trip type.
        assertEquals(3, tabs.size)
        // A line count of 1 with no ellipsis on that line means each word fits whole; the native
        // graphics mode is what measures the text as drawn.
        tabs.forEach { assertTrue("${it.text} on ${it.lineCount} lines", it.lineCount == 1 && it.layout.getEllipsisCount(0) == 0) }
        val search = form.requireView().requireViewById<View>(R.id.multi_destination_fragment_btn_search)
        val first = LocalDate.now().plusDays(2)
        with(shared(activity).multiCityData) { setOrigin("MEX", 0); setDestination("GDL", 0); setDate(first) }
        // Idling lets the form take the first leg from the view model before search is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The second leg is still missing.
        assertFalse(search.isEnabled)
        // The second leg goes through the return setters at index 1, three days after the first
        // leg.
        with(shared(activity).multiCityData) { setOriginReturn("GDL", 1); setDestinationReturn("TIJ", 1); setReturnDate(first.plusDays(3)) }
        searchAndOpenResults(activity, form, R.id.multi_destination_fragment_btn_search)
        // The results search both saved legs.
        val searched = server.requests().last { it.path().endsWith("v1/availability/search") }.jsonObject().getAsJsonArray("routes")
            .map { it.asJsonObject.getAsJsonObject("origin").get("code").asString + "-" + it.asJsonObject.getAsJsonObject("destination").get("code").asString }
        assertEquals(listOf("MEX-GDL", "GDL-TIJ"), searched)
        // Search history is read with raw SQL from Room's database: first the type of the saved
        // search, then the multi-city legs in departure order.
        val db = GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
        assertEquals(SearchHistoryType.MULTI_CITY.name, db.query("SELECT search_history_type FROM search_history").use { it.moveToFirst(); it.getString(0) })
        val legs = db
            .query("SELECT origin_station_code, destination_station_code FROM route_multi_city ORDER BY departure_date")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) + "-" + c.getString(1) else null }.toList() }
        assertEquals(listOf("MEX-GDL", "GDL-TIJ"), legs)
    }

    @Test
    fun `a round-trip search shows the outbound fares, then the return leg's`() {
        val (activity, form) = openForm(0, RoundTripFragment::class.java)
        // Outbound in three days and return four days after that: for an outbound day d, the
        // results first show d's MEX-CUN fares, then, once a journey is chosen, the CUN-MEX fares
        // for d plus 4.
        val from = LocalDate.now().plusDays(3)
        val to = from.plusDays(4)
        with(shared(activity).roundTripData) { setOrigin("MEX"); setDestination("CUN"); setDates(from to to) }
        val results = searchAndOpenResults(activity, form, R.id.round_trip_fragment_btn_search)

        assertEquals(serverLowestFares("MEX", "CUN", from), shownFares(results))
        chooseFirstJourney(results)
        idleUntil("the return leg") { shownFares(results) == serverLowestFares("CUN", "MEX", to) }
    }

    @Test
    fun `the weekly carousel shows the days around the date with their low fares, and a tapped day is searched`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        val date = LocalDate.now().plusDays(5)
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(date) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)
        val week = results.requireViewById<RecyclerView>(com.pellavan.app.search.R.id.fragment_flight_results_rv_weekly_carousel)
        assertEquals(7, week.adapter!!.itemCount)
        idleUntil("the week's days") {
            // The carousel is laid out 4000 pixels wide so that its days get view holders, and the
            // wait ends once position 4 has one.
            week.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            week.layout(0, 0, 4000, 400)
            week.findViewHolderForAdapterPosition(4) != null
        }
        // date - 3 ... date + 3: the day after is the fifth.
        val nextDay = week.findViewHolderForAdapterPosition(4)!!.itemView
        val price = nextDay.requireViewById<TextView>(com.pellavan.app.search.R.id.item_calendar_fare_amount_tv).text.toString()
        // The day's cell must show the lowest of that day's fares, rounded up: fares of 1499.5 and
        // 1200.2 give 1201.
        assertEquals(kotlin.math.ceil(serverFares("MEX", "CUN", date.plusDays(1)).minOrNull()!!).toInt(), price.filter { it.isDigit() }.toInt())
        // Tapping the cell searches the next day, and the cards must then match that day's lowest
        // fares.
        nextDay.performClick()
        idleUntil("the next day's fares") { shownFares(results) == serverLowestFares("MEX", "CUN", date.plusDays(1)) }
    }

    @Test
    fun `a date without flights shows the empty view`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        // MEX-MTY flies on Tuesdays, Thursdays and Saturdays only.
        val monday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("MTY"); setDate(monday) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)

        // The empty view is visible, and a list with no adapter counts as zero journeys.
        assertEquals(View.VISIBLE, results.requireViewById<View>(com.pellavan.app.search.R.id.fragment_flight_results_i_empty_view).visibility)
        assertEquals(0, journeys(results).adapter?.itemCount ?: 0)

        // "Search next day": Tuesday has flights.
        results.requireViewById<View>(com.pellavan.app.search.R.id.flight_results_empty_view_btn_next_date).performClick()
        idleUntil("the next day's fares") { journeys(results).adapter?.itemCount ?: 0 > 0 }
        // Monday plus one day is the Tuesday on which MEX-MTY flies.
        assertEquals(serverLowestFares("MEX", "MTY", monday.plusDays(1)), shownFares(results))
        // The journeys, hidden with the empty view, show again once the new cards are laid out.
        val list = results.requireViewById<View>(com.pellavan.app.search.R.id.fragment_flight_results_nsv_journeys)
        idleUntil("the journeys shown") { list.visibility == View.VISIBLE }
        assertEquals(View.GONE, results.requireViewById<View>(com.pellavan.app.search.R.id.fragment_flight_results_i_empty_view).visibility)
    }

    @Test
    fun `a route awaiting government approval shows its alert over the journeys, and the alert closes`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        // MEX-LAX flies on Fridays and Sundays, awaiting the authorities' approval.
        val friday = LocalDate.now().plusDays(1).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("LAX"); setDate(friday) }
        val results = searchAndOpenResults(activity, form, R.id.one_way_fragment_btn_search)
        val alerts = results.requireViewById<RecyclerView>(com.pellavan.app.search.R.id.fragment_flight_results_rv_alerts)
        idleUntil("the alert") { (alerts.adapter?.itemCount ?: 0) > 0 }
        // The alert list is laid out at 1080 by 1000 so its first item exists as a child view.
        alerts.measure(0, 0); alerts.layout(0, 0, 1080, 1000)
        val alert = alerts.getChildAt(0)
        // The title is checked in Spanish, the language chosen during onboarding.
        assertEquals("Sujeto a aprobación gubernamental",
            alert.requireViewById<TextView>(com.pellavan.app.search.R.id.item_flight_alert_tv_title).text.toString())
        alert.requireViewById<View>(com.pellavan.app.search.R.id.item_flight_alert_btn_close).performClick()
        // Closing the alert removes it from the adapter, not just from sight.
        idleUntil("the alert closed") { alerts.adapter!!.itemCount == 0 }
    }

    @Test
    fun `a blacklisted promo code is refused and the search stays off`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        // Preferences must hold OLD10 as the blacklist, the same code typed below.
        assertEquals("OLD10", GlobalContext.get().get<SharedPreferencesManager>().promoCodesBlackList)
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(LocalDate.now().plusDays(2)) }
        // Ready once its copies are loaded (the search button shows its copy) and the trip is complete.
        val searchButton = form.requireView().requireViewById<TextView>(R.id.one_way_fragment_btn_search)
        // Both checks are needed: the button can be enabled before its copy, Buscar, has loaded.
        idleUntil("the form to be ready") { searchButton.isEnabled && searchButton.text.toString() == "Buscar" }

        form.requireView().requireViewById<TextView>(R.id.one_way_fragment_et_promo_code).text = "OLD10"
        // Idling lets the form validate the code before the error is read.
        shadowOf(Looper.getMainLooper()).idle()

        val til = form.requireView().requireViewById<com.google.android.material.textfield.TextInputLayout>(R.id.one_way_fragment_til_promo_code)
        assertEquals("Este código promocional no es válido", til.error.toString())
        assertFalse(form.requireView().requireViewById<View>(R.id.one_way_fragment_btn_search).isEnabled)

        // SALE20, which is not blacklisted, enables search again.
        form.requireView().requireViewById<TextView>(R.id.one_way_fragment_et_promo_code).text = "SALE20"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.requireView().requireViewById<View>(R.id.one_way_fragment_btn_search).isEnabled)
    }

    /** A new user's dashboard, its Book tab tapped, on the form tab [tab]: the tabs' NavHostFragment and the booker. */
    private fun openBookerTab(tab: Int = 1): Pair<NavHostFragment, BookingFragment> {
        // Selecting the Book item is retried until a BookingFragment is resumed in the tabs' host.
        // tab chooses the form class: 1 one way, 2 multi-city, and any other value round trip.
        val dashboard = startAsNewUser()
        val host = tabs(dashboard)
        selectTab(dashboard, com.pellavan.app.R.id.navigation_graph_booking) { host.childFragmentManager.fragments.any { it is BookingFragment && it.isResumed } }
        val booker = host.childFragmentManager.fragments.first { it is BookingFragment } as BookingFragment
        formTab(booker, tab, when (tab) { 1 -> OneWayFragment::class.java; 2 -> MultiDestinationFragment::class.java; else -> RoundTripFragment::class.java })
        return host to booker
    }

    /**
     * [dashboard]'s first message read and gone (this host has no Google Play services, and the dashboard says [unavailable]), then
     * its Book tab, whose location prompt is answered "deny": the booker says [words].
     */
    private fun denyLocation(dashboard: DashboardActivity, unavailable: String, words: String) {
        // The dashboard's first message must go before the Book tab opens, so the message checked
        // after the denial cannot be that first one.
        app.snackbar(dashboard, unavailable)
        app.waitFor("the dashboard's message to go", dashboard) { app.snackbars(dashboard).isEmpty().takeIf { it } }
        app.openTab(dashboard, com.pellavan.app.R.id.navigation_graph_booking)
        // The system's permission screen opens over the booker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, app.startedBy(dashboard).action)
        val prompt = shadowOf(dashboard).lastRequestedPermission
        // The prompt is answered by calling onRequestPermissionsResult directly, with every
        // requested permission denied.
        dashboard.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        app.snackbar(dashboard, words)
    }

    @Test
    fun `the dashboard's message reads its words, and a denied location prompt shows how to turn location on, in Spanish and, once More turns the app English, in English, and the booker searches on`() {
        // The permissions are denied at application level, so the dashboard has to ask for them
        // and the test can refuse.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val spanish = app.dashboard(spanish = true)
        denyLocation(spanish, "Servicio no disponible en este dispositivo", "Activa la ubicación en los ajustes de tu teléfono")
        val form = formTab(tabs(spanish).childFragmentManager.fragments.first { it is BookingFragment } as BookingFragment, 1, OneWayFragment::class.java)
        with(shared(spanish).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(LocalDate.now().plusDays(2)) }
        // The results activity is finished once its journeys are counted, so it does not stay over
        // the dashboard while More is used.
        assertTrue(journeys(searchAndOpenResults(spanish, form, R.id.one_way_fragment_btn_search).apply { finish() }).adapter!!.itemCount > 0)

        // More's configuration turns the app English: the app starts again, and the booker asks again.
        app.openTab(spanish, com.pellavan.app.R.id.navigation_graph_more)
        app.tap(spanish, com.pellavan.app.R.id.fragment_more_ll_configuration)
        app.tap(spanish, com.pellavan.app.R.id.fragment_configuration_cl_language_country)
        val languages = app.waitFor("the languages", spanish) { spanish.findViewById<RecyclerView>(com.pellavan.app.R.id.fragment_language_recyclerView)?.takeIf { it.childCount > 1 } }
        // Picks the laid-out language row whose locale name contains English.
        app.tap((0 until languages.childCount).map { languages.getChildAt(it) }.first { it.requireViewById<TextView>(com.pellavan.app.R.id.item_language_localeName).text.contains("English") })
        // Changing the language starts the splash, and the splash starts a new dashboard; each is
        // built from the intent that started it.
        val splash = Robolectric.buildActivity(com.pellavan.app.splash.presentation.SplashActivity::class.java, app.startedBy(spanish)).setup().get()
        val english = Robolectric.buildActivity(DashboardActivity::class.java, app.startedBy(splash)).setup().get()
        denyLocation(english, "Service not available on this device", "Turn on location in your phone's settings")
    }

    /**
     * Throws if the booker holds no one-way form or if that form has no view.
     */
    private fun oneWayForm(booker: BookingFragment) = booker.childFragmentManager.fragments.first { it is OneWayFragment }.requireView()

    @Test
    fun `passenger counts read their rows' words, keep an adult and no more infants than adults, and reach the form, and the back icon closes them`() {
        val (host, booker) = openBookerTab()
        val activity = booker.requireActivity()
        // Opening the counts taps the passengers field on the current one-way form and waits for
        // AddPassengerFragment to resume in the tabs' host.
        val open = {
            app.tap(activity, R.id.one_way_fragment_et_passengers) { oneWayForm(booker) }
            idleUntil("the passenger counts") { host.childFragmentManager.fragments.any { it is AddPassengerFragment && it.isResumed } }
            host.childFragmentManager.fragments.first { it is AddPassengerFragment }.requireView()
        }
        // The back icon closes the counts, the form unchanged.
        val toolbar = open().requireViewById<ViewGroup>(R.id.add_passenger_fragment_toolbar)
        // The toolbar's only ImageButton is its back icon.
        app.tap(toolbar.all(android.widget.ImageButton::class.java).single())
        idleUntil("the form again") { host.childFragmentManager.fragments.none { it is AddPassengerFragment } }
        val counts = open()
        // Each row: its words, then its - , count and + beside them; Continue its word.
        listOf(Triple(R.id.add_passenger_fragment_tv_adult, R.id.add_passenger_fragment_tv_adult_number, "Adultos"),
            Triple(R.id.add_passenger_fragment_tv_child, R.id.add_passenger_fragment_tv_child_number, "Niños"),
            Triple(R.id.add_passenger_fragment_tv_baby, R.id.add_passenger_fragment_tv_baby_number, "Bebés")).forEach { (label, number, word) ->
            val words = counts.requireViewById<TextView>(label)
            assertEquals(word, words.text.toString())
            // Each label's grandparent must be the parent of its count, so the words and the count
            // sit in one row.
            assertTrue(words.isShown && (words.parent.parent as View) === counts.requireViewById<View>(number).parent)
        }
        assertEquals("Continuar", counts.requireViewById<TextView>(R.id.add_passenger_fragment_acb_continue).text.toString())
        val tapShown = { id: Int -> app.tap(activity, id) { counts } }
        // The assertions expect 1 adult after the minus and 1 infant after two taps on the
        // infants' plus, and one child is added, so the form's passengers field must read 3.
        tapShown(R.id.add_passenger_fragment_iv_minus_adult)
        tapShown(R.id.add_passenger_fragment_iv_more_baby)
        tapShown(R.id.add_passenger_fragment_iv_more_baby)
        tapShown(R.id.add_passenger_fragment_iv_more_child)
        assertEquals("1", counts.requireViewById<TextView>(R.id.add_passenger_fragment_tv_adult_number).text.toString())
        assertEquals("1", counts.requireViewById<TextView>(R.id.add_passenger_fragment_tv_baby_number).text.toString())
        tapShown(R.id.add_passenger_fragment_acb_continue)

        idleUntil("the passengers in the form") {
            host.childFragmentManager.fragments.any { it is BookingFragment && it.isResumed } &&
                booker.childFragmentManager.fragments.firstOrNull { it is OneWayFragment }?.view
                    ?.findViewById<TextView>(R.id.one_way_fragment_et_passengers)?.text?.toString() == "3"
        }
    }

    @Test
    fun `a new user's Book tab lists every station the data makes bookable, a tap fills the origin, and each origin's destinations offer every route flown`() {
        val (host, booker) = openBookerTab()
        // Returns a fragment of the given type resumed in the tabs' host, or null.
        val resumed = { type: Class<out Fragment> -> host.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed } }
        val field = { id: Int -> booker.childFragmentManager.fragments.firstOrNull { it is OneWayFragment }?.view?.findViewById<TextView>(id) }
        val picker = { id: Int, type: Class<out Fragment> ->
            idleUntil("the form") { resumed(BookingFragment::class.java) != null && field(id) != null }
            field(id)!!.performClick()
            idleUntil("the picker ${type.simpleName}") { resumed(type) != null }
            resumed(type)!!.requireView()
        }
        // Lays the list out at 1000 by 6000 and returns the code text views of its station rows.
        val codes = { list: RecyclerView ->
            list.measure(0, 0); list.layout(0, 0, 1000, 6000)
            list.all(TextView::class.java).filter { it.id == R.id.item_airport_tv_code }
        }
        // Every station of the catalogue, each with its CMS station open for booking (fetched by the first start's resources worker).
        val catalogue = java.net.URL(server.baseUrl() + "v1/resources/stations").readText()
            .let { StubServer.gson().fromJson(it, JsonObject::class.java) }.getAsJsonObject("data").getAsJsonArray("stations")
            .map { it.asJsonObject.get("code").asString }
        // Every route of the flight data, by origin.
        val routes = StubServer.gson().fromJson(java.io.File("stubs/server/data/flights.json").readText(), JsonObject::class.java)
            .getAsJsonArray("flights").map { it.asJsonObject }
            .groupBy({ it.get("origin").asString }, { it.get("destination").asString })

        // The flights file is read relative to the tests' working directory and grouped into each
        // origin's destinations, so each origin is checked once, however many flights it has.
        routes.forEach { (origin, destinations) ->
            val origins = picker(R.id.one_way_fragment_et_origin, OutboundFlightFragment::class.java)
                .requireViewById<RecyclerView>(R.id.outbound_flight_fragment_rv_all_airports)
            idleUntil("the stations") { (origins.adapter?.itemCount ?: 0) > 0 }
            val offered = codes(origins)
            // Both lists are sorted, so the order of the stations does not matter, but each
            // station must appear as many times as in the catalogue.
            assertEquals(catalogue.sorted(), offered.map { it.text.toString() }.sorted())
            (offered.first { it.text.toString() == origin }.parent.parent as View).performClick()
            // The tapped row is the code view's grandparent; the tap must put origin in the form's
            // origin field.
            idleUntil("$origin in the form") { resumed(BookingFragment::class.java) != null && field(R.id.one_way_fragment_et_origin)?.text?.toString() == origin }

            val destinationPicker = picker(R.id.one_way_fragment_et_destination, ReturnFlightFragment::class.java)
            val all = destinationPicker.requireViewById<RecyclerView>(R.id.return_flight_fragment_rv_destinations)
            idleUntil("$origin's destinations") { all.adapter != null }
            // A destination may sit in either the full list or the popular one, so both are joined
            // before the check.
            val flown = (codes(all) + codes(destinationPicker.requireViewById(R.id.return_flight_fragment_rv_popular_destinations))).map { it.text.toString() }
            assertTrue("$origin offers $flown", flown.containsAll(destinations))
            // Back leaves the destination picker and returns to the form for the next origin.
            booker.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    @Test
    fun `travel to Cuba asks for a reason first, then the search goes on`() {
        // The reasons are the CMS configuration's, stored by the first start's resources worker.
        val (host, booker) = openBookerTab()
        val activity = booker.requireActivity() as AppCompatActivity
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("HAV"); setDate(LocalDate.now().plusDays(2)) }
        val search = oneWayForm(booker).requireViewById<TextView>(R.id.one_way_fragment_btn_search)
        idleUntil("the form to be ready") { search.isEnabled }
        search.performClick()

        idleUntil("the Cuba modal") { host.childFragmentManager.fragments.any { it is CubaModalFragment && it.isResumed } }
        // No activity may start while the modal is up: the search waits for a reason.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        val modal = (host.childFragmentManager.fragments.first { it is CubaModalFragment } as CubaModalFragment).requireView()
        val reasons = modal.requireViewById<RecyclerView>(R.id.fragment_cuba_modal_rv_options)
        // Exactly one reason is expected in the list.
        idleUntil("the reasons") { (reasons.adapter?.itemCount ?: 0) == 1 }
        reasons.measure(0, 0); reasons.layout(0, 0, 1000, 1000)
        val continueButton = modal.requireViewById<TextView>(R.id.fragment_cuba_modal_mb_continue)
        // Continue is disabled while no reason is chosen.
        assertFalse(continueButton.isEnabled)
        // Cancel, with its word, closes the modal and the search waits.
        assertEquals("Continuar" to "Cancelar", continueButton.text.toString() to modal.requireViewById<TextView>(R.id.fragment_cuba_modal_tv_cancel).text.toString())
        app.tap(activity, R.id.fragment_cuba_modal_tv_cancel) { modal }
        idleUntil("the modal to close") { host.childFragmentManager.fragments.none { it is CubaModalFragment } }
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // The same search button is pressed again, so the modal must appear a second time.
        app.tap(search)
        // Scrolled to Buscar, the bar is collapsed: its title reads alone, the subtitle below the pinned bar that draws it.
        val bar = booker.requireView()
        assertTopToBottom(bar.requireViewById(R.id.background_collapsing_bar_t), bar.requireViewById(R.id.background_collapsing_bar_tv_title))
        idleUntil("the Cuba modal again") { host.childFragmentManager.fragments.any { it is CubaModalFragment && it.isResumed } }
        val again = (host.childFragmentManager.fragments.first { it is CubaModalFragment } as CubaModalFragment).requireView()
        val options = again.requireViewById<RecyclerView>(R.id.fragment_cuba_modal_rv_options)
        idleUntil("the reasons") { options.all(android.widget.RadioButton::class.java).isNotEmpty() }
        // The single radio button is the one reason offered.
        app.tap(options.all(android.widget.RadioButton::class.java).single())
        app.tap(activity, R.id.fragment_cuba_modal_mb_continue) { again }

        idleUntil("the modal to close") { host.childFragmentManager.fragments.none { it is CubaModalFragment } }
        // With a reason given, search now starts SearchActivity instead of showing the modal.
        app.tap(search)
        idleUntil("the results to open") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a malformed promo code on the one-way form shows its error and keeps Search off`() {
        val (activity, form) = openForm(1, OneWayFragment::class.java)
        with(shared(activity).oneWayData) { setOrigin("MEX"); setDestination("CUN"); setDate(LocalDate.now().plusDays(2)) }
        val view = form.requireView()
        val search = view.requireViewById<TextView>(R.id.one_way_fragment_btn_search)
        // Waiting for the copy Buscar as well means the form's texts are loaded before the hint
        // and error are read.
        idleUntil("the form and its texts") { search.isEnabled && search.text.toString() == "Buscar" }
        view.requireViewById<View>(R.id.one_way_fragment_btn_outline_add_promo_code).performClick()
        // ab# is malformed, and the field must answer with the format error.
        view.requireViewById<TextView>(R.id.one_way_fragment_et_promo_code).text = "ab#"
        shadowOf(Looper.getMainLooper()).idle()
        val field = view.requireViewById<com.google.android.material.textfield.TextInputLayout>(R.id.one_way_fragment_til_promo_code)
        assertEquals("Código promocional", field.hint?.toString())
        assertEquals("El formato no es válido.", field.error?.toString())
        assertFalse(search.isEnabled)
    }

    @Test
    fun `the one-way date picker marks the route's flight days with their low fares and gives the form the day tapped`() {
        val (host, booker) = openBookerTab()
        val activity = booker.requireActivity() as AppCompatActivity
        // MEX-MTY flies on Tuesdays, Thursdays and Saturdays only: the swap button, showing its icon, turns MTY-MEX into it.
        with(shared(activity).oneWayData) { setOrigin("MTY"); setDestination("MEX") }
        // The stations are set reversed, so that tapping the swap button turns them into MEX-MTY.
        shadowOf(Looper.getMainLooper()).idle()
        val swap = oneWayForm(booker).requireViewById<android.widget.ImageView>(R.id.one_way_fragment_fab_change_stations)
        // A non-null drawable shows that the swap button has its icon.
        assertTrue(swap.drawable != null)
        app.tap(swap)
        val field = { id: Int -> oneWayForm(booker).requireViewById<TextView>(id).text.toString() }
        assertEquals("MEX" to "MTY", field(R.id.one_way_fragment_et_origin) to field(R.id.one_way_fragment_et_destination))
        val picker = datePicker(host, { oneWayForm(booker) }, R.id.one_way_fragment_et_dates, SelectDateFragment::class.java)
        // nextOrSame from two days ahead gives the first Tuesday at least two days away, and the
        // Wednesday after it must have no flights.
        val tuesday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY))
        val wednesday = tuesday.plusDays(1)
        // The calendar asks for the form's stations, and marks the days that fly (with a low-fare bar) apart from those that don't.
        idleUntil("the marked days") {
            dayCell(picker, tuesday).isEnabled && !dayCell(picker, wednesday).isEnabled &&
                dayCell(picker, tuesday).requireViewById<View>(R.id.item_calendar_day_indicator).visibility == View.VISIBLE
        }
        val schedule = server.requests().last { it.path().endsWith("v1/availability/schedule") }
        // The schedule request must carry the form's stations as the query parameters Origin.Code
        // and Destination.Code.
        assertEquals(listOf("MEX"), schedule.queryAll("Origin.Code"))
        assertEquals(listOf("MTY"), schedule.queryAll("Destination.Code"))
        assertEquals(View.INVISIBLE, dayCell(picker, wednesday).requireViewById<View>(R.id.item_calendar_day_indicator).visibility)
        // The low-fares request's first route must start at MEX.
        val lowFares = server.requests().last { it.path().endsWith("v1/availability/lowfares") }.jsonObject().getAsJsonArray("routes")[0].asJsonObject
        assertEquals("MEX", lowFares.getAsJsonObject("origin").get("code").asString)

        tapDay(picker, tuesday)
        // single() requires exactly one MaterialButton in the picker, the continue button.
        val continueButton = picker.all(com.google.android.material.button.MaterialButton::class.java).single()
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        idleUntil("the date in the form") {
            host.childFragmentManager.fragments.none { it is SelectDateFragment } &&
                oneWayForm(booker).findViewById<TextView>(R.id.one_way_fragment_et_dates)?.text?.toString() == inWords(tuesday)
        }
    }

    /** The date picker [type] the form's date field [field] opens: closed by its toolbar's back icon, then opened again. */
    private fun datePicker(host: NavHostFragment, form: () -> View, field: Int, type: Class<out Fragment>): View {
        // Waits until the form's date field is shown, taps it, then waits for the picker fragment
        // to resume; runCatching covers a form whose view is not yet created.
        val open = {
            app.tap(app.waitFor("the form's date field") { runCatching { form().findViewById<View>(field) }.getOrNull()?.takeIf { it.isShown } })
            idleUntil("the date picker") { host.childFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            host.childFragmentManager.fragments.first { type.isInstance(it) }.requireView()
        }
        // The picker is first closed through its toolbar's only ImageButton, and the form must be
        // back before the picker opens again.
        app.tap(open().all(androidx.appcompat.widget.Toolbar::class.java).single().all(android.widget.ImageButton::class.java).single())
        idleUntil("the form again") { host.childFragmentManager.fragments.none { type.isInstance(it) } }
        return open()
    }

    /** A day's cell of the date picker's calendar (the month of today or the next one), laid out. */
    private fun dayCell(picker: View, day: LocalDate): View {
        // Adapter position 0 is today's month and position 1 the next month, so a day in any later
        // month is not found.
        val calendar = picker.all(CalendarView::class.java).single()
        val monthIndex = if (day.month == LocalDate.now().month) 0 else 1
        idleUntil("the month's days") {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            calendar.layout(0, 0, 1000, 6000)
            (calendar.findViewHolderForAdapterPosition(monthIndex)?.itemView?.all(TextView::class.java)?.size ?: 0) > 7
        }
        // Returns the parent of the first day-number text equal to day's day of month.
        return calendar.findViewHolderForAdapterPosition(monthIndex)!!.itemView.all(TextView::class.java)
            .first { it.id == R.id.item_calendar_day_textView && it.text.toString() == day.dayOfMonth.toString() }.parent as View
    }

    /** A day as the booker's date fields read it in Spanish: "22 Dic". */
    private fun inWords(day: LocalDate) =
        day.format(DateTimeFormatter.ofPattern("dd MMM", Locale("es"))).let { it.take(3) + it.drop(3).replaceFirstChar(Char::uppercase) }

    /** Taps a day of the date picker's calendar. */
    private fun tapDay(picker: View, day: LocalDate) {
        dayCell(picker, day).performClick()
        // Idling lets the tap's selection reach the picker before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the round-trip date picker gives the form the outbound and return days tapped`() {
        val (host, booker) = openBookerTab(0)
        val activity = booker.requireActivity() as AppCompatActivity
        with(shared(activity).roundTripData) { setOrigin("MEX"); setDestination("CUN") }
        shadowOf(Looper.getMainLooper()).idle()
        val form = { booker.childFragmentManager.fragments.first { it is RoundTripFragment }.requireView() }
        val picker = datePicker(host, form, R.id.round_trip_fragment_et_dates, SelectDateRoundTripFragment::class.java)
        // Outbound two days ahead, return three days later. If both fall in one month, say on the
        // 5th and the 8th, the field reads 05 / 08 followed by the month; otherwise both days are
        // written in full.
        val from = LocalDate.now().plusDays(2)
        val to = from.plusDays(3)
        // The outbound day alone when both days are in one month.
        val shownFrom = if (YearMonth.from(from) == YearMonth.from(to)) "%02d".format(from.dayOfMonth) else inWords(from)
        val continueButton = picker.all(com.google.android.material.button.MaterialButton::class.java).single()
        // Both days are tapped again on every pass until continue is enabled, since the days may
        // not be selectable before the schedule arrives.
        idleUntil("the schedule") { tapDay(picker, from); tapDay(picker, to); continueButton.isEnabled }
        continueButton.performClick()

        idleUntil("the dates in the form") {
            host.childFragmentManager.fragments.none { it is SelectDateRoundTripFragment } &&
                booker.childFragmentManager.fragments.first { it is RoundTripFragment }.view
                    ?.findViewById<TextView>(R.id.round_trip_fragment_et_dates)?.text?.toString() == "$shownFrom / ${inWords(to)}"
        }
    }

    @Test
    fun `after two searches, home's last search reopens its own form prefilled and searches again`() {
        val (dashboard, roundTrip) = openForm(0, RoundTripFragment::class.java)
        val from = LocalDate.now().plusDays(3)
        with(shared(dashboard).roundTripData) { setOrigin("MEX"); setDestination("CUN"); setDates(from to from.plusDays(4)) }
        // Each search's results are finished at once, leaving the dashboard in front for the next
        // step.
        searchAndOpenResults(dashboard, roundTrip, R.id.round_trip_fragment_btn_search).finish()
        val booker = tabs(dashboard).childFragmentManager.fragments.first { it is BookingFragment } as BookingFragment
        val oneWay = formTab(booker, 1, OneWayFragment::class.java)
        // MEX-MTY flies on Tuesdays, for two adults.
        val tuesday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY))
        // This one-way search for two adults comes last, so it is the one home must show.
        with(shared(dashboard).oneWayData) { setOrigin("MEX"); setDestination("MTY"); setDate(tuesday); setPassengers(Triple(2, 0, 0)) }
        searchAndOpenResults(dashboard, oneWay, R.id.one_way_fragment_btn_search).finish()

        // Home shows the last search; a tap opens the booker on its one-way form, filled from it.
        val host = tabs(dashboard)
        val card = { dashboard.findViewById<View>(com.pellavan.app.R.id.fragment_home_recent_search) }
        // Home is selected repeatedly until its recent-search card is shown.
        selectTab(dashboard, com.pellavan.app.R.id.navigation_graph_home) { card()?.isShown == true }
        assertEquals("MEX - MTY", card()!!.requireViewById<TextView>(com.pellavan.app.R.id.item_recent_search_tv_destination_trip).text.toString())
        card()!!.performClick()
        idleUntil("the booker") { host.childFragmentManager.fragments.any { it is BookingFragment && it.isResumed } }
        val reopened = host.childFragmentManager.fragments.first { it is BookingFragment } as BookingFragment
        val pager = reopened.requireView().requireViewById<ViewPager2>(R.id.fragment_booking_vp_container)
        // The pager's current item 1 is the one-way form, and its date field must read the Tuesday
        // as inWords writes it.
        idleUntil("the one-way form filled") {
            pager.currentItem == 1 && oneWayForm(reopened).findViewById<TextView>(R.id.one_way_fragment_et_dates)?.text?.toString() == inWords(tuesday)
        }
        val form = reopened.childFragmentManager.fragments.first { it is OneWayFragment }
        val text = { id: Int -> form.requireView().requireViewById<TextView>(id).text.toString() }
        assertEquals(listOf("MEX", "MTY", "2"), listOf(text(R.id.one_way_fragment_et_origin), text(R.id.one_way_fragment_et_destination), text(R.id.one_way_fragment_et_passengers)))

        // Clearing the recorded requests means the search request found below belongs to this
        // search, not to one of the earlier two.
        server.clearRequests()
        val results = searchAndOpenResults(dashboard, form, R.id.one_way_fragment_btn_search)
        val searched = server.requests().last { it.path().endsWith("v1/availability/search") }.jsonObject()
        assertEquals(serverLowestFares("MEX", "MTY", tuesday), shownFares(results))
        // The ADT passenger entry must carry the count of 2 that the saved search held.
        assertEquals(2, searched.getAsJsonArray("passengers").single { it.asJsonObject.get("code").asString == "ADT" }.asJsonObject.get("count").asInt)
    }

    @Test
    fun `after the currency is changed in More, each search still shows its journeys`() {
        val dashboard = startAsNewUser()
        val host = tabs(dashboard)
        // More → configuration → currency: USD, then COP.
        selectTab(dashboard, com.pellavan.app.R.id.navigation_graph_more) { dashboard.findViewById<View>(com.pellavan.app.R.id.fragment_more_ll_configuration)?.isShown == true }
        dashboard.requireViewById<View>(com.pellavan.app.R.id.fragment_more_ll_configuration).performClick()
        idleUntil("the configuration") { dashboard.findViewById<View>(com.pellavan.app.R.id.fragment_configuration_cl_currency)?.isShown == true }
        dashboard.requireViewById<View>(com.pellavan.app.R.id.fragment_configuration_cl_currency).performClick()
        val currencies = { dashboard.findViewById<RecyclerView>(com.pellavan.app.R.id.fragment_currency_rv) }
        idleUntil("the currencies") { (currencies()?.childCount ?: 0) > 0 }
        // USD and then COP are tapped; the last pick, COP, must be the currency stored in
        // preferences.
        listOf("USD", "COP").forEach { code ->
            val row = (currencies()!!.adapter as CurrencyAdapter).currentList.indexOfFirst { it.code == code }
            currencies()!!.getChildAt(row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("COP", GlobalContext.get().get<SharedPreferencesManager>().currency)

        selectTab(dashboard, com.pellavan.app.R.id.navigation_graph_booking) { host.childFragmentManager.fragments.any { it is BookingFragment && it.isResumed } }
        val booker = host.childFragmentManager.fragments.first { it is BookingFragment } as BookingFragment
        val form = formTab(booker, 1, OneWayFragment::class.java)
        // MEX-MTY flies on Tuesdays and Thursdays: both searches show their journeys.
        val tuesday = LocalDate.now().plusDays(2).with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY))
        // The Tuesday and the Thursday of the same week, each searched from the same form.
        listOf(tuesday, tuesday.plusDays(2)).forEach { day ->
            with(shared(dashboard).oneWayData) { setOrigin("MEX"); setDestination("MTY"); setDate(day) }
            val results = searchAndOpenResults(dashboard, form, R.id.one_way_fragment_btn_search)
            val searched = server.requests().last { it.path().endsWith("v1/availability/search") }.jsonObject()
            assertEquals(serverLowestFares("MEX", "MTY", day), shownFares(results))
            // Each search must carry the chosen currency, COP.
            assertEquals("COP", searched.get("currencyCode").asString)
            // take(10) keeps only the yyyy-MM-dd part of the date that was sent.
            assertEquals(day.toString(), searched.getAsJsonArray("routes")[0].asJsonObject.get("date").asString.take(10))
            // Finishing the results leaves the dashboard in front for the next day's search.
            results.finish()
        }
    }
}
