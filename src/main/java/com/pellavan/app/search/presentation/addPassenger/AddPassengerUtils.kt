/*
 * Tracks whether each add-passenger form field is in error, using one mutable top-level flag per
 * field, and holds the handlers that field validation calls with its result. An error handler
 * picks a message for the field's current view-model value, writes it into the matching layout,
 * disables fragmentAddPassengerBtn and sets the flag to true. A success handler clears the layout
 * error and sets the flag to false. The nationality and issuing-country success handlers also post
 * a country code to view-model LiveData. The validity checks at the end read only these flags and
 * never the views, so each field's result comes from whichever handler or setter ran last for it.
 * Because the flags live at file level rather than in an instance, every fragment and view model
 * in the process reads and writes the same values.
 */
package com.pellavan.app.search.presentation.addPassenger

import com.pellavan.app.androidExtensions.view.clearError
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.inputValidator.instance.country.getCountryMessage
import com.pellavan.app.inputValidator.instance.customerNumber.CustomerNumberFormatError
import com.pellavan.app.inputValidator.instance.customerNumber.getCustomerNumberMessage
import com.pellavan.app.inputValidator.instance.ktn.getKTNMessage
import com.pellavan.app.inputValidator.instance.ktn.KTNFormatError
import com.pellavan.app.inputValidator.instance.name.getFirstNameMessage
import com.pellavan.app.inputValidator.instance.name.getLastNameMessage
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.messageError
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.redressNumber.getRedressNumberMessage
import com.pellavan.app.inputValidator.instance.redressNumber.RedressNumberFormatError
import com.pellavan.app.search.databinding.FragmentAddPassengerBinding
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthday.BirthdayFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthday.getMessage as getBirthdayMessage
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayChildren.BirthdayChildrenFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayChildren.getMessage as getBirthdayChildrenMessage
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayInfant.BirthdayInfantFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayInfant.getMessage as getBirthdayInfantMessage
import com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate.ExpireDateFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate.getMessage as getExpireDateMessage
import com.pellavan.app.search.presentation.addPassenger.utils.passport.arePassportFieldsEmpty
import com.pellavan.app.search.presentation.addPassenger.utils.visa.areVisaFieldsEmpty
import com.pellavan.app.shared.resources.domain.entity.Country

/**
 * Every flag starts true, so a field counts as invalid until its success handler or setter has run
 * at least once. A new field needs a flag here and a term in the matching check below; otherwise
 * the checks never see it.
 */
var isErrorInBasicDetailsFirstName = true

var isErrorInBasicDetailsLastName = true

var isErrorInBasicDetailsNationality = true
var isErrorInBasicDetailsBirthday = true

var isErrorInBasicDetailsCustomerId = true
/**
 * The infant flags are read only through isInfantInfoValid, which returns true without reading
 * them when linkedInfant is null.
 */
var isErrorInInfantBasicDetailsFirstName = true
var isErrorInInfantBasicDetailsLastName = true

var isErrorInInfantBasicDetailsNationality = true
var isErrorInInfantBasicDetailsBirthday = true
var isErrorInInfantBasicDetailsGender = true
/**
 * No error or success handler in this file writes the two gender flags. They change only through
 * the gender setter functions below or by direct assignment.
 */
var isErrorInBasicDetailsGender = true
var isErrorInInfantRedressNumber = true
var isErrorInRedressNumber = true

var isErrorInInfantKTN = true
var isErrorInKTN = true

/**
 * The visa flags stop counting once areVisaFieldsEmpty reports the visa section empty, and the
 * passport flags stop counting once arePassportFieldsEmpty reports the passport section empty; see
 * arePassengerTravelDocumentsValid.
 */
var isErrorInVisaNumber = true
var isErrorInVisaExpirationDate = true

var isErrorInPassportNumber = true
var isErrorInPassportIssuingCountry = true
var isErrorInPassportExpirationDate = true
var isErrorInInfantPassportNumber = true
var isErrorInInfantPassportIssuingCountry = true
var isErrorInInfantPassportExpirationDate = true

/**
 * The destination and emergency-contact flags affect validity only when the caller passes true for
 * shouldCheckDestinationInfo or shouldCheckEmergencyContact.
 */
var isErrorInDestinationInformationAddress = true
var isErrorInDestinationInformationCountry = true
var isErrorInDestinationInformationState = true
var isErrorInDestinationInformationZipCode = true
var isErrorInDestinationInformationCity = true

var isErrorInEmergencyContactFirstName = true
var isErrorInEmergencyContactLastName = true
var isErrorInEmergencyContactPhone = true
var isErrorInEmergencyContactEmail = true


/**
 * The error flags above set by the names their Java setters have (the listeners call those names);
 * each keeps a JVM name of its own beside the property's setter.
 */
@JvmName("flagErrorInBasicDetailsGender")
fun setErrorInBasicDetailsGender(isError: Boolean) {
    isErrorInBasicDetailsGender = isError
}

@JvmName("flagErrorInInfantBasicDetailsGender")
fun setErrorInInfantBasicDetailsGender(isError: Boolean) {
    isErrorInInfantBasicDetailsGender = isError
}

@JvmName("flagErrorInRedressNumber")
fun setErrorInRedressNumber(isError: Boolean) {
    isErrorInRedressNumber = isError
}

@JvmName("flagErrorInInfantRedressNumber")
fun setErrorInInfantRedressNumber(isError: Boolean) {
    isErrorInInfantRedressNumber = isError
}

@JvmName("flagErrorInKTN")
fun setErrorInKTN(isError: Boolean) {
    isErrorInKTN = isError
}

@JvmName("flagErrorInInfantKTN")
fun setErrorInInfantKTN(isError: Boolean) {
    isErrorInInfantKTN = isError
}

@JvmName("flagErrorInVisaNumber")
fun setErrorInVisaNumber(isError: Boolean) {
    isErrorInVisaNumber = isError
}

@JvmName("flagErrorInVisaExpirationDate")
fun setErrorInVisaExpirationDate(isError: Boolean) {
    isErrorInVisaExpirationDate = isError
}

@JvmName("flagErrorInPassportNumber")
fun setErrorInPassportNumber(isError: Boolean) {
    isErrorInPassportNumber = isError
}

@JvmName("flagErrorInPassportIssuingCountry")
fun setErrorInPassportIssuingCountry(isError: Boolean) {
    isErrorInPassportIssuingCountry = isError
}

@JvmName("flagErrorInPassportExpirationDate")
fun setErrorInPassportExpirationDate(isError: Boolean) {
    isErrorInPassportExpirationDate = isError
}

/**
 * The destination and emergency-contact setters have no error or success handler in this file, so
 * these calls are the only writes to those flags shown here.
 */
@JvmName("flagErrorInDestinationInformationAddress")
fun setErrorInDestinationInformationAddress(isError: Boolean) {
    isErrorInDestinationInformationAddress = isError
}

@JvmName("flagErrorInDestinationInformationCountry")
fun setErrorInDestinationInformationCountry(isError: Boolean) {
    isErrorInDestinationInformationCountry = isError
}

@JvmName("flagErrorInDestinationInformationState")
fun setErrorInDestinationInformationState(isError: Boolean) {
    isErrorInDestinationInformationState = isError
}

@JvmName("flagErrorInDestinationInformationZipCode")
fun setErrorInDestinationInformationZipCode(isError: Boolean) {
    isErrorInDestinationInformationZipCode = isError
}

@JvmName("flagErrorInDestinationInformationCity")
fun setErrorInDestinationInformationCity(isError: Boolean) {
    isErrorInDestinationInformationCity = isError
}

@JvmName("flagErrorInEmergencyContactFirstName")
fun setErrorInEmergencyContactFirstName(isError: Boolean) {
    isErrorInEmergencyContactFirstName = isError
}

@JvmName("flagErrorInEmergencyContactLastName")
fun setErrorInEmergencyContactLastName(isError: Boolean) {
    isErrorInEmergencyContactLastName = isError
}

@JvmName("flagErrorInEmergencyContactPhone")
fun setErrorInEmergencyContactPhone(isError: Boolean) {
    isErrorInEmergencyContactPhone = isError
}

@JvmName("flagErrorInEmergencyContactEmail")
fun setErrorInEmergencyContactEmail(isError: Boolean) {
    isErrorInEmergencyContactEmail = isError
}

/**
 * The message comes from messages.getCountryMessage() alone and not from the entered value, so
 * every nationality failure shows the same text. None of the success handlers in this file
 * re-enable the button that is disabled here.
 */
fun countryError(binding: FragmentAddPassengerBinding, messages: List<Message>) {
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilNationality.setError(
        messages.getCountryMessage()
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInBasicDetailsNationality = true
}

/**
 * The flag is cleared before the code is posted. A null country posts an empty string, so
 * observers receive "" and never null.
 */
fun AddPassengerViewModel.countrySuccess(country: Country?, binding: FragmentAddPassengerBinding) {
    with(binding.fragmentAddPassengerBasicDetails) {
        isErrorInBasicDetailsNationality = false
        // LiveData.postValue hands the value to observers later on the main thread, so the layout
        // error is cleared before observers see the new code.
        passengerCountryCodeLiveData.postValue(country?.code ?: "")
        addPassengerBasicDetailsTilNationality.clearError()
    }
}

/**
 * CustomerNumberFormatError.getError classifies the current customerNumber. If it returns null,
 * the safe call passes null to setError, yet the button is still disabled and the flag still set
 * to true.
 */
fun AddPassengerViewModel.customerIdError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilCustomerId.setError(
        CustomerNumberFormatError.getError(customerNumber)?.getCustomerNumberMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInBasicDetailsCustomerId = true
}

/**
 * Clears the error and the flag but leaves the button in whatever state the last error left it.
 * The other success handlers behave the same way.
 */
fun customerIdSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilCustomerId.clearError()
    isErrorInBasicDetailsCustomerId = false
}

fun AddPassengerViewModel.birthdayError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilBirthday.setError(
        BirthdayFormatError.getError(birthday)?.getBirthdayMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInBasicDetailsBirthday = true
}

fun birthdaySuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilBirthday.clearError()
    isErrorInBasicDetailsBirthday = false
}

/**
 * Writes the same layout and the same isErrorInBasicDetailsBirthday flag as birthdayError; only
 * the classifier and message lookup differ. A single birthdaySuccess call therefore clears an
 * error raised by either handler.
 */
fun AddPassengerViewModel.childrenBirthdayError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilBirthday.setError(
        BirthdayChildrenFormatError.getError(birthday)?.getBirthdayChildrenMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInBasicDetailsBirthday = true
}

/**
 * First and last name share the NameFormatError classifier and differ only in the message lookup,
 * getFirstNameMessage or getLastNameMessage. The infant name handlers below reuse both.
 */
fun AddPassengerViewModel.firstNameError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilFirstName.setError(
        NameFormatError.getError(firstName)?.getFirstNameMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInBasicDetailsFirstName = true
}

fun firstNameSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilFirstName.clearError()
    isErrorInBasicDetailsFirstName = false
}

fun AddPassengerViewModel.lastNameError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilLastName.setError(
        NameFormatError.getError(lastName)?.getLastNameMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInBasicDetailsLastName = true
}

fun lastNameSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsTilLastName.clearError()
    isErrorInBasicDetailsLastName = false
}

fun infantCountryError(binding: FragmentAddPassengerBinding, messages: List<Message>) {
    binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsTilNationality.setError(
        messages.getCountryMessage()
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantBasicDetailsNationality = true
}

/**
 * Unlike countrySuccess, this takes a non-null Country and posts its code with no empty-string
 * fallback.
 */
fun AddPassengerViewModel.infantCountrySuccess(country: Country, binding: FragmentAddPassengerBinding){
    with(binding.fragmentAddPassengerInfantBasicDetails) {
        isErrorInInfantBasicDetailsNationality = false
        infantCountryCodeLiveData.postValue(country.code)
        addPassengerInfantBasicDetailsTilNationality.clearError()
    }
}

/**
 * Infant birthdays use BirthdayInfantFormatError on infantBirthday, a classifier separate from the
 * adult and child ones, and set only the infant birthday flag.
 */
fun AddPassengerViewModel.infantBirthdayError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsTilBirthday.setError(
        BirthdayInfantFormatError.getError(infantBirthday)?.getBirthdayInfantMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantBasicDetailsBirthday = true
}

fun infantBirthdaySuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsTilBirthday.clearError()
    isErrorInInfantBasicDetailsBirthday = false
}

fun AddPassengerViewModel.infantFirstNameError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsTilFirstName.setError(
        NameFormatError.getError(infantFirstName)?.getFirstNameMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantBasicDetailsFirstName = true
}

fun infantFirstNameSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsTilFirstName.clearError()
    isErrorInInfantBasicDetailsFirstName = false
}

fun AddPassengerViewModel.infantLastNameError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsTilLastName.setError(
        NameFormatError.getError(infantLastName)?.getLastNameMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantBasicDetailsLastName = true
}

fun infantLastNameSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsTilLastName.clearError()
    isErrorInInfantBasicDetailsLastName = false
}

/**
 * The infant redress and KTN handlers work on the infant travel-documents section and set flags
 * that matter only when shouldCheckInfantTravelDocuments is true.
 */
fun AddPassengerViewModel.infantRedressNumberError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilRedressNumber.setError(
        RedressNumberFormatError.getError(infantRedressNumber)?.getRedressNumberMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantRedressNumber = true
}

fun infantRedressNumberSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilRedressNumber.clearError()
    isErrorInInfantRedressNumber = false
}

fun AddPassengerViewModel.infantKtnError(binding: FragmentAddPassengerBinding, messages: List<Message>){
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilKnownTravelerNumber.setError(
        KTNFormatError.getError(infantKtnNumber)?.getKTNMessage(messages)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantKTN = true
}

fun infantKtnSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilKnownTravelerNumber.clearError()
    isErrorInInfantKTN = false
}

/**
 * A null code posts an empty string. The order here is post, then clear the error, then reset the
 * flag.
 */
fun AddPassengerViewModel.infantIssuingCountrySuccess(code: String?, binding: FragmentAddPassengerBinding) {
    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        infantPassportCountryCodeLiveData.postValue(code ?: "")
        addPassengerInfantTravelDocumentsTilIssuingCountry.clearError()
        isErrorInInfantPassportIssuingCountry = false
    }
}

/**
 * As with nationality, the message does not depend on the value entered.
 */
fun infantIssuingCountryError(binding: FragmentAddPassengerBinding, messages: List<Message>) {
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilIssuingCountry.setError(
        messages.getCountryMessage()
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantPassportIssuingCountry = true
}

fun infantExpirationDateSuccess(binding: FragmentAddPassengerBinding) {
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilExpirationDate.clearError()
    isErrorInInfantPassportExpirationDate = false
}

/**
 * The expiration-date and passport-number handlers look up text in a List of Copy, not a List of
 * Message, through getExpireDateMessage and messageError.
 */
fun AddPassengerViewModel.infantExpirationDateError(binding: FragmentAddPassengerBinding, copies: List<Copy>) {
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilExpirationDate.setError(
        ExpireDateFormatError.getError(infantPassportExpireDate)?.getExpireDateMessage(copies)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantPassportExpirationDate = true
}

fun infantPassportNumberSuccess(binding: FragmentAddPassengerBinding){
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilPassportNumber.clearError()
    isErrorInInfantPassportNumber = false
}

fun AddPassengerViewModel.infantPassportNumberError(binding: FragmentAddPassengerBinding, copies: List<Copy>){
    binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsTilPassportNumber.setError(
        PassportNumberFormatError.getError(infantPassportNumber)?.messageError(copies)
    )
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInInfantPassportNumber = true
}

/**
 * The && chain short-circuits in this order: passenger, infant, destination, emergency contact.
 * For example, if isErrorInBasicDetailsFirstName is true, the result is false and the infant,
 * destination and contact checks never run.
 */
fun AddPassengerFragment.areAllFieldsValid(
    shouldCheckInfantTravelDocuments: Boolean,
    shouldCheckPassengerTravelDocuments: Boolean,
    shouldCheckDestinationInfo: Boolean,
    shouldCheckEmergencyContact: Boolean
): Boolean = isPassengerInfoValid(shouldCheckPassengerTravelDocuments) &&
        isInfantInfoValid(shouldCheckInfantTravelDocuments) && isDestinationInfoValid(shouldCheckDestinationInfo) &&
        isEmergencyContactInfoValid(shouldCheckEmergencyContact)


/**
 * Basic details are always checked, whatever the argument; only the travel documents depend on
 * shouldCheckPassengerTravelDocuments.
 */
fun AddPassengerFragment.isPassengerInfoValid(
    shouldCheckPassengerTravelDocuments: Boolean
): Boolean = areBasicDetailsValid() &&
        arePassengerTravelDocumentsValid(shouldCheckPassengerTravelDocuments)

/**
 * With shouldCheckEmergencyContact false this returns true without reading any flag. Otherwise all
 * four contact flags must be false.
 */
fun isEmergencyContactInfoValid(shouldCheckEmergencyContact: Boolean): Boolean = when {
    !shouldCheckEmergencyContact -> true
    else -> !isErrorInEmergencyContactFirstName && !isErrorInEmergencyContactLastName &&
            !isErrorInEmergencyContactPhone && !isErrorInEmergencyContactEmail
}

/**
 * All five destination flags must be false when the check is requested. Unlike passports and
 * visas, an empty destination section gets no exemption.
 */
fun isDestinationInfoValid(
    shouldCheckDestinationInfo: Boolean
): Boolean = when {
    !shouldCheckDestinationInfo -> true
    else -> !isErrorInDestinationInformationAddress && !isErrorInDestinationInformationCountry &&
            !isErrorInDestinationInformationState && !isErrorInDestinationInformationZipCode &&
            !isErrorInDestinationInformationCity
}

/**
 * Because && binds tighter than ||, this reads (all three passport flags false) ||
 * arePassportFieldsEmpty(). For example, with isErrorInPassportNumber true and the passport fields
 * empty, passportValid is true. Both values are computed before the when, so
 * arePassportFieldsEmpty and areVisaFieldsEmpty run even when shouldCheckPassengerTravelDocuments
 * is false.
 */
fun AddPassengerFragment.arePassengerTravelDocumentsValid(
    shouldCheckPassengerTravelDocuments: Boolean
): Boolean {
    // Passport and visa sections count as valid when left completely empty
    val passportValid = !isErrorInPassportIssuingCountry && !isErrorInPassportNumber &&
            !isErrorInPassportExpirationDate || arePassportFieldsEmpty()

    // Likewise, the visa section passes when both visa flags are false or when
    // addPassengerViewModel.areVisaFieldsEmpty() returns true.
    val visaValid = !isErrorInVisaNumber && !isErrorInVisaExpirationDate ||
            addPassengerViewModel.areVisaFieldsEmpty()

    // KTN and redress have no empty-section exemption, so each needs its success handler or setter
    // to have cleared its flag before this can return true.
    return when {
        !shouldCheckPassengerTravelDocuments -> true
        else -> passportValid && !isErrorInKTN && !isErrorInRedressNumber && visaValid
    }
}

/**
 * With no linked infant this returns true even if shouldCheckInfantTravelDocuments is true. With
 * an infant, its basic details are always checked and its travel documents only when asked.
 */
fun AddPassengerFragment.isInfantInfoValid(shouldCheckInfantTravelDocuments: Boolean): Boolean = when {
    linkedInfant == null -> true
    else -> areInfantBasicDetailsValid() &&
            areInfantTravelDocumentsValid(shouldCheckInfantTravelDocuments)
}

fun AddPassengerFragment.areInfantTravelDocumentsValid(
    shouldCheckInfantTravelDocuments: Boolean
): Boolean {
    // Here the emptiness test comes first, so a true result from arePassportFieldsEmpty() skips
    // the flags. For example, all three infant passport flags true with empty fields still gives
    // passportValid true.
    val passportValid = arePassportFieldsEmpty() ||
            !(isErrorInInfantPassportExpirationDate || isErrorInInfantPassportIssuingCountry
                    || isErrorInInfantPassportNumber)

    // As with the passenger documents, passportValid is computed before this branch, so
    // arePassportFieldsEmpty runs even when the check is off.
    return when {
        !shouldCheckInfantTravelDocuments -> true
        else -> passportValid && !isErrorInInfantRedressNumber && !isErrorInInfantKTN
    }
}

/**
 * The infant gender flag is part of this test, and in this file only
 * setErrorInInfantBasicDetailsGender writes it. Without such a call the flag stays true and this
 * returns false.
 */
fun areInfantBasicDetailsValid(): Boolean =
    !isErrorInInfantBasicDetailsFirstName && !isErrorInInfantBasicDetailsLastName &&
            !isErrorInInfantBasicDetailsNationality && !isErrorInInfantBasicDetailsBirthday &&
            !isErrorInInfantBasicDetailsGender

/**
 * Unlike the infant version, this also requires the customer ID flag to be false. Any of the six
 * flags still at its initial true makes this false.
 */
fun areBasicDetailsValid(): Boolean =
    !isErrorInBasicDetailsFirstName && !isErrorInBasicDetailsLastName &&
            !isErrorInBasicDetailsGender && !isErrorInBasicDetailsNationality &&
            !isErrorInBasicDetailsBirthday && !isErrorInBasicDetailsCustomerId
