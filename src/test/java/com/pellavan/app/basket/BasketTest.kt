/*
 * Checks the basket use cases against a StubServer that serves only basket routes. The tests
 * create a basket, read it back after the server is given a journey and passenger counts, move it
 * between funnel steps, and check the failures for an unknown step or basket. Each test builds its
 * data by calling BasketRoutes on the server directly, then reads the result through the app's use
 * cases resolved from Koin.
 */
package com.pellavan.app.basket

import com.google.gson.JsonParser
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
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

@RunWith(RobolectricTestRunner::class)
class BasketTest {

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

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Test
    fun `a created basket holds the sold journey and its fares, taxes and infant fee`() = runBlocking {
        val created = koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX"))
        val basketId = (created as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(JOURNEY).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 2, 0, 1)

        val getBasket = koin<GetBasket>()
        val basket = (getBasket.getBasketAsEither(basketId) as Either.Right).b.data

        assertEquals(Triple(2, 0, 1), basket.passengerCount)
        assertEquals("MTY", basket.travel.journeys!!.single().origin.code)
        // two fares of 1000, two airport fees of 380 and one infant fee of 450
        assertEquals(3210.0, basket.totalAmount.amount, 0.001)
        // The GetBasket instance keeps the last total it read in delegateBasketTotalAmount, and
        // that value must match the basket's total.
        assertEquals(3210.0, getBasket.delegateBasketTotalAmount, 0.001)
        assertEquals(FlowType.BOOKING, basket.flowType)
    }

    @Test
    fun `the basket moves to a funnel step, and an unknown step or basket is refused`() = runBlocking {
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        val update = koin<UpdateBasket>()

        assertTrue(update.updateBasketAsEither(UpdateBasketParams(basketId, "Extras", FlowType.BOOKING)) is Either.Right)
        assertEquals("Extras", (koin<GetBasket>().getBasketAsEither(basketId) as Either.Right).b.data.dynamicFlow.currentStep)
        // A step name the server does not know comes back as Either.Left.
        assertTrue(update.updateBasketAsEither(UpdateBasketParams(basketId, "Nowhere", FlowType.BOOKING)) is Either.Left)

        // BSK0 is a basket id never created here, so the server answers 404, and GetBasket maps
        // the answer to a ServerFailure carrying that code.
        val missing = koin<GetBasket>().getBasketAsEither("BSK0")
        assertEquals(404, ((missing as Either.Left).a as GetBasketFailure.ServerFailure).code)
    }

    companion object {
        /**
         * JOURNEY is shared with the baggage tests, which add it to their baskets. It is one
         * non-stop MTY-CUN journey with one segment, fare type VZ and no bundle, parsed with Gson,
         * so the raw string's line breaks do not matter.
         */
        const val JOURNEY = """{"journeyKey":"J1","origin":{"type":"AIRPORT","code":"MTY","name":"Monterrey","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"},
            "departureDate":"2027-03-10T08:00:00","arrivalDate":"2027-03-10T10:30:00","flightType":"NON_STOP","stops":0,
            "segments":[{"segmentKey":"S1","origin":{"type":"AIRPORT","code":"MTY","name":"Monterrey","countryCode":"MX"},
            "destination":{"type":"AIRPORT","code":"CUN","name":"Cancun","countryCode":"MX"},"departureDate":"2027-03-10T08:00:00",
            "arrivalDate":"2027-03-10T10:30:00","flightReference":"20270310 VB1234 MTYCUN"}],"fareType":"VZ","bundleType":null}"""
    }
}
