/*
 * Runs the bundle use cases from the app's Koin graph against a local server serving only basket
 * and search routes. Each test first builds server state over plain HTTP (create a basket, search,
 * attach the first journey). It then calls GetAvailableBundles and AddBundlesUseCase and checks
 * their results and the server's recorded state. setUp points the app at the server through a
 * system property, and tearDown stops Koin and the server and clears the property.
 */
package com.pellavan.app.bundles

import com.google.gson.JsonObject
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesFailure
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesParams
import com.pellavan.app.bundles.domain.useCase.addBundles.AddBundlesUseCase
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesFailure
import com.pellavan.app.bundles.domain.useCase.getAvailableBundles.GetAvailableBundlesParams
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.SearchRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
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
import java.time.LocalDate

/** The bundles of a basket holding a searched journey, through the app's Koin graph and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BundlesTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Only these two route sets are served; endpoints outside them are not available to the
        // use cases.
        server = StubServer.start(BasketRoutes(), SearchRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Sends a synchronous JSON POST with a new OkHttpClient and parses the body with the server's
     * Gson into a JsonObject. The use block closes the response, and body!! fails the test if no
     * body came back. Error statuses are parsed like any other.
     */
    private fun post(path: String, json: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return StubServer.gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** A basket with two adults on the first MEX-CUN flight of tomorrow, Light fare. */
    private fun basketWithJourney(): Pair<String, String> {
        // Tomorrow's date in ISO form (yyyy-MM-dd), the format the search body carries.
        val date = LocalDate.now().plusDays(1).toString()
        val basketId = post("v1/basket/create", """{"currencyCode":"MXN"}""").getAsJsonObject("data").get("basketId").asString
        // Searches for two adults and takes the first journey of the first route.
        val journey = post("v1/availability/search",
            """{"currencyCode":"MXN","passengers":[{"code":"ADT","count":2}],"routes":[{"date":"$date","origin":{"code":"MEX"},"destination":{"code":"CUN"}}],"language":"es","flowType":"BOOKING","promoCode":null}""")
            .getAsJsonObject("data").getAsJsonArray("routes")[0].asJsonObject.getAsJsonArray("journeys")[0].asJsonObject
        val key = journey.get("key").asString
        // The fare availability key is the journey key with a suffix appended; the journey is
        // added for the same two adults.
        post("v1/basket/journeys",
            """{"basketId":"$basketId","journeys":[{"journeyKey":"$key","fareAvailabilityKey":"$key~VL","origin":{"code":"MEX"},"destination":{"code":"CUN"}}],"passengers":[{"code":"ADT","count":2}],"promoCode":null,"isVivaFan":false}""")
        // Both are returned so the test can check the journey key carried by the bundles.
        return basketId to key
    }

    @Test
    fun `a basket's bundles are priced for its passengers and one can be added`() = runBlocking {
        val (basketId, journeyKey) = basketWithJourney()
        val getBundles = GlobalContext.get().get<GetAvailableBundles>()
        // The result is also kept in getAvailableBundlesResponse, which the next line reads.
        getBundles.getAvailableBundlesAsEither(GetAvailableBundlesParams(basketId))
        val bundles = getBundles.getAvailableBundlesResponse!!.bundles
        // The server lists three bundles in this order.
        assertEquals(listOf(BundleType.BZ, BundleType.BL, BundleType.BS), bundles.map { it.bundleType })
        // Light costs 420 a passenger: two adults.
        assertEquals(840.0, bundles[1].price!!.amount!!, 0.001)
        // Each bundle carries the key of the journey it prices.
        assertEquals(journeyKey, bundles[1].journeyKey)

        // Adds only the bundle at index 1 (BL) and expects a Right.
        val added = GlobalContext.get().get<AddBundlesUseCase>().run(AddBundlesParams(basketId, listOf(bundles[1]), isVivaFan = false))
        assertTrue(added is Either.Right)
        @Suppress("UNCHECKED_CAST")
        val chosen = server.state()["search.bundles.$basketId"] as List<Map<String, Any>>
        assertEquals("BL", chosen.single()["bundleType"])
    }

    @Test
    fun `an unknown basket has no bundles and a bundle needs a basket`() = runBlocking {
        // An unknown basket id gives a Left whose ServerFailure carries the server's 404.
        val result = GlobalContext.get().get<GetAvailableBundles>().getAvailableBundlesAsEither(GetAvailableBundlesParams("NOPE"))
        assertEquals(404, ((result as Either.Left).a as GetAvailableBundlesFailure.ServerFailure).code)

        // A null basket id fails with BasketNotCreated.
        val added = GlobalContext.get().get<AddBundlesUseCase>().run(AddBundlesParams(null, emptyList(), isVivaFan = false))
        assertTrue((added as Either.Left).a is AddBundlesFailure.BasketNotCreated)
    }
}
