package com.pellavan.app.myTrips

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.myTrips.presentation.mainFragment.MyTripsFragment
import com.pellavan.app.myTrips.presentation.nextTrips.adapter.NextTripsByDateAdapter
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.trips.TripsTest
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tripDetails.R as DetailsR
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.presentation.addTrip.AddTrip
import com.pellavan.app.trips.presentation.syncTripsWithBookingFull.SyncTripsWithBookingFull
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.stubs.server.TripsRoutes
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The my trips tab: after the account's trips are synced, the next trips page lists them from Room. */
@RunWith(RobolectricTestRunner::class)
class MyTripsTabTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(AuthRoutes(), BasketRoutes(), TripsRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        runBlocking(Dispatchers.IO) { koin<AppDatabase>().clearAllTables() }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** A signed-in account with a paid booking (one adult, Lopez, MTY-CUN on [date]) in its trips. */
    private fun accountTrip(date: String): String = runBlocking {
        koin<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", date)).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
        val pnr = BasketRoutes.confirm(server, basketId)
        koin<AddTrip>().addTripAsEither(AddTripParams(pnr = pnr, lastName = "Lopez"))
        pnr
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun `the next trips page lists the account's trips stored by the sync, a card opens the trip's details`() {
        val pnr = accountTrip("2027-03-10")
        val synced = runBlocking { koin<SyncTripsWithBookingFull>().syncTripsWithBookingFullAsEither(GetAccountTripsParams(true), 0L) }
        assertTrue(synced is Either.Right)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, MyTripsFragment()).commitNow()

        val list = { activity.findViewById<RecyclerView>(R.id.next_trips_fragment_rv_trips) }
        waitFor("the next trip's card") { (list()?.childCount ?: 0) > 0 }
        assertEquals(1, list()!!.adapter!!.itemCount)
        val card = list()!!.getChildAt(0)
        assertEquals(pnr, card.findViewById<TextView>(R.id.item_next_trip_tv_pnr)!!.text.toString())
        assertEquals("CUN", card.findViewById<TextView>(R.id.item_next_trip_tv_destination)!!.text.toString())

        // The card opens the trip's details, with the booking read again in full.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // past the safe-click interval
        card.findViewById<View>(R.id.item_next_trip_cv)!!.performClick()
        waitFor("the trip details") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TripDetailsActivity::class.java.name, intent.component?.className)
        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
        waitFor("the trip's header") {
            details.findViewById<TextView>(DetailsR.id.header_trip_details_tv_flight_id)?.text?.toString() == pnr
        }
    }

    @Test
    fun `with no next trips, the page's inline form adds a trip by record locator and last name`() {
        val pnr = accountTrip("2027-04-20")
        runBlocking { koin<com.pellavan.app.trips.presentation.deleteTripToAccount.DeleteTripToAccount>()
            .deleteTripToAccountAsEither(com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams(pnr)) }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, MyTripsFragment()).commitNow()

        val form = { activity.findViewById<View>(R.id.next_trips_fragment_nsv) }
        waitFor("the empty page's form") { form()?.visibility == View.VISIBLE }
        activity.findViewById<TextView>(R.id.next_trips_fragment_et_reservation_code)!!.text = pnr
        activity.findViewById<TextView>(R.id.next_trips_fragment_et_last_name)!!.text = "Lopez"
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.next_trips_fragment_btn_add_trip)!!.performClick()

        waitFor("the trip details") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TripDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val list = { activity.findViewById<RecyclerView>(R.id.next_trips_fragment_rv_trips) }
        waitFor("the added trip in the list") { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(pnr, (list()!!.adapter as NextTripsByDateAdapter).currentList.single().booking.pnr)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.next_trips_fragment_swipe_refresh)!!.visibility)
        assertEquals(View.GONE, form()!!.visibility)
    }

    @Test
    fun `the open-trip link's record locator and last name add the trip and open its details`() {
        val pnr = accountTrip("2027-05-02")

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // As the dashboard hands the link's query parameters to the tab.
        val tab = MyTripsFragment().apply { arguments = android.os.Bundle().apply { putString("pnr", pnr); putString("lastName", "Lopez") } }
        activity.supportFragmentManager.beginTransaction().add(container.id, tab).commitNow()

        waitFor("the trip details") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TripDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(listOf(pnr), runBlocking { koin<AppDatabase>().bookingEntityDao.getAll().map { it.pnr } })
    }
}
