/*
 * Boots the app under Robolectric against a stub HTTP server and checks where the launcher routes:
 * onboarding on a first start, the dashboard on a return. It also checks whether a low-bandwidth
 * snackbar shows while the splash waits. WorkManager uses a synchronous executor, so queued work
 * runs on the calling thread once the test marks its constraints met. tearDown undoes the server,
 * the property and Koin.
 */
package com.pellavan.app

import android.app.Activity
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import com.pellavan.app.enumerations.presentation.WorkersType
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/**
 * The start job: the real Application and the manifest's launcher (SplashActivity) under
 * Robolectric, the splash layout on screen, and the route it takes.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartRouteTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // What WorkManager's start-up provider does on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            RuntimeEnvironment.getApplication(),
            Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun tearDown() {
        // Clears the global Koin context that GlobalContext.get() reads, so it does not carry into
        // the next test.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Reads the launcher from the manifest rather than naming a class, then asserts it is
     * SplashActivity, so a manifest change fails the tests here first.
     */
    private fun launcher(): Class<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        assertEquals("com.pellavan.app.splash.presentation.SplashActivity", name)
        return Class.forName(name).asSubclass(Activity::class.java)
    }

    /**
     * Polls up to 100 rounds, each 250 ms of virtual time plus a 100 ms real sleep, and returns
     * the class name of the first activity the splash starts. After about 25 s of virtual time
     * with no start, it returns null.
     */
    private fun routeOf(activity: Activity): String? {
        val looper = shadowOf(Looper.getMainLooper())
        val workManager = WorkManager.getInstance(activity)
        val driver = WorkManagerTestInitHelper.getTestDriver(activity)!!
        repeat(100) {
            // The device is online: queued work's network constraint is met.
            workManager.getWorkInfosForUniqueWork(WorkersType.RESOURCES_WORKER.name).get()
                .filter { it.state == WorkInfo.State.ENQUEUED }
                .forEach { driver.setAllConstraintsMet(it.id) }
            looper.idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
            // nextStartedActivity removes the intent it returns, so each started activity is seen
            // once.
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
        }
        return null
    }

    @Test
    fun `a first start shows the splash and routes to onboarding`() {
        // setup() drives create, start, resume and visible, so the splash layout is inflated
        // before the checks.
        val activity = Robolectric.buildActivity(launcher()).setup().get()

        assertNotNull(activity.findViewById(com.pellavan.app.splash.R.id.splash_carousel))
        assertEquals("com.pellavan.app.onboarding.presentation.OnBoardingActivity", routeOf(activity))
    }

    @Test
    fun `a returning start waits on the resources worker and routes to the dashboard`() {
        GlobalContext.get().get<SharedPreferencesManager>().onBoardingFinish = true
        val activity = Robolectric.buildActivity(launcher()).setup().get()
        assertNotNull(WorkManager.getInstance(activity))

        assertEquals("com.pellavan.app.dashboard.presentation.DashboardActivity", routeOf(activity))
    }

    /** A returning start on a network of [kbps] down; whether the low-connection snackbar shows while the splash waits. */
    private fun lowConnectionShownAt(kbps: Int): Boolean {
        GlobalContext.get().get<SharedPreferencesManager>().onBoardingFinish = true
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).setLinkDownstreamBandwidthKbps(kbps)
        // Gives the active network capabilities with the given downstream bandwidth, which
        // ConnectivityManager then reports to any code asking about it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(launcher()).setup().get()
        val text = app.getString(com.pellavan.app.resources.R.string.low_wifi)
        // Walks the whole view tree. A TextView counts only if isShown, meaning it and every
        // ancestor are visible and it is attached.
        fun shown(v: android.view.View): Boolean = if (v is android.view.ViewGroup) (0 until v.childCount).any { shown(v.getChildAt(it)) }
            else v is android.widget.TextView && v.isShown && v.text.toString() == text
        // The resources worker is left waiting (its network constraint unmet).
        repeat(20) {
            // 20 rounds of 100 ms give the splash 2 s of virtual time; the first match returns
            // true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shown(activity.window.decorView)) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun `while a returning start waits on a weak signal the low-connection snackbar shows`() {
        assertTrue(lowConnectionShownAt(500))
    }

    @Test
    fun `an excellent signal shows no low-connection snackbar`() {
        assertFalse(lowConnectionShownAt(10_000))
    }
}
