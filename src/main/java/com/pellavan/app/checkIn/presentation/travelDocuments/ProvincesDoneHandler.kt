/*
 * Posts a Done status with the passenger position to the view model's province-loading status once
 * provinces have loaded.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesResponse
import dev.bralevik.libs.core.presentation.Status

internal class ProvincesDoneHandler(
    private val model: TravelDocumentsViewModel,
    private val passengerPosition: Int,
) {
    suspend operator fun invoke(response: GetProvincesResponse) {
        // The Done payload is the position given at construction, not data from the response.
        model._loadProvincesStatus.postValue(Status.Done(passengerPosition))
    }
}
