/*
 * Declares the Retrofit endpoints for the account: reads use GET, updates use PUT, and term
 * acceptance and loyalty opt-out use POST. Calls that only need the status return Response<Unit>.
 * The others return a typed envelope whose data AccountRemoteDataSourceImpl maps.
 */
package com.pellavan.app.account.data.dataSource.remote.service

import com.pellavan.app.account.data.dataSource.remote.model.FetchAccountAffiliationResponse
import com.pellavan.app.account.data.dataSource.remote.model.FetchAccountFundsResponse
import com.pellavan.app.account.data.dataSource.remote.model.FetchAccountTermsResponse
import com.pellavan.app.account.data.dataSource.remote.model.GetAccountResponse
import com.pellavan.app.account.data.dataSource.remote.service.request.acceptTerm.AcceptTermRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.changeAvatarAccount.ChangeAvatarAccountRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.dotersOptOut.DotersOptOutRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo.UpdateAccountInfoRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/** The signed-in account's endpoints; the HTTP client sends the session token. */
internal interface AccountApiService {

    /**
     * The same path serves reading (GET) and updating (PUT) the account.
     */
    @GET(URL.ACCOUNT)
    suspend fun fetchAccountInfo(): Response<GetAccountResponse>

    @PUT(URL.ACCOUNT)
    suspend fun updateAccountInfo(@Body request: UpdateAccountInfoRequest): Response<Unit>

    @PUT(URL.AVATAR)
    suspend fun changeAvatarAccount(@Body request: ChangeAvatarAccountRequest): Response<Unit>

    /**
     * The terms path is shared by GET, which lists terms, and POST, which accepts one.
     */
    @GET(URL.TERMS)
    suspend fun fetchAccountTerms(): Response<FetchAccountTermsResponse>

    @POST(URL.TERMS)
    suspend fun acceptTerm(@Body request: AcceptTermRequest): Response<Unit>

    @POST(URL.DOTERS_OPT_OUT)
    suspend fun dotersOptOut(@Body request: DotersOptOutRequest): Response<Unit>

    @GET(URL.AFFILIATIONS)
    suspend fun fetchAccountAffiliation(): Response<FetchAccountAffiliationResponse>

    @GET(URL.FUNDS)
    suspend fun fetchAccountFunds(): Response<FetchAccountFundsResponse>

    /**
     * Annotation arguments must be compile-time constants, hence const val. With no leading slash,
     * Retrofit resolves each path relative to the base URL's path.
     */
    private object URL {
        const val ACCOUNT = "v1/account"
        const val AVATAR = "v1/account/avatar"
        const val TERMS = "v1/account/terms"
        const val DOTERS_OPT_OUT = "v1/account/loyalty/optout"
        const val AFFILIATIONS = "v1/account/affiliations"
        const val FUNDS = "v1/account/funds"
    }
}
