package com.pellavan.app.checkIn.presentation.travelDocuments.model

/** The infant travelling on an adult's lap, as the adult's form edits it. */
data class PassengerInfantView(
    val generalData: NoEditablePassengerData,
    val dataToPatch: PassengerPatchDataView?,
    val isOriginalPassportData: Boolean = false,
    val isOriginalVisaData: Boolean = false,
    var isSwitchVisaChecked: Boolean = false
)
