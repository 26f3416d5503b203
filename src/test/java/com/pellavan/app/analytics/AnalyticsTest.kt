/*
 * Pushes one screen view and one error through the AnalyticsManager and one screen view through
 * the BrazeManager, all taken from the app's Koin, then reads back what the application's Firebase
 * and Braze instances recorded. The asserts rely on push order: in Firebase's events the screen
 * view is second to last and the error last, and the Braze screen view is the last custom event.
 * stopKoin after the test lets the next test's application start Koin again.
 */
package com.pellavan.app.analytics

import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.pellavan.app.analytics.presentation.AnalyticsManager
import com.pellavan.app.analytics.presentation.BrazeManager
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.braze.pushScreenViewEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushErrorEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushScreenNameEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `screen views and errors reach Firebase, and screen views reach Braze, through the app's Koin`() {
        val app = RuntimeEnvironment.getApplication()
        val analytics = GlobalContext.get().get<AnalyticsManager>()
        val braze = GlobalContext.get().get<BrazeManager>()

        analytics.pushScreenNameEvent(ScreenTrackingName.HOME, "HomeFragment")
        analytics.pushErrorEvent("general_error", "Card declined", "payment", ScreenTrackingName.HOME, "Usuario")
        braze.pushScreenViewEvent("screen_view_booking_search")

        val events = FirebaseAnalytics.getInstance(app).events
        // Two Firebase pushes were made, so the screen view sits at size - 2 and the error at the
        // end; any other event logged in between would shift them.
        val (name, params) = events[events.size - 2]
        assertEquals("screen_view", name)
        assertEquals("home", params!!.getString("screen_name"))
        assertEquals("HomeFragment", params.getString("screen_class"))
        assertEquals("Card declined", events.last().second!!.getString("error_name"))
        assertEquals("screen_view_booking_search", Braze.getInstance(app).customEvents.last().first)
        // The Braze user id is what flight-status subscriptions are keyed by.
        assertEquals(braze.braze.currentUser?.userId, Braze.getInstance(app).currentUser?.userId)
    }
}
