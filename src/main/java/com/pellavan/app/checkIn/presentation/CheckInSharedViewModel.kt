package com.pellavan.app.checkIn.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.shared.check_in.domain.entity.Passenger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * What the check-in screens share inside CheckInActivity: the journey being checked in, the
 * passengers picked for it and the basket's session timer, whose end raises the expired dialog.
 */
class CheckInSharedViewModel : BaseViewModel() {

    var currentJourneyKey: String? = null
    var visibilityCheckInFailModal: Boolean = false

    var passengersToPerformCheckIn: List<Passenger> = listOf()
        private set

    private val expiredBasketDialog = MutableLiveData(false)
    val showExpiredBasketDialog: LiveData<Boolean> get() = expiredBasketDialog

    fun addPassengersToPerformCheckIn(passengers: List<Passenger>) {
        passengersToPerformCheckIn = passengers
    }

    /** Shows the session-expired dialog now (the basket was found passive or gone). */
    fun showExpiredBasketDialog() {
        cancelExpiredSessionTimer()
        expiredBasketDialog.postValue(true)
    }

    /** Starts (or restarts) the session countdown of the basket, in seconds. */
    fun startExpiredSessionTimer(seconds: Int) {
        cancelExpiredSessionTimer()
        timerJob = viewModelScope.launch {
            delay(seconds * 1000L)
            expiredBasketDialog.postValue(true)
        }
    }

    fun cancelExpiredSessionTimer() {
        timerJob?.cancel()
        timerJob = null
    }
}
