/*
 * Runs the offer page lifecycle on the shared flow state processor. initialize listens for modal
 * open and close, starts a timeout timer and announces ViewOpened, while dispose tears all of it
 * down and announces ViewDestroyed. Modal open and close become ModalOpenedAction and
 * ModalClosedAction on actions. Opening the modal cancels the timer, so a timeout is reported only
 * if the modal has not opened first.
 */
package com.ralletia.sdk.offer.ui.dispatcher

import com.ralletia.sdk.model.pub.ULErrorType
import com.ralletia.sdk.offer.OfferFlowState
import com.ralletia.sdk.offer.ProcessorDefaults
import com.ralletia.sdk.util.addTo
import com.ralletia.sdk.util.mapper.toInternalError
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.TimeUnit

internal class OfferTimeoutController(
        private val offerFlowStateProcessor: PublishProcessor<OfferFlowState> = ProcessorDefaults.offerFlowState(),
        private val actionProcessor: PublishProcessor<Action> = PublishProcessor.create(),
        private val timer: Flowable<Long> = PublishProcessor.timer(timeoutTime, TimeUnit.SECONDS)
) {

    companion object {
        // Seconds until the offer page is reported as timed out.
        private const val timeoutTime = 15L
    }

    sealed class Action {
        object ModalOpenedAction : Action()
        object ModalClosedAction : Action()
    }

    private val timeoutDisposables = CompositeDisposable()

    private val flowDisposables = CompositeDisposable()

    val actions: PublishProcessor<OfferTimeoutController.Action> = actionProcessor

    fun initialize(offerId: String) {
        offerFlowStateProcessor
            .subscribe {
                when (it) {
                    is OfferFlowState.ModalOpened -> {
                        // Cancels the pending timeout, so closing the modal afterwards never
                        // produces a timeout error.
                        timeoutDisposables.clear()
                        actionProcessor.offer(Action.ModalOpenedAction)
                    }
                    is OfferFlowState.ModalClosed -> {
                        actionProcessor.offer(Action.ModalClosedAction)
                    }
                }
            }
            .addTo(flowDisposables)
        // When it fires, it posts the timeout error and then ModalClosed, which this controller's
        // own subscription turns into ModalClosedAction. The timer is started before ViewOpened is
        // posted.
        timeoutDisposables.add(timer.subscribe({
            offerFlowStateProcessor.offer(OfferFlowState.Error(ULErrorType.ULErrorTypeOfferPageTimeOut.toInternalError()))
            notifyModalClosed()
        }, {}))
        offerFlowStateProcessor.offer(OfferFlowState.ViewOpened(offerId))
    }

    fun notifyModalClosed() {
        offerFlowStateProcessor.offer(OfferFlowState.ModalClosed)
    }

    fun dispose() {
        flowDisposables.clear()
        timeoutDisposables.clear()
        offerFlowStateProcessor.onNext(OfferFlowState.ViewDestroyed)
    }
}
