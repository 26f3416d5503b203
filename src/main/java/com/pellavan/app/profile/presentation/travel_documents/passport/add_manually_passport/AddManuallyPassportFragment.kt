/*
 * Runs a passport form that adds a new travel document, or edits and deletes an existing one,
 * depending on whether a travel document arrived in the navigation arguments. Setup is one chain
 * of LiveData observers: the fragment loads display copies, then error messages, then the country
 * list, and only after the countries arrive does it wire the form listeners and the button
 * actions. The view model holds the shared form state (passport number, expiry date, the cached
 * countries response and the copies list), which the text watchers read to decide whether the save
 * button is enabled. Save and delete each observe a fresh LiveData from the view model; on success
 * the fragment navigates back and shows a snackbar, and on failure it maps the failure to a
 * message tag, which starts one more message lookup.
 */
package com.pellavan.app.profile.presentation.travel_documents.passport.add_manually_passport

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushErrorEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushPassportEvent
import com.pellavan.app.androidExtensions.view.getSelectedItem
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setDateFormat
import com.pellavan.app.androidExtensions.view.setDisabledButtonStyle
import com.pellavan.app.androidExtensions.view.setEnabledGreenButtonStyle
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.visible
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
import com.pellavan.app.enumerations.presentation.CountryAbbreviationType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.inputValidator.instance.country.getCountryMessage
import com.pellavan.app.inputValidator.instance.passportExpireDate.PassportExpireDateFormatError
import com.pellavan.app.inputValidator.instance.passportExpireDate.getMessage
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.messageError
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.profile.R
import com.pellavan.app.profile.databinding.AddManuallyPassportFragmentBinding
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.view.PojoArrayAdapter
import com.pellavan.app.shared.resources.domain.entity.Country
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesFailure
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesResponse
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Needs args.travelDocument to pick the mode: null means add, non-null means edit or delete. Most
 * form state lives in AddManuallyPassportViewModel rather than here.
 */
class AddManuallyPassportFragment : BaseFragment() {

    /**
     * Lookup keys for copies and messages. The string values, not the constant names, are what
     * gets sent to the lookups, so a value may differ from its name, for example a hyphen where
     * the name has an underscore.
     */
    private companion object {
        const val GLOBAL_LABEL_PASSPORT = "GLOBAL_LABEL_PASSPORT"
        const val GLOBAL_LABEL_NAMES = "GLOBAL_LABEL_NAMES"
        const val GLOBAL_LABEL_LASTNAMES = "GLOBAL_LABEL_LASTNAMES"
        const val GLOBAL_LABEL_PASSPORT_ISSUE = "GLOBAL_LABEL_PASSPORT-ISSUE"
        const val GLOBAL_LABEL_COUNTRY_PLACEHOLDER = "GLOBAL_LABEL_COUNTRY-PLACEHOLDER"
        const val GLOBAL_LABEL_PASSPORT_NUMBER = "GLOBAL_LABEL_PASSPORT-NUMBER"
        const val GLOBAL_LABEL_PASSPORT_NO_PLACEHOLDER = "GLOBAL_LABEL_PASSPORTNO-PLACEHOLDER"
        const val GLOBAL_LABEL_PASSPORT_EXPIRATION = "GLOBAL_LABEL_PASSPORT-EXPIRATION"
        const val GLOBAL_LABEL_DATE_PLACEHOLDER = "GLOBAL_LABEL_DATE-PLACEHOLDER"
        const val APP_LABEL_DELETE_FROM_ACCOUNT = "APP_LABEL_DELETE-FROM-ACCOUNT"
        const val GLOBAL_ACTION_SAVE = "GLOBAL_ACTION_SAVE"
        const val BOOKER_ERROR_PASSPORT_EXPIRATION = "BOOKER_ERROR_PASSPORT-EXPIRATION"
        const val BOOKER_ERROR_PASSPORT_CHARACTERS = "BOOKER_ERROR_PASSPORT-CHARACTERS"
        const val BOOKER_ERROR_PASSPORT_INFO = "BOOKER_ERROR_PASSPORT-INFO"
        const val APP_LABEL_PASSPORT_ADDED = "APP_LABEL_PASSPORT-ADDED"
        const val APP_LABEL_PASSPORT_DELETED = "APP_LABEL_PASSPORT-DELETED"
        const val APP_LABEL_PASSPORT_UPDATED = "APP_LABEL_PASSPORT-UPDATED"
        /**
         * These three keys are used only to build errorTags.
         */
        private const val APP_ERROR_FORMAT_DATE_INCORRECT = "APP_ERROR_FORMAT-DATE-INCORRECT"
        private const val APP_ERROR_DATE_LATER_DAY = "APP_ERROR_DATE-LATER-DAY"
        private const val APP_ERROR_COUNTRY_LIST = "APP_ERROR_COUNTRY-LIST"
        /**
         * Message key used for every network-connection failure in
         * handleFailuresFromTravelDocuments.
         */
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }

    /**
     * Inflated on first access, which is onCreateView, and cached by lazy afterwards. Setting
     * lifecycleOwner and viewModel lets layout data-binding expressions read and observe the view
     * model.
     */
    private val binding: AddManuallyPassportFragmentBinding by lazy {
        AddManuallyPassportFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = addManuallyPassportViewModel
        }
    }
    /**
     * Resolved through Koin's viewModel delegate, so it is scoped to this fragment and keeps its
     * state across configuration changes.
     */
    private val addManuallyPassportViewModel: AddManuallyPassportViewModel by viewModel()
    /**
     * travelDocument is nullable and drives every add-versus-edit branch in this class:
     * setUpCopies, setUpView, setUpActions and onContinueButtonClickListener.
     */
    private val args: AddManuallyPassportFragmentArgs by navArgs()
    /**
     * Every copy key requested in the single copies call at startup. It covers the form labels and
     * the three success-snackbar texts, so those texts are ready before any save or delete can
     * happen.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            GLOBAL_LABEL_PASSPORT,
            GLOBAL_LABEL_NAMES,
            GLOBAL_LABEL_LASTNAMES,
            GLOBAL_LABEL_PASSPORT_ISSUE,
            GLOBAL_LABEL_COUNTRY_PLACEHOLDER,
            GLOBAL_LABEL_PASSPORT_NUMBER,
            GLOBAL_LABEL_PASSPORT_NO_PLACEHOLDER,
            GLOBAL_LABEL_PASSPORT_EXPIRATION,
            GLOBAL_LABEL_DATE_PLACEHOLDER,
            APP_LABEL_DELETE_FROM_ACCOUNT,
            GLOBAL_ACTION_SAVE,
            BOOKER_ERROR_PASSPORT_EXPIRATION,
            BOOKER_ERROR_PASSPORT_CHARACTERS,
            BOOKER_ERROR_PASSPORT_INFO,
            APP_LABEL_PASSPORT_ADDED,
            APP_LABEL_PASSPORT_DELETED,
            APP_LABEL_PASSPORT_UPDATED,
        )
    }
    /**
     * Filled by setUpCopies and read only by the success observers for snackbar text. It stays
     * empty until the copies request reports Done.
     */
    var copies: List<Copy> = listOf()
    /**
     * Message keys fetched after the copies load. The result is passed into setUpAddPassportView,
     * where getCountryMessage picks the text for an unknown country.
     */
    private val errorTags: Array<String> by lazy {
        arrayOf(
            APP_ERROR_FORMAT_DATE_INCORRECT,
            APP_ERROR_DATE_LATER_DAY,
            APP_ERROR_COUNTRY_LIST
        )
    }

    /**
     * Gives BaseFragment the view model whose shared behaviour it manages.
     */
    override fun getViewModel(): BaseViewModel = addManuallyPassportViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName =
        ScreenTrackingName.PROFILE_ADD_PASSPORT_DATA

    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the cached binding's root. Because the binding is lazy, the same view tree is
        // reused whenever this is called again.
        return binding.root
    }

    /**
     * Starts the load chain: copies, then messages, then countries, then form listeners. Nothing
     * is interactive until the whole chain reports Done.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        executeCopies()
    }

    /**
     * Applies the white toolbar style and makes its navigation icon behave like the back button
     * for this fragment.
     */
    private fun setUpToolbar() {
        binding.addManuallyFragmentToolbar.mtToolbar.apply {
            setWhiteStyle()
            setNavigationOnBackPressed(this@AddManuallyPassportFragment)
        }
    }

    /**
     * Spreads tags into the vararg parameter. The observer is bound to viewLifecycleOwner, so it
     * is removed when the view is destroyed.
     */
    private fun executeCopies() {
        addManuallyPassportViewModel.getCopiesAsLiveData(*tags).observe(
            viewLifecycleOwner,
            getCopies()
        )
    }

    /**
     * Loading is ignored here, so no progress indicator shows while the copies load. A failure
     * only shows a snackbar and ends the chain, which leaves the form without listeners and the
     * save button without a click handler.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer { status: Status<GetCopiesFailure, GetCopiesResponse> ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> {
                    showSnackbar(status.failure.toString())
                }
                is Status.Done -> {
                    // Labels are set first so the form shows text before the slower lookups
                    // finish.
                    setUpCopies(status.value.copies)
                    // Stored in the view model because setUpAddPassportView and
                    // setUpUpdatePassportView read copies from there to build field error
                    // messages.
                    addManuallyPassportViewModel.copies.value = status.value.copies
                    // The next step is started only after Done, which keeps the three lookups in
                    // strict order.
                    executeErrorMessages()
                }
            }
        }
    }

    /**
     * Puts copy text into the static labels, the input hints and placeholders, the delete text and
     * the save button. Every lookup goes through setCopyByTag against the list just received.
     */
    private fun setUpCopies(copies: List<Copy>) {
        this.copies = copies
        binding.addManuallyFragmentTvLabelCardPassport.text =
            copies.setCopyByTag(GLOBAL_LABEL_PASSPORT)
        // The let block ends in an assignment and returns Unit, which is never null, so the elvis
        // branch runs only when travelDocument is null. In edit mode the issue label goes on a
        // plain text view because the country input layout is hidden later. In add mode it becomes
        // the input layout's hint, with a placeholder.
        args.travelDocument?.let {
            binding.addManuallyFragmentTvLabelTitleCountry.text =
                copies.setCopyByTag(GLOBAL_LABEL_PASSPORT_ISSUE)
        } ?: binding.addManuallyFragmentTilCountry.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_PASSPORT_ISSUE)
            placeholderText =
                copies.setCopyByTag(GLOBAL_LABEL_COUNTRY_PLACEHOLDER)
        }
        binding.addManuallyFragmentTilDocumentNumber.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_PASSPORT_NUMBER)
            placeholderText =
                copies.setCopyByTag(GLOBAL_LABEL_PASSPORT_NO_PLACEHOLDER)
        }
        binding.addManuallyFragmentTilExpirationDate.apply {
            hint =
                copies.setCopyByTag(GLOBAL_LABEL_PASSPORT_EXPIRATION)
            placeholderText =
                copies.setCopyByTag(GLOBAL_LABEL_DATE_PLACEHOLDER)
        }
        binding.addManuallyFragmentTvDelete.text =
            copies.setCopyByTag(APP_LABEL_DELETE_FROM_ACCOUNT)
        binding.addManuallyFragmentBtnContinue.text =
            copies.setCopyByTag(GLOBAL_ACTION_SAVE)
    }

    /**
     * Registers the messages observer from a coroutine in the fragment's lifecycleScope. The
     * observer itself is still tied to viewLifecycleOwner.
     */
    private fun executeErrorMessages() {
        lifecycleScope.launch {
            addManuallyPassportViewModel.getMessagesAsLiveData(*errorTags).observe(
                viewLifecycleOwner,
                getErrorMessages()
            )
        }
    }

    /**
     * Loading is ignored. On Done the message list is handed to the country step, which passes it
     * on to the add-mode watchers. On failure the chain stops at a snackbar.
     */
    private fun getErrorMessages(): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { status: Status<GetMessagesFailure, GetMessagesResponse> ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> {
                    showSnackbar(status.failure.toString())
                }
                is Status.Done -> {
                    executeGetCountries(status.value.messages)
                }
            }
        }
    }

    /**
     * The messages list is captured by the observer and reaches setUpView only when the countries
     * request reports Done.
     */
    private fun executeGetCountries(messages: List<Message>) {
        lifecycleScope.launch {
            addManuallyPassportViewModel.getCountriesAsLiveData().observe(
                viewLifecycleOwner,
                getCountriesStatusObserver(messages)
            )
        }
    }

    /**
     * The loader is hidden on every emission and shown again only for Loading, so it stays visible
     * only while Loading is the latest status. On Done, the view is set up before the actions, so
     * the save and delete handlers are attached only once the country data is available.
     */
    private fun getCountriesStatusObserver(messages: List<Message>):
            Observer<Status<GetCountriesFailure, GetCountriesResponse>> {
        return Observer { status: Status<GetCountriesFailure, GetCountriesResponse> ->
            binding.addManuallyFragmentProgressInclude.lpiLoader.also { loader ->
                hideProgressIndicator(loader)
                when (status) {
                    is Status.Loading -> showProgressIndicator(loader)
                    is Status.Failed -> {
                        showSnackbar(status.failure.toString())
                    }
                    is Status.Done -> {
                        setUpView(status.value.countries, messages)
                        setUpActions()
                    }
                }
            }
        }
    }

    /**
     * Chooses add or edit setup, then attaches the country list to the country field. The adapter
     * is set only when that field's editText really is an AutoCompleteTextView, and each Country
     * is shown by its name.
     */
    private fun setUpView(countries: List<Country>, messages: List<Message>) {
        if (args.travelDocument == null) {
            setUpAddPassportView(messages)
        } else {
            // Passing the argument straight through is safe here only because this branch runs
            // when travelDocument is non-null. setUpUpdatePassportView relies on that with its !!
            // operator.
            setUpUpdatePassportView(args.travelDocument)
        }
        (binding.addManuallyFragmentTilCountry.editText as? AutoCompleteTextView)?.setAdapter(
            PojoArrayAdapter(
                context = requireContext(),
                objects = countries,
                textProducer = Country::name
            )
        )
    }

    /**
     * Reads the dropdown's selected item with a safe cast. If nothing is selected, or the item is
     * not a Country, an empty code is passed to toCountryAbbreviationType, and the card shows that
     * result's toString.
     */
    private fun setCountryCode() {
        val getCountry = binding.addManuallyFragmentActvCountry.getSelectedItem() as? Country
        binding.addManuallyFragmentTvCardCountry.text =
            CountryAbbreviationType.toCountryAbbreviationType(getCountry?.code ?: String.empty)
                .toString()
    }

    /**
     * Add-mode validation. Three text watchers re-check the form on every edit and switch the save
     * button between enabled and disabled styles. copies is read once, when the watchers are
     * created, and the watchers keep using that list.
     */
    private fun setUpAddPassportView(messages: List<Message>) {
        val copies = addManuallyPassportViewModel.copies.value ?: listOf()
        binding.addManuallyFragmentActvCountry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Matches the typed text against the view model's cached countries by exact,
            // case-sensitive name. Typing a partial name such as "Mex" finds no match, so the
            // field shows the country error and the button is disabled. Once the full name
            // matches, the card code updates, the error clears and the button is enabled only if
            // the whole form is valid. If the form is still invalid, the button keeps its current
            // style.
            override fun afterTextChanged(countryName: Editable?) {
                val country =
                    addManuallyPassportViewModel.getCountriesResponse?.countries?.firstOrNull {
                        it.name == countryName.toString()
                    }
                country?.let {
                    setCountryCode()
                    binding.addManuallyFragmentTilCountry.error = null
                    if (addManuallyPassportViewModel.isValidAddManuallyPassportInformation()) {
                        binding.addManuallyFragmentBtnContinue.setEnabledGreenButtonStyle()
                    }
                } ?: run {
                    val inputError = messages.getCountryMessage()
                    binding.addManuallyFragmentTilCountry.error = inputError
                    binding.addManuallyFragmentBtnContinue.setDisabledButtonStyle()
                }
            }

        })

        binding.addManuallyFragmentEtDocumentNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Enabling needs both view-model validity and a clear country error. The error text
            // comes from the view model's passportNumber rather than the Editable, so it reflects
            // the number only, even when the real fault is the country.
            override fun afterTextChanged(p0: Editable?) {
                if (
                    addManuallyPassportViewModel.isValidAddManuallyPassportInformation() &&
                    binding.addManuallyFragmentTilCountry.error == null
                ) {
                    binding.addManuallyFragmentTilDocumentNumber.error = null
                    binding.addManuallyFragmentBtnContinue.setEnabledGreenButtonStyle()
                } else {
                    binding.addManuallyFragmentTilDocumentNumber.error = PassportNumberFormatError
                        .getError(addManuallyPassportViewModel.passportNumber)
                        ?.messageError(copies)
                    binding.addManuallyFragmentBtnContinue.setDisabledButtonStyle()
                    // An analytics error event is pushed on every keystroke that leaves the form
                    // invalid. The message is looked up a second time for the event's action
                    // value.
                    addManuallyPassportViewModel.analyticsManager.pushErrorEvent(
                        categoryValue = "general_error",
                        actionValue = PassportNumberFormatError.getError(addManuallyPassportViewModel.passportNumber)
                            ?.messageError(copies),
                        actionType = "profile",
                        screenNameValue = getAnalyticsScreenName(),
                        errorTypeValue = "Usuario"
                    )
                }
            }
        })

        // The date formatting is attached before the watcher.
        binding.addManuallyFragmentEtExpirationDate.setDateFormat()
        binding.addManuallyFragmentEtExpirationDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Validity comes from the view model, not from p0. On success the typed date is
            // reparsed and shortened for the card preview; for example, "25/12/2030" is parsed as
            // dd/MM/yyyy and shown as "12/30".
            override fun afterTextChanged(p0: Editable?) {
                if (
                    addManuallyPassportViewModel.isValidAddManuallyPassportInformation() &&
                    binding.addManuallyFragmentTilCountry.error == null
                ) {
                    binding.addManuallyFragmentTilExpirationDate.error = null
                    val expireDate = p0.toString().toDateFormat("dd/MM/yyyy")
                        .toStringFormat("MM/yy")
                    binding.addManuallyFragmentTvCardExpireDate.text = expireDate
                    binding.addManuallyFragmentBtnContinue.setEnabledGreenButtonStyle()
                } else {
                    // The expiry error text depends only on the view model's expireDate, checked
                    // by PassportExpireDateFormatError.getDateError.
                    binding.addManuallyFragmentTilExpirationDate.error =
                        PassportExpireDateFormatError.getDateError(addManuallyPassportViewModel.expireDate)
                            ?.getMessage(copies)
                    binding.addManuallyFragmentBtnContinue.setDisabledButtonStyle()
                    addManuallyPassportViewModel.analyticsManager.pushErrorEvent(
                        categoryValue = "general_error",
                        actionValue = PassportExpireDateFormatError.getDateError(addManuallyPassportViewModel.expireDate)
                            ?.getMessage(copies),
                        actionType = "profile",
                        screenNameValue = getAnalyticsScreenName(),
                        errorTypeValue = "Usuario"
                    )
                }
            }
        })
    }

    /**
     * Edit-mode setup. The travel document must be non-null because of the !! below. The issue
     * country cannot be changed: its input is hidden and a read-only row shows the country name
     * instead. These watchers skip the country-error check that add mode uses.
     */
    private fun setUpUpdatePassportView(travelDocument: TravelDocument?) {
        val copies = addManuallyPassportViewModel.copies.value ?: listOf()
        val getCountries = addManuallyPassportViewModel.getCountriesResponse?.countries
        // Elvis binds tighter than ==, so this compares each code with issueCountry, or with an
        // empty string when issueCountry is null. If no country matches, the name row is left
        // empty.
        val country = getCountries?.firstOrNull { it.code == travelDocument?.issueCountry ?: String.empty }
        // Loads the document's data into the view model, so the form fields and the validity
        // checks start from the saved passport.
        addManuallyPassportViewModel.showInfoPassport(travelDocument!!)
        binding.addManuallyFragmentTvCardCountry.text =
            CountryAbbreviationType.toCountryAbbreviationType(travelDocument.issueCountry ?: String.empty)
                .toString()
        binding.addManuallyFragmentTilCountry.gone()
        binding.addManuallyFragmentLlCountry.visible()
        binding.addManuallyFragmentTvCountry.text = country?.name ?: String.empty

        // Same number rule as add mode, but validity comes only from the view model, because there
        // is no country input to check.
        binding.addManuallyFragmentEtDocumentNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (
                    addManuallyPassportViewModel.isValidAddManuallyPassportInformation()
                ) {
                    binding.addManuallyFragmentTilDocumentNumber.error = null
                    binding.addManuallyFragmentBtnContinue.setEnabledGreenButtonStyle()
                } else {
                    binding.addManuallyFragmentTilDocumentNumber.error = PassportNumberFormatError
                        .getError(addManuallyPassportViewModel.passportNumber)
                        ?.messageError(copies)
                    binding.addManuallyFragmentBtnContinue.setDisabledButtonStyle()
                    addManuallyPassportViewModel.analyticsManager.pushErrorEvent(
                        categoryValue = "general_error",
                        actionValue = PassportNumberFormatError.getError(addManuallyPassportViewModel.passportNumber)
                            ?.messageError(copies),
                        actionType = "profile",
                        screenNameValue = getAnalyticsScreenName(),
                        errorTypeValue = "Usuario"
                    )
                }
            }
        })

        binding.addManuallyFragmentEtExpirationDate.setDateFormat()
        binding.addManuallyFragmentEtExpirationDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Same date handling as add mode; for example, "01/03/2029" becomes "03/29" on the
            // card.
            override fun afterTextChanged(p0: Editable?) {
                if (
                    addManuallyPassportViewModel.isValidAddManuallyPassportInformation()
                ) {
                    binding.addManuallyFragmentTilExpirationDate.error = null
                    val expireDate = p0.toString().toDateFormat("dd/MM/yyyy")
                        .toStringFormat("MM/yy")
                    binding.addManuallyFragmentTvCardExpireDate.text = expireDate
                    binding.addManuallyFragmentBtnContinue.setEnabledGreenButtonStyle()
                } else {
                    binding.addManuallyFragmentTilExpirationDate.error =
                        PassportExpireDateFormatError.getDateError(addManuallyPassportViewModel.expireDate)
                            ?.getMessage(copies)
                    binding.addManuallyFragmentBtnContinue.setDisabledButtonStyle()
                    addManuallyPassportViewModel.analyticsManager.pushErrorEvent(
                        categoryValue = "general_error",
                        actionValue = PassportExpireDateFormatError.getDateError(addManuallyPassportViewModel.expireDate)
                            ?.getMessage(copies),
                        actionType = "profile",
                        screenNameValue = getAnalyticsScreenName(),
                        errorTypeValue = "Usuario"
                    )
                }
            }
        })
    }

    /**
     * Attaches the save handler in both modes. The delete text is shown and made clickable only
     * when editing an existing document.
     */
    private fun setUpActions() {
        binding.addManuallyFragmentBtnContinue.setOnClickListener(this::onContinueButtonClickListener)
        if (args.travelDocument != null) {
            binding.addManuallyFragmentTvDelete.also { textView ->
                textView.visible()
                textView.setOnClickListener(this::onDeleteTravelDocumentClickListener)
            }
        }
    }

    /**
     * Pushes the save analytics event before branching, so the event is sent whether the add or
     * the update then succeeds, fails or does nothing.
     */
    private fun onContinueButtonClickListener(view: View) {
        addManuallyPassportViewModel.analyticsManager.pushPassportEvent(
            actionName = "profile_pasport_actions",
            label = "Confirmar_Guardar",
            actionType = "profile",
            screenNameValue = getAnalyticsScreenName()
        )
        if (args.travelDocument == null) {
            executeAddTravelDocument()
        } else {
            executeUpdateTravelDocument()
        }
    }

    /**
     * Sends the selected Country's code, or an empty code when no Country is selected. The view
     * model supplies the other fields.
     */
    private fun executeAddTravelDocument() {
        val getCountry = binding.addManuallyFragmentActvCountry.getSelectedItem() as? Country
        addManuallyPassportViewModel.addManuallyPassport(getCountry?.code ?: String.empty)
            .observe(viewLifecycleOwner, getAddTravelDocumentStatusObserver())
    }

    /**
     * On success the fragment pops back to profileFragment and keeps that screen on the stack. The
     * snackbar is launched afterwards in lifecycleScope, using the text from copies. Failures are
     * routed to handleFailuresFromTravelDocuments.
     */
    private fun getAddTravelDocumentStatusObserver(): Observer<Status<Failure, UseCase.None>> {
        return Observer { status: Status<Failure, UseCase.None> ->
            binding.addManuallyFragmentProgressInclude.lpiLoader.also { loader ->
                hideProgressIndicator(loader)
                when (status) {
                    is Status.Loading -> showProgressIndicator(loader)
                    is Status.Failed -> {
                        hideProgressIndicator(loader)
                        handleFailuresFromTravelDocuments(status.failure)
                    }
                    is Status.Done -> {
                        findNavController().popBackStack(R.id.profileFragment, false)
                        lifecycleScope.launch {
                            showSnackbar(copies.setCopyByTag(APP_LABEL_PASSPORT_ADDED))
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing, and shows nothing, when the travel document or its key is null. The country
     * code follows the same rule as in executeAddTravelDocument.
     */
    private fun executeUpdateTravelDocument() {
        args.travelDocument?.key?.let { key ->
            val getCountry = binding.addManuallyFragmentActvCountry.getSelectedItem() as? Country
            addManuallyPassportViewModel.updateManuallyPassport(key, getCountry?.code ?: String.empty)
                .observe(viewLifecycleOwner, getUpdateTravelDocumentStatusObserver())
        }
    }

    /**
     * Unlike add, a successful update goes back one step through the activity's back handling
     * instead of popping to a fixed destination. The snackbar then shows the updated-passport
     * copy.
     */
    private fun getUpdateTravelDocumentStatusObserver(): Observer<Status<Failure, UseCase.None>> {
        return Observer { status: Status<Failure, UseCase.None> ->
            binding.addManuallyFragmentProgressInclude.lpiLoader.also { loader ->
                hideProgressIndicator(loader)
                when (status) {
                    is Status.Loading -> showProgressIndicator(loader)
                    is Status.Failed -> {
                        hideProgressIndicator(loader)
                        handleFailuresFromTravelDocuments(status.failure)
                    }
                    is Status.Done -> {
                        requireActivity().onBackPressed()
                        lifecycleScope.launch {
                            showSnackbar(copies.setCopyByTag(APP_LABEL_PASSPORT_UPDATED))
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes as soon as the text is tapped, with no confirmation step. Nothing happens when the
     * key is null.
     */
    private fun onDeleteTravelDocumentClickListener(view: View) {
        args.travelDocument?.key?.let { key ->
            addManuallyPassportViewModel.deleteManuallyPassport(key)
                .observe(viewLifecycleOwner, getDeleteTravelDocumentStatusObserver())
        }
    }

    /**
     * Same flow as the update observer, but the snackbar uses the deleted-passport copy.
     */
    private fun getDeleteTravelDocumentStatusObserver(): Observer<Status<Failure, UseCase.None>> {
        return Observer { status: Status<Failure, UseCase.None> ->
            binding.addManuallyFragmentProgressInclude.lpiLoader.also { loader ->
                hideProgressIndicator(loader)
                when (status) {
                    is Status.Loading -> showProgressIndicator(loader)
                    is Status.Failed -> {
                        hideProgressIndicator(loader)
                        handleFailuresFromTravelDocuments(status.failure)
                    }
                    is Status.Done -> {
                        requireActivity().onBackPressed()
                        lifecycleScope.launch {
                            showSnackbar(copies.setCopyByTag(APP_LABEL_PASSPORT_DELETED))
                        }
                    }
                }
            }
        }
    }

    /**
     * Network failures from add, update, delete and account fetch all resolve through the
     * CONNECTION_ERROR key. A server failure's message is used as a lookup key in turn. Any other
     * failure is shown as its toString. The branches test distinct types, so their order does not
     * change the result.
     */
    private fun handleFailuresFromTravelDocuments(failure: Failure) {
        when (failure) {
            is AddTravelDocumentsFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }
            is UpdateTravelDocumentsFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }
            is DeleteTravelDocumentsFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }
            is FetchAccountInfoFailure.NetworkConnectionFailure -> {
                executeMessage(CONNECTION_ERROR)
            }
            is AddTravelDocumentsFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is UpdateTravelDocumentsFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is DeleteTravelDocumentsFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is FetchAccountInfoFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Wraps one key in an array for the vararg lookup. Each call registers a new observer on a new
     * LiveData.
     */
    private fun executeMessage(tag: String) {
        val tagMessage = arrayOf(tag)
        lifecycleScope.launch {
            addManuallyPassportViewModel.getMessagesAsLiveData(*tagMessage).observe(
                viewLifecycleOwner,
                getMessages(tag)
            )
        }
    }

    /**
     * On Done, the looked-up text is logged as an analytics error with a different error type from
     * the form-validation events, then shown in a snackbar. If the lookup itself fails, the
     * failure's toString is shown instead.
     */
    private fun getMessages(tag: String): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { status: Status<GetMessagesFailure, GetMessagesResponse> ->
            binding.addManuallyFragmentProgressInclude.lpiLoader.also { loader ->
                hideProgressIndicator(loader)
                when (status) {
                    is Status.Loading -> showProgressIndicator(loader)
                    is Status.Failed -> {
                        showSnackbar(status.failure.toString())
                    }
                    is Status.Done -> {
                        addManuallyPassportViewModel.analyticsManager.pushErrorEvent(
                            categoryValue = "general_error",
                            actionValue = status.value.messages.setMessageByTag(tag),
                            actionType = "profile",
                            screenNameValue = getAnalyticsScreenName(),
                            errorTypeValue = "Tecnologico"
                        )
                        showSnackbar(status.value.messages.setMessageByTag(tag))
                    }
                }
            }
        }
    }
}
