/*
 * Shows the baggage choices for a trip, grouped into personal-item, carry-on, checked and special
 * sections, and sends the user on once they continue. Work starts in onLoadedTextResources. It
 * stores the copies, copies the navigation flags into the activity-scoped BaggageSharedViewModel
 * and wires the toolbars, footers and buttons. It then observes loadBaggage, and only when that
 * finishes does it build the section list, the points section and the footer currency. The
 * continue button branches on the flow. Check-in finishes the activity and booking-from-payment
 * pops back. Booking updates the basket and moves to the next funnel step. Any other flow buys the
 * added services, then either opens payment or confirms a no-payment process and reloads the full
 * booking. Every failure passes through handleFailures, which shows either a snackbar message or
 * an expired-session modal.
 */
package com.pellavan.app.baggage.presentation.baggage_per_fee

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushBaggageActionsEvent
import com.pellavan.app.androidExtensions.setUpOnBackPressed
import com.pellavan.app.androidExtensions.view.setWhiteStyle
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setBackgroundColorRes
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.baggage.R
import com.pellavan.app.baggage.databinding.BaggagePerFeeFragmentBinding
import com.pellavan.app.baggage.presentation.BaggageSharedViewModel
import com.pellavan.app.baggage.presentation.baggage_per_fee.analytics.sendAddToCartBaggageAnalytics
import com.pellavan.app.baggage.presentation.baggage_per_fee.analytics.sendViewBaggageAnalytics
import com.pellavan.app.baggage.presentation.baggage_per_fee.sections.BaggageAdapter
import com.pellavan.app.baggage.presentation.baggage_per_fee.sections.model.BaggageSection
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketFailure
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketParams
import com.pellavan.app.basket.domain.use_case.update_basket.UpdateBasketResponse
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.extension.roundTo
import com.pellavan.app.featurePool.components.modal.CustomModalFragment
import com.pellavan.app.featurePool.components.modal.showPendingBaggagePurchaseModal
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.navigation.extension.navigateTo
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.payment.presentation.PaymentActivity
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.resources.presentation.binding_adapter.setDoterImageByLevel
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.resources.presentation.view.OnSwipeTouchListener
import com.pellavan.app.search.presentation.common.localExtensions.setContinueLabel
import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import com.pellavan.app.search.presentation.common.localExtensions.setPrice
import com.pellavan.app.search.presentation.common.localExtensions.setTitle
import com.pellavan.app.search.presentation.common.localExtensions.setUpSteps
import com.pellavan.app.search.presentation.common.localExtensions.setViewCartLabel
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class BaggagePerFeeFragment : BaseFragment() {

    /**
     * Created on first access and kept for the fragment's whole life, so onCreateView hands back
     * the same root view each time it is called.
     */
    private val binding by lazy { BaggagePerFeeFragmentBinding.inflate(layoutInflater) }
    /**
     * Set only in onLoadedTextResources; any method below that reads it before then would throw,
     * which includes the back handling and failure handling.
     */
    private lateinit var copies: List<Copy>
    /**
     * Tags of the copies this screen asks for. Each tag this class passes to setCopyByTag appears
     * here, and the whole copies list is also passed on to the adapter and the pending-purchase
     * modal.
     */
    override val tagsForCopies =
        arrayOf(
            "GLOBAL_LABEL_ON-BOARD",
            "GLOBAL_LABEL_CARRY-ON",
            "GLOBAL_LABEL_SPECIAL-EQUIPMENT",
            "BOOKER_TOOLTIP_SPECIALEQP_TITLE",
            "BOOKER_LABEL_BAG-CHOOSING",
            "GLOBAL_LABEL_PERSONAL-ITEM",
            "BOOKER_LABEL_PERSONALITEM-SUPPORT",
            "GLOBAL_LABEL_INCREASE",
            "GLOBAL_LABEL_CHECKED-BAG",
            "BOOKER_LABEL_BAG-WEIGHT",
            "APP_BOOKER_LABEL_CHECKED-BAG",
            "GLOBAL_LABEL_ADDED",
            "GLOBAL_LABEL_FROM",
            "GLOBAL_TAG_OFFER",
            "GLOBAL_LABEL_INCLUDED",
            "APP_ACTION_COMPLETE-PAYMENT",
            "APP_BOOKER_LABEL_TOTAL-BAGGAGE",
            "GLOBAL_LABEL_VIVA-FAN",
            "APP_LABEL_FREE-WITH-VF",
            "GLOBAL_LABEL_PERSONAL-ITEM",
            "BOOKER_LABEL_PERSONALITEM-SUPPORT",
            "APP_LABEL_ITEM",
            "APP_LABEL_CHECKEDBAG-SIZE",
            "APP_LABEL_CARRYON-SIZE",
            "APP_LABEL_MUSICAL-SPORT-ITEM",
            "APP_ACTION_MORE-OPTIONS",
            "GLOBAL_TAG_PAID",
            "GLOBAL_ACTION_CONTINUE",
            "APP_LABEL_CUSTOMIZE-TRIP",
            "BOOKER_LABEL_TOTAL-EXTRAS",
            "APP_LABEL_ITINERARY-BREAKDOWN",
            "BOOKER_LABEL_VIEW-SUMMARY",
            "BOOKER_LABEL_SMART-INCLUDED",
            "BOOKER_LABEL_VIVAFAN-EXTRA",
            "BOOKER_LABEL_DOTERS-INCLUDED-GREEN",
            "BOOKER_LABEL_DOTERS-INCLUDED-SILVER",
            "BOOKER_LABEL_DOTERS-INCLUDED-GOLD",
            "APP_LABEL_VIEW-CART",
            "GLOBAL_LABEL_BAGGAGE",
            "GLOBAL_LABEL_DISCCOUNT",
            "BOOKER_LABEL_CARRYON-EXTRAS-COBRAND",
            "BOOKER_LABEL_BAGGAGE-EXTRAS-COBRAND",
            "BOOKER_LABEL_EXTRAS-COBRAND-DISCLAIMER",
            "BOOKER_LABEL_DOTERS-WILL-EARN",
            "BOOKER_LABEL_DOTERS",
            "MANAGE_ACTION_GO-TO-PAY",
            "BOOKER_LABEL_SESSION-EXPIRED",
            "BOOKER_LABEL_EXPIRED-SUPPORT",
            "BOOKER_ACTION_UPDATE-SEARCH",
            "BOOKER_ACTION_RETURN-HOMEPAGE",
            "APP_LABEL_QUIT-ADD-SEAT-MMB",
            "APP_LABEL_QUIT-ADD-SEAT-MMB-SUPPORT",
            "APP_LABEL_QUIT-ADD-BAGS-MMB",
            "APP_LABEL_QUIT-ADD-BAGS-MMB-SUPPORT",
            "APP_LABEL_WITHOUT-SELECTION",
            "APP_ACTION_MY-BAGS",
            "APP_ACTION_CONTINUE-SHOPPING",
            "BOOKER_LABEL_ADD-BAG",
            "GLOBAL_ACTION_EXIT",
            "BOOKER_LABEL_INCLUDED-WITH-DOTERS"
        )
    /**
     * Scoped to this fragment and holds the loaded basket, booking, services and totals that the
     * methods below read.
     */
    private val baggagePerFeeViewModel by viewModel<BaggagePerFeeViewModel>()
    /**
     * Shared with the other fragments of the same activity. It carries the added and current
     * baggage, the total, the fare type and the flow flags across screens.
     */
    private val baggageSharedViewModel by activityViewModels<BaggageSharedViewModel>()
    private val args by navArgs<BaggagePerFeeFragmentArgs>()
    override fun getViewModel(): BaseViewModel = baggagePerFeeViewModel
    /**
     * fromBooking is checked before fromMyTrips. If both are true the booking name is reported,
     * and if neither is true the check-in name is used.
     */
    override fun getAnalyticsScreenName(): ScreenTrackingName {
        return if (args.fromBooking) ScreenTrackingName.BOOKING_BAGGAGE
        else if (args.fromMyTrips) ScreenTrackingName.MMB_REVIEW_BAGGAGE
        else ScreenTrackingName.CHECK_IN_REVIEW_BAGGAGE
    }
    override fun getClassName(): String = getSimpleName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forward on exit and backward on reenter, so the screen slides out along X and slides
        // back the opposite way when the user returns.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Nothing is set up here; all wiring waits for the text resources, because every label
        // depends on copies.
        return binding.root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        // Must come first, because every setUp call below reads copies.
        copies = textResources.copies

        // Both main buttons start disabled. The booking button is re-enabled by the total
        // observer, and the MMB button only when added baggage is not empty.
        binding.baggagePerFeeFragmentFooter.footerBookingVariantBtnMainAction.isEnabled = false
        binding.baggagePerFeeFragmentMmbFooter.footerMmbBtnGoToPay.isEnabled = false

        // processArgs must run before the toolbar, footer and label setup, since they branch on
        // the flags it writes into the shared view model.
        processArgs()
        setUpObservers()
        setUpWithCopies()
        setUpActions()
        setUpToolbar()
        setUpFooter()
        setUpView()
        // The system back button is overridden only for My Trips, so that leaving with unpaid bags
        // can raise the pending-purchase modal.
        if (args.fromMyTrips) {
            setUpOnBackPressed {
                onBackPressedMmb()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the current baggage here means the next attach seeds it fresh from the view
        // model in initCurrentBaggage.
        baggageSharedViewModel.currentBaggage = listOf()
    }

    private fun setUpObservers() {
        // Runs on every total update. The booking footer gets the currency symbol joined to the
        // formatted amount, and the MMB footer gets the raw value; its currency is set separately
        // in setUpView.
        baggagePerFeeViewModel.totalAmountAsMoneyLiveData.observe(viewLifecycleOwner) {
            binding.apply {
                baggagePerFeeFragmentFooter.apply {
                    footerBookingVariantBtnMainAction.isEnabled = true
                    setPrice("${baggagePerFeeViewModel.currencySymbol}$it")
                }
                baggagePerFeeFragmentMmbFooter.apply {
                    // Colour rule: no added bags gives silver, bags with a total of exactly 0.0
                    // give green, and anything else gives orange. For example, one included bag at
                    // zero cost turns the button green and enables it.
                    val backgroundColor = when {
                        baggageSharedViewModel.addedBaggage.isEmpty() -> com.pellavan.app.resources.R.color.silver_chalice
                        (baggageSharedViewModel.totalAmount == 0.0) -> com.pellavan.app.resources.R.color.btn_green_status
                        else -> com.pellavan.app.resources.R.color.btn_orange_status
                    }
                    footerMmbBtnGoToPay.setBackgroundColorRes(backgroundColor)
                    footerMmbBtnGoToPay.isEnabled = baggageSharedViewModel.addedBaggage.isNotEmpty()
                    footerMmbIPrice.setPrice(it)
                }
            }
        }
    }

    private fun onBackPressedMmb() {
        // With bags still added but not bought, the user is warned through the modal instead of
        // leaving right away.
        if (baggageSharedViewModel.addedBaggage.isNotEmpty())
            showPendingBaggagePurchaseModal(copies)
        else
            findNavController().popBackStack()
    }

    private fun setUpFooter() {
        // Exactly one footer is shown, chosen by the flag that processArgs copied in.
        if (baggageSharedViewModel.isFromBooking) {
            binding.baggagePerFeeFragmentFooter.root.visible()
        } else {
            binding.baggagePerFeeFragmentMmbFooter.root.visible()
        }
    }
    private fun processArgs() {
        args.apply {
            // Inside this nested apply, isFromBooking resolves to the shared view model's property
            // that was just assigned, so the co-brand flag is computed from args.fromBooking.
            baggageSharedViewModel.apply {
                isFromBooking = fromBooking
                isFromBookingPayment = fromBookingPayment
                isFromMyTrips = fromMyTrips
                showCoBrandBanner = baggagePerFeeViewModel.showCoBrandBanner(isFromBooking)
            }
        }
    }
    private fun setUpToolbar() {
        // My Trips is checked first, so if both flags were true the MMB toolbar is shown, while
        // setUpFooter would still pick the booking footer.
        when {
            baggageSharedViewModel.isFromMyTrips -> {
                setMmbToolbar()
            }
            baggageSharedViewModel.isFromBooking -> {
                setBookingToolbar()
            }
            else -> {
                setDefaultToolbar()
            }
        }
    }

    private fun setDefaultToolbar() {
        // Used for check-in. The included root is cast to MaterialToolbar so it can be styled
        // white and wired to navigate back.
        binding.baggageMaterialToolbar.apply {
            (root as MaterialToolbar).apply {
                setWhiteStyle()
                setNavigationOnBackPressed(this@BaggagePerFeeFragment)
            }
            root.visible()
        }
    }

    private fun setBookingToolbar() {
        binding.baggageItineraryToolbar.apply {
            bookingToolbarMtToolbar.setNavigationOnBackPressed(this@BaggagePerFeeFragment)
            bookingToolbarIvCancel.setOnSafeClickListener {
                navigateToPurchaseCancelDialog()
            }
            // Uses whatever basket response the view model holds at setup time. The step indicator
            // gets the BAGGAGE step's position from getCurrentCountStep and the total from the
            // step count, and is left unset when the basket or its dynamic flow is null.
            baggagePerFeeViewModel.getBasketResponse?.data?.dynamicFlow?.let { dynamicFlow ->
                setUpSteps(
                    DynamicFunnel.getCurrentCountStep(
                        dynamicFlow.steps,
                        DynamicFlowStep.BAGGAGE.toString()
                    ),
                    dynamicFlow.steps.size
                )
            }
            root.visible()
        }
    }

    private fun setMmbToolbar() {
        binding.baggageItineraryMmbToolbar.apply {
            // The toolbar back arrow goes through the same pending-purchase check as the system
            // back button.
            mmbToolbarLlBack.setOnSafeClickListener {
                onBackPressedMmb()
            }
            root.visible()
        }
    }

    private fun navigateToPurchaseCancelDialog() {
        navigateToDestination(R.id.action_baggagePerFeeFragment_to_purchaseCancellationFragment)
    }

    private fun setUpWithCopies() {
        binding.apply {
            baggagePerFeeFragmentFooter.apply {
                setTitle(copies.setCopyByTag("GLOBAL_LABEL_BAGGAGE"))
                setContinueLabel(
                    when {
                        // Continue label precedence: booking-from-payment shows go-to-pay, any
                        // non-booking flow shows complete-payment, and plain booking shows
                        // continue.
                        baggageSharedViewModel.isFromBookingPayment -> copies.setCopyByTag(
                            "MANAGE_ACTION_GO-TO-PAY"
                        )
                        !baggageSharedViewModel.isFromBooking -> copies.setCopyByTag("APP_ACTION_COMPLETE-PAYMENT")
                        else -> copies.setCopyByTag("GLOBAL_ACTION_CONTINUE")
                    }
                )
                setViewCartLabel(copies.setCopyByTag("APP_LABEL_VIEW-CART"))
            }
            baggagePerFeeFragmentMmbFooter.apply {
                // The MMB label is chosen once here from the total and added bags at setup time.
                // The total observer later updates the colour and enabled state but not this text.
                val isAddedBaggageEmpty = baggageSharedViewModel.addedBaggage.isEmpty()
                setTotalLabel(copies.setCopyByTag("APP_BOOKER_LABEL_TOTAL-BAGGAGE"))
                if (baggageSharedViewModel.totalAmount == 0.0 && !isAddedBaggageEmpty)
                    setGoToPay(copies.setCopyByTag("GLOBAL_ACTION_CONTINUE"))
                else {
                    setGoToPay(copies.setCopyByTag("MANAGE_ACTION_GO-TO-PAY"))
                }
            }
            // The same title copy is used for both the default toolbar and the booking toolbar.
            val title = copies.setCopyByTag("BOOKER_LABEL_BAG-CHOOSING")
            baggageMaterialToolbar.materialToolbarTvTitle.text = title
            baggageItineraryMmbToolbar.apply {
                setTitle(copies.setCopyByTag("BOOKER_LABEL_ADD-BAG"))
                setArrowText(copies.setCopyByTag("APP_ACTION_MY-BAGS"))
            }
            baggageItineraryToolbar.bookingToolbarTvTitle.text = title
            // Only the text and icon are filled here; setUpSections decides whether the banner is
            // visible.
            baggagePerFeeFragmentHsbcCobrand.apply {
                setMessage(copies.setCopyByTag("BOOKER_LABEL_EXTRAS-COBRAND-DISCLAIMER"))
                setIcon(com.pellavan.app.resources.R.drawable.ic_hsbc_cobrand)
            }
        }
    }

    private fun setUpView() {
        // Each emission first hides the loader, and only Loading shows it again, so the loader
        // stays up only while the latest status is Loading.
        baggagePerFeeViewModel.loadBaggage().observe(viewLifecycleOwner) {
            hideProgressIndicator(binding.includeProgressBaggagePerFee.lpiLoader)
            when (it) {
                is Status.Loading -> {
                    showProgressIndicator(binding.includeProgressBaggagePerFee.lpiLoader)
                }
                is Status.Failed -> {
                    it.failure.handleFailures()
                }
                is Status.Done -> {
                    // Seeding the current baggage must happen before setUpSections, because the
                    // adapter is built from currentBaggageAsPurchasedBaggage.
                    initCurrentBaggage()
                    baggagePerFeeViewModel.sendViewBaggageAnalytics()
                    setUpSections()
                    setUpDotersPoints()
                    setUpFooterSwipeLister()
                    binding.baggagePerFeeFragmentMmbFooter.footerMmbIPrice.apply {
                        setCurrencySymbol(baggagePerFeeViewModel.currencySymbol)
                        setCurrencyCode(baggagePerFeeViewModel.currencyCode)
                    }
                }
            }
        }
    }
    private fun initCurrentBaggage() {
        // A selection already held in the shared view model is kept, for example one made on the
        // add-baggage screen; the view model's added baggage is used only when the list is empty.
        if (baggageSharedViewModel.currentBaggage.isEmpty()) {
            baggageSharedViewModel.currentBaggage = baggagePerFeeViewModel.getAddedBaggage()
        }
    }
    private fun setUpSections() {
        baggagePerFeeViewModel.apply {
            // The shared total is handed to the view model before the list is built; the footer
            // price is driven by totalAmountAsMoneyLiveData.
            setAmount(baggageSharedViewModel.totalAmount)
            // Missing service responses become empty lists rather than nulls, so the adapter
            // always gets lists.
            val items = getServicesResponse?.services ?: emptyList()
            baggageSharedViewModel.fareType = fareType
            val addedBaggageAsPurchasedBaggage =
                baggageSharedViewModel.currentBaggageAsPurchasedBaggage
            val adapter = BaggageAdapter(
                itemsAdded = addedBaggageAsPurchasedBaggage,
                copies = this@BaggagePerFeeFragment.copies,
                currency = getBookingByBasketIdResponse?.data?.currency,
                items = items,
                availableItems = getAvailableServicesResponse?.data?.services ?: emptyList(),
                fareType = fareType,
                showHsbcCoBrandIcon = baggageSharedViewModel.showCoBrandBanner
            )
            // Sections are added in a fixed order: personal item, carry-on, checked, special. Each
            // tap callback sends analytics only when a service was passed, and always opens
            // add-baggage for its group code.
            val list = mutableListOf<BaggageSection>().apply {
                // Personal Item
                add(BaggageSection.PersonalItem(isFareVivaFan = fareType == FareType.VZ))
                // Carry On
                val didTapCarryOnItem: (item: ContentfulService?) -> Unit = { it ->
                    it?.apply {
                        sendAnalyticsTappedItem(
                            eventType = "baggage_hand_luggage_actions",
                            service = this
                        )
                    }
                    navigateToAddBaggage(BaggageGroupCodeType.CARRY_ON_BAGGAGE)
                }
                add(BaggageSection.CarryOnItem(didTapCarryOnItem))
                // Checked
                val didTapCheckedItem: (item: ContentfulService?) -> Unit = { it ->
                    it?.apply {
                        sendAnalyticsTappedItem(
                            eventType = "baggage_documented_actions",
                            service = this
                        )
                    }
                    navigateToAddBaggage(BaggageGroupCodeType.CHECKED_BAGGAGE)
                }
                // Behaves the same as the checked-item tap, with the same event and the same
                // CHECKED_BAGGAGE group.
                val didTapUpgradeItem: (item: ContentfulService?) -> Unit = { it ->
                    it?.apply {
                        sendAnalyticsTappedItem(
                            eventType = "baggage_documented_actions",
                            service = this
                        )
                    }
                    navigateToAddBaggage(BaggageGroupCodeType.CHECKED_BAGGAGE)
                }
                add(
                    BaggageSection.CheckedItem(
                        didTapCheckedItem,
                        didTapUpgradeItem,
                    )
                )
                // Special
                val didTapSpecialItem: (item: ContentfulService?) -> Unit = { it ->
                    it?.apply {
                        sendAnalyticsTappedItem(
                            eventType = "baggage_documented_actions",
                            service = this
                        )
                    }
                    navigateToAddBaggage(BaggageGroupCodeType.SPECIAL_BAGGAGE)
                }
                add(
                    BaggageSection.SpecialItem(
                        didTapSpecialItem
                    )
                )
            }
            // The banner shows only when the co-brand flag is set and at least one baggage item is
            // included in the co-brand offer.
            binding.baggagePerFeeFragmentHsbcCobrand.root.isVisible(
                baggageSharedViewModel.showCoBrandBanner && baggagePerFeeViewModel.isAnyBaggageIncludedInHsbcCoBrand
            )
            binding.baggagePerFeeFragmentSectionsRv.adapter = adapter
            adapter.submitList(list)
        }
    }

    /**
     * Shown only in the booking flow and when the view model allows it. The points are computed
     * once, from the added baggage at load time, and formatted for the view model's language.
     */
    private fun setUpDotersPoints() {
        if (baggageSharedViewModel.isFromBooking && baggagePerFeeViewModel.shouldShowDoters()) {
            val dotersPointsValue =
                baggagePerFeeViewModel.getDotersPointsForBaggageCharges(baggageSharedViewModel.addedBaggage)
                    .toMoneyFormatWithCommaDecimalValidator(baggagePerFeeViewModel.language)
            // Built as the formatted points value, a space, then the copy for BOOKER_LABEL_DOTERS.
            val pointLevel = "$dotersPointsValue ${copies.setCopyByTag("BOOKER_LABEL_DOTERS")}"
            binding.baggagePerFeeFragmentIDoters.apply {
                root.visible()
                dotersPointsTvLabel.text = copies.setCopyByTag("BOOKER_LABEL_DOTERS-WILL-EARN")
                dotersPointsTvPoints.text = pointLevel
                dotersPointsIv.setDoterImageByLevel(baggagePerFeeViewModel.getDotersLevel())
            }
        }
    }

    private fun setUpFooterSwipeLister() {
        // Swiping up on the booking footer opens the cart. The listener is attached even when that
        // footer is hidden.
        binding.baggagePerFeeFragmentFooter.root.setOnTouchListener(object :
            OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                navigateToCart()
            }
        })
    }

    /**
     * Both footers' main buttons lead to continueClicked; only the booking footer has a view-cart
     * link.
     */
    private fun setUpActions() {
        binding.apply {
            baggagePerFeeFragmentFooter.apply {
                footerBookingVariantBtnMainAction.setOnSafeClickListener {
                    continueClicked()
                }
                footerBookingVariantTvViewCart.setOnSafeClickListener {
                    navigateToCart()
                }
            }
            baggagePerFeeFragmentMmbFooter.apply {
                footerMmbBtnGoToPay.setOnSafeClickListener {
                    continueClicked()
                }
            }
        }
    }

    private fun continueClicked() {
        if (baggageSharedViewModel.isFromBooking) {
            // Add-to-cart analytics are sent only in the booking flow and before any branch runs,
            // so they fire even when a later step fails.
            sendAddToCartBaggageAnalytics(
                baggagePerFeeViewModel,
                baggageSharedViewModel.addedBaggage
            )
        }
        // Precedence: a CHECK_IN basket flow type wins over every flag, then booking-from-payment,
        // then booking. For example, a booking that came from payment just pops back without
        // updating the basket.
        if (baggagePerFeeViewModel.getBasketResponse?.data?.flowType == FlowType.CHECK_IN) {
            requireActivity().finish()
        } else if (baggageSharedViewModel.isFromBookingPayment) {
            findNavController().popBackStack()
        } else if (baggageSharedViewModel.isFromBooking) {
            executeUpdateBasket()
        } else {
            // Any other flow, such as My Trips, converts the added baggage to services and
            // observes the purchase.
            baggagePerFeeViewModel.performPurchaseItems(BaggageSharedViewModel.toService(baggageSharedViewModel.addedBaggage))
                .observe(viewLifecycleOwner) {
                    performedPurchaseItems(it)
                }
        }
    }

    private fun performedPurchaseItems(
        status: Status<ChangeServicesFailure, ChangeServicesResponse>
    ) {
        // The blocker is hidden on each emission and shown again only for Loading, so a Failed or
        // Done status leaves it hidden.
        ProgressWithBlocker.hideProgressDialog(this)
        when (status) {
            is Status.Loading -> {
                ProgressWithBlocker.showProgressDialog(this)
            }
            is Status.Failed -> {
                status.failure.handleFailures()
            }
            is Status.Done -> {
                // A positive total goes to payment and removes this screen. A total of zero or
                // less skips payment and confirms the change directly.
                if (baggageSharedViewModel.totalAmount > 0.0) {
                    navigateTo(PaymentActivity::class.java)
                    findNavController().popBackStack()
                } else {
                    confirmChanges()
                }
            }
        }
    }

    private fun confirmChanges() {
        // The blocker stays up until getProcessPayment sees Done or Failed, since Loading is
        // ignored there.
        ProgressWithBlocker.showProgressDialog(this)
        baggagePerFeeViewModel.apply {
            // Parameters: the created basket id, or an empty string when there is none; the
            // NO_PAYMENT type; and the basket balance rounded to two places, or 0.0 when it is
            // missing.
            processNoPaymentStatusAsLiveData(
                ProcessNoPaymentSimpleParams(
                    basketId = createBasketResponse?.basketId ?: "",
                    PaymentType.NO_PAYMENT,
                    (getBasketResponse?.data?.totalBalance?.amount ?: 0.0).roundTo(2)
                )
            ).observe(viewLifecycleOwner) {
                this@BaggagePerFeeFragment.getProcessPayment(it)
            }
        }
    }

    private fun getProcessPayment(status: Status<ProcessPaymentFailure, ProcessPaymentResponse>) {
        when (status) {
            is Status.Loading -> {}
            is Status.Done -> {
                ProgressWithBlocker.hideProgressDialog(this)
                status.value.apply {
                    // Only SUCCESSFUL moves on, to reloading the booking. UNSUCCESSFUL and any
                    // other status stay on this screen with a snackbar, and the other statuses
                    // include the rejection reason.
                    when (this.status) {
                        ProcessPaymentStatusType.UNSUCCESSFUL -> {
                            lifecycleScope.launch {
                                showSnackbar(message = "Try again")
                            }
                        }
                        ProcessPaymentStatusType.SUCCESSFUL -> {
                            executeBookingFull()
                        }
                        else -> {
                            lifecycleScope.launch {
                                showSnackbar(message = "${status.value.status}, ${status.value.rejectionReason}")
                            }
                        }
                    }
                }
            }
            is Status.Failed -> {
                ProgressWithBlocker.hideProgressDialog(this)
                status.failure.handleFailures()
            }
        }
    }

    private fun executeBookingFull() {
        baggagePerFeeViewModel.apply {
            // The lookup uses the PNR and the last name of the first contact from the
            // booking-by-basket response, each as an empty string when absent.
            getBookingFullAsLiveData(
                GetBookingFullParams(
                    pnr = getBookingByBasketIdResponse?.data?.pnr.orEmpty(),
                    lastName = getBookingByBasketIdResponse?.data?.contacts?.firstOrNull()?.lastName
                        .orEmpty()
                )
            ).observe(viewLifecycleOwner) {
                getBookingFullStatusObserver(it)
            }
        }
    }

    private fun getBookingFullStatusObserver(
        status: Status<GetBookingFullFailure, GetBookingFullResponse>
    ) {
        when (status) {
            is Status.Loading -> {

            }
            is Status.Failed -> {
                status.failure.handleFailures()
            }
            is Status.Done -> {
                // Once the full booking has loaded, the flow returns to the previous screen;
                // Loading is ignored.
                findNavController().popBackStack()
            }
        }
    }

    private fun executeUpdateBasket() {
        // Fixed to BOOKING because continueClicked reaches this method only in the booking flow.
        val flowType = FlowType.BOOKING
        // Computed once and used twice: sent to the basket as its current step, then reused by
        // nextBookingStep to pick the deep link.
        val nextStep = baggagePerFeeViewModel.getNextStep()
        baggagePerFeeViewModel.updateBasketAsLiveData(
            UpdateBasketParams(
                basketId = baggagePerFeeViewModel.getBasketResponse?.data?.basketId.orEmpty(),
                currentStep = nextStep.toString(),
                flowType = flowType
            )
        ).observe(viewLifecycleOwner, updateBasket(nextStep))
    }

    private fun updateBasket(
        nextStep: DynamicFlowStep
    ) = Observer<Status<UpdateBasketFailure, UpdateBasketResponse>> {
        ProgressWithBlocker.hideProgressDialog(this)
        when (it) {
            is Status.Loading -> {
                ProgressWithBlocker.showProgressDialog(this)
            }
            is Status.Failed -> it.failure.handleFailures()
            is Status.Done -> {
                nextBookingStep(nextStep)
            }
        }
    }

    private fun nextBookingStep(nextStep: DynamicFlowStep) {
        // Booking-from-payment pops back. Otherwise the deep link for the next step depends on the
        // booking flag and the fare argument.
        if (baggageSharedViewModel.isFromBookingPayment) {
            findNavController().popBackStack()
        } else {
            val deepLink = DynamicFunnel.getDeepLinkByStep(
                step = nextStep,
                isFromBooking = baggageSharedViewModel.isFromBooking,
                isVivaFanFare = args.isVivaFanFare
            )
            navigateToDestination(deepLink)
        }
    }

    private fun Failure.handleFailures() {
        // The first matching branch wins. Network failures from any of the seven use cases come
        // first, then expired-session cases, then an empty selection, then server failures, and
        // anything else falls back to the failure's text.
        when {
            this.let {
                (it is GetBasketFailure.NetworkConnectionFailure) ||
                    (it is GetAvailableServicesFailure.NetworkConnectionFailure) ||
                    (it is GetBookingByBasketIdFailure.NetworkConnectionFailure) ||
                    (it is ProcessPaymentFailure.NetworkConnectionFailure) ||
                    (it is GetBookingFullFailure.NetworkConnectionFailure) ||
                    (it is ChangeServicesFailure.NetworkConnectionFailure) ||
                    (it is UpdateBasketFailure.NetworkConnectionFailure)
            } -> executeMessage("CONNECTION_ERROR")
            // The InvalidParameters cases are compared with equality, while the passive basket
            // failure is matched by type; both open the expired-session modal.
            this.let {
                (it is GetBasketFailure.BasketPassiveFailure) || (it == GetBasketFailure.InvalidParameters) || (it == GetAvailableServicesFailure.InvalidParameters) || (it == GetBookingByBasketIdFailure.InvalidParameters)
            } -> {
                showExpiredSessionModal()
            }
            this.let { it is ChangeServicesFailure.EmptyParams } -> {
                showSnackbar(message = copies.setCopyByTag("APP_LABEL_WITHOUT-SELECTION"))
            }
            this is GetBasketFailure.ServerFailure -> {
                // The server failure's message is used as a message tag, and the text shown is
                // looked up from it.
                executeMessage(this.message)
            }
            this is GetAvailableServicesFailure.ServerFailure -> {
                executeMessage(this.message)
            }
            this is GetBookingByBasketIdFailure.ServerFailure -> {
                executeMessage(this.message)
            }
            this is UpdateBasketFailure.ServerFailure -> {
                executeMessage(this.message)
            }
            this is ProcessPaymentFailure.ServerFailure -> {
                executeMessage(this.message)
            }
            this is GetBookingFullFailure.ServerFailure -> {
                executeMessage(this.message)
            }
            this is ChangeServicesFailure.ServerFailure -> {
                executeMessage(this.message)
            }
            else -> showSnackbar(message = this@handleFailures.toString())
        }
    }

    private fun executeMessage(tag: String) {
        // Requests the message list for the tag and shows the entry matching that same tag once it
        // arrives.
        lifecycleScope.launch {
            baggagePerFeeViewModel.getMessagesAsLiveData(tag).observe(viewLifecycleOwner) {
                getMessages(tag, it)
            }
        }
    }

    private fun getMessages(tag: String, messageStatus: Status<GetMessagesFailure, GetMessagesResponse>) {
        // Done shows the text for the tag, Failed shows the failure's text, and Loading is
        // ignored.
        when (messageStatus) {
            is Status.Done -> {
                showSnackbar(
                    message = messageStatus.value.messages.setMessageByTag(
                        tag
                    )
                )
            }
            is Status.Failed -> {
                showSnackbar(message = messageStatus.failure.toString())
            }
            else -> {
            }
        }
    }

    private fun showExpiredSessionModal() {
        val customModalParams = CustomModalParams(
            title = copies.setCopyByTag("BOOKER_LABEL_SESSION-EXPIRED"),
            subtitle = copies.setCopyByTag("BOOKER_LABEL_EXPIRED-SUPPORT"),
            confirmButtonText = copies.setCopyByTag("BOOKER_ACTION_UPDATE-SEARCH"),
            confirmButtonAction = navigateToFlightResults(),
            cancelButtonText = copies.setCopyByTag("BOOKER_ACTION_RETURN-HOMEPAGE"),
            cancelButtonAction = navigateToBooker(),
            cancelable = true
        )
        CustomModalFragment(customModalParams).show(childFragmentManager, null)
    }

    private fun navigateToCart() =
        navigateToDestination(DeepLinks.getCartDeepLink(baggageSharedViewModel.isFromBooking))

    private fun navigateToFlightResults(): (() -> Unit) = { navigateToDestination(DeepLinks.flightResultsDeepLink) }
    /**
     * Opens the booking deep link through a VIEW intent and then finishes the current activity, so
     * the baggage screen is not left behind.
     */
    private fun navigateToBooker(): (() -> Unit) = {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(DeepLinks.bookingDeepLink)
            )
        )
        requireActivity().finish()
    }
    private fun navigateToAddBaggage(baggageGroupCodeType: BaggageGroupCodeType) {
        // The destination receives an array holding a single group code string.
        val direction =
            BaggagePerFeeFragmentDirections.actionBaggagePerFeeFragmentToAddBaggageFragment(
                arrayOf(baggageGroupCodeType.toString())
            )
        findNavController().navigate(direction)
    }

    private fun sendAnalyticsTappedItem(eventType: String, service: ContentfulService) {
        // The action is "add" joined to the service code, so a code of CB gives addCB. The screen
        // name follows the same flag precedence as getAnalyticsScreenName.
        pushBaggageActionsEvent(
            baggagePerFeeViewModel.analyticsManager,
            event = eventType,
            action = "add" + service.code,
            serviceType = "baggage",
            screenName = getAnalyticsScreenName()
        )
    }
}
