/*
 * Tests the add-trip form end to end against a StubServer with the auth, basket, trips and CMS
 * routes. signedInWithBooking signs in through the Koin use cases, builds a basket, edits it on
 * the server and confirms it, which yields the record locator. addTrip types that locator and a
 * last name into AddTripActivity and presses add. The matching name leads to TripDetailsActivity,
 * where the trip is deleted. A wrong name leaves an error and adds no trip. accountTrips reads the
 * account's locators back through the GetAccountTrips use case, checking each outcome.
 */
package com.pellavan.app.myTrips

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.myTrips.presentation.addTrip.AddTripActivity
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.tripDetails.presentation.TripDetailsActivity
import com.pellavan.app.tripDetails.R as DetailsR
import com.pellavan.app.trips.TripsTest
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.presentation.getAccountTrips.GetAccountTrips
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import com.pellavan.stubs.server.TripsRoutes
import dev.bralevik.libs.core.domain.Either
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The add-trip screen: record locator and last name, then the trip's details. */
@RunWith(RobolectricTestRunner::class)
class AddTripScreenTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Only these four route sets are mounted.
        server = StubServer.start(AuthRoutes(), BasketRoutes(), TripsRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * The reified type lets Koin resolve the requested class without a class argument.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** A signed-in account and a paid booking for one adult named Lopez, flying on 2027-03-10. */
    private fun signedInWithBooking(): String = runBlocking {
        // The sign-in result is not checked; the later calls depend on it having succeeded.
        koin<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // The journey template's DATE placeholder becomes 2027-03-10, which the details header
        // shows as "10 Mar".
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(TripsTest.JOURNEY.replace("DATE", "2027-03-10")).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        // The last name is written on the server's stored passenger, so "Lopez" matches in the
        // form and "Garcia" does not.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Lopez")
        // confirm's return value is the value of the block, so it is the locator returned by
        // signedInWithBooking.
        BasketRoutes.confirm(server, basketId)
    }

    /**
     * A failed lookup throws on the Either.Right cast; a success yields the account's locators in
     * order.
     */
    private fun accountTrips() = runBlocking {
        (koin<GetAccountTrips>().getAccountTripsAsEither(GetAccountTripsParams(true)) as Either.Right).b.trips.map { it.pnr }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // At most 200 rounds with a 25 ms sleep each, so roughly five seconds of real time before
        // the error.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun addTrip(pnr: String, lastName: String): AddTripActivity {
        val activity = Robolectric.buildActivity(AddTripActivity::class.java).setup().get()
        // The add button gets its click listener only once the form is wired, so clicking earlier
        // would do nothing.
        waitFor("the form") { activity.findViewById<View>(R.id.add_trip_fragment_btn_add_trip)?.hasOnClickListeners() == true }
        activity.findViewById<TextView>(R.id.add_trip_fragment_et_reservation_code)!!.text = pnr
        activity.findViewById<TextView>(R.id.add_trip_fragment_et_last_name)!!.text = lastName
        // Runs the work posted by the text changes before the button is pressed.
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.add_trip_fragment_btn_add_trip)!!.performClick()
        return activity
    }

    @Test
    fun `a trip added by record locator and last name opens its details, where it is deleted`() {
        val pnr = signedInWithBooking()

        val activity = addTrip(pnr, "Lopez")

        // peek leaves the intent queued, so the next line can take it.
        waitFor("the trip details") { shadowOf(activity).peekNextStartedActivity() != null }
        val detailsIntent = shadowOf(activity).nextStartedActivity
        assertEquals(TripDetailsActivity::class.java.name, detailsIntent.component?.className)
        // Adding the trip recorded it on the account as its only trip.
        assertEquals(listOf(pnr), accountTrips())

        val details = Robolectric.buildActivity(TripDetailsActivity::class.java, detailsIntent).setup().get()
        val folio = details.findViewById<TextView>(DetailsR.id.header_trip_details_tv_flight_id)
        // The header is filled in asynchronously, and the lookup may be null until the layout is
        // ready.
        waitFor("the trip's header") { folio?.text?.toString() == pnr }
        assertEquals("1", details.findViewById<TextView>(DetailsR.id.header_trip_details_tv_number_passengers)!!.text.toString())
        assertEquals("10 Mar", details.findViewById<TextView>(DetailsR.id.header_trip_details_tv_date)!!.text.toString())

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // past the safe-click interval
        details.findViewById<View>(DetailsR.id.trip_details_body_i_delete_trip)!!.performClick()
        // The details screen finishing signals that the delete went through.
        waitFor("the trip deleted") { details.isFinishing }
        assertTrue(accountTrips().isEmpty())
    }

    @Test
    fun `a wrong last name is refused and no trip is added`() {
        val pnr = signedInWithBooking()

        val activity = addTrip(pnr, "Garcia")

        // The error shows on the last-name field, the one that did not match.
        val lastName = activity.findViewById<TextInputLayout>(R.id.add_trip_fragment_til_last_name)!!
        waitFor("the error") { lastName.error != null }
        // No screen was opened for the refused trip.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(accountTrips().isEmpty())
    }
}
