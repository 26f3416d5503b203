/*
 * Checks the booking view of a basket and changes to its services and insurance against the stub
 * server's basket routes. Before each test, setUp creates a basket through CreateBasket and then
 * writes straight into the server's state: one journey from BasketTest.JOURNEY with a fare of
 * 1000.0, and passenger counts of 1, 0 and 0, which the first test reads back as a single adult.
 * After each change the tests read the total again through GetBasket, so price checks compare
 * totals before and after a call. tearDown stops Koin and the server and clears the URL property.
 */
package com.pellavan.app.shared.booking

import com.google.gson.JsonParser
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesUseCase
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesParams
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesUseCase
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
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
class BookingTest {

    private lateinit var server: StubServer
    private lateinit var basketId: String

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        // The basket id comes from the app's own create call, so the server assigns it; the routes
        // below then edit that basket directly.
        basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 1000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Reads the basket's current total from the server on each call.
     */
    private suspend fun total() = (koin<GetBasket>().getBasketAsEither(basketId) as Either.Right).b.data.totalAmount.amount

    @Test
    fun `the booking of a basket lists its journey, passenger and charges`() = runBlocking {
        val delegate = koin<GetBookingByBasketId>()
        // The returned Either is ignored; the booking is read from getBookingByBasketIdResponse,
        // which this call fills, so the call must come before that read.
        delegate.getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId))
        val booking = delegate.getBookingByBasketIdResponse!!.data!!

        assertEquals("CUN", booking.journeys!!.single().destination.code)
        assertEquals("1234", booking.journeys!!.single().segments.single().flightNumber)
        assertEquals(PassengerType.ADT, booking.passengers!!.single().type)
        // 1380.0 is the 1000.0 fare from setUp plus 380.0 that the basket carries on top of the
        // fare.
        assertEquals(1380.0, booking.totalAmount.amount, 0.001)
    }

    @Test
    fun `adding a bag and an extra raises the basket total by their prices, removing the bag lowers it`() = runBlocking {
        val services = koin<GetAvailableServices>()
        services.getAvailableServicesAsEither(basketId)
        val available = services.getAvailableServicesResponse!!.data!!.services!!
        // Takes the checked-baggage option with SSR code VAAK; single throws unless exactly one
        // checked-baggage group is listed, and first throws if no option matches.
        val bag = available.single { it.code == BaggageGroupCodeType.CHECKED_BAGGAGE.toString() }.options.first { it.ssrCode == "VAAK" }
        val express = available.single { it.code == "VivaExpress" }.options.single()
        val before = total()

        val change = koin<ChangeServices>()
        val added = change.changeServicesAsEither(
            ChangeServicesParams(
                basketId,
                services = listOf(
                    Service(bag.ssrCode!!, bag.passengerKey, journeyKey = bag.journeyKey),
                    Service(express.ssrCode!!, express.passengerKey, journeyKey = express.journeyKey),
                ),
            )
        )
        assertTrue(added is Either.Right)
        // Worked case: with the basket at 1380.0, bag price b and extra price e, the total must
        // become 1380.0 + b + e, within 0.001 for floating-point error.
        assertEquals(before + bag.price.amount + express.price.amount, total(), 0.001)

        // Removing only the bag must leave the extra charged, so the total drops by the bag's
        // price alone.
        change.changeServicesAsEither(ChangeServicesParams(basketId, servicesToRemove = listOf(Service(bag.ssrCode!!, bag.passengerKey, journeyKey = bag.journeyKey))))
        assertEquals(before + express.price.amount, total(), 0.001)

        // A service code the server does not offer, for passenger key ADT1, is refused as a 400
        // ServerFailure.
        val unknown = change.changeServicesAsEither(ChangeServicesParams(basketId, services = listOf(Service("NOPE", "ADT1"))))
        assertEquals(400, ((unknown as Either.Left).a as ChangeServicesFailure.ServerFailure).code)
    }

    @Test
    fun `an insurance is added to the basket and removed again`() = runBlocking {
        // Calls the use cases directly through run rather than the presentation delegates; the
        // insurance change takes ChangeServicesParams, and its Service has no journey key.
        val insurances = (koin<GetAvailableInsurancesUseCase>().run(GetAvailableInsurancesParams(basketId)) as Either.Right).b.insurances
        val basic = insurances.single { it.code == "TRAVEL_INSURANCE" }.options.first()
        val before = total()
        val change = koin<ChangeInsurancesUseCase>()

        change.run(ChangeServicesParams(basketId, services = listOf(Service(basic.ssrCode, basic.passengerKey))))
        assertEquals(before + basic.price.amount, total(), 0.001)

        change.run(ChangeServicesParams(basketId, servicesToRemove = listOf(Service(basic.ssrCode, basic.passengerKey))))
        // After removal the total returns to its starting value.
        assertEquals(before, total(), 0.001)
    }

    @Test
    fun `a confirmed booking is found by record locator and last name, and not with another name`() = runBlocking {
        // Edits the server's stored basket in place, giving its first passenger a last name to
        // search by, before the booking is confirmed.
        BasketRoutes.baskets(server)[basketId]!!.getAsJsonArray("passengers")[0].asJsonObject.addProperty("lastName", "Garza")
        val pnr = BasketRoutes.confirm(server, basketId)
        val full = koin<GetBookingFull>()

        // The last name is passed in lower case, so the lookup is expected to match names
        // regardless of case.
        val found = full.getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = "garza"))
        assertEquals(pnr, (found as Either.Right).b.data!!.pnr)
        // A confirmed booking is expected to owe nothing.
        assertEquals(0.0, found.b.data!!.amountDue.amount, 0.001)

        val other = full.getBookingFullAsEither(GetBookingFullParams(pnr = pnr, lastName = "Perez"))
        assertEquals(404, ((other as Either.Left).a as GetBookingFullFailure.ServerFailure).code)
    }
}
