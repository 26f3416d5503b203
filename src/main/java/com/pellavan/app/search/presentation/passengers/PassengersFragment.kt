/*
 * Drives the passengers step in three stages. First, loadPassengers observes the booking load and
 * then showPassengers builds the rows. Second, onContinue saves the passengers and contact with
 * the basket. Third, loadServices loads the next funnel step's services and navigates by deep
 * link. The passenger list lives in the activity-scoped SearchSharedViewModel, shared with the
 * passenger form, and showPassengers replaces it from the booking only when the keys differ, so
 * edits made in the form are kept. Copies may arrive before or after the passengers, and whichever
 * comes last triggers showPassengers with both present.
 */
package com.pellavan.app.search.presentation.passengers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.getFirstWord
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.androidExtensions.date.getDateFormat
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassportParam
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.passengers.adapter.PassengersAdapter
import com.pellavan.app.search.presentation.passengers.model.CustomPassengerModel
import com.pellavan.app.search.presentation.passengers.model.PassengersInformation
import com.pellavan.app.search.presentation.passengers.model.Separator
import com.pellavan.app.search.presentation.passengers.viewModel.PassengersViewModel
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import com.pellavan.app.enumerations.presentation.ContactType
import com.pellavan.app.passengers.domain.useCase.savePassengers.ContactParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.PhoneNumberParam
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.presentation.savePassengers.SavePassengers
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The passengers step of the booking funnel: the basket's passengers (each opens the passenger
 * form), the contact email and phone, and continue to the next step of the basket's funnel (the
 * extras), or to the web booker when native extras are off.
 */
class PassengersFragment : BaseFragment() {

    private val passengersViewModel: PassengersViewModel by viewModel()
    private val searchSharedViewModel: SearchSharedViewModel by activityViewModels()
    /**
     * The save use case is called from the fragment itself, on the IO dispatcher, rather than
     * through the view model.
     */
    private val savePassengers: SavePassengers by inject()
    /**
     * Empty until the text resources load. Rows built before then get an empty list and are
     * rebuilt when the copies arrive.
     */
    private var copies: List<Copy> = emptyList()

    /** The rows' titles (adult, child, infant) and the pending-information label the passenger rows read. */
    override val tagsForCopies: Array<String> =
        arrayOf("GLOBAL_LABEL_ADULT", "GLOBAL_LABEL_PASSENGER-CHILD", "GLOBAL_LABEL_PASSENGER-BABY", "APP_ERROR_PENDING-INFO")

    override fun getViewModel() = passengersViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PASSENGERS
    override fun getClassName(): String = PassengersFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_passengers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        find<RecyclerView>(R.id.fragment_passengers_rv_passengers).layoutManager = LinearLayoutManager(requireContext())
        find<EditText>(R.id.fragment_passengers_et_email).apply {
            // Every edit is pushed into the view model's e-mail LiveData, so the view model holds
            // the field's current text.
            doAfterTextChanged { passengersViewModel.emailContactLiveData.value = it?.toString().orEmpty() }
            // The listener is registered before this prefill, so the account e-mail also reaches
            // the view model.
            passengersViewModel.getContactDetailAccountInfo()?.emailDetail?.email?.let { setText(it) }
        }
        find<EditText>(R.id.fragment_passengers_et_phone).doAfterTextChanged {
            passengersViewModel.setPhoneNumberContact(it?.toString())
        }
        find<Button>(R.id.fragment_passengers_btn_continue).setOnClickListener { onContinue() }
        loadPassengers()
    }

    /**
     * requireView throws when there is no view, and the !! fails if the id is not in the layout.
     */
    private fun <T : View> find(id: Int): T = requireView().findViewById<T>(id)!!

    /** Passengers shown before the copies came are shown again with them. */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        // A non-null adapter means the passengers were already shown. Otherwise the Done branch of
        // loadPassengers shows them later with these copies.
        if (find<RecyclerView>(R.id.fragment_passengers_rv_passengers).adapter != null) showPassengers()
    }

    private fun loadPassengers() {
        // Loading shows the blocking progress. Both end states hide it before either reporting the
        // failure or building the rows.
        passengersViewModel.loadPassengersFromBooking().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    showPassengers()
                }
            }
        }
    }

    private fun showPassengers() {
        // The passengers as the form left them; read again from the booking when it holds others.
        val booked = passengersViewModel.getBookingByBasketIdResponse?.data?.passengers.orEmpty()
        // Compares the key lists in order. With the same keys the form's edited passengers stay.
        // Any difference replaces them with the booking's passengers, converted for the current
        // language. For example, shared [A, B] against booked [B, A] is replaced, and so is shared
        // [A] against an empty booking.
        if (searchSharedViewModel.passengers.map { it.passengerKey } != booked.map { it.passengerKey }) {
            searchSharedViewModel.passengers = booked.map { it.toPassengerParam(sharedPreferencesManager.language) }
        }
        val passengers = searchSharedViewModel.passengers
        // With no account e-mail, the one the basket's contact already has.
        find<EditText>(R.id.fragment_passengers_et_email).takeIf { it.text.isBlank() }?.let { email ->
            passengersViewModel.getBookingByBasketIdResponse?.data?.contacts?.firstOrNull()?.email?.let { email.setText(it) }
        }
        val rows = mutableListOf<CustomPassengerModel>()
        // Infants get no row of their own; each is attached to the passenger whose key it is
        // associated with. A separator precedes every row but the first. For example, adult,
        // infant, child gives the rows adult (with infant), separator, child.
        passengers.filter { it.type != PassengerType.INFT }.forEachIndexed { index, passenger ->
            if (index > 0) rows.add(Separator(shouldShow = true))
            // The status is recomputed on every build and stored on the shared passenger before
            // the row reads it back as non-null.
            passenger.passengerStatus = PassengersViewModel.getPassengerStatus(passenger)
            rows.add(
                PassengersInformation(
                    passenger = passenger,
                    name = "${passenger.firstName.getFirstWord()} ${passenger.lastName.getFirstWord()}",
                    passengerType = passenger.type,
                    passengerStatus = passenger.passengerStatus!!,
                    infantInformation = passengers.firstOrNull { it.associateWithPassengerKey == passenger.passengerKey },
                    customerNumberStatus = passenger.customerNumberStatus,
                )
            )
        }
        // A new adapter is set on each call, so a rebuild after the copies arrive replaces the old
        // rows entirely.
        find<RecyclerView>(R.id.fragment_passengers_rv_passengers).adapter =
            PassengersAdapter(rows, { row ->
                // The form edits the booking passenger at this position.
                searchSharedViewModel.currentFormPosition = passengers.indexOfFirst { it.passengerKey == row.passenger.passengerKey }
                findNavController().navigate(PassengersFragmentDirections.actionPassengersFragmentToAddPassengerFragment())
            }, copies)
    }

    private fun onContinue() {
        // With native extras off, nothing is saved. The booking opens in the browser at the
        // address the view model returns, prefixed with https.
        if (!passengersViewModel.isEnabledBookerExtrasFlow()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://" + passengersViewModel.openBookingInWeb())))
            return
        }
        // The passengers and the contact are saved with the basket, then the next step's services load.
        val contact = passengersViewModel.getPassengerContactData()
        // The first non-infant passenger names the contact. With none, the names are empty strings
        // and the title is null.
        val holder = searchSharedViewModel.passengers.firstOrNull { it.type != PassengerType.INFT }
        // A single primary contact is sent, and a blank phone is sent as no phone number.
        val contacts = listOf(
            ContactParam(
                ContactType.PRIMARY, null, contact.email, holder?.firstName.orEmpty(), holder?.lastName.orEmpty(), null,
                contact.phoneNumber.takeIf { it.isNotBlank() }?.let { PhoneNumberParam(number = it) }, holder?.title,
            )
        )
        // The progress is shown before the launch and hidden on either result.
        ProgressWithBlocker.showProgressDialog(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the save runs on IO. onLeft and onRight run back on the lifecycle scope's main
            // dispatcher, where the UI can be touched.
            withContext(Dispatchers.IO) {
                // The basket id falls back to an empty string when no basket response is held.
                savePassengers.savePassengersAsEither(
                    SavePassengersParams(passengersViewModel.createBasketResponse?.basketId.orEmpty(), searchSharedViewModel.passengers, contacts)
                )
            }.onLeft {
                ProgressWithBlocker.hideProgressDialog(this@PassengersFragment)
                handleFailure(it)
            }.onRight {
                ProgressWithBlocker.hideProgressDialog(this@PassengersFragment)
                loadServices()
            }
        }
    }

    private fun loadServices() {
        // The next step is read once to load its services, and read again on Done to build the
        // deep link.
        passengersViewModel.loadServices(passengersViewModel.getNextStep()).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    val nextStep = passengersViewModel.getNextStep()
                    // Navigates by the step's deep link, flagged as coming from booking and not as
                    // a fan fare.
                    findNavController().navigate(Uri.parse(DynamicFunnel.getDeepLinkByStep(nextStep, isFromBooking = true, isVivaFanFare = false)))
                }
            }
        }
    }
}

/**
 * A booking passenger as the passengers step and the passenger form edit it: the booking's
 * yyyy-MM-dd dates in the [language]'s date format, as the form shows them and saving reads them.
 */
internal fun BookingPassenger.toPassengerParam(language: String) = PassengerParam(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    passengerKey = passengerKey,
    associateWithPassengerKey = associateWithPassengerKey,
    customerNumber = customerNumber,
    dateOfBirth = dateOfBirth?.toFormDate(language),
    gender = gender,
    knownTravelerNumber = knownTravelerNumber,
    nationality = nationality,
    redressNumber = redressNumber,
    residentCountry = residentCountry,
    hasMexicanResidencePermit = hasMexicanResidencePermit,
    title = title,
    destination = null,
    passport = passport?.let { PassportParam(it.documentNumber, it.expireDate?.toFormDate(language), it.issueCountry, it.birthCountry) },
    visa = null,
    specialAssistanceParam = null,
    type = type,
    isVivaFan = isVivaFan,
)

/**
 * Only strings matching yyyy-MM-dd exactly are converted. For example, 1990-05-17 is parsed and
 * rewritten in the language's date pattern, while any other string passes through unchanged.
 */
private fun String.toFormDate(language: String) =
    if (Regex("\\d{4}-\\d{2}-\\d{2}").matches(this)) toDateFormat("yyyy-MM-dd").toStringFormat(getDateFormat(language)) else this
