package com.pellavan.app.checkIn.presentation.travelDocuments.model

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.shared.booking.domain.entity.bookingFull.DestinationAddress
import com.pellavan.app.shared.resources.domain.entity.Country
import java.util.Date

/** What every passenger form of the travel-documents list shares: texts, countries, dates, callbacks. */
data class PassengerFormAdapterResources(
    val messages: List<Message>,
    val copies: List<Copy>,
    val countries: List<Country>,
    val countryTripCode: String?,
    val actionCountrySelected: (String, Int) -> Unit,
    val onCopyDestinationForm: (position: Int, isChecked: Boolean) -> Unit,
    val onNextPassenger: (position: Int) -> Unit,
    val firstDestinationAddress: DestinationAddress?,
    val visaImages: List<MediaModel>,
    val language: String,
    val lastPosition: Int,
    val lastArrivalDate: Date?,
    val firstDepartureDate: Date?,
    val validDotersUser: Boolean,
    val lastDepartureDate: Date?,
    val clearFocus: () -> Unit
)
