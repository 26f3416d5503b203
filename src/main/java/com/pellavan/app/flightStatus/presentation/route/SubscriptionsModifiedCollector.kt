/*
 * Acts as the filtering stage of SubscriptionsModifiedFlow: each upstream event is compared by
 * equality and, on a match, handed to the wrapped collector within the same call.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.base.presentation.AppEvent

import kotlinx.coroutines.flow.FlowCollector

// Passes on only SUBSCRIPTIONS_MODIFIED events.
class SubscriptionsModifiedCollector(private val downstream: FlowCollector<AppEvent>) : FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        if (value == AppEvent.SUBSCRIPTIONS_MODIFIED) {
            downstream.emit(value)
        }
    }
}
