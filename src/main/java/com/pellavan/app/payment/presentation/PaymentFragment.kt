/*
 * Runs the checkout payment screen as a chain of LiveData observers. Copies load first and then
 * start the basket and payment-method load, and retrieveStoredCards leads through account funds
 * (fetched only when a token exists) to setUpView or setUpViewAnonymous. Those offer a new card, a
 * stored card with CVV, VIVA Cash alone, or VIVA Cash split with a card. Mutable fields hold the
 * card, installment, bank and balance: observers of the activity-scoped shared view model refresh
 * them, and pay handlers read them at click time. Each setUpAction method replaces the pay
 * listener, so the last view built decides which request a tap sends. Results end in the completed
 * screen, error styling, a message looked up by tag, or a basket refresh and retry.
 */
package com.pellavan.app.payment.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.account.domain.entity.fetchAccountFunds.AccountFunds
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushAddCardEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushAddPaymentInfoEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushInitCheckoutEvent
import com.pellavan.app.analytics.presentation.events.firebase.pushPayButtonEvent
import com.pellavan.app.analytics.presentation.model.Product
import com.pellavan.app.androidExtensions.disableScreenTouch
import com.pellavan.app.androidExtensions.enableScreenTouch
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.hideKeyboard
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.showKeyboard
import com.pellavan.app.androidExtensions.view.updateCvvIcon
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketFailure
import com.pellavan.app.basket.domain.use_case.get_basket.GetBasketResponse
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.extension.setHtmlByTag
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.ParameterKeyType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.enumerations.presentation.ProcessPaymentStatusType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.getEmpty
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.roundTo
import com.pellavan.app.extension.space
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.inAuth.mmeController.SendLogs
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.getMessage as getAmexCvvMessage
import com.pellavan.app.inputValidator.instance.cvv.getMessage as getCvvMessage
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.payment.databinding.PaymentFragmentBinding
import com.pellavan.app.payment.presentation.analytics.sendCancelUpsellAnalytic
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.ui_extensions.setCustomHtml
import com.pellavan.app.shared.payment.domain.entity.BankOptionInput
import com.pellavan.app.shared.payment.domain.entity.CardHolderAddress
import com.pellavan.app.shared.payment.domain.entity.CardHolderContact
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.CardPayment
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.entity.Parameters
import com.pellavan.app.shared.payment.domain.entity.Payment
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.addSplitPayment.AddSplitPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.fetchMethodsAvailable.FetchMethodsAvailableFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceFailure
import com.pellavan.app.shared.payment.domain.useCase.getBalance.GetBalanceResponse
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentFailure
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentParams
import com.pellavan.app.shared.payment.domain.useCase.processPayment.ProcessPaymentResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment keeps the user's current payment choices in mutable fields rather than passing them
 * down the observer chain. Click handlers bound earlier therefore see whatever the shared view
 * model observers wrote last, not the values that were current when the handler was attached.
 */
class PaymentFragment : BaseFragment() {

    /**
     * The constants are copy tags gathered into the tags array. processPaymentResult sits here as
     * a helper that works on a fragment instance passed in.
     */
    private companion object {
        /**
         * Although marked deprecated, these constants are still listed in tags and read by
         * setUpCopies, so each one still drives a visible label.
         */
        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_ACTION_COMPLETE_PAYMENT = "APP_ACTION_COMPLETE-PAYMENT"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_PAYMENT_FORM = "APP_LABEL_PAYMENT-FORM"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_ADD_PAYMENT_FORM = "APP_LABEL_ADD-PAYMENT-FORM"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_CASH = "APP_LABEL_CASH"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_VIVA_CASH = "GLOBAL_LABEL_VIVACASH"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_TOGGLE_VIVA_CASH = "GLOBAL_TOGGLE_VIVACASH"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val PROFILE_LABEL_CARDS_ENDING = "PROFILE_LABEL_CARDS-ENDING"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_CVV = "GLOBAL_LABEL_CVV"
        /**
         * Private and not deprecated; setUpCopies uses it for the card number field hint.
         */
        private const val GLOBAL_LABEL_CARDNUMBER = "GLOBAL_LABEL_CARDNUMBER"
        private const val GLOBAL_TOOLTIP_CARD_CVV = "GLOBAL_TOOLTIP_CARD-CVV"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_LABEL_TOTAL_TAXES = "BOOKER_LABEL_TOTAL-TAXES"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_PAYMENT_DECLINED = "GLOBAL_LABEL_PAYMENT-DECLINED"
        /**
         * Listed in tags, but setUpPaymentInformationView reads this copy through the literal text
         * "GLOBAL_LABEL_TOTAL2PAY". Renaming the constant's value without changing that literal
         * would make the total line lose its label.
         */
        private const val GLOBAL_LABEL_TOTAL2PAY = "GLOBAL_LABEL_TOTAL2PAY"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_BILLING = "APP_LABEL_BILLING"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_CHECKBOX_VIVA_AIR_PAYMENT_AGREE =
            "BOOKER_CHECKBOX_VIVAAIR_PAYMENT-AGREE"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_CHECKBOX_CODE_SHARE_PAYMENT_AGREE =
            "BOOKER_CHECKBOX_CODESHARE_PAYMENT-AGREE"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val BOOKER_CHECKBOX_PAYMENT_AGREE = "BOOKER_CHECKBOX_PAYMENT-AGREE"
        private const val GLOBAL_ACTION_PAY = "GLOBAL_ACTION_PAY"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_OTHER_PAYMENT_FORMS = "APP_LABEL_OTHER-PAYMENT-FORMS"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val APP_LABEL_DEFERRED_PAYMENTS_OPTIONS = "APP_LABEL_DEFERRED-PAYMENTS-OPTIONS"

        @Deprecated("DO NOT uses, only the services are a source of truth")
        const val GLOBAL_LABEL_SUBTOTAL = "GLOBAL_LABEL_SUBTOTAL"
        /**
         * Handlers pass the literal "CONNECTION_ERROR" to executeMessage, which requests messages
         * by tag on its own. This tag is therefore not part of the copies loaded through tags.
         */
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val BOOKER_ERROR_CVV_INVALID = "BOOKER_ERROR_CVV-INVALID"
        /**
         * Both copies are listed in tags and read in setUpPaymentInformationView through identical
         * string literals, so the literals and these values have to stay equal.
         */
        private const val BOOKER_LABEL_PAYMENT_3MONTHS = "BOOKER_LABEL_PAYMENT-3MONTHS"
        private const val APP_LABEL_PAYMENTS_INTEREST_FREE = "APP_LABEL_PAYMENTS_INTEREST-FREE"
        /**
         * handleFailuresFromPayment matches server failure messages against the literal
         * "PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH", which is the same text as this value.
         */
        private const val PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH =
            "PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH"
        private const val MXN = "MXN"

        /**
         * Being inside the class, the companion can call the fragment's private members through the
         * instance it is given.
         */
        // Handles the result of a payment that is not split with VivaCash.
        private fun processPaymentResult(
            view: View,
            paymentFragment: PaymentFragment,
            data: BasketData?,
            paymentType: PaymentType,
            result: Status<Failure, ProcessPaymentResponse>
        ) {
            // Every emission first restores an idle state: button enabled, touches allowed, loader
            // hidden. Only the Loading branch below locks the screen again, so no other status can
            // leave it locked.
            view.isEnabled = true
            paymentFragment.enableScreenTouch()
            paymentFragment.hideProgressIndicator(paymentFragment.binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            when (result) {
                is Status.Loading -> {
                    // These steps run after the reset above, so the pay button and the screen stay
                    // locked only while the request is in flight.
                    view.isEnabled = false
                    paymentFragment.disableScreenTouch()
                    paymentFragment.showProgressIndicator(paymentFragment.binding.paymentFragmentMaterialProgressInclude.lpiLoader)
                }
                is Status.Failed -> {
                    // The pnr comes from the basket passed in with the request, so the analytics
                    // event describes the basket that was actually charged.
                    paymentFragment.paymentViewModel.analyticsManager.pushPayButtonEvent(
                        description = "payment_unsuccessful",
                        id = data?.travel?.pnr,
                        affiliation = "payment",
                        screenName = paymentFragment.getAnalyticsScreenName()
                    )
                    // The split flag is false because this observer only serves card, stored-card
                    // and no-payment requests. A transaction ID mismatch therefore retries the
                    // non-split path.
                    paymentFragment.handleFailuresFromPayment(
                        paymentType,
                        false,
                        result.failure,
                        view
                    )
                }
                is Status.Done -> {
                    // A Done status only means the call returned. The response's own status field
                    // decides whether the payment actually went through.
                    when (result.value.status) {
                        ProcessPaymentStatusType.SUCCESSFUL -> {
                            // Unlike the failure events, this id is read from the view model's
                            // cached basket response rather than from the data parameter.
                            paymentFragment.paymentViewModel.analyticsManager.pushPayButtonEvent(
                                description = "payment_successful",
                                id = paymentFragment.paymentViewModel.getBasketResponse?.data?.travel?.pnr,
                                affiliation = "payment",
                                screenName = paymentFragment.getAnalyticsScreenName()
                            )
                            // Value is the basket total, or 0.0 without one. Each travel charge
                            // becomes one Product with quantity 1.0, and a missing code becomes
                            // "na". Two charges of 100.0 and 25.0 give two products, each priced
                            // as charged.
                            paymentFragment.paymentViewModel.analyticsManager.pushInitCheckoutEvent(
                                value = data?.totalBalance?.amount ?: 0.0,
                                products = data?.travel?.charges?.map {
                                    Product(
                                        id = it.code ?: "na", price = it.price.amount, quantity = 1.0
                                    )
                                } ?: emptyList()
                            )
                            // navigateToPaymentCompleted also finishes the hosting activity, so
                            // nothing else on this screen runs after a successful payment.
                            paymentFragment.navigateToPaymentCompleted()
                        }
                        // A declined payment marks both the new-card and the stored-card views as
                        // failed, whatever paymentType was. The styling shows only on whichever of
                        // those views is visible.
                        ProcessPaymentStatusType.UNSUCCESSFUL -> {
                            view.isEnabled = true
                            paymentFragment.paymentViewModel.analyticsManager.pushPayButtonEvent(
                                description = "payment_unsuccessful",
                                id = data?.travel?.pnr,
                                affiliation = "payment",
                                screenName = paymentFragment.getAnalyticsScreenName()
                            )
                            // setUpErrorNewCard adds a red stroke and the declined text;
                            // setUpErrorStoredCard sets the field error and clears the CVV.
                            paymentFragment.setUpErrorNewCard()
                            paymentFragment.setUpErrorStoredCard()
                        }
                        else -> {
                            // Any other status leaves the user on this screen and shows the raw
                            // status together with its rejection reason.
                            paymentFragment.showSnackbar(
                                "${result.value.status}, ${result.value.rejectionReason}"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Filled by the shared view model's bankName observer and cleared when the user leaves to pick
     * another card. Installment details are shown, and bank options are sent, only when this is
     * non-blank and installment is non-null.
     */
    private var bankName: String? = null

    /**
     * Holds the watcher currently on the CVV field so the next setUpCvvTextChangeListener call can
     * remove it. Text watchers accumulate, unlike the single focus and editor listeners.
     */
    private var cvvListener: TextWatcher? = null

    /**
     * A null installment, or one whose months is 1, means a single payment: no bank options are
     * sent and no fee is added. With more months, the fee is added to the amount.
     */
    private var installment: Installment? = null

    /**
     * Kept in sync with the shared view model's card. When it is non-null, setUpCardsView shows it
     * in preference to any stored card.
     */
    private var newCard: NewCard? = null

    /**
     * The stored card the user picked. While it is null, the first saved card is displayed and
     * charged.
     */
    private var paymentMethodSavedSelect: PaymentMethod? = null

    /**
     * Set by getBalance (from the wallet cash) or by handleBalanceStatus (from the wallet total).
     * Once it is non-null it overrides the fund's stored amount in setUpView and is the amount
     * sent in both split requests.
     */
    private var vivaCashBalance: Double? = null

    /**
     * Scoped to this fragment. Besides exposing the requests, it caches the basket, payment
     * methods, account funds and balance responses that most methods here read directly.
     */
    internal val paymentViewModel: PaymentViewModel by viewModel()

    /**
     * Activity-scoped, so its card, installment, bank name, selected card and VIVA Cash flag
     * outlive this fragment's view and are seen again when navigation returns here.
     */
    private val paymentSharedViewModel: PaymentSharedViewModel by activityViewModels()

    /**
     * Inflated lazily once per fragment instance and never rebuilt. The same binding and root view
     * are reused whenever the view is created again.
     */
    internal val binding: PaymentFragmentBinding by lazy {
        PaymentFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = paymentViewModel
        }
    }

    /**
     * Only these tags are requested, so every tag read through setCopyByTag (in setUpCopies and
     * the views set up from the basket) has to be listed here, or its text won't be in the loaded copies.
     */
    private val tags by lazy {
        arrayOf(
            APP_ACTION_COMPLETE_PAYMENT,
            APP_LABEL_PAYMENT_FORM,
            APP_LABEL_ADD_PAYMENT_FORM,
            APP_LABEL_CASH,
            GLOBAL_LABEL_VIVA_CASH,
            GLOBAL_TOGGLE_VIVA_CASH,
            PROFILE_LABEL_CARDS_ENDING,
            GLOBAL_LABEL_CVV,
            GLOBAL_LABEL_CARDNUMBER,
            BOOKER_LABEL_TOTAL_TAXES,
            GLOBAL_LABEL_PAYMENT_DECLINED,
            APP_LABEL_BILLING,
            BOOKER_CHECKBOX_VIVA_AIR_PAYMENT_AGREE,
            BOOKER_CHECKBOX_CODE_SHARE_PAYMENT_AGREE,
            BOOKER_CHECKBOX_PAYMENT_AGREE,
            GLOBAL_ACTION_PAY,
            APP_LABEL_OTHER_PAYMENT_FORMS,
            APP_LABEL_DEFERRED_PAYMENTS_OPTIONS,
            GLOBAL_LABEL_SUBTOTAL,
            // Read by setUpPaymentInformationView: the plan's button and the total beside it.
            "APP_ACTION_SINGLE-PAYMENT",
            GLOBAL_LABEL_TOTAL2PAY,
            APP_LABEL_PAYMENTS_INTEREST_FREE,
            BOOKER_LABEL_PAYMENT_3MONTHS
        )
    }

    /**
     * Empty until the copies request completes. It is passed down to every view set-up method,
     * which reads labels from it by tag.
     */
    private var copies = listOf<Copy>()

    /**
     * Filled in setUpCopies. setUpErrorStoredCard falls back to "Declined" when this is still
     * empty or blank.
     */
    private var declinedCopy = String.getEmpty()

    /**
     * Supplies the fragment's own view model to BaseFragment.
     */
    override fun getViewModel(): BaseViewModel = paymentViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName {
        return ScreenTrackingName.PAYMENT_REVIEW_INFORMATION
    }

    override fun getClassName(): String = Companion.getSimpleName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The exit transition slides along the X axis forward; the re-enter transition reverses it
        // when this screen comes back from the stack.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lazy binding outlives any one view, so it is given the current view lifecycle owner
        // again here. The owner captured at first inflation belongs to a view that may already be
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the toolbar is set up right away. Everything else waits for the copies, because
        // executeCopies starts the load chain.
        setUpToolbar()
        executeCopies()
    }

    private fun setUpToolbar() {
        // Cancel sends the cancel analytic and finishes the whole activity rather than going back
        // one fragment.
        binding.paymentFragmentMaterialToolbar.endIconMaterialToolbarIvCancel.setOnSafeClickListener {
            sendCancelUpsellAnalytic()
            requireActivity().finish()
        }
    }

    private fun executeCopies() {
        // The tags array is spread as varargs, so exactly these tags are requested.
        paymentViewModel.getCopiesAsLiveData(*tags)
            .observe(viewLifecycleOwner, getCopies())
    }

    /**
     * On Failed, the chain stops here: the snackbar shows the failure's toString and no basket or
     * payment-method request is ever started.
     */
    private fun getCopies(): Observer<Status<GetCopiesFailure, GetCopiesResponse>> {
        return Observer {
            when (it) {
                is Status.Loading -> {
                }
                is Status.Failed -> showSnackbar(it.failure.toString())
                is Status.Done -> {
                    // Order matters: the field is set before setUpCopies reads it and before the
                    // basket chain begins, because later steps take their labels from it.
                    copies = it.value.copies
                    setUpCopies()
                    // Hands executeGetBasket its completion action, built from this fragment.
                    executeGetBasket(PaymentFragmentGetCopiesAction(this))
                }
            }
        }
    }


    /**
     * Sets every static label from the loaded copies and wires the two navigation clicks. It runs
     * once per copies Done emission.
     */
    private fun setUpCopies() {
        binding.apply {
            paymentFragmentMaterialToolbar.materialToolbarTvTitle.text =
                copies.setCopyByTag(APP_ACTION_COMPLETE_PAYMENT)
            paymentFragmentTvPaymentMethod.text =
                copies.setCopyByTag(APP_LABEL_PAYMENT_FORM)
            paymentFragmentTvNewPaymentMethod.text =
                copies.setCopyByTag(APP_LABEL_ADD_PAYMENT_FORM)
            paymentFragmentTvCash.text = copies.setCopyByTag(APP_LABEL_CASH)
            // The same declined copy serves as the new-card error text and as declinedCopy for the
            // stored-card field error.
            paymentFragmentTvNewCardDeferredPayments.text =
                copies.setCopyByTag(GLOBAL_LABEL_PAYMENT_DECLINED)
            declinedCopy = copies.setCopyByTag(GLOBAL_LABEL_PAYMENT_DECLINED)
            paymentFragmentTilCardNumber.hint = copies.setCopyByTag(GLOBAL_LABEL_CARDNUMBER)
            paymentFragmentTilCvv.hint = copies.setCopyByTag(GLOBAL_LABEL_CVV)
            paymentFragmentTvBilling.text = copies.setCopyByTag(APP_LABEL_BILLING)
            paymentFragmentTvLabelDeferredPayments.text =
                copies.setCopyByTag(APP_LABEL_DEFERRED_PAYMENTS_OPTIONS)
            // The billing card opens the billing information (the graph's action to billingInformationFragment).
            paymentFragmentCvBilling.setOnSafeClickListener {
                findNavController().navigate(PaymentFragmentDirections.actionPaymentFragmentToBillingInformationFragment())
            }
            // The deferred-payment label opens the card's plans (the graph's action to deferredPaymentFragment).
            paymentFragmentTvLabelDeferredPayments.setOnSafeClickListener {
                findNavController().navigate(PaymentFragmentDirections.actionPaymentFragmentToDeferredPaymentFragment())
            }
            paymentFragmentTvLabelVivaCash.text =
                copies.setCopyByTag(GLOBAL_TOGGLE_VIVA_CASH)
            paymentFragmentTvLabelScotia.text =
                copies.setCopyByTag(APP_LABEL_OTHER_PAYMENT_FORMS)
            paymentFragmentTvLabelSubtotal.text =
                copies.setCopyByTag(GLOBAL_LABEL_SUBTOTAL)
            paymentFragmentTvLabelVivaCashTotal.text =
                copies.setCopyByTag(GLOBAL_LABEL_VIVA_CASH)
            paymentFragmentTvLabelTaxes.text =
                copies.setCopyByTag(BOOKER_LABEL_TOTAL_TAXES)
            // A fixed literal rather than a copy tag, so this label does not change with the copy
            // service.
            paymentFragmentTvLabelBookingFees.text = "Cargo por reserva incluido"
            // The background is set before the HTML is loaded, and its color comes from the shared
            // resources module.
            paymentFragmentWvPrivacy.setBackgroundColor(requireContext().getColor(R.color.alabaster_500))
            // Unlike the labels around it, the agreement text is loaded as HTML through
            // setHtmlByTag.
            paymentFragmentWvPrivacy.setCustomHtml(
                copies.setHtmlByTag(BOOKER_CHECKBOX_PAYMENT_AGREE),
            )
            paymentFragmentBtnPay.text = copies.setCopyByTag(GLOBAL_ACTION_PAY)
        }
    }

    /**
     * Observes loadPaymentMethods from inside lifecycleScope and passes actionDone to the status
     * handler. Each call adds a fresh observer, and the call is repeated after a declined VIVA
     * Cash split.
     */
    private fun executeGetBasket(actionDone: () -> Unit) = lifecycleScope.launch {
        paymentViewModel.loadPaymentMethods().observe(viewLifecycleOwner, Observer(PaymentFragmentGetBasketStatusHandler(this@PaymentFragment, actionDone)))
    }

    /**
     * Public so it can be reached from outside this class. The request is skipped when the shared
     * flag says cards were retrieved and a response is cached. Both Done and Failed continue to
     * fetchAccountFunds, so the screen is built even when stored cards could not be loaded.
     */
    fun retrieveStoredCards(isAPaymentError: Boolean) {
        // For example, retrievedStoredCards true with a cached response goes straight to
        // fetchAccountFunds; either one missing triggers a new request.
        if (paymentSharedViewModel.retrievedStoredCards.not() || paymentViewModel.getPaymentMethodsResponse == null) {
            paymentViewModel.getPaymentMethodsAsLiveData(false).observe(viewLifecycleOwner) {
                when (it) {
                    is Status.Done -> {
                        // The flag lives in the activity-scoped view model, so later calls from
                        // this screen reuse the cached list.
                        paymentSharedViewModel.retrievedStoredCards = true
                        fetchAccountFunds(isAPaymentError)
                    }
                    is Status.Failed -> {
                        // Reset to false on failure so that the next call requests the methods
                        // again.
                        paymentSharedViewModel.retrievedStoredCards = false
                        fetchAccountFunds(isAPaymentError)
                    }
                    else -> {}
                }
            }
        } else {
            fetchAccountFunds(isAPaymentError)
        }
    }

    /**
     * Chooses between the signed-in flow and the anonymous flow from the saved token. Anonymous
     * users never see stored cards or VIVA Cash.
     */
    private fun fetchAccountFunds(isAPaymentError: Boolean) {
        // When the view lifecycle is already started and the LiveData holds a value, LiveData
        // delivers it inside observe(). In that case newCard is set before the lines below read
        // it; otherwise they see the field's earlier value.
        paymentSharedViewModel.card.observe(viewLifecycleOwner) {
            newCard = it
        }
        // A blank token skips the funds request and builds the view from the basket and the
        // available methods alone.
        if (paymentViewModel.sharedPreferencesManager.token.isNotBlank())
            executeFetchAccountFunds(isAPaymentError, newCard, copies)
        else {
            // Registers the installment and bank observers first, so setUpViewAnonymous can read
            // those fields.
            setUpDeferredDetails()
            binding.paymentFragmentNsv.visible()
            setUpViewAnonymous(
                paymentViewModel.getBasketResponse?.data,
                paymentViewModel.fetchMethodsAvailableResponse?.methods,
                newCard,
                copies
            )
        }
    }

    /**
     * The returned Job only wraps registering the observer. The funds themselves are read later
     * from paymentViewModel.fetchAccountFundsResponse, not from the Status value.
     */
    private fun executeFetchAccountFunds(
        isAPaymentError: Boolean,
        newCard: NewCard?,
        copies: List<Copy>
    ): Job = lifecycleScope.launch {
        paymentViewModel.executeFetchAccountFunds().observe(viewLifecycleOwner,
            getAccountFunds(isAPaymentError, newCard, copies)
        )
    }

    /**
     * The Status carries UseCase.None. Each branch builds its view from the view model's cached
     * responses instead of from this value.
     */
    private fun getAccountFunds(
        isAPaymentError: Boolean,
        newCard: NewCard?,
        copies: List<Copy>
    ) = Observer<Status<Failure, UseCase.None>> {
        // The loader is hidden first and only the Loading branch shows it again, so no other
        // status leaves it spinning.
        hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
        when (it) {
            is Status.Loading -> showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            is Status.Failed -> {
                // When funds cannot be loaded, the signed-in user gets the anonymous view.
                // setUpDeferredDetails is not called on this path, so installment and bankName
                // keep whatever they already held.
                binding.paymentFragmentNsv.visible()
                setUpViewAnonymous(
                    paymentViewModel.getBasketResponse?.data,
                    paymentViewModel.fetchMethodsAvailableResponse?.methods,
                    newCard,
                    copies
                )
            }
            is Status.Done -> {
                // The deferred and stored-card observers are registered before setUpView, so the
                // fields they fill (paymentMethodSavedSelect among them) can hold current values
                // when they are passed in.
                setUpDeferredDetails()
                setUpStoreCardSelect()
                binding.paymentFragmentNsv.visible()
                setUpView(
                    isAPaymentError,
                    paymentViewModel.getBasketResponse?.data,
                    paymentMethodSavedSelect,
                    paymentViewModel.getPaymentMethodsResponse?.paymentMethods,
                    paymentViewModel.fetchAccountFundsResponse?.funds,
                    paymentViewModel.fetchMethodsAvailableResponse?.methods,
                    newCard,
                    copies
                )
            }
        }
    }

    /**
     * Both observers write plain fields; nothing is redrawn here. New values take effect the next
     * time a view or payment method reads those fields.
     */
    private fun setUpDeferredDetails() {
        paymentSharedViewModel.bankName.observe(viewLifecycleOwner) {
            bankName = it
        }
        paymentSharedViewModel.installment.observe(viewLifecycleOwner) {
            installment = it
        }
    }

    /**
     * Only stores the selection. The stored-card view reads it the next time setUpView or
     * setUpCardsView runs.
     */
    private fun setUpStoreCardSelect() {
        paymentSharedViewModel.storeCardSelect.observe(viewLifecycleOwner) {
            paymentMethodSavedSelect = it
        }
    }

    /**
     * Without a new card, only the add-method entry is offered. With one, the new card is shown
     * with its totals and a non-split pay action. The totals block below is shown in both cases.
     */
    private fun setUpViewAnonymous(
        basketData: BasketData?,
        paymentOptions: List<Payment>?,
        newCard: NewCard?,
        copies: List<Copy>
    ) {
        // Anonymous users have no stored cards, so a new card is the only way to pay.
        if (newCard == null)
            setUpAddNewPaymentMethod()
        else {
            showNewCardInformation(newCard, copies)
            setUpPaymentInformationView(
                installment,
                bankName,
                basketData?.totalBalance?.amount ?: 0.0,
                basketData?.currency?.currencySymbol,
                false,
                copies
            )
            // Split is always false here because anonymous users never reach VIVA Cash.
            setUpActionNewCard(basketData?.totalBalance?.amount ?: 0.0, newCard, paymentOptions, false)
        }
        // Subtotal and taxes come from the basket, whatever payment option is shown.
        showPaymentInformation(basketData)
    }

    /**
     * Decision tree, traced: funds with VIVA_CASH, MXN, the option available, and 80 on hand. With
     * a total of 60, VIVA Cash covers it and the view shows 60. With a total of 200, the split
     * branch shows 80 from VIVA Cash and cards at 120. With 40 on hand, it falls below 50 and only
     * cards are shown. Every path ends in showPaymentInformation.
     */
    private fun setUpView(
        isAPaymentError: Boolean,
        basketData: BasketData?,
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        accountFunds: AccountFunds?,
        paymentOptions: List<Payment>?,
        newCard: NewCard?,
        copies: List<Copy>
    ) {
        // Only the first fund of type VIVA_CASH is used; other fund types are ignored.
        val vivaCashFund = accountFunds?.funds?.firstOrNull { it.type == AccountFoundType.VIVA_CASH }
        val hasVivaCashFund = vivaCashFund != null
        val currency = basketData?.currency?.currencyCode
        // Only baskets in MXN offer VIVA Cash. Any other currency goes straight to the cards view.
        val isSelectedCurrency = currency == "MXN"
        // `and` is the non-short-circuit Boolean infix; both sides are plain values here, so the
        // result equals &&.
        val isVivaCashAvailable = hasVivaCashFund and isSelectedCurrency

        if (isVivaCashAvailable) {
            val isVivaCashPaymentAvailable = paymentOptions?.firstOrNull { it.type == PaymentType.VIVA_CASH }?.isAvailable
            // A balance fetched earlier takes precedence over the fund's stored amount
            val vivaCashProfileAmount = vivaCashBalance ?: vivaCashFund?.totalAmount ?: 0.0
            // 50 is the minimum profile amount for VIVA Cash to be offered: 50.0 qualifies, 49.99
            // does not.
            val enoughVivaCash = vivaCashProfileAmount >= 50
            // The availability flag is nullable, so a missing VIVA_CASH option or a null flag
            // counts as unavailable.
            val isVivaCashEligibleForPayment = (isVivaCashPaymentAvailable == true) and enoughVivaCash

            if (isVivaCashEligibleForPayment) {
                val balanceAmount = basketData?.totalBalance?.amount ?: 0.0
                // Equality counts as covering: 60 on hand against a total of 60 takes this branch.
                val vivaCashCoversBalance = vivaCashProfileAmount >= balanceAmount

                if (vivaCashCoversBalance) {
                    // This is the smaller of the profile amount and the total. With 80 on hand and
                    // a total of 60 it yields 60.
                    val vivaCashViewAmount = if (vivaCashProfileAmount < (basketData?.totalBalance?.amount ?: 0.0)) {
                        vivaCashProfileAmount
                    } else {
                        (basketData?.totalBalance?.amount ?: 0.0)
                    }
                    setUpVivaCashView(vivaCashViewAmount, basketData?.currency?.currencySymbol)

                    val totalPayAmount = basketData?.totalBalance?.amount ?: 0.0
                    // The cards view is also shown at the full amount, so the user can still pay
                    // by card while the switch is off.
                    setUpCardsView(
                        isAPaymentError,
                        totalPayAmount,
                        basketData?.currency?.currencySymbol,
                        paymentMethodSavedSelect,
                        paymentMethodsSaved,
                        paymentOptions,
                        newCard,
                        isASplitPaymentWithVivaCash = false,
                        copies
                    )

                    // Switching on requests the live wallet balance in non-split mode. Switching
                    // off restores a full-amount card payment and removes the VIVA Cash deduction
                    // line.
                    binding.paymentFragmentSwitchVivaCash.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            // The fund's stored amount is passed as the fallback that getBalance
                            // uses when the live cash is 0.0.
                            val vivaCashFundAmount = vivaCashFund?.totalAmount ?: 0.0
                            executeGetVivaCashBalance(false, vivaCashFundAmount, basketData, paymentMethodsSaved, paymentOptions, copies)
                        } else {
                            // Pay is disabled first. setUpCardsView re-enables it on the new-card
                            // path, while the stored-card path keeps it off until the CVV is
                            // valid.
                            binding.paymentFragmentBtnPay.isEnabled = false
                            paymentSharedViewModel.setIsVivaCashEnabled(false)
                            val amount = basketData?.totalBalance?.amount ?: 0.0
                            setUpCardsView(
                                false,
                                amount,
                                basketData?.currency?.currencySymbol,
                                paymentMethodSavedSelect,
                                paymentMethodsSaved,
                                paymentOptions,
                                newCard,
                                isASplitPaymentWithVivaCash = false,
                                copies
                            )
                            setUpPaymentInfoWithoutVivaCash()
                        }
                    }
                } else {
                    // VIVA Cash does not cover the whole balance: a split with a card is needed

                    val storedCardStandAlone =
                        paymentOptions?.firstOrNull { it.type == PaymentType.STORED_PAYMENT }
                    // The stored-card option must be available and eligible for a split, and the
                    // card option must be available.
                    val isStoredCardStandAloneSplitPaymentAvailable =
                        storedCardStandAlone?.isAvailable == true
                    val isStoredCardStandAloneEligible =
                        storedCardStandAlone?.isEligibleForSplitPayment == true

                    val cardPaymentStandAlone =
                        paymentOptions?.firstOrNull { it.type == PaymentType.CARD_PAYMENT }
                    val isCardPaymentStandAloneSplitPaymentAvailable =
                        cardPaymentStandAlone?.isAvailable == true
                    val isCardPaymentStandAloneEligible =
                        cardPaymentStandAlone?.isEligibleForSplitPayment == true

                    // All three must be true; the card option's eligibility is then added below.
                    val isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneAvailable =
                        (isStoredCardStandAloneSplitPaymentAvailable and
                                isStoredCardStandAloneEligible) and
                                isCardPaymentStandAloneSplitPaymentAvailable

                    // All four flags are needed. For example, a card option that is available but
                    // not eligible for a split sends the flow to the full-amount cards view below.
                    val isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneEligible =
                        (isCardPaymentStandAloneEligible and
                                isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneAvailable)

                    if (isSplitPaymentBetweenVivaCashAndCardPaymentStandAloneEligible) {
                        // Capped at the basket total. In this branch the profile amount is the
                        // smaller, so it is used as is: 80 against 200 gives 80.
                        val vivaCashSelectAmount = if (vivaCashProfileAmount < (basketData?.totalBalance?.amount ?: 0.0)) {
                            vivaCashProfileAmount
                        } else {
                            (basketData?.totalBalance?.amount ?: 0.0)
                        }
                        setUpVivaCashView(vivaCashSelectAmount, basketData?.currency?.currencySymbol)

                        // Replays the shared VIVA Cash flag whenever it changes, including when
                        // this view is rebuilt after navigation. If this first dispatch happens
                        // inside observe(), the switch listener below is not attached yet.
                        paymentSharedViewModel.isVivaCashEnabled().observe(viewLifecycleOwner) { isCheck ->
                            if (isCheck) {
                                binding.paymentFragmentSwitchVivaCash.isChecked = true
                                // The card pays only the remainder: with a total of 200 and 80
                                // from VIVA Cash, the cards view shows 120.
                                setUpCardsView(
                                    isAPaymentError = false,
                                    totalBalanceAmount = (basketData?.totalBalance?.amount
                                        ?: 0.0) - vivaCashSelectAmount,
                                    currencySymbol = basketData?.currency?.currencySymbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = true,
                                    copies
                                )
                                setUpPaymentInfoWithVivaCash(vivaCashSelectAmount, basketData?.currency?.currencySymbol)
                            } else {
                                // Setting isChecked fires the checked-change listener only when
                                // the state actually changes.
                                binding.paymentFragmentSwitchVivaCash.isChecked = false
                                setUpCardsView(
                                    false,
                                    basketData?.totalBalance?.amount ?: 0.0,
                                    basketData?.currency?.currencySymbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = false,
                                    copies
                                )
                                setUpPaymentInfoWithoutVivaCash()
                            }
                        }

                        // Switching on fetches the live balance in split mode and immediately
                        // shows the cards at the remainder; the balance observer may redraw them
                        // once the balance arrives.
                        binding.paymentFragmentSwitchVivaCash.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                val vivaCashFundReal = vivaCashFund?.totalAmount ?: 0.0
                                executeGetVivaCashBalance(true, vivaCashFundReal, basketData, paymentMethodsSaved, paymentOptions, copies)

                                // Uses the capped select amount computed above, not the live
                                // balance that is still being fetched.
                                setUpCardsView(
                                    false,
                                    (basketData?.totalBalance?.amount ?: 0.0) - vivaCashSelectAmount,
                                    basketData?.currency?.currencySymbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = true,
                                    copies
                                )
                                setUpPaymentInfoWithVivaCash(vivaCashSelectAmount, basketData?.currency?.currencySymbol)
                            } else {
                                // Clearing the shared flag also reaches the observer above, which
                                // redraws the same full-amount cards view.
                                binding.paymentFragmentBtnPay.isEnabled = false
                                paymentSharedViewModel.setIsVivaCashEnabled(false)
                                val amount = basketData?.totalBalance?.amount ?: 0.0
                                setUpCardsView(
                                    false,
                                    amount,
                                    basketData?.currency?.currencySymbol,
                                    paymentMethodSavedSelect,
                                    paymentMethodsSaved,
                                    paymentOptions,
                                    newCard,
                                    isASplitPaymentWithVivaCash = false,
                                    copies
                                )
                                setUpPaymentInfoWithoutVivaCash()
                            }
                        }
                    } else {
                        // No split is possible, so VIVA Cash is not shown at all and the card pays
                        // the whole total.
                        val amount = basketData?.totalBalance?.amount ?: 0.0
                        setUpCardsView(
                            false,
                            amount,
                            basketData?.currency?.currencySymbol,
                            paymentMethodSavedSelect,
                            paymentMethodsSaved,
                            paymentOptions,
                            newCard,
                            isASplitPaymentWithVivaCash = false,
                            copies
                        )
                    }
                }
            } else {
                // VIVA Cash is below the minimum or its option is unavailable: cards pay the full
                // total.
                val amount = basketData?.totalBalance?.amount ?: 0.0
                setUpCardsView(
                    false,
                    amount,
                    basketData?.currency?.currencySymbol,
                    paymentMethodSavedSelect,
                    paymentMethodsSaved,
                    paymentOptions,
                    newCard,
                    isASplitPaymentWithVivaCash = false,
                    copies
                )
            }
        } else {
            // No VIVA_CASH fund, or the currency is not MXN: cards pay the full total.
            val amount = basketData?.totalBalance?.amount ?: 0.0
            setUpCardsView(
                false,
                amount,
                basketData?.currency?.currencySymbol,
                paymentMethodSavedSelect,
                paymentMethodsSaved,
                paymentOptions,
                newCard,
                isASplitPaymentWithVivaCash = false,
                copies
            )
        }

        // Subtotal and taxes are refreshed from the basket whichever branch ran.
        showPaymentInformation(basketData)

    }

    /**
     * Requests the wallet balance for the cached basket id, or for "" when no basket is cached.
     * The other arguments are only passed through to getBalance.
     */
    private fun executeGetVivaCashBalance(
        isASplitPaymentWithVivaCash: Boolean,
        profileVivaCashAmount: Double,
        basketData: BasketData?,
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        copies: List<Copy>
    ){
        paymentViewModel.getBalanceAsLiveData(
            paymentViewModel.getBasketResponse?.data?.basketId
                ?: "").observe(
            viewLifecycleOwner,
            getBalance(
                isASplitPaymentWithVivaCash,
                profileVivaCashAmount,
                basketData,
                paymentMethodsSaved,
                paymentOptions,
                copies
            )
        )
    }

    /**
     * Builds the balance observer. Its behaviour depends on isASplitPaymentWithVivaCash, and it
     * redraws either the VIVA Cash view or the cards view.
     */
    private fun getBalance(
        isASplitPaymentWithVivaCash: Boolean,
        profileVivaCashAmount: Double,
        basketData: BasketData?,
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        copies: List<Copy>
    ): Observer<Status<GetBalanceFailure, GetBalanceResponse>> {
        return Observer { status ->
            if (isASplitPaymentWithVivaCash){
                // In split mode the pay button is disabled exactly while the balance is loading.
                binding.paymentFragmentBtnPay.isEnabled = status !is Status.Loading
            }
            when(status){
                is Status.Done -> {
                    // The live cash is stored in the field, so later split requests and setUpView
                    // use it instead of the fund's stored amount.
                    vivaCashBalance = status.value.wallet?.transaction?.cash
                    // A live cash of exactly 0.0 falls back to the profile amount, while a null
                    // cash stays null and compares as 0.0. For example, cash 0.0 with a profile of
                    // 80 and a total of 60 takes the covering branch.
                    var vivaCashAmount = if(vivaCashBalance  == 0.0) profileVivaCashAmount else vivaCashBalance
                    val currencySymbol = basketData?.currency?.currencySymbol
                    // Covering case: the shown amount is capped at the total. Without a split,
                    // only VIVA Cash is offered; with a split, the deduction line is shown.
                    if ((vivaCashAmount ?: 0.0) >= (basketData?.totalBalance?.amount ?: 0.0)){
                        vivaCashAmount = if ((vivaCashAmount ?: 0.0) >= (basketData?.totalBalance?.amount ?: 0.0)) {
                            basketData?.totalBalance?.amount ?: 0.0
                        } else {
                            vivaCashAmount
                        }
                        setUpVivaCashView(vivaCashAmount ?: 0.0, currencySymbol)
                        if (isASplitPaymentWithVivaCash){
                            setUpPaymentInfoWithVivaCash(vivaCashAmount ?: 0.0, currencySymbol)
                        } else {
                            // Shows a total of 0.0 and wires the pay button to the VIVA Cash-only
                            // payment.
                            setUpOnlyVivaCashView(currencySymbol, copies)
                        }
                    } else {
                        // Not enough cash: cards pay the full total, with the selected card and
                        // the new card both passed as null. Saved cards therefore show their first
                        // entry, and otherwise the add-method card is shown.
                        setUpCardsView(
                            false,
                            basketData?.totalBalance?.amount ?: 0.0,
                            basketData?.currency?.currencySymbol,
                            null,
                            paymentMethodsSaved,
                            paymentOptions,
                            null,
                            isASplitPaymentWithVivaCash,
                            copies
                        )

                        if (isASplitPaymentWithVivaCash){
                            setUpPaymentInfoWithoutVivaCash()
                        }
                    }
                }
                is Status.Failed -> {
                    // Unchecking the switch below fires its checked-change listener when the state
                    // changes, which runs that listener's off branch.
                    binding.paymentFragmentBtnPay.isEnabled = true
                    // The cards view is rebuilt at the full total before the failure message is
                    // looked up.
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    setUpCardsView(
                        false,
                        basketData?.totalBalance?.amount ?: 0.0,
                        basketData?.currency?.currencySymbol,
                        null,
                        paymentMethodsSaved,
                        paymentOptions,
                        null,
                        isASplitPaymentWithVivaCash,
                        copies
                    )
                    if (isASplitPaymentWithVivaCash){
                        setUpPaymentInfoWithoutVivaCash()
                    }
                    handleFailuresFromInitPayment(status.failure)
                }
                // A null emission is handled like a failure, but without showing any message.
                null -> {
                    binding.paymentFragmentBtnPay.isEnabled = true
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    setUpCardsView(
                        false,
                        basketData?.totalBalance?.amount ?: 0.0,
                        basketData?.currency?.currencySymbol,
                        null,
                        paymentMethodsSaved,
                        paymentOptions,
                        null,
                        isASplitPaymentWithVivaCash,
                        copies
                    )

                    if (isASplitPaymentWithVivaCash){
                        setUpPaymentInfoWithoutVivaCash()
                    }
                }
                is Status.Loading -> {
                    // Keeps the switch on while loading. In split mode the deduction line shows
                    // the profile amount until the live balance arrives.
                    binding.paymentFragmentBtnPay.isEnabled = false
                    binding.paymentFragmentSwitchVivaCash.isChecked = true
                    if (isASplitPaymentWithVivaCash){
                        setUpPaymentInfoWithVivaCash(profileVivaCashAmount, basketData?.currency?.currencySymbol)
                    }
                }
            }
        }
    }

    /**
     * Handles a balance status using the wallet total. The screen is locked while loading. A
     * positive balance enables VIVA Cash: split with the cards when isVivaCashEnabled is true,
     * otherwise VIVA Cash alone with the cards hidden. A balance of zero or less, or a null one,
     * unchecks and disables the switch.
     */
    private fun handleBalanceStatus(
        isVivaCashEnabled: Boolean,
        basketData: BasketData?,
        howMuchToPay: Double,
        paymentMethods: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        copies: List<Copy>,
        value: Status<GetBalanceFailure, GetBalanceResponse>
    ) {

        val layoutProgress = binding.paymentFragmentMaterialProgressInclude.lpiLoader

        // Unlocks the screen and hides the loader first, so only Loading leaves them locked.
        enableScreenTouch()
        hideProgressIndicator(layoutProgress)
        when (value) {
            is Status.Loading -> {
                disableScreenTouch()
                showProgressIndicator(layoutProgress)
            }
            is Status.Done -> {

                // The flag is raised before the balance is checked and lowered again below when
                // the balance is not positive.
                paymentSharedViewModel.setIsVivaCashEnabled(true)

                vivaCashBalance = value.value.wallet?.transaction?.total

                with(binding) {
                    // A null total counts as 0.0, so it takes the disabling branch.
                    if ((vivaCashBalance ?: 0.0) > 0.0) {
                        if (isVivaCashEnabled) {
                            // Only without a basket total is the Viva Cash balance subtracted
                            val total = basketData?.totalBalance?.amount ?: (0.0 - (vivaCashBalance ?: howMuchToPay))
                            val currencySymbol = basketData?.currency?.currencySymbol
                            setUpCardsView(
                                isAPaymentError = false,
                                totalBalanceAmount = total,
                                currencySymbol = currencySymbol,
                                paymentMethodSavedSelect = paymentMethodSavedSelect,
                                paymentMethodsSaved = paymentMethods,
                                paymentOptions = paymentOptions,
                                newCard = newCard,
                                isASplitPaymentWithVivaCash = true,
                                copies = copies
                            )
                            setUpPaymentInfoWithVivaCash(vivaCashBalance ?: howMuchToPay, basketData?.currency?.currencySymbol)
                        } else {
                            // VIVA Cash alone: the payment summary shows 0.0 to pay, and the card
                            // controls are hidden.
                            setUpOnlyVivaCashView(basketData?.currency?.currencySymbol, copies)
                            setUpHideCardsView()
                            setUpPaymentInfoWithVivaCash(vivaCashBalance ?: basketData?.totalBalance?.amount ?: 0.0, basketData?.currency?.currencySymbol)
                        }
                    } else {
                        // The switch is both unchecked and disabled, so the user cannot turn VIVA
                        // Cash on again from this view.
                        paymentFragmentSwitchVivaCash.isChecked = false
                        paymentFragmentSwitchVivaCash.isEnabled = false
                        paymentSharedViewModel.setIsVivaCashEnabled(false)
                    }
                }
            }
            is Status.Failed -> {
                binding.paymentFragmentSwitchVivaCash.isChecked = false
                paymentSharedViewModel.setIsVivaCashEnabled(false)
                handleFailuresFromInitPayment(failure = value.failure)
            }
        }
    }

    /**
     * The total passed is 0.0 and no installment is given, so the options button becomes invisible
     * and the pay button is wired to the VIVA Cash-only payment.
     */
    private fun setUpOnlyVivaCashView(currencySymbol: String?, copies: List<Copy>) {
        setUpPaymentInformationView(null, null, 0.0, currencySymbol, true, copies)
        setUpActionPayOnlyWithVivaCash()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpVivaCashView(vivaCashAmount: Double, currencySymbol: String?) {
        val basketData = paymentViewModel.getBasketResponse?.data
        // The amount is rounded up before formatting: 59.20 is shown as 60. The locale comes from
        // the basket currency, or from the saved currency when no basket is cached.
        val total = "$currencySymbol${ceil(vivaCashAmount).toMoneyFormatWithCommaDecimalValidator(locale = CountryLocale.toLanguageLocale(currency = basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency))}"

        with(binding) {
            paymentFragmentCvVivaCash.visible()
            paymentFragmentTvVivaCashMoney.text = total
        }
    }

    /**
     * Hides every card entry point, including the deferred label. No other view is shown in their
     * place.
     */
    private fun setUpHideCardsView() {
        with(binding) {
            paymentFragmentCvNewPaymentMethod.gone()
            paymentFragmentCvNewCard.gone()
            paymentFragmentLlCard.gone()
            paymentFragmentTvLabelDeferredPayments.gone()

        }
    }

    /**
     * The amount is rounded up and prefixed with a minus sign: 80.10 appears as minus, the
     * currency symbol, then 81 formatted for the locale.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpPaymentInfoWithVivaCash(vivaCashAmount: Double, currencySymbol: String?) {
        val basketData = paymentViewModel.getBasketResponse?.data
        val total = "-$currencySymbol${ceil(vivaCashAmount).toMoneyFormatWithCommaDecimalValidator(locale = CountryLocale.toLanguageLocale(currency = basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency))}"

        with(binding) {
            paymentFragmentTvLabelVivaCashTotal.visible()
            paymentFragmentTvVivaCashTotal.text = total
            paymentFragmentTvVivaCashTotal.visible()
        }
    }

    /**
     * Only the deduction label and amount are hidden; the VIVA Cash card itself stays as it was.
     */
    private fun setUpPaymentInfoWithoutVivaCash() {
        with(binding) {
            paymentFragmentTvLabelVivaCashTotal.gone()
            paymentFragmentTvVivaCashTotal.gone()
        }
    }

    /**
     * Precedence: with no saved methods, the new card is shown if one exists, and the add-method
     * entry otherwise. With saved methods, a new card still wins. Only then is a saved card used.
     * isAPaymentError adds the declined styling to whichever card is shown.
     */
    private fun setUpCardsView(
        isAPaymentError: Boolean,
        totalBalanceAmount: Double,
        currencySymbol: String?,
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        newCard: NewCard?,
        isASplitPaymentWithVivaCash: Boolean,
        copies: List<Copy>,
    ) {
        when {
            // Both a null and an empty saved list take this branch.
            paymentMethodsSaved.isNullOrEmpty() -> {
                if (newCard != null) {
                    showNewCardInformation(addNewCardModel = newCard, copies)
                    if (isAPaymentError) {
                        setUpErrorNewCard()
                    }
                    setUpPaymentInformationView(
                        installment = installment,
                        bankName = bankName,
                        totalBalanceAmount = totalBalanceAmount,
                        currencySymbol = currencySymbol,
                        false,
                        copies
                    )
                    setUpActionNewCard(totalBalanceAmount, newCard, paymentOptions, isASplitPaymentWithVivaCash)
                } else {
                    setUpAddNewPaymentMethod()
                }
            }
            // A new card takes precedence over saved cards, so after adding one the stored cards
            // are not shown.
            newCard != null -> {
                showNewCardInformation(addNewCardModel = newCard, copies)
                if (isAPaymentError) {
                    setUpErrorNewCard()
                }
                setUpPaymentInformationView(
                    installment = installment,
                    bankName = bankName,
                    totalBalanceAmount = totalBalanceAmount,
                    currencySymbol = currencySymbol,
                    false,
                    copies
                )
                setUpActionNewCard(totalBalanceAmount, newCard, paymentOptions, isASplitPaymentWithVivaCash)
            }
            else -> {
                // The stored-card path waits for a valid CVV before pay is enabled, because
                // setUpCardSaved installs the CVV watcher.
                setUpCardSaved(paymentMethodSavedSelect, paymentMethodsSaved, copies)
                if (isAPaymentError) {
                    setUpErrorStoredCard()
                }
                setUpPaymentInformationView(
                    installment = installment,
                    bankName = bankName,
                    totalBalanceAmount = totalBalanceAmount,
                    currencySymbol = currencySymbol,
                    false,
                    copies
                )
                setUpActionChooseSavedCards(paymentMethodSavedSelect)
                // This replaces the pay listener with the stored-card payment, in split or
                // non-split form.
                setUpActionDeferredPaymentWithStoredCard(paymentMethodsSaved, paymentOptions, isASplitPaymentWithVivaCash)
            }
        }
    }

    /**
     * A null card does nothing. Otherwise the view switches to the new-card entry, pay is enabled
     * without a CVV, and an add-payment-info analytic is sent each time this view is rebuilt.
     */
    private fun showNewCardInformation(addNewCardModel: NewCard?, copies: List<Copy>) {
        with(binding) {
            addNewCardModel?.let { model ->
                newCardModel = model

                // The literal is the same text as PROFILE_LABEL_CARDS_ENDING and reads the copy
                // loaded through tags.
                val number = "${copies.setCopyByTag("PROFILE_LABEL_CARDS-ENDING")} ${model.lastDigits}"

                paymentFragmentCvNewPaymentMethod.gone()
                paymentFragmentCvNewCard.visible()
                paymentFragmentLlCard.gone()
                // Enabled right away because a new card needs no CVV on this screen.
                paymentFragmentBtnPay.isEnabled = true

                paymentFragmentTvNewCardNumber.text = number

                // <-- Firebase Analytics -->
                val basket = paymentViewModel.getBasketResponse?.data
                // Reports the basket's currency (or the saved currency), its total (or 0.0), and
                // one Product per travel charge.
                paymentViewModel.analyticsManager.pushAddPaymentInfoEvent(
                    currency = basket?.currency?.currencyCode
                        ?: paymentViewModel.sharedPreferencesManager.currency,
                    value = basket?.totalBalance?.amount ?: 0.0,
                    paymentType = "card",
                    products = basket?.travel?.charges?.map {
                        Product(
                            id = it.code ?: "na",
                            quantity = 1.0,
                            price = it.price.amount
                        )
                    } ?: emptyList()
                )
                // <-- Firebase Analytics -->

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPaymentInformation(basketData: BasketData?) {
        // Taxes are additional charges with group code "IncludedFeesTaxes" that are not included
        // and cost more than zero. A null basket or list sums to 0.0.
        val taxes =
            basketData?.travel?.additionalCharges?.filter {
                it.groupCode == "IncludedFeesTaxes" && !it.isIncluded && it.price.amount > 0 }

        // The subtotal shows the basket's total balance rounded up: 1234.10 becomes 1235 before
        // formatting.
        val subtotal = "${basketData?.currency?.currencySymbol}${ceil(basketData?.totalBalance?.amount ?: 0.0).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency))}"

        // The tax sum is rounded to two decimals: 12.5 and 3.255 sum to 15.755, which rounds to
        // about 15.76.
        val taxesString = "${basketData?.currency?.currencySymbol}${taxesSum(taxes).roundTo(decimals = 2).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency))}"

        binding.apply {
            paymentFragmentTvSubtotal.text = subtotal
            paymentFragmentTvMoneySymbol.text  = basketData?.currency?.currencySymbol
            paymentFragmentTvCurrency.text = basketData?.currency?.currencyCode
            paymentFragmentTvTaxes.text = taxesString
        }
    }

    /**
     * Fills the total and the plan button. With an installment and a bank, it shows
     * single-payment, interest-free or monthly wording; otherwise it shows the rounded total.
     * isOnlyPaymentWithVivaCash hides the plan button.
     */
    private fun setUpPaymentInformationView(
        installment: Installment?,
        bankName: String?,
        totalBalanceAmount: Double,
        currencySymbol: String?,
        isOnlyPaymentWithVivaCash: Boolean,
        copies: List<Copy>,
    ) {
        // The locale for every amount comes from the cached basket currency, or from the saved
        // currency when no basket is cached.
        val basket = paymentViewModel.getBasketResponse?.data
        val btnPayWithNoCASAction = copies.setCopyByTag("APP_ACTION_SINGLE-PAYMENT")
        // With a plan, the fee is added before rounding up: a total of 1200.40 with a fee of 60
        // gives ceil(1260.40) = 1261.
        val totalToPay = if (installment != null && !bankName.isNullOrBlank()) {
            ceil((installment.fee?.amount ?: 0.0) + totalBalanceAmount).toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(
                    basket?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                )
            )
        } else {
            ceil(totalBalanceAmount).toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(
                    basket?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                )
            )
        }
        // The copy, a space, the symbol and the rounded total; it is shown only for plans of more
        // than one month.
        val totalWithCopy =
            "${copies.setCopyByTag("GLOBAL_LABEL_TOTAL2PAY")}${String.space}$currencySymbol$totalToPay"
        when {
            installment != null && !bankName.isNullOrBlank() -> {
                // A one-month plan behaves like a single payment: the single-payment button plus
                // the total rounded to two decimals, with no fee added.
                if (installment.months == 1) {
                    binding.paymentFragmentBtnPaymentOptions.run {
                        text = btnPayWithNoCASAction
                        visible()
                    }
                    binding.paymentFragmentTvTotal.text =
                        totalBalanceAmount.roundTo(2).toMoneyFormatWithCommaDecimalValidator(
                            CountryLocale.toLanguageLocale(
                                basket?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                            )
                        )
                } else {
                    // Only a fee of exactly 0.0 uses the interest-free copy, with its months
                    // placeholder filled in; a positive fee uses the months copy instead.
                    if (installment.fee.amount == 0.0) {
                        val interestFreeCopy = copies.setCopyByTag("APP_LABEL_PAYMENTS_INTEREST-FREE")
                            .replace("%%msi-months%%", installment.months.toString())
                        binding.paymentFragmentBtnPaymentOptions.run {
                            text = interestFreeCopy
                            visible()
                        }
                        binding.paymentFragmentTvTotalWithCopy.run {
                            text = totalWithCopy
                            visible()
                        }
                    } else if (installment.fee.amount > 0.0) {
                        // The copy holds a literal "3" as the months placeholder
                        val monthsCopy = copies.setCopyByTag("BOOKER_LABEL_PAYMENT-3MONTHS")
                            .replace("3", installment.months.toString())
                            .replace("%%price%%", String.empty)
                        binding.paymentFragmentBtnPaymentOptions.run {
                            text = monthsCopy
                            visible()
                        }
                        binding.paymentFragmentTvTotalWithCopy.run {
                            text = totalWithCopy
                            visible()
                        }
                    }
                    // The monthly amount includes the fee: (1200 + 60) / 6 = 210.00, and with no
                    // fee (1200 + 0) / 3 = 400.00.
                    val monthlyAmount =
                        ((totalBalanceAmount + installment.fee.amount) / installment.months).roundTo(2)
                    binding.paymentFragmentTvTotal.text = monthlyAmount.toMoneyFormatWithCommaDecimalValidator(
                        CountryLocale.toLanguageLocale(
                            basket?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                        )
                    )
                }
            }

            else -> {
                // No plan: the total is rounded to two decimals and the total-with-copy line is
                // hidden.
                totalBalanceAmount.roundTo(2).toMoneyFormatWithCommaDecimalValidator(
                    CountryLocale.toLanguageLocale(
                        basket?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.getCurrency()
                    )
                ).let {
                    binding.paymentFragmentTvTotal.text = it
                }

                // The plan button is made invisible rather than gone for VIVA Cash alone, so it
                // keeps its place in the layout.
                if (!isOnlyPaymentWithVivaCash) binding.paymentFragmentBtnPaymentOptions.run {
                    text = btnPayWithNoCASAction
                    visible()
                } else {
                    binding.paymentFragmentBtnPaymentOptions.invisible()
                }

                binding.paymentFragmentTvTotalWithCopy.gone()
            }
        }
    }

    /**
     * Shows the selected stored card, or the first saved one when none is selected. Its icon
     * follows its card type, and the CVV watcher is reinstalled for that type.
     */
    private fun setUpCardSaved(
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        copies: List<Copy>,
    ) {
        binding.paymentFragmentLlCard.visible()
        when {
            paymentMethodSavedSelect == null -> {
                // An empty list gives null here, so the block is shown but the field, icon and
                // watcher are left untouched.
                val card = paymentMethodsSaved?.firstOrNull()
                val cardNumber = "${copies.setCopyByTag("PROFILE_LABEL_CARDS-ENDING")} ${card?.cardNumber}"

                card?.let {
                    binding.paymentMethods = it

                    // Card types not listed fall back to the generic payment icon.
                    binding.paymentFragmentTilCardNumber.setStartIconDrawable(
                        when (it.cardType) {
                            CardType.VISA -> R.drawable.ic_visa
                            CardType.MASTERCARD -> R.drawable.ic_mastercard
                            CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex
                            CardType.DINERS_CLUB -> R.drawable.ic_diners_club
                            CardType.DISCOVER -> R.drawable.ic_discover
                            CardType.CARNET -> R.drawable.ic_carnet
                            CardType.VIVA_SCOTIA -> R.drawable.ic_viva_scotia
                            else -> R.drawable.ic_payment
                        }
                    )

                    // The text is the copy plus the stored card number, and the CVV watcher is
                    // installed right after it.
                    binding.paymentFragmentEtCardNumber.setText(cardNumber)
                    setUpCvvTextChangeListener(it.cardType, copies)
                }
            }

            else -> {
                val cardNumber =
                    "${copies.setCopyByTag("PROFILE_LABEL_CARDS-ENDING")} ${paymentMethodSavedSelect.cardNumber}"
                binding.paymentMethods = paymentMethodSavedSelect

                binding.paymentFragmentTilCardNumber.setStartIconDrawable(
                    when (paymentMethodSavedSelect.cardType) {
                        CardType.VISA -> R.drawable.ic_visa
                        CardType.MASTERCARD -> R.drawable.ic_mastercard
                        CardType.AMERICAN_EXPRESS -> R.drawable.ic_amex
                        CardType.DINERS_CLUB -> R.drawable.ic_diners_club
                        CardType.DISCOVER -> R.drawable.ic_discover
                        CardType.CARNET -> R.drawable.ic_carnet
                        CardType.VIVA_SCOTIA -> R.drawable.ic_viva_scotia
                        else -> R.drawable.ic_payment
                    }
                )

                binding.paymentFragmentEtCardNumber.setText(cardNumber)
                setUpCvvTextChangeListener(paymentMethodSavedSelect.cardType, copies)
            }
        }
    }

    /**
     * Adds the price amounts; a null list gives 0.0, and an empty list sums to 0.0.
     */
    private fun taxesSum(additionalCharges: List<TravelCharges>?): Double {
        return additionalCharges?.sumOf {
            it.price.amount
        } ?: 0.0
    }

    /**
     * Resets the CVV and replaces the watcher for the given card type. It then focuses the field,
     * opens the keyboard, and sets the focus and keyboard-action listeners.
     */
    private fun setUpCvvTextChangeListener(cardType: CardType?, copies: List<Copy>) {
        // postValue sets the view model's CVV on a later main-loop pass, not immediately.
        paymentViewModel.cvvLiveData.postValue(String.empty)
        // With the CVV cleared, pay waits for a valid one (the watcher below enables it).
        binding.paymentFragmentBtnPay.isEnabled = false
        val fragmentBinding = binding

        // Removing the previous watcher stops older watchers, built for another card type, from
        // also validating.
        cvvListener?.let { listener ->
            fragmentBinding.paymentFragmentEtCvv.removeTextChangedListener(listener)
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Validity is read from the view model for the card type; the editable s is used only
            // for the blank check.
            override fun afterTextChanged(s: Editable?) {
                when {
                    // Checked first, so a valid CVV clears both field errors and enables pay.
                    paymentViewModel.isValidCvvInformation(cardType) -> {
                        fragmentBinding.paymentFragmentTilCvv.error = null
                        fragmentBinding.paymentFragmentTilCardNumber.error = null
                        fragmentBinding.paymentFragmentBtnPay.isEnabled = true
                    }

                    // A blank CVV shows no error but keeps pay disabled.
                    s.toString().isBlank() -> {
                        fragmentBinding.paymentFragmentTilCvv.error = null
                        fragmentBinding.paymentFragmentBtnPay.isEnabled = false
                    }

                    else -> {
                        // American Express cards use the Amex format errors, and every other type
                        // uses the generic ones. A null error leaves no text, but pay stays
                        // disabled.
                        fragmentBinding.paymentFragmentTilCvv.error = when (cardType) {
                            CardType.AMERICAN_EXPRESS -> CvvAmexFormatError.getError(paymentViewModel.cvv)
                                ?.getAmexCvvMessage(copies)
                            else -> CvvFormatError.getError(paymentViewModel.cvv)
                                ?.getCvvMessage(copies)
                        }
                        fragmentBinding.paymentFragmentBtnPay.isEnabled = false
                    }
                }

                fragmentBinding.paymentFragmentTilCvv.updateCvvIcon(fragmentBinding.paymentFragmentEtCvv.hasFocus())
            }
        }
        fragmentBinding.paymentFragmentEtCvv.addTextChangedListener(watcher)
        cvvListener = watcher

        // The CVV field takes focus and opens the keyboard every time a stored card view is set
        // up.
        if (!fragmentBinding.paymentFragmentEtCvv.hasFocus()) {
            fragmentBinding.paymentFragmentEtCvv.requestFocus()
        }
        fragmentBinding.paymentFragmentTilCvv.updateCvvIcon(fragmentBinding.paymentFragmentEtCvv.hasFocus())
        fragmentBinding.paymentFragmentEtCvv.showKeyboard()
        // A single focus listener that replaces any earlier one, so unlike the text watcher it
        // needs no removal.
        fragmentBinding.paymentFragmentEtCvv.setOnFocusChangeListener { _, hasFocus ->
            fragmentBinding.paymentFragmentTilCvv.updateCvvIcon(hasFocus)
        }
        // Done clears focus and hides the keyboard and returns true to consume the action; other
        // actions are left to the default handling.
        fragmentBinding.paymentFragmentEtCvv.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    fragmentBinding.paymentFragmentEtCvv.clearFocus()
                    fragmentBinding.paymentFragmentEtCvv.hideKeyboard()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Replaces any earlier pay listener with the VIVA Cash-only payment.
     */
    private fun setUpActionPayOnlyWithVivaCash() {
        with(binding.paymentFragmentBtnPay) {
            isEnabled = true
            setOnClickListener(this@PaymentFragment::executeProcessPaymentWithOnlyVivaCash)
        }
    }

    /**
     * Opens the saved payment methods screen and hides the scroll view, which stays hidden until
     * this screen builds its view again.
     */
    private fun setUpAddNewPaymentMethod() = with(binding.paymentFragmentCvNewPaymentMethod) {
        visible()

        setOnClickListener {
            paymentViewModel.analyticsManager.pushAddCardEvent(
                category = "profile_payment_actions",
                action = "Ingresar Manualmente",
                event = "profile",
                screenName = getAnalyticsScreenName(),
            )
            // The push event is sent before navigating.
            navigateToDestination(com.pellavan.app.payment.R.id.action_paymentFragment_to_paymentMethodSavedFragment)
            binding.paymentFragmentNsv.invisible()
        }
    }

    /**
     * Finds bank options from the first available CARD_PAYMENT option, wires the new-card entry so
     * it can be replaced, and sets the pay listener. A null newCard does none of these.
     */
    private fun setUpActionNewCard(
        totalBalanceAmount: Double,
        newCard: NewCard?,
        paymentOptions: List<Payment>?,
        isASplitPaymentWithVivaCash: Boolean,
    ) {
        val bankOptions = paymentOptions?.firstOrNull { payment ->
            payment.type == PaymentType.CARD_PAYMENT && payment.isAvailable
        }?.bankOptions

        newCard?.let {
            with(binding.paymentFragmentCvNewCard) {
                // Replacing the card clears the plan both in the shared view model and in the
                // local fields, so the old installment is not sent with the new card.
                setOnClickListener {
                    paymentSharedViewModel.setInstallmentAndBankName(null, null)
                    val paymentFragmentDirections =
                        PaymentFragmentDirections.actionPaymentFragmentToAddCardFragment(
                            isFromSavePayment = true,
                        )
                    findNavController().navigate(paymentFragmentDirections)
                    bankName = null
                    installment = null
                    binding.paymentFragmentNsv.invisible()
                    binding.paymentFragmentTvNewCardDeferredPayments.gone()
                }
            }

            // The deferred label is only ever shown here, never hidden; setUpHideCardsView and the
            // error views hide it.
            if (!bankOptions.isNullOrEmpty()) {
                binding.paymentFragmentTvLabelDeferredPayments.visible()
            }
            // The basket total is read at click time from the cached response, not the amount this
            // view was built with.
            binding.paymentFragmentBtnPay.setOnClickListener { view ->
                val totalBalance = paymentViewModel.getBasketResponse?.data?.totalBalance?.amount ?: 0.0

                // A positive total sends the SendLogs data and then pays by card, split or not. A
                // total of zero or less completes through a no-payment request.
                if(totalBalance > 0.0){
                    sendLogsInAuth()
                    if (isASplitPaymentWithVivaCash)
                        executeProcessWithVivaCashAndPaymentWithNewCard(view)
                    else
                        executeProcessPaymentWithNewCard(view)
                }else{
                    // Nothing left to pay: complete the booking without a payment
                    executeNoPayment(paymentViewModel.getBasketResponse?.data, paymentViewModel.getBasketResponse?.data?.basketId.toString(), view)
                }
            }
        }
    }


    /**
     * Tapping the card number opens the saved methods screen. It passes the current selection,
     * clears the plan, and empties the CVV text and view model value.
     */
    private fun setUpActionChooseSavedCards(paymentMethodSavedSelect: PaymentMethod?) {
        with(binding.paymentFragmentEtCardNumber) {
            setOnClickListener {
                paymentSharedViewModel.setInstallmentAndBankName(null, null)
                // A null selection leaves the shared selection unchanged.
                paymentMethodSavedSelect?.let {
                    paymentSharedViewModel.setStoreCardSelect(it)
                }
                navigateToDestination(com.pellavan.app.payment.R.id.action_paymentFragment_to_paymentMethodSavedFragment)
                bankName = null
                installment = null
                // Clearing the text and posting an empty value keep the field and the view model
                // in step.
                binding.paymentFragmentEtCvv.text?.clear()
                paymentViewModel.cvvLiveData.postValue(String.empty)
                binding.paymentFragmentNsv.invisible()
            }
        }
    }

    /**
     * Shows the deferred label when saved cards exist and an available STORED_PAYMENT option has
     * bank options. It also replaces the pay listener with the stored-card payment.
     */
    private fun setUpActionDeferredPaymentWithStoredCard(
        paymentMethodsSaved: List<PaymentMethod>?,
        paymentOptions: List<Payment>?,
        isASplitPaymentWithVivaCash: Boolean,
    ) {
        val bankOptions = paymentOptions?.firstOrNull { paymentMethod ->
            paymentMethod.type == PaymentType.STORED_PAYMENT && paymentMethod.isAvailable
        }?.bankOptions



        if (!paymentMethodsSaved.isNullOrEmpty()) {
            if (!bankOptions.isNullOrEmpty()) {
                binding.paymentFragmentTvLabelDeferredPayments.visible()
            }
        }

        // The split flag is captured when this listener is set, not read at click time.
        binding.paymentFragmentBtnPay.setOnClickListener { view ->
            if (isASplitPaymentWithVivaCash)
                executePaymentWithVivaCashAndStoredCard(view)
            else
                executeProcessPaymentWithStoredCard(view)
        }
    }

    /**
     * Pays the whole basket total with VIVA Cash. It uses the wallet token from the cached balance
     * response, with "" for any missing id or token.
     */
    private fun executeProcessPaymentWithOnlyVivaCash(view: View) {
        paymentViewModel.vivaCashSplitPaymentWithNoPaymentAsLiveData(
            AddSplitPaymentParams(
                basketId = paymentViewModel.getBasketResponse?.data?.basketId.orEmpty(),
                paymentType = PaymentType.VIVA_CASH,
                amount = paymentViewModel.getBasketResponse?.data?.totalBalance?.amount ?: 0.0,
                paymentToken = paymentViewModel.getBalanceResponse?.wallet?.transaction?.token.orEmpty(),
                paymentCurrencyCode = paymentViewModel.getBasketResponse?.data?.currency?.currencyCode
                    ?: paymentViewModel.sharedPreferencesManager.currency,
                transactionId = paymentViewModel.getBasketResponse?.data?.transactionId.orEmpty()
            )
        ).observe(viewLifecycleOwner, payOnlyWithVivaCash(view))
    }

    /**
     * Done navigates to the completed screen without looking at the response's status field,
     * unlike the other payment observers.
     */
    private fun payOnlyWithVivaCash(view: View) = Observer<Status<Failure, ProcessPaymentResponse>> {
        view.isEnabled = true
        enableScreenTouch()

        hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)

        when (it) {
            is Status.Loading -> {
                view.isEnabled = false
                disableScreenTouch()
                showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            }
            is Status.Failed -> handleFailuresFromPayment(
                PaymentType.VIVA_CASH,
                false,
                it.failure,
                view,
            )
            is Status.Done -> navigateToPaymentCompleted()
        }
    }

    /**
     * Sends the payment-intent analytic first. If newCard is null nothing more happens, and the
     * pay button stays enabled.
     */
    private fun executeProcessPaymentWithNewCard(view: View) {
        paymentViewModel.analyticsManager.pushPayButtonEvent(
            eventId = "payment_intent",
            pnr = paymentViewModel.getBasketResponse?.data?.travel?.pnr,
            event = "payment",
            screenName = getAnalyticsScreenName(),
        )
        // The basket id comes from createBasketResponse, while the amount and transaction id come
        // from the get-basket response.
        newCard?.let {
            executePaymentWithNewCard(
                addNewCardModel = it,
                basketData = paymentViewModel.getBasketResponse?.data,
                basketId = paymentViewModel.createBasketResponse?.basketId.orEmpty(),
                installment = installment,
                bankName = bankName,
                view = view,
            )
        }
    }

    /**
     * Sends no payment-intent analytic before the split request.
     */
    private fun executeProcessWithVivaCashAndPaymentWithNewCard(view: View) {
        newCard?.let {
            executePaymentWithVivaCashAndNewCard(
                addNewCardModel = it,
                basketData = paymentViewModel.getBasketResponse?.data,
                basketId = paymentViewModel.createBasketResponse?.basketId.orEmpty(),
                installment = installment,
                bankName = bankName,
                view = view,
            )
        }
    }

    /**
     * Sends the payment-intent analytic, then pays with the selected or first stored card, using
     * the current plan.
     */
    private fun executeProcessPaymentWithStoredCard(view: View) {
        paymentViewModel.analyticsManager.pushPayButtonEvent(
            eventId = "payment_intent",
            pnr = paymentViewModel.getBasketResponse?.data?.travel?.pnr,
            event = "payment",
            screenName = getAnalyticsScreenName(),
        )
        executePaymentCardSaved(
            paymentMethodSavedSelect = paymentMethodSavedSelect,
            paymentMethodsSaved = paymentViewModel.getPaymentMethodsResponse?.paymentMethods,
            basketData = paymentViewModel.getBasketResponse?.data,
            basketId = paymentViewModel.createBasketResponse?.basketId.orEmpty(),
            installment = installment,
            bankName = bankName,
            view = view,
        )
    }

    /**
     * Reads the current fields at click time and delegates to the seven-argument overload, with ""
     * when no basket was created.
     */
    private fun executePaymentWithVivaCashAndStoredCard(view: View){
        executePaymentWithVivaCashAndStoredCard(
            paymentMethodSavedSelect,
            paymentViewModel.getPaymentMethodsResponse?.paymentMethods,
            paymentViewModel.getBasketResponse?.data,
            paymentViewModel.createBasketResponse?.basketId?:"",
            installment,
            bankName,
            view
        )
    }
    
    /**
     * Charges the new card through processPayment. Bank options are sent only for plans over one
     * month; otherwise the basket total is rounded to two decimals.
     */
    private fun executePaymentWithNewCard(
        addNewCardModel: NewCard,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        // For example, a total of 1000.456 gives 1000.46 for a single payment; with six months and
        // a fee of 50 it gives 1050.46 and bank options with 6 installments.
        paymentViewModel.processPaymentAsLiveData(ProcessPaymentParams(
            basketId=basketId,
            paymentType=PaymentType.CARD_PAYMENT,
            cardHolderName=CardHolderName(
                addNewCardModel.holder.firstName,
                addNewCardModel.holder.lastName
            ),
            cardHolderContact=CardHolderContact(
                addNewCardModel.cardHolderContact?.email ?: "",
                addNewCardModel.cardHolderContact?.phoneNumber ?: ""
            ),
            cardHolderAddress=CardHolderAddress(
                street=addNewCardModel.cardHolderAddress?.street,
                city=addNewCardModel.cardHolderAddress?.city,
                countryCode=addNewCardModel.cardHolderAddress?.countryCode,
                postal=addNewCardModel.cardHolderAddress?.postal,
                stateCode=addNewCardModel.cardHolderAddress?.stateCode
            ),
            data=addNewCardModel.payload,
            storeCard=addNewCardModel.storeCard,
            bankOptionInput=if (installment == null || installment.months == 1) null else BankOptionInput(
                bankName=bankName,
                installments=installment.months
            ),
            amount=if (installment == null || installment.months == 1) (basketData?.totalBalance?.amount ?: 0.0).roundTo(2) else
                ((basketData?.totalBalance?.amount ?: 0.0) + installment.fee.amount).roundTo(2),
            currency=basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency,
            parameters = listOf(
                Parameters(
                    key = ParameterKeyType.TRANSACTION_ID,
                    value = basketData?.transactionId
                )
            )
        )).observe(viewLifecycleOwner,getProcessPayment(PaymentType.CARD_PAYMENT,basketData, view))
    }
    
    /**
     * Sends one split request: the VIVA Cash part with its wallet token, plus the new card's
     * holder, contact, address and payload, along with the installment and bank name as they are.
     */
    private fun executePaymentWithVivaCashAndNewCard(
        addNewCardModel: NewCard,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ) {
        // Prefers the field, then the cached wallet total, then 0.0.
        val amount = vivaCashBalance
            ?: (paymentViewModel.getBalanceResponse?.wallet?.transaction?.total)
            ?:0.0
        // A missing token is sent as "".
        val token = (paymentViewModel.getBalanceResponse?.wallet?.transaction?.token)?:""
        paymentViewModel.vivaCashSplitPaymentWithCardPaymentAsLiveData(AddSplitPaymentParams(
            basketId = basketId,
            paymentType = PaymentType.VIVA_CASH,
            amount = amount,
            paymentToken = token,
            paymentCurrencyCode = basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency,
            transactionId = basketData?.transactionId ?: "",
            card = CardPayment(
                cardHolderName = CardHolderName(
                    firstName = addNewCardModel.holder.firstName,
                    lastName = addNewCardModel.holder.lastName
                ),
                cardHolderContact = CardHolderContact(
                    email = addNewCardModel.cardHolderContact?.email?:"",
                    phoneNumber = addNewCardModel.cardHolderContact?.phoneNumber?:""
                ),
                cardHolderAddress = CardHolderAddress(
                    street = addNewCardModel.cardHolderAddress?.street,
                    city = addNewCardModel.cardHolderAddress?.city,
                    countryCode = addNewCardModel.cardHolderAddress?.countryCode,
                    postal = addNewCardModel.cardHolderAddress?.postal,
                    stateCode = addNewCardModel.cardHolderAddress?.stateCode
                ),
                cardPayload = addNewCardModel.payload,
                storeCard = addNewCardModel.storeCard
            ),
            installment = installment,
            bankName = bankName
        )).observe(viewLifecycleOwner, vivaCashSplitPaymentWithCardPayment(view))
    }
    /**
     * With no saved cards this returns without a request or any feedback. Otherwise it charges the
     * selected card, or the first saved one.
     */
    private fun executePaymentCardSaved(
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ) {
        // isNullOrEmpty guarantees a non-empty list past this point.
        if(paymentMethodsSaved.isNullOrEmpty()) return
        if (paymentMethodSavedSelect == null){
            executeStoredPayment(
                paymentMethodsSaved?.firstOrNull(),
                basketData,
                basketId,
                installment,
                bankName,
                view
            )
        }else{
            executeStoredPayment(
                paymentMethodSavedSelect,
                basketData,
                basketId,installment,
                bankName,
                view
            )
        }
    }
    
    /**
     * Same selection rule as executePaymentCardSaved, but it routes to the VIVA Cash split with a
     * stored card.
     */
    private fun executePaymentWithVivaCashAndStoredCard(
        paymentMethodSavedSelect: PaymentMethod?,
        paymentMethodsSaved: List<PaymentMethod>?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        if(paymentMethodsSaved.isNullOrEmpty()) return
        if (paymentMethodSavedSelect == null){
            executePaymentWithVivaCashAndStoredPayment(
                paymentMethodsSaved?.firstOrNull(),
                basketData,
                basketId,
                installment,
                bankName,
                view
            )
        }else{
            executePaymentWithVivaCashAndStoredPayment(
                paymentMethodSavedSelect,
                basketData,
                basketId,
                installment,
                bankName,
                view
            )
        }
    }
    
    /**
     * Pays with a stored card, sending its key and the view model's CVV as the data and storeCard
     * as true. The amount and plan rules match the new-card request.
     */
    private fun executeStoredPayment(
        paymentMethodsSave: PaymentMethod?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        // For example, an installment with months 1 sends no bank options and the total rounded to
        // two decimals.
        paymentViewModel.processPaymentAsLiveData(ProcessPaymentParams(
            basketId=basketId,
            paymentType = PaymentType.STORED_PAYMENT,
            // Stored card payload: saved payment key and CVV as JSON
            data = "{\"storedPaymentKey\":\"${paymentMethodsSave?.key}\",\"cvv\":\"${paymentViewModel.cvv}\"}",
            storeCard = true,
            bankOptionInput=if (installment == null || installment.months == 1) null else BankOptionInput(
                bankName=bankName,
                installments=installment.months
            ),
            amount=if (installment == null || installment.months == 1) (basketData?.totalBalance?.amount
                    ?: 0.0).roundTo(2) else ((basketData?.totalBalance?.amount ?: 0.0) + installment.fee.amount).roundTo(2),
            currency=basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency,
            parameters = listOf(
                Parameters(
                    key = ParameterKeyType.TRANSACTION_ID,
                    value = basketData?.transactionId
                )
            )
        )
        ).observe(viewLifecycleOwner, getProcessPayment(PaymentType.STORED_PAYMENT,basketData, view))
    }
    
    /**
     * Same VIVA Cash amount and token as the new-card split. The stored card's key and CVV travel
     * as separate fields of the split request.
     */
    private fun executePaymentWithVivaCashAndStoredPayment(
        paymentMethodsSave: PaymentMethod?,
        basketData: BasketData?,
        basketId: String,
        installment: Installment?,
        bankName: String?,
        view: View
    ){
        // Prefers the field, then the cached wallet total, then 0.0.
        val amount = vivaCashBalance
            ?: (paymentViewModel.getBalanceResponse?.wallet?.transaction?.total)
            ?:0.0
        val token = (paymentViewModel.getBalanceResponse?.wallet?.transaction?.token)?:""
        paymentViewModel.vivaCashSplitPaymentWithStoredPaymentAsLiveData(
            AddSplitPaymentParams(
            basketId = basketId,
            paymentType = PaymentType.VIVA_CASH,
            amount = amount,
            paymentToken = token,
            paymentCurrencyCode = basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency,
            transactionId = basketData?.transactionId?: "",
            paymentMethodsSaveCvv = paymentViewModel.cvv,
            paymentMethodsSaveKey = paymentMethodsSave?.key,
            installment = installment,
            bankName = bankName
        )
        ).observe(viewLifecycleOwner,vivaCashSplitPaymentWithStoredPayment(view))
    }
    
    /**
     * Completes the booking with a NO_PAYMENT request. It is reached from the pay button when the
     * total is zero or less, and from the basket refresh retry.
     */
    private fun executeNoPayment(basketData: BasketData?, basketId: String, view: View){
        paymentViewModel.processPaymentAsLiveData(
            ProcessPaymentParams(
            basketId=basketId,
            paymentType = PaymentType.NO_PAYMENT,
            amount=(basketData?.totalBalance?.amount ?: 0.0).roundTo(2),
            currency=basketData?.currency?.currencyCode ?: paymentViewModel.sharedPreferencesManager.currency,
            parameters = listOf(Parameters(key = ParameterKeyType.TRANSACTION_ID, value = basketData?.transactionId))
        )).observe(viewLifecycleOwner,getProcessPayment(PaymentType.NO_PAYMENT,basketData, view))
    }
    
    /**
     * Passes each status to the companion's processPaymentResult together with this fragment, so
     * the non-split paths share that one handler.
     */
    private fun getProcessPayment(paymentType: PaymentType, basketData: BasketData?, view: View)=Observer<Status<ProcessPaymentFailure, ProcessPaymentResponse>> {status->
        processPaymentResult(view, this, basketData, paymentType, status)
    }

    /**
     * Public. Network failures of the basket, method or balance calls show the CONNECTION_ERROR
     * message; server failures use their message text as the tag to look up. Anything else shows
     * its toString.
     */
    fun handleFailuresFromInitPayment(failure: Failure) {
        when (failure) {
            is GetBasketFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is FetchMethodsAvailableFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is GetBalanceFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is GetBasketFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is FetchMethodsAvailableFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is GetBalanceFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            else -> {
                showSnackbar(failure.toString())
            }
        }
    }

    /**
     * Maps payment failures: network failures show the connection message, while server failures
     * use their message as a tag or retry after a mismatch. An incorrect amount shows its message,
     * and a card limit or timeout refreshes the booking and closes the activity.
     */
    private fun handleFailuresFromPayment(
        paymentType: PaymentType,
        isASplitPaymentWithVivaCash: Boolean,
        failure: Failure,
        view: View
    ) {
        when (failure) {
            is GetBasketFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is ProcessPaymentFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is AddSplitPaymentFailure.NetworkConnectionFailure -> {
                executeMessage("CONNECTION_ERROR")
            }
            is GetBasketFailure.ServerFailure -> {
                executeMessage(failure.message)
            }
            is ProcessPaymentFailure.ServerFailure -> {
                // A mismatched transaction id refetches the basket and repeats the same kind of
                // payment; each mismatch answer starts another such round.
                when (failure.message) {
                    "PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH" -> {
                        executeRefreshGetBasket(paymentType, isASplitPaymentWithVivaCash, view)
                    }
                    else -> {
                        executeMessage(failure.message)
                    }
                }
            }
            is AddSplitPaymentFailure.ServerFailure -> {
                when (failure.message) {
                    "PAYMENT_PROCESS_TRANSACTION_ID_MISMATCH" -> {
                        executeRefreshGetBasket(paymentType, isASplitPaymentWithVivaCash, view)
                    }
                    else -> {
                        executeMessage(failure.message)
                    }
                }
            }
            is ProcessPaymentFailure.PaymentProcessIncorrectToPayAmount -> {
                // The failure's message is used as the tag for the message lookup.
                executeMessage(failure.message)
            }
            is ProcessPaymentFailure.CardPaymentsLimitHasBeenReached -> {
                // Both cases refresh the booking and then finish the activity, whether or not that
                // refresh succeeds.
                refreshBookingFull()
            }
            is ProcessPaymentFailure.TimeOutFailure -> {
                refreshBookingFull()
            }
            else -> {
                showSnackbar(failure.toString())
            }
        }
    }

    /**
     * Handles the new-card split result. A decline hides the payment options and reloads the
     * basket, showing the scroll view again when it completes. A failure turns VIVA Cash off
     * before the failure is handled.
     */
    private fun vivaCashSplitPaymentWithCardPayment(
        view: View
    ): Observer<Status<Failure, ProcessPaymentResponse>> {
        return Observer {
            view.isEnabled = true
            enableScreenTouch()
            hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            when (it) {
                is Status.Done -> {
                    when (it.value.status) {
                        ProcessPaymentStatusType.SUCCESSFUL -> {
                            navigateToPaymentCompleted()
                        }
                        // The basket is reloaded with an action that shows the scroll view again,
                        // after setUpViewErrorPaymentProcessWithVivaCash hid it.
                        ProcessPaymentStatusType.UNSUCCESSFUL -> {
                            view.isEnabled = true
                            setUpViewErrorPaymentProcessWithVivaCash()
                            executeGetBasket {
                                binding.paymentFragmentNsv.visible()
                            }
                        }
                        else -> {
                            showSnackbar(
                                "${it.value.status}, ${it.value.rejectionReason}"
                            )
                        }
                    }
                }
                is Status.Failed -> {
                    // The switch and the shared flag are turned off before failure handling. A
                    // mismatch retry still takes the split path, because true is passed below.
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    paymentSharedViewModel.setIsVivaCashEnabled(false)
                    handleFailuresFromPayment(
                        PaymentType.CARD_PAYMENT,
                        true,
                        it.failure,
                        view
                    )
                }
                is Status.Loading -> {
                    view.isEnabled = false
                    disableScreenTouch()
                    showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
                }
            }
        }
    }

    /**
     * The same flow as the new-card split observer, except that failures are reported as
     * STORED_PAYMENT, so a mismatch retries the stored-card split.
     */
    private fun vivaCashSplitPaymentWithStoredPayment(
        view: View
    ): Observer<Status<Failure, ProcessPaymentResponse>> {
        return Observer {
            view.isEnabled = true
            enableScreenTouch()
            hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            when (it) {
                is Status.Done -> {
                    when (it.value.status) {
                        ProcessPaymentStatusType.SUCCESSFUL -> {
                            navigateToPaymentCompleted()
                        }
                        ProcessPaymentStatusType.UNSUCCESSFUL -> {
                            view.isEnabled = true
                            setUpViewErrorPaymentProcessWithVivaCash()
                            executeGetBasket {
                                binding.paymentFragmentNsv.visible()
                            }
                        }
                        else -> {
                            showSnackbar(
                                "${it.value.status}, ${it.value.rejectionReason}"
                            )
                        }
                    }
                }
                is Status.Failed -> {
                    // VIVA Cash is turned off before the failure is handled.
                    binding.paymentFragmentSwitchVivaCash.isChecked = false
                    paymentSharedViewModel.setIsVivaCashEnabled(false)
                    handleFailuresFromPayment(
                        PaymentType.STORED_PAYMENT,
                        true,
                        it.failure,
                        view
                    )
                }
                is Status.Loading -> {
                    view.isEnabled = false
                    disableScreenTouch()
                    showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
                }
            }
        }
    }

    /**
     * Marks the new card as declined with a red 2-pixel stroke and shows the declined text under
     * it.
     */
    private fun setUpErrorNewCard() {
        binding.paymentFragmentCvNewCard.apply {
            setStrokeColor(requireContext().getColorStateList(com.pellavan.app.resources.R.color.red))
            strokeWidth = 2
        }
        binding.paymentFragmentTvNewCardDeferredPayments.visible()
    }

    /**
     * Marks the stored card as declined, empties the view model's CVV, and takes focus off the CVV
     * input layout.
     */
    private fun setUpErrorStoredCard() {
        binding.apply {
            // A blank declinedCopy falls back to "Declined".
            paymentFragmentTilCardNumber.error = declinedCopy
                .takeIf {
                    it.isNullOrBlank().not()
                } ?: "Declined"
            paymentViewModel.cvvLiveData.postValue(
                String.getEmpty()
            )
            paymentFragmentTilCvv.clearFocus()
        }
    }

    /**
     * Clears the whole payment area after a declined split: cards, VIVA Cash, totals and plan
     * controls are hidden, and VIVA Cash is turned off in both the switch and the shared flag.
     */
    private fun setUpViewErrorPaymentProcessWithVivaCash() {
        binding.apply {
            paymentFragmentNsv.invisible()
            setUpHideCardsView()
            setUpPaymentInfoWithoutVivaCash()
            paymentFragmentTvNewCardDeferredPayments.gone()
            paymentFragmentTvLabelDeferredPayments.gone()
            paymentFragmentCvVivaCash.gone()
            paymentFragmentBtnPaymentOptions.invisible()
            paymentFragmentTvTotalWithCopy.gone()
            paymentFragmentSwitchVivaCash.isChecked = false
            paymentSharedViewModel.setIsVivaCashEnabled(false)
        }
    }

    /**
     * The completed screen is an activity. Finishing this one afterwards means back navigation
     * does not return to the payment form.
     */
    private fun navigateToPaymentCompleted() {
        navigateToDestination(
            com.pellavan.app.payment.R.id.action_paymentFragment_to_paymentCompletedActivity
        )
        requireActivity().finish()
    }

    /**
     * Refetches the basket by its create-basket id, or by "" when there is none, then lets
     * getRefreshBasket repeat the payment.
     */
    private fun executeRefreshGetBasket(paymentType: PaymentType, isASplitPaymentWithVivaCash: Boolean, view: View): Job =
        lifecycleScope.launch {
            paymentViewModel.getBasketAsLiveData(paymentViewModel.createBasketResponse?.basketId ?: "").observe(viewLifecycleOwner,
                getRefreshBasket(paymentType, isASplitPaymentWithVivaCash, view)
            )
        }

    /**
     * Locks the screen while loading. A failed refresh goes back through
     * handleFailuresFromPayment, and a successful one repeats the payment of the same kind.
     */
    private fun getRefreshBasket(
        paymentType: PaymentType,
        isASplitPaymentWithVivaCash: Boolean,
        view: View
    ) = Observer<Status<GetBasketFailure, GetBasketResponse>> { status ->
        view.isEnabled = true
        this.enableScreenTouch()
        hideProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
        when (status) {
            is Status.Loading -> {
                view.isEnabled = false
                this.disableScreenTouch()
                showProgressIndicator(binding.paymentFragmentMaterialProgressInclude.lpiLoader)
            }
            is Status.Failed -> {
                handleFailuresFromPayment(paymentType, isASplitPaymentWithVivaCash, status.failure, view)
            }
            is Status.Done -> {
                // Any other payment type does nothing after the refresh.
                when (paymentType) {
                    PaymentType.CARD_PAYMENT -> {
                        if (isASplitPaymentWithVivaCash) {
                            executeProcessWithVivaCashAndPaymentWithNewCard(view)
                        } else {
                            executeProcessPaymentWithNewCard(view)
                        }
                    }
                    PaymentType.STORED_PAYMENT -> {
                        if (isASplitPaymentWithVivaCash) {
                            executePaymentWithVivaCashAndStoredCard(view)
                        } else {
                            executeProcessPaymentWithStoredCard(view)
                        }
                    }
                    PaymentType.VIVA_CASH -> {
                        executeProcessPaymentWithOnlyVivaCash(view)
                    }
                    PaymentType.NO_PAYMENT -> {
                        executeNoPayment(paymentViewModel.getBasketResponse?.data, paymentViewModel.createBasketResponse?.basketId ?: "", view)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The activity is finished whether the booking refresh succeeds or fails; Loading only waits.
     */
    private fun refreshBookingFull() {
        paymentViewModel.getBookingFull().observe(viewLifecycleOwner, {
            when (it) {
                is Status.Loading -> { }
                is Status.Failed -> requireActivity().finish()
                is Status.Done -> requireActivity().finish()
            }
        })
    }

    /**
     * Looks up one message by tag; the observer shows its text in a snackbar.
     */
    private fun executeMessage(tag: String) {
        paymentViewModel.getMessagesAsLiveData(*arrayOf(tag)).observe(viewLifecycleOwner, getMessages(tag))
    }

    /**
     * A failed lookup shows the failure's toString instead of the message.
     */
    private fun getMessages(tag: String) =
        Observer<Status<GetMessagesFailure, GetMessagesResponse>> { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> {
                    showSnackbar(status.failure.toString())
                }
                is Status.Done -> {
                    showSnackbar(status.value.messages.setMessageByTag(tag))
                }
            }
        }

    /**
     * Called only before new-card payments with a positive total. The transaction id is converted
     * to text with toString before it is sent.
     */
    private fun sendLogsInAuth() {
        SendLogs().doWork(
            paymentViewModel.getBasketResponse?.data?.transactionId.toString(),
            paymentViewModel.isInAuthEnabled()
        )
    }
}
