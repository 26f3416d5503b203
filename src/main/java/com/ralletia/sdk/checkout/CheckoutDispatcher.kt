/*
 * Turns merchant trip and price input into offer requests and relays offer and checkout-flow
 * events to the registered checkout callback. Public calls push items into injected RxJava
 * processors: prepareOffer stores the trip and price, optionally resets, then emits a CreateOffer
 * action, while order outcomes, modal closing and resets each go to their own processor. Three
 * subscriptions made in the constructor listen back: offer states update offerAvailable and report
 * status, RenewOffer actions replay prepareOffer with the stored trip, and flow states are
 * forwarded to the callback. The stored tripInfo and price are shared between the public calls and
 * these subscriptions.
 */
package com.ralletia.sdk.checkout

import com.ralletia.sdk.ULUpliftSDK
import com.ralletia.sdk.logger.UpliftLogger
import com.ralletia.sdk.model.pub.ULErrorType
import com.ralletia.sdk.model.pub.ULMerchantData
import com.ralletia.sdk.model.pub.ULOrderError
import com.ralletia.sdk.model.pub.ULPMPrice
import com.ralletia.sdk.model.pub.ULPMTripInfo
import com.ralletia.sdk.model.pub.toInternalPrice
import com.ralletia.sdk.checkout.cache.CallbackCache
import com.ralletia.sdk.util.SchedulerProvider
import com.ralletia.sdk.util.TripInfoLocalizer
import com.ralletia.sdk.util.TripInfoNormalizer
import com.ralletia.sdk.util.addTo
import com.ralletia.sdk.util.mapper.ErrorTypeMapper
import com.ralletia.sdk.util.mapper.MerchantDataMapper
import com.ralletia.sdk.util.mapper.VirtualCardMapper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

import java.util.logging.Level

/**
 * The processors are this class's only link to the rest of checkout, so which instances are passed
 * in decides who hears its emissions and whose events it reacts to.
 */
internal class CheckoutDispatcher(
    private val sdk: ULUpliftSDK = ULUpliftSDK,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider(),
    private val callbackCache: CallbackCache = CallbackCache.instance,
    private val offerState: BehaviorProcessor<OfferState> = ProcessorDefaults.offerStateProcessor(),
    private val offerAction: PublishProcessor<OfferAction> = ProcessorDefaults.offerActionProcessor(),
    private val orderConfirmationAction: PublishProcessor<OrderConfirmation> = ProcessorDefaults.orderConfirmationProcessor(),
    private val orderResetAction: PublishProcessor<OrderReset> = ProcessorDefaults.orderResetProcessor(),
    private val checkoutFlowDelegate: PublishProcessor<CheckoutFlowState> = ProcessorDefaults.checkoutFlowProcessor(),
    private val virtualCardAction: PublishProcessor<VirtualCardAction> = ProcessorDefaults.virtualCardProcessor()
) {

    /**
     * Becomes true only when OfferPrepared arrives. It turns false on ServiceUnavailable, on
     * OfferUnavailable, or on a reset with deleteCacheNeeded; a renew reset leaves it unchanged.
     */
    internal var offerAvailable = false

    private val disposables = CompositeDisposable()

    /**
     * Kept so a RenewOffer action can request again. It is null before the first prepareOffer and
     * after resetOffer(true), and renew actions are dropped in that state.
     */
    private var tripInfo: ULPMTripInfo? = null

    /**
     * Its priceId picks which prepared offer's monthly amount is reported.
     */
    private var price: ULPMPrice? = null

    /**
     * The subscriptions are made before any public method can emit, because items offered to a
     * PublishProcessor with no subscriber are lost. offerState, a BehaviorProcessor, also delivers
     * the state it already holds when subscribed.
     */
    init {
        subscribeToFlowDelegate()
        subscribeToRenewOffer()
        subscribeToOfferState()
    }

    fun sendOrderSuccess(confirmationId: String) {
        orderConfirmationAction.offer(OrderConfirmation.Success(confirmationId))
    }

    fun sendOrderError(error: ULOrderError) {
        // Only the error's message is carried into the confirmation.
        orderConfirmationAction.offer(OrderConfirmation.Error(error.message))
    }

    /**
     * The fields are stored before the reset, and because that reset keeps them, the order becomes
     * Empty state, OrderReset.Request(true), then CreateOffer.
     */
    internal fun prepareOffer(
        renewOrder: Boolean,
        tripInfo: ULPMTripInfo,
        price: ULPMPrice?
    ) {
        this.tripInfo = tripInfo
        this.price = price
        if (renewOrder) {
            this.resetOffer(deleteCacheNeeded = false, renewOrder = true)
            requestOffer(
                tripInfo = tripInfo,
                price = price
            )
        } else {
            requestOffer(tripInfo, price)
        }
    }

    fun closeModal() {
        // The flow subscription in this class takes no action on ModalClosed.
        checkoutFlowDelegate.offer(CheckoutFlowState.ModalClosed)
    }

    /**
     * With deleteCacheNeeded false the stored trip and price survive, so a later RenewOffer can
     * still rebuild the request.
     */
    internal fun resetOffer(deleteCacheNeeded: Boolean, renewOrder: Boolean = false) {
        if (deleteCacheNeeded) {
            offerAvailable = false
            tripInfo = null
            price = null
        }
        offerState.offer(OfferState.Empty)
        orderResetAction.offer(OrderReset.Request(renewOrder))
    }

    // Builds the internal trip info with the SDK's settings and asks for a new offer.
    private fun requestOffer(tripInfo: ULPMTripInfo, price: ULPMPrice?) {
        // The caller's trip is localized with the SDK locale and normalized. Business unit,
        // locale, cid and merchant data are then overwritten from the SDK, and a missing
        // merchantData is mapped from a default ULMerchantData with its path replaced by sdk.path.
        val normalizedTripInfo =
            TripInfoNormalizer.normalize(TripInfoLocalizer.localize(tripInfo, sdk.locale.locale))
                .copy(
                    businessUnit = sdk.upCode,
                    locale = MerchantDataMapper.mapLocale(sdk.locale),
                    cid = sdk.cid,
                    mercData = MerchantDataMapper.mapMerchantData(tripInfo.merchantData ?: ULMerchantData())
                        .copy(path = sdk.path)
                )
        // A null price gives a CreateOffer with a null price.
        offerAction.offer(
            OfferAction.CreateOffer(
                normalizedTripInfo, price?.toInternalPrice()
            )
        )
    }

    private fun subscribeToOfferState() {
        offerState
            .observeOn(schedulerProvider.observeScheduler())
            .doOnError { error ->
                UpliftLogger.log(
                    Level.SEVERE, "CheckoutDispatcher - subscribeToOfferState " + error.stackTraceToString()
                )
            }
            .subscribe { offerState ->
                when (offerState) {
                    is OfferState.ServiceUnavailable -> {
                        // A service outage is reported through onError, not offerStatusReceived.
                        offerAvailable = false
                        callbackCache.checkoutCallback()?.onError(
                            ErrorTypeMapper.mapErrorType(ULErrorType.ULErrorTypeServiceUnavailable)
                        )
                    }
                    is OfferState.OfferPrepared -> {
                        // Each offer is copied with its key as id before matching. If price is
                        // null or no id equals its priceId, status true is still sent with a null
                        // monthly amount.
                        offerAvailable = true
                        // The last offer whose id matches the selected price is reported.
                        val selectedOffer =
                            offerState.offers?.map { (id, offer) -> offer.copy(id = id) }
                                ?.findLast { it.id == price?.priceId }
                        callbackCache.checkoutCallback()
                            ?.offerStatusReceived(
                                true, selectedOffer?.monthlyPaymentAmount
                            )
                    }
                    is OfferState.OfferUnavailable -> {
                        // Unavailable is reported as false with an amount of 0.
                        offerAvailable = false
                        callbackCache.checkoutCallback()
                            ?.offerStatusReceived(false, 0)
                    }
                    else -> {
                    }
                }
            }.addTo(disposables)
    }

    private fun subscribeToRenewOffer() {
        // CreateOffer items emitted by requestOffer pass through this same processor but fail the
        // filter, so renewing does not loop. Handling runs on the emitting thread because there is
        // no observeOn.
        offerAction
            .doOnError { error ->
                UpliftLogger.log(
                    Level.SEVERE, "CheckoutDispatcher - subscribeToRenewOffer " + error.stackTraceToString()
                )
            }
            .filter { action -> action is OfferAction.RenewOffer && tripInfo != null }
            .doOnNext { action ->
                prepareOffer(
                    renewOrder = true,
                    tripInfo = tripInfo!!,
                    price = price
                )
            }.subscribe()
            .addTo(disposables)
    }

    /**
     * Events arriving while no checkout callback is registered are dropped, not queued.
     */
    private fun subscribeToFlowDelegate() {
        checkoutFlowDelegate
            .observeOn(schedulerProvider.observeScheduler())
            .doOnError { error ->
                UpliftLogger.log(
                    Level.SEVERE, "CheckoutDispatcher - subscribeToFlowDelegate " + error.stackTraceToString()
                )
            }
            .subscribe { checkoutFlowState ->
                callbackCache.checkoutCallback()?.let { callback ->
                    when (checkoutFlowState) {
                        is CheckoutFlowState.ViewCreated -> {
                            UpliftLogger.log(Level.INFO, "Checkout view has been created.")
                            callback.viewCreated()
                        }
                        is CheckoutFlowState.VirtualCardCreated -> {
                            UpliftLogger.log(Level.INFO, "Virtual card has been created.")
                            val virtualCard = checkoutFlowState.virtualCard
                            // The internal card is mapped before it reaches the callback.
                            val upCard = VirtualCardMapper.mapVirtualCard(virtualCard)
                            callback.virtualCardReceived(upCard)
                        }
                        is CheckoutFlowState.Error -> {
                            UpliftLogger.log(
                                Level.SEVERE,
                                "Checkout view error: ${checkoutFlowState.error}"
                            )
                            callback.onError(checkoutFlowState.error)
                        }
                        is CheckoutFlowState.ViewDestroyed -> {
                            UpliftLogger.log(Level.INFO, "Offer view has been destroyed.")
                            callback.viewDestroyed()
                        }
                        else -> {
                        }
                    }
                }
            }
            .addTo(disposables)
    }
}
