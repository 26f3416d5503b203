/*
 * Starts DashboardActivity under Robolectric against a stub server and checks where it lands. The
 * tests cover the tab and nav destination a deep link picks, the account-created modal, the switch
 * to UTC with flight auto-following for a signed-in user, and the sign-out of an account made
 * during a booking. setUp starts the server with StartApp.allRoutes() and publishes its URL.
 * tearDown restores the time zone, resets the link mode, clears the database, stops Koin, then the
 * server, and drops the property. The dashboard works on other threads, so tests idle the paused
 * main looper and sleep in real time until a condition holds or a deadline passes.
 */
package com.pellavan.app.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.dashboard.presentation.utils.NavigationFromLink
import com.pellavan.app.database.AppDatabase
import com.pellavan.stubs.server.StubServer
import com.pellavan.app.StartApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pellavan.app.featurePool.components.modal.CustomModalFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A deep link's path picks the dashboard tab it opens on. */
@RunWith(RobolectricTestRunner::class)
class DashboardTabsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The spread operator passes the route array as the vararg list, so every test here sees
        // the same routes.
        server = StubServer.start(*StartApp.allRoutes())
        // Published before any activity is built. tearDown clears it only after the server has
        // stopped.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // A returning user's language, as the first start stored it.
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
    }

    /** The dashboard forces the process's time zone to UTC; later tests get the device's back. */
    private val deviceZone = java.util.TimeZone.getDefault()

    @After
    fun tearDown() {
        // deviceZone is captured when JUnit constructs this instance, before the test body changes
        // the default, so this puts back the zone in force at the test's start.
        java.util.TimeZone.setDefault(deviceZone)
        // What the dashboard stored (link mode, rows in the process-wide database) stays with this test.
        NavigationFromLink.saveOpenMode(false)
        // Room refuses clearAllTables on the main thread, and Robolectric runs the test body
        // there. The call therefore runs on an IO thread while runBlocking waits for it.
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        // Koin's global context outlives the test's application. Stopping it lets the next test's
        // application start a fresh graph.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /** Other parts' tab screens are not under test here: they open as a blank fragment. */
    private class OtherPartsBlank : FragmentFactory() {
        /**
         * Matches on the package prefix of the requested class name. Any class under the three
         * prefixes becomes an empty Fragment; everything else, the nav host included, goes through
         * the default reflective instantiation.
         */
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className.startsWith("com.pellavan.app.myTrips") || className.startsWith("com.pellavan.app.booking") ||
                className.startsWith("com.pellavan.app.flightStatus")) Fragment()
            else super.instantiate(classLoader, className)
    }

    /** Runs the main looper until [done] or 15 s of real time have passed. */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time because the looper's clock is fake and moves only when
        // idled.
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) {
            // Each pass moves the paused main looper's clock 100 ms ahead and runs what falls due,
            // so delayed posts fire. The 20 ms sleep gives background threads real time to
            // deliver. On timeout the loop just ends without failing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun `a flight status link opens the flight status tab`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .setData(Uri.parse("https://www.pellavan.com/flightStatus?flightNumber=1234"))
        // buildActivity only constructs the activity and runs no lifecycle call yet, which leaves
        // room to swap the fragment factory.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, intent)
        // Must come before setup(), because the fragments made during onCreate are instantiated
        // through this factory.
        controller.get().supportFragmentManager.fragmentFactory = OtherPartsBlank()
        // setup() drives create, start, post-create, resume and visible in turn.
        val activity = controller.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_navigationHost) as NavHostFragment
        waitForTab(activity, R.id.navigation_graph_flight_status)
        // The current destination sits inside the tab's nested graph. Its parent's id is the graph
        // id, which the bottom bar also uses as its item id.
        assertEquals(R.id.navigation_graph_flight_status, host.navController.currentDestination?.parent?.id)
        // The link's flightNumber query parameter arrives as the destination's string argument:
        // the link carries 1234, so the argument reads "1234".
        assertEquals("1234", host.navController.currentBackStackEntry?.arguments?.getString("flightNumber"))
        assertEquals(R.id.navigation_graph_flight_status, activity.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun `a new account opens the dashboard with the account-created modal`() {
        // No link data here: the two extras alone mark a new account and carry the email.
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .putExtra("isAccountCreation", true).putExtra("userEmail", "ana@example.com")
        val controller = Robolectric.buildActivity(DashboardActivity::class.java, intent)
        controller.get().supportFragmentManager.fragmentFactory = OtherPartsBlank()
        val activity = controller.setup().get()

        // The modal shows once the dashboard's CMS copies are in.
        idleUntil { activity.supportFragmentManager.fragments.any { it is CustomModalFragment } }
        // idleUntil does not fail on timeout, so this assertion is what catches a modal that never
        // appeared.
        assertTrue(activity.supportFragmentManager.fragments.any { it is CustomModalFragment })
    }

    @Test
    fun `a status link's flight number and date open its results in the flight status tab`() {
        // Today's UTC date in ISO form with its dashes removed, giving the eight-digit yyyyMMdd
        // form the link's date parameter carries.
        val day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString().replace("-", "")
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .setData(Uri.parse("https://www.pellavan.com/flightStatus?flightNumber=3010&date=$day"))
        // No fragment factory here, because the real flight status screens must load to show the
        // results.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_navigationHost) as NavHostFragment
        // A lambda rather than a value, so each pass looks the title view up again; it exists only
        // once the results screen is inflated.
        val title = { activity.findViewById<android.widget.TextView>(com.pellavan.app.flightStatus.R.id.header_flight_status_text_view_title) }
        // All three conditions must hold at once: the title shows the linked flight number, the
        // nav controller is on the results fragment, and the bar has the flight status tab
        // selected.
        val until = System.currentTimeMillis() + 15_000
        // The bar follows the navigation once the dashboard's CMS copies are in, which may be after the results show.
        while (title()?.text?.toString() != "3010" || host.navController.currentDestination?.id != com.pellavan.app.flightStatus.R.id.flightStatusResultFragment ||
            activity.binding.bottomNavigationView.selectedItemId != R.id.navigation_graph_flight_status) {
            // check throws IllegalStateException with this message once the deadline passes. The
            // test then fails instead of asserting on a half-loaded screen.
            check(System.currentTimeMillis() < until) { "timed out waiting for the linked flight's results" }
            // idle() runs only tasks already due, without moving the looper's clock, unlike
            // idleFor in idleUntil and waitForTab.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(com.pellavan.app.flightStatus.R.id.flightStatusResultFragment, host.navController.currentDestination?.id)
        assertEquals(R.id.navigation_graph_flight_status, activity.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun `a booking link opens the booker of the booking tab`() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
            .setData(Uri.parse("https://www.pellavan.com/booking"))
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        // The host's child fragments are inspected only once the link's tab is selected.
        waitForTab(activity, R.id.navigation_graph_booking)
        val host = activity.supportFragmentManager.findFragmentById(R.id.dashboard_navigationHost) as NavHostFragment
        // Without the blank factory, the booking tab's real start fragment loads, and the nav host
        // marks it as its primary navigation fragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is com.pellavan.app.booking.presentation.BookingFragment)
        assertEquals(R.id.navigation_graph_booking, activity.binding.bottomNavigationView.selectedItemId)
    }

    @Test
    fun `a signed-in start keeps the device zone, runs in UTC and follows the account's flight of the next hours`() {
        // Set before any app work, so the dashboard records this zone as originalDeviceTimeZone
        // before switching the process to UTC.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Mexico_City"))
        // The stand-in's booking gives the basket's departure time as both its local and its UTC time.
        val departure = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusHours(3).withNano(0)
        // 150 minutes after departure: a flight leaving 3 h from now lands 5 h 30 min from now, so
        // the whole flight lies within the next hours.
        val arrival = departure.plusMinutes(150)
        // Each step needs the one before, and all run before the activity exists. The order is
        // sign in, create a basket, add the journey and a passenger, confirm it for a PNR, add
        // that trip, sync the account's trips, then load remote config.
        kotlinx.coroutines.runBlocking {
            GlobalContext.get().get<com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword>()
                .loginWithCredentialsAsEither(com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
            // The cast to Either.Right throws ClassCastException if basket creation fails,
            // stopping the test here.
            val basketId = (GlobalContext.get().get<com.pellavan.app.basket.presentation.create_basket.CreateBasket>()
                .createBasketAsEither(com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams("MXN", "es-MX")) as dev.bralevik.libs.core.domain.Either.Right).b.basketId
            // The JOURNEY template's placeholder departure and arrival times are swapped for the
            // computed ones.
            val journey = com.pellavan.app.trips.TripsTest.JOURNEY.replace("DATET08:00:00", departure.toString()).replace("DATET10:30:00", arrival.toString())
            com.pellavan.stubs.server.BasketRoutes.addJourney(server, basketId, com.google.gson.JsonParser.parseString(journey).asJsonObject, 1000.0)
            com.pellavan.stubs.server.BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            // The last name is set on the stub's stored basket so that it matches the last name
            // AddTrip sends with the PNR.
            com.pellavan.stubs.server.BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
            // confirm returns the record locator of the confirmed basket, which then adds the trip
            // to the account.
            val pnr = com.pellavan.stubs.server.BasketRoutes.confirm(server, basketId)
            GlobalContext.get().get<com.pellavan.app.trips.presentation.addTrip.AddTrip>()
                .addTripAsEither(com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams(pnr = pnr, lastName = "Lopez"))
            GlobalContext.get().get<com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull>()
                .syncTripsWithBookingFullAsEither(com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams(true), 0L)
            // The splash reads the Remote Config catalogue (ENABLE_FLIGHT_AUTO_TRACKING on) before the dashboard.
            GlobalContext.get().get<com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance>().fetchMaintenanceAsEither()
        }
        // Built with no intent, so no link decides the tab.
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = OtherPartsBlank()
        controller.setup()

        // The app's own threads switch the default zone for a moment (the recent searches' cutoff); it runs in UTC.
        val settled = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s of wall-clock time for the default zone to settle on UTC, idling the
        // main looper without advancing its clock.
        while (java.util.TimeZone.getDefault().id != "UTC" && System.currentTimeMillis() < settled) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals("UTC", java.util.TimeZone.getDefault().id)
        // The preferences keep the zone set at the test's start, while the process default is now
        // UTC.
        assertEquals("America/Mexico_City", GlobalContext.get().get<SharedPreferencesManager>().originalDeviceTimeZone)
        val until = System.currentTimeMillis() + 15_000
        // Waits until the app has posted a subscription to the stub server. The failure message
        // names the step that stalled.
        while (server.requests().none { it.path() == "/v1/notifications/add" }) {
            check(System.currentTimeMillis() < until) { "timed out waiting for the auto-subscription" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Reads the stub server's subscription list directly over HTTP. The base URL ends in a
        // slash, so the path is appended without one.
        val followed = java.net.URL(server.baseUrl() + "v1/notifications/subscriptions?userId=braze-user-0001").readText()
        // The response body is the failure message, so a failed assertion prints what was
        // followed.
        assertTrue(followed, followed.contains("\"flightNumber\":\"1234\""))
    }

    @Test
    fun `an account made during a booking is signed out when the dashboard shows`() {
        val preferences = GlobalContext.get().get<SharedPreferencesManager>()
        kotlinx.coroutines.runBlocking {
            GlobalContext.get().get<com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword>()
                .loginWithCredentialsAsEither(com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        }
        // Precondition: without a stored logged-in state, the later check would pass with the
        // dashboard doing nothing.
        assertTrue(preferences.loggedIn)
        // Marks the account as made during a booking; the dashboard acts on this flag when it
        // shows.
        preferences.didUserSignedUpInBooking = true
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = OtherPartsBlank()
        controller.setup()

        idleUntil { !preferences.loggedIn }
        // Both the login flag and the stored token must be cleared. idleUntil does not fail on its
        // own, so this is the check.
        assertTrue(!preferences.loggedIn && preferences.token.isEmpty())
    }

    /** The link's tab is picked after the dashboard's start-up work: waits for it in real time. */
    private fun waitForTab(activity: DashboardActivity, tab: Int) {
        val until = System.currentTimeMillis() + 15_000
        // The loop ends silently at the deadline, and the caller's assertions then report the
        // wrong tab.
        while (activity.binding.bottomNavigationView.selectedItemId != tab && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Two more seconds of looper time after selection let the tab's navigation and fragment
        // transactions finish before callers read the nav host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
