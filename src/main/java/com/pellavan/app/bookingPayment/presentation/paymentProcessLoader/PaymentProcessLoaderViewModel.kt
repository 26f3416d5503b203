/*
 * Exposes booking lookup by basket ID and recent searches by forwarding both interfaces to the
 * injected objects through Kotlin delegation. It adds only the fare type of the booking's first
 * journey, read from the booking response held by the delegate.
 */
package com.pellavan.app.bookingPayment.presentation.paymentProcessLoader

import androidx.lifecycle.LiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesFailure
import com.pellavan.app.recent_search.domain.usecase.get_recent_searches.GetRecentSearchesResponse
import com.pellavan.app.recent_search.presentation.get_recent_searches.GetRecentSearches
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getSafeFareType
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * Callers use the interface members on this ViewModel directly, and each call forwards to the
 * matching constructor argument.
 */
class PaymentProcessLoaderViewModel(
    private val getBookingByBasketId: GetBookingByBasketId,
    private val getRecentSearches: GetRecentSearches
) : BaseViewModel(), GetBookingByBasketId by getBookingByBasketId, GetRecentSearches by getRecentSearches {

    /**
     * The lazy value is computed once, at first read, and then cached. A read before the booking
     * response is set stays null for the life of this ViewModel.
     */
    val fare: FareType? by lazy {
        this.getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare?.getSafeFareType()
    }

}
