/*
 * Holds one passenger's travel-document check-in data in a single data class, where fixed values
 * such as the key, status, visa rules, documents and infant data sit beside mutable flags that
 * callers change in place.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.model

import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import com.pellavan.app.passengers.domain.model.Criteria
import com.pellavan.app.shared.resources.domain.entity.Province

/**
 * As a data class, equals, hashCode and copy use every constructor field, including the var flags,
 * so toggling isExpanded or requestedFocus changes equality. Among the vars, only
 * checkedUseSamePosition has no default and must always be passed.
 */
data class PassengerView(
    val passengerKey: String?,
    val fullName: String?,
    val dataToPatch: PassengerPatchDataView?,
    val status: PassengerCheckInStatusType?,
    val specialAssistance: Boolean = false,
    val affiliationVivaFan: Boolean = false,
    var isExpanded: Boolean = false,
    var checkedUseSamePosition: Boolean,
    var statesAvailable: List<Province>? = null,
    var validateForm: Boolean = false,
    val noEditablePassengerData: NoEditablePassengerData,
    val isOriginalPassportData: Boolean = false,
    val isOriginalVisaData: Boolean = false,
    val isOriginalKtn: Boolean = false,
    val isOriginalRedress: Boolean = false,
    val isOriginalDestinationData: Boolean = false,
    val visaRules: List<Criteria>?,
    val infantVisaRules: List<Criteria>?,
    val travelDocuments: List<TravelDocumentView>?,
    val hasInfant: Boolean? = false,
    val infantData: PassengerInfantView?,
    var isSwitchVisaChecked: Boolean = false,
    val adultCount: Int?,
    val childCount: Int?,
    var passportSelectedFromCarousel: Boolean = false,
    var visaSelectedFromCarousel: Boolean = false,
    var requestedFocus: Boolean = false
)
