/*
 * Drives the add-baggage view model against a local StubServer, with every dependency resolved
 * from the global Koin container. setUp points the app at the server, then creates a basket,
 * stores its id in preferences and gives it one journey and one adult, so the view model has a
 * basket to load. The test picks the first checked bag open to the passenger, then checks that the
 * basket holds it and that its total rose by the bag's price.
 */
package com.pellavan.app.baggage

import androidx.lifecycle.LiveData
import com.google.gson.JsonParser
import com.pellavan.app.baggage.presentation.add_baggage.AddBaggageViewModel
import com.pellavan.app.baggage.presentation.model.PickerBaggageModel
import com.pellavan.app.basket.BasketTest
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.ServiceOptionStatus
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Price
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.presentation.Status
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The baggage step: a checked bag picked for the passenger's journey is added to the basket and its total rises by the bag's price. */
@RunWith(RobolectricTestRunner::class)
class AddBaggageTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() = runBlocking {
        server = StubServer.start(BasketRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        koin<FetchMaintenance>().fetchMaintenanceAsEither()
        koin<SharedPreferencesManager>().language = "es-MX"
        // The cast to Either.Right stops the setup with a ClassCastException if the basket cannot
        // be created.
        val basketId = (koin<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        koin<SharedPreferencesManager>().basketId = basketId
        BasketRoutes.addJourney(server, basketId, JsonParser.parseString(BasketTest.JOURNEY).asJsonObject, 2000.0)
        BasketRoutes.setPassengerCounts(server, basketId, 1, 0, 0)
        Unit
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Keeps the latest value and pumps the main looper every 20 ms until done accepts it or 10
     * seconds pass. The !! throws if nothing was emitted; a value that done still refuses is
     * returned for the caller's assertion to judge.
     */
    private fun <T> LiveData<T>.awaitLast(done: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 10_000
        while ((last == null || !done(last!!)) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return last!!
    }

    @Test
    fun `a checked bag picked for the journey raises the basket total by its price`() {
        val vm = koin<AddBaggageViewModel>()
        val checked = listOf(BaggageGroupCodeType.CHECKED_BAGGAGE)
        assert(vm.loadBaggage().awaitLast { it !is Status.Loading } is Status.Done)
        val before = vm.totalAmount!!
        assertEquals(0, vm.addedBaggage(checked).size)

        val passenger = vm.passengers.first()
        // An option with no passengerKey counts as open to every passenger, so it matches as well
        // as one keyed to this passenger.
        val option = vm.availableOptions(checked).first { it.passengerKey == null || it.passengerKey == passenger.passengerKey }
        val picked = BookingOption(
            option.ssrCode, option.name, option.journeyKey ?: vm.availableJourneys.first().key, option.segmentKey,
            option.passengerKey ?: passenger.passengerKey, Price(option.price.amount), false, false, false, false, null,
            ServiceOptionStatus.UNKNOWN, false, false, "CHECKED_BAGGAGE", BaggageGroupCodeType.CHECKED_BAGGAGE
        )
        val done = vm.changeBaggage(PickerBaggageModel(null, picked, false, false)).awaitLast { it !is Status.Loading }

        assert(done is Status.Done) { done.toString() }
        assertEquals(listOf(option.ssrCode), vm.addedBaggage(checked).map { it.ssrCode })
        // With a total of 2000.0 before and a bag of 500.0, the total must read 2500.0, within
        // 0.01.
        assertEquals(before + option.price.amount, vm.totalAmount!!, 0.01)
    }
}
