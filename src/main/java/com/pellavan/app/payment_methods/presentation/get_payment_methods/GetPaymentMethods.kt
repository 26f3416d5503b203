package com.pellavan.app.payment_methods.presentation.get_payment_methods

import androidx.lifecycle.LiveData
import com.pellavan.app.payment_methods.domain.use_case.get_payment_methods.GetPaymentMethodsFailure
import com.pellavan.app.payment_methods.domain.use_case.get_payment_methods.GetPaymentMethodsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** Stored cards for the view models that delegate to it; the last answer stays in getPaymentMethodsResponse. */
interface GetPaymentMethods {
    val getPaymentMethodsResponse: GetPaymentMethodsResponse?

    /** [useCache]: answer with the kept response, when there is one, without calling the server. */
    suspend fun getPaymentMethodsAsEither(useCache: Boolean): Either<GetPaymentMethodsFailure, GetPaymentMethodsResponse>
    fun getPaymentMethodsAsLiveData(useCache: Boolean): LiveData<Status<GetPaymentMethodsFailure, GetPaymentMethodsResponse>>
}
