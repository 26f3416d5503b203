/*
 * Drives the real DashboardActivity against a StubServer that mounts every route set from
 * StartApp. A custom fragment factory swaps the home screens for blank fragments. moreHeader
 * switches to the More tab and waits for its header buttons to be laid out. The first test follows
 * "Contact us" to vivaBotFragment, checks that the chat button fires an ACTION_VIEW intent to the
 * help center, and checks that the back icon returns to moreFragment. The second test writes a
 * remote config file that turns ENABLE_VIVA_BOT off and checks the button is missing. setUp fixes
 * the language at en-US and empties Room, so the English texts asserted here come from this
 * server.
 */
package com.pellavan.app.more

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pellavan.app.R as AppR
import com.pellavan.app.StartApp
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import java.io.File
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
import org.robolectric.Shadows.shadowOf

/** More → "contact us": offered behind the ENABLE_VIVA_BOT flag, it opens the chat page, whose button opens the help center. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    private lateinit var server: StubServer
    /**
     * Captured when the instance is built, before any dashboard runs, so tearDown can put the
     * device's zone back.
     */
    private val deviceZone = java.util.TimeZone.getDefault()

    @Before
    fun setUp() {
        // The spread operator passes every route set StartApp returns.
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // English is required because the test asserts the literal "Contact us".
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
        // The process-wide Room may still hold an earlier test's copies in another language.
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { GlobalContext.get().get<com.pellavan.app.database.AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        java.util.TimeZone.setDefault(deviceZone)
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
        // Clears the remote config file that the flag-off test points at, so later tests read the
        // default values.
        System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY)
    }

    /**
     * Any fragment class whose name starts with "com.pellavan.app.home" is built as a plain
     * Fragment; every other class goes through the default factory.
     */
    private class HomeBlank : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className.startsWith("com.pellavan.app.home")) Fragment() else super.instantiate(classLoader, className)
    }

    private fun idle() {
        // idleFor moves the main looper's clock forward 200 ms and runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The real 50 ms sleep lets work on other threads, such as network replies, post their
        // results before the next idle.
        Thread.sleep(50)
    }

    /** The More tab's header buttons (flag and CMS answered), once they are laid out. */
    private fun moreHeader(): Pair<DashboardActivity, List<TextView>> {
        val controller = Robolectric.buildActivity(DashboardActivity::class.java)
        // The factory must be set before setup() creates the activity and its fragments, or the
        // real home screens would be built.
        controller.get().supportFragmentManager.fragmentFactory = HomeBlank()
        val dashboard = controller.setup().get()
        // Makes at most 40 rounds of at least 250 ms of looper time each. The More item is
        // selected again while its title is missing, because one selection may not take effect on
        // the first try.
        repeat(40) {
            if (dashboard.findViewById<View>(AppR.id.fragment_more_tv_title) == null) {
                dashboard.binding.bottomNavigationView.selectedItemId = AppR.id.navigation_graph_more
            }
            idle()
            val header = dashboard.findViewById<RecyclerView>(AppR.id.fragment_more_rv_header)
            val count = header?.adapter?.itemCount
            // Returns only when every adapter item has a laid-out child; a missing header or a
            // short child count means waiting another round.
            if (count != null && header.childCount == count) {
                return dashboard to (0 until header.childCount).map { header.getChildAt(it).requireViewById<TextView>(AppR.id.header_item_more_mb) }
            }
        }
        // Reached only if all 40 rounds pass without the header completing.
        throw AssertionError("the More header did not show")
    }

    @Test
    fun `contact us opens the chat page and its button opens the help center`() {
        val (dashboard, header) = moreHeader()
        // "Contact us" is expected as the first header button.
        assertEquals("Contact us", header.first().text.toString())
        val app = com.pellavan.app.FromLauncher(server)
        app.tap(header.first())
        // Several idle rounds give the navigation time to settle before the destination is read.
        repeat(5) { idle() }
        val tabs = dashboard.supportFragmentManager.findFragmentById(AppR.id.dashboard_navigationHost) as NavHostFragment
        assertEquals(AppR.id.vivaBotFragment, tabs.navController.currentDestination?.id)

        dashboard.requireViewById<View>(AppR.id.fragment_viva_bot_mb_begin_chat).performClick()
        // nextStartedActivity removes and returns the next recorded intent; it is null if nothing
        // started, and then `web!!` fails.
        val web = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web?.action)
        // The full URI is the failure message, and only the path's ending is checked.
        assertTrue(web!!.data.toString(), web.data!!.path!!.endsWith("/irop/help-center"))
        // The header's back icon returns to More.
        app.tap(dashboard, AppR.id.header_title_subtitle_horizontal_ll_back)
        assertEquals(AppR.id.moreFragment, tabs.navController.currentDestination?.id)
    }

    @Test
    fun `with the chat flag off contact us is not offered`() {
        // A temporary JSON file holding the flag's value; deleteOnExit removes it when the JVM
        // ends.
        val values = File.createTempFile("remote_config", ".json").apply {
            writeText("""{"ENABLE_VIVA_BOT": false}""")
            deleteOnExit()
        }
        // Set before moreHeader builds the dashboard, so the file is in place when the app reads
        // its config.
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, values.path)
        val (_, header) = moreHeader()
        assertTrue(header.none { it.text.toString() == "Contact us" })
    }
}
