/*
 * Declares how callers fetch services: as LiveData of Status values for observers, or as a
 * suspended Either for coroutine code, with the latest failure and response exposed as properties.
 */
package com.pellavan.app.contentful.presentation.getServices

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesFailure
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesParams
import com.pellavan.app.contentful.domain.usecase.getServices.GetServicesResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface GetServices {
    val getServicesFailure: GetServicesFailure
    /**
     * Null until a fetch has succeeded.
     */
    val getServicesResponse: GetServicesResponse?
    fun getServicesAsLiveData(
        params: GetServicesParams = GetServicesParams
    ): LiveData<Status<GetServicesFailure, GetServicesResponse>>

    suspend fun getServicesAsEither(
        params: GetServicesParams = GetServicesParams
    ): Either<GetServicesFailure, GetServicesResponse>
}
