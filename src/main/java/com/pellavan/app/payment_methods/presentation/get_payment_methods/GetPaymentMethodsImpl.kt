/*
 * Keeps the last successful stored-card response and serves it when a caller asks for the cache;
 * the LiveData form wraps the same suspend call in a flow.
 */
package com.pellavan.app.payment_methods.presentation.get_payment_methods

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.payment_methods.domain.use_case.get_payment_methods.GetPaymentMethodsFailure
import com.pellavan.app.payment_methods.domain.use_case.get_payment_methods.GetPaymentMethodsResponse
import com.pellavan.app.payment_methods.domain.use_case.get_payment_methods.GetPaymentMethodsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetPaymentMethodsImpl(private val useCase: GetPaymentMethodsUseCase) : GetPaymentMethods {

    override var getPaymentMethodsResponse: GetPaymentMethodsResponse? = null
        private set

    override suspend fun getPaymentMethodsAsEither(useCache: Boolean): Either<GetPaymentMethodsFailure, GetPaymentMethodsResponse> {
        // The cache is used only when useCache is true and a response is held; otherwise the use
        // case runs, e.g. a first call with true still goes to the server.
        getPaymentMethodsResponse?.takeIf { useCache }?.let { return Either.Right(it) }
        // Only a success replaces the held response, so a failure leaves the previous one in
        // place.
        return useCase.run(UseCase.None).onRight { getPaymentMethodsResponse = it }
    }

    override fun getPaymentMethodsAsLiveData(useCache: Boolean): LiveData<Status<GetPaymentMethodsFailure, GetPaymentMethodsResponse>> =
        flow<Status<GetPaymentMethodsFailure, GetPaymentMethodsResponse>> {
            // Observers see Loading first, then a single Done or Failed; the work runs on
            // Dispatchers.IO and starts when the LiveData becomes active.
            emit(Status.Loading())
            getPaymentMethodsAsEither(useCache)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
