/*
 * Stores the media items of a fetched media response as the view model's visa images.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import com.pellavan.app.contentful.domain.usecase.fetchMediaItems.MediaItemsResponse

internal class LoadVisaImagesHandler(
    private val model: TravelDocumentsViewModel,
) {
    suspend operator fun invoke(response: MediaItemsResponse) {
        model.apply {
            // Replaces any earlier list instead of appending.
            visaImages = response.mediaItems
        }
    }
}
