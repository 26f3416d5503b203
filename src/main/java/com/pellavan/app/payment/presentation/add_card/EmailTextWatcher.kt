/*
 * Re-evaluates the form after each edit of the email field, clearing its error and enabling the
 * pay button when the view model's card info is valid and both codes are non-blank. Otherwise it
 * shows the email error and disables the button.
 */
package com.pellavan.app.payment.presentation.add_card

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.email.getMessage
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.payment.databinding.AddCardFragmentBinding

class EmailTextWatcher(
    private val fragment: AddCardFragment,
    private val binding: AddCardFragmentBinding,
    private val messages: List<Message>
): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Same three-part condition as the card-date and zip-code watchers, which all drive the
        // same pay button.
        if (fragment.addCardViewModel.isValidNewCardInfo && fragment.countryCode.isNotBlank() && fragment.provinceCode.isNotBlank()) {
            binding.addCardFragmentTilEmail.error = null
            binding.addCardFragmentBtnPay.isEnabled = true
        } else {
            // Error text is taken from messages rather than copies; a null result leaves the field
            // clean but the button disabled.
            binding.addCardFragmentTilEmail.error = EmailFormatError.getError(
                email = fragment.addCardViewModel.email
            )?.getMessage(messages = messages)
            binding.addCardFragmentBtnPay.isEnabled = false
        }
    }
}
