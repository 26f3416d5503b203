/*
 * Holds the current and new password fields of a change-password form as LiveData written from the
 * view. It checks them before submitting and builds the request params from their present values.
 * Copy, message and password-change behavior come from the constructor objects through delegation.
 */
package com.pellavan.app.profile.presentation.change_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.inputValidator.instance.password.PasswordFormatError
import com.pellavan.app.shared.authentication.domain.useCase.changePassword.ChangePasswordParams
import com.pellavan.app.shared.authentication.presentation.changePassword.ChangePassword

class ChangePasswordViewModel(
    getCopies: GetCopies,
    getMessages: GetMessages,
    changePassword: ChangePassword
) : ViewModel(), GetCopies by getCopies, GetMessages by getMessages, ChangePassword by changePassword {

    val currentPasswordInput = MutableLiveData<String>()
    private val currentPassword get() = currentPasswordInput.getValueOrEmpty()
    val newPasswordInput = MutableLiveData<String>()
    val newPassword get() = newPasswordInput.getValueOrEmpty()

    /**
     * True only when the new password passes PasswordFormatError's check and the current password
     * has at least one non-whitespace character.
     */
    fun isValidNewPassword(): Boolean =
        PasswordFormatError.isValidPassword(newPassword) && currentPassword.isNotBlank()

    /**
     * postValue applies later on the main thread, so reading the fields right after this call can
     * still return the old text.
     */
    fun resetForm() {
        currentPasswordInput.postValue("")
        newPasswordInput.postValue("")
    }

    fun geChangePasswordParams() = ChangePasswordParams(currentPassword, newPassword)
}
