/*
 * Shows one booking's trip details and wires every action on that screen. Once CMS text resources
 * arrive, onLoadedTextResources attaches observers and the refresh gesture, then shows the booking
 * the view model already holds or first loads it by the record locator and last name arguments;
 * showTrip then builds each section from the view model, and a refresh runs showTrip again.
 * FlightStatusViewModel supplies flight statuses to the journeys list, whose coroutine jobs are
 * collected in jobs and cancelled in onDestroyView. Taps lead to check-in, boarding passes,
 * payment, TUA, bundle selection, browser links and the option pages.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundleNavigationData
import com.pellavan.app.checkIn.presentation.CheckInActivity
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.enumerations.presentation.ChooseBundleFlow
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.TripDetailsButtonType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.openUrlInBrowser
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.tripDetails.databinding.FragmentTripDetailsBinding
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setUpPendingExternalPayment
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupAdditionalTripOptions
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupAlerts
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupContactData
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupCustomButtonTravelCarousel
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupDeleteTrip
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupFare
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupFlexPass
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupJourneys
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupPendingReservationPayment
import com.pellavan.app.tripDetails.presentation.mainFragment.TripDetailsUtils.setupTripOptions
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.JourneysAdapter
import com.pellavan.app.tripDetails.presentation.mainFragment.adapter.journeys.model.JourneysAdapterData
import com.pellavan.app.tripDetails.presentation.mainFragment.analytics.sendChangeModalityAnalytic
import com.pellavan.app.tripDetails.presentation.mainFragment.utils.attachOnChooseBundle
import com.pellavan.app.tripDetails.presentation.mainFragment.utils.getExtrasCount
import com.pellavan.app.tripDetails.presentation.mainFragment.utils.setUpCardPartner
import com.pellavan.app.tripDetails.presentation.mainFragment.utils.setUpHeader
import com.pellavan.app.tripDetails.presentation.mainFragment.utils.setUpObservers
import com.pellavan.app.tripDetails.presentation.mainFragment.utils.setUpPartnerCard
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.FlightStatusViewModel
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.TripDetailsViewModel
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountFailure
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import com.pellavan.app.tua.presentation.TuaActivity
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The trip's details: header, alerts, pending payment, journeys with their flight status, fare,
 * Flex Pass, customize-your-trip buttons, options grid (passengers, seats, luggage, extras, Flex
 * Pass, TUA, payment summary), contact, additional options, the partner carrier's card and delete
 * trip; pull to refresh reloads the booking. The booking is the one the app holds, else the one
 * named by the record locator and last name arguments.
 */
class TripDetailsFragment : BaseFragment() {

    /**
     * Both view models are obtained from Koin through viewModel(), with this fragment as their
     * owner.
     */
    internal val tripDetailsViewModel: TripDetailsViewModel by viewModel()
    internal val flightStatusViewModel: FlightStatusViewModel by viewModel()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTripDetailsBinding
    /**
     * Replaced from each text resources load; an empty new list keeps the one already held. Every
     * section built in showTrip reads it.
     */
    var copies: List<Copy> = emptyList()
        private set
    var messages: List<Message> = emptyList()
        private set
    /**
     * Coroutine jobs handed back by JourneysAdapter through callAddJob; all are cancelled and the
     * list cleared when the view is destroyed.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Copy tags this screen requests. The spreads add each FareType's and BaggageType's tag, so a
     * new entry in those enums brings its tag without editing this list.
     */
    override val tagsForCopies: Array<String> = arrayOf(
        "BOOKER_TAG_AWAITING-PAYMENT", "APP_LABEL_PENDING-PAYMENT-ALERT", "APP_LABEL_PENDING-PAYMENT-SUPPORT",
        "APP_LABEL_BAGGAGE-SELECTED-FARE-TITLE", "APP_LABEL_BAGGAGE-SELECTED-FARE", "APP_PROFILE_LABEL_CONTACT-DATA",
        "APP_ACTION_DELETE-RESERVATION", "APP_LABEL_COPIED-CLIPBOARD", "BOOKER_LABEL_RESERVATION-CODE-CARRIER",
        "GLOBAL_TAG_PENDING", "APP_ERROR_CARRIER-CODE-COPIED", "APP_ERROR_FOLIO-COPIED", "BOOKER_LABEL_FOLIO",
        "BOOKER_LABEL_PAYMENT-CASH-CARD", "BOOKER_LABEL_CASH-CARD-SUPPORT", "APP_ACTION_PAYMENT-REFERENCE",
        "BOOKER_TITLE_BAGGAGE", "APP_ACTION_SELECT-SEAT", "APP_ACTION_ADD-BAGGAGE", "BOOKER_ACTION_CHANGE-FLIGHT",
        "APP_PROFILE_LABEL_ADDITIONAL-OPTIONS", "BOOKER_LABEL_FARE-CLASS",
        // The fare card: the fare's name and its included bags.
        *FareType.entries.map { it.tagCopy }.toTypedArray(), *BaggageType.entries.map { it.tagCopySimple }.toTypedArray(),
        // The options grid.
        "GLOBAL_LABEL_PASSENGERS", "GLOBAL_LABEL_SEATS", "GLOBAL_LABEL_BAGGAGE", "GLOBAL_LABEL_EXTRAS", "APP_LABEL_FLEX-PASS",
        "APP_LABEL_TUA", "APP_LABEL_PAYMENT-SUMMARY", "GLOBAL_LABEL_ADULT-COUNT", "GLOBAL_LABEL_ADULTS-COUNT",
        "GLOBAL_LABEL_CHILDREN-COUNT", "GLOBAL_LABEL_INFANT-COUNT", "GLOBAL_LABEL_INFANTS-COUNT",
        // The journeys: flight status, check-in, IROP alerts, itinerary.
        "GLOBAL_TAG_ON-TIME", "GLOBAL_TAG_ON-ROUTE", "GLOBAL_TAG_DELAYED", "GLOBAL_TAG_LANDED", "GLOBAL_TAG_CANCELLED",
        "APP_LABEL_CHECK-IN", "APP_ACTION_BOARDING-PASS", "GLOBAL_LABEL_BOARDING-PASSES", "APP_ACTION_COMPLETE-PAYMENT",
        "APP_LABEL_CHECK-IN-NOT-AVAILABLE", "APP_ACTION_SR_GO-TO-SELF-REACCOM", "BOOKER_LABEL_CONECTING-FLIGHT-OPERATED-BY",
        "BOOKER_LABEL_FLY-THROUGH", "GLOBAL_LABEL_NUMBER-LAYOVER", "BOOKER_ACTION_FLEXPASS_MOVE-UP",
        "PROFILE_LABEL_RESERVATION-CANCELED", "GLOBAL_LABEL_MORNING", "GLOBAL_LABEL_ONE-DAY", "GLOBAL_LABEL_TERMINAL-SHORT",
        "APP_LABEL_FLIGHT-PARTNERSHIP", "APP_LABEL_OPERATING-CARRIER-VH", "APP_LABEL_OPERATING-CARRIER-G4",
        "APP_LABEL_WAITING-FOR-OTHER-PLANE", "BOOKER_LABEL_STAY-ON-PLANE",
    )

    /**
     * Message tags requested together with the copies; the loaded messages reach the journeys list
     * through JourneysAdapterData.
     */
    override val tagsForMessages: Array<String> = arrayOf(
        "APP_ALERT_SR_DELAY-MYTRIPS", "APP_ALERT_SR_CANCELLATION-CTA", "BOOKER_ALERT_RESERVATION-CODE-CARRIER-PENDING"
    )

    override fun getViewModel(): BaseViewModel = tripDetailsViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the root is returned for the fragment to attach.
        binding = FragmentTripDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // ifEmpty keeps the lists already held when a load returns none, so a later empty load
        // does not blank the texts of the shown sections.
        copies = textResources.copies.ifEmpty { copies }
        messages = textResources.messages.ifEmpty { messages }
        // Observers, the bundle chooser hook and the refresh listener are attached only here,
        // after copies exist, because the sections they rebuild read them.
        setUpObservers()
        attachOnChooseBundle()
        binding.fragmentTripDetailsSrl.setOnRefreshListener { executeBookingFullRefresh() }
        // Loads the default destination image group and hands its item groups to the view model to
        // keep; loading and failure states are ignored.
        tripDetailsViewModel.getItemGroupAsLiveData(DEFAULT_DESTINATION_IMAGE).observe(viewLifecycleOwner) {
            if (it is Status.Done) tripDetailsViewModel.keepImages(it.value.listOfItemGroup)
        }
        // A booking the view model already holds is shown at once, without loading it again.
        if (tripDetailsViewModel.getBookingFullResponse != null) {
            showTrip()
        } else {
            // Missing arguments become empty strings, so the load is still attempted with an empty
            // record locator or last name.
            val pnr = arguments?.getString(ARG_PNR).orEmpty()
            val lastName = arguments?.getString(ARG_LAST_NAME).orEmpty()
            // The shimmer shows while loading; on failure it is hidden and the failure goes to the
            // base handler; on done showTrip reads the booking from the view model, not from the
            // status value.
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
        // Called by pull to refresh and by the journeys list's executeBookingFull callback. The
        // spinner stops on either outcome, and only success rebuilds the sections.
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
        // Rebuilds every section from the view model's current booking; it runs after each load
        // and refresh, so each setup call here must tolerate being repeated on the same views.
        binding.tripDetailsShimmer.gone()
        setUpHeader()
        setUpAlerts()
        setUpPendingPayment()
        // The journeys list is built with the statuses known now, and fetchFlightStatus is then
        // asked for the same journeys.
        setJourneys(shouldRestoreExtras = true, newEliteLogoId = tripDetailsViewModel.operatingCarrier?.general?.logoId)
        flightStatusViewModel.fetchFlightStatus(tripDetailsViewModel.getJourneys())
        // The fare card uses the first journey's fare; with no journey or no fare it is not
        // touched.
        tripDetailsViewModel.getJourneys().firstOrNull()?.fare?.let { binding.setupFare(copies, it) }
        setUpChangeBundle()
        binding.setupFlexPass(
            tripDetailsViewModel.isFlexPassEnabled,
            tripDetailsViewModel.getCardFlexPassByRoute(),
            tripDetailsViewModel.journeyWithFlexPassFuture?.shorNameOrCode.orEmpty(),
            ::openFlexPass
        )
        // Rule buttons reuse the grid's handler: seat changes open the seats page and service
        // changes the luggage page.
        binding.setupCustomButtonTravelCarousel(tripDetailsViewModel.journeyRules, copies) { rule ->
            when (rule.type) {
                BookingRuleType.CHANGE_SEATS -> onTripOptionClicked(TripDetailsButtonType.SEATS)
                BookingRuleType.CHANGE_SERVICES -> onTripOptionClicked(TripDetailsButtonType.LUGGAGE)
                else -> Unit // change flight: no screen or link in the tree takes it
            }
        }
        // Counts and the pending TUA payment flag come from the view model; each tap goes to
        // onTripOptionClicked.
        binding.setupTripOptions(
            tripDetailsViewModel.getTripOptions(), ::onTripOptionClicked, tripDetailsViewModel.getPassengersCount(),
            tripDetailsViewModel.seatsCount, tripDetailsViewModel.baggageCount, tripDetailsViewModel.getExtrasCount(),
            tripDetailsViewModel.isTuaPaymentPending, copies
        )
        // With no first contact the contact card is hidden instead of filled.
        tripDetailsViewModel.getFirstContact()?.let { binding.setupContactData(copies, it) }
            ?: binding.fragmentTripDetailsIBody.tripDetailsBodyIContactDetails.root.gone()
        // An additional option opens its call-to-action URL in the browser; a card with no URL
        // does nothing.
        binding.setupAdditionalTripOptions(copies, tripDetailsViewModel.getAdditionalOptions()) { card ->
            card.callToAction?.url?.let { openUrlInBrowser(it.toString()) }
        }
        binding.setupDeleteTrip(copies, ::deleteTrip)
        // With a partner carrier the header and journeys are rebuilt with its logo, and this
        // second setJourneys does not restore extras; with null only the partner card is set, with
        // an empty logo id.
        setUpCardPartner { carrier ->
            setUpPartnerCard(carrier?.manage, carrier?.general?.logoId.orEmpty())
            if (carrier != null) {
                setUpHeader()
                setJourneys(shouldRestoreExtras = false, newEliteLogoId = carrier.general?.logoId)
            }
        }
    }

    private fun setUpAlerts() {
        // Only a done status fills the alerts; loading and failure leave them as they are. Each
        // alert opens its link in the browser.
        tripDetailsViewModel.executeAlertMessages().observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) {
                binding.setupAlerts(status.value.messages) { alert -> openUrlInBrowser(alert.link) }
            }
        }
    }

    private fun setUpPendingPayment() {
        val alert = binding.fragmentTripDetailsIBody.tripDetailsBodyIPendingReservationAlert
        // An external pending payment takes precedence over an ordinary one; with neither the
        // pending alert is hidden. Example: a booking flagged both ways shows only the payment
        // reference action.
        when {
            tripDetailsViewModel.isPendingExternalPayment -> binding.setUpPendingExternalPayment({
                navigateToDestination(TripDetailsFragmentDirections.actionTripDetailsFragmentToPaymentReferenceFragment(tripDetailsViewModel.bookingPnr))
            }, copies)
            tripDetailsViewModel.isPendingPayment ->
                binding.setupPendingReservationPayment(copies, tripDetailsViewModel.getDateForPendingReservationPayment())
            else -> alert.root.gone()
        }
    }

    /** An option of the grid opens its page: passengers, seats, luggage, extras, payment summary, TUA or Flex Pass. */
    fun onTripOptionClicked(type: TripDetailsButtonType) {
        // Most options open a destination of the navigation graph; TUA starts its own activity and
        // Flex Pass opens a browser link.
        when (type) {
            TripDetailsButtonType.PASSENGERS -> navigateToDestination(TripDetailsFragmentDirections.actionTripDetailsFragmentToPassengersDetailsFragment())
            TripDetailsButtonType.SEATS -> navigateToDestination(TripDetailsFragmentDirections.actionTripDetailsFragmentToSeatDetailsFragment())
            TripDetailsButtonType.LUGGAGE -> navigateToDestination(TripDetailsFragmentDirections.actionTripDetailsFragmentToLuggageDetailsFragment())
            TripDetailsButtonType.EXTRAS -> navigateToDestination(TripDetailsFragmentDirections.actionTripDetailsFragmentToExtrasFragment())
            TripDetailsButtonType.PAYMENT -> navigateToDestination(TripDetailsFragmentDirections.actionTripDetailsFragmentToPaymentSummaryFragment())
            TripDetailsButtonType.TUA -> navigateTo(TuaActivity::class.java)
            TripDetailsButtonType.FLEX_PASS -> openFlexPass()
        }
    }

    private fun openFlexPass() {
        // Nothing opens when the view model has no Flex Pass link.
        tripDetailsViewModel.getDeepLinkForFlexPass()?.let { openUrlInBrowser(it) }
    }

    private fun deleteTrip() {
        // Success and an unauthorized account both close the activity; any other failure goes to
        // the base handler and the screen stays.
        tripDetailsViewModel.deleteTripToAccountAsLiveData(DeleteTripToAccountParams(tripDetailsViewModel.bookingPnr))
            .observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Loading -> Unit
                    is Status.Failed -> if (status.failure is DeleteTripToAccountFailure.AccountUnauthorized) requireActivity().finish() else handleFailure(status.failure)
                    is Status.Done -> requireActivity().finish()
                }
            }
    }

    /**
     * The journeys list with each journey's flight status (as far as it is known) and its check-in,
     * boarding pass or pending payment action.
     */
    fun setJourneys(shouldRestoreExtras: Boolean, newEliteLogoId: String?) {
        // A new adapter on each call. segmentsFlightStatus is copied with toList at this moment,
        // so the adapter holds the statuses known now; images is empty and onSelectedStatus does
        // nothing here.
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
                onCheckInButtonRowClick = ::onCheckInClicked,
                onBoardingPassClick = { openBoardingPasses() },
                didTapCompletePayment = { completePendingPayment() },
                checkInRestrictionAction = { showSnackbar(copies.setCopyByTag("APP_LABEL_CHECK-IN-NOT-AVAILABLE")) },
                flexPassClickListener = ::openFlexPass,
                executeBookingFull = { executeBookingFullRefresh() },
                originalDeviceTimeZone = tripDetailsViewModel.sharedPreferencesManager.getOriginalDeviceTimeZone(),
                onSelectedStatus = { },
                isLoadingFlightStatus = flightStatusViewModel.isLoadingFlightStatus,
                pnr = tripDetailsViewModel.bookingPnr,
                lastName = tripDetailsViewModel.bookingLastName,
                logoPartner = newEliteLogoId
            )
        )
        binding.setupJourneys(tripDetailsViewModel.getJourneys(), adapter)
    }

    // Change bundle -------------------------------------------------------------------

    /** The fare card offers the bundle chooser while the booking's rules allow a bundle upsell. */
    private fun setUpChangeBundle() {
        // The same fare card is reused on every showTrip, so the else branch clears a listener set
        // earlier when the upsell is no longer allowed.
        val fareCard = binding.fragmentTripDetailsIBody.tripDetailsBodyIFare.root
        if (tripDetailsViewModel.getBookingFullResponse?.data?.checkIsBundleUpsellEnable() == true) {
            fareCard.setOnSafeClickListener {
                // The analytics event is sent before navigating.
                sendChangeModalityAnalytic()
                openChooseBundle(ChooseBundleFlow.MANAGE_MY_BOOKING, null)
            }
        } else {
            fareCard.setOnClickListener(null)
            fareCard.isClickable = false
        }
    }

    /** A journey's check-in; a booking that must upgrade first (Zero without carry-on) opens the chooser, as next trips does. */
    private fun onCheckInClicked(journeyKey: String) {
        // A missing booking or a false check means no upgrade is needed, and check-in opens
        // directly.
        if (tripDetailsViewModel.getBookingFullResponse?.data?.checkRequiredUpgrade() == true) {
            openChooseBundle(ChooseBundleFlow.CHECK_IN, journeyKey)
        } else {
            // Check-in opens with an empty map; unlike openBoardingPasses, no record locator or
            // last name is passed.
            navigateTo(CheckInActivity::class.java, false, false, mapOf())
        }
    }

    /** The bundle chooser over this booking, told the flow and the bundle the journey holds. */
    private fun openChooseBundle(flow: ChooseBundleFlow, journeyKey: String?) {
        val journeys = tripDetailsViewModel.getBookingFullResponse?.data?.journeys.orEmpty()
        // An unknown or null key falls back to the first journey, and with no journeys the bundle
        // type is null. Example: the manage flow passes null, so the first journey's bundle is
        // used.
        val journey = journeys.firstOrNull { it.key == journeyKey } ?: journeys.firstOrNull()
        // The flow and bundle are kept on the view model, while only the journey key travels with
        // the navigation action.
        tripDetailsViewModel.chooseBundleNavigationData = ChooseBundleNavigationData(flow, journey?.fare?.bundleType, null)
        navigateToDestination(TripDetailsFragmentDirections.actionTripDetailsFragmentToNavigationGraphSelectBundles(journeyKey))
    }

    // ---------------------------------------------------------------------------------------------

    private fun openBoardingPasses() = navigateTo(
        CheckInActivity::class.java, false, false,
        mapOf("pnr" to tripDetailsViewModel.bookingPnr, "lastName" to tripDetailsViewModel.bookingLastName, "flow" to "boarding_pass_flow")
    )

    /** Loads the booking into a basket and opens the payment to complete it. */
    fun completePendingPayment() {
        // A failure goes to the base handler and the screen stays; on done the payment activity
        // opens.
        tripDetailsViewModel.createBasketForPendingPayment().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> navigateTo(PaymentActivity::class.java)
            }
        }
    }

    override fun onDestroyView() {
        // The jobs are cancelled before the base call, so work the journeys list started does not
        // outlive the view; clearing lets the next view start with an empty list.
        jobs.forEach { it.cancel() }
        jobs.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys read in onLoadedTextResources to load a booking when the view model holds
         * none.
         */
        const val ARG_PNR = "pnr"
        const val ARG_LAST_NAME = "lastName"
        /**
         * Tag of the item group requested for the default destination image.
         */
        private const val DEFAULT_DESTINATION_IMAGE = "APP-DEFAULT-IMG-CARRIER-DESTINATIONS"
    }
}
