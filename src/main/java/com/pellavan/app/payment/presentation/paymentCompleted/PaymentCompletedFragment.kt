/*
 * Shows the confirmation screen after a payment is made: a success message, the purchase summary
 * with charges and taxes, the approved payments, and the Doters balance. The flow starts when the
 * base fragment hands over text resources. The copies go into the view model, then the services
 * list loads, then the full booking is fetched. When the booking arrives, the view model's cached
 * basket and copies drive every label, list and analytics value. The done button only gets its
 * listener once the booking has loaded.
 */
package com.pellavan.app.payment.presentation.paymentCompleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.analytics.presentation.events.firebase.pushSuccessfulPaymentEvent
import com.pellavan.app.analytics.presentation.model.Product
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.doters.data.DotersInfoType
import com.pellavan.app.enumerations.presentation.AccountFoundType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.PaymentStatusType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.extension.roundTo
import com.pellavan.app.extension.space
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.payment.databinding.PaymentCompletedFragmentBinding
import com.pellavan.app.payment.presentation.paymentCompleted.adapter.charges.ChargesAdapter
import com.pellavan.app.payment.presentation.paymentCompleted.adapter.paymentConfirmed.PaymentConfirmedAdapter
import com.pellavan.app.resources.presentation.message.progress_indicator.hideProgressIndicator
import com.pellavan.app.resources.presentation.message.progress_indicator.showProgressIndicator
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Payment
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import kotlin.math.ceil
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PaymentCompletedFragment : BaseFragment() {

    private companion object {
        private const val APP_ACTION_SINGLE_PAYMENT = "APP_ACTION_SINGLE-PAYMENT"
        private const val APP_LABEL_PAYMENTS_INTEREST_FREE = "APP_LABEL_PAYMENTS_INTEREST-FREE"

        private const val BOOKER_LABEL_PAYMENT_3MONTHS = "BOOKER_LABEL_PAYMENT-3MONTHS"

        const val BOOKER_LABEL_PAYMENT_WITH_RAPPI = "BOOKER_LABEL_PAYMENT-WITH-RAPPI"

        private const val BOOKER_LABEL_CONFIRMATION_SUPPORT = "BOOKER_LABEL_CONFIRMATION-SUPPORT"
        private const val BOOKER_LABEL_TITLE_CONFIRMATION = "BOOKER_LABEL_TITLE-CONFIRMATION"
        private const val APP_LABEL_PURCHASE_SUMMARY = "APP_LABEL_PURCHASE-SUMMARY"
        private const val BOOKER_LABEL_TOTAL_TAXES = "BOOKER_LABEL_TOTAL-TAXES"
        private const val PROFILE_LABEL_CARDS_ENDING = "PROFILE_LABEL_CARDS-ENDING"

        private const val GLOBAL_ACTION_READY = "GLOBAL_ACTION_READY"
        private const val GLOBAL_LABEL_PAYMENT_APPROVED = "GLOBAL_LABEL_PAYMENT-APPROVED"
        private const val GLOBAL_LABEL_TOTAL2PAY = "GLOBAL_LABEL_TOTAL2PAY"

        private const val PROFILE_TITLE_VIVACASH = "PROFILE_TITLE-VIVACASH"

        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        private const val APP_PROFILE_LABEL_PAYMENTS_MADE = "APP_PROFILE_LABEL_PAYMENTS-MADE"
        private const val BOOKER_LABEL_DOTERS_WILL_EARN = "BOOKER_LABEL_DOTERS-WILL-EARN"
        private const val BOOKER_LABEL_DOTERS = "BOOKER_LABEL_DOTERS"


    }

    private lateinit var chargesAdapter: ChargesAdapter

    private lateinit var paymentConfirmedAdapter: PaymentConfirmedAdapter

    private val binding by lazy {
        PaymentCompletedFragmentBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = paymentCompletedViewModel
        }
    }

    private val paymentCompletedViewModel: PaymentCompletedViewModel by viewModel()

    /**
     * Copy tags this screen asks for. Every tag this fragment looks up with setCopyByTag is in
     * this list.
     */
    override val tagsForCopies = arrayOf(
        BOOKER_LABEL_TITLE_CONFIRMATION,
        BOOKER_LABEL_CONFIRMATION_SUPPORT,
        APP_LABEL_PURCHASE_SUMMARY,
        APP_ACTION_SINGLE_PAYMENT,
        BOOKER_LABEL_TOTAL_TAXES,
        PROFILE_LABEL_CARDS_ENDING,
        GLOBAL_ACTION_READY,
        GLOBAL_LABEL_PAYMENT_APPROVED,
        APP_PROFILE_LABEL_PAYMENTS_MADE,
        PROFILE_TITLE_VIVACASH,
        GLOBAL_LABEL_TOTAL2PAY,
        APP_LABEL_PAYMENTS_INTEREST_FREE,
        BOOKER_LABEL_PAYMENT_3MONTHS,
        BOOKER_LABEL_PAYMENT_WITH_RAPPI,
        BOOKER_LABEL_DOTERS_WILL_EARN,
        BOOKER_LABEL_DOTERS
    )

    /**
     * Filled by executeServices before executeGetBookingFull runs, so the charges adapter gets the
     * loaded services rather than this empty default.
     */
    private var contentfulServices = listOf<ContentfulService>()

    override fun getClassName(): String = this.getSimpleName()

    override fun getViewModel(): BaseViewModel = paymentCompletedViewModel

    override fun getAnalyticsScreenName(): ScreenTrackingName? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen slides along the X axis: forward on enter and backward on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lazy binding is inflated once per fragment instance, so this returns the same root
        // each time. It also refreshes the lifecycle owner to the current view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The copies pass through copiesLiveData, whose observer stores them in the view model's
     * copies field. setUpView and the button labels read that field later. The services and
     * booking requests start only after this point.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        addObservers()
        paymentCompletedViewModel.copiesLiveData.value = textResources.copies
        executeServices()
    }

    private fun addObservers() {
        paymentCompletedViewModel.copiesLiveData.observe(viewLifecycleOwner) { copies ->
            paymentCompletedViewModel.copies = copies
            setUpCopies()
        }
    }

    private fun executeServices() {
        // A successful services load is the only path that continues to the booking request. A
        // failure shows the failure text in a snackbar and stops the chain.
        paymentCompletedViewModel.getServicesAsLiveData().observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Done -> {
                    contentfulServices = status.value.services
                    executeGetBookingFull()
                }
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Loading -> {
                }
            }
        }
    }

    private fun setUpCopies() {
        paymentCompletedViewModel.copies.run {
            binding.paymentCompletedFragmentTvLabelSuccess.text = this.setCopyByTag(BOOKER_LABEL_TITLE_CONFIRMATION)
            binding.paymentCompletedFragmentTvLabelMessage.text = this.setCopyByTag(BOOKER_LABEL_CONFIRMATION_SUPPORT)
            binding.paymentCompletedFragmentTvPurchaseSummary.text = this.setCopyByTag(APP_LABEL_PURCHASE_SUMMARY)
            binding.paymentCompletedFragmentTvLabelTaxes.text = this.setCopyByTag(BOOKER_LABEL_TOTAL_TAXES)
            binding.paymentCompletedFragmentTvPaymentsMade.text = this.setCopyByTag(APP_PROFILE_LABEL_PAYMENTS_MADE)

            binding.paymentCompletedFragmentBtnDone.text = this.setCopyByTag(GLOBAL_ACTION_READY)
        }
    }

    private fun executeGetBookingFull() = lifecycleScope.launch {

        // The PNR comes from the cached basket, or an empty string if there is none. The last name
        // falls back in order: first basket passenger, then the cached booking response, then an
        // empty string.
        val params = GetBookingFullParams(
            pnr = paymentCompletedViewModel.getBasketResponse?.data?.travel?.pnr ?: "",
            lastName = paymentCompletedViewModel.getBasketResponse?.data?.travel?.passengers?.firstOrNull()?.lastName
                ?: paymentCompletedViewModel.getBookingFullResponse?.lastName?.toString() ?: "",
        )

        paymentCompletedViewModel.getBookingFullAsLiveData(params).observe(viewLifecycleOwner, getBookingFull())
    }

    private fun getBookingFull() = Observer<Status<GetBookingFullFailure, GetBookingFullResponse>> { status ->
        hideProgressIndicator(binding.paymentCompletedFragmentProgressInclude.lpiLoader)
        when (status) {
            is Status.Loading -> showProgressIndicator(binding.paymentCompletedFragmentProgressInclude.lpiLoader)
            is Status.Failed -> handleFailuresFromPaymentCompleted(status.failure)
            is Status.Done -> {
                val data = status.value.data
                // The done button is wired only after a successful load. It is not wired after a
                // failure.
                setUpAction()
                setUpView(data)
            }
        }
    }

    private fun setUpView(bookingData: BookingData?) {
        val basketData = paymentCompletedViewModel.getBasketResponse?.data
        val copies = paymentCompletedViewModel.copies
        // Only APPROVED payments are kept. The last of them decides the total, the installment
        // split and the payment-option label below.
        val paymentsApproved = bookingData?.payments?.filter { it.status == PaymentStatusType.APPROVED }

        val lastPayment = paymentsApproved?.lastOrNull()
        // Taxes count only charges in the IncludedFeesTaxes group that are not included and have a
        // positive amount. A zero-priced or included fee adds nothing.
        val additionalCharges = basketData?.travel?.additionalCharges?.filter {
            (it.groupCode == "IncludedFeesTaxes") && (!it.isIncluded) && (it.price.amount > 0.0)
        }
        // The shown balance prefers the last approved payment's amount, then the basket total
        // balance, then 0.0.
        val totalBalance = lastPayment?.amount?.value?.toDouble() ?: basketData?.totalBalance?.amount ?: 0.0

        var total2Buy = ""
        var payWithInterestFree: Double? = null

        // With installments, this holds the per-installment amount: a 1500.00 payment in 3
        // installments gives 500.00. Without installments it is the whole balance rounded to two
        // decimals.
        if (lastPayment?.installments != null) {
            payWithInterestFree = lastPayment.installments?.let { (lastPayment.amount.value.toDouble() / it).roundTo(2) }
        } else {
            payWithInterestFree = totalBalance.roundTo(2)
        }

        val labelTotal2Pay = copies.setCopyByTag(GLOBAL_LABEL_TOTAL2PAY)
        val symbol = basketData?.currency?.currencySymbol

        // The "total to pay" line rounds the balance up to a whole unit with ceil, so 1499.40
        // shows as 1500. The locale comes from the basket currency code, or the stored profile
        // currency when the basket has none.
        total2Buy =
            "$labelTotal2Pay${String.space}$symbol${ceil(totalBalance).toMoneyFormatWithCommaDecimalValidator(
                CountryLocale.toLanguageLocale(basketData?.currency?.currencyCode ?: paymentCompletedViewModel.sharedPreferencesManager.getCurrency())
            )}"
        val taxes = taxesSum(additionalCharges).roundTo(2)
        val taxesFormat = "$symbol${taxes.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(basketData?.currency?.currencyCode ?: paymentCompletedViewModel.sharedPreferencesManager.getCurrency()))}"

        // The analytics event uses the basket total rounded up, not the last payment amount.
        // Missing IDs are sent as "na", and each basket charge becomes one product with quantity
        // 1.
        paymentCompletedViewModel.analyticsManager.pushSuccessfulPaymentEvent(
            transactionId = basketData?.transactionId ?: "na",
            pnr = basketData?.travel?.pnr ?: "na",
            currency = basketData?.currency?.currencyCode ?: paymentCompletedViewModel.sharedPreferencesManager.getCurrency(),
            totalAmount = ceil(basketData?.totalBalance?.amount ?: 0.0),
            0.0,
            taxes,
            products = basketData?.travel?.charges?.map {
                Product(
                    productId = it.code ?: "na",
                    productPrice = it.price.amount,
                    quantity = 1.0
                )
            } ?: listOf(),
            paymentType = "card"
        )

        // The options button is set and shown only for card or stored-card payments. For other
        // payment types it keeps whatever visibility the layout gives it.
        if ((lastPayment?.type == PaymentType.CARD_PAYMENT) || (lastPayment?.type == PaymentType.STORED_PAYMENT)) {
            binding.paymentCompletedFragmentBtnOptions.apply {
                val amountPayment = lastPayment?.amount?.value?.toDouble() ?: 0.0
                val totalPrice = basketData?.totalBalance?.amount ?: 0.0


                text = if (lastPayment?.installments != null) {
                    // A payment larger than the basket total picks the three-months copy. There,
                    // every "3" character in the copy is replaced with the installment count and
                    // the price placeholder is removed. Otherwise the interest-free copy gets the
                    // month count.
                    if (amountPayment > totalPrice) {
                        copies.setCopyByTag(BOOKER_LABEL_PAYMENT_3MONTHS)
                            .replace("3", lastPayment.installments.toString())
                            .replace("%%price%%", String.empty)
                    } else {
                        copies.setCopyByTag(APP_LABEL_PAYMENTS_INTEREST_FREE)
                            .replace("%%msi-months%%", "${lastPayment.installments}")
                    }

                } else {
                    copies.setCopyByTag(APP_ACTION_SINGLE_PAYMENT)
                }
                visible()
            }
        }

        binding.paymentCompletedFragmentDollarSign.text = symbol
        binding.paymentCompletedFragmentTvTotalDivided.text = payWithInterestFree?.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(basketData?.currency?.currencyCode ?: paymentCompletedViewModel.sharedPreferencesManager.getCurrency()))
        binding.paymentCompletedFragmentTvCurrency.text = basketData?.currency?.currencyCode

        // The full total line is shown only for installment payments. A single payment hides it,
        // because the divided amount above already equals the whole balance.
        if (lastPayment?.installments != null) {
            binding.paymentCompletedFragmentTvTotal.text = total2Buy
        } else {
            binding.paymentCompletedFragmentTvTotal.gone()
        }

        binding.paymentCompletedFragmentTvTaxes.text = taxesFormat
        binding.paymentCompletedFragmentClPurchaseSummary.visible()
        binding.paymentCompletedFragmentLlPaymentsMade.visible()

        // The adapter gets the raw charges, but the list it displays is deduplicated.
        initChargesRecycler(
            charges = basketData?.travel?.charges,
            contentfulServices = contentfulServices,
            basketData = basketData
        )

        initCardsRecycler(paymentsApproved, basketData?.currency, copies)
        // Runs last, after both lists are bound.
        initDoters()
    }

    private fun initChargesRecycler(
        charges: List<TravelCharges>?,
        contentfulServices: List<ContentfulService>,
        basketData: BasketData?
    ) {
        // Two charges count as duplicates only when both code and price amount match. The same
        // code at a different price stays as a separate row.
        val distinctCharges = charges?.distinctBy { listOf(it.code, it.price.amount) }

        chargesAdapter = ChargesAdapter(
            charges = charges,
            contentfulServices = contentfulServices,
            currencyBasket = basketData?.currency,
            currencyProfile = paymentCompletedViewModel.sharedPreferencesManager.getCurrency(),
            fareType = FareType.toFareType(basketData?.travel?.journeys?.firstOrNull()?.fareType)
        )
        binding.paymentCompletedFragmentRvCharges.adapter = chargesAdapter
        chargesAdapter.submitList(distinctCharges)
    }

    /**
     * The adapter is built with the approved payments only, plus the basket currency and the
     * profile currency for formatting.
     */
    private fun initCardsRecycler(payments: List<Payment>?, currency: Currency?, copies: List<Copy>) {
        paymentConfirmedAdapter = PaymentConfirmedAdapter(
            currencyBasket = currency,
            currencyProfile = paymentCompletedViewModel.sharedPreferencesManager.getCurrency(),
            copies = copies
        )
        binding.paymentCompletedFragmentRvCards.adapter = paymentConfirmedAdapter
        paymentConfirmedAdapter.submitList(payments)
    }

    private fun initDoters() {
        // Uses the first account fund of type DOTERS, or 0.0 when the account info, its funds or a
        // matching fund is missing.
        val currentDoters = paymentCompletedViewModel.fetchAccountInfoResponse?.accountInformation?.funds?.firstOrNull { it.type == AccountFoundType.DOTERS }?.totalAmount
            ?: 0.0

        paymentCompletedViewModel.totalDoters.value = currentDoters

        // Accepted terms show the Doters section as Won with the current balance. Otherwise the
        // section is hidden and the type is set to Join. Visibility is set inside each branch,
        // before the type value is assigned.
        paymentCompletedViewModel.dotersType.value = if (paymentCompletedViewModel.acceptedTerms) {
            paymentCompletedViewModel.dotersVisibility.value = true
            DotersInfoType.Won(currentDoters, null)
        } else {
            paymentCompletedViewModel.dotersVisibility.value = false
            DotersInfoType.Join(currentDoters)
        }
    }

    private fun setUpAction() {
        binding.paymentCompletedFragmentBtnDone.setOnSafeClickListener {
            // Open check-in is activated only when the view model says it is required. The
            // completed flag is then saved and the whole activity is finished, not just this
            // fragment.
            if (paymentCompletedViewModel.requiredOpenCheckIn) {
                paymentCompletedViewModel.activateOpenCheckIn()
            }

            paymentCompletedViewModel.sharedPreferencesManager.setPaymentIsCompleted(true)
            requireActivity().finish()
        }
    }

    /**
     * Returns 0.0 for a null or empty list. For example, charges of 120.50 and 35.25 sum to
     * 155.75, which setUpView then rounds to two decimals.
     */
    private fun taxesSum(additionalCharges: List<TravelCharges>?): Double {
        var sum = 0.0
        additionalCharges?.forEach {
            sum += it.price.amount
        }
        return sum
    }

    /**
     * A network failure is resolved through the CONNECTION_ERROR message tag. A server failure
     * uses its own message as the tag. Any other failure shows its string form directly.
     */
    private fun handleFailuresFromPaymentCompleted(failure: Failure) {
        when (failure) {
            is GetBookingFullFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is GetBookingFullFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * The tag is resolved to display text through the view model. Each call adds a new observer on
     * the view lifecycle.
     */
    private fun executeMessage(tag: String) {
        paymentCompletedViewModel.getMessage(tag).observe(viewLifecycleOwner) { message ->
            showSnackbar(message)
        }
    }
}
