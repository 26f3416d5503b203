/*
 * Opens the real DashboardActivity in English with a blank home screen, then walks More →
 * configuration → language and currency. The first test picks the Spanish (México) row and checks
 * four things. SplashActivity is started, the preferences now hold es-MX and changingLanguage, and
 * a splash built from that intent resolves Spanish strings. The second test goes through
 * FromLauncher and checks that each screen's back icon returns one step. That icon must be visible
 * while the toolbar's X is hidden. The third test picks USD on the currency screen and checks it
 * is stored. setUp also installs a test WorkManager, and tearDown restores the time zone, Koin,
 * the server and the URL property.
 */
package com.pellavan.app.more

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.StartApp
import com.pellavan.app.R as AppR
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.splash.presentation.SplashActivity
import com.pellavan.stubs.server.StubServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/** More → configuration → language: picking Spanish restores the config and relaunches the app in Spanish. */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // With the SynchronousExecutor, any work the app enqueues runs on the calling thread
        // instead of a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            RuntimeEnvironment.getApplication(),
            Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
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

    /** Other parts' tab screens are not under test here: they open as a blank fragment. */
    private class OtherPartsBlank : FragmentFactory() {
        /**
         * Class names starting with "com.pellavan.app.home" get a plain Fragment; all others are
         * built by the default factory.
         */
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className.startsWith("com.pellavan.app.home")) Fragment()
            else super.instantiate(classLoader, className)
    }

    private fun idle() {
        // Moves the main looper's clock forward 200 ms, then sleeps for real so other threads can
        // post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }

    /** The bottom bar's More item, once the dashboard has joined the bar to its tabs (after its copies load). */
    private fun openMoreTab(dashboard: DashboardActivity) {
        repeat(40) {
            // Stops as soon as the More title exists. After 40 rounds it returns quietly, and the
            // next requireViewById fails instead.
            if (dashboard.findViewById<View>(AppR.id.fragment_more_tv_title) != null) return
            dashboard.binding.bottomNavigationView.selectedItemId = AppR.id.navigation_graph_more
            idle()
        }
    }

    @Test
    fun `choosing Spanish relaunches the app in Spanish`() {
        val preferences = GlobalContext.get().get<SharedPreferencesManager>()
        // Set before the dashboard is built, so the app starts in English and the switch to
        // Spanish is a real change.
        preferences.language = "en-US"
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        // Must be set on the not-yet-created activity, before setup() inflates the tabs.
        controller.get().supportFragmentManager.fragmentFactory = OtherPartsBlank()
        val dashboard = controller.setup().get()
        repeat(5) { idle() }

        openMoreTab(dashboard)
        // The More tab lists its CMS cards.
        val cards = dashboard.requireViewById<RecyclerView>(AppR.id.fragment_more_rv_items)
        // Idles only while the list is still empty; the remaining rounds do nothing once cards
        // appear.
        repeat(40) { if (cards.childCount == 0) idle() }
        // The first CMS card's English title shows the starting language took effect.
        assertEquals("Help center", cards.getChildAt(0).requireViewById<TextView>(AppR.id.item_more_tv_title).text.toString())
        dashboard.requireViewById<View>(AppR.id.fragment_more_ll_configuration).performClick()
        repeat(5) { idle() }
        dashboard.requireViewById<View>(AppR.id.fragment_configuration_cl_language_country).performClick()
        repeat(5) { idle() }
        val tabs = dashboard.supportFragmentManager.findFragmentById(AppR.id.dashboard_navigationHost) as NavHostFragment
        assertEquals(AppR.id.languageFragment, tabs.navController.currentDestination?.id)

        val list = dashboard.requireViewById<RecyclerView>(AppR.id.fragment_language_recyclerView)
        // first throws NoSuchElementException if no laid-out row's locale name contains "México".
        val spanish = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(AppR.id.item_language_localeName).text.contains("México") }
        spanish.performClick()

        // The relaunch may be posted, so the started intent is polled for up to 40 idle rounds.
        var next = shadowOf(dashboard).nextStartedActivity
        repeat(40) { if (next == null) { idle(); next = shadowOf(dashboard).nextStartedActivity } }
        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        assertEquals("es-MX", preferences.language)
        // changingLanguage stays set after the switch, for the relaunched app to see.
        assertTrue(preferences.changingLanguage)

        // Only create() is run, which is enough to read the splash's resources and configuration.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).create().get()
        assertEquals("es", splash.resources.configuration.locales[0].language)
        // The relaunched screens read their texts in Spanish: the splash's carousel and the dashboard's tabs.
        assertEquals("Sobre las nubes", splash.getString(com.pellavan.app.resources.R.string.splash_item_clouds))
        // A dashboard string resolved through the splash's resources, which now carry the Spanish
        // locale.
        assertEquals("Inicio", splash.getString(AppR.string.dashboard_tab_home))
    }

    @Test
    fun `from the launcher, More's configuration, language and currency go back by their back icon`() {
        val app = com.pellavan.app.FromLauncher(server)
        val dashboard = app.dashboard()
        app.openTab(dashboard, AppR.id.navigation_graph_more)
        val host = dashboard.supportFragmentManager.findFragmentById(AppR.id.dashboard_navigationHost) as NavHostFragment
        // Waits until the nav controller's current destination is the given id; the resource entry
        // name makes the timeout message readable.
        val at = { id: Int -> app.waitFor("the screen ${dashboard.resources.getResourceEntryName(id)}", dashboard) { host.navController.currentDestination?.id?.takeIf { it == id } } }
        /** The shown screen's back icon (its X, which nothing listens to, hidden). */
        fun back() {
            // The primary navigation fragment is the tab's shown screen, and its toolbar holds the
            // back icon.
            val bar = host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<androidx.appcompat.widget.Toolbar>(AppR.id.mt_toolbar)
            // A Toolbar places its navigation icon in an ImageButton child, which may appear only
            // after the screen has set it.
            val icon = app.waitFor("the back icon", dashboard) { (0 until bar.childCount).map { bar.getChildAt(it) }.firstOrNull { it is android.widget.ImageButton } }
            // The cancel X beside the toolbar must not be shown while the back icon is used.
            assertTrue(!(bar.parent as View).requireViewById<View>(AppR.id.end_icon_material_toolbar_iv_cancel).isShown)
            app.tap(icon)
        }
        app.tap(dashboard, AppR.id.fragment_more_ll_configuration)
        at(AppR.id.configurationFragment)
        app.tap(dashboard, AppR.id.fragment_configuration_cl_language_country)
        at(AppR.id.languageFragment)
        // Each back press must return exactly one screen: language and currency go back to
        // configuration, and configuration goes back to More.
        back()
        at(AppR.id.configurationFragment)
        app.tap(dashboard, AppR.id.fragment_configuration_cl_currency)
        at(AppR.id.currencyFragment)
        back()
        at(AppR.id.configurationFragment)
        back()
        at(AppR.id.moreFragment)
    }

    @Test
    fun `choosing another currency stores it`() {
        val preferences = GlobalContext.get().get<SharedPreferencesManager>()
        preferences.language = "en-US"
        // Starts from MXN so that picking USD is a change.
        preferences.currency = "MXN"
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = OtherPartsBlank()
        val dashboard = controller.setup().get()
        repeat(5) { idle() }
        openMoreTab(dashboard)
        dashboard.requireViewById<View>(AppR.id.fragment_more_ll_configuration).performClick()
        repeat(5) { idle() }
        dashboard.requireViewById<View>(AppR.id.fragment_configuration_cl_currency).performClick()
        // More idle rounds than the other screens, giving the currency list time to fill.
        repeat(10) { idle() }

        val list = dashboard.requireViewById<RecyclerView>(AppR.id.fragment_currency_rv)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(AppR.id.item_currency_tv_title).text == "USD" }
            .performClick()

        // Checked right after the click with no idle, so the choice is stored inline by the click.
        assertEquals("USD", preferences.currency)
    }
}
