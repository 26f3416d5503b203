/*
 * Configures the infant travel-document section of the add-passenger screen from the infant rules
 * held by the view model, then attaches text watchers to the passport number, expiration date,
 * issuing country, known traveler number and redress fields. The public entry point reads the
 * passport field-group rule to hide the section, show it as required or show it as optional, and
 * passes the KTN and redress rules on to the private setup. Each watcher does no validation while
 * clearFieldsClicked is set. Otherwise it either reports an error and stops, or marks the field
 * valid and, except for issuing country, calls validateAllFields.
 */
package com.pellavan.app.search.presentation.addPassenger.utils.infantPassport

import android.text.Editable
import android.text.TextWatcher
import com.pellavan.app.androidExtensions.view.clearError
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.InputValidationType
import com.pellavan.app.passengers.domain.model.FieldRule
import com.pellavan.app.passengers.domain.model.customTypes.FieldType
import com.pellavan.app.search.presentation.addPassenger.AddPassengerFragment
import com.pellavan.app.search.presentation.addPassenger.infantExpirationDateError
import com.pellavan.app.search.presentation.addPassenger.infantExpirationDateSuccess
import com.pellavan.app.search.presentation.addPassenger.infantIssuingCountryError
import com.pellavan.app.search.presentation.addPassenger.infantIssuingCountrySuccess
import com.pellavan.app.search.presentation.addPassenger.infantKtnError
import com.pellavan.app.search.presentation.addPassenger.infantKtnSuccess
import com.pellavan.app.search.presentation.addPassenger.infantPassportNumberError
import com.pellavan.app.search.presentation.addPassenger.infantPassportNumberSuccess
import com.pellavan.app.search.presentation.addPassenger.infantRedressNumberError
import com.pellavan.app.search.presentation.addPassenger.infantRedressNumberSuccess
import com.pellavan.app.search.presentation.addPassenger.setErrorInInfantKTN
import com.pellavan.app.search.presentation.addPassenger.setErrorInInfantRedressNumber

/**
 * Reads fetchPassengerRulesResponse, so it only has an effect once rules are loaded. Without a
 * linked infant both rules are null, so the section is hidden and no watchers are attached.
 */
fun AddPassengerFragment.setUpInfantTravelDocumentsTexChangeListener() {

    // Only the first PASSPORT field group is used. The rule is null when there is no linked infant
    // or when any link in the safe-call chain is null.
    val infantPassportRule =
        if (linkedInfant != null) addPassengerViewModel.fetchPassengerRulesResponse?.infantRules?.fieldGroupRules?.firstOrNull { group -> group.type == FieldType.PASSPORT }
        else null

    // The KTN and redress rules are each looked up by type in this list, and the first match wins.
    val infantIntRules =
        if (linkedInfant != null) addPassengerViewModel.fetchPassengerRulesResponse?.infantRules?.fieldRules
        else null

    val fieldKtnRule = infantIntRules?.firstOrNull { rule -> rule.type == FieldType.KNOWN_TRAVELER_NUMBER }
    val fieldRedressNUmberRule = infantIntRules?.firstOrNull { rule -> rule.type == FieldType.REDRESS_NUMBER }

    when {
        // Only a missing passport rule returns early. A blocked rule also hides the section but
        // still goes on to attach the listeners below.
        infantPassportRule == null -> {
            binding.fragmentAddPassengerInfantTravelDocuments.root.gone()
            return
        }
        // For a required rule the form is shown directly. The optional label and enable switch are
        // made invisible, keeping their layout space, so the form cannot be switched off.
        infantPassportRule.inputValidationType == InputValidationType.IS_REQUIRED -> {
            with(binding.fragmentAddPassengerInfantTravelDocuments) {
                root.visible()
                addPassengerInfantTvOptionalLabel.invisible()
                addPassengerInfantTravelDocumentsScEnableForm.invisible()
                addPassengerInfantTravelDocumentsLlForm.visible()
            }
        }
        infantPassportRule.inputValidationType == InputValidationType.IS_BLOCKED -> {
            binding.fragmentAddPassengerInfantTravelDocuments.root.gone()
        }
        else -> {
            with(binding.fragmentAddPassengerInfantTravelDocuments) {
                root.visible()
                addPassengerInfantTvOptionalLabel.visible()
                addPassengerInfantTravelDocumentsScEnableForm.visible()
            }
        }
    }

    // Reached for every non-null passport rule, blocked included.
    setUpInfantPassportTextListeners(fieldKtnRule, fieldRedressNUmberRule)
}

/**
 * The body is a with expression, so return@with ends the whole setup after the three document
 * watchers are attached.
 */
private fun AddPassengerFragment.setUpInfantPassportTextListeners(
    fieldKtnRule: FieldRule?,
    fieldRedressNUmberRule: FieldRule?
) = with(binding.fragmentAddPassengerInfantTravelDocuments) {

    addInfantPassportNumberListener()
    addInfantExpirationDateListener()
    addInfantIssuingCountryListener()

    // When neither rule exists, both errors are cleared, the other-documents block is hidden and
    // no KTN or redress watcher is added. If only one rule exists, both watchers are still
    // attached and the missing one receives null.
    if (fieldKtnRule == null && fieldRedressNUmberRule == null) {
        setErrorInInfantKTN(false)
        setErrorInInfantRedressNumber(false)
        addPassengerInfantTravelDocumentsClOtherDocuments.gone()
        return@with
    } else {
        addPassengerInfantTravelDocumentsClOtherDocuments.visible()
    }

    addInfantKtnListener(fieldKtnRule)
    addInfantRedressNumberListener(fieldRedressNUmberRule)
}

private fun AddPassengerFragment.addInfantRedressNumberListener(fieldRedressNUmberRule: FieldRule?) {
    // Clears the redress error up front only when the rule is optional and the stored value is
    // blank. With a null rule this step is skipped, but the watcher is still attached.
    if (fieldRedressNUmberRule?.inputValidationType == InputValidationType.IS_OPTIONAL && addPassengerViewModel.infantRedressNumber.isBlank()) setErrorInInfantRedressNumber(
        isError = false
    )

    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        addPassengerInfantTravelDocumentsTietRedressNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Branch order matters here: clearFieldsClicked wins, so clearing the form only
                // removes the error. Blank text counts as valid and reaches the success branch.
                when {
                    clearFieldsClicked -> {
                        addPassengerInfantTravelDocumentsTilRedressNumber.clearError()
                    }
                    // Validity comes from the view model rather than from s. A rejected non-blank
                    // value shows the error and returns without calling validateAllFields.
                    s.toString()
                        .isNotBlank() && !addPassengerViewModel.isValidInfantRedressNumber() -> {
                        addPassengerViewModel.infantRedressNumberError(binding = binding,
                            messages = messages
                        )
                        return
                    }
                    else -> {
                        infantRedressNumberSuccess(binding = binding)
                        validateAllFields()
                    }
                }
            }
        })
    }
}

/**
 * Same flow as the redress watcher, applied to the known traveler number and its own view model
 * check.
 */
private fun AddPassengerFragment.addInfantKtnListener(fieldKtnRule: FieldRule?) {
    if (fieldKtnRule?.inputValidationType == InputValidationType.IS_OPTIONAL && addPassengerViewModel.infantKtnNumber.isBlank()) setErrorInInfantKTN(
        isError = false
    )

    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        addPassengerInfantTravelDocumentsTietKnownTravelerNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // As with redress, a blank KTN is treated as valid, and an invalid non-blank one
                // skips validateAllFields.
                when {
                    clearFieldsClicked -> {
                        addPassengerInfantTravelDocumentsTilKnownTravelerNumber.clearError()
                    }
                    s.toString()
                        .isNotBlank() && !addPassengerViewModel.isValidInfantKTN() -> {
                        addPassengerViewModel.infantKtnError(binding = binding,
                            messages = messages
                        )
                        return
                    }
                    else -> {
                        infantKtnSuccess(binding = binding)
                        validateAllFields()
                    }
                }
            }
        })
    }
}

private fun AddPassengerFragment.addInfantIssuingCountryListener() {
    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        addPassengerInfantTravelDocumentsActvIssuingCountry.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Resolves the typed name to a country. It yields null for unmatched text, for
                // example a partial name mid-typing or an empty field.
                val country = countriesUtils.getCountryByName(countryName = s.toString())

                // An error needs all three conditions: not clearing, no country matched, and at
                // least one infant document field holding content. An unmatched name on an
                // otherwise empty form therefore passes as success with a null code.
                if (!clearFieldsClicked && country == null && !addPassengerViewModel.areAllInfantTravelDocumentsBlank()) {
                    infantIssuingCountryError(binding = binding, messages = messages)
                    return
                }
                // Stores the country code, which can be null, through the view model. Unlike the
                // other watchers, this path does not call validateAllFields.
                addPassengerViewModel.infantIssuingCountrySuccess(binding = binding,
                    code = country?.code
                )
            }
        })
    }
}

private fun AddPassengerFragment.addInfantExpirationDateListener() {
    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        addPassengerInfantTravelDocumentsTietExpirationDate.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                when {
                    // The expiry check only fires once some infant document field has content, so
                    // an empty optional form shows no date error. The error helper takes copies,
                    // not messages.
                    !clearFieldsClicked && !addPassengerViewModel.areAllInfantTravelDocumentsBlank() && !addPassengerViewModel.isValidInfantPassportExpireDate() -> {
                        addPassengerViewModel.infantExpirationDateError(binding = binding,
                            copies = copies
                        )
                        return
                    }
                    else -> {
                        infantExpirationDateSuccess(binding = binding)
                        validateAllFields()
                    }
                }
            }
        })
    }
}

private fun AddPassengerFragment.addInfantPassportNumberListener() {
    with(binding.fragmentAddPassengerInfantTravelDocuments) {
        addPassengerInfantTravelDocumentsTietPassportNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                when {
                    // Same gating as the expiration date: an invalid passport number type is
                    // reported only when not clearing and not all infant documents are blank.
                    !clearFieldsClicked && !addPassengerViewModel.areAllInfantTravelDocumentsBlank() && !addPassengerViewModel.isValidInfantPassportNumberType() -> {
                        addPassengerViewModel.infantPassportNumberError(binding = binding, copies = copies
                        )
                        return
                    }
                    else -> {
                        // The success path also runs when every document field is blank, so the
                        // passport number is treated as valid on an empty form.
                        infantPassportNumberSuccess(binding = binding)
                        validateAllFields()
                    }
                }
            }
        })
    }
}
