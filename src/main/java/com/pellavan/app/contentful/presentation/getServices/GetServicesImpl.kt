/*
 * Wraps the services use case so that each run stores its outcome: getServicesAsEither saves a
 * failure or a response in the properties, and getServicesAsLiveData emits Loading, then Failed or
 * Done from that call, running on the IO dispatcher once the LiveData is observed.
 */
package com.pellavan.app.contentful.presentation.getServices

import androidx.lifecycle.asLiveData
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesUseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetServicesImpl(private val getServicesUseCase: GetServicesUseCase) : GetServices {
    /**
     * Reading this before any failure throws, because lateinit has no value until the Left branch
     * assigns it.
     */
    override lateinit var getServicesFailure: GetServicesFailure
    override var getServicesResponse: GetServicesResponse? = null

    override fun getServicesAsLiveData(params: GetServicesParams) = flow<Status<GetServicesFailure, GetServicesResponse>> {
        // Loading comes first so observers can show progress before the use case returns.
        emit(Status.Loading())

        getServicesAsEither().onLeft { left ->
            emit(Status.Failed(left))
        }.onRight { right ->
            emit(Status.Done(right))
        }

    }.asLiveData(Dispatchers.IO)

    override suspend fun getServicesAsEither(params: GetServicesParams) =
        getServicesUseCase.run(params).onLeft { left ->
            getServicesFailure = left
        }.onRight { right ->
            getServicesResponse = right
        }
}
