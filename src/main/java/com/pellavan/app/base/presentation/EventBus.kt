package com.pellavan.app.base.presentation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Events one part of the app announces to the others. */
enum class AppEvent {
    SUBSCRIPTIONS_MODIFIED,
    SUCCESSFUL_LOGIN,
    CANCEL_EXPIRED_SESSION,
    BASKET_EXPIRED,
}

/** The app-wide bus: a single instance (Koin) that view models emit to and collect from. */
class EventBus {
    private val _events = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    suspend fun emitEvent(event: AppEvent) = _events.emit(event)
}
