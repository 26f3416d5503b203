package com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** FetchMethodsAvailable: the use case as an Either (for view-model coroutines) or as LiveData with Loading first. */
interface FetchMethodsAvailable {
    /** The last methods answered, kept for the screens that read them again. */
    val fetchMethodsAvailableResponse: FetchMethodsAvailableResponse?
    suspend fun fetchMethodsAvailableAsEither(params: String): Either<FetchMethodsAvailableFailure, FetchMethodsAvailableResponse>
    fun fetchMethodsAvailableAsLiveData(params: String): LiveData<Status<FetchMethodsAvailableFailure, FetchMethodsAvailableResponse>>
}
