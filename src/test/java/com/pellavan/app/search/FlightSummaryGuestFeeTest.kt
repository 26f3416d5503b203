/*
 * Checks that adding the guest fee through FlightSummaryGuestFeeViewModel raises the basket's
 * total by that fee. Each test starts a StubServer with basket and search routes and points the
 * app at it through the pellavan.serverUrl property. The basket comes from Koin's CreateBasket. A
 * journey found by a raw availability search is posted into it. The view model then loads that
 * basket, adds the fee, and is polled on the Robolectric main looper until its LiveData emits.
 */
package com.pellavan.app.search

import android.os.Looper
import com.google.gson.JsonObject
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryGuestFeeViewModel
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.SearchRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The flight summary's guest fee on a basket holding a searched journey, through Koin and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FlightSummaryGuestFeeTest {

    /**
     * Started afresh in setUp for every test, so it cannot be initialised at construction.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(BasketRoutes(), SearchRoutes())
        // Set only after start, because the base URL is known only once the server is running.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        // Clears the global Koin context, so the next test's GlobalContext lookups resolve new
        // instances.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Makes a synchronous OkHttp call and parses the body with the server's own Gson; `use` closes
     * the response, and a missing body throws at `!!`.
     */
    private fun post(path: String, json: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    @Test
    fun `the guest fee is charged to the basket and the summary's total follows`() {
        // The cast makes a Left result fail the test with a ClassCastException instead of yielding
        // a basket id.
        val basketId = runBlocking {
            (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es")) as Either.Right).b.basketId
        }
        // One adult on tomorrow's first MEX-CUN flight, Zero fare (the journey as the search answers it).
        val date = LocalDate.now().plusDays(1).toString()
        val key = post("v1/availability/search",
            """{"currencyCode":"MXN","passengers":[{"code":"ADT","count":1}],"routes":[{"date":"$date","origin":{"code":"MEX"},"destination":{"code":"CUN"}}],"language":"es","flowType":"BOOKING","promoCode":null}""")
            .getAsJsonObject("data").getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("journeys")[0].asJsonObject.get("key").asString
        // The fare availability key is the journey key plus a suffix; the response is ignored, and
        // only the server's basket state matters.
        post("v1/basket/journeys",
            """{"basketId":"$basketId","journeys":[{"journeyKey":"$key","fareAvailabilityKey":"$key~VZ","origin":{"code":"MEX"},"destination":{"code":"CUN"}}],"passengers":[{"code":"ADT","count":1}],"promoCode":null,"isVivaFan":false}""")

        val viewModel = GlobalContext.get().get<FlightSummaryGuestFeeViewModel>()
        // Loads the basket into the view model, so delegateBasketTotalAmount holds the basket's
        // total before it is read.
        runBlocking { viewModel.getBasketAsEither(basketId) }
        val before = viewModel.delegateBasketTotalAmount
        assertTrue(before > 0)

        var status: Status<*, *>? = null
        // observeForever needs no lifecycle owner, which the test does not have; status takes the
        // first value emitted.
        viewModel.addGuestFee(basketId).observeForever { status = it }
        // Polls for up to 10 s, idling the main looper so posted work runs; on timeout status
        // stays null and the next assertion fails.
        val until = System.currentTimeMillis() + 10_000
        while (status == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(status is Status.Done)
        // services_prices.json's guest fee is 99.
        assertEquals(before + 99.0, viewModel.delegateBasketTotalAmount, 0.001)
    }
}
