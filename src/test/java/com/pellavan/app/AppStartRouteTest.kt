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
import org.junit.Assert.assertNotNull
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
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun launcher(): Class<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val name = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        assertEquals("com.pellavan.app.splash.presentation.SplashActivity", name)
        return Class.forName(name).asSubclass(Activity::class.java)
    }

    private fun routeOf(activity: Activity): String? {
        val looper = shadowOf(Looper.getMainLooper())
        val workManager = WorkManager.getInstance(activity)
        val driver = WorkManagerTestInitHelper.getTestDriver(activity)!!
        repeat(40) {
            // The device is online: queued work's network constraint is met.
            workManager.getWorkInfosForUniqueWork(WorkersType.RESOURCES_WORKER.name).get()
                .filter { it.state == WorkInfo.State.ENQUEUED }
                .forEach { driver.setAllConstraintsMet(it.id) }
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
