package com.pellavan.app.tripDetails.presentation.mainFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.tripDetails.databinding.FragmentTripDetailsBinding
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.TripDetailsViewModel
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysAdapter
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.model.JourneysAdapterData
import com.pellavan.app.tripDetails.presentation.mainFragment.utils.setUpObservers
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.FlightStatusViewModel
import kotlinx.coroutines.Job

/**
 * The trip's details: header (destination, record locator, dates, passengers), pending payment,
 * fare, contact, delete trip; pull to refresh reloads the booking. The booking is the one the view
 * model holds, else the one named by the record locator and last name arguments.
 */
class TripDetailsFragment : BaseFragment() {

    internal val tripDetailsViewModel: TripDetailsViewModel by viewModel()
    internal val flightStatusViewModel: FlightStatusViewModel by viewModel()
    lateinit var binding: FragmentTripDetailsBinding
    var copies: List<Copy> = emptyList()
        private set
    var messages: List<Message> = emptyList()
        private set
    private val jobs = mutableListOf<Job>()

    override val tagsForCopies: Array<String> = arrayOf(
        "BOOKER_TAG_AWAITING-PAYMENT", "APP_LABEL_PENDING-PAYMENT-ALERT", "APP_LABEL_PENDING-PAYMENT-SUPPORT",
        "APP_LABEL_BAGGAGE-SELECTED-FARE-TITLE", "APP_LABEL_BAGGAGE-SELECTED-FARE", "APP_PROFILE_LABEL_CONTACT-DATA",
        "APP_ACTION_DELETE-RESERVATION",
        // The journeys: flight status, check-in, IROP alerts, itinerary.
        "GLOBAL_TAG_ON-TIME", "GLOBAL_TAG_ON-ROUTE", "GLOBAL_TAG_DELAYED", "GLOBAL_TAG_LANDED", "GLOBAL_TAG_CANCELLED",
        "APP_LABEL_CHECK-IN", "APP_ACTION_BOARDING-PASS", "GLOBAL_LABEL_BOARDING-PASSES", "APP_ACTION_COMPLETE-PAYMENT",
        "APP_LABEL_CHECK-IN-NOT-AVAILABLE", "APP_ACTION_SR_GO-TO-SELF-REACCOM", "BOOKER_LABEL_CONECTING-FLIGHT-OPERATED-BY",
        "BOOKER_LABEL_FLY-THROUGH", "GLOBAL_LABEL_NUMBER-LAYOVER", "BOOKER_ACTION_FLEXPASS_MOVE-UP", "GLOBAL_TAG_CANCELLED",
        "PROFILE_LABEL_RESERVATION-CANCELED", "GLOBAL_LABEL_MORNING", "GLOBAL_LABEL_ONE-DAY", "GLOBAL_LABEL_TERMINAL-SHORT",
        "APP_LABEL_FLIGHT-PARTNERSHIP", "APP_LABEL_OPERATING-CARRIER-VH", "APP_LABEL_OPERATING-CARRIER-G4",
        "APP_LABEL_WAITING-FOR-OTHER-PLANE", "BOOKER_LABEL_STAY-ON-PLANE",
    )

    override val tagsForMessages: Array<String> = arrayOf("APP_ALERT_SR_DELAY-MYTRIPS", "APP_ALERT_SR_CANCELLATION-CTA")

    override fun getViewModel(): BaseViewModel = tripDetailsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTripDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        setUpObservers()
        binding.fragmentTripDetailsMainToolbar.setNavigationOnBackPressed(this)
        binding.fragmentTripDetailsSrl.setOnRefreshListener { executeBookingFullRefresh() }
        if (tripDetailsViewModel.getBookingFullResponse != null) {
            showTrip()
        } else {
            val pnr = arguments?.getString(ARG_PNR).orEmpty()
            val lastName = arguments?.getString(ARG_LAST_NAME).orEmpty()
            tripDetailsViewModel.getBookingFullAsLiveData(GetBookingFullParams(pnr = pnr, lastName = lastName))
                .observe(viewLifecycleOwner) { status ->
                    when (status) {
                        is Status.Loading -> binding.tripDetailsShimmer.visible()
                        is Status.Failed -> {
                            binding.tripDetailsShimmer.gone()
                            handleFailure(status.failure)
                        }
                        is Status.Done -> showTrip()
                    }
                }
        }
    }

    fun executeBookingFullRefresh() {
        tripDetailsViewModel.refreshBookingFull(true).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> {
                    binding.fragmentTripDetailsSrl.isRefreshing = false
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    binding.fragmentTripDetailsSrl.isRefreshing = false
                    showTrip()
                }
            }
        }
    }

    private fun showTrip() {
        binding.tripDetailsShimmer.gone()
        setUpHeader()
        setUpPendingPayment()
        setJourneys(shouldRestoreExtras = true, newEliteLogoId = null)
        flightStatusViewModel.fetchFlightStatus(tripDetailsViewModel.getJourneys())
        setUpFare()
        setUpContact()
        setUpDeleteTrip()
    }

    private fun setUpHeader() {
        val booking = tripDetailsViewModel.getBookingFullResponse?.data
        val journeys = booking?.journeys.orEmpty()
        val departure = journeys.firstOrNull()
        binding.fragmentTripDetailsTvFolioCenter.text = booking?.pnr
        binding.tripDetailHeader.apply {
            headerTripDetailsTvCityName.text = departure?.destination?.contentfulStation?.shortName
                ?: departure?.destination?.code
            headerTripDetailsTvFlightId.text = booking?.pnr
            headerTripDetailsTvNumberPassengers.text = tripDetailsViewModel.numberOfPassengers.toString()
            // The dates of the first journey and, for more than one journey, of the last.
            headerTripDetailsTvDate.text = listOfNotNull(departure, journeys.lastOrNull()?.takeIf { journeys.size > 1 })
                .joinToString(" - ") { it.departureDate.scheduled?.toDateFormat("yyyy-MM-dd")?.toStringFormat(HEADER_DATE_PATTERN).orEmpty() }
            headerTripDetailsTvFlightStatus.text = copies.setCopyByTag("BOOKER_TAG_AWAITING-PAYMENT")
            headerTripDetailsTvFlightStatus.isVisible(tripDetailsViewModel.isPendingPayment)
        }
    }

    private fun setUpPendingPayment() {
        val alert = binding.fragmentTripDetailsIBody.tripDetailsBodyIPendingReservationAlert
        if (tripDetailsViewModel.isPendingPayment) {
            alert.tripDetailsPendingReservationTvTitle.text = copies.setCopyByTag("APP_LABEL_PENDING-PAYMENT-ALERT")
            alert.tripDetailsPendingReservationTvDescription.text =
                copies.setCopyByTag("APP_LABEL_PENDING-PAYMENT-SUPPORT").substringBefore("%") +
                    tripDetailsViewModel.getDateForPendingReservationPayment()
            alert.root.visible()
        } else {
            alert.root.gone()
        }
    }

    private fun setUpFare() {
        val fare = tripDetailsViewModel.getJourneys().firstOrNull()?.fare ?: return
        binding.fragmentTripDetailsIBody.tripDetailsBodyIFare.apply {
            tripDetailsFareTvSectionName.text = fare.bundleTypeName ?: fare.fareTypeName ?: fare.fareType.name
            tripDetailsFareActvCaptionTitle.text = copies.setCopyByTag("APP_LABEL_BAGGAGE-SELECTED-FARE-TITLE")
            tripDetailsFareActvCaptionMessage.text = copies.setCopyByTag("APP_LABEL_BAGGAGE-SELECTED-FARE")
        }
    }

    private fun setUpContact() {
        val contact = tripDetailsViewModel.getFirstContact()
        binding.fragmentTripDetailsIBody.tripDetailsBodyIContactDetails.apply {
            if (contact == null) {
                root.gone()
                return
            }
            tripDetailsContactDataTvLabelContactInfo.text = copies.setCopyByTag("APP_PROFILE_LABEL_CONTACT-DATA")
            tripDetailsContactDataTvContactEmail.text = contact.email.orEmpty()
            tripDetailsContactDataTvContactPhone.text = contact.phoneNumbers.home.orEmpty()
        }
    }

    private fun setUpDeleteTrip() {
        binding.fragmentTripDetailsIBody.tripDetailsBodyIDeleteTrip.apply {
            tripDetailsDeleteTvLabel.text = copies.setCopyByTag("APP_ACTION_DELETE-RESERVATION")
            root.setOnSafeClickListener { deleteTrip() }
        }
    }

    private fun deleteTrip() {
        tripDetailsViewModel.deleteTripToAccountAsLiveData(DeleteTripToAccountParams(tripDetailsViewModel.bookingPnr))
            .observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Loading -> Unit
                    is Status.Failed -> handleFailure(status.failure)
                    is Status.Done -> requireActivity().finish()
                }
            }
    }

    /**
     * The journeys list with each journey's flight status (as far as it is known) and its check-in,
     * boarding pass or pending payment action.
     */
    fun setJourneys(shouldRestoreExtras: Boolean, newEliteLogoId: String?) {
        val adapter = JourneysAdapter(
            JourneysAdapterData(
                copies = copies,
                messages = messages,
                images = emptyList(),
                passengersCount = tripDetailsViewModel.numberOfPassengers,
                segmentsFlightStatus = flightStatusViewModel.segmentsFlightStatus.toList(),
                minTimeToShowEstimatedTime = tripDetailsViewModel.sharedPreferencesManager.minTimeToShowEstimatedTime,
                lifecycleScope = viewLifecycleOwner.lifecycleScope,
                notificationSubscriptions = tripDetailsViewModel.subscriptionsWithFlightStatusStored,
                callAddJob = { jobs.add(it) },
                onCheckInButtonRowClick = { navigateTo(CheckInActivity::class.java) },
                onBoardingPassClick = { openBoardingPasses() },
                didTapCompletePayment = { completePendingPayment() },
                checkInRestrictionAction = { showSnackbar(copies.setCopyByTag("APP_LABEL_CHECK-IN-NOT-AVAILABLE")) },
                flexPassClickListener = { tripDetailsViewModel.getDeepLinkForFlexPass()?.let { openUrlInBrowser(it) } },
                executeBookingFull = { executeBookingFullRefresh() },
                originalDeviceTimeZone = tripDetailsViewModel.sharedPreferencesManager.getOriginalDeviceTimeZone(),
                onSelectedStatus = { },
                isLoadingFlightStatus = flightStatusViewModel.isLoadingFlightStatus,
                pnr = tripDetailsViewModel.bookingPnr,
                lastName = tripDetailsViewModel.bookingLastName,
                logoPartner = newEliteLogoId
            )
        )
        binding.fragmentTripDetailsIBody.tripDetailsBodyRvJourneys.adapter = adapter
        adapter.submitList(tripDetailsViewModel.getJourneys())
    }

    private fun openBoardingPasses() = navigateTo(
        CheckInActivity::class.java, false, false,
        mapOf("pnr" to tripDetailsViewModel.bookingPnr, "lastName" to tripDetailsViewModel.bookingLastName, "flow" to "boarding_pass_flow")
    )

    /** Loads the booking into a basket and opens the payment to complete it. */
    fun completePendingPayment() {
        tripDetailsViewModel.createBasketForPendingPayment().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> navigateTo(PaymentActivity::class.java)
            }
        }
    }

    override fun onDestroyView() {
        jobs.forEach { it.cancel() }
        jobs.clear()
        super.onDestroyView()
    }

    companion object {
        const val ARG_PNR = "pnr"
        const val ARG_LAST_NAME = "lastName"
        private const val HEADER_DATE_PATTERN = "dd MMM yyyy"
    }
}
