/*
 * Relays view teardown from the shared offer flow state to its own actions stream. The
 * subscription made at construction turns each ViewDestroyed into DestroyAction and ignores every
 * other state. clear stops that relay, after which actions gets nothing more from it.
 */
package com.ralletia.sdk.offer.ui.dispatcher

import com.ralletia.sdk.offer.OfferFlowState
import com.ralletia.sdk.offer.ProcessorDefaults
import com.ralletia.sdk.util.addTo
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

internal class OfferFlowController(
    offerFlowState: PublishProcessor<OfferFlowState> = ProcessorDefaults.offerFlowState(),
    private val actionProcessor: PublishProcessor<Action> = PublishProcessor.create()
) {

    sealed class Action {
        object DestroyAction : Action()
    }

    private val disposables = CompositeDisposable()

    val actions: Flowable<Action> = actionProcessor

    init {
        // Starts at construction, so no call is needed before actions can emit.
        offerFlowState.subscribe {
            when (it) {
                is OfferFlowState.ViewDestroyed -> {
                    actionProcessor.offer(Action.DestroyAction)
                }
            }
        }.addTo(disposables)
    }

    /**
     * Disposes the subscriptions.
     */
    fun clear() {
        disposables.clear()
    }
}
