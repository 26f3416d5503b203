/*
 * Loads what the summary needs, in order. On view creation it fetches the package fares and the
 * multi-airport area codes, then asks for the guest fee on the basket named in the arguments. Only
 * when that is done does showBasket build the controller, from the basket, the search answer held
 * by bundlesViewModel and the stored preferences. CMS texts can arrive before or after the
 * controller exists: they are kept in textResources and copied into each new controller or pushed
 * into the current one. Sharing goes through an e-mail dialog and shareViewModel, and failures are
 * shown as CMS messages.
 */
package com.pellavan.app.search.presentation.flightSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.flightResults.FlightResultsFragment
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryGuestFeeViewModel
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryShareViewModel
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.domain.usecase.fetchPackageFares.FetchPackageFaresUseCase
import com.pellavan.app.contentful.presentation.fetchMaacStations.FetchMaacStations
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.failureHandler.NetworkFailure
import com.pellavan.app.httpclient.retrofit.failureManage.HttpFailure
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.flightSummary.viewModels.FlightSummaryBundlesViewModel
import dev.bralevik.libs.core.domain.UseCase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * The flight summary of the basket the results created, built by its Epoxy controller: the header
 * (destination, share), the price note, the basket's journeys, the fare package with its change
 * button, the partner/TJX alerts and the Doters points; then the basket total (with the guest fee)
 * and continue.
 */
class FlightSummaryFragment : BaseFragment() {
    /**
     * The three screen view models are scoped to this fragment by Koin. searchSharedViewModel is
     * shared with the other fragments of the same activity.
     */
    private val bundlesViewModel: FlightSummaryBundlesViewModel by viewModel()
    private val guestFeeViewModel: FlightSummaryGuestFeeViewModel by viewModel()
    private val shareViewModel: FlightSummaryShareViewModel by viewModel()
    private val searchSharedViewModel: SearchSharedViewModel by activityViewModels()
    /**
     * These use cases are injected directly and called from the coroutine in onViewCreated.
     */
    private val fetchPackageFares: FetchPackageFaresUseCase by inject()
    private val fetchMaacStations: FetchMaacStations by inject()
    private val fetchMaintenance: FetchMaintenance by inject()
    /**
     * Set in onCreateView and used for every view lookup. Reading it earlier throws.
     */
    private lateinit var root: View
    /**
     * Null until the guest fee is done. onLoadedTextResources skips it while it is null.
     */
    private var controller: FlightSummaryController? = null
    /**
     * Starts empty, so showBasket has texts to copy even if it runs before they load.
     */
    private var textResources = TextResources()

    override val tagsForCopies: Array<String> = COPIES
    override val tagsForMessages: Array<String> = MESSAGES

    override fun getViewModel(): BaseViewModel = bundlesViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName = ScreenTrackingName.BOOKER_SEARCH_RT
    override fun getClassName(): String = this.getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flight_summary_booking, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no id, an empty string is passed on as the basket id.
        val basketId = arguments?.getString(FlightResultsFragment.BASKET_ID).orEmpty()
        // The funnel's passengers step reads the basket the results created (the app-wide basket delegate).
        root.requireViewById<View>(R.id.flight_summary_booking_btn_continue).setOnClickListener {
            // Wired before any data loads, so continue works even while the guest fee is pending
            // or has failed.
            findNavController().navigate(R.id.action_flightSummaryFragment_to_navigation_passengers)
        }
        // The coroutine is cancelled with the view. Both fetches finish, one after the other,
        // before the guest fee is requested.
        viewLifecycleOwner.lifecycleScope.launch {
            // The package's points (CMS fares information) and the multi-airport cities, for the controller.
            val packageFares = fetchPackageFares.run(UseCase.None).fold({ null }, { it.packageFares })
            // A failure gives an empty list. Otherwise every city's area codes are flattened into
            // one list: cities with [A, B] and [C] give [A, B, C].
            val maacAreaCodes = fetchMaacStations.fetchMaacStationsAsEither(false)
                .fold({ emptyList() }, { response -> response.maacStations.flatMap { it.areaCodes } })
            // The guest fee (added for a guest, waived for a signed-in account), then the basket with it.
            guestFeeViewModel.addGuestFee(basketId).observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Done -> showBasket(basketId, packageFares, maacAreaCodes)
                    is Status.Failed -> handleFailure(status.failure)
                    else -> Unit
                }
            }
        }
    }

    /**
     * May run before or after showBasket. The texts are stored for any later controller and pushed
     * into the current one with a rebuild.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        this.textResources = textResources
        controller?.apply {
            listOfCopies = textResources.copies
            listOfMessages = textResources.messages
            requestModelBuild()
        }
    }

    /** The basket's total, and its journeys (as the search answered them) with the fare they fly. */
    private fun showBasket(basketId: String, packageFares: List<FaresInformation>?, maacAreaCodes: List<String>) {
        // The total is written before the basket check, so it is shown even when the basket
        // response has no data.
        with(guestFeeViewModel) {
            // The symbol (none when the currency is missing) is followed by the amount, formatted
            // in the locale CountryLocale gives for the currency code.
            root.requireViewById<TextView>(R.id.flight_summary_booking_tv_total).text =
                delegateCurrency?.currencySymbol.orEmpty() + delegateBasketTotalAmount.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(delegateCurrency?.currencyCode.orEmpty()))
        }
        // Without basket data, no controller is built and the list stays empty.
        val basket = guestFeeViewModel.getBasketResponse?.data ?: return
        val sold = basket.travel.journeys.orEmpty()
        // Every journey of every route in the availability answer, which is the pool the sold
        // journeys are looked up in.
        val searched = bundlesViewModel.searchAvailabilityResponse?.routes.orEmpty().flatMap { it.journeys.orEmpty() }
        // Each sold journey is matched by key and keeps the basket's order. A sold journey missing
        // from the search is dropped, so this list can be shorter than the basket's.
        val journeys = sold.mapNotNull { journey -> searched.firstOrNull { it.key == journey.journeyKey } }
        // A journey sold with a package flies that package's fare; without one, the fare chosen.
        val bundleType = sold.firstOrNull()?.bundleType ?: BundleType.NONE
        // Only the first sold journey decides the fare for all of them, whatever the others hold.
        val fareType = if (bundleType != BundleType.NONE) bundleType.toFareType() else FareType.toFareType(sold.firstOrNull()?.fareType)
        val isVivaFan = searchSharedViewModel.isSelectedVivaFan()
        // Adds each journey's earned points for that fare. A journey without the fare or without
        // points adds 0.0. Two journeys earning 120.0 and 80.0 give 200.0.
        val farePoints = journeys.sumOf { journey -> journey.fares.firstOrNull { it.fareType == fareType }?.price?.earnedPoints ?: 0.0 }
        // Each call replaces the field with a new controller.
        controller = FlightSummaryController(
            localeLanguage = Locale.forLanguageTag(sharedPreferencesManager.language.ifEmpty { DEFAULT_LANGUAGE }),
            isActiveShare = true,
            passengersCount = basket.passengerCount.let { it.first + it.second },
            currency = bundlesViewModel.searchAvailabilityResponse?.currency,
            sharedPreferencesCurrency = sharedPreferencesManager.currency,
            // The header's share: the basket's trip e-mailed to the address typed.
            shareClickListener = { askShareEmail(basketId) },
            changePackageClickListener = {
                findNavController().navigate(R.id.action_flightSummaryFragment_to_farePackageFragment, arguments)
            },
            enableDoters = fetchMaintenance.fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows.orFalse(),
            isDotersValid = sharedPreferencesManager.isValidDotersMember,
            dotersLevel = sharedPreferencesManager.levelDoters,
            listPackageFare = packageFares,
            maacStationsAreaCodes = maacAreaCodes
        ).apply {
            // The kept texts go in before the list is attached. Texts that load later arrive
            // through onLoadedTextResources.
            listOfCopies = textResources.copies
            listOfMessages = textResources.messages
            root.requireViewById<EpoxyRecyclerView>(R.id.flight_summary_booking_rv).setController(this)
            submitJourneys(journeys)
            // The points passed are the bundle's, worked out by the view model from bundleType,
            // the fan status and the summed farePoints.
            submitFare(fareType, bundlesViewModel.getEarnedPointsBundles(bundleType, isVivaFan, farePoints), isVivaFan)
        }
    }

    /**
     * Builds a dialog with one e-mail field. The text is read, trimmed, only when the send button
     * is pressed.
     */
    private fun askShareEmail(basketId: String) {
        val email = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            hint = getString(R.string.flight_summary_share_email_hint)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.flight_summary_share_title)
            .setView(email)
            .setPositiveButton(R.string.flight_summary_share_send) { _, _ -> shareTrip(basketId, email.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun shareTrip(basketId: String, emailAddress: String) {
        // Each send starts a new observation of the share call. On Done, a toast names the
        // address.
        shareViewModel.shareTrip(basketId, emailAddress).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> Toast.makeText(requireContext(), getString(R.string.flight_summary_share_sent, emailAddress), Toast.LENGTH_LONG).show()
                // The refusal's CMS message (the server's code is its tag), the summary's texts kept.
                is Status.Failed -> {
                    // The tag is the HTTP failure's message, else the network failure's
                    // tagMessage, else the failure's toString().
                    val tag = (status.failure as? HttpFailure)?.message ?: (status.failure as? NetworkFailure)?.tagMessage ?: status.failure.toString()
                    // The same string is passed as both arguments of getMessage, and whatever text
                    // comes back is shown as a toast.
                    bundlesViewModel.getMessage(tag, tag).observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Used when the stored language is empty.
         */
        private const val DEFAULT_LANGUAGE = "es-MX"
        /** The copies and messages the controller's rows read. */
        private val COPIES = arrayOf(
            "APP_ACTION_FLIGHT-TO", "GLOBAL_ACTION_VIEW-MORE", "GLOBAL_ACTION_VIEW-LESS", "GLOBAL_ACTION_LEARN-MORE",
            "GLOBAL_ACTION_CHANGE", "GLOBAL_LABEL_NUMBER-LAYOVER", "GLOBAL_LABEL_MORNING", "GLOBAL_LABEL_TERMINAL-SHORT",
            "APP_LABEL_FLIGHT-PARTNERSHIP", "APP_LABEL_OPERATING-CARRIER-VH", "APP_LABEL_OPERATING-CARRIER-G4",
            "BOOKER_LABEL_STAY-ON-PLANE", "BOOKER_LABEL_CHANGE-PLANES", "BOOKER_LABEL_FLY-THROUGH", "BOOKING_LABEL_CROSS-CBX",
            "BOOKER_LABEL_DOTERS-WILL-EARN", "BOOKER_LABEL_DOTERS", "APP_LABEL_FARE-WITH-TUA", "BOOKER_LABEL_FARE-CLASS",
            "BOOKER_INTRO_FLIGHT-SUMMARY", "BOOKER_INTRO_TJX_FLIGHT-SUMMARY", "BOOKER_INTRO_FLIGHT-SUMMARY-FAREBASE",
            "BOOKER_INTRO_FLIGHT-SUMMARY-TUA", "BOOKER_INTRO_TJX_FLIGHT-SUMMARY-TUA"
        ) + FareType.entries.map { it.tagCopy }
        /**
         * The two alert tags. COPIES above ends with every FareType's tagCopy, so each fare's name
         * is loaded with the fixed tags.
         */
        private val MESSAGES = arrayOf("BOOKER_ALERT_FARE-PARTNERSHIP", "BOOKER_ALERT_TJX")
    }
}
