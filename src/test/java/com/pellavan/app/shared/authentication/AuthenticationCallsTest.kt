/*
 * Exercises registration, sign-in, sign-out and password reset through use cases resolved from
 * Koin, with a stub server holding the accounts. Each test starts its own server in setUp and
 * stops it along with Koin in tearDown, so a registered account or a changed password never
 * carries into the next test. Server refusals arrive as Either.Left holding a ServerFailure whose
 * message is the error code the tests compare. Sign-in and sign-out are also checked through the
 * loggedIn flag of SharedPreferencesManager.
 */
package com.pellavan.app.shared.authentication

import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.shared.authentication.domain.model.LoyaltyDetails
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.registerWithEmailAndPassword.RegisterWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPassword
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetParams
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordParams
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.shared.authentication.presentation.requestPasswordReset.RequestPasswordReset
import com.pellavan.app.shared.authentication.presentation.resetPassword.ResetPassword
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.stubs.server.AuthRoutes
import com.pellavan.stubs.server.StubServer
import dev.bralevik.libs.core.domain.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The sign-in rules the screens rest on, through Koin, Retrofit and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationCallsTest {

    private lateinit var server: StubServer
    /**
     * Looked up on each use, not when the test object is built.
     */
    private val koin get() = GlobalContext.get()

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

    /**
     * Signs in with the fixed email of the account the stub server already holds; the tests show
     * "Viaje2024" is its password until a reset changes it.
     */
    private suspend fun login(password: String) = koin.get<LoginWithEmailAndPassword>()
        .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", password, "MX"))

    @Test
    fun `a new account signs in with its password and its email cannot be registered twice`() = runBlocking {
        val params = RegisterWithEmailAndPasswordParams(
            email = "luis.perez@mail.example", password = "Vuelo2025", receivePromotions = false,
            firstName = "Luis", lastName = "Perez", dateOfBirth = "1988-02-03", residentCountry = "MX",
            passengerType = PassengerType.ADT, titleType = TitleType.MR, gender = GenderType.MALE,
            generateAuthToken = false, phoneNumber = "+525598765432", basketId = null,
            loyaltyDetails = LoyaltyDetails(3, "APP"),
        )
        val register = koin.get<RegisterWithEmailAndPassword>()
        // If the call returns the other side of Either, the cast fails the test with a
        // ClassCastException.
        val created = (register.registerWithEmailAndPasswordAsEither(params) as Either.Right).b
        assertEquals(created.customerNumber, params.customerNumber)
        // Registering the same email again must come back as Left; only the error code is checked.
        val again = (register.registerWithEmailAndPasswordAsEither(params) as Either.Left).a
        assertEquals("ACCOUNT_ALREADY_EXISTS", (again as RegisterWithEmailAndPasswordFailure.ServerFailure).message)

        // Signing in with the new credentials shows the registration stored the password, and the
        // flag check after it shows a successful sign-in marks the session in shared preferences.
        assertTrue(
            koin.get<LoginWithEmailAndPassword>()
                .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams(params.email, params.password, "MX")).isRight
        )
        assertTrue(koin.get<SharedPreferencesManager>().loggedIn)
    }

    @Test
    fun `a wrong password is refused with its message and opens no session`() = runBlocking {
        val failure = (login("Wrong2024") as Either.Left).a
        // The flag is checked right after the refusal, so a failed sign-in must not mark the
        // session as open.
        assertEquals("INVALID_CREDENTIALS", (failure as LoginWithEmailAndPasswordFailure.ServerFailure).message)
        assertFalse(koin.get<SharedPreferencesManager>().loggedIn)

        assertTrue(login("Viaje2024").isRight)
        assertTrue(koin.get<SharedPreferencesManager>().loggedIn)
        // Logging out must clear the same flag that the sign-in just set.
        assertTrue(koin.get<LogOut>().logOutAsEither(false).isRight)
        assertFalse(koin.get<SharedPreferencesManager>().loggedIn)
    }

    @Test
    fun `the password is reset with the code the server sent, not with another`() = runBlocking {
        val email = "ana.lopez@mail.example"
        assertTrue(
            koin.get<RequestPasswordReset>()
                .requestPasswordResetAsEither(RequestPasswordResetParams(email, LoyaltyDetails(3, "APP"))).isRight
        )
        // The code is read from the server's record for this email, which exists only after the
        // request above, so these two steps must stay in this order.
        val code = AuthRoutes.resetCode(server, email)
        val reset = koin.get<ResetPassword>()
        // This call passes a code other than the one issued, with the same new password, and
        // expects it to be refused.
        val wrong = (reset.resetPasswordAsEither(ResetPasswordParams(email, "000000", "Nueva2025")) as Either.Left).a
        assertEquals("INVALID_VERIFICATION_CODE", (wrong as ResetPasswordFailure.ServerFailure).message)

        assertTrue(reset.resetPasswordAsEither(ResetPasswordParams(email, code, "Nueva2025")).isRight)
        // After the reset the old password fails and the new one works, so the reset replaced the
        // stored password.
        assertTrue(login("Viaje2024").isLeft)
        assertTrue(login("Nueva2025").isRight)
    }
}
