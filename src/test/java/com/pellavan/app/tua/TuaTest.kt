/*
 * Checks the TUA view model against a stub basket server. A confirmed booking with two passengers
 * departing TLC is loaded, and its single owed journey must read NOT_PAID with 760.0 due.
 * executeCreateBasket is then observed until it reports Done or Failed. The resulting basket must
 * carry the same PNR and both passengers under a basket id different from the booked one.
 */
package com.pellavan.app.tua

import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.tua.presentation.TuaViewModel
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TuaTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(BasketRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun `a booking from an airport that collects its fee apart is loaded into a new basket to pay the TUA`() = runBlocking {
        // A Toluca departure, booked and paid: its airport fee is still owed.
        val booked = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        // Swaps the origin's code and name for TLC and moves any 2027-03-10 to 2099-03-10, keeping
        // the departure in the future.
        val journey = BasketTest.JOURNEY.replace("\"code\":\"MTY\",\"name\":\"Monterrey\"", "\"code\":\"TLC\",\"name\":\"Toluca\"")
            .replace("2027-03-10", "2099-03-10")
        BasketRoutes.addJourney(server, booked, JsonParser.parseString(journey).asJsonObject, 900.0)
        BasketRoutes.setPassengerCounts(server, booked, 2, 0, 0)
        BasketRoutes.baskets(server)[booked]!!.getAsJsonArray("passengers").forEach { it.asJsonObject.addProperty("lastName", "Garza") }
        val pnr = BasketRoutes.confirm(server, booked)

        val viewModel = GlobalContext.get().get<TuaViewModel>()
        viewModel.getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = "Garza"))
        val owed = viewModel.journeysToPayTUA!!.single()
        assertEquals(TuaStatus.NOT_PAID, owed.tua.status)
        // 760.0 due for two passengers, that is 380 each.
        assertEquals(760.0, owed.tua.amountDue.amount, 0.001)

        var last: Status<*, *>? = null
        // observeForever needs no lifecycle owner; it records each status so the loop below can
        // stop on Done or Failed.
        viewModel.executeCreateBasket().observeForever { last = it }
        // At most 200 rounds of idling plus a 20 ms sleep, about 4 seconds, after which the
        // assertion reports the last status seen.
        repeat(200) { if (last !is Status.Done && last !is Status.Failed) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }

        assertTrue("got $last", last is Status.Done)
        val basket = viewModel.getBasketResponse!!.data
        assertEquals(pnr, basket.travel.pnr)
        // A different id shows that a new basket was created rather than the booked one being
        // reused.
        assertTrue(basket.basketId != booked)
        assertEquals(2, basket.travel.passengers!!.size)
    }
}
