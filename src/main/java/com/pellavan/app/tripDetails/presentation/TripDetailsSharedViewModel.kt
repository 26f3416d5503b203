package com.pellavan.app.tripDetails.presentation

import androidx.lifecycle.LiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.timer.TimerState
import com.pellavan.app.base.tools.uievent.UiEvent
import com.pellavan.app.extension.secondsToPrettyString
import org.koin.core.component.KoinComponent
import timber.log.Timber

class TripDetailsSharedViewModel : BaseViewModel(), KoinComponent {

    private val _showExpiredSessionDialog = UiEvent<Boolean>()
    val showExpiredSessionDialog: LiveData<Boolean> = _showExpiredSessionDialog

    private val _resetSearchUIEvent = UiEvent<Boolean>()
    val resetSearchUIEvent: LiveData<Boolean> = _resetSearchUIEvent

    var navigateToSeatsSummary = false

    fun resetSearch() {
        // The activity responds by rebuilding its navigation graph.
        _resetSearchUIEvent.value = true
    }

    /**
     * Only OnFinish raises the expired-session dialog. OnTick just logs the remaining time, and
     * any other state sends false.
     */
    fun manageTimerState(state: com.pellavan.app.base.tools.timer.TimerState) {
        when (state) {
            is TimerState.OnFinish -> {
                _showExpiredSessionDialog.value = true
            }
            is TimerState.OnTick -> {
                Timber.d("Remaining time: ${state.remaining.toLong().secondsToPrettyString()}")
            }
            else -> {
                _showExpiredSessionDialog.value = false
            }
        }
    }
}
