/*
 * Turns the account REST calls into Either results for the domain layer. Every public method
 * passes three failure builders and a request block to the private call helper. The block runs the
 * AccountApiService call through retrofitApiCall and then either maps the body or ignores it and
 * returns a fixed response object. call runs the block, wraps its value in Either.Right, and sends
 * any caught exception to one of the builders, so each method decides its failure types in one
 * place. Apart from the injected service, calls share no state.
 */
package com.pellavan.app.account.data.dataSource.remote

import com.pellavan.app.account.data.AccountRemoteDataSource
import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountDataDto
import com.pellavan.app.account.data.dataSource.remote.service.AccountApiService
import com.pellavan.app.account.data.dataSource.remote.service.failure.*
import com.pellavan.app.account.data.dataSource.remote.service.request.acceptTerm.AcceptTermRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.changeAvatarAccount.ChangeAvatarAccountRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.changeAvatarAccount.OtherDetailRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.dotersOptOut.DotersOptOutRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo.ContactDetailRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo.NameRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo.PersonalDetailRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo.PhoneNumbersRequest
import com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo.UpdateAccountInfoRequest
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermFailure
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermParams
import com.pellavan.app.account.domain.useCase.acceptTerm.AcceptTermResponse
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountFailure
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountParams
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountResponse
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutFailure
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutParams
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutResponse
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationFailure
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationParams
import com.pellavan.app.account.domain.useCase.fetchAccountAffiliation.FetchAccountAffiliationResponse
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsFailure
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsParams
import com.pellavan.app.account.domain.useCase.fetchAccountFunds.FetchAccountFundsResponse
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermFailure
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermParams
import com.pellavan.app.account.domain.useCase.fetchAccountTerm.FetchAccountTermResponse
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoFailure
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoParams
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoResponse
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import dev.bralevik.libs.core.domain.Either
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/** Each operation wraps one AccountApiService call and turns what it throws into its failure. */
internal class AccountRemoteDataSourceImpl(
    private val apiService: AccountApiService
) : AccountRemoteDataSource {

    /**
     * Only the decoded body's dataDto is returned. An HttpException goes through
     * toFetchAccountInfoFailure, the one mapper that singles out an unauthorized status.
     */
    override suspend fun fetchAccountInfo(): Either<FetchAccountInfoFailure, AccountDataDto> = call(
        { it.toFetchAccountInfoFailure() },
        { FetchAccountInfoFailure.JsonDeserializationFailure(it) },
        { FetchAccountInfoFailure.UnknownFailure(it) },
    ) { retrofitApiCall { apiService.fetchAccountInfo() }.dataDto }

    /**
     * Domain fields are copied into the request shape. A null personalDetail or contactDetail
     * leaves that section null in the request.
     */
    override suspend fun updateAccountInfo(
        params: UpdateAccountInfoParams
    ): Either<UpdateAccountInfoFailure, UpdateAccountInfoResponse> = call(
        { it.toUpdateAccountInfoFailure() },
        { UpdateAccountInfoFailure.JsonDeserializationFailure(it) },
        { UpdateAccountInfoFailure.UnknownFailure(it) },
    ) {
        retrofitApiCall {
            apiService.updateAccountInfo(
                UpdateAccountInfoRequest(
                    personalDetail = params.personalDetail?.run {
                        // title is sent as its toString() text, or as null when the name has no
                        // title. gender is always sent as its toString() text.
                        PersonalDetailRequest(
                            name = NameRequest(name.firstName, name.lastName, name.title?.toString()),
                            dateOfBirth = birthDate,
                            gender = gender.toString(),
                            residentCountry = country,
                            passengerType = passengerType,
                        )
                    },
                    contactDetail = params.contactDetail?.run {
                        // The five numbers are passed by position, so their order must match
                        // PhoneNumbersRequest's parameters. Any of them may be null.
                        ContactDetailRequest(
                            emailAddress = email,
                            phoneNumbers = with(phoneNumbers) { PhoneNumbersRequest(other, home, work, mobile, fax) },
                        )
                    },
                )
            )
        }
        // The body is not read. Reaching this line means nothing was thrown, and the singleton
        // response stands for success.
        UpdateAccountInfoResponse
    }

    override suspend fun changeAvatarAccount(
        params: ChangeAvatarAccountParams
    ): Either<ChangeAvatarAccountFailure, ChangeAvatarAccountResponse> = call(
        { it.toChangeAvatarAccountFailure() },
        { ChangeAvatarAccountFailure.JsonDeserializationFailure(it) },
        { ChangeAvatarAccountFailure.UnknownFailure(it) },
    ) {
        // The avatar id, possibly null, is wrapped in OtherDetailRequest inside
        // ChangeAvatarAccountRequest.
        retrofitApiCall { apiService.changeAvatarAccount(ChangeAvatarAccountRequest(OtherDetailRequest(params.avatarId))) }
        ChangeAvatarAccountResponse
    }

    override suspend fun fetchAccountTerm(
        params: FetchAccountTermParams
    ): Either<FetchAccountTermFailure, FetchAccountTermResponse> = call(
        { it.toFetchAccountTermFailure() },
        { FetchAccountTermFailure.JsonDeserializationFailure(it) },
        { FetchAccountTermFailure.UnknownFailure(it) },
    ) {
        // toTerms() turns each term DTO into a domain term. An empty terms list gives an empty
        // response list.
        FetchAccountTermResponse(retrofitApiCall { apiService.fetchAccountTerms() }.dataDto.terms.map { it.toTerms() })
    }

    override suspend fun acceptTerm(params: AcceptTermParams): Either<AcceptTermFailure, AcceptTermResponse> = call(
        { it.toAcceptTermFailure() },
        { AcceptTermFailure.JsonDeserializationFailure(it) },
        { AcceptTermFailure.UnknownFailure(it) },
    ) {
        // The term type travels as its toString() text.
        retrofitApiCall { apiService.acceptTerm(AcceptTermRequest(params.type.toString())) }
        AcceptTermResponse
    }

    override suspend fun dotersOptOut(params: DotersOptOutParams): Either<DotersOptOutFailure, DotersOptOutResponse> = call(
        { it.toDotersOptOutFailure() },
        { DotersOptOutFailure.JsonDeserializationFailure(it) },
        { DotersOptOutFailure.UnknownFailure(it) },
    ) {
        // The sponsor id is sent as the integer given.
        retrofitApiCall { apiService.dotersOptOut(DotersOptOutRequest(params.sponsorId)) }
        DotersOptOutResponse
    }

    override suspend fun fetchAccountAffiliation(
        params: FetchAccountAffiliationParams
    ): Either<FetchAccountAffiliationFailure, FetchAccountAffiliationResponse> = call(
        { it.toFetchAccountAffiliationFailure() },
        { FetchAccountAffiliationFailure.JsonDeserializationFailure(it) },
        { FetchAccountAffiliationFailure.UnknownFailure(it) },
    ) {
        // toAffiliation() maps the affiliation DTOs one to one, keeping their order.
        FetchAccountAffiliationResponse(
            retrofitApiCall { apiService.fetchAccountAffiliation() }.dataDto.affiliations.map { it.toAffiliation() }
        )
    }

    override suspend fun fetchAccountFunds(
        params: FetchAccountFundsParams
    ): Either<FetchAccountFundsFailure, FetchAccountFundsResponse> = call(
        { it.toFetchAccountFundsFailure() },
        { FetchAccountFundsFailure.JsonDeserializationFailure(it) },
        { FetchAccountFundsFailure.UnknownFailure(it) },
    ) {
        // toAccountFunds() converts the whole funds payload at once.
        FetchAccountFundsResponse(retrofitApiCall { apiService.fetchAccountFunds() }.dataDto.toAccountFunds())
    }

    /**
     * Runs [block]; an HTTP error becomes the operation's ServerFailure, a body that does not decode
     * its JsonDeserializationFailure, anything else its UnknownFailure.
     */
    private suspend fun <F, T> call(
        onHttp: (HttpException) -> F,
        onJson: (String) -> F,
        onUnknown: (String) -> F,
        block: suspend () -> T
    ): Either<F, T> = try {
        // block() runs inside the try, so anything it throws is caught here, including errors from
        // the mapping after the request. A null pointer in toTerms, for instance, ends as
        // UnknownFailure.
        Either.Right(block())
    } catch (failure: Exception) {
        // Only Exception subclasses are caught, so Errors propagate. A CancellationException is
        // rethrown before Left is built, so a cancelled coroutine stops instead of reporting
        // UnknownFailure. An IOException that reaches here falls to the else branch and becomes
        // onUnknown with its message() text.
        Either.Left(
            when (failure) {
                is CancellationException -> throw failure
                is HttpException -> onHttp(failure)
                is SerializationException -> onJson(failure.message())
                else -> onUnknown(failure.message())
            }
        )
    }
}
