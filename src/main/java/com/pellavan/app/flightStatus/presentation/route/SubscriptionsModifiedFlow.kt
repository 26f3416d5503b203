/*
 * Narrows an upstream AppEvent flow; each collection starts a new upstream collection through a
 * fresh SubscriptionsModifiedCollector wrapping the caller's collector.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.base.presentation.AppEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionsModifiedFlow(
    private val upstream: Flow<AppEvent>
): Flow<AppEvent> {
    override suspend fun collect(collector: FlowCollector<AppEvent>) {
        upstream.collect(SubscriptionsModifiedCollector(collector))
    }
}
