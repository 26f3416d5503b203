/*
 * Validates the nationality field only once each edit has finished. The typed text must equal a
 * country name exactly, case included. On a match, that country's code goes to the view model. A
 * mismatch instead shows an error on the field and reports it to analytics.
 */
package com.pellavan.app.profile.presentation.personal_information

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.inputValidator.instance.country.getCountryMessage
import com.pellavan.app.profile.databinding.PersonalInformationFragmentBinding
import com.pellavan.app.shared.resources.domain.entity.Country

class NationalityTextWatcher(
    private val countries: List<Country>?,
    private val binding: PersonalInformationFragmentBinding,
    private val viewModel: PersonalInformationViewModel,
    private val fragment: PersonalInformationFragment
) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(s: Editable?) {
        val nationality = countries.orEmpty().find { it.name == s.toString() }

        // Empty text counts as valid, clears the error and posts an empty string. A partial name
        // that matches no country posts null instead.
        if (s?.toString()?.isNotEmpty() == true && nationality == null) {
            viewModel.nationalityLiveData.postValue(null)
            val error = getCountryMessage(fragment.messages)
            fragment.sendAnalyticsError(error)
            binding.personalInformationFragmentTilNationality.error = error
        } else {
            binding.personalInformationFragmentTilNationality.error = null
            viewModel.nationalityLiveData.postValue(nationality?.code ?: "")
        }
    }
}
