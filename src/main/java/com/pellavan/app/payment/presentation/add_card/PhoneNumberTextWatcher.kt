/*
 * Pushes the picker's full number into the view model on each edit, then validates it with both
 * the app's phone-number rule and the picker's own check. A valid number clears the field error
 * and enables the pay button only if card info and both codes pass; it never disables the button
 * on that path. Empty input just clears the error, leaving the button as it was.
 */
package com.pellavan.app.payment.presentation.add_card

import android.text.Editable
import android.text.TextWatcher
import com.hbb20.CountryCodePicker
import com.pellavan.app.inputValidator.instance.phoneNumber.PhoneNumberFormatError
import com.pellavan.app.inputValidator.instance.phoneNumber.getPhoneNumberMessage
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.payment.databinding.AddCardFragmentBinding

class PhoneNumberTextWatcher(
    private val fragment: AddCardFragment,
    private val picker: CountryCodePicker,
    private val binding: AddCardFragmentBinding,
    private val copies: List<Copy>
): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // postValue delivers to observers later on the main thread, not before this method
        // returns.
        fragment.addCardViewModel.phoneNumberLiveData.postValue(picker.fullNumberWithPlus)
        val fullNumberWithPlus = picker.fullNumberWithPlus
        // Both checks must pass; either failing with non-empty input falls through to the error
        // branch.
        if (PhoneNumberFormatError.isValidPhoneNumber(fullNumberWithPlus) && picker.isValidFullNumber) {
            binding.addCardFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.error = null
            if (
                fragment.addCardViewModel.isValidNewCardInfo
                && fragment.countryCode.isNotBlank()
                && fragment.provinceCode.isNotBlank()
            ) {
                binding.addCardFragmentBtnPay.isEnabled = true
            }
        } else if (s.toString().isEmpty()) {
            binding.addCardFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.error = null
        } else {
            // Any other input shows the phone error copy and disables the button.
            binding.addCardFragmentIPhoneNumber.phoneNumberFieldTilPhoneNumber.error = getPhoneNumberMessage(copies = copies)
            binding.addCardFragmentBtnPay.isEnabled = false
        }
    }
}
