/*
 * Sets up the destination-information section of the add-passenger form and attaches text watchers
 * that validate each destination field. setUpDestinationInfoTexChangeListener finds the selected
 * passenger's DESTINATION field-group rule and uses it to hide the section, show it as required,
 * or show it as optional. It then registers watchers for the address, zip code, country and city
 * fields, and sets up the repeat-address checkbox. Each watcher first checks the fragment's
 * clearFieldsClicked flag, then tests validity, and finally calls validateAllFields or the
 * matching error helper. The state watcher is not registered by the setup function; it receives
 * its province list from the caller.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.destinationInfo

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.pellavan.app.androidExtensions.view.clearError
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.processZipCodeForUsa
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.orZero
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.setErrorInDestinationInformationAddress
import com.pellavan.app.search.presentation.addPassenger.setErrorInDestinationInformationCity
import com.pellavan.app.search.presentation.addPassenger.setErrorInDestinationInformationCountry
import com.pellavan.app.search.presentation.addPassenger.setErrorInDestinationInformationState
import com.pellavan.app.search.presentation.addPassenger.setErrorInDestinationInformationZipCode
import com.pellavan.app.shared.resources.domain.entity.Province

fun AddPassengerFragment.setUpDestinationInfoTexChangeListener() {
    // Only ADT and CHD passengers can have a destination rule. Any other type, or a null
    // selectedPassenger, gives null, and the section is hidden by the check below.
    val groupRule = if (selectedPassenger?.type == PassengerType.ADT || selectedPassenger?.type == PassengerType.CHD) {
        // Walks from the rules response to the entry whose passengerKey matches the selected
        // passenger, then to its DESTINATION field group. A null or missing link anywhere in this
        // chain yields null.
        val destinationGroupRule = addPassengerViewModel.fetchPassengerRulesResponse?.passengerRules
            ?.find { it.passengerKey == selectedPassenger?.passengerKey }
            ?.fieldGroupRules?.find { it.type == FieldType.DESTINATION }
        destinationGroupRule
    } else {
        null
    }

    // Hide the form when there is no destination rule or the same address is reused after the first form
        if (!(groupRule != null && (!searchSharedViewModel.useTheSameDestinationAddress.value.orFalse() || 
                                 searchSharedViewModel.currentFormPosition.orZero() <= 0))) {
            // Reached when there is no rule, or when useTheSameDestinationAddress is true and
            // currentFormPosition is above zero. For example, with the flag set, position 0 still
            // shows the form but position 1 hides it. A null flag counts as false and a null
            // position as zero. The early return skips watcher registration and checkbox setup.
            binding.fragmentAddPassengerDestinationInfo.apply {
                binding.fragmentAddPassengerLlDestinationInfo.gone()
            }
            return
        }

        // groupRule is non-null here. IS_BLOCKED hides the section but still goes on to register
        // the watchers. Any value other than IS_REQUIRED or IS_BLOCKED, including null, takes the
        // optional branch.
        when (groupRule?.inputValidationType) {
        InputValidationType.IS_REQUIRED -> {
            binding.fragmentAddPassengerLlDestinationInfo.visible()
            binding.fragmentAddPassengerDestinationInfo.apply {
                // A required section offers no optional label or enable switch, and the inner form
                // is shown directly.
                addPassengerDestinationInformationTvOptionalLabel.invisible()
                addPassengerDestinationInformationScEnableForm.invisible()
                addPassengerDestinationInformationLlForm.visible()
            }
        }

        InputValidationType.IS_BLOCKED -> {
            binding.fragmentAddPassengerLlDestinationInfo.gone()
        }

        else -> {
            binding.fragmentAddPassengerLlDestinationInfo.visible()
            // The optional branch shows the label and the switch but does not change the inner
            // form's visibility.
            binding.fragmentAddPassengerDestinationInfo.apply {
                addPassengerDestinationInformationTvOptionalLabel.visible()
                addPassengerDestinationInformationScEnableForm.visible()
            }
        }
    }

    addDestinationInformationAddressListener()
    addDestinationInformationZipCodeListener()
    addDestinationInformationCountryListener()
    addDestinationInformationCityListener()
    
    // Setup repeat address checkbox
    binding.fragmentAddPassengerDestinationInfo.apply {
        addPassengerDestinationInformationCbRepeatAddress.apply {
            // The checkbox is visible only on the first passenger when there is more than one
            // passenger. Its checked state mirrors the shared flag, and a null flag leaves it
            // unchecked.
            visibility = if (isFirstPassenger && passengersCount > 1) View.VISIBLE else View.GONE
            isChecked = searchSharedViewModel.useTheSameDestinationAddress.value == true
        }
    }
}

private fun AddPassengerFragment.addDestinationInformationAddressListener() {
    binding.fragmentAddPassengerDestinationInfo.apply {
        addPassengerDestinationInformationTietAddress.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // The branch order matters. While clearFieldsClicked is set, the field is flagged as
            // errored and revalidated whatever its content. isValidAddressInformation takes no
            // argument, so validity comes from view-model state rather than from the editable.
            override fun afterTextChanged(editable: Editable?) {
                when {
                    clearFieldsClicked -> {
                        setErrorInDestinationInformationAddress(isError = true)
                        addPassengerDestinationInformationTilAddress.clearError()
                        validateAllFields()
                    }

                    addPassengerViewModel.isValidAddressInformation() -> {
                        setErrorInDestinationInformationAddress(isError = false)
                        addPassengerDestinationInformationTilAddress.clearError()
                        validateAllFields()
                    }

                    else -> {
                        destinationInfoAddressError()
                    }
                }
            }
        })
    }
}

private fun AddPassengerFragment.addDestinationInformationZipCodeListener() {
    binding.fragmentAddPassengerDestinationInfo.apply {
        // A true isUsaDestination gives a numeric keyboard, and any other value gives plain text.
        // The input type is set once, when the watcher is attached.
        addPassengerDestinationInformationTietZipCode.inputType = when (addPassengerViewModel.isUsaDestination) {
            true -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
        
        addPassengerDestinationInformationTietZipCode.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Runs before the validity checks on every change, including during clearing. A
                // null editable is passed as an empty string together with the same
                // isUsaDestination value.
                addPassengerDestinationInformationTietZipCode.processZipCodeForUsa(
                    editable?.toString() ?: "",
                    addPassengerViewModel.isUsaDestination
                )
                when {
                    clearFieldsClicked -> {
                        setErrorInDestinationInformationZipCode(isError = true)
                        addPassengerDestinationInformationTilZipCode.clearError()
                        validateAllFields()
                    }

                    // Same ordering as the address watcher: the clearing flag takes precedence,
                    // then the view model's zip-code validity decides between clearing the error
                    // and destinationInfoZipCodeError.
                    addPassengerViewModel.isValidZipCodeInformation() -> {
                        setErrorInDestinationInformationZipCode(isError = false)
                        addPassengerDestinationInformationTilZipCode.clearError()
                        validateAllFields()
                    }

                    else -> {
                        destinationInfoZipCodeError()
                    }
                }
            }
        })
    }
}

private fun AddPassengerFragment.addDestinationInformationCountryListener() {
    binding.fragmentAddPassengerDestinationInfo.apply {
        addPassengerDestinationInformationActvCountry.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Look up the typed name as a Country
                val country = countriesUtils.getCountryByName(editable.toString())
                when {
                    clearFieldsClicked -> {
                        // Here the layout error is cleared before the field is flagged, the
                        // reverse of the address and zip-code watchers.
                        addPassengerDestinationInformationTilCountry.clearError()
                        setErrorInDestinationInformationCountry(isError = true)
                        validateAllFields()
                    }

                    country != null -> {
                        // A matched country is marked as successful, and a province request is
                        // issued with its code. The passenger's stored destination state is passed
                        // along as the province code.
                        destinationInfoCountrySuccess(country)
                        executeGetProvinces(
                            countryCode = country.code,
                            provinceCode = selectedPassenger?.destination?.state
                        )
                    }

                    else -> destinationInfoCountryError()
                }
            }
        })
    }
}

private fun AddPassengerFragment.addDestinationInformationCityListener() {
    binding.fragmentAddPassengerDestinationInfo.apply {
        addPassengerDestinationInformationTietCity.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Follows the same clearing, valid and error order as the address watcher, using
            // isValidCityInformation from the view model.
            override fun afterTextChanged(editable: Editable?) {
                when {
                    clearFieldsClicked -> {
                        addPassengerDestinationInformationTilCity.clearError()
                        setErrorInDestinationInformationCity(isError = true)
                        validateAllFields()
                    }

                    addPassengerViewModel.isValidCityInformation() -> {
                        addPassengerDestinationInformationTilCity.clearError()
                        setErrorInDestinationInformationCity(isError = false)
                        validateAllFields()
                    }

                    else -> {
                        destinationInfoCityError()
                    }
                }
            }
        })
    }
}

/**
 * Public, unlike the other watcher helpers, and takes the province list to match against. Each
 * call adds another watcher to the state field, so calling it again leaves the earlier watchers
 * attached.
 */
fun AddPassengerFragment.addDestinationInformationStateListener(provinces: List<Province>) {
    binding.fragmentAddPassengerDestinationInfo.apply {
        addPassengerDestinationInformationActvState.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Matching uses exact, case-sensitive equality on provinceName and takes the first
            // match. A null editable is compared as the text "null".
            override fun afterTextChanged(p0: Editable?) {
                // Match the typed name to a Province to get its code
                val province = provinces.find { it.provinceName == p0.toString() }
                when {
                    clearFieldsClicked -> {
                        setErrorInDestinationInformationState(true)
                        addPassengerDestinationInformationTilState.clearError()
                        validateAllFields()
                    }

                    // Only the province code, not its name, is passed on. Unlike the other success
                    // paths, validateAllFields is not called here.
                    province != null -> {
                        destinationInfoProvinceSuccess(province.code)
                    }

                    else -> destinationInfoProvinceError()
                }
            }
        })
    }
}
