/*
 * Holds the payment state that the booking payment screens share: the primary and optional
 * secondary payment method, a newly entered or virtual card, the chosen stored card, the
 * installment and bank name, the voucher result, the balance and the TUA modal state. Most setters
 * post to a private MutableLiveData that is exposed as read-only LiveData. Because postValue
 * applies on the main thread later, the read helpers below see the old value until the post lands.
 * getCardPaymentTypeSelected turns the selection into a PaymentType, and the HSBC and bank-name
 * checks use that result to decide whether to read newCard or the stored card.
 */
package com.pellavan.app.bookingPayment.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralletia.sdk.model.pub.ULPMVirtualCard
import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.bookingPayment.presentation.analytics.BookingPaymentAnalytics
import com.pellavan.app.bookingPayment.presentation.analytics.model.SendCoBrandAnalyticParams
import com.pellavan.app.bookingPayment.presentation.common.getBanksRequiredFiltered
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.common.TuaOptionsType
import com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.model.DotersSplitData
import com.pellavan.app.bookingPayment.presentation.common.sharedViewModel.model.VivaCashSplitData
import com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.enums.PaymentLoaderStatusType
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.bookingPayment.presentation.main.enumerations.RemovedCoBrandResultType
import com.pellavan.app.bookingPayment.presentation.tua.adapter.model.TuaPaymentItemData
import com.pellavan.app.enumerations.presentation.BinCardBrandType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.empty
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.payment.domain.entity.Installment
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.entity.Travel
import com.pellavan.app.shared.payment.domain.entity.Voucher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class BookingPaymentSharedViewModel : BaseViewModel() {
    /**
     * Injected lazily through Koin and used only by observeEventBus.
     */
    private val eventBus: EventBus by inject()
    var travel: Travel? = null
    /**
     * Exposed as a mutable list, so callers can change it directly as well as through
     * setTuaPricesList.
     */
    val itemList: MutableList<TuaPaymentItemData> = ArrayList()
    /**
     * The primary method; when it is VIVA_CASH or VOUCHER, the card type is taken from the
     * secondary method below.
     */
    private val currentPaymentMethodSelectedLiveData = MutableLiveData<PaymentMethodsType?>(null)
    val currentPaymentMethodSelected: LiveData<PaymentMethodsType?> = currentPaymentMethodSelectedLiveData
    private val secondaryPaymentMethodSelectedLiveData = MutableLiveData<PaymentMethodsType?>(null)
    val secondaryPaymentMethodSelected: LiveData<PaymentMethodsType?> =
        secondaryPaymentMethodSelectedLiveData
    /**
     * Starts at 0.0 and changes only through saveTotalBalanceUpdate.
     */
    private val totalBalanceAmountLiveData = MutableLiveData(0.0)
    val totalBalanceAmount: LiveData<Double> = totalBalanceAmountLiveData
    private val voucherLiveData = MutableLiveData<Voucher?>()
    val voucher = voucherLiveData as LiveData<Voucher?>
    private val leftToPayVoucherLiveData = MutableLiveData<Double?>()
    val leftToPayVoucher = leftToPayVoucherLiveData as LiveData<Double?>
    private val voucherCodeLiveData = MutableLiveData<String?>()
    val voucherCode = voucherCodeLiveData as LiveData<String?>
    private val showAllPaymentMethodsLiveData = MutableLiveData<Boolean>()
    val showAllPaymentMethods = showAllPaymentMethodsLiveData as LiveData<Boolean>
    private val tuaModalStatusMutableLiveData = MutableLiveData<TuaOptionsType?>()
    val tuaModalStatus: LiveData<TuaOptionsType?> = tuaModalStatusMutableLiveData
    private val storeCardSelectLiveData = MutableLiveData<PaymentMethod?>(null)
    val storeCardSelect = storeCardSelectLiveData as LiveData<PaymentMethod?>
    /**
     * Overwritten by both savePaymentMethodSelected and saveSecondaryPaymentMethodSelected even
     * when they get null, so picking a method without a card clears a card saved by
     * saveTemporaryNewCard.
     */
    var newCard: NewCard? = null
        private set
    /**
     * Set only by savePaymentMethodSelected; saving a secondary method leaves it unchanged.
     */
    var virtualCard: ULPMVirtualCard? = null
        private set
    private val installmentLiveData = MutableLiveData<Installment?>(null)
    val installment = installmentLiveData as LiveData<Installment?>
    private val bankNameLiveData = MutableLiveData<String?>(null)
    val bankName = bankNameLiveData as LiveData<String?>
    var isFirstTimeInBookingPayment = true
    var managedLoginOrSignUp: Boolean = false
    var isUpliftOfferMessageShowing = false
    var removeCoBrandBenefits = MutableLiveData<RemovedCoBrandResultType?>(null)
    var isVivaFanFare = false
    var isCoBrandVivaPlus = false
    var showCoBrandStuff = false
    var basketExpired = false
    var areCoBrandBenefitsAdded = false

    /** The VivaCash and Doters parts of a split payment. */
    val vivaCashData = VivaCashSplitData()
    val dotersData = DotersSplitData()

    /** The payment's outcome for the loader: success or declined. */
    val paymentStatus = MutableLiveData<SingleEvent<PaymentLoaderStatusType>>()

    /** A sub-screen (carbon offset, ...) has changed the basket and the payment screen reloads it. */
    val isProcessFinished = MutableLiveData<SingleEvent<Boolean>>()

    /** Whether the TUA modal opens by itself when the payment screen shows. */
    var showTuaModalAutomatically = true
        private set

    fun setShowTuaModalAutomatically(show: Boolean) {
        showTuaModalAutomatically = show
    }

    fun observeEventBus() {
        // The collector runs in viewModelScope, so it stops when the view model is cleared;
        // calling this twice starts two collectors, which both set the same flag.
        viewModelScope.launch {
            eventBus.events
                .filter {
                    it == AppEvent.BASKET_EXPIRED
                }
                .collectLatest {
                    // Nothing in this class sets the flag back to false.
                    basketExpired = true
                }
        }
    }

    fun setTuaPricesList(
        list: List<TuaPaymentItemData>
    ) {
        // Clearing and refilling keeps the same list instance, so anyone holding itemList sees the
        // new prices.
        itemList.clear()
        itemList.addAll(list)
    }

    fun saveTemporaryNewCard(
        newCard: NewCard
    ) {
        this.newCard = newCard
    }

    fun saveCardSelect(
        paymentMethod: PaymentMethod
    ) {
        // Posted, so storeCardSelect.value read right after this call can still return the
        // previous card.
        storeCardSelectLiveData.postValue(paymentMethod)
    }

    fun savePaymentMethodSelected(
        paymentMethodType: PaymentMethodsType,
        newCard: NewCard? = null,
        virtualCard: ULPMVirtualCard? = null
    ) {
        // The defaults are null, so a call without cards wipes any card saved earlier.
        this.newCard = newCard
        this.virtualCard = virtualCard
        // Until this post is applied, getCardPaymentTypeSelected still maps the previously
        // selected method.
        currentPaymentMethodSelectedLiveData.postValue(paymentMethodType)
    }

    fun saveSecondaryPaymentMethodSelected(
        paymentMethodType: PaymentMethodsType,
        newCard: NewCard? = null
    ) {
        this.newCard = newCard
        secondaryPaymentMethodSelectedLiveData.postValue(paymentMethodType)
    }

    fun setInstallmentAndBankName(
        installment: Installment?,
        bankName: String?
    ) {
        // The two values are posted separately, so an observer of one may run before the other is
        // updated.
        installmentLiveData.postValue(installment)
        bankNameLiveData.postValue(bankName)
    }

    fun saveTotalBalanceUpdate(
        totalBalance: Double
    ) {
        this.totalBalanceAmountLiveData.postValue(totalBalance)
    }

    fun saveVoucher(
        voucher: Voucher,
        leftToPayAmount: Double,
        voucherCode: String
    ) {
        voucherLiveData.postValue(voucher)
        // The amount left to pay and the code are stored next to the voucher itself, so screens
        // can show them without recomputing.
        leftToPayVoucherLiveData.postValue(leftToPayAmount)
        voucherCodeLiveData.postValue(voucherCode)
    }

    fun saveStatusTUAModal(
        optionType: TuaOptionsType
    ) {
        tuaModalStatusMutableLiveData.postValue(optionType)
    }

    fun setShowAllPaymentMethods(isAllPaymentMethods: Boolean) {
        showAllPaymentMethodsLiveData.postValue(isAllPaymentMethods)
    }

    /**
     * For example, with a primary VOUCHER and a secondary ADD_CREDIT_OR_DEBIT_CARD, the type is
     * CARD_PAYMENT and newCard's brand is checked. A null newCard gives null, which is in neither
     * array, so the result is false.
     */
    fun checkIsHSBCVivaCard(): Boolean {
        return when (getCardPaymentTypeSelected()) {
            PaymentType.CARD_PAYMENT -> newCard?.cardBrandType in
                arrayOf(
                    BinCardBrandType.HSBCVIVA,
                    BinCardBrandType.HSBCVIVAPLUS
                )

            PaymentType.STORED_PAYMENT -> storeCardSelect.value?.cardType in arrayOf(
                CardType.HSBCVIVA,
                CardType.HSBCVIVAPLUS
            )

            else -> false
        }
    }

    fun getBankNameByCardTypeSelected(): String {
        // For a new card, the brand type is used unless it is UNKNOWN, in which case
        // newCard.cardType is used instead. A null at any step becomes CardType.UNKNOWN.
        val cardType = when (getCardPaymentTypeSelected()) {
            PaymentType.CARD_PAYMENT -> {
                if (newCard?.cardBrandType == BinCardBrandType.UNKNOWN) {
                    newCard?.cardType
                } else {
                    newCard?.cardBrandType
                }
            }

            PaymentType.STORED_PAYMENT -> storeCardSelect.value?.cardType
            else -> null
        } ?: CardType.UNKNOWN

        // The key is the enum's toString(), so a BinCardBrandType and a CardType with the same
        // name reach the same bank entry. An absent key gives String.empty.
        return getBanksRequiredFiltered().getOrDefault(
            cardType.toString(),
            defaultValue = String.empty
        )
    }

    /**
     * SELECTED and ADDED card methods both count as stored payments; VIVA_CASH and VOUCHER only
     * cover part of the amount, so the card type depends on the secondary method.
     */
    fun getCardPaymentTypeSelected() = when (currentPaymentMethodSelected.value) {
        PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD -> PaymentType.CARD_PAYMENT
        PaymentMethodsType.SELECTED_CREDIT_OR_DEBIT_CARD, PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD -> PaymentType.STORED_PAYMENT
        PaymentMethodsType.VIVA_CASH, PaymentMethodsType.VOUCHER -> {
            getSecondaryCardPaymentTypeSelected()
        }

        else -> PaymentType.UNKNOWN
    }

    /**
     * Only ADD_CREDIT_OR_DEBIT_CARD and ADDED_CREDIT_OR_DEBIT_CARD are mapped here; any other
     * value, null included, gives PaymentType.UNKNOWN.
     */
    private fun getSecondaryCardPaymentTypeSelected() = when (secondaryPaymentMethodSelected.value) {
        PaymentMethodsType.ADD_CREDIT_OR_DEBIT_CARD -> PaymentType.CARD_PAYMENT
        PaymentMethodsType.ADDED_CREDIT_OR_DEBIT_CARD -> PaymentType.STORED_PAYMENT
        else -> PaymentType.UNKNOWN
    }

    fun sendCoBrandModalAnalytics(
        bookingFare: BookingFare,
        buttonSelected: String? = null,
        isRemotionWithBackButton: Boolean = false
    ) {
        // The event type is always "change_payment_method". isRemotionWithBackButton is passed on
        // as isFromModal, and the current isCoBrandVivaPlus flag is read at call time.
        BookingPaymentAnalytics.sendCoBrandAnalytic(
            sendCoBrandParams = (
                SendCoBrandAnalyticParams(
                    isCoBrandVivaPlus = isCoBrandVivaPlus,
                    bookingFare = bookingFare,
                    analyticsManager = analyticsManager,
                    eventType = "change_payment_method",
                    isFromModal = isRemotionWithBackButton,
                    action = buttonSelected
                )
                )
        )
    }
}
