/*
 * Holds the form state for one passenger and an optional linked infant while their booking details
 * are entered, validates each field, and writes the values into PassengerParam objects. The view
 * binds each input to a MutableLiveData. Getters read those values back with empty or false
 * fallbacks. Validators pass the strings to the format-error objects. The save methods copy them
 * into a caller-supplied PassengerParam, setting a whole group to null when all its fields are
 * blank or its switch is off. Journey dates and the US-destination flag are derived from the
 * booking response, and two liveData builders chain the loading use cases, emitting Loading and
 * then Success or Failed.
 */
package com.pellavan.app.search.presentation.addPassenger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.androidExtensions.safeSubstring
import com.pellavan.app.androidExtensions.date.getDateFormat
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.extension.setServicesCodeByName
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.afterDays
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.inputValidator.instance.address.AddressFormatError
import com.pellavan.app.inputValidator.instance.customerNumber.CustomerNumberFormatError
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.ktn.KTNFormatError
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.redressNumber.RedressNumberFormatError
import com.pellavan.app.inputValidator.instance.zipCode.UsaZipCodeFormatError
import com.pellavan.app.inputValidator.instance.zipCode.ZipCodeFormatError
import com.pellavan.app.passengers.domain.useCase.savePassengers.ContactParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.DestinationParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassportParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PhoneNumberParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.SpecialAssistanceParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.VisaParam
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.presentation.fetchPassengerRules.FetchPassengerRules
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthday.BirthdayFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayChildren.BirthdayChildrenFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.birthdayInfant.BirthdayInfantFormatError
import com.pellavan.app.search.presentation.addPassenger.inputValidator.expireDate.ExpireDateFormatError
import com.pellavan.app.shared.authentication.presentation.registerWithEmailAndPassword.RegisterWithEmailAndPassword
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.shared.resources.domain.entity.Country
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.shared.resources.presentation.getProvinces.GetProvinces
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import com.pellavan.app.travel_documents.presentation.get_travel_documents.GetTravelDocuments
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

/**
 * Each listed interface is implemented by the matching object in params, so members such as
 * getBookingByBasketIdResponse, getCountriesResponse and the *AsEither calls used below come from
 * those delegates rather than from this class.
 */
class AddPassengerViewModel(val params: AddPassengerViewModelParams) : BaseViewModel(),
    GetBookingByBasketId by params.getBookingByBasketId,
    CreateBasket by params.createBasket,
    FetchPassengerRules by params.fetchPassengerRules,
    GetAvailableServices by params.getAvailableServices,
    FetchAccountInfo by params.fetchAccountInfo,
    GetItemGroup by params.getItemGroup,
    GetCompanions by params.getCompanions,
    GetTravelDocuments by params.getTravelDocuments,
    GetCountries by params.getCountries,
    GetProvinces by params.getProvinces,
    GetMessages by params.getMessages,
    RegisterWithEmailAndPassword by params.registerWithEmailAndPassword,
    GetBasket by params.getBasket,
    GetServices by params.getServices {

    /**
     * Data variables ---------------------------------------------------------------------
     */

    // LiveData

    val firstNameLiveData = MutableLiveData<String>()
    val lastNameLiveData = MutableLiveData<String>()
    val birthdayLiveData = MutableLiveData<String>()
    /**
     * Kept private so the view can only change gender through setGender; it is exposed read-only
     * as gender, which specialAssistanceList and saveBasicInfo read.
     */
    private val genderLiveData = MutableLiveData<GenderType>()
    val passengerCountryCodeLiveData = MutableLiveData<String>()
    val customerNumberLiveData = MutableLiveData<String>()
    /**
     * Written only through setMexicanResidencePermit, which maps a null argument to false.
     */
    private val hasMexicanResidencePermitLiveData = MutableLiveData<Boolean>()
    private val specialAssistanceLiveData = MutableLiveData<String>()
    val passportNumberLiveData = MutableLiveData<String>()
    val passportExpireDateLiveData = MutableLiveData<String>()
    val passportCountryCodeLiveData = MutableLiveData<String>()
    val ktnNumberLiveData = MutableLiveData<String>()
    val redressNumberLiveData = MutableLiveData<String>()
    val visaNumberLiveData = MutableLiveData<String>()
    val visaExpireDateLiveData = MutableLiveData<String>()

    /**
     * The infant fields are read only by the infant validators and by saveInfantBasicInfo and
     * saveInfantTravelDocuments, which write into the linked infant rather than the selected
     * adult.
     */
    val infantFirstNameLiveData = MutableLiveData<String>()
    val infantLastNameLiveData = MutableLiveData<String>()
    val infantBirthdayLiveData = MutableLiveData<String>()
    val infantCountryCodeLiveData = MutableLiveData<String>()
    private val infantGenderLiveData = MutableLiveData<GenderType>()
    private val infantHasMexicanResidencePermitLiveData = MutableLiveData<Boolean>()
    val infantPassportNumberLiveData = MutableLiveData<String>()
    val infantPassportExpireDateLiveData = MutableLiveData<String>()
    val infantPassportCountryCodeLiveData = MutableLiveData<String>()
    val infantKtnNumberLiveData = MutableLiveData<String>()
    val infantRedressNumberLiveData = MutableLiveData<String>()

    /**
     * These five fields decide together whether saveDestinationInformation builds a
     * DestinationParam or stores null.
     */
    val destinationAddressLiveData = MutableLiveData<String>()
    val destinationZipCodeLiveData = MutableLiveData<String>()
    val destinationCountryCodeLiveData = MutableLiveData<String>()
    val destinationStateCodeLiveData = MutableLiveData<String>()
    val destinationCityLiveData = MutableLiveData<String>()

    /**
     * These fields are read by saveEmergencyContact; the phone number is also split into a local
     * part and a country code there.
     */
    val emergencyContactFirstNameLiveData = MutableLiveData<String>()
    val emergencyContactLastNameLiveData = MutableLiveData<String>()
    val emergencyContactEmailLiveData = MutableLiveData<String>()
    val emergencyContactPhoneNumberLiveData = MutableLiveData<String>()

    /**
     * These three values are computed once, when the view model is built, from whatever booking
     * response is present at that moment. If no journeys are loaded yet, they stay null and are
     * not updated later.
     */
    val firstJourneyDepartureDate =
        getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.departureDate?.scheduled?.toDateFormat()
    val lastJourneyDepartureDate =
        getBookingByBasketIdResponse?.data?.journeys?.lastOrNull()?.departureDate?.scheduled?.toDateFormat()
    /**
     * The last journey's scheduled arrival plus one day. It is the cutoff used both to drop
     * expiring travel documents and to validate passport expiry dates.
     */
    val lastJourneyArrivalDate =
        getBookingByBasketIdResponse?.data?.journeys?.lastOrNull()?.arrivalDate?.scheduled?.toDateFormat()
            ?.afterDays(1)

    /**
     * Read on first access only, and the result is then kept.
     * getCompanionsWithTravelDocumentsStatus should have loaded the travel documents before
     * getTravelDocuments("AccountInfo") first touches this value.
     */
    private val accountOwnerTravelDocuments by lazy {
        getTravelDocumentsResponse.travelDocuments
    }

    /**
     * True when any journey lands in a country coded "US", and false when there is no booking
     * data. It picks the US zip-code rules in isValidZipCodeInformation.
     */
    val isUsaDestination =
        getBookingByBasketIdResponse?.data?.journeys.orEmpty().any { it.destination.countryCode == "US" }

    val dateFormat = getDateFormat(sharedPreferencesManager.language)
    /**
     * Taken from the first journey only, and false when there are no journeys.
     */
    val isBookingInternational = getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.isInternational ?: false

    /**
     *  Methods ---------------------------------------------------------------------
     */

    // LiveData Getters

    val firstName: String get() = firstNameLiveData.getValueOrEmpty()

    val lastName: String get() = lastNameLiveData.getValueOrEmpty()

    val birthday: String get() = birthdayLiveData.getValueOrEmpty()

    /**
     * Exposed as a LiveData rather than a String because specialAssistanceList and saveBasicInfo
     * need to tell "not chosen" (null) apart from a chosen gender.
     */
    val gender: LiveData<GenderType>
        get() = genderLiveData

    private val passengerCountryCode: String
        get() = passengerCountryCodeLiveData.value.orEmpty()

    val customerNumber: String
        get() = customerNumberLiveData.getValueOrEmpty()

    /**
     * Falls back to false when setMexicanResidencePermit was never called.
     */
    private val hasMexicanResidencePermit: Boolean
        get() = hasMexicanResidencePermitLiveData.value ?: false

    private val specialAssistance: String
        get() = specialAssistanceLiveData.getValueOrEmpty()

    val passportNumber: String
        get() = passportNumberLiveData.getValueOrEmpty()

    val passportExpireDate: String
        get() = passportExpireDateLiveData.getValueOrEmpty()

    private val passportCountryCode: String
        get() = passportCountryCodeLiveData.getValueOrEmpty()

    val ktnNumber: String
        get() = ktnNumberLiveData.getValueOrEmpty()

    val redressNumber: String
        get() = redressNumberLiveData.getValueOrEmpty()

    val visaNumber: String
        get() = visaNumberLiveData.getValueOrEmpty()

    val visaExpireDate: String
        get() = visaExpireDateLiveData.getValueOrEmpty()

    val infantFirstName: String
        get() = infantFirstNameLiveData.getValueOrEmpty()

    val infantLastName: String
        get() = infantLastNameLiveData.getValueOrEmpty()

    val infantBirthday: String
        get() = infantBirthdayLiveData.getValueOrEmpty()

    private val infantCountryCode: String
        get() = infantCountryCodeLiveData.getValueOrEmpty()

    val infantGender: LiveData<GenderType>
        get() = infantGenderLiveData

    private val infantHasMexicanResidencePermit: Boolean
        get() = infantHasMexicanResidencePermitLiveData.value ?: false

    val infantPassportNumber: String
        get() = infantPassportNumberLiveData.getValueOrEmpty()

    val infantPassportExpireDate: String
        get() = infantPassportExpireDateLiveData.getValueOrEmpty()

    private val infantPassportCountryCode: String
        get() = infantPassportCountryCodeLiveData.getValueOrEmpty()

    val infantKtnNumber: String
        get() = infantKtnNumberLiveData.getValueOrEmpty()

    val infantRedressNumber: String
        get() = infantRedressNumberLiveData.getValueOrEmpty()

    val destinationAddress: String
        get() = destinationAddressLiveData.getValueOrEmpty()

    val destinationZipCode: String
        get() = destinationZipCodeLiveData.getValueOrEmpty()

    private val destinationCountryCode: String
        get() = destinationCountryCodeLiveData.getValueOrEmpty()

    private val destinationStateCode: String
        get() = destinationStateCodeLiveData.getValueOrEmpty()

    val destinationCity: String
        get() = destinationCityLiveData.getValueOrEmpty()

    val emergencyContactFirstName: String
        get() = emergencyContactFirstNameLiveData.getValueOrEmpty()

    val emergencyContactLastName: String
        get() = emergencyContactLastNameLiveData.getValueOrEmpty()

    val emergencyContactEmail: String
        get() = emergencyContactEmailLiveData.getValueOrEmpty()

    private val emergencyContactPhoneNumber: String
        get() = emergencyContactPhoneNumberLiveData.getValueOrEmpty()

    /**
     * These setters use postValue, which applies the value later on the main thread. A getter read
     * straight after a set can therefore still return the previous value, for example setGender
     * followed at once by specialAssistanceList.
     */
    fun setInfantMexicanResidencePermit(hasMexicanResidencePermit: Boolean?) = infantHasMexicanResidencePermitLiveData.postValue(hasMexicanResidencePermit ?: false)

    fun setMexicanResidencePermit(hasMexicanResidencePermit: Boolean?) = hasMexicanResidencePermitLiveData.postValue(hasMexicanResidencePermit ?: false)

    fun setGender(gender: GenderType) = genderLiveData.postValue(gender)

    fun setInfantGender(gender: GenderType) = infantGenderLiveData.postValue(gender)

    /**
     * Builds the display tags for the special-assistance choices the current passenger may pick.
     */
    fun specialAssistanceList(): List<String> {
        val specialServices = getAvailableServicesResponse?.data?.specialAssistanceServices
        // The "ZEMB" service is only offered to female passengers
        val filteredSpecialServices =
            specialServices?.filter { it.ssrCode != "ZEMB" }
                .takeIf { gender.value != GenderType.FEMALE } ?: specialServices

        val services = getServicesResponse?.services
        // Each remaining ssrCode is mapped to the tag of the catalogue service with the same code,
        // and codes with no catalogue match are dropped. The result is empty when either response
        // is missing.
        return filteredSpecialServices?.mapNotNull { service ->
            services?.firstOrNull { it.code == service.ssrCode }?.tag
        }.orEmpty()
    }

    /** The catalogue's country with this code, or null. */
    fun getCountry(code: String?) = getCountriesResponse?.countries?.firstOrNull { it.code == code }

    /**
     * Stores the selection as produced by setServicesCodeByName from the services catalogue;
     * saveBasicInfo later sends it as the request text.
     */
    fun setSpecialAssistance(text: String) {
        val services = getServicesResponse?.services
        // An empty selection is stored as-is without a catalogue lookup. A non-empty one is posted
        // as null when the services catalogue has not loaded.
        if (text.isEmpty()) { specialAssistanceLiveData.postValue(text) }
        else { specialAssistanceLiveData.postValue(services?.setServicesCodeByName(text)) }
    }

    fun isValidFirstNameInformation() = NameFormatError.isValidName(firstName)

    fun isValidLastNameInformation() = NameFormatError.isValidName(lastName)

    /**
     * The journey dates are set on the validator right before each check, so it judges the
     * birthday against this booking's first and last departures.
     */
    fun isValidBirthdayInformation() = with(BirthdayFormatError) {
        setDepartureDateFirstJourney(firstJourneyDepartureDate)
        setDepartureDateLastJourney(lastJourneyDepartureDate)
        isValidBirthday(birthday)
    }

    /**
     * Checks the same birthday field as isValidBirthdayInformation, but under the children rules
     * and with the same journey dates.
     */
    fun isValidChildrenBirthdayInformation() = with(BirthdayChildrenFormatError) {
        setDepartureDateFirstJourney(firstJourneyDepartureDate)
        setDepartureDateLastJourney(lastJourneyDepartureDate)
        isValidBirthday(birthday)
    }

    fun isValidCustomerNumberInformation() = CustomerNumberFormatError.isValidCustomerNumber(customerNumber)

    /**
     * The id "AccountInfo" selects the account owner's stored documents; any other id is treated
     * as a companion id.
     */
    fun getTravelDocuments(id: String) =
        (if (id == "AccountInfo") accountOwnerTravelDocuments.orEmpty() else getCompanionTravelDocuments(id)).filterNot {
            // A document is dropped when its expiry, parsed as yyyy-MM-dd, is strictly before the
            // day after the last arrival. For example, a passport expiring on the arrival day is
            // dropped, while one expiring the following day is kept. Documents without an expiry
            // are always kept.
            val expireDate = it.expireDate?.toDateFormat("yyyy-MM-dd")
            expireDate != null && expireDate < lastJourneyArrivalDate!!
        }

    /**
     * Converts a companion's stored documents into TravelDocument entries, giving at most one each
     * of passport, known traveler number, redress and visa. An unknown id gives an empty list.
     */
    private fun getCompanionTravelDocuments(id: String): List<TravelDocument> {
        val selectedCompanion = getCompanionsResponse?.companions?.find { it.id == id } ?: return emptyList()

        // listOfNotNull leaves out every document whose number is missing; a passport or visa
        // object without a documentNumber therefore adds nothing.
        return listOfNotNull(
            selectedCompanion.passport?.let { passport ->
                passport.documentNumber?.let {
                    TravelDocument(
                        documentNumber = it,
                        issueCountry = passport.issueCountry,
                        birthCountry = passport.birthCountry,
                        expireDate = passport.expireDate,
                        key = null,
                        type = TravelDocumentsType.PASSPORT
                    )
                }
            },
            selectedCompanion.knownTravelerNumber?.let {
                // Known traveler and redress entries carry no expiry, so the date filter in
                // getTravelDocuments never removes them.
                TravelDocument(
                    documentNumber = it, issueCountry = null, birthCountry = null, expireDate = null, key = null,
                    type = TravelDocumentsType.KNOWN_TRAVELER_NUMBER
                )
            },
            selectedCompanion.redressNumber?.let {
                TravelDocument(
                    documentNumber = it, issueCountry = null, birthCountry = null, expireDate = null, key = null,
                    type = TravelDocumentsType.REDRESS
                )
            },
            selectedCompanion.visa?.let { visa ->
                visa.documentNumber?.let {
                    // A visa keeps only its number and expiry date; the issue and birth countries
                    // are left null.
                    TravelDocument(
                        documentNumber = it, issueCountry = null, birthCountry = null,
                        expireDate = visa.expireDate, key = null,
                        type = TravelDocumentsType.VISA
                    )
                }
            }
        )
    }

    fun isValidPassportNumberType() = PassportNumberFormatError.isValidPassportNumber(passportNumber)

    /**
     * The arrival cutoff is set on the shared validator before checking, so the expiry is judged
     * against the day after the last arrival.
     */
    fun isValidPassportExpireDate() = with(ExpireDateFormatError) {
        setArrivalDateLastJourney(lastJourneyArrivalDate)
        isValidDate(passportExpireDate)
    }

    fun isValidKTN() = KTNFormatError.isValidKTN(ktnNumber)

    fun isValidRedressNumber() = RedressNumberFormatError.isValidRedressNumber(redressNumber)

    fun isValidInfantFirstNameInformation() = NameFormatError.isValidName(infantFirstName)

    fun isValidInfantLastNameInformation() = NameFormatError.isValidName(infantLastName)

    fun isValidInfantBirthdayInformation() = with(BirthdayInfantFormatError) {
        setDepartureDateFirstJourney(firstJourneyDepartureDate)
        setDepartureDateLastJourney(lastJourneyDepartureDate)
        isValidBirthday(infantBirthday)
    }

    fun isValidInfantPassportNumberType() = PassportNumberFormatError.isValidPassportNumber(infantPassportNumber)

    /**
     * Uses the same cutoff as the adult passport, applied to the infant's expiry date.
     */
    fun isValidInfantPassportExpireDate() = with(ExpireDateFormatError) {
        setArrivalDateLastJourney(lastJourneyArrivalDate)
        isValidDate(infantPassportExpireDate)
    }

    fun isValidInfantKTN() = KTNFormatError.isValidKTN(infantKtnNumber)

    fun isValidInfantRedressNumber() = RedressNumberFormatError.isValidRedressNumber(infantRedressNumber)

    fun isValidAddressInformation() = AddressFormatError.isValidAddress(destinationAddress)

    /**
     * US rules apply when any journey lands in the US, even if other journeys go elsewhere.
     */
    fun isValidZipCodeInformation(): Boolean {
        return if (isUsaDestination) UsaZipCodeFormatError.isValidUsaZipCode(destinationZipCode) else ZipCodeFormatError.isValidZipCode(destinationZipCode)
    }

    /**
     * The city is checked with the same rules as the street address.
     */
    fun isValidCityInformation() = AddressFormatError.isValidAddress(destinationCity)

    fun isValidEmergencyContactNameInformation() = NameFormatError.isValidName(emergencyContactFirstName)

    fun isValidEmergencyContactLastNameInformation() = NameFormatError.isValidName(emergencyContactLastName)

    fun isValidEmergencyContactEmailInformation() = EmailFormatError.isValidEmail(emergencyContactEmail)

    /**
     * Returns only the catalogue entry whose code matches the first journey's destination,
     * normally zero or one country. The list is empty while the booking or the countries have not
     * loaded.
     */
    fun destinationCountryList(): List<Country> {
        val countryCode =
            getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.destination?.countryCode

        return getCountriesResponse?.countries.orEmpty().filter { it.code == countryCode }
    }

    /**
     * Emits Loading, then runs three steps in order: passenger rules for the created basket (an
     * empty id if none), then companions, then travel documents. flatMapSuspend stops at the first
     * failure, whose Failure is emitted as Failed; Success is emitted only after all three
     * succeed.
     */
    fun getCompanionsWithTravelDocumentsStatus(): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        fetchPassengerRulesAsEither(FetchPassengerRulesParams(createBasketResponse?.basketId.orEmpty()))
            .flatMapSuspend {
                getCompanionsAsEither()
            }
            .flatMapSuspend {
                getTravelDocumentsAsEither()
            }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Success(UseCase.None)) }
    }

    /**
     * Finds the passenger linked to the selected one through associateWithPassengerKey. The result
     * is null when nothing is selected or no passenger is linked.
     */
    fun getInfant(
        passengersList: List<PassengerParam>,
        selectedPassenger: PassengerParam?
    ): PassengerParam? {
        if (selectedPassenger == null) return null
        else return passengersList.firstOrNull { it.associateWithPassengerKey == selectedPassenger.passengerKey }
    }

    /**
     * Returns the list position of the selected passenger by key. A null selection or a key that
     * is not found also returns 0, the same as the first passenger; for keys [A, B, C] with B
     * selected, the result is 1.
     */
    fun getPassengerCount(
        passengerList: List<PassengerParam>,
        selectedPassenger: PassengerParam?
    ): Int {
        passengerList.forEachIndexed { index, passenger ->
            if (selectedPassenger?.passengerKey == passenger.passengerKey) return index
        }
        return 0
    }

    /**
     * Writes the basic fields into the selected passenger object in place and clears its selected
     * flag; nothing happens when no passenger is selected.
     */
    fun saveBasicInfo(
        selectedPassenger: PassengerParam?,
        isCheckedSpecialAssistance: Boolean,
        isCheckedSaveData: Boolean
    ) {
        selectedPassenger?.let {
            it.firstName = firstName
            it.lastName = lastName
            it.dateOfBirth = birthday
            it.nationality = passengerCountryCode
            it.selected = false
            it.gender = gender.value ?: GenderType.UNKNOWN
            // Only a status of 1 is cleared to null; any other status is left unchanged.
            if (it.customerNumberStatus == 1) {
                it.customerNumberStatus = null
            }
            // A blank customer number is stored as null rather than as an empty string.
            it.customerNumber = customerNumber.ifBlank { null }
            it.hasMexicanResidencePermit = hasMexicanResidencePermit
            // Special assistance is attached only while its checkbox is on, with the stored
            // selection as its request text; otherwise any earlier value is replaced by null.
            it.specialAssistanceParam = if (isCheckedSpecialAssistance) SpecialAssistanceParam(
                active = true,
                requests = specialAssistance
            ) else null
            it.isSavePassengerChecked = isCheckedSaveData
        }
    }

    /**
     * With the switch off, passport, visa, known traveler number and redress are all set to null,
     * whatever the fields hold.
     */
    fun saveTravelDocuments(selectedPassenger: PassengerParam?, isPassportSwitchEnabled: Boolean) {
        selectedPassenger?.let {
            // One non-blank field is enough to build a PassportParam, and the remaining blank
            // fields are sent as empty strings. For example, a number with no expiry or country
            // still gives a passport.
            val shouldNullPassport = (passportNumber.isBlank() && passportExpireDate.isBlank() && passportCountryCode.isBlank()) || !isPassportSwitchEnabled
            it.passport = if (shouldNullPassport) null else PassportParam(
                number = passportNumber,
                expireDate = passportExpireDate,
                issuedBy = passportCountryCode
            )

            // The visa follows the same rule with its two fields.
            val shouldNullVisa = (visaNumber.isBlank() && visaExpireDate.isBlank()) || !isPassportSwitchEnabled
            it.visa = if (shouldNullVisa) null else VisaParam(
                number = visaNumber,
                expireDate = visaExpireDate
            )

            it.knownTravelerNumber = if (isPassportSwitchEnabled) ktnNumber.ifBlank { null } else null
            it.redressNumber = if (isPassportSwitchEnabled) redressNumber.ifBlank { null } else null
        }
    }

    /**
     * The destination is set to null when all five fields are blank or the section is disabled;
     * otherwise all five are sent, blanks included, together with the same-address flag.
     */
    fun saveDestinationInformation(
        selectedPassenger: PassengerParam?,
        useTheSameDestinationAddress: Boolean,
        isDestinationInformationEnabled: Boolean
    ) {
        selectedPassenger?.let {
            val shouldNullDestination =
                (destinationAddress.isBlank() && destinationZipCode.isBlank() && destinationCountryCode.isBlank() && destinationStateCode.isBlank() && destinationCity.isBlank()) || !isDestinationInformationEnabled
            it.destination = if (shouldNullDestination) null else DestinationParam(
                address = destinationAddress,
                city = destinationCity,
                country = destinationCountryCode,
                state = destinationStateCode,
                zip = destinationZipCode,
                useTheSameDestinationAddress = useTheSameDestinationAddress
            )
        }
    }

    /**
     * The contact is set to null when every field is blank or the switch is off. When a contact is
     * built, its title is always MR and the phone is passed both whole and split.
     */
    fun saveEmergencyContact(selectedPassenger: PassengerParam?, isEmergencySwitchEnabled: Boolean) {
        selectedPassenger?.let {
            val shouldNullEmergencyContact =
                (emergencyContactFirstName.isBlank() && emergencyContactLastName.isBlank() && emergencyContactEmail.isBlank() && emergencyContactPhoneNumber.isBlank() && emergencyContactLastName.isBlank()) || !isEmergencySwitchEnabled
            it.emergencyContact = if (shouldNullEmergencyContact) null else ContactParam(
                ContactType.EMERGENCY,
                null,
                emergencyContactEmail,
                emergencyContactFirstName,
                emergencyContactLastName,
                null,
                PhoneNumberParam(
                    number = emergencyContactPhoneNumber
                ),
                TitleType.MR,
                getPhoneNumber(emergencyContactPhoneNumber),
                getCountryCode(emergencyContactPhoneNumber),
            )
        }
    }

    // The last 10 digits are the local number, anything before them is the country code
    private fun getPhoneNumber(phone: String) = phone.safeSubstring(phone.length - 10, getSimpleName())

    /**
     * Takes everything before the last ten characters. For "525512345678" (12 characters), this
     * gives "52", and getPhoneNumber gives "5512345678".
     */
    private fun getCountryCode(phone: String) = phone.safeSubstring(0, phone.length - 10, getSimpleName())

    /**
     * Unlike saveBasicInfo, this does not touch selected, customer number or special assistance on
     * the infant.
     */
    fun saveInfantBasicInfo(
        linkedInfant: PassengerParam?
    ) {
        linkedInfant?.let {
            it.firstName = infantFirstName
            it.lastName = infantLastName
            it.dateOfBirth = infantBirthday
            it.nationality = infantCountryCode
            it.hasMexicanResidencePermit = infantHasMexicanResidencePermit
            it.gender = infantGender.value ?: GenderType.UNKNOWN
        }
    }

    /**
     * There is no switch here: each document is set to null only when its own fields are blank,
     * and a passport is built once any of its three fields is filled.
     */
    fun saveInfantTravelDocuments(linkedInfant: PassengerParam?) {
        linkedInfant?.let {
            it.passport = if (infantPassportNumber.isBlank() && infantPassportExpireDate.isBlank() && infantPassportCountryCode.isBlank()) null else
                PassportParam(
                    number = infantPassportNumber,
                    expireDate = infantPassportExpireDate,
                    issuedBy = infantPassportCountryCode
                )
            it.knownTravelerNumber = infantKtnNumber.ifBlank { null }
            it.redressNumber = infantRedressNumber.ifBlank { null }
        }
    }

    /**
     * Uses the same three-field test that decides whether saveInfantTravelDocuments stores a
     * passport.
     */
    fun areAllInfantTravelDocumentsBlank(): Boolean {
        return infantPassportCountryCode.isBlank() && infantPassportExpireDate.isBlank() && infantPassportNumber.isBlank()
    }

    /**
     * Gives the same answer as isUsaDestination, but reads the booking response on every call
     * instead of once at construction.
     */
    fun shouldShowAlertPassportData(): Boolean {
        return getBookingByBasketIdResponse?.data?.journeys?.any { it.destination.countryCode == "US" } ?: false
    }

    /**
     * Emits Loading, then fetches account info without forcing a refresh, reloads the basket and
     * refreshes passenger rules, both for delegateBasketId. The first failure is emitted as Failed
     * and the later steps are skipped; Success follows only if all three succeed.
     */
    fun fetchAccountAndUpdateBasket(): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = false))
            .flatMapSuspend {
                getBasketAsEither(delegateBasketId.orEmpty())
            }
            .flatMapSuspend {
                // Unlike getCompanionsWithTravelDocumentsStatus, the rules here are fetched for
                // delegateBasketId rather than for the created basket's id.
                fetchPassengerRulesAsEither(FetchPassengerRulesParams(delegateBasketId.orEmpty()))
            }
            .onLeft {
                emit(Status.Failed(it))
            }
            .onRight {
                emit(Status.Success(UseCase.None))
            }
    }
}
