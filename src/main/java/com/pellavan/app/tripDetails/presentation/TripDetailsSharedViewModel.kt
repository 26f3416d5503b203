package com.pellavan.app.tripDetails.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.timer.TimerFlow
import com.pellavan.app.base.tools.timer.TimerState
import com.pellavan.app.base.tools.uievent.UiEvent
import com.pellavan.app.extension.secondsToPrettyString
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.launch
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
     * Starts (or restarts) the session countdown of the trip details; its states go to
     * manageTimerState, so its end opens the expired-session page.
     */
    fun startSessionTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            TimerFlow(SESSION_TIME_SECONDS).start().collect { manageTimerState(it) }
        }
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

    private companion object {
        /** The 15 minutes of a basket's session (what check-in falls back to when the basket gives none). */
        const val SESSION_TIME_SECONDS = 15 * 60
    }
}
