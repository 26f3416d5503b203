/*
 * Re-evaluates the form after each edit of the zip-code field: with valid card info in the view
 * model and both country and province codes non-blank, it clears the field error and enables the
 * pay button. In every other case the button is disabled and the field shows the zip-code error,
 * if any.
 */
package com.pellavan.app.payment.presentation.add_card

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.inputValidator.instance.zipCode.ZipCodeFormatError
import com.pellavan.app.inputValidator.instance.zipCode.getMessage
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.payment.databinding.AddCardFragmentBinding

class ZipCodeTextWatcher(
    private val fragment: AddCardFragment,
    private val binding: AddCardFragmentBinding,
    private val copies: List<Copy>
): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (
            fragment.addCardViewModel.isValidNewCardInfo
            && fragment.countryCode.isNotBlank()
            && fragment.provinceCode.isNotBlank()
        ) {
            binding.addCardFragmentTilZipCode.error = null
            binding.addCardFragmentBtnPay.isEnabled = true
        } else {
            // The zip code is read from the view model, not from s; a null error leaves the field
            // clean though the button stays disabled.
            binding.addCardFragmentTilZipCode.error = ZipCodeFormatError.getError(
                zipCode = fragment.addCardViewModel.zipCode
            )?.getMessage(copies = copies)
            binding.addCardFragmentBtnPay.isEnabled = false
        }
    }
}
