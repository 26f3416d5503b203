/*
 * Posts a provinces failure as a Failed status to the same status that ProvincesDoneHandler posts
 * Done to.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import dev.bralevik.libs.core.presentation.Status

internal class ProvincesFailureHandler(
    private val model: TravelDocumentsViewModel,
) {
    suspend operator fun invoke(failure: GetProvincesFailure) {
        // No passenger position is attached here, unlike the Done case.
        model._loadProvincesStatus.postValue(Status.Failed(failure))
    }
}
