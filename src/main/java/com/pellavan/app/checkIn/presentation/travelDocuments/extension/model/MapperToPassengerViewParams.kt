package com.pellavan.app.checkIn.presentation.travelDocuments.extension.model

import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesResponse
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.check_in.domain.entity.Passenger
import com.pellavan.app.shared.resources.domain.entity.Province

/** What mapping one check-in passenger to its form needs. */
data class MapperToPassengerViewParams(
    val passenger: Passenger,
    val bookingData: BookingData,
    val initialProvinces: List<Province>?,
    val passengerRules: FetchPassengerRulesResponse?,
    val travelDocuments: List<TravelDocumentView>?,
    val index: Int,
    val adultsCount: Int,
    val childrenCount: Int
)
