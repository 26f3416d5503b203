/*
 * Drives the booking's payment step. BookingPaymentViewModel loads the basket and the available
 * methods. From that data and from the activity-scoped BookingPaymentSharedViewModel, where
 * sub-screens leave their choices (card, voucher, VivaCash amount, TUA), this fragment builds the
 * capsules, the booking detail rows, the installments alert and the price footer.
 * showPaymentMethods is the redraw path, re-run when the shared selection, voucher, method
 * visibility or a finished sub-process changes. Pay checks the CVV, records the method and cards,
 * then calls processPayment. The payment and status results then lead to the success modal, the
 * unsuccessful modal, My trips or the last-attempt screen.
 */
package com.pellavan.app.bookingPayment.presentation.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pellavan.app.otp.presentation.OtpMainContainerFragment
import com.pellavan.app.otp.presentation.OtpSharedViewModel
import androidx.navigation.fragment.findNavController
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.R
import com.pellavan.app.R as AppR
import com.pellavan.app.resources.R as ResR
import com.pellavan.app.bookingPayment.databinding.FragmentBookingPaymentBinding
import com.pellavan.app.bookingPayment.databinding.ItemPaymentCapsulesBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.main.adapter.bookingDetails.BookingDetailItem
import com.pellavan.app.bookingPayment.presentation.main.adapter.bookingDetails.BookingDetailsAdapter
import com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.PaymentMethodsAdapter
import com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.PaymentMethodsViewHolder
import com.pellavan.app.bookingPayment.presentation.modals.availableTradesBanks.AvailableTradesBanksFragment
import com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.model.PaymentMethodsItemData
import com.pellavan.app.bookingPayment.presentation.main.utils.BookingPaymentActionsUtils.setUpActions
import com.pellavan.app.bookingPayment.presentation.main.utils.model.SetUpBookingPaymentActionsParams
import com.pellavan.app.bookingPayment.presentation.common.tags.BookingPaymentCopyTags
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.bookingPayment.presentation.modals.removeVoucher.RemoveVoucherFragment
import com.pellavan.app.bookingPayment.presentation.main.utils.payment.closePaymentLoader
import com.pellavan.app.bookingPayment.presentation.main.utils.payment.handlePaymentProcessDone
import com.pellavan.app.bookingPayment.presentation.main.utils.payment.mangeDoneCheckStatus
import com.pellavan.app.bookingPayment.presentation.main.utils.payment.processPayment
import com.pellavan.app.bookingPayment.presentation.main.utils.payment.showPaymentLoader
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.saveDataFromMethodsAvailable
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.other.otherPaymentMethodsItem
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.uplift.showPayMonthly
import com.pellavan.app.bookingPayment.presentation.main.utils.tua.handlerTuaModal
import com.pellavan.app.bookingPayment.presentation.main.utils.tua.navigateToTuaFragment
import com.pellavan.app.bookingPayment.presentation.main.utils.tua.updateTuaSection
import com.pellavan.app.bookingPayment.presentation.modals.successPayment.PaymentSuccessModalFragment
import com.pellavan.app.bookingPayment.presentation.modals.unsuccessfulPayment.PaymentUnsuccessfulModalFragment
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.enums.PaymentLoaderStatusType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.card.getCvv
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.getMessage
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.getMessage
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.upliftUtils.UpliftViewModel
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The funnel's payment step (deep link .bookingPayment/bookingPaymentFragment?isVivaFanFare):
 * the payment-method capsules for the basket (new or stored card with its CVV, VivaCash), the price
 * footer and the pay button; the outcome opens the success or the declined modal.
 */
class BookingPaymentFragment : BaseFragment() {

    /**
     * Fragment-scoped. It holds the basket, the methods, the amounts and the payment calls.
     */
    val bookingPaymentViewModel by viewModel<BookingPaymentViewModel>()
    /**
     * Activity-scoped, shared with the sub-screens that pick the card, voucher, VivaCash amount
     * and TUA.
     */
    val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    /**
     * Prepares the pay-monthly offer for the amount left to pay.
     */
    val upliftViewModel by viewModel<UpliftViewModel>()
    /**
     * Koin's activity-scoped view model, so this screen and the OTP dialog see the same
     * pointsApplied flag.
     */
    private val otpSharedViewModel by sharedViewModel<OtpSharedViewModel>()

    /**
     * Assigned in onCreateView. Reading it before then throws.
     */
    lateinit var binding: FragmentBookingPaymentBinding

    /**
     * True while Pay accepts a tap. A payment start sets it false, and a failed process, an error
     * status or the last-attempt screen sets it back to true.
     */
    var statusButtonPay = true
    var paymentWasUnsuccessful = false
    /**
     * Set when the processor says no card attempts are left, just before the payment status is
     * asked once more.
     */
    var limitHasBeenReached = false
    var retryCount = 0

    /** The screen's CMS copies and messages, once loaded (the TUA card's labels, the failures' messages). */
    var copies: List<Copy> = emptyList()
    var messages: List<Message> = emptyList()

    /** The CVV's label and format error, the fares' names, the footer's cart link, the methods' title and change link, and the TUA card's texts. */
    override val tagsForCopies = arrayOf(ErrorTags.INVALID_FORMAT, BookingPaymentCopyTags.APP_LABEL_VIEW_CART, BookingPaymentCopyTags.BOOKER_ACTION_CHANGE_PAYMENT,
        BookingPaymentCopyTags.APP_LABEL_PAYMENT_METHOD, BookingPaymentCopyTags.GLOBAL_LABEL_ADDED, BookingPaymentCopyTags.APP_LABEL_PENDING_PAYMENT_ALERT,
        BookingPaymentCopyTags.BOOKER_ALERT_TUA_NOT_ADDED, BookingPaymentCopyTags.GLOBAL_LABEL_CVV) + FareType.entries.map { it.tagCopy }

    /**
     * Text resources may arrive before or after the basket. The two guarded calls redraw the parts
     * that need copies only once the basket data they also need is already loaded.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        messages = textResources.messages
        binding.fragmentBookingPaymentFooter.viewCartLabel = copies.setCopyByTag(BookingPaymentCopyTags.APP_LABEL_VIEW_CART)
        binding.fragmentBookingPaymentIPaymentMethods.changePaymentMethod = copies.setCopyByTag(BookingPaymentCopyTags.BOOKER_ACTION_CHANGE_PAYMENT)
        binding.fragmentBookingPaymentIPaymentMethods.paymentMethodsLabel = copies.setCopyByTag(BookingPaymentCopyTags.APP_LABEL_PAYMENT_METHOD)
        binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.cvvHint = copies.setCopyByTag(BookingPaymentCopyTags.GLOBAL_LABEL_CVV)
        // A non-empty methods list means the basket load has finished.
        if (bookingPaymentViewModel.paymentMethods.isNotEmpty()) showBookingDetails()
        if (bookingPaymentViewModel.hasTua()) updateTuaSection()
    }

    fun executeSingleMessage(message: String) = showSnackbar(message)

    override fun getViewModel(): BaseViewModel = bookingPaymentViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_PAYMENT_INFO
    override fun getClassName() = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookingPaymentBinding.inflate(inflater, container, false)
        // Bindings follow the view's lifecycle, not the fragment's, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The page scrolls, so the payment methods and Pay below the booking details are reached on a phone's screen.
        return NestedScrollView(inflater.context).apply { addView(binding.root) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again on each view creation. A missing argument means false, and summaryRows passes
        // this value on to the summary screens.
        sharedViewModel.isVivaFanFare = arguments?.getBoolean(IS_VIVA_FAN_FARE) ?: false
        sharedViewModel.observeEventBus()
        // refreshInitialPaymentMethods resets the selection to ADD_CREDIT_OR_DEBIT_CARD, and the
        // selection observer below then redraws the methods.
        binding.setUpActions(SetUpBookingPaymentActionsParams(
            context = requireContext(),
            navigateToTuaFragment = { navigateToTuaFragment(); sharedViewModel.setTuaPricesList(bookingPaymentViewModel.tuaPrices) },
            refreshInitialPaymentMethods = { sharedViewModel.savePaymentMethodSelected(PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD) },
            navigateToZIPPModal = { findNavController().navigate(R.id.action_bookingPaymentFragment_to_ZIPPBanksBottomSheetFragment) },
            navigateToCart = { navigateToDestination(DeepLinks.getCartDeepLink(true)) },
            onPayButtonTapped = ::onPayButtonTapped,
        ))
        observePayment()
        handlerTuaModal()
        // Unlike the two observers after it, this one is not gated on loaded methods, so it also
        // redraws before the basket arrives.
        sharedViewModel.currentPaymentMethodSelected.observe(viewLifecycleOwner) { showPaymentMethods() }
        sharedViewModel.voucher.observe(viewLifecycleOwner) { if (bookingPaymentViewModel.paymentMethods.isNotEmpty()) showPaymentMethods() }
        sharedViewModel.showAllPaymentMethods.observe(viewLifecycleOwner) { if (bookingPaymentViewModel.paymentMethods.isNotEmpty()) showPaymentMethods() }
        // A sub-screen has changed the basket (its own call read it again): the totals follow.
        sharedViewModel.isProcessFinished.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null && bookingPaymentViewModel.paymentMethods.isNotEmpty()) showPaymentMethods()
        }
        // Called on each view creation. The progress blocker covers the screen until the load ends
        // either way.
        bookingPaymentViewModel.loadBasketAndMethods().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    handleFailure(status.failure)
                }
                is Status.Done -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    // The basket id and the methods' data are stored before anything is drawn from
                    // them. The two one-shot checks run last, after the screen is complete.
                    bookingPaymentViewModel.saveCurrentBasketId()
                    saveDataFromMethodsAvailable()
                    showPaymentMethods()
                    showPayMonthly()
                    showTua()
                    offerCarbonOffsetOnce()
                    handleRappiReturnOnce()
                }
            }
        }
    }

    /** The TUA card when the journeys owe the airport fee apart: a tap opens the TUA sheet. */
    private fun showTua() {
        // Without a TUA, the card and its alert are both hidden.
        if (!bookingPaymentViewModel.hasTua()) {
            binding.fragmentBookingPaymentLlTua.gone()
            binding.fragmentBookingPaymentTuaAlert.root.gone()
            return
        }
        binding.fragmentBookingPaymentLlTua.visible()
        binding.fragmentBookingPaymentTuaCapsule.run {
            itemTitle = getString(AppR.string.booking_payment_tua)
            // The TUA card reuses the payment capsule layout, so its CVV field is hidden and its
            // subtitle is shown.
            itemPaymentCapsulesTilCvv.gone()
            itemPaymentCapsulesTvSubtitle.visible()
            itemPaymentCapsulesCvContainer.setOnSafeClickListener {
                navigateToTuaFragment()
                sharedViewModel.setTuaPricesList(bookingPaymentViewModel.tuaPrices)
            }
        }
        // Also called from onLoadedTextResources, so the TUA texts appear whether the basket or
        // the copies arrive last.
        updateTuaSection()
    }

    /** After the TUA is added or removed: the installments alert follows the new methods. */
    fun manageAlertZIPPWithoutTua() {
        showPaymentMethods()
    }

    /** The carbon-offset sheet, the first time the screen loads a basket that can add it. */
    private fun offerCarbonOffsetOnce() {
        // The flag lives in the activity-scoped shared view model and is cleared before checking
        // for an offer. The sheet is therefore tried only on the first load in the activity, even
        // if that basket has no offer and later ones do.
        if (!sharedViewModel.isFirstTimeInBookingPayment) return
        sharedViewModel.isFirstTimeInBookingPayment = false
        if (bookingPaymentViewModel.offerCarbonOffset) {
            findNavController().navigate(R.id.action_bookingPaymentFragment_to_carbonOffsetFragment)
        }
    }

    /**
     * Rappi's return (BookingPaymentSuccess/CancelActivity start this graph with paymentSuccess or
     * paymentCancel): paid, the payment status is asked (and polled) for the outcome; cancelled,
     * the pending-purchase modal opens.
     */
    private fun handleRappiReturnOnce() {
        // Without arguments, there is no return to handle.
        val args = arguments ?: return
        if (args.getBoolean(PAYMENT_SUCCESS)) {
            // The arguments outlive the view, so the key is removed to keep a recreated view from
            // asking for the status again.
            args.remove(PAYMENT_SUCCESS)
            // The method type is set first, so the status answer that reaches mangeDoneCheckStatus
            // is handled for this method.
            bookingPaymentViewModel.currentPaymentMethodType = PaymentMethodsType.RAPPI
            bookingPaymentViewModel.checkStatusPaymentProcess()
        } else if (args.getBoolean(PAYMENT_CANCEL)) {
            args.remove(PAYMENT_CANCEL)
            findNavController().navigate(R.id.action_bookingPaymentFragment_to_processRappiPaymentFragment)
        }
    }

    private fun observePayment() {
        bookingPaymentViewModel.processPaymentStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    closePaymentLoader()
                    // Pay is enabled again for any failure, including the attempt limit.
                    statusButtonPay = true
                    // No card attempt left: the status is asked once more, and its answer opens My trips (mangeDoneCheckStatus).
                    if (status.failure is ProcessPaymentFailure.CardPaymentsLimitHasBeenReached) {
                        limitHasBeenReached = true
                        // The answer arrives through the checkStatus observer below.
                        bookingPaymentViewModel.checkStatusPaymentProcess()
                    } else handleFailure(status.failure)
                }
                is Status.Done -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    closePaymentLoader()
                    // handlePaymentProcessDone receives the processed result once the progress
                    // blocker and the payment loader are closed.
                    handlePaymentProcessDone(status.value)
                }
            }
        }
        // Only Done answers are handled. Loading and failed checks show nothing here.
        bookingPaymentViewModel.checkStatus.observe(viewLifecycleOwner) { status ->
            if (status is Status.Done) mangeDoneCheckStatus(status.value)
        }
        // getContentIfNotHandled gives each event's content only once, so a recreated view that
        // observes again does not reopen a modal. Already-handled events land in the null branch.
        sharedViewModel.paymentStatus.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                PaymentLoaderStatusType.PAYMENT_SUCCESS_STATUS -> {
                    // The paid travel is copied to the shared view model before the success modal
                    // opens, so it is in place when the modal shows.
                    sharedViewModel.travel = bookingPaymentViewModel.paidTravel
                    PaymentSuccessModalFragment().show(childFragmentManager, PaymentSuccessModalFragment::class.java.simpleName)
                }
                PaymentLoaderStatusType.PAYMENT_ERROR_STATUS -> {
                    statusButtonPay = true
                    PaymentUnsuccessfulModalFragment().show(childFragmentManager, PaymentUnsuccessfulModalFragment::class.java.simpleName)
                }
                null -> {}
            }
        }
    }

    /** The new-card capsule (or the card typed in, with its CVV) and the VivaCash capsule when the basket can use it. */
    private fun showPaymentMethods() = with(binding.fragmentBookingPaymentIPaymentMethods) {
        // storedCardSelected is null whenever a new card exists, so the new card wins. With a new
        // card ending 1111 and a stored one ending 2222, the subtitle reads "**** 1111".
        val newCard = sharedViewModel.newCard
        val storedCard = storedCardSelected()
        bookingPaymentMethodsIAddNewCard.run {
            itemTitle = getString(AppR.string.booking_payment_new_card)
            val lastDigits = newCard?.lastDigits ?: storedCard?.cardNumber?.takeLast(4)
            if (lastDigits != null) {
                itemSubtitle = "**** $lastDigits"
                itemPaymentCapsulesTvSubtitle.visible()
                itemPaymentCapsulesTilCvv.visible()
            } else {
                itemPaymentCapsulesTvSubtitle.gone()
                itemPaymentCapsulesTilCvv.gone()
            }
            // With stored cards the capsule opens their list (which also offers a new card).
            itemPaymentCapsulesCvContainer.setOnSafeClickListener {
                findNavController().navigate(
                    if (bookingPaymentViewModel.storedCards.isNotEmpty()) R.id.action_bookingPaymentFragment_to_cardsAvailableFragment
                    else R.id.action_bookingPaymentFragment_to_newCardFragment
                )
            }
        }
        // The VivaCash capsule is drawn first. The split total on the next line then replaces the
        // VivaCash-only amount it sets.
        bookingPaymentMethodsICreditDebitCard.showVivaCash()
        // All the parts that do not come from a card are added together. For example, VivaCash
        // 200.0 plus a voucher of 150.0 plus Doters 0.0 gives 350.0.
        bookingPaymentViewModel.splitAmount = sharedViewModel.vivaCashData.amountToBeRedeemed + (appliedVoucher()?.redeemedAmount ?: 0.0) +
            sharedViewModel.dotersData.amountToBeRedeemed
        // The pay-monthly quote follows the amount left to pay (voucher, VivaCash, Doters, TUA).
        if (bookingPaymentViewModel.paymentMethods.isNotEmpty()) upliftViewModel.prepareOffer(bookingPaymentViewModel.amountToPay)
        showOtherMethods()
        // Runs on every redraw, and again once copies load, because the fare row's description
        // comes from the copies.
        showBookingDetails()
        showInstallmentsAlert()
        // RAPPI and cash each get their own capsule, drawn only when the basket offers that
        // payment type.
        showOutsideMethod(bookingPaymentMethodsIRappi, PaymentType.RAPPI, PaymentMethodsType.RAPPI, AppR.string.booking_payment_rappi)
        showOutsideMethod(bookingPaymentMethodsIExternalPayment, PaymentType.EXTERNAL_PAYMENT, PaymentMethodsType.EXTERNAL_PAYMENT, AppR.string.booking_payment_cash)
        // The methods loader is hidden once every capsule has been drawn.
        bookingPaymentMethodsPbMethodsLoader.gone()
        binding.fragmentBookingPaymentFooter.run {
            payLabel = getString(AppR.string.booking_payment_pay)
            // The footer shows the currency symbol, then amountToPay formatted for the locale
            // derived from the basket's currency. Without a basket, no symbol is shown.
            totalLabel = bookingPaymentViewModel.getBasketResponse?.data?.currency?.currencySymbol.orEmpty() +
                bookingPaymentViewModel.amountToPay.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(bookingPaymentViewModel.currency))
        }
    }

    /**
     * Rappi and cash (external payment) capsules when the basket can be paid with them: a tap picks the
     * method (the pay button then pays with it); the cash capsule's disclaimer opens the stores and banks modal.
     */
    private fun showOutsideMethod(capsule: ItemPaymentCapsulesBinding, type: PaymentType, methodType: PaymentMethodsType, title: Int) {
        // An unavailable method hides its capsule, so a redraw also removes one that was shown
        // before.
        if (!bookingPaymentViewModel.isMethodAvailable(type)) {
            capsule.root.gone()
            return
        }
        capsule.root.visible()
        capsule.itemPaymentCapsulesTilCvv.gone()
        // Selection is read from the shared view model on every redraw. A tap saves the method,
        // and the selection observer then redraws.
        val selected = sharedViewModel.currentPaymentMethodSelected.value == methodType
        val item = PaymentMethodsItemData(
            paymentMethodType = if (methodType == PaymentMethodsType.RAPPI && !selected) PaymentMethodsType.OTHER else methodType,
            title = getString(title),
            disclaimerText = if (methodType == PaymentMethodsType.EXTERNAL_PAYMENT) getString(AppR.string.booking_payment_cash_where) else null,
            action = { sharedViewModel.savePaymentMethodSelected(methodType) },
            actionDisclaimer = { AvailableTradesBanksFragment().show(childFragmentManager, AvailableTradesBanksFragment::class.java.simpleName) },
        )
        // The second argument is left empty because the capsule's tap goes through the item's
        // action.
        PaymentMethodsViewHolder(capsule).bind(item) {}
        if (methodType == PaymentMethodsType.RAPPI && !selected) capsule.itemPaymentCapsulesIvIcon.setImageResource(ResR.drawable.ic_rappi)
    }

    /** The months-without-interest alert and the footer's tooltip when the card can be paid in installments; a tap opens the banks sheet. */
    private fun showInstallmentsAlert() = with(binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAlertZipp) {
        // Only the first available card method's bankOptions are read. When they are null or
        // empty, both the alert and the footer's tooltip are hidden.
        val banks = bookingPaymentViewModel.paymentMethods.firstOrNull { it.type == PaymentType.CARD_PAYMENT && it.isAvailable }?.bankOptions
        binding.fragmentBookingPaymentFooter.footerBookingPaymentITotalPrice.priceWithZippTvTooltip.visibility = if (banks.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (banks.isNullOrEmpty()) {
            root.gone()
            return
        }
        root.visible()
        cardAlertWithIconTvMessage.text = getString(AppR.string.booking_payment_installments)
        root.setOnSafeClickListener { findNavController().navigate(R.id.action_bookingPaymentFragment_to_ZIPPBanksBottomSheetFragment) }
    }

    /** The capsules of the methods list: the voucher (add it, or remove the one added). */
    private fun showOtherMethods() {
        val list = binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsRvPaymentMethods
        // The adapter already on the list is reused and is created only the first time, so a
        // redraw replaces its items instead of the adapter.
        val adapter = list.adapter as? PaymentMethodsAdapter ?: PaymentMethodsAdapter().also { list.adapter = it }
        val items = mutableListOf<PaymentMethodsItemData>()
        if (bookingPaymentViewModel.isMethodAvailable(PaymentType.VOUCHER)) {
            val voucher = appliedVoucher()
            items += PaymentMethodsItemData(
                paymentMethodType = PaymentMethodsType.VOUCHER,
                title = getString(AppR.string.booking_payment_voucher),
                subtitle = if (voucher != null) sharedViewModel.voucherCode.value else null,
                amountWithCurrency = voucher?.let { String.format(Locale.US, "-%.2f", it.redeemedAmount) },
                isAdded = voucher != null,
                action = {
                    if (voucher != null) RemoveVoucherFragment().show(childFragmentManager, RemoveVoucherFragment::class.java.simpleName)
                    else findNavController().navigate(R.id.action_bookingPaymentFragment_to_addVoucherFragment)
                },
            )
        }
        dotersItem()?.let { items += it }
        otherPaymentMethodsItem()?.let { items += it }
        // The list becomes exactly the items built in this pass. A method that is no longer
        // available drops out.
        adapter.items = items
    }

    /** The Doters capsule: its points option pays part of the basket once the member confirms it with a code. */
    private fun dotersItem(): PaymentMethodsItemData? {
        if (!bookingPaymentViewModel.isMethodAvailable(PaymentType.DOTERS)) return null
        // Only the first points option is offered, and with none the capsule is left out.
        val option = bookingPaymentViewModel.paymentMethods.first { it.type == PaymentType.DOTERS }.pointsPaymentOptions.firstOrNull() ?: return null
        return PaymentMethodsItemData(
            paymentMethodType = PaymentMethodsType.DOTERS,
            title = getString(AppR.string.booking_payment_doters),
            subtitle = getString(AppR.string.booking_payment_doters_points, option.pointAmount),
            amountWithCurrency = String.format(Locale.US, "-%.2f", option.amount),
            isAdded = sharedViewModel.dotersData.isSaved,
            action = {
                otpSharedViewModel.pointsApplied = false
                val otp = OtpMainContainerFragment.newInstance(option.amount, option.pointAmount.toString())
                // Once the code is accepted the points cover their part: the card pays what they leave.
                otp.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && otpSharedViewModel.pointsApplied) {
                        sharedViewModel.dotersData.setSavedDotersData(true)
                        sharedViewModel.dotersData.setAmountToBeRedeemed(option.amount)
                        // The screen may have been left before the dialog closed. Without a view,
                        // the saved amount is shown on the next redraw.
                        if (view != null) showPaymentMethods()
                    }
                })
                otp.show(childFragmentManager, OtpMainContainerFragment::class.java.simpleName)
            },
        )
    }

    /** The booking details: the passengers (how many), whose summary a tap opens. */
    private fun showBookingDetails() {
        // With no basket or no passengers, the count is 0.
        val passengers = bookingPaymentViewModel.getBasketResponse?.data?.travel?.passengers.orEmpty()
        binding.fragmentBookingPaymentRvBookingDetails.adapter = BookingDetailsAdapter(
            listOf(
                BookingDetailItem(
                    title = getString(AppR.string.booking_payment_passengers),
                    description = resources.getQuantityString(AppR.plurals.booking_payment_passengers_count, passengers.size, passengers.size),
                    action = { findNavController().navigate(R.id.action_bookingPaymentFragment_to_passengersSummaryFragment) },
                )
            ) + summaryRows()
        )
    }

    /** The fare, baggage and seats summary rows after the passengers'. */
    private fun summaryRows(): List<BookingDetailItem> {
        // Seats are counted by charge code and bags by the three baggage group codes. Three seat
        // charges and two checked bags give "3" and "2".
        val seats = bookingPaymentViewModel.getBasketResponse?.data?.travel?.charges.orEmpty().count { it.code == "Seat" }
        val bags = bookingPaymentViewModel.getBasketResponse?.data?.travel?.charges.orEmpty().count { it.groupCode in listOf("CarryOnBaggage", "CheckedBaggage", "SpecialBaggage") }
        // One bundle serves all three summary screens. Its key matches
        // FareSummaryFragment.IS_VIVA_FAN.
        val vivaFan = bundleOf("isVivaFan" to sharedViewModel.isVivaFanFare)
        return listOf(
            BookingDetailItem(
                title = getString(AppR.string.booking_payment_fare),
                description = copies.setCopyByTag(FareType.toFareType(bookingPaymentViewModel.getBasketResponse?.data?.travel?.journeys?.firstOrNull()?.fareType).tagCopy),
                action = { findNavController().navigate(R.id.action_bookingPaymentFragment_to_fareSummaryFragment, vivaFan) },
            ),
            BookingDetailItem(
                title = getString(AppR.string.booking_payment_baggage),
                description = resources.getQuantityString(AppR.plurals.booking_payment_bags_count, bags, bags),
                action = { findNavController().navigate(R.id.action_bookingPaymentFragment_to_baggageSummaryFragment, vivaFan) },
            ),
            BookingDetailItem(
                title = getString(AppR.string.booking_payment_seats),
                description = resources.getQuantityString(AppR.plurals.booking_payment_seats_count, seats, seats),
                action = { findNavController().navigate(R.id.action_bookingPaymentFragment_to_seatsSummaryFragment, vivaFan) },
            ),
        )
    }

    /** The voucher added to the basket, unless it has been removed since. */
    private fun appliedVoucher() = if (sharedViewModel.showAllPaymentMethods.value == false) sharedViewModel.voucher.value else null

    private fun ItemPaymentCapsulesBinding.showVivaCash() {
        if (!bookingPaymentViewModel.isMethodAvailable(PaymentType.VIVA_CASH)) {
            root.gone()
            return
        }
        root.visible()
        itemTitle = getString(AppR.string.booking_payment_viva_cash)
        itemPaymentCapsulesTilCvv.gone()
        val redeemed = sharedViewModel.vivaCashData.amountToBeRedeemed
        bookingPaymentViewModel.splitAmount = redeemed
        if (redeemed > 0.0) {
            // Locale.US formats 200.0 as "200.00". A zero amount hides the amount field.
            amount = String.format(Locale.US, "%.2f", redeemed)
            itemPaymentCapsulesTvAmount.visible()
        } else itemPaymentCapsulesTvAmount.gone()
        itemPaymentCapsulesCvContainer.setOnSafeClickListener {
            findNavController().navigate(R.id.action_bookingPaymentFragment_to_vivaCashAmountSelectionFragment)
        }
    }

    private fun onPayButtonTapped() {
        // Taps are ignored while a payment is in progress.
        if (!statusButtonPay) return
        val outside = sharedViewModel.currentPaymentMethodSelected.value
        // RAPPI and cash skip the card and CVV checks. Only cash shows the payment loader here.
        if (outside == PaymentMethodsType.RAPPI || outside == PaymentMethodsType.EXTERNAL_PAYMENT) {
            statusButtonPay = false
            bookingPaymentViewModel.currentPaymentMethodType = outside
            processPayment()
            if (outside == PaymentMethodsType.EXTERNAL_PAYMENT) showPaymentLoader()
            return
        }
        val newCard = sharedViewModel.newCard
        val storedCard = storedCardSelected()
        // With no card chosen, the tap does nothing, shows no error and leaves Pay enabled.
        if (newCard == null && storedCard == null) return
        // The CVV is checked against the new card's type, or else the stored card's.
        if (!isValidCvv(newCard?.cardType ?: storedCard?.cardType)) return
        statusButtonPay = false
        // The first matching case wins: VivaCash, then Doters, then a voucher, then the kind of
        // card. For example, VivaCash 0.0, Doters 500.0 and an applied voucher give DOTERS.
        bookingPaymentViewModel.currentPaymentMethodType = when {
            sharedViewModel.vivaCashData.amountToBeRedeemed > 0.0 -> PaymentMethodsType.VIVA_CASH
            sharedViewModel.dotersData.amountToBeRedeemed > 0.0 -> PaymentMethodsType.DOTERS
            appliedVoucher() != null -> PaymentMethodsType.VOUCHER
            newCard != null -> PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD
            else -> PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD
        }
        // Both are set, and storedCardSelected makes the stored card null whenever a new card
        // exists.
        bookingPaymentViewModel.newCard = newCard
        bookingPaymentViewModel.storedCard = storedCard
        processPayment()
        showPaymentLoader()
    }

    /** Whether the card's capsule holds a valid CVV (Amex four digits, other cards three); if not, its field says why. */
    private fun isValidCvv(cardType: CardType?): Boolean {
        val cvv = getCvv()
        // The messages come from the loaded copies. A null error clears the field's message.
        val error = if (cardType == CardType.AMERICAN_EXPRESS) CvvAmexFormatError.getError(cvv)?.getMessage(copies)
        else CvvFormatError.getError(cvv)?.getMessage(copies)
        binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIAddNewCard.itemPaymentCapsulesTilCvv.error = error
        return error == null
    }

    /** The stored card picked in the cards list, unless a new card was typed in since. */
    private fun storedCardSelected() = if (sharedViewModel.newCard == null) sharedViewModel.storeCardSelect.value else null

    fun navigateToMyTrips() {
        // The view model's timer is stopped before leaving the screen.
        bookingPaymentViewModel.cancelTimer()
        val travel = bookingPaymentViewModel.paidTravel
        // Without a paid travel, the My trips link gets empty strings for the PNR and last name.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinks.getMyTripsDeepLink(travel?.pnr ?: "", travel?.lastName ?: ""))))
        // Finishing the activity keeps back navigation from returning to the payment.
        requireActivity().finish()
    }

    fun navigateToLastAttemptModal() {
        statusButtonPay = true // its try-again pays again
        findNavController().navigate(R.id.action_bookingPaymentFragment_to_paymentAttemptLimitFragment)
    }

    companion object {
        /**
         * Argument keys of this destination. The success and cancel keys are removed from the
         * arguments once handled.
         */
        const val IS_VIVA_FAN_FARE = "isVivaFanFare"
        const val PAYMENT_SUCCESS = "paymentSuccess"
        const val PAYMENT_CANCEL = "paymentCancel"
    }
}
