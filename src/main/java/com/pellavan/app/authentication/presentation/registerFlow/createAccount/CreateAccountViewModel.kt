/*
 * Holds the three registration inputs and answers the form checks the fragment asks for. No value
 * is trimmed here; the fragment trims the e-mail when it passes it on.
 */
package com.pellavan.app.authentication.presentation.registerFlow.createAccount

import androidx.lifecycle.MutableLiveData
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.password.PasswordFormatError

/** The first registration step: e-mail and a password typed twice, checked as typed. */
class CreateAccountViewModel : BaseViewModel() {
    val emailInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()
    val confirmPasswordInput = MutableLiveData<String>()

    val email get() = emailInput.getValueOrEmpty()
    val password get() = passwordInput.getValueOrEmpty()

    fun passwordErrors(): List<PasswordFormatError> = PasswordFormatError.getError(password)

    /**
     * Exact comparison, with case and spaces included, so two empty fields also count as matching.
     */
    fun passwordsMatch(): Boolean = password == confirmPasswordInput.getValueOrEmpty()

    /**
     * Checked in order, stopping at the first failure: e-mail format, then the password rules,
     * then the match.
     */
    fun isFormValid(): Boolean =
        EmailFormatError.isValidEmail(email) && PasswordFormatError.isValidPassword(password) && passwordsMatch()
}
