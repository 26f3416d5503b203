/*
 * Wraps the use case as LiveData, emitting Loading and then Failed or Done according to which side
 * of the use case's result is present, and keeps the carrier from the last successful response in
 * a mutable property.
 */
package com.pellavan.app.newContentful.presentation.fetchOperatingCarrier

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrier
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierFailure
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierParams
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierResponse
import com.pellavan.app.newContentful.domain.usecase.operatingCarrier.FetchOperatingCarrierUseCase

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

class FetchOperatingCarrierImpl(
    private val useCase: FetchOperatingCarrierUseCase
) : FetchOperatingCarrier {

    /**
     * Null until a fetch succeeds, and a failed fetch leaves any earlier carrier in place.
     */
    override var operatingCarrier: OperatingCarrier? = null

    override fun fetchOperatingCarrierAsLiveData(params: FetchOperatingCarrierParams): LiveData<Status<FetchOperatingCarrierFailure, FetchOperatingCarrierResponse>> = liveData {
        emit(Status.Loading())
        useCase(params)
            .onLeft {
                emit(Status.Failed(it))
            }
            .onRight {
                // Stored before Done is emitted, so an observer reacting to Done can read the new
                // value.
                operatingCarrier = it.operatingCarrier
                emit(Status.Done(it)) }
    }

}
