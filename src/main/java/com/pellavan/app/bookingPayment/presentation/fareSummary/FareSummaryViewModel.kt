/*
 * Builds the fare summary rows for the booked fare by delegating to GetCopies,
 * GetBookingByBasketId and FetchFareSummaryDetails and reading their latest responses directly.
 * The fare is read from the booking response once, when the view model is constructed, so the
 * booking must already be loaded by then. getFareItems then keeps only the fetched details for
 * that fare type, maps them to rows and can drop the VIVA_FAN rows.
 */
package com.pellavan.app.bookingPayment.presentation.fareSummary

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.presentation.fareSummary.adapter.model.FareSummaryData
import com.pellavan.app.contentful.domain.entity.FareSummaryDetails
import com.pellavan.app.contentful.presentation.fetchFareSummaryDetails.FetchFareSummaryDetails
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.enumerations.presentation.FareSummaryTextType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getSafeFareType
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

class FareSummaryViewModel(
    getCopies: GetCopies,
    getBookingByBasketId: GetBookingByBasketId,
    fetchFareSummaryDetails: FetchFareSummaryDetails,
)  : BaseViewModel(),
    GetCopies by getCopies,
    GetBookingByBasketId by getBookingByBasketId,
    FetchFareSummaryDetails by fetchFareSummaryDetails {

    // Fare of the first journey, taken once when the view model is created
    val fare: BookingFare? = getBookingByBasketIdResponse?.data
        ?.journeys?.firstOrNull()
        ?.fare

    /**
     * Groups the details by fareType and keeps only the group whose key equals the enum name of
     * the fare's type. For example, a fare type named "X" keeps only the details whose fareType is
     * "X". If the details or the fare are null, the list stays empty.
     */
    fun getFareItems(isVivaFanFare: Boolean): List<FareSummaryData> {
        val fareItems = mutableListOf<FareSummaryData>()

        fetchFareSummaryDetailsResponse?.fareSummaryDetails?.let { details ->
            details.groupBy { it.fareType }.forEach { groupedData ->
                if (groupedData.key == fare?.getSafeFareType()?.name) {
                    fareItems.addAll(groupedData.value.map { fareSummaryDetails -> fareSummaryDetails.toFareSummaryData() })
                }
            }
        }

        // When isVivaFanFare is false, rows with textType VIVA_FAN are removed, while rows whose
        // textType is null are kept.
        return if(!isVivaFanFare) fareItems.filter { it.textType != FareSummaryTextType.VIVA_FAN } else fareItems
    }

    /**
     * The type string must match a FareSummaryTextType name exactly; an unknown type gives a null
     * textType rather than an error.
     */
    private fun FareSummaryDetails.toFareSummaryData() = FareSummaryData(text = text, textType = FareSummaryTextType.entries.firstOrNull { it.name == type }, iconUrl = icon)
}
