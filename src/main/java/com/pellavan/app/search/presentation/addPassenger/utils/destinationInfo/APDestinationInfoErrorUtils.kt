/*
 * Error functions write the field's message, turn the save button off and set the field's
 * isErrorIn… flag. Country and state successes post the chosen code, clear the error and reset the
 * flag, and only then call validateAllFields, so that check sees the cleared flag.
 * executeGetProvinces loads a country's states off the main thread. When the load succeeds, it
 * fills the state drop-down, wires its listener and shows the saved state.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.destinationInfo

import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.androidExtensions.view.clearError
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.instance.cityOrState.getCityOrStateMessage
import com.pellavan.app.inputValidator.instance.country.getCountryMessage
import com.pellavan.app.inputValidator.instance.zipCode.UsaZipCodeFormatError
import com.pellavan.app.inputValidator.instance.zipCode.ZipCodeFormatError
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.isErrorInDestinationInformationAddress
import com.pellavan.app.search.presentation.addPassenger.isErrorInDestinationInformationCity
import com.pellavan.app.search.presentation.addPassenger.isErrorInDestinationInformationCountry
import com.pellavan.app.search.presentation.addPassenger.isErrorInDestinationInformationState
import com.pellavan.app.search.presentation.addPassenger.isErrorInDestinationInformationZipCode
import com.pellavan.app.shared.resources.domain.entity.Country
import dev.bralevik.libs.core.domain.onRight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The destination address section: each field's error shows the validator's text, flags the field
 * and disables save; country and state successes keep their codes for the saved address.
 */

private const val BOOKER_ERROR_FIELD_REQUIRED = "BOOKER_ERROR_FIELD-REQUIRED"

/**
 * Whatever made the address invalid, the message is always the field-required copy, looked up by
 * tag among the CMS copies.
 */
internal fun AddPassengerFragment.destinationInfoAddressError() {
    binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationTilAddress.error = copies.setCopyByTag(BOOKER_ERROR_FIELD_REQUIRED)
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInDestinationInformationAddress = true
}

internal fun AddPassengerFragment.destinationInfoCityError() {
    binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationTilCity.error = getCityOrStateMessage(copies)
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInDestinationInformationCity = true
}

internal fun AddPassengerFragment.destinationInfoZipCodeError() {
    // The message is worked out from the zip code the view model holds, so that value must already
    // have the typed text when this runs.
    val zipCode = addPassengerViewModel.destinationZipCode
    // A US destination is checked against the US format and any other against the general one;
    // either check gives a copy tag or null.
    val tag = if (addPassengerViewModel.isUsaDestination) UsaZipCodeFormatError.getErrorMessageCopy(zipCode) else ZipCodeFormatError.getErrorMessageCopy(zipCode)
    // A null tag gives a null error text, while the button and flag below are set as usual.
    binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationTilZipCode.error = tag?.let { copies.setCopyByTag(it) }
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInDestinationInformationZipCode = true
}

internal fun AddPassengerFragment.destinationInfoCountrySuccess(country: Country) {
    // postValue hands the code to the main thread later, so observers see it only after this call
    // returns. If several codes are posted before then, only the last is delivered.
    addPassengerViewModel.destinationCountryCodeLiveData.postValue(country.code)
    binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationTilCountry.clearError()
    isErrorInDestinationInformationCountry = false
    validateAllFields()
}

internal fun AddPassengerFragment.destinationInfoCountryError() {
    // The country message comes from messages, not from copies as the city and zip messages do.
    binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationTilCountry.error = messages.getCountryMessage()
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInDestinationInformationCountry = true
}

internal fun AddPassengerFragment.destinationInfoProvinceSuccess(code: String) {
    addPassengerViewModel.destinationStateCodeLiveData.postValue(code)
    binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationTilState.clearError()
    isErrorInDestinationInformationState = false
    validateAllFields()
}

internal fun AddPassengerFragment.destinationInfoProvinceError() {
    binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationTilState.error = getCityOrStateMessage(copies)
    binding.fragmentAddPassengerBtn.isEnabled = false
    isErrorInDestinationInformationState = true
}

/**
 * The states of [countryCode] in the state drop-down, with their listener; the passenger's saved
 * state ([provinceCode]) shown when it is one of them.
 */
internal fun AddPassengerFragment.executeGetProvinces(countryCode: String, provinceCode: String?) {
    // The job lives in the view's lifecycle scope, so it is cancelled with the view and never
    // touches a released binding.
    viewLifecycleOwner.lifecycleScope.launch {
        // A Left result is ignored, and the drop-down keeps whatever adapter it had.
        withContext(Dispatchers.IO) { addPassengerViewModel.getProvincesAsEither(countryCode) }.onRight { response ->
            val provinces = response.provinces
            with(binding.fragmentAddPassengerDestinationInfo.addPassengerDestinationInformationActvState) {
                // Names are listed in the order of provinces, the same list the listener is given.
                setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, provinces.map { it.provinceName }))
                addDestinationInformationStateListener(provinces)
                // setText with filtering off fills in the saved state without opening the
                // suggestions. A null or unmatched provinceCode leaves the text as it was.
                provinces.firstOrNull { it.code == provinceCode }?.let { setText(it.provinceName, false) }
            }
        }
    }
}
