/*
 * Turns a price and trip request into a stream of offer results. getOffer publishes an enriched
 * request on the shared request processor, then listens on the shared response processor for
 * answers carrying that price id. Service unavailability becomes a stream error, and a zero
 * monthly payment becomes OfferNotAvailable. Every available offer is kept in currentOffer, which
 * getCurrentOffer and hasOffer read.
 */
package com.ralletia.sdk.offer.ui.dispatcher

import com.ralletia.sdk.ULUpliftSDK
import com.ralletia.sdk.model.priv.Offer
import com.ralletia.sdk.model.priv.OfferType
import com.ralletia.sdk.model.pub.ULErrorType
import com.ralletia.sdk.model.pub.ULMerchantData
import com.ralletia.sdk.model.pub.ULPMPrice
import com.ralletia.sdk.model.pub.ULPMTripInfo
import com.ralletia.sdk.model.pub.toInternalPrice
import com.ralletia.sdk.offer.OfferRequestState
import com.ralletia.sdk.offer.OfferResponseState
import com.ralletia.sdk.offer.ProcessorDefaults
import com.ralletia.sdk.util.TripInfoNormalizer
import com.ralletia.sdk.util.mapper.mapLocale
import com.ralletia.sdk.util.mapper.mapMerchantData
import com.ralletia.sdk.util.mapper.toInternalError
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor

internal class OfferDispatcher(
    private val sdk: ULUpliftSDK = ULUpliftSDK,
    private val currentOffer: BehaviorProcessor<Offer> = BehaviorProcessor.create(),
    private val offerRequestState: PublishProcessor<OfferRequestState> = ProcessorDefaults.offerRequestState(),
    private val offerResponseState: PublishProcessor<OfferResponseState> = ProcessorDefaults.offerResponseState()
) {

    fun getOffer(price: ULPMPrice, tripInfo: ULPMTripInfo): Flowable<OfferType> {
        // The request is sent when getOffer is called, not when the result is subscribed. The
        // response processor does not replay, so a response published before the caller subscribes
        // is lost. SDK-wide upCode, locale, cid and path overwrite the normalized trip values, and
        // absent merchant data starts from an empty ULMerchantData.
        offerRequestState.offer(
            OfferRequestState(
                price = price.toInternalPrice(),
                tripInfo = TripInfoNormalizer.normalize(tripInfo).copy(
                    upCode = sdk.upCode,
                    locale = sdk.locale.mapLocale(),
                    cid = sdk.cid,
                    merchantDataRequest = (tripInfo.merchantData
                        ?: ULMerchantData())
                        .mapMerchantData()
                        .copy(path = sdk.path)
                )
            )
        )

        // Only service unavailability and responses that contain this price id pass, so the !!
        // below always finds a match.
        return offerResponseState
            .filter { it is OfferResponseState.ServiceUnavailable || it.offers.keys.any { priceId -> priceId == price.priceId } }
            .flatMap {
                // An error here ends the returned Flowable. Otherwise the Flowable stays open and
                // emits again for each later response that carries this price id.
                if (it is OfferResponseState.ServiceUnavailable) {
                    return@flatMap Flowable.error<OfferResponseState>(ULErrorType.ULErrorTypeServiceUnavailable.toInternalError())
                } else {
                    return@flatMap Flowable.just(it)
                }
            }
            .map { state ->
                val offer = state.offers
                    .map { (id, value) -> value.copy(id = id) }
                    .lastOrNull { it.id == price.priceId }!!
                // A matching offer with a monthly payment of 0 gives OfferNotAvailable and leaves
                // currentOffer unchanged.
                if (offer.monthlyPaymentAmount == 0) {
                    OfferType.OfferNotAvailable
                } else {
                    OfferType.OfferAvailable(offer)
                }
            }.doOnNext { offer ->
                if (offer is OfferType.OfferAvailable) {
                    currentOffer.offer(offer.offer)
                }
            }
    }

    /**
     * Throws if no available offer has been stored yet, so check hasOffer first.
     */
    fun getCurrentOffer(): Offer = currentOffer.value!!

    fun hasOffer(): Boolean = currentOffer.hasValue()
}
