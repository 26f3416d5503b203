/*
 * Re-evaluates the form after each edit of the expiry-date field: when the view model reports
 * valid card info and both country and province codes are non-blank, it clears the field error and
 * enables the pay button. Otherwise it shows the date error message built from copies and disables
 * the button.
 */
package com.pellavan.app.payment.presentation.add_card

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.inputValidator.instance.cardDate.CardDateFormatError
import com.pellavan.app.inputValidator.instance.cardDate.getMessage
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.payment.databinding.AddCardFragmentBinding

class CardDateTextWatcher(
    private val fragment: AddCardFragment,
    private val binding: AddCardFragmentBinding,
    private val copies: List<Copy>
): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The check reads the view model and fragment, not s, so the outcome depends on what they hold
     * when this runs.
     */
    override fun afterTextChanged(s: Editable?) {
        if (
            fragment.addCardViewModel.isValidNewCardInfo
            && fragment.countryCode.isNotBlank()
            && fragment.provinceCode.isNotBlank()
        ) {
            binding.addCardFragmentTilDate.error = null
            binding.addCardFragmentBtnPay.isEnabled = true
        } else {
            // If getError yields null, the field shows no error while the button still turns off,
            // as some other condition failed.
            binding.addCardFragmentTilDate.error = CardDateFormatError.getError(
                cardDate = fragment.addCardViewModel.cardDate,
            )?.getMessage(copies = copies)
            binding.addCardFragmentBtnPay.isEnabled = false
        }
    }
}
