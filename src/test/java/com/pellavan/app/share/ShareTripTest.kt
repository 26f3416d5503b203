/*
 * Checks that the trip-share call turns server refusals into failures and can still produce a
 * document without sending an email. One basket is created through CreateBasket, then ShareTrip
 * runs three times against the stub server: once with a malformed address, once with an unknown
 * basket id, and once with no address but an image document requested.
 */
package com.pellavan.app.share

import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.presentation.share_trip.ShareTrip
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.ShareRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The trip share's error paths: a bad address and an unknown basket are refused, and nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class ShareTripTest {
    /**
     * The server starts when the test instance is built, and its base URL goes into
     * pellavan.serverUrl before any dependency is resolved from Koin.
     */
    private val server = StubServer.start(BasketRoutes(), ShareRoutes()).also { System.setProperty("pellavan.serverUrl", it.baseUrl()) }

    @After
    fun tearDown() {
        // stopKoin clears the global context so the next test resolves a fresh graph.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun `a bad address or an unknown basket is refused`() = runBlocking {
        val basketId = (GlobalContext.get().get<CreateBasket>().createBasketAsEither(CreateBasketParams("MXN", "es-MX")) as Either.Right).b.basketId
        val shareTrip = GlobalContext.get().get<ShareTrip>()

        val badAddress = shareTrip.shareTripAsEither(ShareTripParams(basketId, "not-an-address"))
        assertEquals(400, ((badAddress as Either.Left).a as ShareTripFailure.ServerFailure).code)
        val unknown = shareTrip.shareTripAsEither(ShareTripParams("no-such-basket", "ana@example.com"))
        assertEquals(404, ((unknown as Either.Left).a as ShareTripFailure.ServerFailure).code)
        // Neither refused call may leave a share recorded on the server for the real basket.
        assertTrue(ShareRoutes.tripSharedTo(server, basketId).isEmpty())

        // A null address with generateImageDoc set still returns Right, with a document URL whose
        // path holds the basket id and emailSent set to false.
        val document = shareTrip.shareTripAsEither(ShareTripParams(basketId, null, generateImageDoc = true)) as Either.Right
        assertTrue(document.b.documentUrl!!.contains("/documents/trip/$basketId-"))
        assertEquals(false, document.b.emailSent)
    }
}
