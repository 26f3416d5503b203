/*
 * Drives the app under Robolectric from a fresh install to the dashboard, the sign-in screen and
 * the app's own links. Each test starts a StubServer with the routes from StartApp.allRoutes(),
 * points the app at it through a system property, and installs a synchronous test WorkManager.
 * launch builds the manifest's launcher activity, startedBy waits until an activity has started
 * the next one, and toChooseMode and guestToDashboard build each next activity from that intent in
 * turn. idleUntil is the shared wait loop, and tearDown resets the time zone, database, Koin and
 * server so no state carries into the next test.
 */
package com.pellavan.app.onboarding

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.FromLauncher
import com.pellavan.app.StartApp
import com.pellavan.app.booking.presentation.BookingSharedViewModel
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.WorkersType
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity
import com.pellavan.app.search.presentation.SearchActivity
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.stubs.server.StubServer
import com.valteto.app.workers.tripsWorker.TripsWorker
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import com.pellavan.app.booking.R as BookingR
import com.pellavan.app.dashboard.R as DashboardR
import com.pellavan.app.myTrips.R as MyTripsR
import com.pellavan.app.search.R as SearchR

/**
 * The first start from the launcher: the splash, onboarding by taps (language, currency, pages,
 * configuration) to the choose-mode step, and where each of its choices leads.
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartHomeTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server and its request
     * log holds only that test's calls.
     */
    private lateinit var server: StubServer

    /** A fresh install's empty database: the process-wide instance holds earlier tests' rows (recent searches, stations). */
    private fun clearDatabase() = runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }

    @Before
    fun setUp() {
        // Emptied before the test as well as after, so the test never depends on rows an earlier
        // test in the same process left behind.
        clearDatabase()
        // The spread operator passes the returned route array as the varargs of start.
        server = StubServer.start(*StartApp.allRoutes())
        // Set only after start, because the base URL includes the port the server bound.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // What WorkManager's start-up provider does on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            RuntimeEnvironment.getApplication(),
            Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        // Restores the zone captured when this instance was built, before that test's dashboard
        // changed it.
        java.util.TimeZone.setDefault(deviceZone)
        // Must run before stopKoin, because clearDatabase resolves AppDatabase through the Koin
        // global context.
        clearDatabase()
        // Koin's context is process-wide, so stopping it lets the next test's application start a
        // new one.
        stopKoin()
        server.stop()
        // Cleared so a later test that does not set it cannot reach this stopped server's URL.
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Blocks on the future and returns the WorkInfos of that unique work name, which is an empty
     * list if nothing was ever enqueued under it.
     */
    private fun work(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    /** Idles the main looper until [done]; the device is online, so queued work's network constraint is met. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time, 20 seconds from the first check.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            // check throws IllegalStateException with this message, which fails the test and names
            // what never happened.
            check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
            // Every ENQUEUED request is marked as having its constraints met, so the test driver
            // lets it run on the synchronous executor.
            WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
                .forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
            // Advances the main looper's clock by 100 ms and runs everything due by then,
            // including posted delays and timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep gives background threads, such as network calls and IO coroutines,
            // time to post their results to the main looper.
            Thread.sleep(20)
        }
    }

    /**
     * The result is the intent the given activity started, which tells the caller which screen
     * comes next.
     */
    private fun startedBy(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is captured inside
        // the condition, where it is first seen.
        idleUntil("the screen after ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        // The loop only ends once next is set, so the non-null assertion cannot fail here.
        return next!!
    }

    /** The manifest's launcher activity, as the home screen starts it. */
    private fun launch(): Activity {
        // Resolves the package's MAIN and LAUNCHER entry, and fails at once if the manifest
        // declares none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is taken from the intent by reflection, so the test follows whatever the
        // manifest names. setup() runs create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** A fresh install from the launcher, tapped through onboarding (in Spanish or English) to the choose-mode step. */
    private fun toChooseMode(spanish: Boolean = false): OnBoardingActivity {
        // On a fresh install the launcher activity must hand off to onboarding, and the next line
        // checks this.
        val next = startedBy(launch())
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        // Choosing a language the activity has not taken recreates it: the steps are on the controller's current one.
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup()
        val onboarding = { controller.get() }
        // A step counts as reached only when the current destination has this id, the primary
        // fragment has that destination's class, and it is resumed, so taps land on the new step's
        // views and not on the outgoing one's.
        val at = { destination: Int ->
            idleUntil("onboarding step ${onboarding().resources.getResourceEntryName(destination)}") {
                // The host is looked up on each pass because recreating the activity replaces it.
                val host = onboarding().supportFragmentManager.findFragmentById(R.id.on_boarding_nav_host) as NavHostFragment
                val shown = host.childFragmentManager.primaryNavigationFragment
                val step = host.navController.currentDestination as? FragmentNavigator.Destination
                step?.id == destination && shown?.javaClass?.name == step.className && shown.isResumed
            }
        }
        // requireViewById throws if the current step does not show that view, which fails the test
        // at the wrong step.
        val tap = { id: Int -> onboarding().requireViewById<View>(id).performClick() }

        at(R.id.chooseLanguageFragment)
        tap(if (spanish) R.id.fragment_choose_language_i_spanish else R.id.fragment_choose_language_i_english)
        tap(R.id.fragment_choose_language_mb_continue)
        at(R.id.chooseCurrencyFragment)
        // Continue is tapped only after the list has items. A missing list or a missing adapter
        // counts as zero and keeps waiting.
        idleUntil("the currencies") { (onboarding().findViewById<RecyclerView>(R.id.fragment_choose_currency_rv_currencies)?.adapter?.itemCount ?: 0) > 0 }
        tap(R.id.fragment_choose_currency_mb_continue)
        at(R.id.onboardingFragment)
        // Three pages with one continue each. After the third, the flow reaches the configuration
        // step.
        repeat(3) { n ->
            // Each page's title and description read whole: as tall as their lines, within the page.
            val pages = onboarding().requireViewById<ViewPager2>(R.id.viewpager_on_boarding).getChildAt(0) as RecyclerView
            // A page counts as settled when its item view's left edge is 0, that is, when it has
            // scrolled fully into place.
            idleUntil("page ${n + 1}") { pages.findViewHolderForAdapterPosition(n)?.itemView?.left == 0 }
            val page = pages.findViewHolderForAdapterPosition(n)!!.itemView
            listOf(R.id.tv_pager_title, R.id.tv_pager_subtitle).map { page.requireViewById<TextView>(it) }.forEach {
                // it.layout is the TextView's laid-out text. The check passes when the view is at
                // least as tall as that text and its bottom does not pass the page's bottom.
                assertTrue("\"${it.text}\" ${it.height} px of ${it.layout.height}, bottom ${it.bottom} of ${page.height}", it.height >= it.layout.height && it.bottom <= page.height)
            }
            // Idling here processes the page change before the next pass looks up position n + 1.
            tap(R.id.onboarding_fragment_mb_continue); shadowOf(Looper.getMainLooper()).idle()
        }
        at(R.id.configurationOnBoardingFragment)
        // Skipping configuration goes straight to the choose-mode step.
        tap(R.id.configuration_on_boarding_fragment_mb_skip)
        at(R.id.chooseAuthenticationModeFragment)
        // The later steps show in the language chosen on the first.
        assertEquals(if (spanish) "Continuar como invitado" else "Continue as guest",
            onboarding().requireViewById<TextView>(R.id.choose_authentication_mode_fragment_tv_sign_in_anonymously).text.toString())
        // The title and the guest link read light on the page's dark art.
        assertTrue(listOf(R.id.tv_choose_auth_title, R.id.choose_authentication_mode_fragment_tv_sign_in_anonymously)
            .all { onboarding().requireViewById<TextView>(it).currentTextColor == android.graphics.Color.WHITE })
        // Returns the controller's current instance, which may not be the one first built if a
        // language choice recreated it.
        return onboarding()
    }

    /** The first start as a guest, to the dashboard it opens. */
    private fun guestToDashboard(spanish: Boolean = false): DashboardActivity {
        // Tapping the guest link must start the dashboard, as the next lines check.
        val onboarding = toChooseMode(spanish)
        onboarding.requireViewById<View>(R.id.choose_authentication_mode_fragment_tv_sign_in_anonymously).performClick()
        val next = startedBy(onboarding)
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        // The dashboard is built from the intent onboarding started, so it gets the same extras.
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    /**
     * Resolved on each call, because each test starts a new Koin context.
     */
    private fun prefs() = GlobalContext.get().get<SharedPreferencesManager>()

    @Test
    fun `a guest's first start ends on the dashboard home, and a returning guest's start syncs no account trips`() {
        // Runs the whole first start in English.
        val dashboard = guestToDashboard()
        assertTrue(prefs().onBoardingFinish)
        // The catalogue download the choose-mode step followed was queued by onboarding itself, in the chosen language.
        assertEquals(WorkInfo.State.SUCCEEDED, work(WorkersType.RESOURCES_WORKER.name).single().state)
        // The English choice is stored as this language tag.
        assertEquals("en-US", prefs().language)
        val tabs = dashboard.supportFragmentManager.findFragmentById(DashboardR.id.dashboard_navigationHost) as NavHostFragment
        // The greeting text arrives asynchronously, so the test waits for it before reading the
        // home destination.
        idleUntil("the home tab's greeting") { dashboard.findViewById<TextView>(com.pellavan.app.home.R.id.fragment_home_tv_name)?.text?.isNotEmpty() == true }
        assertEquals(DashboardR.id.homeFragment, tabs.navController.currentDestination?.id)
        // With no signed-in account, the greeting shows this word in place of a name.
        assertEquals("traveller", dashboard.requireViewById<TextView>(com.pellavan.app.home.R.id.fragment_home_tv_name).text.toString())
        // The greeting reads light on the header's dark art.
        assertTrue(listOf(com.pellavan.app.home.R.id.fragment_home_tv_label_hello, com.pellavan.app.home.R.id.fragment_home_tv_name)
            .all { dashboard.requireViewById<TextView>(it).currentTextColor == android.graphics.Color.WHITE })

        // The guest holds the anonymous account's token but is not signed in.
        assertTrue(prefs().token.isNotEmpty())
        // Having a token but not being logged in is the state the second launch below must handle.
        assertFalse(prefs().loggedIn)
        // With onboarding finished, a second launch goes straight to the dashboard and not to
        // onboarding.
        val next = startedBy(launch())
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        // The test waits for any finished state, and the next line then requires exactly one run
        // that SUCCEEDED.
        idleUntil("the trips worker") { work(TripsWorker.NAME).any { it.state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, work(TripsWorker.NAME).single().state)
        // The worker succeeds without the server ever receiving a request for the account trips
        // path.
        assertFalse(server.requests().any { it.path().endsWith("v1/account/trips") })
    }

    @Test
    fun `a guest's passenger form is built without an account and can be saved`() {
        // Reaches the dashboard as a guest, with no account signed in.
        val dashboard = guestToDashboard()
        // Home, as the user sees it first, has loaded its texts.
        idleUntil("the home tab's greeting") { dashboard.findViewById<TextView>(com.pellavan.app.home.R.id.fragment_home_tv_name)?.text?.isNotEmpty() == true }
        // The user lets the app see the location, which is switched off (as in BookingSearchTest).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The permission is granted while location is turned off, so the booking screen has no
        // position to use.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        // The Book tab is selected again on every pass until the booking pager has an adapter,
        // because one early selection may not stick.
        idleUntil("the booker's tabs") {
            // The Book tab, tapped again while the dashboard is still setting itself up.
            dashboard.binding.bottomNavigationView.selectedItemId = DashboardR.id.navigation_graph_booking
            dashboard.findViewById<ViewPager2>(BookingR.id.fragment_booking_vp_container)?.adapter != null
        }
        // Switches to pager page 1 without a smooth scroll. The next wait checks that this page is
        // the one-way form.
        dashboard.requireViewById<ViewPager2>(BookingR.id.fragment_booking_vp_container).setCurrentItem(1, false)
        idleUntil("the one-way form") { dashboard.findViewById<View>(BookingR.id.one_way_fragment_btn_search) != null }
        // The origin, destination and date are set on the shared view model that the form reads,
        // not typed into the form. The date is two days ahead, so it is always in the future.
        with(ViewModelProvider(dashboard)[BookingSharedViewModel::class.java].oneWayData) {
            setOrigin("MEX"); setDestination("CUN"); setDate(LocalDate.now().plusDays(2))
        }
        val search = dashboard.requireViewById<View>(BookingR.id.one_way_fragment_btn_search)
        // Search stays disabled until the form's data is valid, so the test waits for it before
        // clicking.
        idleUntil("the search to be possible") { search.isEnabled }
        search.performClick()
        val intent = startedBy(dashboard)
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        // The results screen is built from the intent the dashboard started, so it gets the
        // search's extras.
        val results = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // A lambda, so each call looks the view up again as the results load.
        val select = { results.findViewById<View>(SearchR.id.flight_results_journey_cl_area_select_flight) }
        idleUntil("the flight results") { select() != null }
        select()!!.performClick()
        idleUntil("the flight summary") { results.findViewById<TextView>(SearchR.id.flight_summary_booking_tv_total)?.text?.isNotEmpty() == true }
        results.requireViewById<View>(SearchR.id.flight_summary_booking_btn_continue).performClick()
        val list = { results.findViewById<RecyclerView>(SearchR.id.fragment_passengers_rv_passengers) }
        idleUntil("the passengers step") { (list()?.adapter?.itemCount ?: 0) > 0 }
        // The fixed measure and 1080×4000 layout make the RecyclerView lay out its rows, so the
        // view holder at position 0 exists.
        list()!!.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // Counts only requests whose path ends in the account path itself, which is the call a
        // guest's form must not make.
        val accountAsked = { server.requests().count { it.path().endsWith("v1/account") } }
        // The baseline is taken before the form opens, so only requests made while it loads are
        // compared.
        val askedBefore = accountAsked()
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(SearchR.id.item_passenger_status_cv_passenger_info).performClick()
        val host = results.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The form is open when the results screen's single nav host shows AddPassengerFragment as
        // its primary fragment.
        idleUntil("the passenger form") { host.childFragmentManager.primaryNavigationFragment is AddPassengerFragment }
        // The form is wired once the passenger rules and countries are in; a guest's account is never asked for.
        idleUntil("the form's fields") { results.findViewById<AutoCompleteTextView>(SearchR.id.add_passenger_basic_details_actv_gender)?.adapter != null }
        // Equal counts mean that loading the form made no account request.
        assertEquals(askedBefore, accountAsked())

        // Each entry is followed by an idle, so the field's text watchers and the form's
        // validation run before the next field.
        val type = { id: Int, text: String -> results.requireViewById<EditText>(id).setText(text); shadowOf(Looper.getMainLooper()).idle() }
        type(SearchR.id.add_passenger_basic_details_tiet_first_name, "Ana")
        type(SearchR.id.add_passenger_basic_details_tiet_last_name, "Garza")
        // The birthday is entered as month/day/year.
        type(SearchR.id.add_passenger_basic_details_tiet_birthday, "04/15/1988")
        // Calls the gender dropdown's item-click listener directly with position 0 and no parent,
        // as a pick of the first entry would.
        results.requireViewById<AutoCompleteTextView>(SearchR.id.add_passenger_basic_details_actv_gender).let { it.onItemClickListener.onItemClick(null, it, 0, 0) }
        // The nationality text is taken from mexicoInAppLanguage, so it matches the app's list in
        // the current language.
        type(SearchR.id.add_passenger_basic_details_actv_nationality, com.pellavan.app.mexicoInAppLanguage())
        val save = results.requireViewById<View>(SearchR.id.fragment_add_passenger_btn)
        idleUntil("Save to be enabled") { save.isEnabled }
        save.performClick()
        // Saving pops the form, so the primary fragment stops being AddPassengerFragment.
        idleUntil("the passengers list again") { host.childFragmentManager.primaryNavigationFragment !is AddPassengerFragment }
    }

    @Test
    fun `log in or create an account opens the sign-in screen, where a wrong password shows its message`() {
        // Stops at the choose-mode step, this time to take the sign-in button.
        val onboarding = toChooseMode()
        onboarding.requireViewById<View>(R.id.choose_authentication_mode_fragment_btn_login_or_register).performClick()

        val next = startedBy(onboarding)
        assertEquals(AuthenticationInitActivity::class.java.name, next.component?.className)
        // Onboarding counts as finished as soon as this choice is made, before any sign-in.
        assertTrue(prefs().onBoardingFinish)

        // The e-mail form, with an account's e-mail and a wrong password (as in SignInTest).
        val auth = Robolectric.buildActivity(AuthenticationInitActivity::class.java, next).setup().get()
        // Its title and line read light on its dark art.
        assertTrue(listOf(R.id.tv_auth_title, R.id.tv_auth_subtitle).all { auth.requireViewById<TextView>(it).currentTextColor == android.graphics.Color.WHITE })
        // Each edit below is followed by an idle, so the form's watchers run in order.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // Opens the e-mail sign-in form.
        auth.requireViewById<View>(R.id.mb_auth_with_email).performClick(); idle()
        // The login button gets its listener only once the form is wired, so that is the condition
        // the test waits for.
        idleUntil("the e-mail form's texts") { auth.findViewById<View>(R.id.fragment_auth_btn_login)?.hasOnClickListeners() == true }
        auth.requireViewById<EditText>(R.id.fragment_auth_et_email).setText("ana.lopez@mail.example"); idle()
        auth.requireViewById<EditText>(R.id.fragment_auth_et_password).setText("Wrong#2024"); idle()
        auth.requireViewById<View>(R.id.fragment_auth_btn_login).performClick()
        // Looks in the decor view, because the snackbar is attached above the content, and uses
        // Material's own id for its text.
        val snackbar = { auth.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        idleUntil("the refusal's snackbar") { snackbar() != null }
        // The API's code is looked up among the CMS messages the first start stored.
        assertEquals("The e-mail or the password is wrong.", snackbar()!!.text.toString())
        // A refused password leaves the user signed out.
        assertFalse(prefs().loggedIn)
    }

    @Test
    fun `after a first start in Spanish, the app's own links from another app open the dashboard on their tab`() {
        // Onboarding is done in Spanish before the links are opened.
        guestToDashboard(spanish = true)
        // Each link maps to the bottom-navigation graph id its tab should show.
        val links = mapOf(
            "app://com.pellavan.app/booking" to DashboardR.id.navigation_graph_booking,
            "app://com.pellavan.app/openTrip?pnr=ABC123&lastName=Garza" to DashboardR.id.navigation_graph_my_trips,
            "app://com.pellavan.app/flightStatus?flightNumber=1234" to DashboardR.id.navigation_graph_flight_status,
        )
        links.forEach { (link, tab) ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            // Resolution goes through the package manager, so the manifest's intent filters decide
            // which activity handles each link.
            val resolved = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            assertEquals(link, DashboardActivity::class.java.name, resolved?.name)
            // The activity must be exported, or other apps could not start it.
            assertTrue(link, resolved!!.exported)
            // The intent is made explicit for the resolved activity, so the built dashboard
            // receives the same data URI.
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent.setClassName(resolved.packageName, resolved.name)).setup().get()
            val host = dashboard.supportFragmentManager.findFragmentById(DashboardR.id.dashboard_navigationHost) as NavHostFragment
            idleUntil("the tab of $link") {
                // Both the selected bottom item and the parent graph of the current destination
                // must match before the tab counts as shown.
                dashboard.binding.bottomNavigationView.selectedItemId == tab && host.navController.currentDestination?.parent?.id == tab
            }
            assertEquals(link, tab, host.navController.currentDestination?.parent?.id)
            // The link's query reaches the tab's screen as its arguments.
            val arguments = host.navController.getBackStackEntry(tab).arguments
            // Each query parameter must come through as an argument string of that tab's
            // back-stack entry. The booking link has no query, so nothing is compared for it.
            Uri.parse(link).queryParameterNames.forEach { name -> assertEquals(link, Uri.parse(link).getQueryParameter(name), arguments?.getString(name)) }
        }
    }

    @Test
    fun `from the launcher, with a trip saved, a trip link with a wrong last name and an action shows its message and the saved trip's card, and opens nothing`() {
        // FromLauncher runs its steps against this test's server.
        val launcher = FromLauncher(server)
        // Books a journey three days ahead with one passenger, and the returned PNR is used for
        // the link and the saved trip.
        val pnr = launcher.book(launcher.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusDays(3)), listOf("Ana" to "Garza"))
        // Saves the trip under the booked last name, after a Spanish first start.
        launcher.addTrip(launcher.dashboard(spanish = true), pnr, "Garza")

        // The link carries the right PNR, a different last name and an action parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://com.pellavan.app/openTrip?pnr=$pnr&lastName=Perez&action=TUA")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The class comes from resolving the link, so the manifest's filter decides which activity
        // is built.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            link.setClassName(app.packageName, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)).setup().get()
        // The message is the Spanish one, matching the language chosen at first start.
        launcher.snackbar(dashboard, "No encontramos esta reservación. Revisa la clave y el apellido.")
        // waitFor returns the first row of the next-trips list once it exists.
        val card = launcher.waitFor("the saved trip's card", dashboard) { dashboard.findViewById<RecyclerView>(MyTripsR.id.next_trips_fragment_rv_trips)?.getChildAt(0) }
        assertEquals(pnr, card.findViewById<TextView>(MyTripsR.id.item_next_trip_tv_pnr)!!.text.toString())
        // The failed link's action is dropped, not run on the saved trip.
        repeat(10) { launcher.idle() }
        // Null means no activity was started at all.
        assertNull(shadowOf(dashboard).nextStartedActivity)
    }

    @Test
    fun `from the launcher, a trip link with a wrong last name and an action shows its message and opens nothing, and the form's later add of that trip opens its details`() {
        val launcher = FromLauncher(server)
        val pnr = launcher.book(launcher.journey("MEX", "MX", "CUN", "MX", LocalDateTime.now().plusDays(3)), listOf("Ana" to "Garza"))
        // No trip is saved this time, so the link is handled with none in the app.
        launcher.dashboard(spanish = true)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://com.pellavan.app/openTrip?pnr=$pnr&lastName=Perez&action=TUA")).addCategory(Intent.CATEGORY_BROWSABLE)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java,
            link.setClassName(app.packageName, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)).setup().get()
        launcher.snackbar(dashboard, "No encontramos esta reservación. Revisa la clave y el apellido.")
        // The failed link's action is dropped: nothing opens, and the form's add of that trip opens its details.
        repeat(10) { launcher.idle() }
        assertNull(shadowOf(dashboard).nextStartedActivity)
        // addTrip returns something holding an intent, and its component shows that the later add
        // opens the trip's details.
        assertEquals(TripDetailsActivity::class.java.name, launcher.addTrip(dashboard, pnr, "Garza").intent.component?.className)
    }
}
