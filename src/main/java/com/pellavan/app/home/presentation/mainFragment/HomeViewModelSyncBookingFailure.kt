/*
 * When a full-booking sync fails, the exposed booking update is cleared.
 */
package com.pellavan.app.home.presentation.mainFragment

import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure

internal suspend fun HomeViewModel.onSyncBookingFailure(failure: GetBookingFullFailure) {
    // Posting null replaces any earlier booking value.
    _bookingUpdate.postValue(null)
}
