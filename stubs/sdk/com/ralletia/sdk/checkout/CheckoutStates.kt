// Stands in for the checkout package of the pay-monthly (Uplift-style) SDK (com.ralletia.sdk.checkout), which no
// registry serves: the states and actions its CheckoutDispatcher handles and the shared processors that carry them.
package com.ralletia.sdk.checkout

import com.ralletia.sdk.model.priv.Offer
import com.ralletia.sdk.model.priv.Price
import com.ralletia.sdk.model.priv.TripInfo
import com.ralletia.sdk.model.priv.VirtualCard
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

internal sealed class OfferState {
    object Empty : OfferState()
    object ServiceUnavailable : OfferState()
    object OfferUnavailable : OfferState()
    data class OfferPrepared(val offers: Map<String, Offer>?) : OfferState()
}

internal sealed class OfferAction {
    data class CreateOffer(val tripInfo: TripInfo, val price: Price?) : OfferAction()
    object RenewOffer : OfferAction()
}

internal sealed class OrderConfirmation {
    data class Success(val confirmationId: String) : OrderConfirmation()
    data class Error(val message: String) : OrderConfirmation()
}

internal sealed class OrderReset {
    data class Request(val renewOrder: Boolean) : OrderReset()
}

internal sealed class CheckoutFlowState {
    object ViewCreated : CheckoutFlowState()
    data class VirtualCardCreated(val virtualCard: VirtualCard) : CheckoutFlowState()
    data class Error(val error: String) : CheckoutFlowState()
    object ViewDestroyed : CheckoutFlowState()
    object ModalClosed : CheckoutFlowState()
}

internal sealed class VirtualCardAction

/** One processor of each kind for the whole process, shared by the dispatcher and the SDK's offer and checkout. */
internal object ProcessorDefaults {
    private val offerState = BehaviorProcessor.createDefault<OfferState>(OfferState.Empty)
    private val offerAction = PublishProcessor.create<OfferAction>()
    private val orderConfirmation = PublishProcessor.create<OrderConfirmation>()
    private val orderReset = PublishProcessor.create<OrderReset>()
    private val checkoutFlow = PublishProcessor.create<CheckoutFlowState>()
    private val virtualCard = PublishProcessor.create<VirtualCardAction>()

    fun offerStateProcessor() = offerState
    fun offerActionProcessor() = offerAction
    fun orderConfirmationProcessor() = orderConfirmation
    fun orderResetProcessor() = orderReset
    fun checkoutFlowProcessor() = checkoutFlow
    fun virtualCardProcessor() = virtualCard
}
