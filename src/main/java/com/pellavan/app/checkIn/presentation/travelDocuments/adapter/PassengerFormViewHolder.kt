/*
 * Binds one passenger's check-in travel-document form inside a RecyclerView row. It fills the
 * general data, passport, optional documents, visa, destination address and infant sections from
 * the passenger's dataToPatch, then attaches listeners that check each edit and write accepted
 * values back into that same object. For US trips it also decides whether the visa section shows
 * and whether a visa is required. One holder is reused for many passengers, so bind first loads
 * the shared state (copies, countries, date bounds, trip flags), and setupItemForm then detaches
 * old listeners, fills values, attaches new listeners and validates, in that order. The helpers
 * that mark fields clear a shared validity flag, and that flag picks the row's status icon.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.date.getDateFormat
import com.pellavan.app.androidExtensions.date.getShortDateFormat
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isHidden
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.processZipCodeForUsa
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.checkIn.databinding.ItemPassengerFormBinding
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.formatExpireDate
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.getZipCodeError
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.initDataKtn
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.initDataPassport
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.initDataRedress
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.initDataVisa
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.initPassportsCarousel
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.initVisaCarousel
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils.setUpCopies
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerFormAdapterResources
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.getCopy
import com.pellavan.app.contentful.presentation.extension.getGenderTypeFromCopyGender
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.afterDays
import com.pellavan.app.extension.afterYears
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.inputValidator.instance.ktn.KTNFormatError
import com.pellavan.app.inputValidator.instance.ktn.getKTNMessage
import com.pellavan.app.inputValidator.instance.passportExpireDate.PassportExpireDateFormatError
import com.pellavan.app.inputValidator.instance.passportExpireDate.getMessage
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.redressNumber.RedressNumberFormatError
import com.pellavan.app.inputValidator.instance.redressNumber.getRedressNumberMessage
import com.pellavan.app.inputValidator.instance.visa.VisaNumberFormatError
import com.pellavan.app.resources.presentation.PassengerUtils
import com.pellavan.app.resources.presentation.conditional_date_picker_view.ConditionalDatePickerView
import com.pellavan.app.resources.presentation.conditional_field_spinner_view.ConditionalFieldSpinnerView
import com.pellavan.app.resources.presentation.conditional_field_view.ConditionalFieldView
import com.pellavan.app.shared.booking.domain.entity.bookingFull.DestinationAddress
import com.pellavan.app.shared.resources.domain.entity.Country
import java.util.Date

/**
 * The constructor is private, so rows are created only through from() in the companion. A holder
 * outlives any one passenger: every per-row value and listener that bind sets is meant to
 * overwrite what the previous passenger left behind.
 */
class PassengerFormViewHolder private constructor(internal val binding: ItemPassengerFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind from the trip's country code. It picks the zip field's input type and is handed
     * to the zip processing in the zip listener.
     */
    internal var isUsaDestination = false

    /**
     * The listeners for the known-traveler and redress fields call this adapter to deselect a
     * document when the text changes. While it is null, those calls are skipped through the safe
     * call.
     */
    var passportCarouselAdapter: AutocompleteDocumentsAdapter? = null
    private var shouldShowVisaByCountry: Boolean = false
    /**
     * The copy list is replaced on every bind. It is the source for labels, gender texts and the
     * lazy errorRequired text.
     */
    internal var copies: List<Copy> = emptyList()
    private var messages: List<Message> = emptyList()
    /**
     * Only this class can reassign the list, and it does so in bind. Country fields show names,
     * while dataToPatch stores codes, so every lookup goes through this list in one direction or
     * the other.
     */
    var countries: List<Country> = emptyList()
        private set
    private var language: String = ""
    /**
     * The display pattern for the current language. Date fields show it, and the listeners parse
     * typed dates with it before converting them to yyyy-MM-dd.
     */
    var dateFormatShort: String = ""
    /**
     * Built once, on first access, from the copies present at that moment. Later binds with other
     * copies do not rebuild it.
     */
    internal val errorRequired by lazy { copies.setCopyByTag("BOOKER_ERROR_FIELD-REQUIRED") }
    /**
     * Used as the earliest allowed expiry date for the infant passport and visa pickers. bind
     * moves it to the day after the last arrival when one is given.
     */
    var lastArrivalDate: Date = Date()
    /**
     * The latest allowed expiry date for the infant document pickers. By default it is fifteen
     * years from construction, and bind replaces it with fifteen years after the last arrival.
     */
    var maxExpirationDate: Date = Date().afterYears(15)
    private var firstDepartureDate: Date = Date()
    private var lastDepartureDate: Date = Date()
    /**
     * validRequiredAllFields resets this flag to true, and each add*Error helper sets it to false
     * on a failing field. Its final value chooses the status icon.
     */
    private var formValid: Boolean = true

    /**
     * Holds the female, male and XX labels in that order. The gender listeners accept only an
     * exact match against these texts. Like errorRequired, the list is computed once per holder.
     */
    private val gendersList by lazy {
        listOf(
            copies.setCopyByTag("GLOBAL_LABEL_GENDER_FEMALE"),
            copies.setCopyByTag("GLOBAL_LABEL_GENDER_MALE"),
            copies.setCopyByTag("GLOBAL_LABEL_GENDER_XX"),
        )
    }


    /**
     * The adapter's entry point for each row. Holder state has to be loaded before the binding
     * block, because the fill and listener code below reads copies, countries, language and the
     * date fields.
     */
    internal fun bind(data: PassengerView, resources: PassengerFormAdapterResources) {

        copies = resources.copies
        messages = resources.messages
        countries = resources.countries
        language = resources.language
        dateFormatShort = getShortDateFormat(language)
        // Only the exact code "US" counts. A null or lowercase code leaves the flag false, so zip
        // input stays plain text.
        isUsaDestination = resources.countryTripCode == "US"

        // When the trip has a last arrival on day D, the earliest allowed expiry becomes D+1 and
        // the latest becomes fifteen years after D. With no arrival date, both values stay as the
        // previous bind, or construction, left them.
        resources.lastArrivalDate?.let {
            lastArrivalDate = it.afterDays(1)
            maxExpirationDate = it.afterYears(15)
        }

        // A null departure date keeps the earlier value. lastDepartureDate then bounds the adult
        // and infant birth-date pickers through PassengerUtils.
        resources.firstDepartureDate?.let { firstDepartureDate = it }
        resources.lastDepartureDate?.let { lastDepartureDate = it }

        binding.apply {
            // Main header
            fullName = data.fullName

            // The stored birth date is in yyyy-MM-dd and is shown in the language's short format.
            // A missing birth date sets the text to null.
            itemPassengerFormTvBirthdate.setText(
                data.dataToPatch?.birthDate?.toFormatDate(
                    "yyyy-MM-dd",
                    getShortDateFormat(language)
                )
            )

            // Data box of traveler
            passengerData = data.noEditablePassengerData

            itemPassengerFormIvWheelChair.isVisible(data.specialAssistance)
            // Only a passenger with special assistance cannot check in online.
            itemPassengerFormTvAlert.isVisible(data.specialAssistance)
            itemPassengerFormIvVivaFan.isVisible(data.affiliationVivaFan)
            // setupExpanded runs before the form is filled, so the expanded state and status icon
            // come from the check-in status. A later validation may change the icon again.
            setupExpanded(data)
            initPassportsCarousel(data, resources.clearFocus)
            initVisaCarousel(data, resources.clearFocus)
            setUpCopies(resources.validDotersUser)
            setUpInfantCopies()

            // Computed again from the trip code. It must be set before setupItemForm, because
            // setUpInfant and the passport country listener read it to decide whether to recheck
            // visa rules.
            shouldShowVisaByCountry = resources.countryTripCode == "US"

            setupItemForm(
                data,
                resources.countryTripCode,
                resources.actionCountrySelected,
                resources.onCopyDestinationForm,
                resources.firstDestinationAddress,
                resources.clearFocus
            )

            // Visa requirement, the optional switch and the sample images are handled only for US
            // trips. For other trips these three calls are skipped.
            if (shouldShowVisaByCountry) {
                checkIsVisaRequired(data)
                setUpVisaOptionalSwitch(data, resources.clearFocus)
                setUpVisaImages(resources.visaImages)
            }

            // lastPosition comes from the adapter and is compared with this row's absolute
            // position to hide the button on the final passenger.
            setUpNextPassengerButton(
                data,
                lastPosition = resources.lastPosition,
                onNextPassenger = resources.onNextPassenger
            )
            // Runs last in bind, so the count labels use this passenger's type and counts after
            // everything else is set.
            setUpPassengerCount(data)
        }
    }


    /**
     * The order inside this method matters: detach listeners, fill every section, attach new
     * listeners, then validate. Attaching before filling would turn the fill into edits of
     * dataToPatch.
     */
    private fun setupItemForm(
        data: PassengerView,
        countryTripCode: String?,
        actionCountrySelected: (String, Int) -> Unit,
        onCopyDestinationForm: (position: Int, isChecked: Boolean) -> Unit,
        firstDestinationAddress: DestinationAddress?,
        clearFocus: () -> Unit
    ) {
        // A reused row's fields still hold the listeners of the passenger it showed before: detached, so
        // setting this passenger's values writes to no one; this passenger's own are set below.
        binding.root.allViews.forEach {
            when (it) {
                is ConditionalFieldView -> it.addChangeTextListener(null)
                is ConditionalFieldSpinnerView -> it.addChangeTextListener(null)
                is ConditionalDatePickerView -> it.addChangeTextListener(null)
            }
        }
        // initPassengerGeneralData attaches its own listeners at its end, after its values are
        // set. The passport, KTN, redress, visa and destination fills that follow touch other
        // fields, so they don't trigger those listeners.
        initPassengerGeneralData(data)
        initDataPassport(data)
        initDataKtn(data)
        initDataRedress(data)
        initDataVisa(data)
        initDataDestination(
            data = data,
            countryTripCode = countryTripCode,
            firstDestinationAddress = firstDestinationAddress
        )

        setUpPassportFieldListeners(data = data)
        setUpOptionalDocumentsListeners(data = data)
        setUpVisaFieldsListener(data = data)
        setUpDestinationFieldListeners(data, actionCountrySelected, onCopyDestinationForm)
        setUpInfant(data, clearFocus)

        // Validation comes last so it reads the field values just filled. Without validateForm
        // set, it only resets formValid.
        validRequiredAllFields(data)
    }

    /**
     * Fills the infant section's static labels from copies. The full-name label of the infant visa
     * block is written twice, both times with the same tag.
     */
    private fun setUpInfantCopies() {
        binding.itemPassengerFormIInfant.apply {
            passengerFormInfantTvTitle.text = copies.setCopyByTag("GLOBAL_LABEL_INFANT-COUNT")
            passengerFormInfantIGeneralData.apply {
                passengerFormInfantGeneralDataTvNameLabel.text = copies.setCopyByTag("GLOBAL_LABEL_NAMES")
                passengerFormInfantGeneralDataTvLastnameLabel.text = copies.setCopyByTag("GLOBAL_LABEL_LASTNAMES")
                passengerFormInfantGeneralDataCdpvBirthdate.title = copies.setCopyByTag("GLOBAL_LABEL_BIRTHDATE-SIMPLE")
                passengerFormInfantGeneralDataCfsvGender.title = copies.setCopyByTag("GLOBAL_LABEL_GENDER")
                passengerFormInfantGeneralDataCfsvNationality.title = copies.setCopyByTag("GLOBAL_LABEL_NATIONALITY")
            }
            passengerFormInfantIPassport.apply {
                passengerFormInfantPassportTvSectionPassport.text = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT")
                passengerFormInfantPassportTvNameLabel.text = copies.setCopyByTag("GLOBAL_LABEL_FULL-NAME")
                passengerFormInfantPassportCfsvPassportCountry.title = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-ISSUE")
                passengerFormInfantPassportCfvPassportNumber.title = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-NUMBER")
                passengerFormInfantPassportCdpvPassportExpirationDate.title = copies.setCopyByTag("GLOBAL_LABEL_PASSPORT-EXPIRATION")
            }
            passengerFormInfantIVisa.apply {
                passengerFormInfantVisaTvNameLabel.text = copies.setCopyByTag("GLOBAL_LABEL_FULL-NAME")
                passengerFormInfantVisaTvOptional.text = copies.setCopyByTag("GLOBAL_LABEL_OPTIONAL")
                passengerFormInfantVisaTvTitleVisa.text = copies.setCopyByTag("GLOBAL_LABEL_VISA")
                passengerFormInfantVisaTvNameLabel.text = copies.setCopyByTag("GLOBAL_LABEL_FULL-NAME")
                passengerFormInfantVisaCfvVisaNumber.title = copies.setCopyByTag("GLOBAL_LABEL_VISA-NUMBER")
                passengerFormInfantVisaCdpvVisaExpiration.title = copies.setCopyByTag("APP_LABEL_EXPIRATION-DATE-DETAIL")
            }
        }
    }

    /**
     * Fills the "type and number" headers. Example: a CHD passenger with childCount 2 gets the CHD
     * copy with its number placeholder replaced by "2". Any type other than ADT or CHD uses 0, and
     * a missing type falls back to UNKNOWN.
     */
    private fun setUpPassengerCount(data: PassengerView) {
        binding.apply {
            val passengerType = data.dataToPatch?.passengerType ?: PassengerType.UNKNOWN
            val numberPassenger = when (passengerType) {
                PassengerType.ADT -> data.adultCount
                PassengerType.CHD -> data.childCount
                else -> 0
            }
            val labelCount = passengerType.getCopy(copies)
                .replace(
                    passengerType.getVarNumber(),
                    numberPassenger.toString()
                )
            // The infant header numbers from the row position rather than a count, so the row at
            // absolute position 2 shows infant 3.
            val labelInfantCount = PassengerType.INFT.getCopy(copies)
                .replace(
                    PassengerType.INFT.getVarNumber(),
                    (absoluteAdapterPosition + 1).toString()
                )
            itemPassengerFormTvTypeCount.text = labelCount
            itemPassengerFormIVisa.passengerFormVisaTvTypeCount.text = labelCount
            itemPassengerFormIInfant.passengerFormInfantIPassport.passengerFormInfantPassportTvTypeCount.text = labelInfantCount
            itemPassengerFormIInfant.passengerFormInfantIVisa.passengerFormInfantVisaTvTypeCount.text = labelInfantCount
        }
    }

    /**
     * Fills nationality, gender and birth date for the adult, then attaches their listeners.
     * Nationality and resident country are kept as one value in dataToPatch.
     */
    private fun initPassengerGeneralData(data: PassengerView) {

        binding.itemPassengerFormIGeneralData.apply {
            val dataToPatch = data.dataToPatch
            // Resident country wins over nationality. Example: resident "AA" and nationality "BB"
            // show AA's name, and the two steps below set both fields to "AA". If only nationality
            // "BB" is present, resident country becomes "BB". An unknown code shows an empty
            // field.
            val countryCode = dataToPatch?.residentCountry ?: dataToPatch?.nationality
            val countryName = countries.firstOrNull { it.code == countryCode }?.name.orEmpty()

            if (dataToPatch?.residentCountry != null) {
                dataToPatch.nationality = dataToPatch.residentCountry
            }
            if (dataToPatch?.nationality != null) {
                dataToPatch.residentCountry = dataToPatch.nationality
            }
            passengerFormGeneralDataCfsvNationality.value = countryName
            passengerFormGeneralDataCfsvNationality.initAutocompleteList(countries.map { it.name })
            passengerFormGeneralDataCfsvGender.value = dataToPatch?.gender?.getCopy(copies)
            passengerFormGeneralDataCfsvGender.initAutocompleteList(gendersList)
            passengerFormGeneralDataCdpvBirthdate.dateFormat = dateFormatShort
            passengerFormGeneralDataCdpvBirthdate.value = dataToPatch?.birthDate?.toFormatDate("yyyy-MM-dd", getShortDateFormat(language))
            // Both birth-date bounds depend on the passenger type and the last departure date.
            // PassengerUtils computes them, so age limits change there, not here.
            passengerFormGeneralDataCdpvBirthdate.minDate =
                PassengerUtils.getMinDate(data.dataToPatch?.passengerType, lastDepartureDate)
            passengerFormGeneralDataCdpvBirthdate.maxDate = PassengerUtils.getMaxDate(data.dataToPatch?.passengerType, lastDepartureDate)
            // The user-id row and its label are hidden only when the id is null or empty. This
            // method never makes them visible again.
            data.noEditablePassengerData.userId.let { userId ->
                if (userId.isNullOrEmpty()) {
                    passengerFormGeneralDataTvUserId.gone()
                    passengerFormGeneralDataTvUserIdLabel.gone()
                }
            }

            setUpGeneralDataFieldListeners(data)
        }
    }

    /**
     * Shows and fills the destination address section, or hides it when this passenger neither
     * needs one nor already has a complete one.
     */
    private fun initDataDestination(
        data: PassengerView,
        countryTripCode: String?,
        firstDestinationAddress: DestinationAddress?
    ) {
        val destinationRequired = data.dataToPatch?.destinationRequired ?: false
        // Complete means every one of address, zip, country, state and city is non-blank. A stored
        // address with any blank part counts as no data.
        val hasDestinationData = data.dataToPatch?.destination?.let { !isDestinationAddressEmpty(it) } ?: false

        // A reused row may still show an earlier passenger's section: hidden, as this passenger needs none.
        if (!destinationRequired && !hasDestinationData) {
            binding.itemPassengerFormIDestinationAddress.root.gone()
            return
        }

        val copySameFirstData = data.checkedUseSamePosition
        // The first passenger's address is applied only to later rows, only while this row's
        // checkbox state is set, and only if that address exists. Row 0 never copies from itself.
        val applySameFirstData = copySameFirstData && absoluteAdapterPosition > 0 && firstDestinationAddress != null

        if (applySameFirstData) {
            // A copy is stored, so the edits this row's listeners make change this passenger's own
            // object, not the first passenger's.
            data.dataToPatch?.destination = firstDestinationAddress?.copy()
        }

        binding.itemPassengerFormIDestinationAddress.apply {
            root.visible()

            // A reused row still holds its earlier passenger's listener: detached, so setting the box calls no one.
            passengerFormAddressDestinationAccbUseSameDestination.setOnCheckedChangeListener(null)
            passengerFormAddressDestinationAccbUseSameDestination.isChecked = copySameFirstData
            // The same-address checkbox appears only on rows after the first and only when the
            // address is editable, that is, when it is not original data.
            passengerFormAddressDestinationAccbUseSameDestination.visibility =
                if (absoluteAdapterPosition > 0 && !data.isOriginalDestinationData)
                    View.VISIBLE
                else View.GONE

            val destination = data.dataToPatch?.destination
            // When the stored destination has no country, the trip code is used and written back.
            // Example: country null with trip code "US" stores "US" and shows that country's name.
            // With no destination object, nothing is stored but the name is still shown.
            val destinationCountry = destination?.country ?: countryTripCode
            destination?.country = destinationCountry
            val countryName = countries
                .firstOrNull { it.code == destinationCountry }
                ?.name.orEmpty()

            passengerFormAddressDestinationCfsvCountry.value = countryName

            // Original destination data locks address, zip, country, city and state against edits.
            // New data leaves them editable.
            passengerFormAddressDestinationCfvAddress.apply {
                value = destination?.address.orEmpty()
                isEditable = !data.isOriginalDestinationData
            }

            passengerFormAddressDestinationCfvZip.apply {
                value = destination?.zip.orEmpty()
                isEditable = !data.isOriginalDestinationData
            }

            passengerFormAddressDestinationCfsvCountry.apply {
                initAutocompleteList(countries.map { it.name })
                isEditable = !data.isOriginalDestinationData
            }

            passengerFormAddressDestinationCfvCity.apply {
                value = destination?.city.orEmpty()
                isEditable = !data.isOriginalDestinationData
            }

            // The state field is filled only when the passenger has a state list. The stored code
            // is turned into its province name, and an unknown code shows empty.
            data.statesAvailable?.let { statesAvailable ->
                val stateCode = destination?.state.orEmpty()

                passengerFormAddressDestinationCfsvState.apply {
                    value = statesAvailable.firstOrNull { it.code == stateCode }?.provinceName.orEmpty()
                    initAutocompleteList(statesAvailable.map { it.provinceName })
                    isEditable = !data.isOriginalDestinationData
                }
            }
        }
    }

    /**
     * Listeners for the adult's birth date, gender and nationality. Each sets or clears the
     * field's error and writes accepted values into dataToPatch.
     */
    private fun setUpGeneralDataFieldListeners(data: PassengerView) {
        binding.itemPassengerFormIGeneralData.apply {
            passengerFormGeneralDataCdpvBirthdate.addChangeTextListener { value ->
                passengerFormGeneralDataCdpvBirthdate.textError = if (value.isBlank()) errorRequired else null
                if (value.isNotBlank()) {
                    // The birth date is stored as yyyy-MM-dd, as are the passport and visa expiry
                    // dates: the form the booking gives them and the request takes them.
                    data.dataToPatch?.birthDate = value.toFormatDate(dateFormatShort, "yyyy-MM-dd")
                }
            }
            // The text must equal one of the gendersList labels. On a match, gender is cleared and
            // then set from the label via getGenderTypeFromCopyGender. Any other text shows the
            // required error and leaves the stored gender as it was.
            passengerFormGeneralDataCfsvGender.addChangeTextListener { value ->
                val genderSelected = gendersList.firstOrNull { it == value }
                val passengerFormGeneralDataCfsvGenderError = when {
                    genderSelected != null -> {
                        data.dataToPatch?.gender = null
                        null
                    }
                    else -> errorRequired
                }
                passengerFormGeneralDataCfsvGender.textError = passengerFormGeneralDataCfsvGenderError

                if (passengerFormGeneralDataCfsvGender.textError == null) {
                    data.dataToPatch?.gender = getGenderTypeFromCopyGender(genderSelected.orEmpty(), copies)
                }
            }

            // Countries are matched by exact display name. A match writes the same code to both
            // nationality and resident country, keeping the pair equal as initPassengerGeneralData
            // does. Unmatched text shows the country-list message and keeps the previous codes.
            passengerFormGeneralDataCfsvNationality.addChangeTextListener { value ->
                val nationalityCountry = countries.firstOrNull { it.name == value }
                val nationalityError = when {
                    nationalityCountry != null -> {
                        data.dataToPatch?.nationality = null
                        data.dataToPatch?.residentCountry = null
                        null
                    }
                    else -> messages.setMessageByTag("APP_ERROR_COUNTRY-LIST")
                }
                passengerFormGeneralDataCfsvNationality.textError = nationalityError
                if (passengerFormGeneralDataCfsvNationality.textError == null) {
                    data.dataToPatch?.nationality = nationalityCountry?.code
                    data.dataToPatch?.residentCountry = nationalityCountry?.code
                }
            }
        }
    }

    /**
     * Passport number, issue country and expiry listeners for the adult. Number and expiry errors
     * come from the shared validators, and country errors from the country-list message.
     */
    private fun setUpPassportFieldListeners(data: PassengerView) {

        binding.itemPassengerFormIPassport.passengerFormPassportDataCfvPassportNumber.addChangeTextListener { value ->
            binding.itemPassengerFormIPassport.passengerFormPassportDataCfvPassportNumber.textError =
                if (value.isBlank() || !isValidPassportNumber(value)) errorRequired else null
            // The typed number is stored even when it is blank or invalid. The error text flags
            // it, and validRequiredAllFields checks it again from the field.
            data.dataToPatch?.passport?.documentNumber = value
        }
        // Example: on a US trip, choosing a listed passport country stores its code and reruns
        // checkIsVisaRequired, so the visa switch, body and visaRequired follow the new country
        // right away.
        binding.itemPassengerFormIPassport.passengerFormPassportDataCfsvPassportCountry.addChangeTextListener { value ->
            val passportCountry = countries.firstOrNull { it.name == value }
            val passportCountryMessage = when {
                passportCountry != null -> {
                    data.dataToPatch?.passport?.issueCountry = null
                    null
                }
                else -> messages.setMessageByTag("APP_ERROR_COUNTRY-LIST")
            }
            binding.itemPassengerFormIPassport.passengerFormPassportDataCfsvPassportCountry.textError = passportCountryMessage
            if (binding.itemPassengerFormIPassport.passengerFormPassportDataCfsvPassportCountry.textError == null) {
                data.dataToPatch?.passport?.issueCountry = passportCountry?.code
                if (shouldShowVisaByCountry) {
                    checkIsVisaRequired(data)
                }
            }
        }

        // A refused date shows the validator's reason from expireDateError and is not stored. A
        // valid one is stored in yyyy-MM-dd.
        with (binding.itemPassengerFormIPassport.passengerFormPassportDataCdpvPassportExpirationDate) {
            addChangeTextListener { value ->
                val isValidDate = isFormatDate(value)
                textError = if (isValidDate) null else expireDateError(value)
                if (isValidDate) {
                    data.dataToPatch?.passport?.expireDate = value.toFormatDate(dateFormatShort, "yyyy-MM-dd")
                }
            }
        }
    }

    /**
     * Visa number and expiry listeners for the adult. They write into dataToPatch.visa, so nothing
     * is stored while that object is null.
     */
    private fun setUpVisaFieldsListener(data: PassengerView) {
        binding.itemPassengerFormIVisa.apply {
            passengerFormVisaCfvVisaNumber.addChangeTextListener { value ->
                passengerFormVisaCfvVisaNumber.textError =
                    if (value.isBlank() || !isValidVisaNumber(value)) errorRequired else null
                data.dataToPatch?.visa?.documentNumber = value
            }
            passengerFormVisaCdpvVisaExpiration.addChangeTextListener { value ->
                val isValidDate = isFormatDate(value)
                // Unlike the passport expiry, any refused visa date shows the generic required
                // text instead of the validator's reason.
                passengerFormVisaCdpvVisaExpiration.textError = if (isValidDate) null else errorRequired
                if (isValidDate) {
                    data.dataToPatch?.visa?.expireDate = value.toFormatDate(dateFormatShort, "yyyy-MM-dd")
                }
            }
        }
    }

    /**
     * Listeners for the destination section. Country and checkbox changes are also reported to the
     * adapter with this row's binding position.
     */
    private fun setUpDestinationFieldListeners(
        data: PassengerView,
        actionCountrySelected: (String, Int) -> Unit,
        onCopyDestinationForm: (position: Int, isChecked: Boolean) -> Unit
    ) {
        binding.itemPassengerFormIDestinationAddress.apply {
            passengerFormAddressDestinationCfvAddress.addChangeTextListener { value ->
                passengerFormAddressDestinationCfvAddress.textError = if (value.isBlank()) errorRequired else null
                data.dataToPatch?.destination?.address = value
            }
            passengerFormAddressDestinationCfvZip.apply {
                // US destinations get a numeric keyboard. Others accept text.
                inputType = if (isUsaDestination) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                // This variant hands over the EditText itself, so processZipCodeForUsa can act on
                // the field. The error and the stored zip both use the text read at the start of
                // the callback.
                addChangeTextListenerRetrieveComponent { editText ->
                    val zipCode = editText.text?.toString().orEmpty()
                    editText.processZipCodeForUsa(zipCode, isUsaDestination)
                    passengerFormAddressDestinationCfvZip.textError = this@PassengerFormViewHolder.getZipCodeError(zipCode)
                    data.dataToPatch?.destination?.zip = zipCode
                }
            }

            // A name from the country list stores its code and calls actionCountrySelected with
            // that code and this row's position. Unmatched text shows the country-list message and
            // skips the callback.
            passengerFormAddressDestinationCfsvCountry.addChangeTextListener { value ->
                val countryDestination = countries.firstOrNull { it.name == value }
                val destinationCountryMessage = when {
                    countryDestination != null -> {
                        data.dataToPatch?.destination?.country = null
                        null
                    }
                    else -> messages.setMessageByTag("APP_ERROR_COUNTRY-LIST")
                }
                passengerFormAddressDestinationCfsvCountry.textError = destinationCountryMessage
                if (passengerFormAddressDestinationCfsvCountry.textError == null) {
                    data.dataToPatch?.destination?.country = countryDestination?.code.orEmpty()
                    actionCountrySelected(countryDestination?.code.orEmpty(), bindingAdapterPosition)
                }
            }

            // The state must match a province name from the passenger's list. When nothing
            // matches, including when there is no list, the required error shows and an empty code
            // is stored.
            passengerFormAddressDestinationCfsvState.addChangeTextListener { value ->
                val stateSelected = data.statesAvailable?.firstOrNull { it.provinceName == value }
                passengerFormAddressDestinationCfsvState.textError = if (stateSelected == null) errorRequired else null
                data.dataToPatch?.destination?.state = stateSelected?.code.orEmpty()
            }

            passengerFormAddressDestinationCfvCity.addChangeTextListener { value ->
                passengerFormAddressDestinationCfvCity.textError = if (value.isBlank()) errorRequired else null
                data.dataToPatch?.destination?.city = value
            }
            // This row only reports the toggle and its position. It does not copy the address
            // itself.
            passengerFormAddressDestinationAccbUseSameDestination.setOnCheckedChangeListener { _, isChecked ->
                onCopyDestinationForm(bindingAdapterPosition, isChecked)
            }
        }
    }

    /**
     * The known-traveler and redress numbers are optional: blank text is accepted and stored as
     * typed.
     */
    private fun setUpOptionalDocumentsListeners(data: PassengerView) {
        binding.apply {
            itemPassengerFormCfvKnowTravelerNumber.addChangeTextListener { value ->
                passportCarouselAdapter?.deSelectDocument(TravelDocumentsType.KNOWN_TRAVELER_NUMBER, value)
                // Only non-blank text failing the format check gets an error, taken from the
                // validator's error for that value. A validator that returns no error leaves the
                // field without one.
                val knownTravelerNumberError = when {
                    value.isNotBlank() && !isValidKTNType(value) -> KTNFormatError.getError(value)?.getKTNMessage(messages)
                    else -> null
                }
                itemPassengerFormCfvKnowTravelerNumber.textError = knownTravelerNumberError
                data.dataToPatch?.knownTravelerNumber = value
            }
            // Same rule as the known-traveler field. The carousel is told to deselect the redress
            // document for the typed value.
            itemPassengerFormCfvRedressNumber.addChangeTextListener { value ->
                passportCarouselAdapter?.deSelectDocument(TravelDocumentsType.REDRESS, value)
                val redressNumberError = when {
                    value.isNotBlank() && !isValidRedressNumberType(value) -> RedressNumberFormatError.getError(value)?.getRedressNumberMessage(messages)
                    else -> null
                }
                itemPassengerFormCfvRedressNumber.textError = redressNumberError
                data.dataToPatch?.redressNumber = value
            }
        }
    }

    /**
     * The switch stores the traveler's choice to declare a visa. It shows or hides the visa body,
     * and switching off drops the visa object.
     */
    private fun setUpVisaOptionalSwitch(data: PassengerView, clearFocus: () -> Unit) {
        binding.itemPassengerFormIVisa.apply {
            passengerFormVisaScVisa.setOnCheckedChangeListener { _, isChecked ->
                clearFocus()
                passengerFormVisaLlBody.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
                data.dataToPatch?.visaRequired = isChecked
                data.isSwitchVisaChecked = isChecked
                if (!isChecked) {
                    data.dataToPatch?.visa = null
                }
            }
            // The listener is attached first, so this assignment runs it whenever the state
            // actually changes. A reused row whose switch already matches gets no callback.
            passengerFormVisaScVisa.isChecked = data.isSwitchVisaChecked
        }
    }

    private fun setUpInfantVisaOptionalSwitch(data: PassengerView, clearFocus: () -> Unit) {
        binding.itemPassengerFormIInfant.passengerFormInfantIVisa.apply {
            passengerFormInfantVisaScVisa.setOnCheckedChangeListener { _, isChecked ->
                clearFocus()
                passengerFormInfantVisaLlBody.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
                data.infantData?.dataToPatch?.visaRequired = isChecked
                data.infantData?.isSwitchVisaChecked = isChecked
                if (!isChecked) {
                    data.infantData?.dataToPatch?.visa = null
                }
            }
            passengerFormInfantVisaScVisa.isChecked = data.infantData?.isSwitchVisaChecked == true
        }
    }

    /**
     * Rows that are not AVAILABLE open expanded. AVAILABLE rows start collapsed with the green
     * check icon.
     */
    private fun setupExpanded(data: PassengerView) {
        data.isExpanded = data.status != PassengerCheckInStatusType.AVAILABLE
        setIconMissingInformationByStatus(data.status == PassengerCheckInStatusType.AVAILABLE)
        setExpandArea(data.isExpanded, data)

        // Example: tapping an expanded row validates it fully and then collapses it. Tapping a
        // collapsed row skips the forced validation and expands it.
        binding.itemPassengerFormClItemContent.setOnSafeClickListener {
            validRequiredAllFields(data, binding.itemPassengerFormLlExpandedArea.visibility == View.VISIBLE)
            setExpandArea(binding.itemPassengerFormLlExpandedArea.isHidden(), data)
        }
    }

    /**
     * true picks the green check and false the yellow alert. Both bind, through the status, and
     * validation, through formValid, call this.
     */
    private fun setIconMissingInformationByStatus(isMissingInformation: Boolean) {
        binding.itemPassengerInformationIvStatus.setImageResource(
            if (isMissingInformation) com.pellavan.app.resources.R.drawable.ic_check_green_22
            else com.pellavan.app.resources.R.drawable.ic_alert_yellow
        )
    }

    /**
     * true opens the area and turns the arrow to -180 degrees. false closes it. data.isExpanded is
     * updated to match, either way.
     */
    private fun setExpandArea(isHidden: Boolean, data: PassengerView) {
        binding.apply {
            if (isHidden) {
                itemPassengerFormLlExpandedArea.visible()
                itemPassengerFormIvArrow.rotation = -180F
                data.isExpanded = true
            } else {
                itemPassengerFormLlExpandedArea.gone()
                itemPassengerFormIvArrow.rotation = 0F
                data.isExpanded = false
            }
        }
    }

    /**
     * Decides from the passport issue country and the passenger's visa rules whether the visa
     * section shows and whether a visa is required. Without an issue country or rules, it returns
     * before changing anything.
     */
    private fun checkIsVisaRequired(data: PassengerView) {
        val passportCountry = data.dataToPatch?.passport?.issueCountry ?: return
        val visaRules = data.visaRules ?: return
        // Only the first rule whose related field is "Passport.IssueCountry" is read. The country
        // applies when that rule lists it.
        val applicableByVisaRules = visaRules
            .firstOrNull { visaRule -> visaRule.relatedField == "Passport.IssueCountry" }
            ?.relatedFieldValues
            ?.contains(passportCountry) == true

        // A listed country or a US passport counts as compatible. Only these can make the visa
        // optional.
        val isCompatible = applicableByVisaRules || passportCountry == "US"

        binding.itemPassengerFormIVisa.apply {
            // US passports hide the whole visa section. Any other issue country shows it.
            root.setVisibility(if (passportCountry != "US") View.VISIBLE else View.GONE)
            passengerFormVisaScVisa.setVisibility(if (applicableByVisaRules && !data.isOriginalVisaData) View.VISIBLE else View.GONE)
            passengerFormVisaTvOptional.setVisibility(if (applicableByVisaRules && !data.isOriginalVisaData) View.VISIBLE else View.GONE)
            // The body shows when no switch is offered, or when the switch is checked. So an
            // offered but unchecked switch hides the visa fields.
            passengerFormVisaLlBody.setVisibility(if (!(applicableByVisaRules && !data.isOriginalVisaData) || data.isSwitchVisaChecked) View.VISIBLE else View.GONE)
        }

        // Example: passport "AA" listed in the rule with the switch off gives visaRequired false.
        // If the switch is checked, it is true. An unlisted "BB" is always required. A US passport
        // is false unless the switch is checked.
        data.dataToPatch?.visaRequired = !(isCompatible && !data.isSwitchVisaChecked)
    }

    /**
     * Both section toggles treat a null hasInfant like false for the infant block but hide the
     * separator as well, so only an explicit false shows it.
     */
    private fun setUpInfant(data: PassengerView, clearFocus: () -> Unit) {
        binding.apply {
            // Joins names and last names with one space. With no general data it is null.
            val infantFullName = data.infantData?.generalData?.let { infantData ->
                "${infantData.names} ${infantData.lastNames}"
            }
            itemPassengerFormIInfant.root.setVisibility(if (data.hasInfant == true) View.VISIBLE else View.GONE)
            itemPassengerFormIVisa.passengerFormVisaISeparatorEnd.root.setVisibility(if (data.hasInfant == false) View.VISIBLE else View.GONE)
            if (data.hasInfant == true) {
                setInfantData(data.infantData?.generalData)
                setInfantFullName(infantFullName)
                setUpInfantGeneralData(data)
                setUpInfantPassportForm(data)
                setUpInfantVisaForm(data)
                if (shouldShowVisaByCountry) {
                    checkIsInfantVisaRequired(data)
                    setUpInfantVisaOptionalSwitch(data, clearFocus)
                }
            }
        }
    }

    /**
     * The infant version of checkIsVisaRequired. It reads the infant's own passport and
     * infantVisaRules, and returns early when the infant, its issue country or the rules are
     * missing.
     */
    private fun checkIsInfantVisaRequired(data: PassengerView) {
        val infantData = data.infantData ?: return
        val passportCountry = infantData.dataToPatch?.passport?.issueCountry ?: return
        val infantVisaRules = data.infantVisaRules ?: return
        val applicableByVisaRules = infantVisaRules
            .firstOrNull { visaRule -> visaRule.relatedField == "Passport.IssueCountry" }
            ?.relatedFieldValues
            ?.contains(passportCountry) == true

        val isCompatible = applicableByVisaRules || passportCountry == "US"

        binding.itemPassengerFormIInfant.passengerFormInfantIVisa.apply {
            root.setVisibility(if (passportCountry != "US") View.VISIBLE else View.GONE)
            passengerFormInfantVisaScVisa.setVisibility(if (applicableByVisaRules && !(infantData.isOriginalVisaData)) View.VISIBLE else View.GONE)
            passengerFormInfantVisaTvOptional.setVisibility(if (applicableByVisaRules && !(infantData.isOriginalVisaData)) View.VISIBLE else View.GONE)
            passengerFormInfantVisaLlBody.setVisibility(if (!(applicableByVisaRules &&
                    !infantData.isOriginalVisaData) || infantData.isSwitchVisaChecked == true) View.VISIBLE else View.GONE)
        }

        // As in the adult check, a switch left checked keeps the visa required. The infant switch
        // listener overwrites visaRequired whenever the switch toggles.
        infantData.dataToPatch?.visaRequired = !(isCompatible && infantData.isSwitchVisaChecked != true)
    }

    /**
     * Mirrors initPassengerGeneralData for the infant: same nationality and resident-country sync,
     * same country lookup, and birth-date bounds from the infant's own passenger type.
     */
    private fun setUpInfantGeneralData(data: PassengerView) {
        binding.itemPassengerFormIInfant.passengerFormInfantIGeneralData.apply {
            val dataToPatch = data.infantData?.dataToPatch
            val countryCode = dataToPatch?.residentCountry ?: dataToPatch?.nationality
            val countryName = countries.find { it.code == countryCode }?.name.orEmpty()

            if (dataToPatch?.residentCountry != null) {
                dataToPatch.nationality = dataToPatch.residentCountry
            }
            if (dataToPatch?.nationality != null) {
                dataToPatch.residentCountry = dataToPatch.nationality
            }
            passengerFormInfantGeneralDataCfsvNationality.value = countryName
            passengerFormInfantGeneralDataCfsvNationality.initAutocompleteList(countries.map { it.name })

            passengerFormInfantGeneralDataCfsvGender.value = dataToPatch?.gender?.getCopy(copies)
            passengerFormInfantGeneralDataCfsvGender.initAutocompleteList(gendersList)

            passengerFormInfantGeneralDataCdpvBirthdate.dateFormat = dateFormatShort
            passengerFormInfantGeneralDataCdpvBirthdate.value = dataToPatch?.birthDate?.toFormatDate("yyyy-MM-dd", getShortDateFormat(language))
            passengerFormInfantGeneralDataCdpvBirthdate.minDate = PassengerUtils.getMinDate(data.infantData?.dataToPatch?.passengerType, lastDepartureDate)
            passengerFormInfantGeneralDataCdpvBirthdate.maxDate = PassengerUtils.getMaxDate(data.infantData?.dataToPatch?.passengerType, lastDepartureDate)

            setUpInfantGeneralDataFieldListeners(data)
        }
    }

    /**
     * Infant listeners follow the adult rules exactly, but write into infantData.dataToPatch. They
     * store nothing while that is null.
     */
    private fun setUpInfantGeneralDataFieldListeners(data: PassengerView) {
        binding.apply {
            itemPassengerFormIInfant.passengerFormInfantIGeneralData.apply {
                passengerFormInfantGeneralDataCdpvBirthdate.addChangeTextListener { value ->
                    passengerFormInfantGeneralDataCdpvBirthdate.textError = if (value.isBlank()) errorRequired else null
                    if (value.isNotBlank()) {
                        data.infantData?.dataToPatch?.birthDate = value.toFormatDate(dateFormatShort, "yyyy-MM-dd")
                    }
                }
                passengerFormInfantGeneralDataCfsvGender.addChangeTextListener { value ->
                    val genderSelected = gendersList.firstOrNull { it == value }
                    val passengerFormInfantGeneralDataCfsvGenderError = when {
                        genderSelected != null -> {
                            data.infantData?.dataToPatch?.gender = null
                            null
                        }
                        else -> errorRequired
                    }
                    passengerFormInfantGeneralDataCfsvGender.textError = passengerFormInfantGeneralDataCfsvGenderError

                    if (passengerFormInfantGeneralDataCfsvGender.textError == null) {
                        data.infantData?.dataToPatch?.gender = getGenderTypeFromCopyGender(genderSelected.orEmpty(), copies)
                    }
                }

                passengerFormInfantGeneralDataCfsvNationality.addChangeTextListener { value ->
                    val infantNationality = countries.firstOrNull { it.name == value }
                    val nationalityError = when {
                        infantNationality != null -> {
                            data.infantData?.dataToPatch?.nationality = null
                            data.infantData?.dataToPatch?.residentCountry = null
                            null
                        }
                        else -> messages.setMessageByTag("APP_ERROR_COUNTRY-LIST")
                    }
                    passengerFormInfantGeneralDataCfsvNationality.textError = nationalityError
                    if (passengerFormInfantGeneralDataCfsvNationality.textError == null) {
                        data.infantData?.dataToPatch?.nationality = infantNationality?.code
                        data.infantData?.dataToPatch?.residentCountry = infantNationality?.code
                    }
                }
            }
        }
    }

    /**
     * The infant passport fields are filled only when the infant, its dataToPatch and its passport
     * all exist. The listeners are attached either way.
     */
    private fun setUpInfantPassportForm(data: PassengerView) {
        val infantData = data.infantData
        val infantDataToPatch = infantData?.dataToPatch
        val infantPassport = infantDataToPatch?.passport

        binding.itemPassengerFormIInfant.apply {
            if (infantData != null && infantDataToPatch != null && infantPassport != null) {
                passengerFormInfantIPassport.passengerFormInfantPassportCfsvPassportCountry.apply {
                    val passportCountryName = countries.firstOrNull { it.code == infantPassport.issueCountry }?.name.orEmpty()
                    value = passportCountryName
                    initAutocompleteList(countries.map { it.name })
                    isEditable = !infantData.isOriginalPassportData
                }
                passengerFormInfantIPassport.passengerFormInfantPassportCfvPassportNumber.apply {
                    value = infantPassport.documentNumber.orEmpty()
                    isEditable = !infantData.isOriginalPassportData
                }

                passengerFormInfantIPassport.passengerFormInfantPassportCdpvPassportExpirationDate.apply {
                    dateFormat = dateFormatShort
                    value = this@PassengerFormViewHolder.formatExpireDate(infantPassport.expireDate).orEmpty()
                    isEditable = !infantData.isOriginalPassportData
                    // Expiry bounds come from bind: the day after the last arrival up to fifteen
                    // years after it.
                    minDate = lastArrivalDate
                    maxDate = maxExpirationDate
                }
            }
        }
        setUpInfantPassportListener(data)
    }

    private fun setUpInfantPassportListener(data: PassengerView) {
        binding.itemPassengerFormIInfant.apply {
            passengerFormInfantIPassport.passengerFormInfantPassportCfvPassportNumber.addChangeTextListener { value ->
                passengerFormInfantIPassport.passengerFormInfantPassportCfvPassportNumber.textError =
                    if (value.isBlank() || !isValidPassportNumber(value)) errorRequired else null
                data.infantData?.dataToPatch?.passport?.documentNumber = value
            }
            passengerFormInfantIPassport.passengerFormInfantPassportCfsvPassportCountry.addChangeTextListener { value ->
                val infantPassportCountry = countries.firstOrNull { it.name == value }
                // With no infant passport object, the callback returns before setting any error,
                // so the field shows none.
                val infantPassport = data.infantData?.dataToPatch?.passport ?: return@addChangeTextListener
                val infantPassportCountryMessage = when {
                    infantPassportCountry != null -> {
                        infantPassport.issueCountry = null
                        null
                    }
                    else -> messages.setMessageByTag("APP_ERROR_COUNTRY-LIST")
                }
                passengerFormInfantIPassport.passengerFormInfantPassportCfsvPassportCountry.textError = infantPassportCountryMessage
                if (passengerFormInfantIPassport.passengerFormInfantPassportCfsvPassportCountry.textError == null) {
                    infantPassport.issueCountry = infantPassportCountry?.code
                    // As for the adult, on US trips a valid country reruns the infant visa check
                    // at once.
                    if (shouldShowVisaByCountry) {
                        checkIsInfantVisaRequired(data)
                    }
                }
            }
            with (passengerFormInfantIPassport.passengerFormInfantPassportCdpvPassportExpirationDate) {
                addChangeTextListener { value ->
                    val isValidDate = isFormatDate(value)
                    textError = if (isValidDate) null else expireDateError(value)
                    if (isValidDate) {
                        data.infantData?.dataToPatch?.passport?.expireDate = value.toFormatDate(dateFormatShort, "yyyy-MM-dd")
                    }
                }
            }
        }
    }

    /**
     * Fills infant visa number and expiry only when a visa object exists. The listeners are
     * attached either way, since they write through a null-safe path.
     */
    private fun setUpInfantVisaForm(data: PassengerView) {
        binding.itemPassengerFormIInfant.apply {
            val infantData = data.infantData
            val infantVisa = infantData?.dataToPatch?.visa

            if (infantData != null && infantVisa != null) {
                passengerFormInfantIVisa.passengerFormInfantVisaCfvVisaNumber.apply {
                    value = infantVisa.documentNumber.orEmpty()
                    isEditable = !infantData.isOriginalVisaData
                }

                passengerFormInfantIVisa.passengerFormInfantVisaCdpvVisaExpiration.apply {
                    dateFormat = dateFormatShort
                    value = this@PassengerFormViewHolder.formatExpireDate(infantVisa.expireDate).orEmpty()
                    isEditable = !infantData.isOriginalVisaData
                    minDate = lastArrivalDate
                    maxDate = maxExpirationDate
                }
            }

            setUpInfantVisaListeners(data)
        }
    }

    private fun setUpInfantVisaListeners(data: PassengerView) {
        binding.itemPassengerFormIInfant.apply {
            passengerFormInfantIVisa.apply {
                passengerFormInfantVisaCfvVisaNumber.addChangeTextListener { value ->
                    passengerFormInfantVisaCfvVisaNumber.textError =
                        if (value.isBlank() || !isValidVisaNumber(value)) errorRequired else null
                    data.infantData?.dataToPatch?.visa?.documentNumber = value
                }

                passengerFormInfantVisaCdpvVisaExpiration.addChangeTextListener { value ->
                    val isValidDate = isFormatDate(value)
                    passengerFormInfantVisaCdpvVisaExpiration.textError = if (isValidDate) null else errorRequired
                    if (isValidDate) {
                        data.infantData?.dataToPatch?.visa?.expireDate = value.toFormatDate(dateFormatShort, "yyyy-MM-dd")
                    }
                }
            }
        }
    }

    /**
     * The button hides on the row whose absolute position equals lastPosition.
     */
    private fun setUpNextPassengerButton(
        data: PassengerView,
        lastPosition: Int,
        onNextPassenger: (position: Int) -> Unit
    ) {
        binding.itemPassengerFormMbNextPassenger.apply {
            visibility = if (absoluteAdapterPosition == lastPosition) View.GONE else View.VISIBLE
            setOnSafeClickListener {
                // Example: tapping it on an expanded row validates fully, collapses the row and
                // then asks the adapter to move on from this position.
                validRequiredAllFields(data, binding.itemPassengerFormLlExpandedArea.visibility == View.VISIBLE)
                binding.itemPassengerFormLlExpandedArea.gone()
                setExpandArea(false, data)
                onNextPassenger(absoluteAdapterPosition)
            }
        }
    }

    /**
     * Converts the short-format text to the language's full date pattern and asks the expiry
     * validator about it. Any parse exception, for example on half-typed text, yields false.
     */
    internal fun isFormatDate(dateStr: String): Boolean = try {
        val formatedDate = dateStr.toFormatDate(dateFormatShort, getDateFormat(language))
        isValidExpireDate(formatedDate)
    } catch (e: Exception) {
        false
    }

    private fun isValidExpireDate(expireDate: String) = PassportExpireDateFormatError.isValidDate(expireDate)

    /** The validator's text for an expiry refused (required, not a date, expired), read as isFormatDate reads it. */
    private fun expireDateError(dateStr: String): String =
        PassportExpireDateFormatError.getDateError(
            runCatching { dateStr.toFormatDate(dateFormatShort, getDateFormat(language)) }.getOrNull()
        )?.getMessage(copies).orEmpty()

    /**
     * Used by the listeners and by addInvalidPassportNumberError, so both apply the same format
     * rule.
     */
    internal fun isValidPassportNumber(passportNumber: String) = PassportNumberFormatError.isValidPassportNumber(passportNumber)

    internal fun isValidVisaNumber(visaNumber: String) = VisaNumberFormatError.isValidVisaNumber(visaNumber)

    private fun isValidKTNType(documentNumber: String) = KTNFormatError.isValidKTN(documentNumber)

    private fun isValidRedressNumberType(documentNumber: String) = RedressNumberFormatError.isValidRedressNumber(documentNumber)

    /**
     * Checks the required fields from the values shown in the views, not from dataToPatch. It runs
     * fully only when the passenger asked for validation or the caller forces it. Either way,
     * formValid starts true.
     */
    private fun validRequiredAllFields(data: PassengerView, requiredInternalValidation: Boolean = false) {
        formValid = true

        // On the early return, the icon is not touched and validateForm and requestedFocus keep
        // their values.
        val isCompleteValidation = data.validateForm || requiredInternalValidation
        if (!isCompleteValidation) return

        binding.apply {
            //region validate PassportForm
            itemPassengerFormIPassport.apply {
                // The passport block is checked for every passenger. The visa block is checked
                // only when visaRequired is true, the infant block when hasInfant is true, and the
                // destination block when destinationRequired is true.
                addInvalidPassportNumberError(
                    passengerFormPassportDataCfvPassportNumber, data
                )
                // For the date picker, focus goes to the number field above it rather than to the
                // picker.
                addRequiredError(
                    passengerFormPassportDataCdpvPassportExpirationDate, data, passengerFormPassportDataCfvPassportNumber
                )
                addRequiredError(
                    passengerFormPassportDataCfsvPassportCountry, data
                )
            }
            //endregion
            //region validate VisaForm
            itemPassengerFormIVisa.apply {
                if (data.dataToPatch?.visaRequired == true) {
                    addInvalidVisaNumberError(
                        passengerFormVisaCfvVisaNumber, data
                    )
                    addRequiredError(
                        passengerFormVisaCdpvVisaExpiration, data, passengerFormVisaCfvVisaNumber
                    )
                }
            }
            //endregion
            //region validate InfantForm
            itemPassengerFormIInfant.apply {
                if (data.hasInfant == true) {
                    passengerFormInfantIPassport.apply {
                        addInvalidPassportNumberError(
                            passengerFormInfantPassportCfvPassportNumber, data
                        )
                        addRequiredError(
                            passengerFormInfantPassportCdpvPassportExpirationDate, data, passengerFormInfantPassportCfvPassportNumber
                        )
                        addRequiredError(
                            passengerFormInfantPassportCfsvPassportCountry, data
                        )
                    }
                    passengerFormInfantIVisa.apply {
                        if (data.infantData?.dataToPatch?.visaRequired == true) {
                            addInvalidVisaNumberError(
                                passengerFormInfantVisaCfvVisaNumber, data
                            )
                            addRequiredError(
                                passengerFormInfantVisaCdpvVisaExpiration, data, passengerFormInfantVisaCfvVisaNumber
                            )
                        }
                    }
                }
            }
            //endregion
            //region validate DestinationForm
            if (data.dataToPatch?.destinationRequired == true) {
                itemPassengerFormIDestinationAddress.apply {
                    addRequiredError(
                        passengerFormAddressDestinationCfvAddress, data
                    )
                    addRequiredError(
                        passengerFormAddressDestinationCfvZip, data
                    )
                    addRequiredError(
                        passengerFormAddressDestinationCfsvCountry, data
                    )
                    addRequiredError(
                        passengerFormAddressDestinationCfsvState, data
                    )
                    addRequiredError(
                        passengerFormAddressDestinationCfvCity, data
                    )
                }
            }
            //endregion
            data.validateForm = false
            // Both flags are cleared once the pass ends, so later binds do not force validation or
            // focus again until the owner sets them.
            data.requestedFocus = false
            // Example: one blank passport country sets formValid false and shows the yellow alert.
            // A pass with no failures shows the green check.
            setIconMissingInformationByStatus(formValid)
        }
    }

    /**
     * Each add*Error helper shares one rule. A failing field gets the required text, and only the
     * first failure in a pass takes focus, because it clears requestedFocus. Every failure clears
     * formValid.
     */
    private fun addRequiredError(
        field: ConditionalFieldView,
        data: PassengerView
    ) {
        if (field.value.orEmpty().isBlank()) {
            field.textError = errorRequired
            if (data.requestedFocus) {
                field.requestFocus()
                data.requestedFocus = false
            }
            formValid = false
        }
    }

    /**
     * Fails on blank or badly formed numbers. Both cases show the same required text.
     */
    private fun addInvalidPassportNumberError(
        field: ConditionalFieldView,
        data: PassengerView
    ) {
        if (field.value.orEmpty().isBlank() || !isValidPassportNumber(field.value.orEmpty())) {
            field.textError = errorRequired
            if (data.requestedFocus) {
                field.requestFocus()
                data.requestedFocus = false
            }
            formValid = false
        }
    }

    private fun addInvalidVisaNumberError(
        field: ConditionalFieldView,
        data: PassengerView
    ) {
        if (field.value.orEmpty().isBlank() || !isValidVisaNumber(field.value.orEmpty())) {
            field.textError = errorRequired
            if (data.requestedFocus) {
                field.requestFocus()
                data.requestedFocus = false
            }
            formValid = false
        }
    }

    /**
     * The picker itself is not focused. The view given as beforeView takes focus instead.
     */
    private fun addRequiredError(
        field: ConditionalDatePickerView,
        data: PassengerView,
        beforeView: View
    ) {
        if (field.value.orEmpty().isBlank()) {
            field.textError = errorRequired
            if (data.requestedFocus) {
                beforeView.requestFocus()
                data.requestedFocus = false
            }
            formValid = false
        }
    }

    /**
     * Used for the country and state pickers. These count as blank when no name is shown, whatever
     * code dataToPatch holds.
     */
    private fun addRequiredError(
        field: ConditionalFieldSpinnerView,
        data: PassengerView
    ) {
        if (field.value.orEmpty().isBlank()) {
            field.textError = errorRequired
            if (data.requestedFocus) {
                field.requestFocus()
                data.requestedFocus = false
            }
            formValid = false
        }
    }

    // True when the address is missing or any of its fields is blank
    private fun isDestinationAddressEmpty(destination: DestinationAddress?): Boolean {
        // Example: an address with every part filled except a blank zip counts as empty. A null
        // destination is also empty.
        return destination?.let { dest ->
            listOf(
                dest.address,
                dest.zip,
                dest.country,
                dest.state,
                dest.city
            ).any { it.isNullOrBlank() }
        } ?: true
    }

    /**
     * Picks the two sample images by title and passes their URLs to the binding. A missing title
     * passes null.
     */
    private fun setUpVisaImages(visaImages: List<MediaModel>) {
        binding.apply {
            setPassportImage(
                visaImages.find { visaImage -> visaImage.title == "PASSENGERS_DVP_PRINTED-VISA" }?.url
            )
            setVisaImage(
                visaImages.find { visaImage -> visaImage.title == "PASSENGERS_DVP_CARD-VISA" }?.url
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup): PassengerFormViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself when laying
            // it out.
            val binding = ItemPassengerFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PassengerFormViewHolder(binding)
        }
    }
}
