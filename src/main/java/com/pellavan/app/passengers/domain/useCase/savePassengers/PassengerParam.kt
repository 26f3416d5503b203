/*
 * Holds one passenger's data for saving, with nested parameter objects for destination, passport,
 * visa, special assistance and emergency contact. Most fields are vars, so callers can fill or
 * change them after building the object.
 */
package com.pellavan.app.passengers.domain.useCase.savePassengers

import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerStatusType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType

/**
 * As a data class, equals, hashCode and copy use every constructor property, so changing a var
 * after storing the object in a hash-based collection changes its hash. passengerKey,
 * associateWithPassengerKey and type are vals and stay fixed once built.
 */
data class PassengerParam(
    var firstName: String,
    var lastName: String,
    val passengerKey: String?,
    val associateWithPassengerKey: String?,
    var customerNumber: String?,
    var customerNumberStatus: Int?=null,
    var dateOfBirth: String?,
    var gender: GenderType?,
    var knownTravelerNumber: String?,
    var nationality: String?,
    var redressNumber: String?,
    var residentCountry: String?,
    var hasMexicanResidencePermit: Boolean?,
    var title: TitleType?,
    var destination: DestinationParam?,
    var passport: PassportParam?,
    var visa: VisaParam?,
    var specialAssistanceParam: SpecialAssistanceParam?,
    var selected: Boolean = false,
    val type: PassengerType,
    var emergencyContact: ContactParam? = null,
    //This is used to set an individual Id to each Passenger
    var id: String? = null,
//Indicates that Passenger is a repeat one
    var isPassengerRepeated: Boolean = false,
    var isSavePassengerChecked: Boolean  = false,
    var isVivaFan: Boolean = false,
    var passengerStatus: PassengerStatusType? = null
){
    /**
     * Plain Int constants 0 and 1, not an enum, so nothing stops an Int field from holding other
     * values.
     */
    companion object{
        const val AUTO_FILLED = 0
        const val SHOW_ALERT = 1
    }
}
