/*
 * Shows one travel-document form per passenger in the check-in flow (passport, visa, destination
 * address) and, on the check-in button, sends the edits as JSON patches before checking those
 * passengers in. Work starts in onLoadedTextResources: it stores the copies and messages, tells
 * the view model which journey to use, and asks it for provinces, visa images and booking data.
 * When the booking data is Done, initRecyclerPassengerForm builds passengerViewList and the
 * PassengerFormAdapter. The adapter calls back through three lambdas that change entries of
 * passengerViewList in place and then notify the adapter. On submit, the patches of BLOCKED
 * passengers are checked, diffed against the booking into PassengerUpdate items and sent, and an
 * observer handles the result.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.checkIn.R
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushCheckInEvent
import com.pellavan.app.androidExtensions.closeActivity
import com.pellavan.app.androidExtensions.view.setOnCancelClickListener
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.checkIn.databinding.TravelDocumentsFragmentBinding
import com.pellavan.app.checkIn.presentation.CheckInSharedViewModel
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.PassengerFormAdapter
import com.pellavan.app.checkIn.presentation.travelDocuments.extension.toJsonElement
import com.pellavan.app.checkIn.presentation.travelDocuments.extension.toPassengerViewList
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerFormAdapterResources
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerPatchDataView
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.checkIn.presentation.travelDocuments.resources.TravelDocumentsFragmentCopies
import com.pellavan.app.checkIn.presentation.travelDocuments.resources.TravelDocumentsFragmentMessages
import com.pellavan.app.checkIn.presentation.travelDocuments.utils.getListDocuments
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.GenderType
import com.pellavan.app.enumerations.presentation.PassengerCheckInStatusType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TitleType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.featurePool.components.modal.showCheckInSeatsAssignmentFailedModal
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.inputValidator.instance.visa.VisaNumberFormatError
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.resources.presentation.jsonPatch.getJsonPatch
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.resources.presentation.toolbar.setUpSteps
import com.pellavan.app.shared.booking.domain.entity.bookingFull.DestinationAddress
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TravelDocument
import com.pellavan.app.shared.booking.domain.entity.updatePassengers.PassengerUpdate
import com.pellavan.app.shared.check_in.domain.use_case.check_in_passenger.CheckInPassengerFailure
import com.pellavan.app.shared.resources.domain.entity.Province
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TravelDocumentsFragment : BaseFragment() {

    /**
     * Created once per fragment instance by lazy, so every call to onCreateView returns this same
     * inflated root.
     */
    private val binding: TravelDocumentsFragmentBinding by lazy {
        TravelDocumentsFragmentBinding.inflate(
            layoutInflater
        )
    }
    private val travelDocumentsViewModel: TravelDocumentsViewModel by viewModel<TravelDocumentsViewModel>()
    /**
     * Koin's sharedViewModel is scoped to the activity, so passengersToPerformCheckIn and the
     * expired-basket and fail-modal state outlive this screen.
     */
    private val sharedViewModel: CheckInSharedViewModel by sharedViewModel<CheckInSharedViewModel>()
    private val args: TravelDocumentsFragmentArgs by navArgs<TravelDocumentsFragmentArgs>()
    /**
     * Stays null until the booking data reaches Done, and every use goes through ?., so callbacks
     * that run before that do nothing.
     */
    private var passengersAdapter: PassengerFormAdapter? = null
    /**
     * Index i here is adapter position i, because this exact list is submitted to the adapter.
     * Callbacks change its elements in place and then notify that position, so the list must not
     * be replaced while the adapter holds it.
     */
    private var passengerViewList: List<PassengerView> = ArrayList()

    /**
     * Both lists are empty until onLoadedTextResources runs, and the adapter resources and every
     * setCopyByTag/setMessageByTag lookup read them.
     */
    private var copies: List<Copy> = emptyList()
    private var messages: List<Message> = emptyList()

    override val tagsForCopies: Array<String>
        get() = TravelDocumentsFragmentCopies.tags

    override val tagsForMessages: Array<String>
        get() = TravelDocumentsFragmentMessages.tags

    override fun getViewModel(): BaseViewModel = travelDocumentsViewModel

    override fun getAnalyticsScreenName() = ScreenTrackingName.CHECK_IN_VERIFY_INFORMATION

    override fun getClassName(): String = getSimpleName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Horizontal shared-axis motion: forward when the screen enters, backward when it is
        // popped.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Order matters here. The journey id must be set before any load. The copies must be stored
     * before setUpCopies reads them and before loadTravelDocumentWithCompanions builds the adapter
     * resources from them.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        manageArgs()
        setUpToolbar()
        loadInitialProvinces()
        addObservers()
        travelDocumentsViewModel.loadVisaImages()
        setUpCopies()
        loadTravelDocumentWithCompanions()
        setUpAction()
    }

    private fun loadInitialProvinces() {
        travelDocumentsViewModel.loadInitialProvinces()
    }

    private fun manageArgs() {
        travelDocumentsViewModel.setJourneyToCheckIn(args.journeyId)
    }

    private fun addObservers() {
        loadProvincesObserver()
    }

    private fun loadProvincesObserver() {
        // The Done value is used as the passenger position that asked for provinces. The provinces
        // themselves are read from the view model's last response, and an empty list is used if
        // there is none.
        travelDocumentsViewModel.loadProvincesStatus.observe(viewLifecycleOwner) {
            if (it is Status.Done) {
                onChangeProvincesByCountrySelected(
                    it.value,
                    travelDocumentsViewModel.getProvincesResponse?.provinces ?: emptyList()
                )
            }
        }
    }

    private fun setUpToolbar() {
        with(binding.travelDocumentsFragmentToolbar) {
            checkInMaterialToolbarMtToolbar.setNavigationOnBackPressed(this@TravelDocumentsFragment)
            setUpSteps(3, 4)
            checkInMaterialToolbarIvCancel.setOnCancelClickListener(this@TravelDocumentsFragment)
        }
    }

    private fun loadTravelDocumentWithCompanions() {
        // The blocker shown on Loading is hidden directly on Failed, and on Done it is hidden at
        // the end of initRecyclerPassengerForm.
        lifecycleScope.launch {
            travelDocumentsViewModel.getTravelDocumentsWithCompanions().observe(viewLifecycleOwner) {
                when (it) {
                    is Status.Loading -> {
                        ProgressWithBlocker.showProgressDialog(this@TravelDocumentsFragment)
                    }

                    is Status.Failed -> {
                        ProgressWithBlocker.hideProgressDialog(this@TravelDocumentsFragment)
                    }

                    is Status.Done -> {
                        initRecyclerPassengerForm()
                    }
                }
            }
        }
    }

    /**
     * Does nothing before the list is built or when the position is out of range, because of the
     * isNotEmpty and getOrNull checks. Each Province is copied with copy(), so this passenger's
     * states are separate objects from the response list.
     */
    private fun onChangeProvincesByCountrySelected(
        itemPosition: Int,
        provinceList: List<Province>
    ) {
        if (passengerViewList.isNotEmpty()) {
            passengerViewList.getOrNull(itemPosition)?.statesAvailable =
                provinceList.map { it.copy() }
            binding.root.clearFocus()
            passengersAdapter?.notifyItemChanged(itemPosition)
        }
    }

    private fun setUpCopies() {
        with(binding) {
            travelDocumentsFragmentToolbar.checkInMaterialToolbarTvTitle.text =
                copies.setCopyByTag("APP_LABEL_TITLE-CHECK-IN")
            travelDocumentsFragmentTvTitle.text = copies.setCopyByTag("BOOKER_LABEL_TRAVEL-DOCS")
            travelDocumentsFragmentBtnCheckIn.text = copies.setCopyByTag("GLOBAL_ACTION_CHECK-IN")
            travelDocumentsFragmentIAlert.alertFlatMatchParentTvMessage.text =
                messages.setMessageByTag("APP_ALERT_DOCS-READY")
        }
    }

    /**
     * Merges the passengers chosen in the shared view model with the booking, the initial
     * provinces, the passenger rules and the document types into one PassengerView per form. Each
     * Done emission creates a new adapter that replaces the previous one.
     */
    private fun initRecyclerPassengerForm() {

        // If the booking is not loaded, null is passed as bookingData; countries fall back to an
        // empty list.
        val responseFullBooking = travelDocumentsViewModel.getBookingFullResponse?.data
        val countries = travelDocumentsViewModel.getCountriesResponse?.countries ?: listOf()
        val passengers = sharedViewModel.passengersToPerformCheckIn
        val provinces = travelDocumentsViewModel.getProvincesResponse?.provinces
        val passengerRules = travelDocumentsViewModel.fetchPassengerRulesResponse
        val listDocumentType = travelDocumentsViewModel.getListDocuments()
        passengerViewList = passengers.toPassengerViewList(
            bookingData = responseFullBooking,
            initialProvinces = provinces,
            passengerRules = passengerRules,
            travelDocuments = listDocumentType
        )

        // lastPosition is the list's last index, so 3 passengers give 2 and an empty list gives
        // -1. firstDestinationAddress is a copy of the first booking passenger's destination.
        val adapterResources = PassengerFormAdapterResources(
            messages = messages,
            copies = copies,
            countries = countries,
            countryTripCode = travelDocumentsViewModel.getDestinationCountryCode(),
            actionCountrySelected = actionPassengerInfoCountrySelected,
            onCopyDestinationForm = onCopyDestinationForm,
            onNextPassenger = onNextPassenger,
            firstDestinationAddress = responseFullBooking?.passengers?.firstOrNull()?.destination?.copy(),
            visaImages = travelDocumentsViewModel.visaImages,
            language = travelDocumentsViewModel.sharedPreferencesManager.getLanguage(),
            lastPosition = passengerViewList.lastIndex,
            lastArrivalDate = travelDocumentsViewModel.getLastArrivalDateFromBooking(),
            firstDepartureDate = travelDocumentsViewModel.getFirstDepartureDateFromBooking(),
            validDotersUser =
            travelDocumentsViewModel.sharedPreferencesManager.isValidDotersMember(),
            lastDepartureDate = travelDocumentsViewModel.getLastDepartureDateFromBooking(),
            clearFocus = ::clearFocus
        )

        passengersAdapter = PassengerFormAdapter(adapterResources)

        passengersAdapter?.submitList(passengerViewList)
        binding.travelDocumentsFragmentRvPassengersForm.adapter = passengersAdapter
        // Hides the blocker that the Loading status of the booking request showed.
        ProgressWithBlocker.hideProgressDialog(this)
    }

    /**
     * Called by the adapter when a passenger picks a country. It is dropped entirely while the
     * RecyclerView is computing layout; otherwise it is queued with post. The result comes back
     * through loadProvincesStatus, which fills statesAvailable for that position.
     */
    private val actionPassengerInfoCountrySelected: (String, Int) -> Unit =
        { _countryCode, _positionPassenger ->
            if (!binding.travelDocumentsFragmentRvPassengersForm.isComputingLayout) {
                binding.travelDocumentsFragmentRvPassengersForm.post {
                    lifecycleScope.launch {
                        travelDocumentsViewModel.loadProvincesByCountryCode(_countryCode, _positionPassenger)
                    }
                }
            }
        }

    /**
     * When checked, the form at the given position gets a copy of the first form's destination and
     * a copied list of its states. When unchecked, the flag is cleared and the destination is
     * reset to an empty DestinationAddress. An invalid position changes nothing.
     */
    private val onCopyDestinationForm: (Int, Boolean) -> Unit =
        { _position, _checked ->
            if (!binding.travelDocumentsFragmentRvPassengersForm.isComputingLayout) {
                binding.travelDocumentsFragmentRvPassengersForm.post {
                    lifecycleScope.launch {
                        passengerViewList.getOrNull(_position)?.let {
                            if (_checked) {
                                // Copy the first passenger's destination and states into this form
                                passengerViewList.firstOrNull()?.apply {
                                    it.checkedUseSamePosition = true
                                    it.dataToPatch?.destination =
                                        passengerViewList.firstOrNull()?.dataToPatch?.destination?.copy()
                                    it.statesAvailable = passengerViewList.firstOrNull()?.statesAvailable?.map { state -> state.copy() }
                                    binding.root.clearFocus()
                                    passengersAdapter?.notifyItemChanged(_position)
                                }
                            } else {
                                it.checkedUseSamePosition = false
                                it.dataToPatch?.destination = DestinationAddress()
                                binding.root.clearFocus()
                                passengersAdapter?.notifyItemChanged(_position)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Scrolls to the form after the given one and opens its expanded area; for example, position 1
     * targets the view holder at position 2.
     */
    private val onNextPassenger: (Int) -> Unit =
        { _position ->
            if (!binding.travelDocumentsFragmentRvPassengersForm.isComputingLayout) {
                binding.travelDocumentsFragmentRvPassengersForm.post {
                    val itemView = binding.travelDocumentsFragmentRvPassengersForm.findViewHolderForAdapterPosition(
                        _position + 1
                    )?.itemView
                    // If that view holder is not laid out yet, there is no itemView, so y falls
                    // back to 0, the body scrolls to the top and nothing is expanded.
                    val y = itemView?.y?.roundToInt() ?: 0
                    binding.travelDocumentsFragmentNsvBody.smoothScrollTo(0, y)
                    itemView?.findViewById<LinearLayout>(R.id.item_passenger_form_ll_expanded_area)
                        .visible()
                }
            }
        }

    private fun setUpAction() {
        binding.travelDocumentsFragmentBtnCheckIn.setOnSafeClickListener {
            checkInButtonSetOnClickListener()
        }
    }

    /**
     * Collects the patches, checks the required documents, and only sends the request when no
     * passenger failed. Otherwise it marks the forms for validation and focuses the first failing
     * index.
     */
    private fun checkInButtonSetOnClickListener() {
        val passengerPatchDataViews = getDataPatchPassengerChanges()
        val validateDataCheckIn = validateDataCheckIsRequired(passengerPatchDataViews)
        if (validateDataCheckIn.isEmpty()) {
            sendCheckInEvent("checkin_intent")
            val passengers = getDataUpdate(passengerPatchDataViews)
            // Each click creates and observes a new LiveData for this request with the view
            // lifecycle owner.
            travelDocumentsViewModel.performCheckInPassengerForTravelDocuments(
                journeyKey = args.journeyId,
                dataPassengersToUpdate = passengers,
                passengers = sharedViewModel.passengersToPerformCheckIn
            ).observe(
                viewLifecycleOwner,
                checkInPassengersObserver()
            )
        } else {
            // The error list is not empty in this branch, so its first index is the passenger
            // focused; the 0 fallback only covers firstOrNull's type.
            showErrorsForms(validateDataCheckIn.firstOrNull() ?: 0)
            showSnackbar(copies.setCopyByTag("BOOKER_ERROR_FIELD-REQUIRED"))
        }
    }

    private fun clearFocus() {
        binding.root.clearFocus()
    }

    /**
     * Besides the progress dialog, each final status pushes its own analytics event: Failed passes
     * its failure to handleFailuresFromCheckInPassenger, and Done moves on to confirmation.
     */
    private fun checkInPassengersObserver(): Observer<Status<Failure, UseCase.None>> {
        return Observer {
            // The intent event is sent once per attempt, before the request is made.
            // The dialog is hidden first on every emission, and Loading shows it again, so Failed
            // and Done always leave it hidden.
            ProgressWithBlocker.hideProgressDialog(this@TravelDocumentsFragment)
            when (it) {
                is Status.Loading -> {
                    ProgressWithBlocker.showProgressDialog(this@TravelDocumentsFragment)
                }

                is Status.Failed -> {
                    sendCheckInEvent("checkin_unsuccessful")
                    handleFailuresFromCheckInPassenger(it.failure)
                }

                is Status.Done -> {
                    sendCheckInEvent("checkin_successful")
                    navigateToConfirmation()
                }
            }
        }
    }

    /**
     * Only passengers with status BLOCKED contribute. For each one, its own patch is added, then
     * its infant's patch when hasInfant is true. For example, two blocked adults, one of them with
     * an infant, give three entries in that order. The entries are the same objects held by
     * passengerViewList, so the visa change below also changes the forms.
     */
    private fun getDataPatchPassengerChanges(): List<PassengerPatchDataView> {
        val dataPassengerPatch = mutableListOf<PassengerPatchDataView>()
        val passengersBlocked =
            passengerViewList.filter { it.status == PassengerCheckInStatusType.BLOCKED }
        passengersBlocked.forEach { passengerView ->

            passengerView.dataToPatch?.let { dataPassengerPatch.add(it) }

            if (passengerView.hasInfant == true)
                passengerView.infantData?.dataToPatch?.let { dataPassengerPatch.add(it) }

        }

        // Visas without an issue country default to the US
        dataPassengerPatch.forEach {
            // Only a visa that exists is changed; a null visa stays null.
            if (it.visa?.issueCountry == null) it.visa?.issueCountry = "US"
        }
        return dataPassengerPatch
    }

    /**
     * Sets validateForm on every blocked form and requestedFocus on the form at the given index of
     * passengerViewList. It then rebinds every row with notifyDataSetChanged so the adapter can
     * show the errors.
     */
    private fun showErrorsForms(firstPassengerWithError: Int) {
        lifecycleScope.launch {
            binding.root.clearFocus()
            val passengersBlocked = passengerViewList.filter { it.status == PassengerCheckInStatusType.BLOCKED }
            passengersBlocked.forEach {
                it.validateForm = true
            }
            passengerViewList.getOrNull(firstPassengerWithError)?.requestedFocus = true
            passengersAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each booking passenger is the source, and the matching edited patch is the target. Target
     * fields are defaulted or cleared, then the JSON diff from source to target becomes one
     * PassengerUpdate. The result is empty when there are no patches, when nothing matches, or
     * when nothing changed.
     */
    private fun getDataUpdate(
        passengersBlocked: List<PassengerPatchDataView>
    ): List<PassengerUpdate> {
        val dataPassengersTarget = setupDataPassengersTarget()

        val dataUpdate = arrayListOf<PassengerUpdate>()

        if (passengersBlocked.isNotEmpty()) {
            dataPassengersTarget.forEach { source ->
                // Match by passenger key, or by associated passenger key when the key is missing
                val target = if (source.passengerKey == null) {
                    passengersBlocked.firstOrNull { it.associateWithPassengerKey == source.associateWithPassengerKey }
                } else {
                    passengersBlocked.firstOrNull { it.passengerKey == source.passengerKey }
                }
                if (target != null) {
                    // A booking passenger without a title gets one derived from the target's
                    // gender and type, with UNKNOWN for a missing value; for example, FEMALE with
                    // ADT gives MRS.
                    if (source.title == null) {
                        target.title = getTitleByGenderAndTypePassenger(
                            gender = target.gender ?: GenderType.UNKNOWN,
                            passengerType = target.passengerType ?: PassengerType.UNKNOWN
                        ).toString()
                    }
                    // When the booking has no nationality or resident country, the passport's
                    // issue country is used for both; this stays null if the passport is null.
                    if (source.nationality == null) target.nationality =
                        target.passport?.issueCountry
                    if (source.residentCountry == null) target.residentCountry =
                        target.passport?.issueCountry
                    // A destination with any of its five fields empty, or a passport or visa
                    // missing its country, number or expiry, is set to null and so counts as not
                    // given.
                    if (target.destination?.isDestinationEmpty() == true)
                        target.destination = null

                    if (target.passport?.isTravelDocumentEmpty() == true) {
                        target.passport = null
                    }

                    if (target.visa?.isTravelDocumentEmpty() == true) {
                        target.visa = null
                    }

                    // The redress number becomes null when it is blank, for example "  ". The
                    // known traveler number becomes null only when it is exactly "", so "  " is
                    // kept.
                    target.redressNumber = target.redressNumber?.takeIf { it.isNotBlank() }

                    target.knownTravelerNumber =
                        target.knownTravelerNumber?.takeIf { it.isNotEmpty() }

                    // Both sides go through toPassengerPatch and then JSON, so the diff compares
                    // the same shape. A patch object of size 0 means no differences, so no update
                    // is added for that passenger.
                    val dataOrigin = source.toPassengerPatch().toJsonElement()

                    val patchJsonObject =
                        getJsonPatch(dataOrigin, target.toPassengerPatch().toJsonElement())
                    val patchJsonArray = patchJsonObject.size().let {
                        if (it > 0) PassengerUpdate.toJsonArray(patchJsonObject) else null
                    }

                    if (patchJsonArray != null) {
                        dataUpdate.add(
                            PassengerUpdate(
                                target.passengerKey,
                                target.associateWithPassengerKey,
                                patchJsonArray
                            )
                        )
                    }
                }
            }
        }

        return dataUpdate
    }

    /**
     * FEMALE gives MRS for ADT and MISS for any other type; MALE gives MR for ADT and CHILD
     * otherwise; any other gender gives MR.
     */
    private fun getTitleByGenderAndTypePassenger(
        gender: GenderType,
        passengerType: PassengerType
    ): TitleType {
        return when {
            gender == GenderType.FEMALE -> if (passengerType == PassengerType.ADT) TitleType.MRS else TitleType.MISS
            gender == GenderType.MALE -> if (passengerType == PassengerType.ADT) TitleType.MR else TitleType.CHILD
            else -> TitleType.MR
        }
    }

    /**
     * Builds the source side of the diff from the booking as it is stored. The birth date is
     * changed from "yyyy-MM-dd'T'HH:mm:ss" to "yyyy-MM-dd", for example "1990-05-12T00:00:00"
     * becomes "1990-05-12". With no booking loaded the list is empty.
     */
    private fun setupDataPassengersTarget(): ArrayList<PassengerPatchDataView> {
        val dataPassengerTarget = arrayListOf<PassengerPatchDataView>()
        travelDocumentsViewModel.getBookingFullResponse?.data?.passengers?.let {
            it.forEach { passenger ->
                val dateOfBirth = passenger.dateOfBirth?.toFormattedDate("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
                dataPassengerTarget.add(
                    PassengerPatchDataView(
                        passengerKey = passenger.passengerKey,
                        associateWithPassengerKey = passenger.associateWithPassengerKey,
                        passport = passenger.passport,
                        visa = passenger.visa,
                        redressNumber = passenger.redressNumber,
                        knownTravelerNumber = passenger.knownTravelerNumber,
                        destination = passenger.destination,
                        title = passenger.title?.toString(),
                        nationality = passenger.nationality,
                        residentCountry = passenger.residentCountry,
                        birthDate = dateOfBirth,
                        gender = passenger.gender
                    )
                )
            }
        }
        return dataPassengerTarget
    }

    /**
     * Adds one index for each failing patch, in patch order. A patch fails if any of passport,
     * visa or destination is required and invalid. The index is the patch's indexView when set,
     * otherwise its place in passengerPatches.
     */
    private fun validateDataCheckIsRequired(passengerPatches: List<PassengerPatchDataView>): List<Int> {
        val firstPassengerWithError = arrayListOf<Int>()
        passengerPatches.forEachIndexed { indexList, passengerPatch ->
            if ((passengerPatch.passportRequired && isPassportTravelDocumentInvalid(passengerPatch.passport)) ||
                (passengerPatch.visaRequired && isVisaTravelDocumentInvalid(passengerPatch.visa)) ||
                (passengerPatch.destinationRequired && passengerPatch.destination.isDestinationEmpty())
            ) {
                firstPassengerWithError.add(passengerPatch.indexView ?: indexList)
            }
        }
        return firstPassengerWithError
    }

    /**
     * Empty when the address is null or any of address, zip, country, state or city is null or
     * empty.
     */
    private fun DestinationAddress?.isDestinationEmpty() =
        this == null || this.address.isNullOrEmpty() || this.zip.isNullOrEmpty() || this.country.isNullOrEmpty()
                || this.state.isNullOrEmpty() || this.city.isNullOrEmpty()

    /**
     * Empty when the document is null or its issue country, document number or expiry date is null
     * or empty.
     */
    private fun TravelDocument?.isTravelDocumentEmpty(): Boolean =
        this == null || this.issueCountry.isNullOrEmpty() || this.documentNumber.isNullOrEmpty() || this.expireDate.isNullOrEmpty()

    /**
     * Invalid when missing, empty, or when the number fails the format check. A null number has
     * already made the document empty, so the "" passed on is never checked.
     */
    private fun isPassportTravelDocumentInvalid(passport: TravelDocument?) =
        passport == null || (passport.isTravelDocumentEmpty() || !isValidPassportNumberType(
            passport.documentNumber ?: ""
        ))

    private fun isVisaTravelDocumentInvalid(visa: TravelDocument?) =
        visa == null || (visa.isTravelDocumentEmpty() || !isValidVisaNumberType(visa.documentNumber ?: ""))

    private fun isValidPassportNumberType(passportNumber: String): Boolean {
        return PassportNumberFormatError.isValidPassportNumber(passportNumber)
    }

    private fun isValidVisaNumberType(visaNumber: String): Boolean {
        return VisaNumberFormatError.isValidVisaNumber(visaNumber)
    }

    /**
     * Every event uses the fixed step name "checkin", this screen's tracking name and the PNR of
     * the loaded booking.
     */
    private fun sendCheckInEvent(eventType: String) {
        pushCheckInEvent(
            analyticsManager = travelDocumentsViewModel.analyticsManager,
            eventType = eventType,
            stepCheckInName = "checkin",
            pnr = travelDocumentsViewModel.getBookingFullResponse?.data?.pnr ?: "",
            screenName = getAnalyticsScreenName()
        )
    }

    /**
     * A network failure shows a snackbar. A seat-assignment failure loads a message by its code
     * and shows a modal whose action closes the activity. The three basket failures show the
     * expired-basket dialog. A deserialization failure shows its text. Any other failure returns
     * to the start of check-in.
     */
    private fun handleFailuresFromCheckInPassenger(failure: Failure) {
        when (failure) {
            is CheckInPassengerFailure.NetworkConnectionFailure -> {
                showSnackbar(messages.setMessageByTag("CONNECTION_ERROR"))
            }

            is CheckInPassengerFailure.SeatsAssignmentFailure -> {
                // The modal is shown on every emission of this LiveData; the fetched text is
                // placed in the new Message next to failure.code.
                travelDocumentsViewModel.getMessage(failure.code).observe(viewLifecycleOwner) {
                    showCheckInSeatsAssignmentFailedModal(
                        copies = copies,
                        message = Message("", failure.code, "", null, it), action = {
                            closeActivity()
                        })
                }
            }

            is GetBasketFailure.BasketPassiveFailure -> {
                sharedViewModel.showExpiredBasketDialog()
            }

            is CheckInPassengerFailure.BasketPassiveFailure -> {
                sharedViewModel.showExpiredBasketDialog()
            }

            is CreateBasketFailure.EmptyParamsFailure -> {
                sharedViewModel.showExpiredBasketDialog()
            }

            is CheckInPassengerFailure.JsonDeserializationFailure -> {
                showSnackbar(failure.toString())
            }

            else -> {
                navigateToStartCheckInFlow()
            }
        }
    }

    private fun navigateToStartCheckInFlow() {
        navigateToDestination(R.id.action_TravelDocumentsFragment_to_checkInFragment)
        // The flag is set on the activity-scoped shared view model, so it is still there after
        // this fragment leaves.
        sharedViewModel.visibilityCheckInFailModal = true
    }

    private fun navigateToConfirmation() {
        val action =
            TravelDocumentsFragmentDirections.actionPassengersInformationFragmentToCheckInConfirmationFragment(
                journeyToCheckIn = args.journeyId
            )
        // Passes the same journey id this screen received as an argument to the confirmation
        // screen.
        findNavController().navigate(action)
    }
}
