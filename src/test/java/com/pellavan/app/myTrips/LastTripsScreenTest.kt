/*
 * Checks that LastTripsFragment lists only bookings whose departure has passed, grouped under a
 * year row. store writes a booking and one journey straight into the app's Room database, with one
 * date string used for all four dates. The test empties the tables, stores a 2021 booking and a
 * 2099 booking, and hosts the fragment in a themed AppCompatActivity. It then polls until the list
 * shows a year row followed by the past trip. A StubServer with only the CMS routes answers the
 * app's calls.
 */
package com.pellavan.app.myTrips

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.BookingEntity
import com.pellavan.app.database.entities.booking.JourneyEntity
import com.pellavan.app.database.entities.booking.TuaEntity
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.PaidStatus
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.myTrips.presentation.lastTrips.LastTripsFragment
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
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
import org.robolectric.shadows.ShadowLooper

/** The past trips tab lists the stored bookings already flown, not the next ones. */
@RunWith(RobolectricTestRunner::class)
class LastTripsScreenTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * The journey's key is "J-" plus the booking id, and the same departure string fills every
     * date field.
     */
    private fun store(bookingId: String, pnr: String, departure: String) = runBlocking {
        val db = GlobalContext.get().get<AppDatabase>()
        db.bookingEntityDao.insert(BookingEntity(bookingId, pnr, "Lopez", PaidStatus.UNKNOWN, BookingFullStatusType.ON_HOLD, 1, "MXN", null))
        db.journeyEntityDao.insert(JourneyEntity(key = "J-$bookingId", departureDate = departure, departureDateUtc = departure,
            arrivalDate = departure, arrivalDateUtc = departure, stops = 0, iropStatus = null, bookingId = bookingId, tua = TuaEntity(TuaStatus.NONE, 0.0)))
    }

    @Test
    fun `past trips are the bookings departed before now, under their year`() {
        // The database outlives one test in the process: start from empty tables.
        runBlocking(kotlinx.coroutines.Dispatchers.IO) { GlobalContext.get().get<AppDatabase>().clearAllTables() }
        store("b-past", "PAST01", "2021-06-01T08:00:00")
        // One booking departed long ago and one departs far in the future, so exactly one should
        // be listed.
        store("b-next", "NEXT01", "2099-03-10T08:00:00")

        // The theme is set on the activity before setup, so the fragment's views inflate with the
        // app theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        // A generated id gives the fragment a container to be added into.
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, LastTripsFragment()).commitNow()

        val list = { activity.findViewById<RecyclerView>(R.id.last_trips_fragment_rv_trips) }
        // The labelled run lets return@wait leave both the repeat and the run at once. It waits
        // until the adapter has items and more than one child is laid out.
        run wait@{
            repeat(200) {
                ShadowLooper.idleMainLooper()
                if ((list()?.adapter?.itemCount ?: 0) > 0 && list()!!.childCount > 1) return@wait
                Thread.sleep(25)
            }
        }
        // Two items: the year row and the past trip. The 2099 booking is not one of them.
        assertEquals(2, list()!!.adapter!!.itemCount)
        // Position 0 is the year row, taken from the 2021 departure.
        assertEquals("2021", list()!!.getChildAt(0).findViewById<TextView>(R.id.tv_year)!!.text.toString())
        // Position 1 is the past trip itself, shown by its locator.
        assertEquals("PAST01", list()!!.getChildAt(1).findViewById<TextView>(R.id.item_last_trip_pnr)!!.text.toString())
    }
}
