/*
 * Checks connectivity, then calls the delete endpoint with the key passed as params; success is
 * Right(None), and every failure is a Left rather than a thrown exception.
 */
package com.pellavan.app.payment_methods.domain.use_case.deletePaymentMethods

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.payment_methods.data.remote.service.PaymentMethodsApiService
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/** Removes a stored card (its key) from the account; offline, the call is not made. */
class DeletePaymentMethodsUseCase(
    private val apiService: PaymentMethodsApiService,
    private val network: SystemNetworkConnection,
) : UseCase<DeletePaymentMethodsFailure, String, UseCase.None>() {

    override suspend fun run(params: String): Either<DeletePaymentMethodsFailure, None> {
        if (!network.connection) return Either.Left(DeletePaymentMethodsFailure.NetworkConnectionFailure())
        return try {
            // The response body is ignored; reaching the next line means the call succeeded.
            retrofitApiCall { apiService.deletePaymentMethod(params) }
            Either.Right(None)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of becoming
            // UnknownFailure; HttpException becomes ServerFailure with its status code and
            // errorMessage(); anything else keeps only its message.
            when (e) {
                is CancellationException -> throw e
                is HttpException -> Either.Left(DeletePaymentMethodsFailure.ServerFailure(e.code(), e.errorMessage()))
                else -> Either.Left(DeletePaymentMethodsFailure.UnknownFailure(e.message()))
            }
        }
    }
}
