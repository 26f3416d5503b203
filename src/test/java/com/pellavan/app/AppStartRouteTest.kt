package com.pellavan.app

import android.app.Activity
import android.os.Looper
import androidx.work.WorkManager
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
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
 * Robolectric, the splash layout on screen, and the route it takes. Skipped (assumption) while
 * SplashActivity is still out of the build.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartRouteTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun launcher(): Class<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        assertEquals("com.pellavan.app.splash.presentation.SplashActivity", name)
        val found = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
        assumeTrue("SplashActivity is not in the build yet", found != null)
        return found!!
    }

    private fun routeOf(activity: Activity): String? {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(40) {
            looper.idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
            shadowOf(activity).nextStartedActivity?.let { return it.component?.className }
        }
        return null
    }

    @Test
    fun `a first start shows the splash and routes to onboarding`() {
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
}
