/*
 * Asks the cash-reference use case, resolved from Koin, for a record locator the stub server never
 * held, and expects a failure instead of a reference.
 */
package com.pellavan.app.paymentReference

import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesFailure
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesParams
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesUseCase
import com.pellavan.stubs.server.BasketRoutes
import com.pellavan.stubs.server.CmsRoutes
import com.pellavan.stubs.server.PaymentRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The cash payment reference of a booking held unpaid, against the stand-in references route (its screen: PaymentScreenTest, from trip details). */
@RunWith(RobolectricTestRunner::class)
class PaymentReferenceTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Only the basket, payment and CMS routes are served.
        server = StubServer.start(BasketRoutes(), PaymentRoutes(), CmsRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun `a booking that is not held has no cash reference`() = runBlocking {
        val useCase = GlobalContext.get().get<GetReferencesUseCase>()
        // Nothing in this test holds NOPNR1, so the server has no reference for it.
        val result = useCase.run(GetReferencesParams("NOPNR1", includeOnlineOptions = false, language = "es-MX"))
        // The cast throws if the result is Right, which fails the test as well.
        assertTrue((result as Either.Left).a is GetReferencesFailure)
    }
}
