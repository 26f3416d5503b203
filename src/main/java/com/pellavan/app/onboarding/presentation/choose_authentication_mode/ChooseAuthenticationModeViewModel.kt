/*
 * Holds the two actions of the choose-mode step: the guest sign-in, and the flag that marks the
 * first start as complete. They do not depend on each other.
 */
package com.pellavan.app.onboarding.presentation.choose_authentication_mode

import androidx.lifecycle.LiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyFailure
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyParams
import com.pellavan.app.shared.authentication.domain.useCase.signInAnonymously.SignInAnonymouslyResponse
import com.pellavan.app.shared.authentication.presentation.signInAnonymously.SignInAnonymously
import dev.bralevik.libs.core.presentation.Status

/** "Continue as guest" (anonymous sign-in) and the end of the first start. */
class ChooseAuthenticationModeViewModel(
    private val signInAnonymouslyCall: SignInAnonymously,
) : BaseViewModel() {

    /**
     * Each call starts a new anonymous sign-in with default parameters and returns its own
     * LiveData, so every caller observes a separate attempt.
     */
    fun signInAnonymously(): LiveData<Status<SignInAnonymouslyFailure, SignInAnonymouslyResponse>> =
        signInAnonymouslyCall.signInAnonymouslyAsLiveData(SignInAnonymouslyParams())

    /**
     * Once set, the flag stays true; LoaderFragment sets it before leaving onboarding on either
     * path.
     */
    fun setOnBoardingFinish() {
        sharedPreferencesManager.onBoardingFinish = true
    }
}
