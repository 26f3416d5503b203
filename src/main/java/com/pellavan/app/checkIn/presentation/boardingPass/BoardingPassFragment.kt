/*
 * Shows a booking's boarding passes and offers three actions on them. When texts arrive,
 * onLoadedTextResources labels the toolbar and buttons and wires the clicks, then, once per view,
 * starts the stored-trips query and the pass load, each observed on the view's lifecycle.
 * showPasses keeps the loaded list in passes, which the cards, the names list and all three
 * actions read later. download, shareByEmail and addToWallet each turn passes into journey and
 * passenger key pairs through retrieveParams, so they only have something to send after a
 * successful load.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.checkIn.R
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.boardingPass.domain.entity.BoardingPass
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchPassengerBoardingPassParam
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassParams
import com.pellavan.app.boardingPass.data.dataSource.remote.service.ShareBoardingPassRequest
import com.pellavan.app.checkIn.databinding.BoardingPassFragmentBinding
import com.pellavan.app.checkIn.databinding.ItemPassengerBoardingPassBinding
import com.pellavan.app.checkIn.presentation.boardingPass.adapter.boardingPass.BoardingPassAdapter
import com.pellavan.app.checkIn.presentation.boardingPass.adapter.model.BoardingPassAdapterParams
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.shared.booking.domain.entity.customTypes.BookingQueryType
import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonParams
import com.pellavan.app.navigation.extension.openUrlInBrowser
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A booking's boarding passes: the stored copy first (works offline), else through a check-in
 * basket; one card per pass with its QR code, the travellers' names, download as a document and
 * the Google Wallet button. Reached from check-in or from My Trips with pnr and lastName.
 */
class BoardingPassFragment : BaseFragment() {

    private val boardingPassViewModel: BoardingPassViewModel by viewModel()
    private val network: SystemNetworkConnection by inject()
    private var _binding: BoardingPassFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var copies: List<Copy> = listOf()
    private var messages: List<Message> = listOf()
    private var passes: List<BoardingPass> = listOf()
    /**
     * True once the pass load has started for the current view; onDestroyView resets it so a
     * recreated view, whose observers are new, loads again.
     */
    private var passesAsked = false

    /**
     * Missing arguments become empty strings, so the loads and share calls always get a non-null
     * pnr and lastName; journeyKey below stays null when absent.
     */
    private val pnr get() = arguments?.getString("pnr").orEmpty()
    private val lastName get() = arguments?.getString("lastName").orEmpty()
    private val journeyKey get() = arguments?.getString("journeyKey")

    /**
     * The same copies list also goes into the card adapter, so these tags cover the card labels as
     * well as the toolbar, offline banner and download button.
     */
    override val tagsForCopies = arrayOf(
        "BOARDING_PASS_LABEL_TITLE", "BOARDING_PASS_LABEL_OFFLINE", "BOOKER_LABEL_PASSENGER", "BOOKER_LABEL_BOARDING",
        "BOOKER_LABEL_DEPARTS", "BOOKER_LABEL_GATE", "GLOBAL_LABEL_TERMINAL", "BOOKER_LABEL_SEAT", "BOARDING_PASS_LABEL_ZONE",
        "BOOKER_LABEL_SEQUENCE", "BOARDING_PASS_LABEL_RESERVATION-CODE", "BOOKER_LABEL_WITHOUT-CARRY-ON-SUMMARY",
        "BOARDING_PASS_ACTION_DOWNLOAD",
    )

    /**
     * Hooks the base fragment reads: the view model it manages, the analytics screen name and the
     * class name.
     */
    override fun getViewModel(): BaseViewModel = boardingPassViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.CHECK_IN_BOARDING_PASS
    override fun getClassName(): String = CLASS_NAME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BoardingPassFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        passesAsked = false
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // A failure hands back the empty set (BaseFragment.handleFailure): the texts loaded before stay.
        copies = textResources.copies.ifEmpty { copies }
        messages = textResources.messages.ifEmpty { messages }
        binding.boardingPassFragmentToolbar.setTitle(copies.setCopyByTag("BOARDING_PASS_LABEL_TITLE"))
        // Closing finishes the whole activity rather than stepping back within it.
        binding.boardingPassFragmentToolbar.toolbarTitleCloseIvClose.setOnClickListener { requireActivity().finish() }
        binding.boardingPassIOfflineMode.boardingPassTvOfflineModeTitle.text = copies.setCopyByTag("BOARDING_PASS_LABEL_OFFLINE")
        binding.boardingPassFragmentBtnDownload.text = copies.setCopyByTag("BOARDING_PASS_ACTION_DOWNLOAD")
        binding.boardingPassFragmentBtnDownload.setOnClickListener { download() }
        binding.boardingPassFragmentIvAddToWallet.setOnClickListener { addToWallet() }
        binding.boardingPassFragmentBtnEmail.setOnClickListener { shareByEmail() }
        // handleFailure calls back here after a failed load: the passes are asked for once per view, not again on each failure.
        if (passesAsked) return
        passesAsked = true
        loadStoredTrips()
        loadBoardingPasses()
    }

    /** The stored trips, which the cross-border card reads when there is no booking from the server. */
    private fun loadStoredTrips() {
        // Date(0) with GREATER_THAN asks for bookings later than the epoch; only a Done result is
        // kept, as bookingsWithJourney on the view model.
        boardingPassViewModel.getBookingsAsLiveData(Date(0), BookingQueryType.GREATER_THAN).observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) boardingPassViewModel.bookingsWithJourney = status.value.bookings
        }
    }

    private fun loadBoardingPasses() {
        boardingPassViewModel.loadBoardingPasses(pnr, lastName, journeyKey).observe(viewLifecycleOwner) { status ->
            binding.boardingPassFragmentClProgress.isVisible(status is Status.Loading)
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> showPasses(status.value.data)
            }
        }
    }

    private fun showPasses(boardingPasses: List<BoardingPass>) {
        // onEach sets isCBX on each pass in place and returns the same list; a pass with no
        // journeyKey gets null rather than false.
        passes = boardingPasses.onEach { it.isCBX = journeyKeyOf(it)?.let { key -> boardingPassViewModel.hasCBXCharge(pnr, key) } }
        // Connectivity is read once, when the passes arrive; the offline banner and wallet button
        // do not change if the connection changes later.
        binding.boardingPassIOfflineMode.root.isVisible(!network.connection)
        // The wallet button needs both the feature flag and a connection.
        binding.boardingPassFragmentIvAddToWallet.isVisible(boardingPassViewModel.isGoogleWalletEnabled() && network.connection)
        // A new adapter is built on each successful result; setting its passes afterwards triggers
        // notifyDataSetChanged through the setter.
        binding.boardingPassFragmentRvContainer.adapter = BoardingPassAdapter(
            BoardingPassAdapterParams(
                copies = copies,
                messages = messages,
                bookingData = boardingPassViewModel.getBookingFullResponse?.data,
                enableZeroAlertByRemote = boardingPassViewModel.getEnableZeroAlertByLocal(),
            ),
            restrictionOf = boardingPassViewModel::getRestrictionsByPassenger,
        ).apply { this.passes = this@BoardingPassFragment.passes }
        // Names are deduplicated, so two travellers on two journeys give four cards but two names.
        binding.boardingPassFragmentRvPassengerNames.adapter = PassengerNamesAdapter(passes.map { it.passenger.fullName }.distinct())
        binding.boardingPassFragmentClOptions.visible()
    }

    private fun journeyKeyOf(pass: BoardingPass) = pass.journeyKey

    /**
     * Passes missing a journeyKey or passengerKey are skipped, and distinct drops repeated pairs
     * as the param type's equality judges them; with no passes loaded the list is empty.
     */
    private fun retrieveParams() = passes.mapNotNull { pass ->
        val journey = pass.journeyKey ?: return@mapNotNull null
        val passenger = pass.passenger.passengerKey ?: return@mapNotNull null
        FetchPassengerBoardingPassParam(journey, passenger)
    }.distinct()

    /** Makes the passes into a PDF document on the server and opens it. */
    private fun download() {
        // emailAddress is null and only the PDF is asked for; the result's pdfUrl is what gets
        // opened.
        val params = ShareBoardingPassParams(
            pnr = pnr,
            lastName = lastName,
            boardingPassesToRetrieve = retrieveParams().map { ShareBoardingPassRequest.BoardingPassesToRetrieveRequest(it.journeyKey, it.passengerKey) },
            emailAddress = null,
            generatePDF = true,
            generateImageDoc = false,
        )
        // Each tap starts a new request and a new observer; a Done result without a pdfUrl opens
        // nothing.
        boardingPassViewModel.shareBoardingPassAsLiveData(params).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> status.value.data?.pdfUrl?.let { openUrlInBrowser(it) }
                is Status.Failed -> handleFailure(status.failure)
                else -> Unit
            }
        }
    }

    /** Opens the share-by-e-mail screen for the passes shown. */
    private fun shareByEmail() {
        // Passes travel as "journeyKey|passengerKey" strings, which ShareBoardingPassEmailFragment
        // splits back on the first "|"; the names go as a distinct array shown there one per line.
        findNavController().navigate(
            R.id.action_boardingPassFragment_to_shareBoardingPassEmailFragment,
            bundleOf(
                "pnr" to pnr,
                "lastName" to lastName,
                "passengerNames" to passes.map { it.passenger.fullName }.distinct().toTypedArray(),
                "boardingPasses" to retrieveParams().map { "${it.journeyKey}|${it.passengerKey}" }.toTypedArray(),
            )
        )
    }

    /** Opens the Google Wallet save link the server gives for the first pass. */
    private fun addToWallet() {
        // The coroutine is tied to the view's lifecycle, so leaving the screen cancels it; only
        // the first returned pass's url is opened, and a Left result opens nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            boardingPassViewModel.fetchBoardingPassJsonAsEither(FetchBoardingPassJsonParams(pnr, lastName, retrieveParams()))
                .onRight { response -> response.passes.firstOrNull()?.url?.let { openUrlInBrowser(it) } }
        }
    }

    /** The travellers' names above the cards. */
    private class PassengerNamesAdapter(private val names: List<String>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<PassengerNamesAdapter.Holder>() {
        class Holder(val binding: ItemPassengerBoardingPassBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPassengerBoardingPassBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.itemPassengersBoardingPassTvName.text = names[position]
        }

        override fun getItemCount() = names.size
    }

    private companion object {
        /**
         * The value getClassName hands the base fragment.
         */
        const val CLASS_NAME = "BoardingPassFragment"
    }
}
