/*
 * Declares every payment operation the use cases call, each a suspend function returning either a
 * failure type tied to that operation or its response. processPayment and processNoPaymentSimple
 * share the same failure and response types, so both paths can be handled alike. Implementations
 * are bound as one app-wide instance in paymentModule.
 */
package com.pellavan.app.shared.payment.domain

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

/**
 * The out projection on the failure side lets an implementation return an Either whose left type
 * is any subtype of the declared failure.
 */
interface PaymentRepository {
    /**
     * Takes the bare basket id rather than a params object; FetchMethodsAvailableUseCase passes
     * its String input here unchanged.
     */
    suspend fun fetchMethodsAvailable(basketId: String): Either<out FetchMethodsAvailableFailure, FetchMethodsAvailableResponse>
    /**
     * Looks up card details for the BIN in params; a success wraps one BinEntity.
     */
    suspend fun fetchBin(params: FetchBinParams): Either<out FetchBinFailure, FetchBinResponse>
    /**
     * Like fetchMethodsAvailable, keyed only by the basket id.
     */
    suspend fun getBalance(basketId: String): Either<out GetBalanceFailure, GetBalanceResponse>
    suspend fun processPayment(params: ProcessPaymentParams): Either<out ProcessPaymentFailure, ProcessPaymentResponse>
    /**
     * Reuses ProcessPaymentFailure and ProcessPaymentResponse, so results of both payment paths go
     * through the same handling.
     */
    suspend fun processNoPaymentSimple(params: ProcessNoPaymentSimpleParams): Either<out ProcessPaymentFailure, ProcessPaymentResponse>
    /**
     * Success carries UseCase.None, so the right side only tells that the call succeeded.
     */
    suspend fun cancel(params: CancelPaymentParams): Either<out CancelPaymentFailure, UseCase.None>
    /**
     * The response gives the amount still left to pay after the part is added, plus an optional
     * Voucher.
     */
    suspend fun addSplitPayment(params: AddSplitPaymentParams): Either<out AddSplitPaymentFailure, AddSplitPaymentResponse>
    /**
     * Success is the data-less DeleteSplitPaymentResponse object; the failure side can also be
     * RemovalFailedByCoBrandFailure.
     */
    suspend fun deleteSplitPayment(params: DeleteSplitPaymentParams): Either<out DeleteSplitPaymentFailure, DeleteSplitPaymentResponse>
    suspend fun getExternalPaymentReferences(params: GetReferencesParams): Either<out GetReferencesFailure, GetReferencesResponse>
    /**
     * Returns payment and reservation status, a possible redirect URL, parameters and travel data
     * for the basket.
     */
    suspend fun checkStatus(params: CheckStatusParams): Either<out CheckStatusFailure, CheckStatusResponse>
    suspend fun selectPaymentMethod(params: SelectPaymentMethodParams): Either<out SelectPaymentMethodFailure, SelectPaymentMethodResponse>
}
