/*
 * Runs the seats summary screen from view model state. Each resume reloads the basket and its
 * booking, and a Done status rebuilds the list, the Doters pill, the co-brand banner and both
 * footers in showSummary. Text resources that arrive after a summary is on screen trigger the same
 * rebuild, so seat type names appear once the copies come. The navigation arguments pick the
 * toolbar, the footer and where Continue leads. In the booking flow, Continue first records the
 * next step in the basket and then navigates.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.databinding.DotersPointsBinding
import com.pellavan.app.resources.databinding.FooterBookingVariantBinding
import com.pellavan.app.resources.databinding.FooterMmbBinding
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding
import com.pellavan.app.search.presentation.common.localExtensions.setContinueLabel
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import com.pellavan.app.search.presentation.common.localExtensions.setPrice
import com.pellavan.app.search.presentation.common.localExtensions.setTitle
import com.pellavan.app.selectSeats.R
import com.pellavan.app.selectSeats.presentation.common.extensions.SEAT_TYPE_COPY_TAGS
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.SeatsSummaryAdapter
import com.pellavan.app.selectSeats.presentation.seatsSummary.adapter.model.ListSeatsParams
import com.pellavan.app.selectSeats.presentation.seatsSummary.model.PricesModel
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The seats summary: the seat of each passenger per journey and segment with its price, the Doters points
 * the seats earn, the co-brand banner; a row opens the seat map. Continue goes to the funnel's next step
 * (booking), back to the payment (booking payment), or, from my trips and check-in, to pay the seats or,
 * with nothing to pay, to confirm them.
 */
class SeatsSummaryFragment : BaseFragment() {

    /**
     * Source of every value showSummary reads: the booking, seat maps, basket, passengers,
     * charges, journeys and currency.
     */
    private val seatsSummaryViewModel: SeatsSummaryViewModel by viewModel()
    private val args: SeatsSummaryFragmentArgs by navArgs()
    /**
     * True only until the first onResume, which passes it on as the load's first-time flag. Later
     * resumes, such as returns from the seat map, pass false.
     */
    private var firstTimeInSummary = true

    /** The deep link writes a missing journey key as the text "null". */
    private val journeyKey get() = args.journeyKeyFromCheckIn?.takeUnless { it == "null" }
    /**
     * A journey key alone marks check-in, even when the flag is false. A deep link that wrote
     * "null" does not.
     */
    private val isFromCheckIn get() = args.fromCheckIn || journeyKey != null
    /**
     * My trips and check-in share the MMB toolbar and footer, the old seat charges, and the
     * pay-or-confirm route of Continue.
     */
    private val isFromMmb get() = args.fromMyTrips || isFromCheckIn

    override val tagsForCopies: Array<String> = SEAT_TYPE_COPY_TAGS
    /**
     * The latest copies. The list is empty until text resources load, so a summary built earlier
     * has no copies to name seat types with.
     */
    private var copies: List<Copy> = emptyList()

    override fun getViewModel() = seatsSummaryViewModel
    /**
     * Check-in is tested before my trips, so a check-in reached from my trips is tracked as
     * check-in review.
     */
    override fun getAnalyticsScreenName() = when {
        isFromCheckIn -> ScreenTrackingName.CHECK_IN_REVIEW_SEATS
        args.fromMyTrips -> ScreenTrackingName.MMB_REVIEW_SEATS
        else -> ScreenTrackingName.BOOKING_SEATS_SUMMARY
    }
    override fun getClassName(): String = "SeatsSummaryFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.seats_summary_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! lookups require these ids in seats_summary_fragment; a missing one throws here.
        view.findViewById<RecyclerView>(R.id.seats_summary_fragment_rv)!!.layoutManager = LinearLayoutManager(requireContext())
        // Exactly one toolbar and one footer are visible: the MMB pair when isFromMmb is true,
        // else the booking pair.
        view.findViewById<View>(R.id.seats_summary_fragment_toolbar)!!.visibility = if (isFromMmb) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.seats_summary_fragment_mmb_toolbar)!!.visibility = if (isFromMmb) View.VISIBLE else View.GONE
        bookingFooter().root.visibility = if (isFromMmb) View.GONE else View.VISIBLE
        mmbFooter().root.visibility = if (isFromMmb) View.VISIBLE else View.GONE
        // The booking toolbar ids are looked up with ?., so a layout without them skips the title
        // and the cancel action.
        view.findViewById<android.widget.TextView>(com.pellavan.app.resources.R.id.booking_toolbar_tv_title)?.setText(com.pellavan.app.R.string.seats_summary_title)
        view.findViewById<View>(com.pellavan.app.resources.R.id.booking_toolbar_iv_cancel)?.setOnClickListener {
            navigateToDestination(R.id.action_seatsSummaryFragment_to_purchaseCancellationFragment)
        }
        view.findViewById<View>(com.pellavan.app.resources.R.id.mmb_toolbar_ll_back)?.setOnClickListener {
            // Goes through the dispatcher, so any registered back callbacks run before the default
            // back navigation.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        bookingFooter().apply {
            setContinueLabel(getString(com.pellavan.app.R.string.seats_continue))
            // Both footers lead to the same onContinue, which branches on the navigation flags.
            footerBookingVariantBtnMainAction.setOnClickListener { onContinue() }
        }
        mmbFooter().apply {
            // Through the binding's variable: its pending binding would write its unset word over the button's.
            setGoToPay(getString(com.pellavan.app.R.string.seats_go_to_pay))
            footerMmbBtnGoToPay.setOnClickListener { onContinue() }
        }
    }

    /** The seat levels' names: a summary shown before they came is shown again with them. */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        // An adapter exists only after showSummary has run on this view. Without one, the next
        // Done status builds the list with these copies.
        if (view?.findViewById<RecyclerView>(R.id.seats_summary_fragment_rv)?.adapter != null) showSummary()
    }

    /** Loads the basket and its booking on entry and on each return from the seat map. */
    override fun onResume() {
        super.onResume()
        // The basket id comes from the create-basket response and is written to shared preferences
        // before the load starts. With no response, an empty id is written.
        val basketId = seatsSummaryViewModel.createBasketResponse?.basketId.orEmpty()
        sharedPreferencesManager.basketId = basketId
        // Read, then cleared, so only the first resume of this fragment instance sends true.
        val firstTime = firstTimeInSummary
        firstTimeInSummary = false
        // Each resume observes a new LiveData with the view's lifecycle owner, so the observer
        // ends with the view. Loading shows the progress overlay, Failed goes to the base handler,
        // and Done draws the summary.
        seatsSummaryViewModel.executeGetBasketWithBooking(firstTime, journeyKey).observe(viewLifecycleOwner) { status ->
            requireView().findViewById<View>(R.id.seats_summary_fragment_progress_include)!!.visibility =
                if (status is Status.Loading) View.VISIBLE else View.GONE
            when (status) {
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> showSummary()
                else -> Unit
            }
        }
    }

    /**
     * Both footers go through bound, so each call returns the same binding object.
     */
    private fun bookingFooter(): FooterBookingVariantBinding = bound(R.id.seats_summary_fragment_footer, FooterBookingVariantBinding::bind)
    private fun mmbFooter(): FooterMmbBinding = bound(R.id.seats_summary_fragment_i_mmb_footer, FooterMmbBinding::bind)

    /** The data binding of an included layout: bound once, then found again on the view. */
    private fun <T : ViewDataBinding> bound(id: Int, bind: (View) -> T): T {
        val view = requireView().findViewById<View>(id)!!
        // getBinding returns the binding already attached to the view. Binding again would make a
        // second binding object without the variables already set on the first.
        return DataBindingUtil.getBinding(view) ?: bind(view)
    }

    private fun showSummary() {
        // Returns without drawing when the view is gone, since this also runs from
        // onLoadedTextResources.
        val view = view ?: return
        // With no booking response, seats and currency are null, and the rows fall back on the
        // seat map.
        val booking = seatsSummaryViewModel.getBookingByBasketIdResponse?.data
        val segments = seatsSummaryViewModel.fetchSeatMapsResponse.segments
        // A new adapter is built on each call. oldCharges carries the initial booking's Seats
        // charges only in MMB, and the seat alert and carrier name are left null.
        val adapter = SeatsSummaryAdapter(
            ListSeatsParams(
                seats = booking?.seats?.seats,
                passengers = seatsSummaryViewModel.passengers,
                charges = seatsSummaryViewModel.seatsCharges,
                currency = booking?.currency,
                copies = copies,
                changeOnRowClick = { segment, passengerKey -> openSeatMap(segment.key, passengerKey) },
                informativeSegments = segments,
                oldCharges = if (isFromMmb) seatsSummaryViewModel.bookingInitial?.charges?.filter { it.groupCode == SEATS }.orEmpty() else emptyList(),
                dotersLevel = seatsSummaryViewModel.dotersLevel,
                isFromMmb = isFromMmb,
                seatsAlert = null,
                carrierName = null
            )
        )
        view.findViewById<RecyclerView>(R.id.seats_summary_fragment_rv)!!.adapter = adapter
        // The journeys are the rows. Seats, charges and seat-map segments are narrowed to each
        // segment's key by JourneySegmentViewHolder.
        adapter.submitList(seatsSummaryViewModel.journeys)

        bound(R.id.seats_summary_fragment_hsbc_cobrand, HsbcCobrandLabelBinding::bind).apply {
            // The view model decides visibility from fromBooking; the message is set either way.
            root.visibility = if (seatsSummaryViewModel.showCoBrandBanner(args.fromBooking)) View.VISIBLE else View.GONE
            setMessage(getString(com.pellavan.app.R.string.seats_cobrand))
        }
        DotersPointsBinding.bind(view.findViewById<View>(R.id.seats_summary_fragment_doters)!!).apply {
            root.visibility = if (seatsSummaryViewModel.showDotersPill) View.VISIBLE else View.GONE
            // Every seat of every seat-map segment becomes a PricesModel, with
            // selectedForPassengerKey left at its default. The view model turns this list into the
            // points figure.
            val prices = segments.flatMap { segment -> segment.seats }.map {
                PricesModel(it.number, it.segmentKey, it.price, it.includedForPassengerKeys, it.includedInLoyaltyForPassengerKeys)
            }
            // The points are truncated, not rounded: 152.9 is shown as 152.
            dotersPointsTvPoints.text = getString(com.pellavan.app.R.string.seats_points, seatsSummaryViewModel.getDotersPointsForSeatsCharges(prices).toInt().toString())
        }

        val symbol = seatsSummaryViewModel.currencySymbol
        // The booking footer total adds every seat charge's amount; no charges give 0.0.
        val seatsTotal = seatsSummaryViewModel.seatsCharges.orEmpty().sumOf { it.price.amount }
        bookingFooter().apply {
            setTitle(getString(com.pellavan.app.R.string.seats_total))
            // For example, symbol "$" and a total of 350.5 show "$350.50".
            setPrice(symbol + money(seatsTotal))
        }
        // The MMB footer shows the basket's balance due, not the seats total.
        // executePendingBindings applies the values at once.
        mmbFooter().footerMmbIPrice.apply {
            setCurrencySymbol(symbol)
            setCurrencyCode(seatsSummaryViewModel.currencyCode)
            setPrice(money(amountDue()))
            executePendingBindings()
        }
    }

    /**
     * A missing basket, data or balance counts as nothing to pay, which sends Continue to the
     * confirm pop-up.
     */
    private fun amountDue() = seatsSummaryViewModel.getBasketResponse?.data?.totalBalance?.amount ?: 0.0

    /**
     * Locale.US keeps a dot as the decimal separator on any device; 1234.5 becomes "1234.50", with
     * no grouping.
     */
    private fun money(amount: Double) = String.format(Locale.US, "%.2f", amount)

    private fun openSeatMap(segmentKey: String?, passengerKey: String) {
        // The seat loader gets the check-in journey key, which is null outside check-in, along
        // with the segment and passenger of the tapped row.
        navigateToDestination(R.id.action_seatsSummaryFragment_to_seatsLoaderFragment,
            bundleOf("journeyKey" to journeyKey, "segmentKey" to segmentKey, "passengerKey" to passengerKey))
    }

    private fun onContinue() {
        // Order matters. A return to booking payment wins over every other flag, then the booking
        // flow advances. In MMB, an exact balance of 0.0 confirms the seats, and any other
        // balance, even 0.001, opens payment.
        when {
            args.fromBookingPayment -> findNavController().popBackStack()
            !isFromMmb -> goToNextStep()
            amountDue() == 0.0 -> navigateToDestination(R.id.action_seatsSummaryFragment_to_confirmSeatsPopUpFragment)
            else -> navigateTo(PaymentActivity::class.java)
        }
    }

    /** Records the step in the basket, then opens the funnel's next step. */
    private fun goToNextStep() {
        // The next step is read once, so the basket records the same step that the deep link then
        // opens.
        val nextStep = seatsSummaryViewModel.nextStep
        val params = UpdateBasketParams(seatsSummaryViewModel.createBasketResponse?.basketId.orEmpty(), nextStep.toString(), FlowType.BOOKING)
        // Only Done navigates; Failed goes to the base failure handler.
        seatsSummaryViewModel.updateBasketAsLiveData(params).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Failed -> handleFailure(status.failure)
                is Status.Done -> navigateToDestination(DynamicFunnel.getDeepLinkByStep(nextStep, true, args.isVivaFanFare))
                else -> Unit
            }
        }
    }

    /**
     * Any exception from navigate, such as an action that is not reachable from the current
     * destination, is caught and ignored.
     */
    private fun navigateToDestination(id: Int, arguments: Bundle) {
        runCatching { findNavController().navigate(id, arguments) }
    }

    private companion object {
        /**
         * Group code of the seat charges that are kept as old charges in MMB.
         */
        const val SEATS = "Seats"
    }
}
