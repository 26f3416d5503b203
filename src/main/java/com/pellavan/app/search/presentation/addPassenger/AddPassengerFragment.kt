/*
 * onViewCreated takes the booking's passengers from the activity-shared model, seeding them from
 * the booking response when that list is empty. It picks the passenger at the shared form position
 * and its infant, resets the error flags and disables save. loadRulesAndCountries then fetches the
 * rules, the countries and, for a signed-in user, the account and companions off the main thread,
 * after which setUpForm attaches the listeners and runs the prefill. Every listener updates its
 * field's error state and calls validateAllFields, which recomputes the save button from the
 * sections shown. Picking a companion claims it for the current position and sets the fields'
 * text, so their own listeners validate them, and save writes the shown sections into the
 * passenger objects the shared model holds.
 */
package com.pellavan.app.search.presentation.addPassenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.databinding.FragmentAddPassengerBinding
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.addPassenger.utils.CountriesUtils
import com.pellavan.app.search.presentation.addPassenger.utils.destinationInfo.setUpDestinationInfoTexChangeListener
import com.pellavan.app.search.presentation.addPassenger.utils.emergencyContact.setUpEmergencyContactCheckedChangeListener
import com.pellavan.app.search.presentation.addPassenger.utils.emergencyContact.setUpEmergencyContactTexChangeListener
import com.pellavan.app.search.presentation.addPassenger.utils.infantPassport.setUpInfantPassportCheckedChangeListener
import com.pellavan.app.search.presentation.addPassenger.utils.infantPassport.setUpInfantTravelDocumentsTexChangeListener
import com.pellavan.app.search.presentation.addPassenger.utils.passport.hidePassengerTravelDocuments
import com.pellavan.app.search.presentation.addPassenger.utils.passport.setUpInfantTravelDocumentsCopies
import com.pellavan.app.search.presentation.addPassenger.utils.passport.setUpTravelDocumentsCopies
import com.pellavan.app.search.presentation.addPassenger.utils.passport.setUpTravelDocumentsTexChangeListener
import com.pellavan.app.search.presentation.addPassenger.utils.visa.setUpVisaCopies
import com.pellavan.app.search.presentation.addPassenger.utils.visa.setUpVisaFieldsListeners
import com.pellavan.app.search.presentation.passengers.toPassengerParam
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.androidExtensions.view.blockedFieldActionActv
import com.pellavan.app.androidExtensions.view.blockedFieldActionTiet
import com.pellavan.app.androidExtensions.view.blockedFieldActionTil
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassportParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.VisaParam
import com.pellavan.app.search.presentation.addPassenger.selectorAdapter.PassengerSelectorAdapter
import com.pellavan.app.search.presentation.addPassenger.selectorAdapter.PassengerSelectorParams
import com.pellavan.app.search.presentation.addPassenger.utils.NationalityUtils
import com.pellavan.app.search.presentation.addPassenger.utils.checkIfShouldPrefillPassenger
import com.pellavan.app.search.presentation.addPassenger.utils.passport.showPassportCarousel
import com.pellavan.app.search.presentation.addPassenger.utils.visa.validateVisaCarousel
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.shared.companions.domain.entity.TravelDocument as CompanionDocument
import androidx.recyclerview.widget.LinearLayoutManager
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The passenger form of the booking funnel's passengers step: the booking passenger at the shared
 * form position (and the infant travelling on their lap), their basic details and travel
 * documents, each field checked as it is typed against the basket's passenger rules. Save is
 * enabled only while every checked field is valid; it writes the form into the passenger (the
 * passengers step saves the basket's passengers with its contact on continue) and returns to the
 * list.
 */
class AddPassengerFragment : BaseFragment() {

    /**
     * Koin's viewModel() scopes this model to the fragment, while searchSharedViewModel is the
     * activity's and is shared with the passengers step, so the passenger list and companions
     * outlive this form.
     */
    val addPassengerViewModel: AddPassengerViewModel by viewModel()
    val searchSharedViewModel: SearchSharedViewModel by activityViewModels()

    lateinit var binding: FragmentAddPassengerBinding

    /**
     * Filled by onLoadedTextResources. Until then, copy lookups and error helpers see empty lists,
     * and the gender labels built earlier are rebuilt there.
     */
    var copies: List<Copy> = emptyList()
    var messages: List<Message> = emptyList()

    /** True while a section is being cleared, so its listeners do not report the blanks as errors. */
    var clearFieldsClicked = false

    /** The saved documents offered above the passport form; none are offered yet. */
    var passportCarouselAdapter: AutocompleteDocumentsAdapter? = null

    /** The form edits the first passenger; the repeat-address box is offered when others follow. */
    val isFirstPassenger get() = searchSharedViewModel.currentFormPosition == 0
    /**
     * Infants are left out because each is edited inside the form of the passenger it is linked
     * to. For example, two adults and an infant count 2.
     */
    val passengersCount get() = passengers.count { it.type != PassengerType.INFT }

    /** The emergency contact's phone as its country-code picker last judged it. */
    var isValidFullNumber = false
    var fullNumberWithPlus = ""

    /**
     * The lambda defers reading the countries response until CountriesUtils asks for it, since no
     * catalogue has been fetched when the fragment is constructed.
     */
    val countriesUtils = CountriesUtils { addPassengerViewModel.getCountriesResponse?.countries.orEmpty() }
    /**
     * The two drop-downs are passed as lambdas because binding is not yet set when this property
     * is initialised.
     */
    val nationalityUtils = NationalityUtils(
        { binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsActvNationality },
        { binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsActvNationality },
        countriesUtils,
    )

    /** The form was filled from the booking, the sign-up or a companion. */
    var filledInformation = false

    /** The documents the form was filled with (the booking's or a companion's). */
    var selectedPassport: PassportParam? = null
    var selectedVisa: VisaParam? = null
    var selectedKtn: String? = null
    var selectedRedress: String? = null

    /** The signed-in account's owner and companions, offered in the carousel above the form. */
    val companionsList: List<CompanionInfo> get() = searchSharedViewModel.companions

    /** The booking's passengers, the one this form edits and the infant linked to them. */
    private var passengers: List<PassengerParam> = emptyList()
    /**
     * This is the same object as the shared list's entry, so setting its id in
     * passengerClickListener also changes the passengers step's copy. It is null when the form
     * position is past the list's end, and every ?. use of it is then skipped.
     */
    var selectedPassenger: PassengerParam? = null
    var linkedInfant: PassengerParam? = null

    /**
     * Copy tags this screen declares for its text resources. Those also looked up by name in this
     * class are kept as constants in the companion object.
     */
    override val tagsForCopies = arrayOf(
        GLOBAL_LABEL_GENDER_FEMALE, GLOBAL_LABEL_GENDER_MALE, "GLOBAL_LABEL_OPTIONAL", "BOOKER_LABEL_TRAVEL-DOCS",
        "GLOBAL_LABEL_PASSPORT", "GLOBAL_LABEL_PASSPORT-NUMBER", "GLOBAL_LABEL_PASSPORT-EXPIRATION", "GLOBAL_LABEL_PASSPORT-ISSUE",
        "GLOBAL_LABEL_VISA", "GLOBAL_LABEL_VISA-NUMBER", GLOBAL_ACTION_SAVE, "GLOBAL_LABEL_DATE-PLACEHOLDER",
        "GLOBAL_LABEL_KTN-NUMBER", "GLOBAL_LABEL_KTN-PLACEHOLDER", "GLOBAL_LABEL_REDRESS", "GLOBAL_LABEL_REDRESS-PLACEHOLDER",
    )

    override fun getViewModel() = addPassengerViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_ADD_PASSENGERS
    override fun getClassName(): String = AddPassengerFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddPassengerBinding.inflate(inflater, container, false)
        // The lifecycle owner lets LiveData-backed expressions in the layout update while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = addPassengerViewModel
        // The fields' two-way bindings listen before the form's own listeners, so each check
        // reads the text just typed.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared list is seeded from the booking's passengers only while it is empty. Later
        // forms reuse it, so what earlier forms wrote into it is not reloaded over.
        if (searchSharedViewModel.passengers.isEmpty()) {
            searchSharedViewModel.passengers = addPassengerViewModel.getBookingByBasketIdResponse?.data?.passengers.orEmpty().map { it.toPassengerParam(sharedPreferencesManager.language) }
        }
        passengers = searchSharedViewModel.passengers
        // getOrNull keeps an out-of-range position from throwing, and the form then has no
        // passenger.
        selectedPassenger = passengers.getOrNull(searchSharedViewModel.currentFormPosition)
        // getInfant receives the whole list to find this passenger's infant. A null result keeps
        // the infant form hidden and skips setUpInfant.
        linkedInfant = addPassengerViewModel.getInfant(passengers, selectedPassenger)
        // The flags are reset before any listener is attached, since setUpForm's prefill and
        // validateAllFields read them.
        resetErrorFlags()
        with(binding) {
            // The toolbar views are nullable in the binding, so the cancel icon is wired only
            // where the layout provides it, and it leaves without saving.
            fragmentAddPassengerToolbar?.endIconMaterialToolbarIvCancel?.setOnClickListener { findNavController().navigateUp() }
            // The infant form's visibility also decides, through isFormValid, whether the infant's
            // travel documents are checked.
            fragmentAddPassengerLlInfantForm.visibility = if (linkedInfant != null) View.VISIBLE else View.GONE
            // The destination address and the emergency contact wait for their rules.
            fragmentAddPassengerLlDestinationInfo.gone()
            fragmentAddPassengerLlEmergencyContact.gone()
            // Save stays off until the final validateAllFields in setUpForm, because the rules
            // that the checks depend on are still loading.
            fragmentAddPassengerBtn.isEnabled = false
            fragmentAddPassengerBtn.setOnClickListener { save() }
        }
        loadRulesAndCountries()
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        setUpTravelDocumentsCopies()
        setUpInfantTravelDocumentsCopies()
        setUpVisaCopies()
        binding.fragmentAddPassengerBtn.text = copies.setCopyByTag(GLOBAL_ACTION_SAVE)
        // Gender drop-downs built before the copies came get their names now.
        listOf(binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsActvGender, binding.fragmentAddPassengerInfantBasicDetails.addPassengerInfantBasicDetailsActvGender)
            .filter { it.adapter != null }.forEach { it.setAdapter(genderLabels()) }
    }

    /** The basket's passenger rules and the country catalogue, then the form. */
    private fun loadRulesAndCountries() {
        // Both the failure branch and the success branch hide the blocker before going on.
        ProgressWithBlocker.showProgressDialog(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // The fetches run on the IO dispatcher, while onLeft and onRight run back in the view
            // lifecycle's scope on the main thread. If the view is destroyed mid-fetch, that scope
            // is cancelled and setUpForm does not run.
            withContext(Dispatchers.IO) {
                // Each flatMapSuspend step follows only a Right from the step before, so the first
                // Left skips the rest and reaches onLeft. For example, a rules failure never
                // fetches the countries or the companions.
                addPassengerViewModel.fetchPassengerRulesAsEither(FetchPassengerRulesParams(basketId()))
                    .flatMapSuspend { addPassengerViewModel.getCountriesAsEither() }
                    .flatMapSuspend { loadCompanions() }
            }.onLeft {
                ProgressWithBlocker.hideProgressDialog(this@AddPassengerFragment)
                handleFailure(it)
            }.onRight {
                ProgressWithBlocker.hideProgressDialog(this@AddPassengerFragment)
                setUpForm()
            }
        }
    }

    /** A signed-in user's account, companions and saved documents, once per booking (the carousel's). */
    private suspend fun loadCompanions() =
        if (!searchSharedViewModel.shouldAutofillForm() || companionsList.isNotEmpty()) Either.Right(UseCase.None)
        else addPassengerViewModel.fetchAccountInfoAsEither(FetchAccountInfoParams(forceFetch = false))
            .flatMapSuspend { addPassengerViewModel.getCompanionsAsEither() }
            .flatMapSuspend { addPassengerViewModel.getTravelDocumentsAsEither() }
            .onRight { searchSharedViewModel.companions = listOfNotNull(accountOwner()) + addPassengerViewModel.getCompanionsResponse?.companions.orEmpty() }

    /** The account's owner as a companion ("AccountInfo": its documents are the account's). */
    private fun accountOwner() = addPassengerViewModel.fetchAccountInfoResponse?.accountInformation?.let { account ->
        val detail = account.personalDetail
        // The owner is wrapped as a CompanionInfo with the ACCOUNT_INFO id, so the carousel can
        // offer it and fill a form from it like a companion, and missing name parts become empty
        // strings. With no stored account information this returns null, and listOfNotNull in
        // loadCompanions then leaves the owner out.
        CompanionInfo(
            id = ACCOUNT_INFO, firstName = detail.name.firstName.orEmpty(), lastName = detail.name.lastName.orEmpty(),
            customerNumber = account.customerNumber, avatarId = account.avatarId, title = detail.name.title,
            gender = detail.gender.gender, nationality = detail.country.country, dateOfBirth = detail.birthdate.date,
        )
    }

    private fun basketId() = addPassengerViewModel.createBasketResponse?.basketId.orEmpty()

    /**
     * Order matters here. The section listeners are attached before checkIfShouldPrefillPassenger,
     * so any text the prefill sets passes through them and updates the error flags, and
     * validateAllFields closes with the button state for whatever was filled.
     */
    private fun setUpForm() {
        setUpBasicDetails()
        setUpTravelDocuments()
        if (linkedInfant != null) setUpInfant()
        setUpEmergencyContactTexChangeListener()
        setUpDestinationInfo()
        setUpEmergencyContactCheckedChangeListener()
        setUpCompanionsCarousel()
        checkIfShouldPrefillPassenger()
        validateAllFields()
    }

    private fun setUpBasicDetails() = with(binding.fragmentAddPassengerBasicDetails) {
        // Each text listener judges its own field and then the whole form, so one keystroke
        // updates both the field's error and the save button.
        addPassengerBasicDetailsTietFirstName.doAfterTextChanged {
            if (addPassengerViewModel.isValidFirstNameInformation()) firstNameSuccess(binding)
            else addPassengerViewModel.firstNameError(binding, messages)
            validateAllFields()
        }
        addPassengerBasicDetailsTietLastName.doAfterTextChanged {
            if (addPassengerViewModel.isValidLastNameInformation()) lastNameSuccess(binding)
            else addPassengerViewModel.lastNameError(binding, messages)
            validateAllFields()
        }
        addPassengerBasicDetailsTietBirthday.doAfterTextChanged {
            // A CHD passenger is judged only by the children's birthday check and its error, and
            // any other type falls to the general check.
            val isChild = selectedPassenger?.type == PassengerType.CHD
            when {
                isChild && addPassengerViewModel.isValidChildrenBirthdayInformation() -> birthdaySuccess(binding)
                isChild -> addPassengerViewModel.childrenBirthdayError(binding, messages)
                addPassengerViewModel.isValidBirthdayInformation() -> birthdaySuccess(binding)
                else -> addPassengerViewModel.birthdayError(binding, messages)
            }
            validateAllFields()
        }
        addPassengerBasicDetailsTietCustomerId.doAfterTextChanged { checkCustomerId() }
        setUpGender(addPassengerBasicDetailsActvGender) { gender ->
            addPassengerViewModel.setGender(gender)
            setErrorInBasicDetailsGender(false)
        }
        setUpCountries(addPassengerBasicDetailsActvNationality) { name ->
            val country = countriesUtils.getCountryByName(name)
            // A name that getCountryByName cannot resolve marks the nationality as an error, so
            // free text that matches no catalogue country does not pass.
            if (country != null) addPassengerViewModel.countrySuccess(country, binding) else countryError(binding, messages)
        }
        // An optional nationality and an empty customer number are valid before any typing.
        if (fieldRule(FieldType.NATIONALITY) != InputValidationType.IS_REQUIRED) isErrorInBasicDetailsNationality = false
        checkCustomerId()
    }

    private fun checkCustomerId() {
        // The loyalty number may be left empty unless the rules require it.
        val isOptionalAndEmpty = addPassengerViewModel.customerNumber.isBlank() && fieldRule(FieldType.LOYALTY_NUMBER) != InputValidationType.IS_REQUIRED
        if (isOptionalAndEmpty || addPassengerViewModel.isValidCustomerNumberInformation()) customerIdSuccess(binding)
        else addPassengerViewModel.customerIdError(binding, messages)
        validateAllFields()
    }

    private fun setUpTravelDocuments() {
        val documents = binding.fragmentAddPassengerTravelDocuments
        setUpTravelDocumentsTexChangeListener()
        setUpVisaFieldsListeners()
        // When the switch is shown, the passport form is optional and toggled by it. Turning it
        // off hides the documents through hidePassengerTravelDocuments, which drops them from the
        // check because isFormValid reads the passport form's visibility.
        if (documents.addPassengerTravelDocumentsScEnableForm.visibility == View.VISIBLE) {
            documents.addPassengerTravelDocumentsScEnableForm.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) documents.addPassengerTravelDocumentsIPassport.root.visible() else hidePassengerTravelDocuments()
                validateAllFields()
            }
        }
        // The issuing country needs no callback of its own, but setUpCountries still re-validates
        // the form on each change.
        setUpCountries(documents.addPassengerTravelDocumentsIPassport.addPassengerPassportFormActvIssuingCountry) {}
    }

    private fun setUpInfant() {
        with(binding.fragmentAddPassengerInfantBasicDetails) {
            addPassengerInfantBasicDetailsTietFirstName.doAfterTextChanged {
                if (addPassengerViewModel.isValidInfantFirstNameInformation()) infantFirstNameSuccess(binding)
                else addPassengerViewModel.infantFirstNameError(binding, messages)
                validateAllFields()
            }
            addPassengerInfantBasicDetailsTietLastName.doAfterTextChanged {
                if (addPassengerViewModel.isValidInfantLastNameInformation()) infantLastNameSuccess(binding)
                else addPassengerViewModel.infantLastNameError(binding, messages)
                validateAllFields()
            }
            addPassengerInfantBasicDetailsTietBirthday.doAfterTextChanged {
                if (addPassengerViewModel.isValidInfantBirthdayInformation()) infantBirthdaySuccess(binding)
                else addPassengerViewModel.infantBirthdayError(binding, messages)
                validateAllFields()
            }
            setUpGender(addPassengerInfantBasicDetailsActvGender) { gender ->
                addPassengerViewModel.setInfantGender(gender)
                isErrorInInfantBasicDetailsGender = false
            }
            setUpCountries(addPassengerInfantBasicDetailsActvNationality) { name ->
                val country = countriesUtils.getCountryByName(name)
                if (country != null) addPassengerViewModel.infantCountrySuccess(country, binding) else infantCountryError(binding, messages)
            }
        }
        // Infant rules come from infantRules, not from fieldRule, which matches the adult's rules
        // by passenger key. A missing entry counts as optional.
        if (addPassengerViewModel.fetchPassengerRulesResponse?.infantRules?.fieldRules
                ?.firstOrNull { it.type == FieldType.NATIONALITY }?.inputValidationType != InputValidationType.IS_REQUIRED
        ) isErrorInInfantBasicDetailsNationality = false
        setUpInfantTravelDocumentsTexChangeListener()
        setUpInfantPassportCheckedChangeListener()
        setUpCountries(binding.fragmentAddPassengerInfantTravelDocuments.addPassengerInfantTravelDocumentsActvIssuingCountry) {}
    }

    /** The destination address section, when the rules ask for it: the journey's destination country and its states. */
    private fun setUpDestinationInfo() {
        setUpDestinationInfoTexChangeListener()
        with(binding.fragmentAddPassengerDestinationInfo) {
            // Only the names from destinationCountryList are offered here, unlike the
            // catalogue-wide lists that setUpCountries gives the other country fields.
            addPassengerDestinationInformationActvCountry.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, addPassengerViewModel.destinationCountryList().map { it.name })
            )
            addPassengerDestinationInformationActvCountry.doAfterTextChanged { validateAllFields() }
            // Toggling the switch shows or hides the address form and then re-validates, because
            // isDestinationAsked depends on the switch's state.
            addPassengerDestinationInformationScEnableForm.setOnCheckedChangeListener { _, isChecked ->
                addPassengerDestinationInformationLlForm.visibility = if (isChecked) View.VISIBLE else View.GONE
                validateAllFields()
            }
            // The choice goes to the shared model and does not change validity. The box's state is
            // read again for saveDestinationInformation at save time.
            addPassengerDestinationInformationCbRepeatAddress.setOnCheckedChangeListener { _, isChecked ->
                searchSharedViewModel.useTheSameDestinationAddress.value = isChecked
            }
        }
    }

    /** The section is shown and either required (no switch) or switched on. */
    private fun isDestinationAsked() = binding.fragmentAddPassengerLlDestinationInfo.visibility == View.VISIBLE &&
        binding.fragmentAddPassengerDestinationInfo.let {
            // For example, a hidden section gives false, a shown section whose switch is hidden
            // gives true, and a shown section with its switch off gives false.
            it.addPassengerDestinationInformationScEnableForm.visibility != View.VISIBLE || it.addPassengerDestinationInformationScEnableForm.isChecked
        }

    /** The passenger's own field rule of [type]. */
    private fun fieldRule(type: FieldType) = addPassengerViewModel.fetchPassengerRulesResponse?.passengerRules
        ?.firstOrNull { it.passengerKey == selectedPassenger?.passengerKey }?.fieldRules?.firstOrNull { it.type == type }?.inputValidationType

    /** A gender drop-down: female and male, as the CMS names them. */
    private fun setUpGender(field: AutoCompleteTextView, onGender: (GenderType) -> Unit) {
        // The click's position indexes this list, so its order must match genderLabels: 0 is
        // female and 1 is male.
        val genders = listOf(GenderType.FEMALE, GenderType.MALE)
        field.setAdapter(genderLabels())
        // Only a pick from the list sets the gender, because no text listener is attached to this
        // field.
        field.setOnItemClickListener { _, _, position, _ ->
            onGender(genders[position])
            validateAllFields()
        }
    }

    /**
     * The adapter is built fresh on each call from the current copies, which is why
     * onLoadedTextResources can replace adapters made with empty copies.
     */
    private fun genderLabels() = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
        listOf(copies.setCopyByTag(GLOBAL_LABEL_GENDER_FEMALE), copies.setCopyByTag(GLOBAL_LABEL_GENDER_MALE)))

    /** A country drop-down; every change of its text goes to [onText], then the form is checked. */
    private fun setUpCountries(field: AutoCompleteTextView, onText: (String) -> Unit) {
        // Every catalogue country name is offered. Each caller shown runs after
        // getCountriesAsEither has succeeded.
        field.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, countriesUtils.getCountryNames()))
        field.doAfterTextChanged {
            // A cleared field gives an empty string rather than null.
            onText(it?.toString().orEmpty())
            validateAllFields()
        }
    }

    /** The carousel of the account's owner and companions that fit this passenger's age. */
    private fun setUpCompanionsCarousel() {
        // The carousel is hidden first, and the adapter's shouldShowPassengersCarousel callback
        // decides whether to show it.
        binding.fragmentAddPassengerAutocompleteCarrousel.gone()
        // With no companions (signed out, or none fetched) the carousel stays hidden and the list
        // gets no adapter.
        if (companionsList.isEmpty()) return
        binding.fragmentAddPassengerRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Only the list from vivaFanPassengers is offered, and each pick goes to
        // passengerClickListener.
        binding.fragmentAddPassengerRv.adapter = PassengerSelectorAdapter(
            PassengerSelectorParams(
                bookingPassenger = selectedPassenger,
                passengers = vivaFanPassengers(companionsList),
                avatars = emptyList(),
                passengerClickListener = passengerClickListener,
                closeIvClickListener = { },
                shouldShowPassengersCarousel = { show -> binding.fragmentAddPassengerAutocompleteCarrousel.visibility = if (show) View.VISIBLE else View.GONE },
                originalDeviceTimeZone = sharedPreferencesManager.originalDeviceTimeZone,
                shouldShowCloseButton = false,
                forceFilter = false,
            )
        )
    }

    /** The companions the carousel offers; with a Viva Fan fare, the Viva Fan members among them. */
    fun vivaFanPassengers(companions: List<CompanionInfo>): List<CompanionInfo> =
        if (!searchSharedViewModel.isSelectedVivaFan()) companions
        else companions.filter { companion -> companion.affiliations.orEmpty().any { it.type.name.startsWith("VF") || it.type.name == "VVF" } }

    /** A companion picked (or autofilled): this form's from now on, its details and documents fill the form. */
    val passengerClickListener: (CompanionInfo) -> Unit = { companion ->
        val position = searchSharedViewModel.currentFormPosition
        companionsList.forEach { if (it.autoFillPosition == position) { it.autoFillPosition = null; it.selected = false } }
        companion.autoFillPosition = position
        companion.selected = true
        selectedPassenger?.id = companion.id
        fillFromCompanion(companion)
        binding.fragmentAddPassengerRv.adapter?.notifyDataSetChanged()
        validateAllFields()
    }

    /**
     * Each setText fires that field's doAfterTextChanged listener, so filled fields are validated
     * as if typed. For example, setting the first name runs isValidFirstNameInformation and then
     * validateAllFields.
     */
    private fun fillFromCompanion(companion: CompanionInfo) = with(binding.fragmentAddPassengerBasicDetails) {
        addPassengerBasicDetailsTietFirstName.setText(companion.firstName)
        addPassengerBasicDetailsTietLastName.setText(companion.lastName)
        // A blank birth date leaves the field as it was rather than clearing it.
        companion.dateOfBirth?.takeIf { it.isNotBlank() }?.let { addPassengerBasicDetailsTietBirthday.setText(it.toFormDate()) }
        // Genders other than FEMALE and MALE leave the gender untouched, since the drop-down
        // offers only those two.
        companion.gender?.takeIf { it == GenderType.FEMALE || it == GenderType.MALE }?.let { gender ->
            addPassengerViewModel.setGender(gender)
            setErrorInBasicDetailsGender(false)
            // Passing false turns off filtering, so setting the label does not open the
            // drop-down's list.
            addPassengerBasicDetailsActvGender.setText(copies.setCopyByTag(if (gender == GenderType.FEMALE) GLOBAL_LABEL_GENDER_FEMALE else GLOBAL_LABEL_GENDER_MALE), false)
        }
        companion.nationality?.takeIf { it.isNotBlank() }?.let { nationalityUtils.updateNationality(it) }
        // The customer number is always overwritten, with an empty string when the companion has
        // none, and that re-runs checkCustomerId.
        addPassengerBasicDetailsTietCustomerId.setText(companion.customerNumber.orEmpty())
        val documents = binding.fragmentAddPassengerTravelDocuments
        // A passport without a number is not filled. One with a number turns the optional switch
        // on where it is shown and shows the passport form, so isFormValid checks it.
        companion.passport?.takeIf { !it.documentNumber.isNullOrBlank() }?.let { passport ->
            if (documents.addPassengerTravelDocumentsScEnableForm.visibility == View.VISIBLE) documents.addPassengerTravelDocumentsScEnableForm.isChecked = true
            documents.addPassengerTravelDocumentsIPassport.root.visible()
            fillPassport(passport)
        }
        showPassportCarousel(companion)
        validateVisaCarousel(companion)
    }

    private fun fillPassport(passport: CompanionDocument) = with(binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport) {
        addPassengerPassportFormTietPassportNumber.setText(passport.documentNumber)
        passport.expireDate?.let { addPassengerPassportFormTietExpirationDate.setText(it.toFormDate()) }
        // Only an issue country that the catalogue can name is set; otherwise the field keeps its
        // text.
        countriesUtils.getCountryName(passport.issueCountry)?.let { addPassengerPassportFormActvIssuingCountry.setText(it, false) }
    }

    /** A "yyyy-MM-dd" date (the account's) in the form's format; other text as it is. */
    private fun String.toFormDate() =
        if (Regex("\\d{4}-\\d{2}-\\d{2}").matches(this)) toDateFormat("yyyy-MM-dd").toStringFormat(addPassengerViewModel.dateFormat) else this

    /** The form filled from a companion (its pick is this form's). */
    fun wasCompanionUsedToFillCurrentForm() = companionsList.any { it.autoFillPosition == searchSharedViewModel.currentFormPosition }

    /** The first passenger of a user who signed up in this booking is that user. */
    fun showSignedUpPassengerData() = isFirstPassenger && searchSharedViewModel.signedUpUser != null

    /** The signed-up user's details into the first passenger's form. */
    fun setPassengerDataBySignUp() {
        // The signed-up user is filled like a companion but claims no position, so
        // wasCompanionUsedToFillCurrentForm is not made true by it.
        searchSharedViewModel.signedUpUser?.let(::fillFromCompanion)
    }

    /** Names and birth date (and for a signed-up user the gender) stay as the account has them. */
    fun blockPassengerBasicInfoFields(isSignedUp: Boolean) = with(binding.fragmentAddPassengerBasicDetails) {
        addPassengerBasicDetailsTietFirstName.blockedFieldActionTiet(); addPassengerBasicDetailsTilFirstName.blockedFieldActionTil()
        addPassengerBasicDetailsTietLastName.blockedFieldActionTiet(); addPassengerBasicDetailsTilLastName.blockedFieldActionTil()
        addPassengerBasicDetailsTietBirthday.blockedFieldActionTiet(); addPassengerBasicDetailsTilBirthday.blockedFieldActionTil()
        // Gender is locked only for a signed-up user, and other blocked fills leave it editable.
        if (isSignedUp) { addPassengerBasicDetailsActvGender.blockedFieldActionActv(); addPassengerBasicDetailsTilGender.blockedFieldActionTil() }
    }

    /** "Save this passenger" is offered to a signed-in user for a passenger no companion filled. */
    fun validateSavePassengerCheckbox() = with(binding.fragmentAddPassengerBasicDetails) {
        addPassengerBasicDetailsLlSaveData.visibility =
            if (searchSharedViewModel.shouldAutofillForm() && !wasCompanionUsedToFillCurrentForm()) View.VISIBLE else View.GONE
        // The box starts from the passenger's isSavePassengerChecked, and it is unchecked when
        // that is unset or there is no passenger.
        addPassengerBasicDetailsCbSaveData.isChecked = selectedPassenger?.isSavePassengerChecked == true
    }

    /** The passenger's Mexican residence permit (the foreign-nationality question). */
    fun setMexicanResidencePermit(hasPermit: Boolean) {
        // The answer goes to the model first, then the matching radio button is checked so the
        // view agrees with it.
        addPassengerViewModel.setMexicanResidencePermit(hasPermit)
        with(binding.fragmentAddPassengerBasicDetails) {
            if (hasPermit) addPassengerBasicDetailsRbForeignNationalityYes.isChecked = true else addPassengerBasicDetailsRbForeignNationalityNo.isChecked = true
        }
    }

    fun setInfantMexicanResidencePermit(hasPermit: Boolean) {
        addPassengerViewModel.setInfantMexicanResidencePermit(hasPermit)
        with(binding.fragmentAddPassengerInfantBasicDetails) {
            if (hasPermit) addPassengerInfantBasicDetailsRbForeignNationalityYes.isChecked = true else addPassengerInfantBasicDetailsRbForeignNationalityNo.isChecked = true
        }
    }

    /** Enables save while every checked section is valid. */
    fun validateAllFields() {
        // This is called after every field change and once at the end of setUpForm. It only
        // toggles the button and shows no errors itself.
        binding.fragmentAddPassengerBtn.isEnabled = isFormValid()
    }

    /**
     * Sections are included only while shown. For example, the passenger's documents count only
     * when both the section and its passport form are visible, and the emergency contact counts
     * only when it is shown with its switch on.
     */
    private fun isFormValid() = areAllFieldsValid(
        shouldCheckInfantTravelDocuments = binding.fragmentAddPassengerInfantTravelDocuments.root.visibility == View.VISIBLE,
        shouldCheckPassengerTravelDocuments = binding.fragmentAddPassengerTravelDocuments.root.visibility == View.VISIBLE &&
            binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.root.visibility == View.VISIBLE,
        shouldCheckDestinationInfo = isDestinationAsked(),
        shouldCheckEmergencyContact = binding.fragmentAddPassengerLlEmergencyContact.visibility == View.VISIBLE &&
            binding.fragmentAddPassengerEmergencyContact.emergencyContactScEnableForm.isChecked,
    )

    fun clearField(field: TextInputEditText) {
        field.text?.clear()
    }

    /** Writes the form into the passenger (and infant) and goes back to the passengers list. */
    private fun save() {
        // The check is repeated at click time, so a click on a form that has since become invalid
        // saves nothing.
        if (!isFormValid()) return
        val passengerDocuments = binding.fragmentAddPassengerTravelDocuments
        // Special assistance and the save-data choice are read from their check boxes at save
        // time.
        addPassengerViewModel.saveBasicInfo(
            selectedPassenger,
            binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsCbSpecialAssistance.isChecked,
            binding.fragmentAddPassengerBasicDetails.addPassengerBasicDetailsCbSaveData.isChecked,
        )
        // Each section is saved only when shown, matching what was validated. The passport form's
        // visibility tells saveTravelDocuments whether the passport fields apply.
        if (passengerDocuments.root.visibility == View.VISIBLE) {
            addPassengerViewModel.saveTravelDocuments(selectedPassenger, passengerDocuments.addPassengerTravelDocumentsIPassport.root.visibility == View.VISIBLE)
        }
        if (binding.fragmentAddPassengerLlDestinationInfo.visibility == View.VISIBLE) {
            // isDestinationAsked tells the save whether the address was required or opted into,
            // next to the repeat box's current state.
            addPassengerViewModel.saveDestinationInformation(
                selectedPassenger,
                binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationCbRepeatAddress.isChecked,
                isDestinationAsked(),
            )
        }
        if (binding.fragmentAddPassengerLlEmergencyContact.visibility == View.VISIBLE) {
            addPassengerViewModel.saveEmergencyContact(selectedPassenger, binding.fragmentAddPassengerEmergencyContact.emergencyContactScEnableForm.isChecked)
        }
        // The infant saves are called whether or not an infant is linked, and they receive null
        // when none is.
        addPassengerViewModel.saveInfantBasicInfo(linkedInfant)
        addPassengerViewModel.saveInfantTravelDocuments(linkedInfant)
        // The passengers step saves them with the basket's contact on continue.
        findNavController().navigateUp()
    }

    /** The error flags are process-wide: each form starts with every field unchecked. */
    private fun resetErrorFlags() {
        // Here true means unchecked or invalid, so every field must pass its listener before save
        // is enabled. Optional ones are cleared during setup in setUpBasicDetails and setUpInfant.
        isErrorInBasicDetailsFirstName = true; isErrorInBasicDetailsLastName = true; isErrorInBasicDetailsNationality = true
        isErrorInBasicDetailsBirthday = true; isErrorInBasicDetailsCustomerId = true; isErrorInBasicDetailsGender = true
        isErrorInInfantBasicDetailsFirstName = true; isErrorInInfantBasicDetailsLastName = true
        isErrorInInfantBasicDetailsNationality = true; isErrorInInfantBasicDetailsBirthday = true; isErrorInInfantBasicDetailsGender = true
        isErrorInRedressNumber = true; isErrorInInfantRedressNumber = true; isErrorInKTN = true; isErrorInInfantKTN = true
        isErrorInVisaNumber = true; isErrorInVisaExpirationDate = true
        isErrorInPassportNumber = true; isErrorInPassportIssuingCountry = true; isErrorInPassportExpirationDate = true
        isErrorInInfantPassportNumber = true; isErrorInInfantPassportIssuingCountry = true; isErrorInInfantPassportExpirationDate = true
        isErrorInEmergencyContactFirstName = true; isErrorInEmergencyContactLastName = true
        isErrorInEmergencyContactPhone = true; isErrorInEmergencyContactEmail = true
        isErrorInDestinationInformationAddress = true; isErrorInDestinationInformationCountry = true
        isErrorInDestinationInformationState = true; isErrorInDestinationInformationZipCode = true; isErrorInDestinationInformationCity = true
    }

    private companion object {
        const val GLOBAL_LABEL_GENDER_FEMALE = "GLOBAL_LABEL_GENDER_FEMALE"
        const val GLOBAL_LABEL_GENDER_MALE = "GLOBAL_LABEL_GENDER_MALE"
        const val GLOBAL_ACTION_SAVE = "GLOBAL_ACTION_SAVE"
        /**
         * The id that marks the account's owner among the companions; accountOwner gives it to the
         * owner.
         */
        const val ACCOUNT_INFO = "AccountInfo"
    }
}
