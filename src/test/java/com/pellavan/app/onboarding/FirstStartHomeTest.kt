package com.pellavan.app.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.StartApp
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.enumerations.presentation.WorkersType
import com.pellavan.app.onboarding.presentation.OnBoardingActivity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import com.valteto.app.workers.model.ConfigurationWorkRequest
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

/** The first start's end: "continue as guest" on the choose-mode step opens the dashboard on its home tab. */
@RunWith(RobolectricTestRunner::class)
class FirstStartHomeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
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

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(100)
    }

    @Test
    fun `a guest finishes onboarding and lands on the dashboard home`() {
        // What the language step stored, and the catalogue download the splash started, run with the device online.
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
        val app = RuntimeEnvironment.getApplication()
        val request = GlobalContext.get().get<ConfigurationWorkRequest>().resources
        WorkManager.getInstance(app).beginUniqueWork(WorkersType.RESOURCES_WORKER.name, ExistingWorkPolicy.REPLACE, request).enqueue()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val host = onboarding.supportFragmentManager.findFragmentById(R.id.on_boarding_nav_host) as NavHostFragment
        host.navController.navigate(R.id.chooseAuthenticationModeFragment)
        idle()
        onboarding.requireViewById<View>(R.id.choose_authentication_mode_fragment_tv_sign_in_anonymously).performClick()

        var next = shadowOf(onboarding).nextStartedActivity
        repeat(40) { if (next == null) { idle(); next = shadowOf(onboarding).nextStartedActivity } }
        assertEquals(DashboardActivity::class.java.name, next?.component?.className)
        assertTrue(GlobalContext.get().get<SharedPreferencesManager>().onBoardingFinish)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
        repeat(10) { idle() }
        val tabs = dashboard.supportFragmentManager.findFragmentById(com.pellavan.app.dashboard.R.id.dashboard_navigationHost) as NavHostFragment
        assertEquals(com.pellavan.app.dashboard.R.id.homeFragment, tabs.navController.currentDestination?.id)
        assertEquals("traveller", dashboard.requireViewById<TextView>(com.pellavan.app.home.R.id.fragment_home_tv_name).text.toString())
    }

    @Test
    fun `log in or register opens the sign-in flow`() {
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
        val app = RuntimeEnvironment.getApplication()
        val request = GlobalContext.get().get<ConfigurationWorkRequest>().resources
        WorkManager.getInstance(app).beginUniqueWork(WorkersType.RESOURCES_WORKER.name, ExistingWorkPolicy.REPLACE, request).enqueue()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val host = onboarding.supportFragmentManager.findFragmentById(R.id.on_boarding_nav_host) as NavHostFragment
        host.navController.navigate(R.id.chooseAuthenticationModeFragment)
        idle()
        onboarding.requireViewById<View>(R.id.choose_authentication_mode_fragment_btn_login_or_register).performClick()

        var next = shadowOf(onboarding).nextStartedActivity
        repeat(40) { if (next == null) { idle(); next = shadowOf(onboarding).nextStartedActivity } }
        assertEquals("com.pellavan.app.onboarding.presentation.auth.AuthenticationInitActivity", next?.component?.className)
    }
}
