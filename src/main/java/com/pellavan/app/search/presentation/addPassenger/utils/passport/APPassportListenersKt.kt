/*
 * Sets up validation for the travel-documents (passport) part of the add-passenger form. The entry
 * point finds the selected passenger's rules in the view model's fetched rules response: the
 * passport group rule plus the known-traveler-number and redress field rules. It sets section
 * visibility from those rules and attaches a TextWatcher to each input. Every watcher first checks
 * the fragment's clearFieldsClicked flag. If the flag is set, it resets the field's error flag and
 * success state. Otherwise it validates the input through view-model checks and calls either the
 * field's error handler or its success handler plus validateAllFields. Passport inputs count as
 * valid while all three of them are empty, as computed by arePassportFieldsEmpty.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.passport

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.passengers.domain.model.FieldRule
import com.pellavan.app.passengers.domain.model.GroupRule
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.setErrorInKTN
import com.pellavan.app.search.presentation.addPassenger.setErrorInPassportExpirationDate
import com.pellavan.app.search.presentation.addPassenger.setErrorInPassportIssuingCountry
import com.pellavan.app.search.presentation.addPassenger.setErrorInPassportNumber
import com.pellavan.app.search.presentation.addPassenger.setErrorInRedressNumber
import com.pellavan.app.search.presentation.addPassenger.utils.visa.setVisaFormVisibility

/**
 * Each call attaches a fresh set of watchers, because addTextChangedListener adds to a view's
 * existing watchers rather than replacing them.
 */
internal fun AddPassengerFragment.setUpTravelDocumentsTexChangeListener() {

    // A null selected passenger, or any type other than ADT or CHD, gives false. That makes all
    // three rules below null, and the whole travel-documents section is then hidden.
    val isPassengerADTOrCHD = when (selectedPassenger?.type) {
        null -> false
        PassengerType.ADT, PassengerType.CHD -> true
        else -> false
    }

    // Finds the first passenger rule whose passengerKey matches, then its first PASSPORT group.
    // The result is null if the response, the matching passenger or the group is missing.
    val travelDocumentsField: GroupRule? =
        if (isPassengerADTOrCHD) {
            addPassengerViewModel.fetchPassengerRulesResponse?.passengerRules
                ?.firstOrNull { it.passengerKey == selectedPassenger?.passengerKey }?.fieldGroupRules
                ?.firstOrNull { it.type == FieldType.PASSPORT }
        } else {
            null
        }

    // Repeats the passenger lookup but searches the flat fieldRules list for the
    // known-traveler-number rule instead of the group rules.
    val ktnFieldRule = if (isPassengerADTOrCHD) {
        addPassengerViewModel.fetchPassengerRulesResponse?.passengerRules
            ?.firstOrNull { it.passengerKey == selectedPassenger?.passengerKey }?.fieldRules
            ?.firstOrNull { it.type == FieldType.KNOWN_TRAVELER_NUMBER }
    } else {
        null
    }

    val redressFieldRule = if (isPassengerADTOrCHD) {
        addPassengerViewModel.fetchPassengerRulesResponse?.passengerRules
            ?.firstOrNull { it.passengerKey == selectedPassenger?.passengerKey }?.fieldRules
            ?.firstOrNull { it.type == FieldType.REDRESS_NUMBER }
    } else {
        null
    }

    // The passport watchers are attached only when a passport group rule exists. If that rule is
    // IS_BLOCKED, the section is hidden but the watchers are still attached.
    if (travelDocumentsField != null) {
        validatePassportVisibility(travelDocumentsField)
        binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.apply {
            addPassportNumberListener()
            addExpirationDateListener()
            addIssuingCountryListener()
            // The other-documents block is shown if either rule exists, and both listeners are
            // attached. A null rule matches neither IS_OPTIONAL nor IS_REQUIRED inside its
            // listener.
            if (ktnFieldRule != null || redressFieldRule != null) {
                addPassengerPassportFormClOtherDocuments.visible()
                addKtnListener(ktnFieldRule)
                addRedressNumberListener(redressFieldRule)
            } else {
                // When the block is hidden, both error flags are cleared, so the hidden fields do
                // not hold an error.
                addPassengerPassportFormClOtherDocuments.gone()
                setErrorInRedressNumber(false)
                setErrorInKTN(false)
            }
        }
    } else {
        binding.fragmentAddPassengerTravelDocuments.root.gone()
    }
}

private fun AddPassengerFragment.addRedressNumberListener(redressFieldRule: FieldRule?) {
    // An optional redress field that is still blank in the view model starts with no error before
    // any typing happens.
    if (redressFieldRule?.inputValidationType == InputValidationType.IS_OPTIONAL &&
        addPassengerViewModel.redressNumber.isBlank()
    ) {
        setErrorInRedressNumber(false)
    }
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietRedressNumber.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Passes the current text to the carousel adapter under the REDRESS type, using an
                // empty string when the Editable is null.
                passportCarouselAdapter?.deSelectDocument(
                    TravelDocumentsType.REDRESS,
                    s?.toString() ?: ""
                )
                // After a clear, the error flag is set only when the rule is IS_REQUIRED. The
                // field is still drawn in its success state, so a cleared required field is
                // flagged without showing an error.
                if (clearFieldsClicked) {
                    setErrorInRedressNumber(redressFieldRule?.inputValidationType == InputValidationType.IS_REQUIRED)
                    redressNumberSuccess(binding)
                    validateAllFields()
                } else {
                    if (!s.toString().isBlank()) {
                        // The check reads the redress number held by the view model, not s
                        // directly.
                        if (!addPassengerViewModel.isValidRedressNumber()) {
                            // The error path skips validateAllFields, so the form-wide state is
                            // not recomputed here.
                            redressNumberError()
                        } else {
                            setErrorInRedressNumber(false)
                            redressNumberSuccess(binding)
                            validateAllFields()
                        }
                    } else {
                        // Blank text is accepted whatever the rule says: the error flag is cleared
                        // and the field is shown as valid.
                        setErrorInRedressNumber(false)
                        redressNumberSuccess(binding)
                        validateAllFields()
                    }
                }
            }
        })
}

private fun AddPassengerFragment.addKtnListener(ktnFieldRule: FieldRule?) {
    // Same as the redress setup: an optional known traveler number that is blank starts with no
    // error.
    if (ktnFieldRule?.inputValidationType == InputValidationType.IS_OPTIONAL &&
        addPassengerViewModel.ktnNumber.isBlank()
    ) {
        setErrorInKTN(false)
    }
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietKnownTravelerNumber.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Passes the current text to the carousel adapter under KNOWN_TRAVELER_NUMBER,
                // with an empty string for a null Editable.
                passportCarouselAdapter?.deSelectDocument(
                    TravelDocumentsType.KNOWN_TRAVELER_NUMBER,
                    s?.toString() ?: ""
                )
                if (clearFieldsClicked) {
                    // After a clear, the error flag follows the rule being IS_REQUIRED, the same
                    // as for the redress field.
                    setErrorInKTN(ktnFieldRule?.inputValidationType == InputValidationType.IS_REQUIRED)
                    ktnSuccess(binding)
                    validateAllFields()
                } else {
                    if (!s.toString().isBlank()) {
                        // Validity comes from the view model's stored KTN rather than from s.
                        if (!addPassengerViewModel.isValidKTN()) {
                            ktnError()
                        } else {
                            setErrorInKTN(false)
                            ktnSuccess(binding)
                            validateAllFields()
                        }
                    } else {
                        setErrorInKTN(false)
                        ktnSuccess(binding)
                        validateAllFields()
                    }
                }
            }
        })
}

private fun AddPassengerFragment.addIssuingCountryListener() {
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.addPassengerPassportFormActvIssuingCountry.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // Looks the typed text up as a country name. Any text that does not match exactly
                // as the lookup expects, such as a half-typed name, gives null.
                val countryValue = countriesUtils.getCountryByName(s.toString())

                // Example: if the passport number is filled and the user has typed only part of a
                // country name, the country is null and the fields are not all empty, so the
                // issuing-country error is shown.
                val isPassportFieldsValid =
                    arePassportFieldsEmpty() || countryValue != null

                // Unlike the KTN and redress fields, a clear always sets the issuing-country error
                // flag to true and resets the visa form with no country code. This listener never
                // calls validateAllFields.
                if (clearFieldsClicked) {
                    setErrorInPassportIssuingCountry(true)
                    setVisaFormVisibility()
                    issuingCountrySuccess(countryValue?.code)
                } else {
                    if (isPassportFieldsValid) {
                        setErrorInPassportIssuingCountry(false)
                        // The visa form's visibility follows the matched country's code. That code
                        // is null when all passport fields are empty.
                        setVisaFormVisibility(countryValue?.code)
                        issuingCountrySuccess(countryValue?.code)
                    } else {
                        issuingCountryError()
                    }
                }
            }
        })
}

private fun AddPassengerFragment.addExpirationDateListener() {
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietExpirationDate.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The expiry date counts as valid when all three passport inputs are empty, or
                // when the view model accepts the stored expiry date.
                val isPassportFieldsValid =
                    arePassportFieldsEmpty() || addPassengerViewModel.isValidPassportExpireDate()

                if (clearFieldsClicked) {
                    // After a clear, the error flag is set to true regardless of any rule, while
                    // the field is drawn in its success state.
                    setErrorInPassportExpirationDate(true)
                    expirationDateSuccess(binding)
                    validateAllFields()
                } else {
                    if (isPassportFieldsValid) {
                        setErrorInPassportExpirationDate(false)
                        expirationDateSuccess(binding)
                        validateAllFields()
                    } else {
                        expirationDateError()
                    }
                }
            }
        })
}

private fun AddPassengerFragment.addPassportNumberListener() {
    binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.addPassengerPassportFormTietPassportNumber.addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same scheme as the expiry date: all three inputs empty, or a passport number
                // type the view model accepts.
                val isPassportFieldsValid =
                    arePassportFieldsEmpty() || addPassengerViewModel.isValidPassportNumberType()
                if (clearFieldsClicked) {
                    // After a clear, the passport-number error flag is forced to true without a
                    // rule check.
                    setErrorInPassportNumber(true)
                    passportNumberSuccess(binding)
                    validateAllFields()
                } else {
                    if (isPassportFieldsValid) {
                        setErrorInPassportNumber(false)
                        passportNumberSuccess(binding)
                        validateAllFields()
                    } else {
                        passportNumberError()
                    }
                }
            }
        }
    )
}

private fun AddPassengerFragment.validatePassportVisibility(passportField: GroupRule) {
    // IS_REQUIRED shows the passport form and hides the optional label and the enable switch;
    // invisible keeps their layout space. IS_BLOCKED hides the whole section. Every other value
    // shows the label and the switch and leaves the passport form's own visibility unchanged.
    when (passportField.inputValidationType) {
        InputValidationType.IS_REQUIRED -> {
            binding.fragmentAddPassengerTravelDocuments.root.visible()
            binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsTvOptionalLabel.invisible()
            binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsScEnableForm.invisible()
            binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.root.visible()
        }

        InputValidationType.IS_BLOCKED -> binding.fragmentAddPassengerTravelDocuments.root.gone()

        else -> {
            binding.fragmentAddPassengerTravelDocuments.root.visible()
            binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsTvOptionalLabel.visible()
            binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsScEnableForm.visible()
        }
    }
}

/**
 * Passport number and expiry date are read from the view model, but the issuing country is read
 * from the view's text. isEmpty treats whitespace as content, so a single space counts as
 * non-empty.
 */
internal fun AddPassengerFragment.arePassportFieldsEmpty() = addPassengerViewModel.run {
    passportNumber.isEmpty() && passportExpireDate.isEmpty() &&
        binding.fragmentAddPassengerTravelDocuments.addPassengerTravelDocumentsIPassport.addPassengerPassportFormActvIssuingCountry.text.toString()
            .isEmpty()
}
