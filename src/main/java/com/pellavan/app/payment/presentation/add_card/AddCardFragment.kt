/*
 * Runs a card entry form. It fetches display copy, then error messages, then the country list, and
 * each request starts only from the previous one's Done status. Only after countries arrive does
 * it wire the field watchers and dropdowns. A card already held in the activity-scoped
 * PaymentSharedViewModel, or the account's contact detail, prefills the billing, phone and email
 * fields. A BIN lookup stores the card scheme and the credit flag, and submit proceeds only once a
 * known scheme is stored. Submit builds the card through AddCardViewModel, writes it to the shared
 * view model, then pops back or navigates to payment.
 */
package com.pellavan.app.payment.presentation.add_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactDetail
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushAddCardEvent
import com.pellavan.app.androidExtensions.view.getSelectedItem
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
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
import com.pellavan.app.enumerations.presentation.BinCardSchemaType
import com.pellavan.app.enumerations.presentation.BinCardType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.PhoneType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.payment.R
import com.pellavan.app.payment.databinding.AddCardFragmentBinding
import com.pellavan.app.payment.presentation.PaymentSharedViewModel
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.text_watcher.MaskTextWatcher
import com.pellavan.app.resources.presentation.view.PojoArrayAdapter
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinResponse
import com.pellavan.app.shared.resources.domain.entity.Country
import com.pellavan.app.shared.resources.domain.entity.Province
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesFailure
import com.pellavan.app.shared.resources.domain.useCase.getCountries.GetCountriesResponse
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen state lives partly in the fields here (copies, messages, countries, scheme, credit flag,
 * country and state codes) and partly in AddCardViewModel's LiveData, which is bound through data
 * binding. Each watcher factory receives this fragment and the binding.
 */
class AddCardFragment : BaseFragment() {

    /**
     * Inflated anew in each onCreateView, when viewLifecycleOwner is already available, so a view
     * recreated from the back stack gets fresh fields and its own watchers.
     */
    private lateinit var binding: AddCardFragmentBinding

    /**
     * Only isNewCardVisible is read, at submit time, to choose between popping back and navigating
     * forward.
     */
    private val args: AddCardFragmentArgs by navArgs()

    /**
     * Obtained through Koin and also bound as the layout's viewModel, which is how fetchBin
     * reaches it through binding.viewModel.
     */
    internal val addCardViewModel: AddCardViewModel by viewModel()
    /**
     * Activity-scoped, so the card it holds outlives this screen. It is read to prefill the form
     * and written with the new card on submit.
     */
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels()
    override fun getViewModel(): BaseViewModel = addCardViewModel

    /**
     * Filled by the copies request and used by setUpCopies and by every watcher factory that takes
     * copies.
     */
    private var copies = listOf<Copy>()
    /**
     * Validation message texts. The list stays empty until the copies request is done and the
     * messages request has returned.
     */
    private var messages = listOf<Message>()
    /**
     * Filled by the third request in the load chain and then passed to the country dropdown and
     * the country watcher.
     */
    private var countries = listOf<Country>()
    /**
     * Stays UNKNOWN until a BIN lookup returns a scheme, and submit is refused while it is
     * UNKNOWN.
     */
    private var cardSchema: BinCardSchemaType = BinCardSchemaType.UNKNOWN
    /**
     * Set by the shared card observer that is registered when countries arrive. It stays null
     * while that LiveData holds no card.
     */
    var newCard: NewCard? = null
    /**
     * Set from the BIN type: true only for CREDIT, false for any other type. It keeps its value
     * when a lookup returns no type.
     */
    private var isCreditCard = false
    /**
     * Country code sent at submit. It is set from a prefilled card or from a country dropdown
     * pick, and emptied when the pick can't be read as a Country.
     */
    var countryCode = String.empty
    /**
     * State code sent at submit. It is set from a prefilled card or from a province pick through
     * setProvinceCode.
     */
    var provinceCode = String.empty

    /**
     * This name is also passed as the screen argument of the add-card analytics event on submit.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName {
        return ScreenTrackingName.PAYMENT_ADD_PAYMENT_INFORMATION
    }

    override fun getClassName(): String = Companion.getSimpleName()

    /**
     * Copy tags fetched together in one request by executeCopies. The array is lazy, so it is
     * built once per fragment instance.
     */
    private val tags by lazy {
        arrayOf(
            BOOKER_LABEL_DEBIT_CREDIT,
            GLOBAL_LABEL_CARD_NUMBER,
            GLOBAL_LABEL_CARD_NUMBER_PLACEHOLDER,
            GLOBAL_LABEL_NAMES,
            GLOBAL_LABEL_LASTNAMES,
            GLOBAL_LABEL_EXPIRY_DATE,
            GLOBAL_LABEL_EXPIRY_DATE_PLACEHOLDER,
            GLOBAL_LABEL_CVV,
            GLOBAL_LABEL_CVV_PLACEHOLDER,
            APP_LABEL_BILLING,
            GLOBAL_LABEL_ADDRESS,
            GLOBAL_LABEL_ADRESS_PLACEHOLDER,
            GLOBAL_LABEL_COUNTRY,
            GLOBAL_LABEL_ZIPCODE,
            GLOBAL_LABEL_ZIPCODE_PLACEHOLDER,
            APP_LABEL_CITY_STATE,
            APP_LABEL_CITY_STATE_PLACEHOLDER,
            GLOBAL_LABEL_CITY,
            GLOBAL_LABEL_PHONE_NUMBER,
            GLOBAL_LABEL_MAIL,
            GLOBAL_LABEL_MAIL_PLACEHOLDER,
            GLOBAL_CHECKBOX_SAVE_CARD,
            APP_ACTION_USE_CARD,
            GLOBAL_TOOLTIP_CARD_CVV
        )
    }

    /**
     * Message tags for validation errors, fetched in one request after copies arrive.
     * CONNECTION_ERROR is not in this list; it is fetched on its own when a province request fails
     * for lack of network.
     */
    private fun buildErrorTags(): Array<String> {

        return arrayOf(
            BOOKER_ERROR_CARD_NUMBER,
            APP_ERROR_CARD_NUMBER_MAX_LEGHT,
            APP_ERROR_CARD_NUMBER_MIN_LEGHT,
            BOOKER_ERROR_FIELD_REQUIRED,
            BOOKER_ERROR_EXPIRY_DATE,
            BOOKER_ERROR_CVV_INVALID,
            APP_ERROR_MINIMUM_FIRSTNAME,
            APP_ERROR_MINIMUM_LASTNAME,
            APP_ERROR_MAXIMUM_FIRSTNAME,
            APP_ERROR_MAXIMUM_LASTNAME,
            APP_ERROR_COUNTRY_LIST,
            BOOKER_ERROR_PHONE_INVALID,
            APP_ERROR_FORMAT_MAIL,
            APP_ERROR_MAX_CHARACTERS_MAIL,
            APP_ERROR_MIN_CHARACTERS_MAIL,
            APP_ERROR_FORMAT_NAME
        )
    }

    private val errorTags by lazy { buildErrorTags() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner and view model are attached before the root is returned, so
        // bound LiveData updates stop with the view, not with the fragment.
        binding = AddCardFragmentBinding.inflate(layoutInflater)
            .also {
                it.lifecycleOwner = viewLifecycleOwner
                it.viewModel = addCardViewModel
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setUpToolbar()
        // Starts the load chain: copies, then messages, then countries, each started from the
        // previous request's Done status.
        executeCopies()
        // The submit listener is set straight away, so the button can be tapped before the chain
        // finishes. Such a tap fails the scheme check and shows the error snackbar.
        setUpAction()
    }

    private fun setUpToolbar() {
        binding.addCardFragmentMaterialToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener {
            // Closing only pops the back stack and writes nothing to the shared view model.
            findNavController().popBackStack()
        }
    }

    private fun executeCopies() {
        // The spread operator passes the tag array as varargs. Observing with viewLifecycleOwner
        // ties the subscription to the current view.
        addCardViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopies())
    }

    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        // Loading is ignored, so no progress indicator shows while copies load. A failure shows
        // the failure's toString in a snackbar, and the chain stops there.
        return Observer { status ->
            when (status) {
                is Status.Loading -> {}

                is Status.Failed -> showSnackbar(status.failure.toString())

                is Status.Done -> {
                    copies = status.value.copies
                    // Labels are applied before messages are requested, so hints still show if the
                    // messages request fails.
                    setUpCopies()
                    executeErrorMessages()
                }
            }
        }
    }

    private fun setUpCopies() {
        // Each field gets the hint, and where one exists the placeholder, whose copy matches the
        // field's tag.
        binding.addCardFragmentMaterialToolbar.materialToolbarTvTitle.text =
            copies.setCopyByTag(BOOKER_LABEL_DEBIT_CREDIT)
        binding.addCardFragmentTilCardNumber.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_CARD_NUMBER)
            placeholderText = copies.setCopyByTag(GLOBAL_LABEL_CARD_NUMBER_PLACEHOLDER)
        }
        binding.addCardFragmentTilFirstName.hint = copies.setCopyByTag(GLOBAL_LABEL_NAMES)
        binding.addCardFragmentTilLastName.hint = copies.setCopyByTag(GLOBAL_LABEL_LASTNAMES)
        binding.addCardFragmentTilDate.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_EXPIRY_DATE)
            placeholderText = copies.setCopyByTag(GLOBAL_LABEL_EXPIRY_DATE_PLACEHOLDER)
        }
        binding.addCardFragmentTilCvv.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_CVV)
            placeholderText = copies.setCopyByTag(GLOBAL_LABEL_CVV_PLACEHOLDER)
        }
        binding.addCardFragmentTvLabelBilling.text = copies.setCopyByTag(APP_LABEL_BILLING)
        binding.addCardFragmentTilAddress.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_ADDRESS)
            placeholderText = copies.setCopyByTag(GLOBAL_LABEL_ADRESS_PLACEHOLDER)
        }
        binding.addCardFragmentTilCountry.hint = copies.setCopyByTag(GLOBAL_LABEL_COUNTRY)
        binding.addCardFragmentTilCity.apply {
            hint = copies.setCopyByTag(APP_LABEL_CITY_STATE)
            placeholderText = copies.setCopyByTag(APP_LABEL_CITY_STATE_PLACEHOLDER)
        }
        binding.addCardFragmentTilTown.hint = copies.setCopyByTag(GLOBAL_LABEL_CITY)
        binding.addCardFragmentTilZipCode.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_ZIPCODE)
            placeholderText = copies.setCopyByTag(GLOBAL_LABEL_ZIPCODE_PLACEHOLDER)
        }
        binding.addCardFragmentTilEmail.apply {
            hint = copies.setCopyByTag(GLOBAL_LABEL_MAIL)
            placeholderText = copies.setCopyByTag(GLOBAL_LABEL_MAIL_PLACEHOLDER)
        }
        // The phone field sits in an included layout, so it is reached through its own nested
        // binding.
        binding.addCardFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.hint =
            copies.setCopyByTag(GLOBAL_LABEL_PHONE_NUMBER)
        binding.addCardFragmentCbCardRemember.text = copies.setCopyByTag(GLOBAL_CHECKBOX_SAVE_CARD)
        binding.addCardFragmentBtnPay.text = copies.setCopyByTag(APP_ACTION_USE_CARD)
    }

    private fun executeErrorMessages() {
        // lifecycleScope runs on the main dispatcher, which LiveData.observe requires. The launch
        // only defers when the observer is registered.
        lifecycleScope.launch {
            addCardViewModel.getMessagesAsLiveData(*errorTags).observe(
                viewLifecycleOwner,
                getErrorMessages()
            )
        }
    }

    private fun getErrorMessages(): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { status ->
            when (status) {
                is Status.Loading -> {}

                is Status.Failed -> showSnackbar(status.failure.toString())

                is Status.Done -> {
                    // Messages are stored before countries are requested, so the watchers built
                    // afterwards receive the filled list.
                    messages = status.value.messages
                    executeGetCountries()
                }
            }
        }
    }

    /**
     * Returns the launched Job. The countries observer drives the rest of the form setup.
     */
    private fun executeGetCountries() = lifecycleScope.launch {
        addCardViewModel.getCountriesAsLiveData().observe(
            viewLifecycleOwner,
            getCountries()
        )
    }

    private fun getCountries(): Observer<Status<GetCountriesFailure, GetCountriesResponse>> {
        // The indicator is hidden first and shown again only on Loading, so it stays visible only
        // while this request's latest status is Loading.
        return Observer { status ->
            hideProgressIndicator(binding.addCardFragmentMaterialProgressInclude.lpiLoader)
            when (status) {
                is Status.Loading -> showProgressIndicator(binding.addCardFragmentMaterialProgressInclude.lpiLoader)
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> {
                    countries = status.value.countries

                    // While the view lifecycle is active, LiveData hands an already-set value to a
                    // new observer during this observe call. newCard therefore holds the current
                    // shared card before setUpCountries reads it just below. Values posted later
                    // only update the field.
                    paymentSharedViewModel.card.observe(viewLifecycleOwner) { cardModel ->
                        newCard = cardModel
                    }
                    // The contact detail is taken from the view model's account funds response. It
                    // is null when that response or its funds are absent, and a null contact
                    // detail hides the save-card checkbox later on.
                    setUpCountries(
                        newCardModel = newCard,
                        contactDetail = addCardViewModel.fetchAccountFundsResponse?.funds?.contactDetail,
                        countries = countries,
                        copies = copies,
                        messages = messages
                    )
                }
            }
        }
    }

    private fun setUpCountries(
        newCardModel: NewCard?,
        contactDetail: ContactDetail?,
        countries: List<Country>,
        copies: List<Copy>,
        messages: List<Message>,
    ) {
        // Prefill and field watchers are set up first, then the country dropdown adapter.
        setUpNewCardTextChangeListener(
            contactDetail = contactDetail,
            countries = countries,
            newCardModel = newCardModel,
            copies = copies,
            messages = messages
        )
        (binding.addCardFragmentTilCountry.editText as? AutoCompleteTextView)?.apply {
            // The adapter gets the Country objects and a name getter, so the list shows names and
            // the click listener reads the pick back as a Country.
            setAdapter(
                PojoArrayAdapter(
                    requireContext(),
                    items = countries,
                    foreignTextViewGetter = { country: Country -> country.name }
                )
            )
            onItemClickListener = dropdownMenuOnItemClickListener()
        }
    }

    /**
     * All four click arguments are ignored. The picked item is read from the country field itself.
     */
    private fun dropdownMenuOnItemClickListener() = AdapterView.OnItemClickListener { _, _, _, _ ->
        val selectedItem = binding.addCardFragmentActvCountry.getSelectedItem<Country>()
        countryCode = selectedItem?.code ?: String.empty
    }

    /**
     * Runs in a coroutine launched on the main thread. A given card is prefilled first, and every
     * field then gets its watcher.
     */
    private fun setUpNewCardTextChangeListener(
        newCardModel: NewCard?,
        contactDetail: ContactDetail?,
        countries: List<Country>,
        copies: List<Copy>,
        messages: List<Message>,
    ) {
        lifecycleScope.launch {
            // The country name is found by matching the card's country code. With no address or no
            // match, the field text is set to the empty string.
            newCardModel?.let { card ->
                val country =
                    countries.firstOrNull { it.code == card.cardHolderAddress?.countryCode }
                        ?.name.orEmpty()
                addCardViewModel.showInfoNewCard(card)
                // The text is set before the country watcher is added below, so this prefill does
                // not pass through that watcher.
                binding.addCardFragmentActvCountry.setText(country)
                countryCode = card.cardHolderAddress?.countryCode.orEmpty()
                // Provinces for the card's country are requested now, so the city dropdown fills
                // in with the card's province name when the response arrives.
                executeGetProvinces(
                    card,
                    card.cardHolderAddress?.countryCode.orEmpty(),
                    copies
                )
                // provinceCode is taken straight from the card, without waiting for the province
                // response.
                provinceCode = card.cardHolderAddress?.stateCode.orEmpty()
                addCardViewModel.phoneNumberLiveData.postValue(card.cardHolderContact?.phoneNumber)
            }
            binding.addCardFragmentEtCardNumber.addTextChangedListener(
                cardNumberWatcher(
                    this@AddCardFragment, binding, copies
                )
            )

            binding.addCardFragmentEtFirstName.addTextChangedListener(
                firstNameWatcher(
                    this@AddCardFragment,
                    binding,
                    messages
                )
            )
            binding.addCardFragmentEtLastName.addTextChangedListener(
                lastNameWatcher(
                    this@AddCardFragment,
                    binding,
                    messages
                )
            )
            // A TextView calls its watchers in the order they were added, so the "##/##" mask
            // watcher reshapes input before dateWatcher sees it.
            binding.addCardFragmentEtDate.apply {
                addTextChangedListener(
                    MaskTextWatcher(
                        editText = this,
                        mask = "##/##"
                    )
                )
                addTextChangedListener(dateWatcher(this@AddCardFragment, binding, copies))
            }
            binding.addCardFragmentEtCvv.addTextChangedListener(
                cvvWatcher(
                    this@AddCardFragment,
                    binding,
                    copies
                )
            )
            binding.addCardFragmentEtAddress.addTextChangedListener(
                addressWatcher(
                    this@AddCardFragment, binding, copies
                )
            )
            // Only the name, country and email watchers receive messages. The country watcher also
            // gets the card and the country list.
            binding.addCardFragmentActvCountry.addTextChangedListener(
                countryWatcher(
                    countries = countries,
                    cardFragment = this@AddCardFragment,
                    newCard = newCardModel,
                    copies = copies,
                    binding = binding,
                    messages = messages
                )
            )
            binding.addCardFragmentEtTown.addTextChangedListener(
                townWatcher(
                    this@AddCardFragment, binding, copies
                )
            )
            binding.addCardFragmentEtZipCode.addTextChangedListener(
                zipCodeWatcher(
                    this@AddCardFragment, binding, copies
                )
            )
            // The card's phone wins. Otherwise the first MOBILE entry of the contact detail is
            // used, e.g. contact numbers [HOME, MOBILE] give the MOBILE one.
            var phoneNumber = newCardModel?.cardHolderContact?.phoneNumber
            if (phoneNumber == null) {
                phoneNumber =
                    contactDetail?.phoneNumbers?.firstOrNull { it.type == PhoneType.MOBILE }?.number
            }
            // An empty or null number is never posted, so the bound phone value keeps whatever it
            // held.
            if (phoneNumber.isNullOrEmpty().not()) {
                addCardViewModel.phoneNumberLiveData.postValue(phoneNumber)
            }

            binding.addCardFragmentIPhoneNumber.phoneNumberFieldCcpCode.apply {
                // The country code picker is linked to the number field before setFullNumber is
                // called on the chosen number.
                registerCarrierNumberEditText(binding.addCardFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber)
                if (phoneNumber.isNullOrEmpty().not()) {
                    setFullNumber(phoneNumber)
                }
                // The phone watcher is added inside the validity callback, so no phone watcher
                // exists until the picker first reports a validity change.
                setPhoneNumberValidityChangeListener {
                    binding.addCardFragmentIPhoneNumber.phoneNumberFieldTietPhoneNumber.addTextChangedListener(
                        phoneNumberWatcher(
                            this@AddCardFragment,
                            carrierNumberEditText = this,
                            binding,
                            copies
                        )
                    )
                }
            }
            // The card's email takes precedence over the account email. A null or empty result is
            // not posted.
            val email = newCardModel?.cardHolderContact?.email
                ?: contactDetail?.emailDetail?.email
            if (email.isNullOrEmpty().not()) {
                addCardViewModel.emailLiveData.postValue(email)
            }

            binding.addCardFragmentEtEmail.addTextChangedListener(
                emailWatcher(
                    this@AddCardFragment,
                    binding,
                    messages = messages
                )
            )

            // The elvis operator is used only for its side effect: with no contact detail the
            // save-card checkbox is hidden, otherwise it stays as laid out.
            contactDetail ?: binding.addCardFragmentCbCardRemember.gone()
        }
    }

    /**
     * Public and returns the Job. Each call observes a new lookup for the given bin with a fresh
     * observer.
     */
    fun executeFetchBin(bin: String) = lifecycleScope.launch {
        addCardViewModel.fetchBinAsLiveData(bin).observe(viewLifecycleOwner, fetchBin())
    }

    private fun fetchBin(): Observer<Status<FetchBinFailure, FetchBinResponse>> {
        return Observer { status ->
            hideProgressIndicator(binding.addCardFragmentMaterialProgressInclude.lpiLoader)
            when (status) {

                is Status.Loading -> {
                    showProgressIndicator(binding.addCardFragmentMaterialProgressInclude.lpiLoader)
                }

                is Status.Failed -> showSnackbar(status.failure.toString())

                is Status.Done -> {
                    // A null scheme leaves both cardSchema and the bound schema value unchanged.
                    status.value.bin.scheme?.let {
                        cardSchema = it
                        // Posted to the same AddCardViewModel that onCreateView assigned to the
                        // binding.
                        binding.viewModel?.schemaLiveData?.postValue(it)
                    }
                    status.value.bin.type?.let {
                        // e.g. a CREDIT type gives true and a DEBIT type gives false.
                        isCreditCard = it == BinCardType.CREDIT
                    }
                }
            }
        }
    }

    /**
     * Public and returns the Job. The card and copies are passed unchanged to setUpProvinces for
     * the prefill and the city watcher.
     */
    fun executeGetProvinces(newCard: NewCard?, countryCode: String, copies: List<Copy>) =
        lifecycleScope.launch {
            addCardViewModel.getProvincesAsLiveData(countryCode).observe(
                viewLifecycleOwner,
                getProvinces(
                    newCard = newCard,
                    copies = copies
                )
            )
        }

    private fun getProvinces(
        newCard: NewCard?,
        copies: List<Copy>
    ): Observer<Status<GetProvincesFailure, GetProvincesResponse>> {
        return Observer { status ->
            hideProgressIndicator(binding.addCardFragmentMaterialProgressInclude.lpiLoader)
            when (status) {

                is Status.Loading -> {
                    showProgressIndicator(binding.addCardFragmentMaterialProgressInclude.lpiLoader)
                }

                is Status.Failed -> handleFailuresFromGetProvinces(status.failure)

                is Status.Done -> {
                    // The city field is enabled only once provinces arrive. A failure leaves it in
                    // whatever state it had.
                    binding.addCardFragmentTilCity.isEnabled = true
                    setUpProvinces(
                        newCard = newCard,
                        provinces = status.value.provinces,
                        copies = copies
                    )
                }
            }
        }
    }

    private fun setUpProvinces(newCard: NewCard?, provinces: List<Province>, copies: List<Copy>) {
        // Names are shown sorted in natural String order, e.g. [Zeta, Alpha] is listed as Alpha,
        // Zeta. Codes are later found by name, not by position, so the sort doesn't misalign them.
        val provinceNames = provinces.map { it.provinceName }
        val arrayAdapter =
            ArrayAdapter(
                requireContext(),
                com.pellavan.app.resources.R.layout.item_simple_spinner_dropdown,
                provinceNames.sortedBy { it }
            )

        // For a prefilled card the city text becomes the province whose code matches, or empty
        // when none matches. This runs before cityWatcher is added, so that watcher doesn't see
        // it.
        newCard?.let { card ->
            val province =
                provinces.firstOrNull { it.code == card.cardHolderAddress?.stateCode }?.provinceName.orEmpty()
            binding.addCardFragmentActvCity.setText(province)
        }

        binding.addCardFragmentActvCity.addTextChangedListener(
            cityWatcher(
                provinces = provinces,
                cardFragment = this,
                binding = binding,
                copies = copies
            )
        )

        (binding.addCardFragmentTilCity.editText as? AutoCompleteTextView)?.let { dropdownMenu ->
            dropdownMenu.setAdapter(arrayAdapter)
            // The listener keeps the unsorted province list and matches by name, so the display
            // order has no effect on which code is stored.
            dropdownMenu.onItemClickListener = dropdownProvincesMenuOnItemClickListener(provinces)
        }
    }

    private fun dropdownProvincesMenuOnItemClickListener(provinces: List<Province>) =
        AdapterView.OnItemClickListener { _, _, _, _ ->
            setProvinceCode(provinces)
        }

    /**
     * Matches the city field's current text exactly against province names. A null list or no
     * match leaves provinceCode unchanged. e.g. text "Alpha" matching a province with code "A1"
     * sets provinceCode to "A1".
     */
    fun setProvinceCode(provinces: List<Province>?) {
        val code = provinces?.firstOrNull { province ->
            province.provinceName == binding.addCardFragmentActvCity.text.toString()
        }?.code
        code?.let {
            // A blank code is stored as the empty string.
            provinceCode = it.ifBlank {
                String.empty
            }
        }
    }

    private fun setUpAction() {
        binding.addCardFragmentBtnPay.setOnClickListener { addNewCardOnClickListener(it) }
    }

    private fun addNewCardOnClickListener(view: View) {
        // A known scheme exists only after a BIN lookup returned one. A tap before any lookup, or
        // after one with an UNKNOWN scheme, goes to the else branch.
        if (cardSchema != BinCardSchemaType.UNKNOWN) {
            // The event carries fixed category, action and section strings plus this screen's
            // analytics name.
            pushAddCardEvent(
                addCardViewModel.analyticsManager,
                "profile_payment_actions",
                "Utilizar_Tarjeta",
                "profile",
                getAnalyticsScreenName()
            )
            with(paymentSharedViewModel) {
                // Setting value is synchronous on the main thread, so active observers of the
                // shared card, this fragment's own included, receive the new card before
                // navigation.
                card.value = (
                    addCardViewModel.getAddNewCard(
                        schema = when (cardSchema) {
                            // Each listed BinCardSchemaType maps to the CardType of the same name.
                            // Any scheme not listed maps to CardType.UNKNOWN.
                            BinCardSchemaType.VISA -> CardType.VISA
                            BinCardSchemaType.MASTERCARD -> CardType.MASTERCARD
                            BinCardSchemaType.AMERICAN_EXPRESS -> CardType.AMERICAN_EXPRESS
                            BinCardSchemaType.DINERS -> CardType.DINERS
                            BinCardSchemaType.DISCOVER -> CardType.DISCOVER
                            BinCardSchemaType.CARNET -> CardType.CARNET
                            else -> CardType.UNKNOWN
                        },
                        isCreditCard = isCreditCard,
                        countryCode = countryCode,
                        stateCode = provinceCode,
                        fullNumberWithPlus = binding.addCardFragmentIPhoneNumber.phoneNumberFieldCcpCode.getFullNumberWithPlus(),
                        shouldSave = binding.addCardFragmentCbCardRemember.isChecked
                    )
                )
            }
            // When isNewCardVisible is true the user returns to the previous screen. Otherwise the
            // nav action leads forward to the payment screen.
            if (args.isNewCardVisible) {
                findNavController().popBackStack()
            } else {
                navigateToDestination(R.id.action_addCardFragment_to_paymentFragment)
            }
        } else {
            // This text is fixed, not taken from the fetched messages.
            showSnackbar("Error. Try again")
        }
    }

    private fun handleFailuresFromGetProvinces(failure: Failure) {
        // Network failures show the CONNECTION_ERROR message. Server failures use their own
        // message field as the tag to look up. Any other failure shows its toString.
        when (failure) {
            is GetProvincesFailure.NetworkConnectionFailure -> executeMessage(tag = CONNECTION_ERROR)
            is GetProvincesFailure.ServerFailure -> executeMessage(tag = failure.message)
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Each call fetches one message by tag and shows it in a snackbar once it resolves.
     */
    private fun executeMessage(tag: String) {
        lifecycleScope.launch {
            addCardViewModel.getMessagesAsLiveData(tag).observe(
                viewLifecycleOwner,
                getMessages(tag)
            )
        }
    }

    /**
     * The tag is captured so the snackbar shows the text that the response holds for that tag.
     */
    private fun getMessages(
        tag: String
    ): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { status ->
            when (status) {
                is Status.Loading -> {}

                is Status.Failed -> showSnackbar(status.failure.toString())

                is Status.Done -> showSnackbar(status.value.messages.setMessageByTag(tag))
            }
        }
    }

    /**
     * These strings are the exact tags sent in copy and message requests and then looked up in the
     * responses. A constant's name doesn't always spell its value, e.g. GLOBAL_LABEL_CARD_NUMBER
     * holds "GLOBAL_LABEL_CARDNUMBER".
     */
    companion object {
        private const val BOOKER_LABEL_DEBIT_CREDIT = "BOOKER_LABEL_DEBIT-CREDIT"
        private const val GLOBAL_LABEL_CARD_NUMBER = "GLOBAL_LABEL_CARDNUMBER"
        private const val GLOBAL_LABEL_CARD_NUMBER_PLACEHOLDER = "GLOBAL_LABEL_CARDNUMBER-PLACEHOLDER"
        private const val GLOBAL_LABEL_NAMES = "GLOBAL_LABEL_NAMES"
        private const val GLOBAL_LABEL_LASTNAMES = "GLOBAL_LABEL_LASTNAMES"
        private const val GLOBAL_LABEL_EXPIRY_DATE = "GLOBAL_LABEL_EXPIRYDATE"
        private const val GLOBAL_LABEL_EXPIRY_DATE_PLACEHOLDER = "GLOBAL_LABEL_EXPIRYDATE-PLACEHOLDER"
        private const val GLOBAL_LABEL_CVV = "GLOBAL_LABEL_CVV"
        private const val GLOBAL_LABEL_CVV_PLACEHOLDER = "GLOBAL_LABEL_CVV-PLACEHOLDER"
        private const val APP_LABEL_BILLING = "APP_LABEL_BILLING"
        private const val GLOBAL_LABEL_ADDRESS = "GLOBAL_LABEL_ADDRESS"
        private const val GLOBAL_LABEL_ADRESS_PLACEHOLDER = "GLOBAL_LABEL_ADRESS-PLACEHOLDER"
        private const val GLOBAL_LABEL_COUNTRY = "GLOBAL_LABEL_COUNTRY"
        private const val GLOBAL_LABEL_ZIPCODE = "GLOBAL_LABEL_ZIPCODE"
        private const val GLOBAL_LABEL_ZIPCODE_PLACEHOLDER = "GLOBAL_LABEL_ZIPCODE-PLACEHOLDER"
        private const val APP_LABEL_CITY_STATE = "APP_LABEL_CITY-STATE"
        private const val APP_LABEL_CITY_STATE_PLACEHOLDER = "APP_LABEL_CITY-STATE-PLACEHOLDER"
        private const val GLOBAL_LABEL_CITY = "GLOBAL_LABEL_CITY"
        private const val GLOBAL_LABEL_PHONE_NUMBER = "GLOBAL_LABEL_PHONE-NUMBER"
        private const val GLOBAL_LABEL_MAIL = "GLOBAL_LABEL_MAIL"
        private const val GLOBAL_LABEL_MAIL_PLACEHOLDER = "GLOBAL_LABEL_MAIL-PLACEHOLDER"
        private const val GLOBAL_CHECKBOX_SAVE_CARD = "GLOBAL_CHECKBOX_SAVECARD"
        private const val APP_ACTION_USE_CARD = "APP_ACTION_USE-CARD"
        private const val BOOKER_ERROR_CARD_NUMBER = "BOOKER_ERROR_CARD-NUMBER"
        private const val GLOBAL_TOOLTIP_CARD_CVV = "GLOBAL_TOOLTIP_CARD-CVV"
        private const val APP_ERROR_CARD_NUMBER_MAX_LEGHT = "APP_ERROR_CARD-NUMBER-MAX-LEGHT"
        private const val APP_ERROR_CARD_NUMBER_MIN_LEGHT = "APP_ERROR_CARD-NUMBER-MIN-LEGHT"
        /**
         * Not part of errorTags. It is fetched alone through executeMessage when a province
         * request fails for lack of network.
         */
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val BOOKER_ERROR_FIELD_REQUIRED = "BOOKER_ERROR_FIELD-REQUIRED"
        private const val BOOKER_ERROR_EXPIRY_DATE = "BOOKER_ERROR_EXPIRY-DATE"
        private const val BOOKER_ERROR_CVV_INVALID = "BOOKER_ERROR_CVV-INVALID"
        private const val APP_ERROR_MINIMUM_FIRSTNAME = "APP_ERROR_MINIMUM-FIRSTNAME"
        private const val APP_ERROR_MINIMUM_LASTNAME = "APP_ERROR_MINIMUM-LASTNAME"
        private const val APP_ERROR_MAXIMUM_FIRSTNAME = "APP_ERROR_MAXIMUM-FIRSTNAME"
        private const val APP_ERROR_MAXIMUM_LASTNAME = "APP_ERROR_MAXIMUM-LASTNAME"
        private const val APP_ERROR_COUNTRY_LIST = "APP_ERROR_COUNTRY-LIST"
        private const val BOOKER_ERROR_PHONE_INVALID = "BOOKER_ERROR_PHONE-INVALID"
        private const val APP_ERROR_FORMAT_MAIL = "APP_ERROR_FORMAT-MAIL"
        private const val APP_ERROR_MAX_CHARACTERS_MAIL = "APP_ERROR_MAX-CHARACTERS-MAIL"
        private const val APP_ERROR_MIN_CHARACTERS_MAIL = "APP_ERROR_MIN-CHARACTERS-MAIL"
        private const val APP_ERROR_FORMAT_NAME = "APP_ERROR_FORMAT-NAME"
    }
}
