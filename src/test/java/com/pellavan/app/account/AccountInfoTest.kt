package com.pellavan.app.account

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoParams
import com.pellavan.app.account.domain.entity.updateAccountInfo.Name
import com.pellavan.app.account.domain.entity.updateAccountInfo.PersonalDetail
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.account.presentation.updateAccountInfo.UpdateAccountInfo
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.AccountAffiliationType
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.shared.authentication.domain.useCase.loginWithEmailAndPassword.LoginWithEmailAndPasswordParams
import com.pellavan.app.shared.authentication.presentation.logOut.LogOut
import com.pellavan.app.shared.authentication.presentation.loginWithEmailAndPassword.LoginWithEmailAndPassword
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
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

/** The signed-in account: fetched with the session token, cached in Room, read by every screen. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoTest {

    private lateinit var server: StubServer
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

    @Test
    fun `without a session the account is refused as unauthorized`() = runBlocking {
        val failure = (koin.get<FetchAccountInfo>().fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true)) as Either.Left).a
        assertTrue(failure is FetchAccountInfoFailure.AccountUnauthorized)
    }

    @Test
    fun `the signed-in account is fetched, cached and its Doters membership kept`() = runBlocking {
        koin.get<LoginWithEmailAndPassword>()
            .loginWithCredentialsAsEither(LoginWithEmailAndPasswordParams("ana.lopez@mail.example", "Viaje2024", "MX"))
        val account = koin.get<FetchAccountInfo>()
        account.fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true, setGoldInPreferences = true))

        assertEquals("ana.lopez@mail.example", account.delegateAccountEmail)
        assertEquals("500001", account.delegateAccountCustomerNumber)
        assertTrue(account.delegateValidDotersAffiliation)
        assertEquals(AccountAffiliationLevelType.VLB, account.getAffiliationByCode(AccountAffiliationType.VLY)?.level)
        assertEquals(1250.0, account.fetchAccountInfoResponse?.accountInformation?.funds?.single()?.totalAmount)
        assertEquals("VLB", koin.get<SharedPreferencesManager>().levelDoters)

        // An update reaches the server; the cache answers until the account is fetched again.
        koin.get<UpdateAccountInfo>().updateAccountInfoAsEither(
            UpdateAccountInfoParams(PersonalDetail(Name("Ana", "Ruiz", TitleType.MRS), "1990-04-12", GenderType.FEMALE, "MX", "ADULT"), null)
        )
        account.fetchAccountInfoAsEither(FetchAccountInfoParams())
        assertEquals("Lopez", account.fetchAccountInfoResponse?.accountInformation?.personalDetail?.name?.lastName)
        account.fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = true))
        assertEquals("Ruiz", account.fetchAccountInfoResponse?.accountInformation?.personalDetail?.name?.lastName)

        // Logging out drops the cached account: without a session nothing is answered from Room.
        koin.get<LogOut>().logOutAsEither(false)
        assertTrue(account.fetchAccountInfoAsEither(FetchAccountInfoParams()).isLeft)
    }
}
