/*
 * After each edit, checks whether the typed text exactly matches a known province name. A match
 * hands the list to the fragment's setProvinceCode, clears the field error and may enable the pay
 * button. Any other text shows the city-or-state error copy and disables the button.
 */
package com.pellavan.app.payment.presentation.add_card

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.inputValidator.instance.cityOrState.getCityOrStateMessage
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.payment.databinding.AddCardFragmentBinding
import com.pellavan.app.shared.resources.domain.entity.Province

class ProvinceTextWatcher(
    private val provinces: List<Province>,
    private val fragment: AddCardFragment,
    private val binding: AddCardFragmentBinding,
    private val copies: List<Copy>
):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Match is exact and case-sensitive: for a province named Ontario, typing ontario or
        // Ontario with a trailing space finds nothing.
        val province = provinces.find { province -> province.provinceName == s.toString() }
        if (province != null) {
            // Only the list is passed, not the matched province.
            fragment.setProvinceCode(provinces = provinces)
            binding.addCardFragmentTilCity.error = null
            // Unlike the sibling watchers, provinceCode is not checked here; the view model and
            // country code must pass.
            if (
                fragment.addCardViewModel.isValidNewCardInfo
                && fragment.countryCode.isNotBlank()
            ) {
                binding.addCardFragmentBtnPay.isEnabled = true
            }
        } else {
            binding.addCardFragmentTilCity.error = getCityOrStateMessage(copies = copies)
            binding.addCardFragmentBtnPay.isEnabled = false
        }
    }
}
