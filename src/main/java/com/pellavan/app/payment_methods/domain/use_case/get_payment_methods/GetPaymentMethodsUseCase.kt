/*
 * Checks connectivity, fetches the stored cards, and maps the DTO list into domain PaymentMethod
 * values; each failure comes back as a Left instead of being thrown.
 */
package com.pellavan.app.payment_methods.domain.use_case.get_payment_methods

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.payment_methods.data.remote.service.PaymentMethodsApiService
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/** The account's stored cards; offline, the call is not made. */
class GetPaymentMethodsUseCase(
    private val apiService: PaymentMethodsApiService,
    private val network: SystemNetworkConnection,
) : UseCase<GetPaymentMethodsFailure, UseCase.None, GetPaymentMethodsResponse>() {

    override suspend fun run(params: None): Either<GetPaymentMethodsFailure, GetPaymentMethodsResponse> {
        if (!network.connection) return Either.Left(GetPaymentMethodsFailure.NetworkConnectionFailure())
        return try {
            val data = retrofitApiCall { apiService.getPaymentMethods() }.dataDto
            // A missing list becomes an empty result, not a failure; each entry goes through
            // toPaymentMethod, and the order is kept.
            Either.Right(GetPaymentMethodsResponse(data.paymentMethod.orEmpty().map { it.toPaymentMethod() }))
        } catch (e: Exception) {
            // Cancellation is rethrown so it still propagates; HTTP errors keep their status code,
            // decoding errors become JsonDeserializationFailure, and any other exception becomes
            // UnknownFailure.
            when (e) {
                is CancellationException -> throw e
                is HttpException -> Either.Left(GetPaymentMethodsFailure.ServerFailure(e.code(), e.errorMessage()))
                is SerializationException -> Either.Left(GetPaymentMethodsFailure.JsonDeserializationFailure(e.message()))
                else -> Either.Left(GetPaymentMethodsFailure.UnknownFailure(e.message()))
            }
        }
    }
}
