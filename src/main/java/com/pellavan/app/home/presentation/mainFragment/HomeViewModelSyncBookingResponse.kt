/*
 * When a full-booking sync succeeds, its journey is published to _bookingUpdate.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse

internal suspend fun HomeViewModel.onSyncBookingResponse(
    response: GetBookingFullResponse
) {
    // Only the journeyWithRelationships part of the response is posted.
    _bookingUpdate.postValue(response.journeyWithRelationships)
}
