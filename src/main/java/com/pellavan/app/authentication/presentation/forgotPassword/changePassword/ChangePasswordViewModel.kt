/*
 * Holds the new password and checks it rule by rule. reset sends it, together with the e-mail and
 * code supplied by the caller, through the delegated ResetPassword.
 */
package com.pellavan.app.authentication.presentation.forgotPassword.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.inputValidator.instance.password.PasswordFormatError
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordFailure
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordParams
import com.pellavan.app.shared.authentication.domain.useCase.resetPassword.ResetPasswordResponse
import com.pellavan.app.shared.authentication.presentation.resetPassword.ResetPassword
import dev.bralevik.libs.core.presentation.Status

/** The last step of a password reset: the new password, sent with the e-mail and its code. */
class ChangePasswordViewModel(
    resetPassword: ResetPassword
) : BaseViewModel(), ResetPassword by resetPassword {

    val passwordInput = MutableLiveData<String>()
    /**
     * Not trimmed, unlike the e-mail on the forgot-password screen, so leading or trailing spaces
     * are part of the password that is checked and sent.
     */
    val password get() = passwordInput.getValueOrEmpty()

    /**
     * Returns the rules the password fails. The fragment treats an empty list as a valid password.
     */
    fun passwordErrors(): List<PasswordFormatError> = PasswordFormatError.getError(password)

    /**
     * The code travels as verifyToken. The password is read at call time, so it is whatever text
     * is present when save is tapped.
     */
    fun reset(email: String, code: String): LiveData<Status<ResetPasswordFailure, ResetPasswordResponse>> =
        resetPasswordAsLiveData(ResetPasswordParams(email = email, verifyToken = code, newPassword = password))
}
