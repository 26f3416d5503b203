/*
 * Tests that the Retrofit instance held in Koin's global context reaches a local stub server and
 * that error answers surface as exceptions. setUp starts the server and publishes its base URL as
 * a system property before any test asks Koin for Retrofit, and tearDown undoes the Koin context,
 * the server and the property in turn. The tests expect retrofitApiCall to return the parsed body
 * on success and to throw HttpException on an error status.
 */
package com.pellavan.app.httpclient

import com.pellavan.app.httpclient.retrofit.HttpErrorCode
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.stubs.server.ResourcesRoutes
import com.pellavan.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {

    /**
     * Retrofit interface declared only for these tests; the test reads the header value back from
     * the server's recorded requests.
     */
    private interface Provinces {
        @GET("v1/resources/provinces")
        suspend fun get(@Header("X-acf-sensor-data") sensor: String, @Query("CountryCode") country: String): Response<JsonObject>
    }

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(ResourcesRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        // Koin's global context outlives the test, so stopping it keeps the next test from reusing
        // a Retrofit that points at this test's server.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    /**
     * Retrofit is looked up on each call rather than kept in a field, so it is taken only after
     * setUp has set the server URL.
     */
    private fun service() = GlobalContext.get().get<Retrofit>().create(Provinces::class.java)

    @Test
    fun `the app's Retrofit reaches the server and returns the body`() = runBlocking {
        val body = retrofitApiCall { service().get("sensor", "MX") }
        // Expects the stub routes to answer "MX" with four entries under data.provinces.
        assertEquals(4, body["data"]!!.jsonObject["provinces"]!!.jsonArray.size)
        assertEquals("sensor", server.requests().last().header("X-acf-sensor-data"))
    }

    @Test
    fun `an HTTP error answer throws HttpException whose error code the failures read`() = runBlocking {
        try {
            // "XX" is a country the stub routes answer with a 400, so reaching the next line means
            // no exception was thrown.
            retrofitApiCall { service().get("sensor", "XX") }
            fail("no exception")
        } catch (e: HttpException) {
            assertEquals(HttpErrorCode.BAD_REQUEST, HttpErrorCode.from(e.code()))
            assertEquals("GENERIC_VALIDATION_ERROR", e.errorMessage())
            assertEquals("GENERIC_VALIDATION_ERROR", e.errorMessage()) // the body is read again
        }
        // Keeps the value of the runBlocking block Unit, whatever the try expression yields.
        Unit
    }
}
