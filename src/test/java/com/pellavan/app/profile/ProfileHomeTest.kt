package com.pellavan.app.profile

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.profile.presentation.ProfileActivity
import com.pellavan.app.profile.presentation.common.profileOption.ProfileOption
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.ProfileRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.stubs.server.TripsRoutes
import java.time.Duration
import kotlinx.coroutines.runBlocking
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

/** The profile home, as my trips opens it: the signed-in account's name, VivaCash balance and Doters points; logging out. */
@RunWith(RobolectricTestRunner::class)
class ProfileHomeTest {

    private lateinit var server: StubServer
    private lateinit var activity: ProfileActivity

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(AuthRoutes(), BasketRoutes(), PaymentRoutes(), CmsRoutes(), ProfileRoutes(), TripsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        koin.get<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        koin.get<FetchAccountInfo>().fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        idle()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
        assertTrue(what, done())
    }

    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    @Test
    fun `the home shows the account, its VivaCash balance and Doters points, and logging out returns to the dashboard`() {
        val nav = activity.supportFragmentManager.findFragmentById(R.id.profile_nav_host) as NavHostFragment
        assertEquals(R.id.profileFragment, nav.navController.currentDestination?.id)
        waitUntil("account shown") { text(R.id.profile_fragment_tv_username) == "Ana Lopez" }
        val vivaCash = activity.requireViewById<ProfileOption>(R.id.profile_fragment_po_viva_cash)
        waitUntil("balance shown") { vivaCash.endTextView.text.toString() == "$ 500" }
        assertTrue(text(com.pellavan.app.doters.R.id.item_doters_pill_tv_points).startsWith("1,250"))
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/vivacash") })

        activity.requireViewById<ProfileOption>(R.id.profile_fragment_po_log_out).performClick()
        waitUntil("dashboard opened") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/logout") })
        assertTrue(WorkManager.getInstance(activity).getWorkInfosForUniqueWork("PAST_TRIPS_WORKER").get().all { it.state.isFinished })
    }
}
