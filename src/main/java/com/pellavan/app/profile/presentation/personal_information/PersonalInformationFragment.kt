/*
 * Shows the user's account details (names, birthdate, gender, nationality, customer number, email
 * and phone) read-only and lets them be edited and saved through a view model. Loading is a strict
 * chain: account info, then the copy texts, then the error messages, and only then labels, field
 * contents, text listeners, click actions and LiveData observers, because those steps read the
 * loaded lists. One button switches the screen from viewing to editing and then saves; cancel puts
 * the stored original values back. The fragment's shared state is the `copies` and `messages`
 * lists and the `textWatchers` registry. Save and load failures become snackbars, analytics error
 * events or a logout.
 */
package com.pellavan.app.profile.presentation.personal_information

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.account.domain.entity.fetchAccountInfo.PersonalDetailGender
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.account.domain.useCase.updateAccountInfo.UpdateAccountInfoFailure
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushErrorEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushSavePersonalDataEvent
import com.pellavan.app.androidExtensions.view.blockedFieldActionActv
import com.pellavan.app.androidExtensions.view.blockedFieldActionTil
import com.pellavan.app.androidExtensions.view.blockedFieldActionTiet
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.selectedItem
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseDatePicker
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PhoneType
import com.pellavan.app.extension.currentLocalDate
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.minus150Years
import com.pellavan.app.extension.minus18Years
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.featurePool.components.genericAlert.GenericAlertConfiguration
import com.pellavan.app.inputValidator.instance.birthday.BirthdayFormatError
import com.pellavan.app.inputValidator.instance.birthday.getMessage as getBirthdayMessage
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.inputValidator.instance.name.getFirstNameMessage
import com.pellavan.app.inputValidator.instance.name.getLastNameMessage
import com.pellavan.app.inputValidator.instance.phoneNumber.PhoneNumberFormatError
import com.pellavan.app.inputValidator.instance.phoneNumber.getPhoneNumberMessage
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.databinding.PersonalInformationFragmentBinding
import com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.view.PojoArrayAdapter
import com.pellavan.app.shared.resources.domain.entity.Country
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInformationFragment : BaseFragment() {

    override fun getViewModel(): BaseViewModel = personalInformationViewModel
    /**
     * Inflated once per fragment instance and returned again from each onCreateView call. Binds
     * the same view model so layout expressions and the `binding.viewModel` reads below act on one
     * object.
     */
    private val binding by lazy {
        PersonalInformationFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = personalInformationViewModel
        }
    }
    /**
     * Koin-provided view model that holds field LiveData, the original values (the `...Main`
     * properties), the per-field editable flags and the save button state. It is also returned
     * from getViewModel.
     */
    private val personalInformationViewModel: PersonalInformationViewModel by viewModel()

    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.PROFILE_PERSONAL_DATA
    override fun getClassName(): String = getSimpleName()
    /**
     * Copy tags requested together in one call from executeCopies. A label later read with
     * setCopyByTag is expected to appear here, since only these tags are fetched into `copies`.
     */
    private val tags by lazy {
        arrayOf(
            BOOKER_LABEL_PERSONAL_INFO,
            GLOBAL_LABEL_NAMES,
            GLOBAL_LABEL_LASTNAMES,
            GLOBAL_LABEL_BIRTHDATE,
            GLOBAL_LABEL_GENDER,
            GLOBAL_LABEL_GENDER_PLACEHOLDER,
            GLOBAL_LABEL_GENDER_FEMALE,
            GLOBAL_LABEL_GENDER_MALE,
            GLOBAL_LABEL_GENDER_XX,
            GLOBAL_LABEL_NATIONALITY,
            GLOBAL_LABEL_COUNTRY_PLACEHOLDER,
            BOOKER_LABEL_CUSTOMER_ID,
            BOOKER_LABEL_CUSTOMER_ID_PLACEHOLDER,
            BOOKER_LABEL_CONTACT_INFO,
            GLOBAL_LABEL_CONTACT_MAIL,
            GLOBAL_LABEL_PHONE_NUMBER,
            BOOKER_ERROR_PHONE_INVALID,
            GLOBAL_ACTION_EDIT,
            GLOBAL_ACTION_SAVE,
            GLOBAL_ACTION_CANCEL,
            GLOBAL_ACTION_ACCEPT,
            PROFILE_LABEL_PROFILE_UPDATED
        )
    }
    /**
     * Message tags requested in one call from executeErrorMessages. They cover the validation
     * error texts and the two alert texts shown when editing starts.
     */
    private  val errorTags by lazy {
        arrayOf(
            APP_ERROR_ADULT_MUST,
            APP_ERROR_LATE_DATE,
            APP_ERROR_FORMAT_DATE_INCORRECT,
            APP_ERROR_FORMAT_MAIL,
            APP_ERROR_MIN_CHARACTERS_MAIL,
            APP_ERROR_MAX_CHARACTERS_MAIL,
            APP_ERROR_COUNTRY_LIST,
            APP_ERROR_FORMAT_NAME,
            APP_ERROR_MINIMUM_FIRSTNAME,
            APP_ERROR_MINIMUM_LASTNAME,
            APP_ERROR_MAXIMUM_FIRSTNAME,
            APP_ERROR_MAXIMUM_LASTNAME,
            PROFILE_ALERT_DOTERS_DATA_EDIT,
            PROFILE_ALERT_DOTERS_DATA_EDIT_LIMIT
        )
    }
    /**
     * Filled when the copies request finishes. Every label, the gender options and the button
     * texts are read from it, so it must be set before setUpCopies runs.
     */
    private var copies = listOf<Copy>()
    /**
     * Filled when the error messages request finishes and read by every field validator and by
     * showAlert. Until then the list is empty.
     */
    private var messages = listOf<Message>()
    /**
     * Each watcher this fragment attaches, paired with its view, so removeTextChangeListeners can
     * detach all of them before fields are filled again.
     */
    private val textWatchers = mutableListOf<Pair<TextView, TextWatcher>>()

    /**
     * Sets up a horizontal shared-axis slide: forward when the screen is entered, backward when it
     * is left.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Only the toolbar is set up here. The rest of the screen is built step by step as each load
     * in the chain below completes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the binding is reused across view recreations, this points it at the lifecycle
        // owner of the view that was just created.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpToolbar()
        loadAccountInfo()
    }

    /**
     * Called from the messages observer once copies and messages are both present, because
     * validateBirthdate and updateSaveButtonText read them. If an observed LiveData already holds
     * a value, its callback runs right away on observe.
     */
    private fun addObservers() {
        personalInformationViewModel.saveButtonStatus.observe(viewLifecycleOwner) {
            validateButtonSave()
            updateSaveButtonText()
        }
        personalInformationViewModel.nationality.observe(viewLifecycleOwner) {
            validateButtonSave()
        }
        personalInformationViewModel.phoneNumber.observe(viewLifecycleOwner) {
            validateButtonSave()
        }
        personalInformationViewModel.birthdayLiveData.observe(viewLifecycleOwner) {
            validateBirthdate()
        }
        // The confirmation result listener is registered together with the other observers, so a
        // result is only acted on after the screen has finished loading.
        confirmationModalHandler()
    }

    /**
     * Receives the answer from the confirmation destination through this back stack entry's saved
     * state under "DATA_CONFIRMATION_KEY". Only a true value triggers a save.
     */
    private fun confirmationModalHandler() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Boolean>(
            "DATA_CONFIRMATION_KEY")
            ?.observe(viewLifecycleOwner) { navBackStatus ->
                if (navBackStatus) {
                    // The flag is reset before saving because a LiveData replays its last value to
                    // a new observer. Without the reset, observing again (for example after the
                    // view is recreated) would save a second time.
                    savedStateHandle["DATA_CONFIRMATION_KEY"] = false
                    saveData()
                }
            }
    }

    /**
     * The toolbar root is cast to MaterialToolbar so the white style and the back navigation
     * handling can be applied to it.
     */
    private fun setUpToolbar() {
        (binding.personalInformationFragmentToolbar.root as com.google.android.material.appbar.MaterialToolbar).apply {
            setWhiteStyle()
            setNavigationOnBackPressed(this@PersonalInformationFragment)
        }
    }

    /**
     * The first link in the load chain. The indicator is hidden on every emission and shown again
     * only for Loading, so it stays visible only while the latest status is Loading. A Done status
     * goes on to fetch copies.
     */
    private fun loadAccountInfo() {
        personalInformationViewModel.loadAccountInformation().observe(viewLifecycleOwner) { status ->
            hideProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)
            when (status) {
                is Status.Loading ->
                    showProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)
                is Status.Failed ->
                    handleFailuresFromPersonalInformation(status.failure)
                is Status.Done ->
                    executeCopies()
            }
        }
    }

    /**
     * Spreads `tags` into the vararg request and observes the result with the view lifecycle, so
     * the observer is dropped when the view is destroyed.
     */
    private fun executeCopies() {
        lifecycleScope.launch {
            personalInformationViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
        }
    }

    /**
     * Loading is ignored here, and a failure shows the failure's toString in a snackbar and stops
     * the chain. On success the list is stored before the messages request starts.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer { copiesResource ->
            when (copiesResource) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(copiesResource.failure.toString())
                is Status.Done -> {
                    copies = copiesResource.value.copies
                    executeErrorMessages()
                }
            }
        }
    }

    /**
     * The third link in the chain. It fetches the validation and alert message texts for
     * `errorTags`.
     */
    private fun executeErrorMessages() {
        lifecycleScope.launch {
            personalInformationViewModel.getMessagesAsLiveData(*errorTags).observe(viewLifecycleOwner, getErrorMessages())
        }
    }

    /**
     * Uses the same hide-then-show progress handling as loadAccountInfo. Done is the point at
     * which the screen is actually built.
     */
    private fun getErrorMessages(): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { messagesResource ->

            hideProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)
            when (messagesResource) {
                is Status.Loading -> {
                    showProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)
                }
                is Status.Failed -> showSnackbar(messagesResource.failure.toString())
                is Status.Done -> {
                    messages = messagesResource.value.messages
                    // setUpCopies must run before addObservers: it fills the fields and attaches
                    // listeners, and the observers that fire right away then validate against
                    // populated views.
                    setUpCopies()
                    addObservers()
                }
            }
        }
    }

    /**
     * Sets each label and hint from `copies`, then builds the fields and click actions. A tag with
     * no matching copy gets whatever setCopyByTag returns for it.
     */
    private fun setUpCopies() {
        binding.apply {
            personalInformationFragmentToolbar.materialToolbarTvTitle.text = setCopyByTag(copies, BOOKER_LABEL_PERSONAL_INFO)
            personalInformationFragmentTilFirstName.hint = setCopyByTag(copies, GLOBAL_LABEL_NAMES)
            personalInformationFragmentTilLastName.hint = setCopyByTag(copies, GLOBAL_LABEL_LASTNAMES)
            personalInformationFragmentTilBirthday.hint = setCopyByTag(copies, GLOBAL_LABEL_BIRTHDATE)
            personalInformationFragmentTilGender.hint = setCopyByTag(copies, GLOBAL_LABEL_GENDER_PLACEHOLDER)
            personalInformationFragmentTilNationality.hint = setCopyByTag(copies, GLOBAL_LABEL_COUNTRY_PLACEHOLDER)
            personalInformationFragmentTilCustomerNumber.hint = setCopyByTag(copies, BOOKER_LABEL_CUSTOMER_ID)
            personalInformationFragmentTvTitleAccountInfo.text = setCopyByTag(copies, BOOKER_LABEL_CONTACT_INFO)
            personalInformationFragmentTilEmail.hint = setCopyByTag(copies, GLOBAL_LABEL_CONTACT_MAIL)
            personalInformationFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.hint = setCopyByTag(copies, GLOBAL_LABEL_PHONE_NUMBER)
            // The button starts with the edit label, matching the read-only state that setUpViews
            // applies. updateSaveButtonText relabels it whenever saveButtonStatus changes.
            personalInformationFragmentBtnSave.text = setCopyByTag(copies, GLOBAL_ACTION_EDIT)
            personalInformationFragmentTvCancel.text = setCopyByTag(copies, GLOBAL_ACTION_CANCEL)
        }
        setUpViews()
        setUpAction()
    }

    /**
     * The only place the save button's enabled state is set. The field listeners, the observers
     * and the gender picker all call it after their input changes.
     */
    private fun validateButtonSave() {
        binding.personalInformationFragmentBtnSave.isEnabled =
            personalInformationViewModel.shouldEnableButton()
    }

    /**
     * Reads gender, nationality code, the phone number and the country list from the loaded view
     * model responses. Missing parts fall back to null, an empty string or an empty list.
     */
    private fun setUpViews() {

        val genderPersonalDetail = personalInformationViewModel.fetchAccountInfoResponse?.accountInformation?.personalDetail?.gender
        val personalDetailCountry = personalInformationViewModel.fetchAccountInfoResponse?.accountInformation?.personalDetail?.country?.country ?: ""
        // Only the first number whose type is MOBILE is shown. With no mobile entry the field is
        // left empty.
        val phoneNumber = personalInformationViewModel.fetchAccountInfoResponse?.accountInformation?.contactDetail?.phoneNumbers?.firstOrNull { it.type == PhoneType.MOBILE }?.number ?:""
        val countries = personalInformationViewModel.getCountriesResponse?.countries ?: listOf()

        // The watchers are detached first so that filling gender, nationality and phone below does
        // not fire validation and LiveData updates. They are attached again at the end of this
        // method.
        removeTextChangeListeners()
        // Every field starts disabled, and the customer number is blocked outright. Further blocks
        // are layered on top: key fields once the user has already made changes, then each field
        // the view model marks as not editable.
        disableFields()
        blockCustomerNumber()

        if(personalInformationViewModel.hasUserMadeChanges()) {
            blockKeyFields()
        }

        blockFieldsByApi()

        setUpGenders(genderPersonalDetail)
        setUpCountries(personalDetailCountry, countries)

        // The carrier number field is registered with the country code picker in both branches.
        // setFullNumber is only called when a stored number exists.
        if (phoneNumber.isNotEmpty()) {
            binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode
                .apply {
                    registerCarrierNumberEditText(binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber)
                    setFullNumber(phoneNumber)
                }
        } else {
            binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode
                .registerCarrierNumberEditText(binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber)
        }
        // Listeners are attached last, so they only react to edits made after the fields were
        // filled.
        setUpTextChangeListeners()
    }

    /**
     * Applies the per-field editable flags from the view model. First and last name share the
     * single isNameEditable flag.
     */
    private fun blockFieldsByApi() {
        if(!personalInformationViewModel.isNameEditable){
            blockFirstName()
            blockLastName()
        }

        if(!personalInformationViewModel.isBirthdateEditable) {
            blockBirthdate()
        }

        if(!personalInformationViewModel.isNationalityEditable) {
            blockNationality()
        }

        if (!personalInformationViewModel.isGenderEditable) {
            blockGender()
        }

        if (!personalInformationViewModel.isPhoneNumberEditable) {
            blockPhoneNumber()
        }

        if (!personalInformationViewModel.isEmailEditable) {
            blockEmail()
        }
    }

    /**
     * First name, last name and birthdate are the fields blocked once hasUserMadeChanges is true.
     * The same three are sent to the confirmation screen.
     */
    private fun blockKeyFields() {
        blockFirstName()
        blockLastName()
        blockBirthdate()
    }

    /**
     * Returns every editable field to the read-only state used outside edit mode, including making
     * the phone country picker unclickable. It is called on setup and on cancel.
     */
    private fun disableFields() {
        binding.apply {
            personalInformationFragmentTilFirstName.isEnabled = false
            personalInformationFragmentTilLastName.isEnabled = false
            disableDropDown(personalInformationFragmentTilNationality)
            disableDropDown(personalInformationFragmentTilGender)
            personalInformationFragmentTilBirthday.isEnabled = false
            personalInformationFragmentTilEmail.isEnabled = false
            personalInformationFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.isEnabled = false
            personalInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode.setCcpClickable(false)
        }
    }
    /**
     * Besides disabling the layout, removes the dropdown arrow so a read-only picker does not look
     * selectable. enableDropDown restores both.
     */
    private fun disableDropDown(tilDropDown: TextInputLayout) {
        tilDropDown.apply {
            isEnabled = false
            endIconMode = TextInputLayout.END_ICON_NONE
        }
    }
    private fun enableDropDown(tilDropDown: TextInputLayout) {
        tilDropDown.apply {
            isEnabled = true
            endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        }
    }

    /**
     * Each block helper applies the shared blocked-field extensions to a layout and its input. The
     * Til, Tiet and Actv variants match the view type.
     */
    private fun blockLastName() {
        binding.personalInformationFragmentTilLastName.blockedFieldActionTil()
        binding.personalInformationFragmentEtLastName.blockedFieldActionTiet()
    }

    private fun blockFirstName() {
        binding.personalInformationFragmentTilFirstName.blockedFieldActionTil()
        binding.personalInformationFragmentEtFirstName.blockedFieldActionTiet()
    }

    private fun blockBirthdate() {
        binding.personalInformationFragmentTilBirthday.blockedFieldActionTil()
        binding.personalInformationFragmentTietBirthday.blockedFieldActionTiet()
    }

    private fun blockGender() {
        binding.personalInformationFragmentTilGender.blockedFieldActionTil()
        binding.personalInformationFragmentActvGender.blockedFieldActionActv()
    }

    private fun blockNationality() {
        binding.personalInformationFragmentTilNationality.blockedFieldActionTil()
        binding.personalInformationFragmentActvNationality.blockedFieldActionActv()
    }

    /**
     * Runs on every setUpViews call, and no method here enables the customer number.
     */
    private fun blockCustomerNumber() {
        binding.personalInformationFragmentTilCustomerNumber.blockedFieldActionTil()
        binding.personalInformationFragmentTietCustomerNumber.blockedFieldActionTiet()
    }

    private fun blockEmail() {
        binding.personalInformationFragmentTilEmail.blockedFieldActionTil()
        binding.personalInformationFragmentEtEmail.blockedFieldActionTiet()
    }

    private fun blockPhoneNumber() {
        binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.blockedFieldActionTil()
        binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber.blockedFieldActionTiet()
    }

    /**
     * Shows the stored gender as its localized label. A null gender, or any value outside FEMALE
     * and MALE, shows the XX label.
     */
    private fun setUpGenders(personalDetailGender: PersonalDetailGender?) {
        val genderText = when (personalDetailGender?.gender) {
            GenderType.FEMALE -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_FEMALE)
            GenderType.MALE -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_MALE)
            GenderType.XX -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_XX)
            else -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_XX)
        }
        (binding.personalInformationFragmentTilGender.editText as? AutoCompleteTextView)?.apply {
            // The false argument keeps the AutoCompleteTextView from filtering the dropdown to the
            // text just set.
            setText(genderText, false)
            // The dropdown options are the same three copy labels that
            // dropdownGenderMenuOnItemClickListener compares against when mapping a choice back to
            // a GenderType.
            setAdapter(
                PojoArrayAdapter(
                    requireContext(),
                    listOf(
                        setCopyByTag(copies, GLOBAL_LABEL_GENDER_FEMALE),
                        setCopyByTag(copies, GLOBAL_LABEL_GENDER_MALE),
                        setCopyByTag(copies, GLOBAL_LABEL_GENDER_XX)
                    ),
                    foreignTextViewGetter = { genderLabel -> genderLabel }
                )
            )
            onItemClickListener = dropdownGenderMenuOnItemClickListener()
        }
    }

    /**
     * The account holds a country code, and the field shows the matching country name. If the code
     * is not in `countries`, countrySetUp is an empty string.
     */
    private fun setUpCountries(
        personalDetailCountry: String,
        countries: List<Country>
    ) {
        val abbreviatedCountry = countries.find { it.code == personalDetailCountry }
        val countrySetUp = abbreviatedCountry?.name ?: ""
        binding.personalInformationFragmentActvNationality
            .apply {
                // Text is only set when the account has a country code at all. An empty code
                // leaves the field showing its placeholder hint.
                if (personalDetailCountry.isNotEmpty()) {
                    setText(countrySetUp, false)
                }
                setAdapter(
                    PojoArrayAdapter(
                        requireContext(),
                        countries,
                        foreignTextViewGetter = { country -> country.name }
                    )
                )
            }
    }

    /**
     * Turns the chosen label back into a GenderType string by comparing it with the current
     * copies. For example, if the female copy is the chosen text, "FEMALE"'s toString is stored,
     * and an unmatched label falls back to XX.
     */
    private fun dropdownGenderMenuOnItemClickListener(): AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { _, _, _, _ ->
            (binding.personalInformationFragmentActvGender.selectedItem as String?)?.also {
                // Writes to the same view model through the binding property. If the binding has
                // no view model set, the assignment is skipped.
                binding.viewModel?.genderLiveData?.value =
                    when (it) {
                        setCopyByTag(copies, GLOBAL_LABEL_GENDER_FEMALE) -> GenderType.FEMALE.toString()
                        setCopyByTag(copies, GLOBAL_LABEL_GENDER_MALE) -> GenderType.MALE.toString()
                        setCopyByTag(copies, GLOBAL_LABEL_GENDER_XX) -> GenderType.XX.toString()
                        else -> GenderType.XX.toString()
                    }
                validateButtonSave()
            }
        }

    /**
     * Two inputs feed the view model: the picker's validity callback updates fullPhoneNumber and
     * isValidPhoneNumber, and the text watcher below updates phoneNumberLiveData and the field
     * error.
     */
    private fun addPhoneListener() {
        val phoneInput = binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode
        phoneInput.setPhoneNumberValidityChangeListener {
            personalInformationViewModel.fullPhoneNumber = phoneInput.fullNumberWithPlus
            personalInformationViewModel.isValidPhoneNumber = phoneInput.isValidFullNumber()
        }

        // Attached through addTrackedTextChangedListener so the watcher can be detached on the
        // next setUpViews call.
        binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber.addTrackedTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {

                val stringText = text?.toString() ?: ""
                // postValue delivers later on the main thread. A non-empty entry is stored as the
                // picker's full number with the plus and country code, and an emptied field stores
                // an empty string.
                personalInformationViewModel.phoneNumberLiveData.postValue(
                    if (stringText.isNotEmpty()) phoneInput.fullNumberWithPlus
                    else stringText
                )

                val phoneWithCode = phoneInput.fullNumberWithPlus
                // A number must pass both the shared format check and the picker's own check. An
                // empty field counts as valid, so clearing the phone removes the error instead of
                // showing one.
                val valid = (PhoneNumberFormatError.isValidPhoneNumber(phoneWithCode)
                        && phoneInput.isValidFullNumber()) || text.isNullOrEmpty()

                if (valid) {
                    binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.error = null
                } else {
                    getPhoneNumberMessage(copies).also { string ->
                        binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.error = string
                        sendAnalyticsError(string)
                    }
                }
            }
        })
    }

    /**
     * `countries` is read once when the listener is attached, so later changes to the response are
     * not seen until the listeners are rebuilt in setUpViews.
     */
    private fun addNationalityListener() {
        val countries = personalInformationViewModel.getCountriesResponse?.countries
        binding.personalInformationFragmentActvNationality.addTextChangedListener { text ->
            // Maps the displayed country name back to its code
            val selectedCountry = countries?.find { it.name == text.toString() }
            // Only an exact, case-sensitive name match yields a code. For example, a partial entry
            // such as "Mex" matches nothing and stores an empty code until a full name is picked.
            personalInformationViewModel.nationalityLiveData.value = selectedCountry?.code ?: ""
            // The error is shown while the text is not an exact country name and cleared once it
            // is.
            binding.personalInformationFragmentTilNationality.error =
                if (selectedCountry != null) null else setMessageByTag(messages, APP_ERROR_COUNTRY_LIST)
        }.also { textWatchers += binding.personalInformationFragmentActvNationality to it }
    }

    /**
     * Field validation errors are reported with the fixed category "Usuario". Failures shown
     * through getMessages use "Tecnologico", which keeps the two kinds apart in analytics.
     */
    private fun sendAnalyticsError(errorMessage: String) {
        personalInformationViewModel.analyticsManager.pushErrorEvent("general_error",
            errorMessage,
            "profile",
            getAnalyticsScreenName(),
            "Usuario")
    }

    /**
     * Attaches a watcher and records it in textWatchers in one step, so every tracked listener can
     * be removed later.
     */
    private fun TextView.addTrackedTextChangedListener(watcher: TextWatcher) {
        addTextChangedListener(watcher)
        textWatchers += this to watcher
    }

    /**
     * Clears the registry after detaching so the same watcher is never removed twice and the list
     * does not keep growing across rebuilds.
     */
    private fun removeTextChangeListeners() {
        textWatchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        textWatchers.clear()
    }

    /**
     * Called once per setUpViews run, after removeTextChangeListeners, so each field has at most
     * one tracked watcher. The birthday entry is a click listener, not a text watcher.
     */
    private fun setUpTextChangeListeners() {
        addFirstNameListener()
        addLastNameListener()
        addBirthdayListener()
        addNationalityListener()
        addEmailListener()
        addPhoneListener()
    }

    private fun addEmailListener() {
        binding.personalInformationFragmentEtEmail.addTrackedTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // The button state is recomputed first, and then the error is resolved: valid input
            // clears it, a known EmailFormatError shows its message, and otherwise an empty string
            // is set and reported.
            override fun afterTextChanged(text: Editable?) {
                validateButtonSave()
                val validEmail =  personalInformationViewModel.isValidEmailInformation()


                if (validEmail) {
                    binding.personalInformationFragmentTilEmail.error = null
                }else {
                    (EmailFormatError.getError(personalInformationViewModel.email)?.let { emailFormatError ->
                        (emailFormatError.getMessage(messages)).also { errorMessage ->
                            binding.personalInformationFragmentTilEmail.error = errorMessage
                            sendAnalyticsError(errorMessage)
                        }
                    }) ?: ("").also { emptyErrorMessage ->
                        binding.personalInformationFragmentTilEmail.error = emptyErrorMessage
                        sendAnalyticsError(emptyErrorMessage)
                    }
                }
            }
        })
    }

    /**
     * The birthday field opens a date picker on click instead of taking typed text. Each pick sets
     * birthdayLiveData, and its observer in addObservers runs validateBirthdate.
     */
    private fun addBirthdayListener() {
        binding.personalInformationFragmentTietBirthday.setOnSafeClickListener {
            // Today is computed in the device time zone stored in preferences. The allowed range
            // runs from 150 years ago up to 18 years ago, so a user must be at least 18.
            val today = currentLocalDate(personalInformationViewModel.sharedPreferencesManager.originalDeviceTimeZone)
            val currentDate = personalInformationViewModel.birthDateCurrentDate
            val minDate = today.minus150Years()
            val maxDate = today.minus18Years()

            setBirthDayDialogAction(
                currentDate, maxDate, minDate
            ) { birthday ->
                personalInformationViewModel.birthdayLiveData.value = birthday
            }
        }
    }

    /**
     * Runs from the birthday observer. It recomputes the button state and then either clears the
     * error or shows the BirthdayFormatError message, with an empty string when no specific error
     * is found.
     */
    private fun validateBirthdate() {
        validateButtonSave()
        val validBirthday = personalInformationViewModel.isValidBirthdayInformation()
        if (validBirthday)
            binding.personalInformationFragmentTilBirthday.error = null
        else {
            val error = BirthdayFormatError.getError(personalInformationViewModel.birthday)
            val errorMessage = error?.getBirthdayMessage(messages) ?: ""
            binding.personalInformationFragmentTilBirthday.error = errorMessage
            sendAnalyticsError(errorMessage)
        }
    }

    /**
     * Opens the app's date picker, with currentDate preselected and selection limited to minDate
     * through maxDate. The chosen date is returned as a string in the view model's dateFormat.
     */
    private fun setBirthDayDialogAction(
        currentDate: Date,
        maxDate: Date,
        minDate: Date,
        onSetDate: (String) -> Unit
    ) {
        // The picker's start date comes from the view model's current birth date, not from the
        // text in the field.
        val date = Calendar.getInstance().apply { time = currentDate }

        BaseDatePicker(date, maxDate, minDate) { _, year, monthOfYear, dayOfMonth ->
            val chosenDate = Calendar.getInstance()

            // The month index is zero-based for both the picker callback and Calendar.set, so it
            // passes through unchanged. For example, 5 March 1990 arrives as (1990, 2, 5). Only
            // the date fields are set; the time of day stays at the current time.
            chosenDate.set(year, monthOfYear, dayOfMonth)
            val dateSelected = chosenDate.time
            onSetDate(dateSelected.toStringFormat(personalInformationViewModel.dateFormat))
        }.show(childFragmentManager, null)
    }

    /**
     * Uses the same pattern as the email watcher, with the NameFormatError last-name messages. The
     * error is derived from the view model's lastName, not from the edited text passed to the
     * callback.
     */
    private fun addLastNameListener() {
        binding.personalInformationFragmentEtLastName.addTrackedTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(text: Editable?) {
                validateButtonSave()
                val validLastName = personalInformationViewModel.isValidLastNameInformation()

                if (validLastName) {
                    binding.personalInformationFragmentTilLastName.error = null
                } else {

                    (NameFormatError.getError(personalInformationViewModel.lastName)?.let {nameNameFormatError ->
                        (nameNameFormatError.getLastNameMessage(
                            messages
                        )).also { errorMessage ->
                            binding.personalInformationFragmentTilLastName.error = errorMessage
                            sendAnalyticsError(errorMessage)
                        }
                    } ?: ("").also { emptyErrorMessage ->
                        binding.personalInformationFragmentTilLastName.error = emptyErrorMessage
                        sendAnalyticsError(emptyErrorMessage)
                    })
                }
            }
        })
    }

    /**
     * Mirrors the last-name watcher, but uses isValidNameInformation, firstName and the first-name
     * messages.
     */
    private fun addFirstNameListener() {
        binding.personalInformationFragmentEtFirstName.addTrackedTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(text: Editable?) {
                validateButtonSave()
                val validFirstName = personalInformationViewModel.isValidNameInformation()
                if (validFirstName) {
                    binding.personalInformationFragmentTilFirstName.error = null
                } else {
                    (NameFormatError.getError(personalInformationViewModel.firstName)?.let { nameNameFormatError ->
                        (nameNameFormatError.getFirstNameMessage(
                            messages
                        )).also { errorMessage ->
                            binding.personalInformationFragmentTilFirstName.error = errorMessage
                            sendAnalyticsError(errorMessage)
                        }
                    } ?: ("").also { emptyErrorMessage ->
                        binding.personalInformationFragmentTilFirstName.error = emptyErrorMessage
                        sendAnalyticsError(emptyErrorMessage)
                    })
                }
            }
        })
    }

    /**
     * Click actions are bound only after copies are loaded, so the button labels and alert texts
     * are already available when they are pressed.
     */
    private fun setUpAction() {
        binding.personalInformationFragmentBtnSave.setOnSafeClickListener {
            onSaveButtonClickListener()
        }
        binding.personalInformationFragmentTvCancel.setOnSafeClickListener() {
            cancelClicked()
        }
    }

    /**
     * Leaves edit mode. It hides cancel, disables the fields, lets the view model update the
     * button status, hides the alert and puts back the original values.
     */
    private fun cancelClicked() {
        binding.personalInformationFragmentTvCancel.gone()
        disableFields()
        personalInformationViewModel.updateSaveButtonStatus()
        hideAlert()
        restoreFields()
    }

    /**
     * Writes the view model's original values back into the field LiveData and the views. Watchers
     * stay attached here, so setting the nationality text also runs its listener and rewrites
     * nationalityLiveData right away.
     */
    private fun restoreFields() {
        personalInformationViewModel.apply {
            firstNameLiveData.postValue(firstNameMain)
            lastNameLiveData.postValue(lastNameMain)
            // The stored birthday is converted from dateFormatSave to the display dateFormat,
            // matching what the date picker writes.
            birthdayLiveData.postValue(birthdayMain.toFormattedDate(dateFormatSave, dateFormat))
            genderLiveData.postValue(this.genderMain)
            binding.personalInformationFragmentActvGender
                .setText(when(GenderType.toGenderType(this.genderMain)){
                    GenderType.FEMALE -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_FEMALE)
                    GenderType.MALE -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_MALE)
                    GenderType.XX -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_XX)
                    else -> setCopyByTag(copies, GLOBAL_LABEL_GENDER_XX)
                }, false)
            nationalityLiveData.postValue(this.nationalityMain)
            // Shows the country name for the original code, or an empty string when that code is
            // not in the list.
            binding.personalInformationFragmentActvNationality.setText(
                (this.getCountriesResponse?.countries ?: listOf())
                    .find { it.code == this.nationalityMain }?.name ?: "",
                false
            )
            emailLiveData.postValue(this.emailMain)
            binding.personalInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode.apply {
                setFullNumber(personalInformationViewModel.phoneNumberMain)
            }
        }
    }

    /**
     * The same button acts by state. In EDIT it opens edit mode, and in any other state it saves,
     * possibly through the confirmation screen.
     */
    private fun onSaveButtonClickListener() {
        if (personalInformationViewModel.saveButtonStatus.value == SaveButtonStatusType.EDIT) {

            showAlert()
            enableFields()
            personalInformationViewModel.updateSaveButtonStatus()

        } else {

            // Confirmation is only required when the user has not made changes before and has now
            // modified a key field. Every other case saves directly, including repeat edits where
            // key fields are already blocked.
            if(!personalInformationViewModel.hasUserMadeChanges()
                && personalInformationViewModel.didUserModifiedKeyFields()) {
                navigateToConfirmationDialog()

            } else {
                saveData()
            }
        }

    }

    /**
     * Passes the new first name, last name and birthday to the confirmation destination, which
     * reports back under "DATA_CONFIRMATION_KEY".
     */
    private fun navigateToConfirmationDialog() {
        navigateToDestination(
            PersonalInformationFragmentDirections
                .actionPersonalInformationFragmentToDataConfirmationFragment(
                    personalInformationViewModel.firstName,
                    personalInformationViewModel.lastName,
                    personalInformationViewModel.birthday
                )
        )
    }

    /**
     * The alert text depends on prior changes: the _LIMIT message when hasUserMadeChanges is true,
     * and the plain data-edit message otherwise.
     */
    private fun showAlert() {
        binding.personalInformationFragmentAlert.apply {
            root.visible()
            genericAlertTvText.text =
                if(personalInformationViewModel.hasUserMadeChanges()){
                    setMessageByTag(messages, PROFILE_ALERT_DOTERS_DATA_EDIT_LIMIT)
                }else{
                    setMessageByTag(messages, PROFILE_ALERT_DOTERS_DATA_EDIT)
                }
            // Configures the alert card with the shared small text size, its background color and
            // the caption text style.
            with(GenericAlertConfiguration) {
                setUpAlert(textSize = COMMON_TEXT_SIZE_12, cardColor = R.color.banana_mania,
                    textStyle = R.style.Theme_PellaVan_TextView_Caption2)
            }
        }
    }

    private fun hideAlert(){
        binding.personalInformationFragmentAlert.root.gone()
    }

    /**
     * Each field is enabled only when its editable flag allows it. Names and birthdate stay locked
     * once the user has made changes, in line with blockKeyFields.
     */
    private fun enableFields() {

        if(!personalInformationViewModel.hasUserMadeChanges()) {
            binding.apply {
                personalInformationFragmentTilFirstName.isEnabled = personalInformationViewModel.isNameEditable
                personalInformationFragmentTilLastName.isEnabled = personalInformationViewModel.isNameEditable
                personalInformationFragmentTilBirthday.isEnabled = personalInformationViewModel.isBirthdateEditable
            }
        }
        if(personalInformationViewModel.isNationalityEditable) {
            enableDropDown(binding.personalInformationFragmentTilNationality)
        }
        if(personalInformationViewModel.isGenderEditable) {
            enableDropDown(binding.personalInformationFragmentTilGender)
        }
        binding.apply {
            // Email and phone are set straight from their flags, so a field that is not editable
            // stays disabled.
            personalInformationFragmentTilEmail.isEnabled = personalInformationViewModel.isEmailEditable
            personalInformationFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.isEnabled = personalInformationViewModel.isPhoneNumberEditable
            personalInformationFragmentIPhoneNumber.phoneNumberFieldCcpCode.setCcpClickable(personalInformationViewModel.isPhoneNumberEditable)
            personalInformationFragmentTvCancel.visible()
        }
    }

    /**
     * The save analytics event is pushed before the update request starts, so it is recorded even
     * if the update then fails.
     */
    private fun saveData() {
        personalInformationViewModel.analyticsManager.pushSavePersonalDataEvent(
            "save_personal_data",
            "profile",
            getAnalyticsScreenName()
        )
        executeUpdateAccountInfo()
    }

    /**
     * Any status other than EDIT shows the save label.
     */
    private fun updateSaveButtonText() {
        binding.personalInformationFragmentBtnSave.text =
            if (personalInformationViewModel.saveButtonStatus.value == SaveButtonStatusType.EDIT)
                setCopyByTag(copies, GLOBAL_ACTION_EDIT)
            else
                setCopyByTag(copies, GLOBAL_ACTION_SAVE)
    }

    /**
     * The indicator is handled as in loadAccountInfo. Failures go to the shared failure handler.
     */
    private fun executeUpdateAccountInfo() {
        personalInformationViewModel.executeUpdateAccountInfo()
            .observe(viewLifecycleOwner) { status ->
                hideProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)
                when (status) {

                    is Status.Loading ->
                        showProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)

                    is Status.Failed -> {
                        handleFailuresFromPersonalInformation(status.failure)
                    }

                    is Status.Done -> {
                        // On success the screen is closed first and the confirmation snackbar is
                        // then shown from a coroutine on this fragment's lifecycle scope.
                        requireActivity().onBackPressed()
                        lifecycleScope.launch {
                            showSnackbar(setCopyByTag(copies, PROFILE_LABEL_PROFILE_UPDATED))
                        }
                    }
                }
            }
    }

    /**
     * Maps failures from both fetching and updating. Network failures show the CONNECTION_ERROR
     * message and server failures show their own message key. An unauthorized fetch logs out, and
     * anything else shows its toString.
     */
    private fun handleFailuresFromPersonalInformation(failure: Failure) {

        if (failure is FetchAccountInfoFailure.NetworkConnectionFailure) {
            executeMessage(CONNECTION_ERROR)
        } else if (failure is UpdateAccountInfoFailure.NetworkConnectionFailure) {
            executeMessage(CONNECTION_ERROR)
        } else if (failure is FetchAccountInfoFailure.ServerFailure) {
            // The server's message field is treated as a message tag and fetched like any other
            // key, not shown as raw text.
            executeMessage(failure.message)
        } else if (failure is UpdateAccountInfoFailure.ServerFailure) {
            executeMessage(failure.message)
        } else if (failure is FetchAccountInfoFailure.AccountUnauthorized) {
            // Only the fetch use case's unauthorized failure triggers a logout here. An
            // unauthorized update failure falls through to the snackbar branch.
            executeLogOut()
        } else {
            showSnackbar(failure.toString())
        }
    }

    /**
     * Fetches a single message by tag and hands the result to getMessages, which shows it and
     * reports it.
     */
    private fun executeMessage(keyMessage: String) {
        val tagMessage = arrayOf(keyMessage)
        lifecycleScope.launch {
            personalInformationViewModel.getMessagesAsLiveData(*tagMessage)
                .observe(viewLifecycleOwner, getMessages(keyMessage))
        }
    }

    /**
     * Uses the same progress handling as the other loaders. When the text is found it is shown in
     * a snackbar and pushed as a technical error event.
     */
    private fun getMessages(keyMessage: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { messagesResource ->
            hideProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)
            when (messagesResource) {
                is Status.Loading -> {
                    showProgressIndicator(binding.personalInformationFragmentProgressInclude.lpiLoader)
                }
                is Status.Failed -> showSnackbar(messagesResource.failure.toString())
                is Status.Done -> {
                    showSnackbar(
                        setMessageByTag(
                            messagesResource.value.messages,
                            keyMessage
                        )
                    )
                    personalInformationViewModel.analyticsManager.pushErrorEvent("general_error",
                        setMessageByTag(messagesResource.value.messages,
                            keyMessage),
                        "profile",
                        getAnalyticsScreenName(),
                        "Tecnologico")
                }
            }
        }
    }

    /**
     * Starts the logout in a coroutine and returns its Job. The argument true is passed to the
     * view model unchanged.
     */
    private fun executeLogOut(): Job {
        return lifecycleScope.launch {
            personalInformationViewModel.logOutAsEither(true)
        }
    }

    /**
     * Tag keys used to request and look up copies and messages. The string values, not the
     * constant names, are what get requested and compared, and several of them contain hyphens.
     */
    private companion object {
        //region Keys
        private const val BOOKER_LABEL_CUSTOMER_ID = "BOOKER_LABEL_CUSTOMER-ID"
        private const val BOOKER_LABEL_CUSTOMER_ID_PLACEHOLDER =
            "BOOKER_LABEL_CUSTOMER-ID-PLACEHOLDER"
        private const val GLOBAL_LABEL_COUNTRY_PLACEHOLDER =
            "GLOBAL_LABEL_COUNTRY-PLACEHOLDER"
        private const val APP_ERROR_ADULT_MUST = "APP_ERROR_ADULT-MUST"
        private const val APP_ERROR_LATE_DATE = "APP_ERROR_LATE-DATE"
        private const val APP_ERROR_FORMAT_DATE_INCORRECT =
            "APP_ERROR_FORMAT-DATE-INCORRECT"
        private const val APP_ERROR_FORMAT_MAIL = "APP_ERROR_FORMAT-MAIL"
        private const val APP_ERROR_MIN_CHARACTERS_MAIL =
            "APP_ERROR_MIN-CHARACTERS-MAIL"
        private const val APP_ERROR_MAX_CHARACTERS_MAIL =
            "APP_ERROR_MAX-CHARACTERS-MAIL"
        private const val APP_ERROR_COUNTRY_LIST = "APP_ERROR_COUNTRY-LIST"
        private const val APP_ERROR_FORMAT_NAME = "APP_ERROR_FORMAT-NAME"
        private const val APP_ERROR_MINIMUM_FIRSTNAME = "APP_ERROR_MINIMUM-FIRSTNAME"
        private const val APP_ERROR_MINIMUM_LASTNAME = "APP_ERROR_MINIMUM-LASTNAME"
        private const val APP_ERROR_MAXIMUM_FIRSTNAME = "APP_ERROR_MAXIMUM-FIRSTNAME"
        private const val APP_ERROR_MAXIMUM_LASTNAME = "APP_ERROR_MAXIMUM-LASTNAME"
        private const val BOOKER_ERROR_PHONE_INVALID = "BOOKER_ERROR_PHONE-INVALID"
        private const val GLOBAL_ACTION_ACCEPT = "GLOBAL_ACTION_ACCEPT"
        private const val GLOBAL_ACTION_CANCEL = "GLOBAL_ACTION_CANCEL"
        private const val GLOBAL_ACTION_EDIT = "GLOBAL_ACTION_EDIT"
        private const val PROFILE_ALERT_DOTERS_DATA_EDIT = "PROFILE_ALERT_DOTERS-DATA-EDIT"
        private const val PROFILE_ALERT_DOTERS_DATA_EDIT_LIMIT = "PROFILE_ALERT_DOTERS-DATA-EDIT-LIMIT"
        private const val PROFILE_LABEL_PROFILE_UPDATED = "PROFILE_LABEL_PROFILE-UPDATED"

        /**
         * These constants omit the private modifier, but the companion itself is private, so they
         * are still visible only inside this class.
         */
        const val BOOKER_LABEL_PERSONAL_INFO = "BOOKER_LABEL_PERSONAL-INFO"
        const val BOOKER_LABEL_CONTACT_INFO = "BOOKER_LABEL_CONTACT-INFO"
        const val GLOBAL_LABEL_NAMES = "GLOBAL_LABEL_NAMES"
        const val GLOBAL_LABEL_LASTNAMES = "GLOBAL_LABEL_LASTNAMES"
        const val GLOBAL_LABEL_BIRTHDATE = "GLOBAL_LABEL_BIRTHDATE"
        const val GLOBAL_LABEL_GENDER = "GLOBAL_LABEL_GENDER"
        const val GLOBAL_LABEL_GENDER_PLACEHOLDER = "GLOBAL_LABEL_GENDER-PLACEHOLDER"
        const val GLOBAL_LABEL_GENDER_FEMALE = "GLOBAL_LABEL_GENDER_FEMALE"
        const val GLOBAL_LABEL_GENDER_MALE = "GLOBAL_LABEL_GENDER_MALE"
        const val GLOBAL_LABEL_GENDER_XX = "GLOBAL_LABEL_GENDER_XX"
        const val GLOBAL_LABEL_NATIONALITY = "GLOBAL_LABEL_NATIONALITY"
        const val GLOBAL_LABEL_CONTACT_MAIL = "GLOBAL_LABEL_CONTACT-MAIL"
        const val GLOBAL_LABEL_PHONE_NUMBER = "GLOBAL_LABEL_PHONE-NUMBER"
        const val GLOBAL_ACTION_SAVE = "GLOBAL_ACTION_SAVE"
        const val APP_ACTION_CLOSE = "APP_ACTION_CLOSE"
        const val APP_ACTION_CHANGE_PROFILE_DATA = "APP_ACTION_CHANGE-PROFILE-DATA"
        const val APP_PROFILE_LABEL_CONTACT_US = "APP_PROFILE_LABEL_CONTACT-US"
        const val APP_PROFILE_LABEL_CONTACT_US_SUPPORT =
            "APP_PROFILE_LABEL_CONTACT-US-SUPPORT"
        const val APP_ACTION_CALL = "APP_ACTION_CALL"
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
        //endregion
    }
}
