/*
 * Checks the "Continue as guest" logic below the screens. It resolves
 * ChooseAuthenticationModeViewModel from Koin, observes the status that signInAnonymously returns,
 * and polls the main looper until that status is Done or Failed. It then checks that exactly one
 * anonymous-account request reached the server and that setOnBoardingFinish sets the shared
 * preference. The server serves only AuthRoutes, and tearDown stops Koin and the server and clears
 * the URL property.
 */
package com.pellavan.app.onboarding

import android.os.Looper
import com.pellavan.app.onboarding.presentation.choose_authentication_mode.ChooseAuthenticationModeViewModel
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.presentation.Status
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "Continue as guest" at the end of the first start: an anonymous session from the airline API, then onboarding is done. */
@RunWith(RobolectricTestRunner::class)
class GuestStartTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Only the auth routes are served, which is all this flow calls.
        server = StubServer.start(AuthRoutes())
        // Set only after start, because the URL holds the port the server bound.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun `a guest gets an anonymous session and finishes onboarding`() {
        // Resolved from the Koin context that the test application started.
        val viewModel = GlobalContext.get().get<ChooseAuthenticationModeViewModel>()
        var last: Status<*, *>? = null
        // observeForever needs no lifecycle owner. The lambda keeps only the latest status.
        viewModel.signInAnonymously().observeForever { last = it }
        val looper = shadowOf(Looper.getMainLooper())
        // At most 50 passes of a 100 ms real sleep plus 100 ms of looper time, about 5 seconds,
        // before the assertions.
        repeat(50) {
            // return@repeat only ends the current pass, so after a final status the remaining
            // passes do nothing.
            if (last is Status.Done || last is Status.Failed) return@repeat
            Thread.sleep(100)
            looper.idleFor(Duration.ofMillis(100))
        }

        assertTrue("anonymous sign-in answered $last", last is Status.Done)
        // Exactly one request to the anonymous path, so the session was neither skipped nor
        // requested twice.
        assertEquals(1, server.requests().count { it.path().endsWith("v1/account/anonymous") })
        // Called only after the session succeeded, matching the order the guest path follows.
        viewModel.setOnBoardingFinish()
        assertTrue(GlobalContext.get().get<SharedPreferencesManager>().onBoardingFinish)
    }
}
