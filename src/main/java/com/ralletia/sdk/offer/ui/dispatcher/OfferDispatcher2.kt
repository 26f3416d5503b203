/*
 * Connects the offer flow processors to an embedded web page. Offer requests and flow events
 * become script or URL actions on actionProcessor. JSON messages from the page become web state
 * changes, offer responses and flow states. The web state processor drives the sequence: its
 * starting NotInitialized value triggers the URL load, WebReady sends the initialization script,
 * and Initialized flushes queued configuration requests. Because a BehaviorProcessor replays its
 * current value on subscribe, calling subscribeAll emits the LoadUrl action at once.
 */
package com.ralletia.sdk.offer.ui.dispatcher

import com.ralletia.sdk.ULUpliftSDK
import com.ralletia.sdk.logger.UpliftLogger
import com.ralletia.sdk.model.priv.GeneralWebMessage
import com.ralletia.sdk.model.priv.Offer
import com.ralletia.sdk.model.pub.ULErrorType
import com.ralletia.sdk.offer.OfferFlowState
import com.ralletia.sdk.offer.OfferProcessors
import com.ralletia.sdk.offer.OfferRequest
import com.ralletia.sdk.offer.OfferResponseState
import com.ralletia.sdk.offer.OfferWebAction
import com.ralletia.sdk.offer.OfferWebState
import com.ralletia.sdk.util.JsCommand
import com.ralletia.sdk.util.WebMessageAction
import com.ralletia.sdk.util.addTo
import com.ralletia.sdk.util.mapper.ErrorTypeMapper
import com.ralletia.sdk.util.web.BaseWebDispatcher
import com.ralletia.sdk.util.web.WebAction
import com.ralletia.sdk.util.web.WebMessageStatus
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import java.util.logging.Level

internal class OfferDispatcher2 constructor(
    private val offerFlowStateProcessor: PublishProcessor<OfferFlowState> = OfferProcessors.offerFlowStateProcessor,
    private val offerRequestProcessor: PublishProcessor<OfferRequest> = OfferProcessors.offerRequestProcessor,
    private val offerResponseProcessor: PublishProcessor<OfferResponseState> = OfferProcessors.offerResponseProcessor,
    private val offerWebStateProcessor: BehaviorProcessor<OfferWebState> = BehaviorProcessor.createDefault(OfferWebState.NotInitialized),
    override val actionProcessor: PublishProcessor<WebAction> = PublishProcessor.create(),
    sdk: ULUpliftSDK = ULUpliftSDK
) : BaseWebDispatcher(sdk) {
    // Requests received before the web content is initialized, sent once it is
    private val pendingMessages = mutableListOf<String>()

    private fun subscribeToOfferFlow() {
        offerFlowStateProcessor.subscribe {
            // Only ViewOpened reaches the page, with the offer id as the script's single argument;
            // other flow states, including the ModalOpened and ModalClosed that
            // subscribeToWebState feeds back, are ignored here.
            if (it is OfferFlowState.ViewOpened) {
                actionProcessor.offer(
                    OfferWebAction.ExecuteScript(jsBuilder.build(JsCommand.Offer.ViewOpened, listOf(it.offerId)))
                )
            }
        }.addTo(disposables)
    }

    private fun subscribeToOfferRequests() {
        offerRequestProcessor.subscribe {
            UpliftLogger.log(Level.INFO, "Offer configuration has been requested.")
            val json = jsBuilder.build(
                JsCommand.Offer.Configuration,
                listOf(buildOffersRequestString(it.details), buildOffersRequestString(it.options))
            )
            // Before the page reports ModalInitialized, the state is NotInitialized or WebReady,
            // so the script is queued until the Initialized branch flushes it. In Initialized,
            // Opened or Closed it is executed immediately.
            when (offerWebStateProcessor.value) {
                OfferWebState.NotInitialized, OfferWebState.WebReady -> pendingMessages.add(json)
                else -> actionProcessor.offer(OfferWebAction.ExecuteScript(json))
            }
        }.addTo(disposables)
    }

    private fun subscribeToWebState() {
        offerWebStateProcessor.subscribe {
            when (it) {
                OfferWebState.NotInitialized -> {
                    val url = sdk.iFrameUrlString()
                    actionProcessor.offer(OfferWebAction.LoadUrl(url))
                }
                OfferWebState.Initialized -> {
                    pendingMessages.forEach {
                        actionProcessor.offer(OfferWebAction.ExecuteScript(it))
                    }
                    // Clearing after the replay stops a later Initialized emission from resending
                    // the same requests.
                    pendingMessages.clear()
                }
                OfferWebState.WebReady -> {
                    // The list order fixes the argument order of the initialization script built
                    // from these values.
                    val content = listOf(sdk.upCode, sdk.cid, sdk.stringForCurrency(), sdk.stringForLocale())
                    val json = buildInitializationScript(content)
                    actionProcessor.offer(OfferWebAction.ExecuteScript(json))
                }
                // Open and close messages from the page come back through here as flow states, so
                // flow subscribers learn of the modal without reading the web state.
                OfferWebState.Opened -> offerFlowStateProcessor.offer(OfferFlowState.ModalOpened)
                OfferWebState.Closed -> offerFlowStateProcessor.offer(OfferFlowState.ModalClosed)
            }
        }.addTo(disposables)
    }

    override fun subscribeAll() {
        subscribeToWebState()
        subscribeToOfferFlow()
        subscribeToOfferRequests()
    }

    override fun reportWebContentError() {
        // A content error becomes a flow error only while the state is anything but Initialized;
        // after initialization it is not reported.
        if (offerWebStateProcessor.value != OfferWebState.Initialized) {
            offerFlowStateProcessor.onNext(OfferFlowState.Error(ErrorTypeMapper.map(ULErrorType.ULErrorTypeWebContent)))
        }
    }

    private fun handleOffersResponse(state: WebMessageStatus?, offers: Map<String, Offer>) {
        // The identity check matches only ServiceUnavailable, which emits both a flow error and a
        // response that still carries the offers. Any other status, including null, counts as
        // prepared.
        if (state === WebMessageStatus.ServiceUnavailable) {
            offerFlowStateProcessor.offer(OfferFlowState.Error(ErrorTypeMapper.map(ULErrorType.ULErrorTypeServiceUnavailable)))
            offerResponseProcessor.offer(OfferResponseState.ServiceUnavailable(offers))
        } else {
            offerResponseProcessor.offer(OfferResponseState.OffersPrepared(offers))
        }
    }

    private fun updateWebState(state: WebMessageStatus?) {
        when (state) {
            // Other statuses change nothing; for example, ServiceUnavailable without offers is
            // dropped.
            WebMessageStatus.ModalInitialized -> offerWebStateProcessor.offer(OfferWebState.Initialized)
            WebMessageStatus.WebPageReady -> offerWebStateProcessor.offer(OfferWebState.WebReady)
            else -> {}
        }
    }

    override fun onWebMessage(webMessageResponse: String) {
        // Malformed JSON makes Gson throw here, before any branch runs.
        val message: GeneralWebMessage = gsonFactory.gson.fromJson(webMessageResponse, GeneralWebMessage::class.java)
        when {
            // Branches are tried in order. A status without offers is a state update, and any
            // offers payload wins whatever the status. The action is read only when neither
            // applies, so a message with both status and action Open updates state only.
            message.status != null && message.pricingOffers == null -> updateWebState(message.status)
            message.pricingOffers != null -> handleOffersResponse(message.status, message.pricingOffers)
            message.action != null && message.action == WebMessageAction.Open -> offerWebStateProcessor.offer(OfferWebState.Opened)
            message.action != null && message.action == WebMessageAction.Close -> offerWebStateProcessor.offer(OfferWebState.Closed)
        }
    }
}
