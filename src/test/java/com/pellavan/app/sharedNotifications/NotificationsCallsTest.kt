/*
 * Exercises following and unfollowing flights and the auto-subscription check, resolving each call
 * from Koin against a StubServer serving FlightStatusRoutes. followedFlights() reads the user's
 * current subscriptions back from the server, so each add or delete is checked through a second
 * call rather than by its own result alone. The auto-subscription test checks the server's
 * recorded requests instead.
 */
package com.pellavan.app.sharedNotifications

import com.pellavan.app.enumerations.presentation.ErrorType
import com.pellavan.app.sharedNotifications.domain.entity.Notification
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.presentation.addNotifications.AddNotifications
import com.pellavan.app.sharedNotifications.presentation.autoSubscription.AutoSubscription
import com.pellavan.app.sharedNotifications.presentation.deleteNotification.DeleteNotification
import com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions.FetchNotificationsSubscriptions
import com.pellavan.stubs.server.FlightStatusRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import java.time.LocalDate
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The public flight-tracking calls, resolved from the app's Koin graph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsCallsTest {

    private lateinit var server: StubServer
    private val today: LocalDate = LocalDate.now()

    @Before
    fun setUp() {
        server = StubServer.start(FlightStatusRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Reified, so each call site names the type to resolve, as in koin<AddNotifications>().
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * A Left makes the cast throw and fail the test; a null data list reads as empty.
     */
    private suspend fun followedFlights() =
        (koin<FetchNotificationsSubscriptions>().fetchNotificationsSubscriptionsAsEither(FetchNotificationsSubscriptionsParams) as Either.Right)
            .b.data.orEmpty()

    @Test
    fun `following then unfollowing a flight adds and removes the user's subscription`() = runBlocking {
        val follow = koin<AddNotifications>().addNotificationsAsEither(
            AddNotificationsParams(listOf(Notification("MTY", "CUN", "1234", today.toString())))
        )
        assertEquals(ErrorType.SUCCESS, (follow as Either.Right).b.type)

        val followed = followedFlights().single()
        assertEquals("1234", followed.flightNumber)
        assertEquals("VB", followed.carrierCode)
        // The id joins origin and destination, carrier and flight number, today's ISO date with
        // its dashes removed (yyyy-MM-dd becomes yyyyMMdd), then the literal Push and a user id.
        assertEquals("MTYCUN_VB1234_${today.toString().replace("-", "")}_Push_braze-user-0001", followed.subscriptionId)

        // Delete takes the compact yyyyMMdd date, while the Notification above took the ISO form.
        val unfollow = koin<DeleteNotification>().deleteNotificationAsEither(
            DeleteNotificationParams("MTY", "CUN", "VB", "1234", today.toString().replace("-", ""))
        )
        assertTrue(unfollow is Either.Right)
        assertTrue(followedFlights().isEmpty())
    }

    @Test
    fun `following a flight the schedule does not fly answers with an error type`() = runBlocking {
        val follow = koin<AddNotifications>().addNotificationsAsEither(
            AddNotificationsParams(listOf(Notification("MTY", "CUN", "9999", today.toString())))
        )

        // A flight the schedule does not fly still gives a Right; the failure is carried in its
        // ErrorType, and nothing is followed.
        assertEquals(ErrorType.ERROR, (follow as Either.Right).b.type)
        assertTrue(followedFlights().isEmpty())
    }

    @Test
    fun `unfollowing a flight that is not followed is a server failure`() = runBlocking {
        val unfollow = koin<DeleteNotification>().deleteNotificationAsEither(
            DeleteNotificationParams("MTY", "CUN", "VB", "1234", "20000101")
        )

        // With nothing followed on that day the server answers 404, which comes back as a Left
        // ServerFailure carrying the code.
        assertEquals(404, ((unfollow as Either.Left).a as DeleteNotificationFailure.ServerFailure).code)
    }

    @Test
    fun `auto-subscription does nothing when auto-tracking is off or no trip departs within a day`() = runBlocking(Dispatchers.IO) {
        // The dashboard calls it from Dispatchers.IO: Room refuses the main thread.
        val autoSubscription = koin<AutoSubscription>()

        // With false the result is a Right holding null.
        assertNull((autoSubscription.autoSubscriptionAsEither(TimeZone.getDefault(), false) as Either.Right).b)
        // With true it is still null; this rests on no trip in the database departing within a
        // day.
        assertNull((autoSubscription.autoSubscriptionAsEither(TimeZone.getDefault(), true) as Either.Right).b)
        // No follow request reached the server in either case.
        assertTrue(server.requests().none { it.path() == "/v1/notifications/add" })
    }
}
