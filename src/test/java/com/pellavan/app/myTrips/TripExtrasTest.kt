/*
 * Opens the trip details activity the way a fragment's navigateToTripDetailsExtras call does, with
 * a string map choosing which extras screen shows. Each test starts a stub server with only basket
 * and CMS routes, publishes its URL, and builds TripDetailsActivity from the intent that the call
 * records. One test passes a single service's fields for its detail page. The other first syncs
 * the CMS services and stores a confirmed booking, then asks for all extras and expects the empty
 * view.
 */
package com.pellavan.app.myTrips

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesParams
import com.pellavan.app.contentful.domain.usecase.fetchServices.FetchServicesUseCase
import com.pellavan.app.tripDetails.presentation.util.navigateToTripDetailsExtras
import com.pellavan.app.tripDetails.R as DetailsR
import com.pellavan.app.trips.TripsTest
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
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
import org.robolectric.shadows.ShadowLooper

/** The trip's extras screens as home opens them: one contracted service's detail, and all the trip's extras. */
@RunWith(RobolectricTestRunner::class)
class TripExtrasTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Only basket and CMS routes are served, and unlike the tab tests, Room is not cleared
        // here.
        server = StubServer.start(BasketRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Same polling as the tab tests but capped at 200 tries, about 5 s of sleep.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Calls navigateToTripDetailsExtras from a screen, as home's contracted-services card does, and opens what it starts. */
    private fun openExtras(params: Map<String, String>): TripDetailsActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.pellavan.app.R.style.Theme_App) }.setup().get()
        // A headless fragment, added by tag with no container, only needs to be attached for the
        // extension to start an activity from it.
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
        fragment.navigateToTripDetailsExtras(params)
        // Read right after the call with no wait, so the call must start the activity
        // synchronously.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TripDetailsActivity::class.java.name, intent.component?.className)
        // The details activity runs through its full lifecycle with the recorded intent.
        return Robolectric.buildActivity(TripDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun `a contracted service opens its detail page from its card's parameters`() {
        // headerImage is the text "null", not a Kotlin null, since the map holds only strings.
        val details = openExtras(
            mapOf(
                "NAVIGATE" to "EXTRA_DETAIL", "headerImage" to "null", "title" to "Viva Express",
                "content" to "Fast lane at the airport", "callToAction" to "https://www.carrier.example/express",
                "callToActionText" to "More about it"
            )
        )
        val name = details.findViewById<TextView>(DetailsR.id.item_shortcut_extra_tv_service_name)
        // The service name is filled in asynchronously, hence the wait.
        waitFor("the service's page") { name?.text?.toString() == "Viva Express" }
        val more = details.findViewById<TextView>(DetailsR.id.item_shortcut_extra_tv_more_about)!!
        assertEquals("More about it", more.text.toString())
        // The call-to-action label must be visible because a call-to-action link was passed.
        assertEquals(View.VISIBLE, more.visibility)
    }

    @Test
    fun `a trip with no contracted extras shows the empty extras page`() {
        runBlocking {
            // The CMS services the app syncs at start (the extras page reads them from Room).
            GlobalContext.get().get<FetchServicesUseCase>().run(FetchServicesParams)
            // The cast fails the test if no basket is created.
            val basketId = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
            BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", "2027-03-10")).asJsonObject, 1000.0)
            BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
            // The last name is set so that the full-booking lookup below, by record locator and
            // last name, finds the booking.
            BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
            val pnr = BasketRoutes.confirm(server, basketId)
            // Loads the confirmed booking in full before the extras page opens.
            assert(GlobalContext.get().get<GetBookingFull>().getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = "Lopez")) is Either.Right)
        }

        // Only the NAVIGATE key is passed for the all-extras page.
        val details = openExtras(mapOf("NAVIGATE" to "EXTRA_ALL"))

        val empty = { details.findViewById<View>(DetailsR.id.extras_fragment_cl_empty_view) }
        waitFor("the empty extras view") { empty()?.visibility == View.VISIBLE }
        // The list stays hidden while the empty view is shown.
        assertEquals(View.GONE, details.findViewById<View>(DetailsR.id.extras_fragment_rv)!!.visibility)
    }
}
