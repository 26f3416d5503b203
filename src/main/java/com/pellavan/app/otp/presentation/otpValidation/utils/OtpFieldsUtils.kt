/*
 * Handles the six-digit OTP row. On every text change in a field, it hides the error, moves focus
 * to the next field if the change left text there, and hands the joined code of all six fields to
 * the listener.
 */
package com.pellavan.app.otp.presentation.otpValidation.utils

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.pellavan.app.resources.databinding.EnterOtpFieldsBinding

/** The six one-digit OTP fields: typing moves to the next field; the code so far goes to the listener. */
class OtpFieldsUtils(private val binding: EnterOtpFieldsBinding) {

    private val fields = with(binding) {
        listOf(enterOtpFieldsIFirst, enterOtpFieldsISecond, enterOtpFieldsIThird, enterOtpFieldsIFourth, enterOtpFieldsIFifth, enterOtpFieldsISixth)
            .map { it.otpFieldEtNumber }
    }

    /**
     * Empty fields add nothing, so digits typed only in fields one, two and four give "124".
     */
    fun code(): String = fields.joinToString("") { it.text?.toString().orEmpty() }

    fun setUpOtpFields(listener: (String) -> Unit) {
        binding.enterOtpFieldsTvError.isVisible = false
        fields.forEachIndexed { index, field ->
            field.doAfterTextChanged { text ->
                binding.enterOtpFieldsTvError.isVisible = false
                if (!text.isNullOrEmpty()) fields.getOrNull(index + 1)?.requestFocus()
                listener(code())
            }
        }
    }

    fun setErrorInFields() {
        binding.enterOtpFieldsTvError.isVisible = true
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
