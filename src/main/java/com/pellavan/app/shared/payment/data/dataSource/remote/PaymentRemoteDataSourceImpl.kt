/*
 * Wraps the payment, card-BIN and wallet-balance HTTP endpoints and turns each response into a
 * domain result, so callers receive an Either instead of an exception. Every public method follows
 * the same shape: one call through retrofitApiCall, a mapping from the response's DTO to domain
 * types, and a catch block that sorts the exception into a failure type for that operation. The
 * two payment-processing methods differ from the rest. When the server answers with a PROCESSING
 * status, they hand over to a private polling loop, and that loop keeps its attempt counter in a
 * mutable field on the instance.
 */
package com.pellavan.app.shared.payment.data.dataSource.remote

import com.pellavan.app.analytics.presentation.BrazeManager
import com.pellavan.app.enumerations.presentation.PaymentRejectionType
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.enumerations.presentation.ReservationStatusType
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared.payment.data.PaymentRemoteDataSource
import com.pellavan.app.shared.payment.data.dataSource.remote.service.BinApiService
import com.pellavan.app.shared.payment.data.dataSource.remote.service.PaymentApiService
import com.pellavan.app.shared.payment.data.dataSource.remote.service.VivaCashApiService
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toAddSplitPaymentFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toCancelPaymentFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toCheckStatusFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toDeleteSplitPaymentFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toFetchBinFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toFetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toGetBalanceFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toGetReferencesFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toProcessPaymentFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.failure.toSelectPaymentMethodFailure
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.GetExternalPaymentReferencesRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.addSplitPayment.AddSplitPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.balance.BalanceRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.cancel.CancelPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.checkStatus.CheckPaymentStatusRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.deleteSplitPayment.DeleteSplitPaymentRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.processPayment.ProcessNoPaymentSimpleRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.selectPaymentMethod.SelectPaymentMethodRequest
import com.pellavan.app.shared.payment.data.dataSource.remote.service.request.selectPaymentMethod.SelectPaymentMethodParametersRequest
import com.pellavan.app.shared.payment.domain.entity.Warning
import com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod.SelectPaymentMethodParameter
import com.pellavan.app.shared.payment.domain.entity.enum_.WarningType
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusFailure
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusParams
import com.pellavan.app.shared.payment.domain.useCase.checkStatus.CheckStatusResponse
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.deleteSplitPayment.DeleteSplitPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinParams
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinResponse
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableResponse
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceResponse
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesFailure
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesParams
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesResponse
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod.SelectPaymentMethodFailure
import com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod.SelectPaymentMethodParams
import com.pellavan.app.shared.payment.domain.useCase.selectPaymentMethod.SelectPaymentMethodResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

import java.net.SocketTimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

/**
 * Only the BIN service arrives through the constructor. The payment, Viva Cash and Braze
 * dependencies are resolved lazily through Koin on first access, so a missing Koin binding
 * surfaces on the first call that uses it, not at construction.
 */
internal class PaymentRemoteDataSourceImpl(
    private val binApiService: BinApiService,
) : PaymentRemoteDataSource, KoinComponent {
    /**
     * Internal rather than private, so code elsewhere in the module can reach the same injected
     * PaymentApiService instance.
     */
    internal val apiService by inject<PaymentApiService>()
    private val vivaCashApiService by inject<VivaCashApiService>()
    private val brazeManager by inject<BrazeManager>()
    /**
     * Attempt counter for checkPaymentStatus. It lives on the instance, so processPayment and
     * processNoPaymentSimple share it. It starts at 1, and every path that leaves the polling loop
     * sets it back to 1 so the next payment's polling starts fresh.
     */
    private var retryCount = 1

    /**
     * Fetches the payment methods offered for a basket and maps the response's dataDto straight
     * into the domain response.
     */
    override suspend fun fetchMethodsAvailable(basketId: String): Either<FetchMethodsAvailableFailure, FetchMethodsAvailableResponse> {
        return try {
            Either.Right(
                retrofitApiCall { apiService.fetchMethodsAvailable(basketId) }
                    .dataDto.toFetchMethodsAvailableResponse()
            )
        } catch (e: Exception) {
            // HTTP errors are converted by the operation-specific extension, which can read the
            // error body. Parse errors become JsonDeserializationFailure. Any other exception
            // becomes UnknownFailure carrying the exception's message.
            when (e) {
                is HttpException -> Either.Left(e.toFetchMethodsAvailableFailure())
                is SerializationException -> Either.Left(FetchMethodsAvailableFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(FetchMethodsAvailableFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Uses the constructor-supplied BIN service, not the Koin-injected payment API. The card BIN
     * from params is the only input, and the mapped entity is wrapped in FetchBinResponse.
     */
    override suspend fun fetchBin(params: FetchBinParams): Either<FetchBinFailure, FetchBinResponse> {
        return try {
            Either.Right(
                FetchBinResponse(
                    retrofitApiCall { binApiService.fetchBinRequest(params.bin) }
                        .toDomainEntity()
                )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Either.Left(e.toFetchBinFailure())
                is SerializationException -> Either.Left(FetchBinFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(FetchBinFailure.UnknownFailure(e.message()))
            }
        }
    }

    override suspend fun getBalance(basketId: String): Either<GetBalanceFailure, GetBalanceResponse> {
        return try {
            // The basket id is wrapped in a BalanceRequest body and sent to the Viva Cash service,
            // not the main payment API.
            val response = retrofitApiCall { vivaCashApiService.getBalance(BalanceRequest(basketId)) }
            // A missing wallet in the response is not a failure. It yields a successful
            // GetBalanceResponse holding null.
            val wallet = response.dataBalance.wallet?.toWalletEntity()
            Either.Right(GetBalanceResponse(wallet))
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Either.Left(e.toGetBalanceFailure())
                is SerializationException -> Either.Left(GetBalanceFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(GetBalanceFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Submits a payment and returns its outcome directly, unless the server reports PROCESSING, in
     * which case the status endpoint is polled until a final status, an error or the poll limit.
     */
    override suspend fun processPayment(params: ProcessPaymentParams): Either<ProcessPaymentFailure, ProcessPaymentResponse> {
        return try {
            // processPaymentCall is invoked inside retrofitApiCall, so its exceptions reach the
            // catch block below like those of any other call.
            val response = retrofitApiCall { processPaymentCall(params) }
            // The status is reported to Braze before the PROCESSING check, so an event is sent for
            // every first response, including PROCESSING ones. A later final status reached by
            // polling is not reported here.
            brazeManager.setUserPaymentStatusEvent(ProcessPaymentStatusType.toProcessPaymentStatusType(response.dataDto.status))
            // A non-PROCESSING status is final. Rejection reason, reservation status, redirect
            // URL, parameters and travel are all taken from this first response. Warnings are
            // mapped one by one: a null code or message becomes an empty string, and a null
            // warning list becomes an empty list.
            if (ProcessPaymentStatusType.toProcessPaymentStatusType(response.dataDto.status) != ProcessPaymentStatusType.PROCESSING) {
                Either.Right(
                    ProcessPaymentResponse(
                        PaymentRejectionType.toPaymentRejectionType(response.dataDto.rejectionReason),
                        ProcessPaymentStatusType.toProcessPaymentStatusType(response.dataDto.status),
                        ReservationStatusType.toReservationStatusType(response.dataDto.reservationStatus),
                        response.dataDto.redirectUrl,
                        response.dataDto.parameters.map { it.toParameter() },
                        response.dataDto.travelDto.toTravel(),
                        response.warnings?.map { Warning(WarningType.toWarningType(it.code ?: ""), it.message ?: "") } ?: listOf()
                    )
                )
            } else {
                // The original response is passed along because it carries the statusPolling
                // settings (retry limit and sleep interval) that drive the loop.
                checkPaymentStatus(response, params.basketId)
            }
        } catch (e: Exception) {
            // CancellationException is rethrown so coroutine cancellation keeps propagating
            // instead of turning into a Left. SocketTimeoutException is matched before the generic
            // cases so a slow server gets its own TimeOutFailure.
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Left(ProcessPaymentFailure.TimeOutFailure)
                is HttpException -> Either.Left(e.toProcessPaymentFailure())
                is SerializationException -> Either.Left(ProcessPaymentFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(ProcessPaymentFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Same flow as processPayment for a payment that needs no card details. It sends no Braze
     * event and passes no warnings to the response, even when the server returns some.
     */
    override suspend fun processNoPaymentSimple(params: ProcessNoPaymentSimpleParams): Either<ProcessPaymentFailure, ProcessPaymentResponse> {
        return try {
            val response = retrofitApiCall {
                // The payment type is sent as its toString() form, together with the amount and
                // the send-email flag.
                apiService.processNoPaymentSimple(
                    ProcessNoPaymentSimpleRequest(
                        params.basketId, params.type.toString(),
                        params.paymentAmount, params.sendEmail
                    )
                )
            }
            // A final status returns at once. PROCESSING falls through to the shared polling loop
            // and its shared retryCount.
            if (ProcessPaymentStatusType.toProcessPaymentStatusType(response.dataDto.status) != ProcessPaymentStatusType.PROCESSING) {
                Either.Right(
                    ProcessPaymentResponse(
                        PaymentRejectionType.toPaymentRejectionType(response.dataDto.rejectionReason),
                        ProcessPaymentStatusType.toProcessPaymentStatusType(response.dataDto.status),
                        ReservationStatusType.toReservationStatusType(response.dataDto.reservationStatus),
                        response.dataDto.redirectUrl,
                        response.dataDto.parameters.map { it.toParameter() },
                        response.dataDto.travelDto.toTravel(),
                    )
                )
            } else {
                checkPaymentStatus(response, params.basketId)
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Left(ProcessPaymentFailure.TimeOutFailure)
                is HttpException -> Either.Left(e.toProcessPaymentFailure())
                is SerializationException -> Either.Left(ProcessPaymentFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(ProcessPaymentFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Cancels the basket's payment. The response body is ignored, so success means only that the
     * call threw nothing.
     */
    override suspend fun cancel(params: CancelPaymentParams): Either<CancelPaymentFailure, UseCase.None> {
        return try {
            retrofitApiCall { apiService.cancel(CancelPaymentRequest(params.basketId)) }
            Either.Right(UseCase.None)
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Either.Left(e.toCancelPaymentFailure())
                is SerializationException -> Either.Left(CancelPaymentFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(CancelPaymentFailure.UnknownFailure(e.message()))
            }
        }
    }

    // Polls the payment status until it leaves PROCESSING or the polling retry limit is exceeded.
    private suspend fun checkPaymentStatus(
        processPaymentResponse: com.pellavan.app.shared.payment.data.dataSource.remote.model.ProcessPaymentResponse,
        basketId: String,
    ): Either<ProcessPaymentFailure, ProcessPaymentResponse> {
        // A timeout, HTTP or parse error during any poll ends polling with a Left. The counter is
        // reset on this path too.
        return try {
            // Each attempt issues a fresh checkStatus request. The request is sent before the
            // limit check, so one more request than the configured limit is made.
            val response = retrofitApiCall {
                apiService.checkStatus(CheckPaymentStatusRequest(basketId))
            }

            // Worked example with a statusPolling.retryCount of 3 and a server that stays
            // PROCESSING. Attempts 1, 2 and 3 each poll, sleep and increment the counter. Attempt
            // 4 polls, sees 4 > 3, resets the counter and returns CardPaymentsLimitHasBeenReached
            // without examining that fourth response. That makes four requests and three sleeps in
            // total.
            if (retryCount > processPaymentResponse.dataDto.statusPolling.retryCount) {
                retryCount = 1
                return Either.Left(ProcessPaymentFailure.CardPaymentsLimitHasBeenReached)
            }

            // A final status from polling builds the response with PaymentRejectionType.UNKNOWN
            // and no warnings, because only status, reservation status, redirect URL, parameters
            // and travel are read from the status response.
            if (ProcessPaymentStatusType.toProcessPaymentStatusType(response.dataDto.status) != ProcessPaymentStatusType.PROCESSING) {
                retryCount = 1
                Either.Right(
                    ProcessPaymentResponse(
                        PaymentRejectionType.UNKNOWN,
                        ProcessPaymentStatusType.toProcessPaymentStatusType(response.dataDto.status),
                        ReservationStatusType.toReservationStatusType(response.dataDto.reservationStatus),
                        response.dataDto.redirectUrl,
                        response.dataDto.parameters.map { it.toParameter() },
                        response.dataDto.travelDto.toTravel(),
                    )
                )
            } else {
                // The sleep interval comes from the first process response, not from the poll
                // response. Each further attempt recurses, so the call depth grows by one per
                // poll, up to the retry limit plus one.
                delay(processPaymentResponse.dataDto.statusPolling.sleepDurationInMs.toLong())
                retryCount++
                checkPaymentStatus(processPaymentResponse, basketId)
            }
        } catch (e: Exception) {
            // The counter is reset before the exception is classified, so even a cancelled poll
            // leaves the next payment starting from attempt 1.
            retryCount = 1
            when (e) {
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Left(ProcessPaymentFailure.TimeOutFailure)
                is HttpException -> Either.Left(e.toProcessPaymentFailure())
                is SerializationException -> Either.Left(ProcessPaymentFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(ProcessPaymentFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * A single status check with no polling and no use of retryCount, mapped through
     * toCheckStatusResponse. Unlike the processing paths, it does not rethrow
     * CancellationException explicitly.
     */
    override suspend fun checkStatus(params: CheckStatusParams): Either<CheckStatusFailure, CheckStatusResponse> {
        return try {
            Either.Right(
                retrofitApiCall { apiService.checkStatus(CheckPaymentStatusRequest(params.basketId)) }
                    .dataDto.toCheckStatusResponse()
            )
        } catch (e: Exception) {
            // A timeout gets its own TimeOutFailure here, as in the processing paths. The other
            // operations have no timeout case.
            when (e) {
                is SocketTimeoutException -> Either.Left(CheckStatusFailure.TimeOutFailure)
                is HttpException -> Either.Left(e.toCheckStatusFailure())
                is SerializationException -> Either.Left(CheckStatusFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(CheckStatusFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Parameters are optional. A null list is sent as null rather than as an empty list, and each
     * entry is converted with toRequest below.
     */
    override suspend fun selectPaymentMethod(params: SelectPaymentMethodParams): Either<SelectPaymentMethodFailure, SelectPaymentMethodResponse> {
        return try {
            retrofitApiCall {
                apiService.selectPaymentMethod(
                    SelectPaymentMethodRequest(
                        params.basketId,
                        params.type.toString(),
                        params.parameters?.map { it.toRequest() }
                    )
                )
            }
            // The response body is not read. Success returns the SelectPaymentMethodResponse
            // object itself, which carries no data.
            Either.Right(SelectPaymentMethodResponse)
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Either.Left(e.toSelectPaymentMethodFailure())
                is SerializationException -> Either.Left(SelectPaymentMethodFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(SelectPaymentMethodFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Sends the basket, type string, amount, payment token, promo code and OTP value for one
     * split-payment part. The reply gives the remaining amount to pay and, when present, a
     * voucher.
     */
    override suspend fun addSplitPayment(params: AddSplitPaymentParams): Either<AddSplitPaymentFailure, AddSplitPaymentResponse> {
        return try {
            retrofitApiCall {
                apiService.addSplitPayment(
                    AddSplitPaymentRequest(
                        params.basketId,
                        params.paymentType.toString(),
                        params.amount,
                        params.paymentToken,
                        params.promoCode,
                        params.otpValue,
                    )
                )
            }.dataDto.let {
                // leftToPay is always converted to a price. A null voucher stays null in the
                // response.
                Either.Right(
                    AddSplitPaymentResponse(
                        it.leftToPay.toPrice(),
                        it.voucher?.toVoucherEntity()
                    )
                )
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Either.Left(e.toAddSplitPaymentFailure())
                is SerializationException -> Either.Left(AddSplitPaymentFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(AddSplitPaymentFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Removes a split-payment part, identified by basket, type string and voucher code. Like
     * selectPaymentMethod, success returns a data-free singleton without reading the body.
     */
    override suspend fun deleteSplitPayment(params: DeleteSplitPaymentParams): Either<DeleteSplitPaymentFailure, DeleteSplitPaymentResponse> {
        return try {
            retrofitApiCall {
                apiService.deleteSplitPayment(
                    DeleteSplitPaymentRequest(
                        params.basketId,
                        params.type.toString(),
                        params.voucherCode
                    )
                )
            }
            Either.Right(DeleteSplitPaymentResponse)
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Either.Left(e.toDeleteSplitPaymentFailure())
                is SerializationException -> Either.Left(DeleteSplitPaymentFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(DeleteSplitPaymentFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Requests references for an external or cash payment by PNR and language. The
     * includeOnlineOptions flag is passed through as given.
     */
    override suspend fun getExternalPaymentReferences(params: GetReferencesParams): Either<GetReferencesFailure, GetReferencesResponse> {
        return try {
            val response = retrofitApiCall {
                apiService.getExternalPaymentReferences(
                    GetExternalPaymentReferencesRequest(
                        params.includeOnlineOptions,
                        params.language,
                        params.pnr
                    )
                )
            }.dataDto
            // Every nullable field is replaced with a default, so the call can succeed with
            // placeholder values. For example, a response without payableAmount or
            // expirationTimeInMinutes yields 0.0 and 0 rather than a failure, and a missing
            // reference list becomes empty.
            Either.Right(
                GetReferencesResponse(
                    response.pnr.orEmpty(),
                    response.payableAmount ?: 0.0,
                    response.currencyCode.orEmpty(),
                    response.expirationDateTimeUtc.orEmpty(),
                    response.expirationTimeInMinutes?.toInt() ?: 0,
                    response.cashPaymentReference?.map { it.toCashPaymentReference() } ?: emptyList()
                )
            )
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Either.Left(e.toGetReferencesFailure())
                is SerializationException -> Either.Left(GetReferencesFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(GetReferencesFailure.UnknownFailure(e.message()))
            }
        }
    }

    /**
     * Converts one selected-method parameter into its request form. The key is sent as its
     * toString() value and the value is copied unchanged.
     */
    private fun SelectPaymentMethodParameter.toRequest() = SelectPaymentMethodParametersRequest(key.toString(), value)
}
