/*
 * View model for the payment success modal: copy lookups are delegated to the injected GetCopies,
 * and cancelTimer emits CANCEL_EXPIRED_SESSION on the event bus from viewModelScope.
 */
package com.pellavan.app.bookingPayment.presentation.modals.successPayment

import androidx.lifecycle.viewModelScope

import com.pellavan.app.base.presentation.AppEvent
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.presentation.EventBus
import com.pellavan.app.contentful.presentation.getCopies.GetCopies

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class PaymentSuccessModalViewModel(
    getCopies: GetCopies
) : BaseViewModel(),
    GetCopies by getCopies {

    /**
     * Koin's inject returns a Lazy, so the bus is only resolved on first use in cancelTimer.
     */
    private val eventBus = inject<EventBus>()

    fun cancelTimer() {
        viewModelScope.launch {
            eventBus.value.emitEvent(
                AppEvent.CANCEL_EXPIRED_SESSION
            )
        }
    }
}
