/*
 * Posts true to subscriptionsModifiedLiveData for any received event; postValue lets it run off
 * the main thread.
 */
package com.pellavan.app.flightStatus.presentation.route

import com.pellavan.app.base.presentation.AppEvent

class SubscriptionsModifiedHandler(private val model: JourneyViewModel) : suspend (AppEvent) -> Unit {
    override suspend fun invoke(appEvent: AppEvent) {
        model.subscriptionsModifiedLiveData.postValue(true)
    }
}
