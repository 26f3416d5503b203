/*
 * Holds the typed e-mail and turns it into a password-reset request. RequestPasswordReset is
 * delegated, so its members, such as requestPasswordResetAsLiveData and getMessage, are exposed on
 * this class directly.
 */
package com.pellavan.app.authentication.presentation.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.shared.authentication.domain.model.LoyaltyDetails
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetFailure
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetParams
import com.pellavan.app.shared.authentication.domain.useCase.requestPasswordReset.RequestPasswordResetResponse
import com.pellavan.app.shared.authentication.presentation.requestPasswordReset.RequestPasswordReset
import dev.bralevik.libs.core.presentation.Status

/** Asks for a password-reset code sent to the typed e-mail. */
class ForgotPasswordViewModel(
    requestPasswordReset: RequestPasswordReset
) : BaseViewModel(), RequestPasswordReset by requestPasswordReset {

    val emailInput = MutableLiveData<String>()
    val email get() = emailInput.getValueOrEmpty().trim()

    fun isValidEmail(): Boolean = EmailFormatError.isValidEmail(email)

    /**
     * Builds the params from the trimmed e-mail at call time and returns the delegated status
     * stream. The LoyaltyDetails values are fixed here and are the same for every request.
     */
    fun requestCode(): LiveData<Status<RequestPasswordResetFailure, RequestPasswordResetResponse>> =
        requestPasswordResetAsLiveData(RequestPasswordResetParams(email, LoyaltyDetails(3, "APP")))
}
