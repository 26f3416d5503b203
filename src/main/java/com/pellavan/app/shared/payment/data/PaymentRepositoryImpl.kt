/*
 * Puts the payment remote data source behind the domain PaymentRepository and adds a connectivity
 * gate in front of every operation. Each override reads network.connection at call time. When it
 * is true, the request and its Either result pass through untouched. When it is false, the method
 * returns Either.Left with that operation's NetworkConnectionFailure and the remote source is not
 * called. Both collaborators come from Koin, so the class holds no state beyond those two lazily
 * resolved references.
 */
package com.pellavan.app.shared.payment.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.shared.payment.domain.PaymentRepository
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

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so the `by inject()` delegates below resolve from the Koin context.
 * With no constructor arguments, tests must supply both dependencies through Koin definitions.
 */
class PaymentRepositoryImpl: PaymentRepository, KoinComponent {

    /**
     * Koin's inject() resolves this lazily on first use. A missing definition therefore surfaces
     * on the first online call rather than at construction, and calls made while offline never
     * touch it.
     */
    private val remoteDataSource: PaymentRemoteDataSource by inject()
    /**
     * Read on every call, never cached, so each method reflects the connection state at that
     * moment. The state can still change after the check, and what happens then depends on
     * remoteDataSource.
     */
    private val network: SystemNetworkConnection by inject()

    override suspend fun fetchMethodsAvailable(basketId: String): Either<out FetchMethodsAvailableFailure, FetchMethodsAvailableResponse> {
        // Example: with connection false, fetchMethodsAvailable("b1") returns
        // Either.Left(FetchMethodsAvailableFailure.NetworkConnectionFailure()) without calling
        // remoteDataSource. With connection true, the remote result, Left or Right, is returned as
        // is.
        return if (network.connection) {
            remoteDataSource.fetchMethodsAvailable(basketId)
        } else {
            // A fresh failure object is built on each offline call, so it is identified by its
            // type, not by instance.
            Either.Left(FetchMethodsAvailableFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun fetchBin(params: FetchBinParams): Either<out FetchBinFailure, FetchBinResponse> {
        return if (network.connection) {
            remoteDataSource.fetchBin(params)
        } else {
            Either.Left(FetchBinFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun getBalance(basketId: String): Either<out GetBalanceFailure, GetBalanceResponse> {
        return if (network.connection) {
            remoteDataSource.getBalance(basketId)
        } else {
            Either.Left(GetBalanceFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun processPayment(params: ProcessPaymentParams): Either<out ProcessPaymentFailure, ProcessPaymentResponse> {
        return if (network.connection) {
            remoteDataSource.processPayment(params)
        } else {
            Either.Left(ProcessPaymentFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun processNoPaymentSimple(params: ProcessNoPaymentSimpleParams): Either<out ProcessPaymentFailure, ProcessPaymentResponse> {
        return if (network.connection) {
            remoteDataSource.processNoPaymentSimple(params)
        } else {
            // Offline, this returns the same ProcessPaymentFailure.NetworkConnectionFailure as
            // processPayment, so a caller cannot tell the two paths apart from the failure alone.
            Either.Left(ProcessPaymentFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun cancel(params: CancelPaymentParams): Either<out CancelPaymentFailure, UseCase.None> {
        return if (network.connection) {
            remoteDataSource.cancel(params)
        } else {
            // Offline, no cancel request is sent, so this Left means the payment was not cancelled
            // by this call.
            Either.Left(CancelPaymentFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun addSplitPayment(params: AddSplitPaymentParams): Either<out AddSplitPaymentFailure, AddSplitPaymentResponse> {
        return if (network.connection) {
            remoteDataSource.addSplitPayment(params)
        } else {
            Either.Left(AddSplitPaymentFailure.NetworkConnectionFailure())
        }
    }

    /**
     * Adding and deleting a split payment are gated separately. If the connection drops between
     * the two calls, the add may have gone through while the delete returns its offline failure.
     */
    override suspend fun deleteSplitPayment(params: DeleteSplitPaymentParams): Either<out DeleteSplitPaymentFailure, DeleteSplitPaymentResponse> {
        return if (network.connection) {
            remoteDataSource.deleteSplitPayment(params)
        } else {
            Either.Left(DeleteSplitPaymentFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun getExternalPaymentReferences(params: GetReferencesParams): Either<out GetReferencesFailure, GetReferencesResponse> {
        return if (network.connection) {
            remoteDataSource.getExternalPaymentReferences(params)
        } else {
            Either.Left(GetReferencesFailure.NetworkConnectionFailure())
        }
    }

    /**
     * Because status checks are gated too, a poll made while offline reports a
     * NetworkConnectionFailure rather than any payment status.
     */
    override suspend fun checkStatus(params: CheckStatusParams): Either<out CheckStatusFailure, CheckStatusResponse> {
        return if (network.connection) {
            remoteDataSource.checkStatus(params)
        } else {
            Either.Left(CheckStatusFailure.NetworkConnectionFailure())
        }
    }

    /**
     * No shared helper applies the gate. Each operation repeats its own check and builds its own
     * NetworkConnectionFailure, and a new operation needs both.
     */
    override suspend fun selectPaymentMethod(params: SelectPaymentMethodParams): Either<out SelectPaymentMethodFailure, SelectPaymentMethodResponse> {
        return if (network.connection) {
            remoteDataSource.selectPaymentMethod(params)
        } else {
            Either.Left(SelectPaymentMethodFailure.NetworkConnectionFailure())
        }
    }
}
