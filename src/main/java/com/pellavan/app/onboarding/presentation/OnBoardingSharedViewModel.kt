package com.pellavan.app.onboarding.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.onboarding.presentation.model.AuthenticationModeSelection

/** What the onboarding screens share: the way the user chose to go on. */
class OnBoardingSharedViewModel : ViewModel() {
    private val _authenticationMode = MutableLiveData<AuthenticationModeSelection>()
    val authenticationMode: LiveData<AuthenticationModeSelection> = _authenticationMode

    fun setAuthenticationMode(mode: AuthenticationModeSelection) {
        _authenticationMode.value = mode
    }
}
