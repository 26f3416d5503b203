/*
 * Calls the account and one-time-code services through Koin and Retrofit against a server that
 * serves AuthRoutes. The test is one sequence: a member-details call refused with 401, a service
 * login, the same call now answered with a masked phone, and a code generation that reports SMS
 * delivery. runBlocking lets the test call the suspend functions directly, and the server's record
 * of the code it issued is compared with the one returned.
 */
package com.pellavan.app.otp

import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpParams
import com.pellavan.app.otp.domain.useCase.generateOtp.GenerateOtpUseCase
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsFailure
import com.pellavan.app.otp.domain.useCase.secretDetails.SecretDetailsParams
import com.pellavan.app.otp.presentation.secretDetails.SecretDetails
import com.pellavan.app.otp.presentation.securityLogin.SecurityLogin
import com.pellavan.app.otp.domain.useCase.securityLogin.SecurityLoginParams
import com.pellavan.stubs.server.AuthRoutes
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

/** The Doters calls of the points redemption, through Koin, Retrofit and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OtpCallsTest {

    /**
     * A new server per test, stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(AuthRoutes())
        System.setProperty("pellavan.serverUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun `the service login opens the member's details and the code goes by SMS`() = runBlocking {
        val koin = GlobalContext.get()
        val details = koin.get<SecretDetails>()
        // Without the service login the member's details stay closed.
        val refused = details.getSecretDetailsAsEither(SecretDetailsParams("500001"))
        // The casts expect a Left holding a ServerFailure. Any other shape fails with a
        // ClassCastException and not an assertion.
        assertEquals(401, ((refused as Either.Left).a as SecretDetailsFailure.ServerFailure).code)

        // The result is not read. Its effect is that the next details call succeeds.
        koin.get<SecurityLogin>().performSecurityLoginAsEither(
            SecurityLoginParams("service.account@mail.example", "PASSWORD_PLACEHOLDER")
        )
        // The same member id as the refused call, now answered with Right.
        val member = (details.getSecretDetailsAsEither(SecretDetailsParams("500001")) as Either.Right).b
        // Only a masked phone comes back.
        assertEquals("***5678", member.phone)

        // Uses the same member id as the details calls.
        val otp = koin.get<GenerateOtpUseCase>().run(GenerateOtpParams("MOBILE", 3, 0, "500001", "Redemption", true, false))
        val sent = (otp as Either.Right).b
        assertEquals("***5678", sent.sentSms)
        // The code returned must equal the one the server recorded for that member, compared as a
        // string.
        assertEquals(AuthRoutes.otp(server, "500001"), sent.otp.toString())
        // An empty sentMail means the code went only by SMS.
        assertTrue(sent.sentMail.isEmpty())
    }
}
