package com.pellavan.app.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pellavan.app.StartApp
import com.pellavan.app.dashboard.presentation.DashboardActivity
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.TuaEntity
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab shows the upcoming trip stored in Room, and hides the card when there is none. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(*StartApp.allRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        GlobalContext.get().get<SharedPreferencesManager>().language = "en-US"
        // The database is a process-wide instance: earlier tests' trips stay in it.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private fun home(): DashboardActivity {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        return dashboard
    }

    @Test
    fun `a stored upcoming trip shows on the home card`() = runBlocking {
        val inThreeDays = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() + 72 * 3_600_000L))
        val db = GlobalContext.get().get<AppDatabase>()
        db.bookingEntityDao.insert(BookingEntity("b1", "ABC123", "Lopez", PaidStatus.UNKNOWN, BookingFullStatusType.UNKNOWN, 1, "MXN", null))
        db.journeyEntityDao.insert(JourneyEntity(key = "J1", departureDate = inThreeDays, departureDateUtc = inThreeDays, arrivalDate = inThreeDays,
            arrivalDateUtc = inThreeDays, stops = 0, iropStatus = null, bookingId = "b1", tua = TuaEntity(TuaStatus.NONE, 0.0)))

        val dashboard = home()

        val card = dashboard.requireViewById<View>(R.id.fragment_home_upcoming_trips)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals("ABC123", card.requireViewById<TextView>(com.pellavan.app.resources.R.id.item_flight_tv_pnr).text.toString())
    }

    @Test
    fun `without a trip the card stays hidden`() {
        val dashboard = home()
        assertEquals(View.GONE, dashboard.requireViewById<View>(R.id.fragment_home_upcoming_trips).visibility)
    }
}
