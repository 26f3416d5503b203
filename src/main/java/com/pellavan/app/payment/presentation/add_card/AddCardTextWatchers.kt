/*
 * Builds the TextWatchers of the add-card form. Most share fieldWatcher: after each edit it runs a
 * field-specific check that returns an error text or null, sets it on the field's TextInputLayout,
 * then recomputes whether the pay button is enabled from isFormReady. The card-number watcher also
 * starts a BIN lookup through executeFetchBin whenever the first six digits change. The country
 * watcher updates the country code, clears the province and loads the new country's provinces.
 * Error texts come from copies by tag or from messages.
 */
package com.pellavan.app.payment.presentation.add_card

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BinCardSchemaType
import com.pellavan.app.inputValidator.instance.address.AddressFormatError
import com.pellavan.app.inputValidator.instance.cardNumber.CardNumberFormatError
import com.pellavan.app.inputValidator.instance.country.getCountryMessage
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.inputValidator.instance.name.getFirstNameMessage
import com.pellavan.app.inputValidator.instance.name.getLastNameMessage
import com.pellavan.app.payment.databinding.AddCardFragmentBinding
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.resources.domain.entity.Country
import com.pellavan.app.shared.resources.domain.entity.Province

/* The add-card form's field watchers: each shows its field's error and enables "use card" only
 * while the whole form is valid with a country and a province picked. */

private const val BOOKER_ERROR_CARD_NUMBER = "BOOKER_ERROR_CARD-NUMBER"
private const val BOOKER_ERROR_CVV_INVALID = "BOOKER_ERROR_CVV-INVALID"
private const val BOOKER_ERROR_FIELD_REQUIRED = "BOOKER_ERROR_FIELD-REQUIRED"

/** The card's first six digits (its BIN) are looked up once there are six of them. */
private const val BIN_LENGTH = 6

/**
 * The view model must report valid card info and both country and province codes must be
 * non-blank, so clearing the province disables the pay button.
 */
private fun AddCardFragment.isFormReady() =
    addCardViewModel.isValidNewCardInfo && countryCode.isNotBlank() && provinceCode.isNotBlank()

/** A watcher that, after each edit, shows [error] (null clears it) on [field] and follows the form for the pay button. */
private fun fieldWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, field: TextInputLayout, error: (String) -> String?) =
    object : TextWatcher {
        // Nothing happens before or during an edit; all work waits for the finished text.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is treated as empty text so the check still runs, and a null result
            // clears the field's error.
            field.error = error(s?.toString().orEmpty())
            // The button follows the fragment's whole form state, not the error just set on this
            // field.
            binding.addCardFragmentBtnPay.isEnabled = fragment.isFormReady()
        }
    }

/**
 * lookedUp lives in this watcher, so each instance remembers the last BIN it fetched, and
 * non-digits such as spaces are dropped before counting. Example: typing 411111 fetches once; more
 * digits keep the same prefix and fetch nothing; deleting below six digits and retyping 411111
 * fetches nothing either, while changing any of the first six fetches again.
 */
fun cardNumberWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, copies: List<Copy>): TextWatcher {
    var lookedUp: String? = null
    return fieldWatcher(fragment, binding, binding.addCardFragmentTilCardNumber) { text ->
        val digits = text.filter { it.isDigit() }
        if (digits.length >= BIN_LENGTH && digits.take(BIN_LENGTH) != lookedUp) {
            lookedUp = digits.take(BIN_LENGTH)
            // lookedUp was assigned on the line above, so the assertion holds.
            fragment.executeFetchBin(lookedUp!!)
        }
        // The format check runs on the raw text, spaces included, and any error maps to a single
        // copy by tag.
        CardNumberFormatError.getError(text)?.let { copies.setCopyByTag(BOOKER_ERROR_CARD_NUMBER) }
    }
}

/**
 * Both name fields share one check and differ only in which message text is shown.
 */
fun firstNameWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, messages: List<Message>) =
    fieldWatcher(fragment, binding, binding.addCardFragmentTilFirstName) { NameFormatError.getError(it)?.getFirstNameMessage(messages) }

fun lastNameWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, messages: List<Message>) =
    fieldWatcher(fragment, binding, binding.addCardFragmentTilLastName) { NameFormatError.getError(it)?.getLastNameMessage(messages) }

fun dateWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, copies: List<Copy>): TextWatcher =
    CardDateTextWatcher(fragment, binding, copies)

/** American Express cards (by their BIN) take a four-digit CVV, the others three. */
fun cvvWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, copies: List<Copy>) =
    fieldWatcher(fragment, binding, binding.addCardFragmentTilCvv) { cvv ->
        val valid = if (fragment.addCardViewModel.schema == BinCardSchemaType.AMERICAN_EXPRESS) CvvAmexFormatError.isValidCvvAmex(cvv) else CvvFormatError.isValidCvv(cvv)
        // The schema is read on each CVV edit, so a BIN answer arriving after the CVV was typed
        // changes the check only at the next CVV edit.
        if (valid) null else copies.setCopyByTag(BOOKER_ERROR_CVV_INVALID)
    }

/**
 * Address and town only require a value; any format error shows the field-required copy.
 */
fun addressWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, copies: List<Copy>) =
    fieldWatcher(fragment, binding, binding.addCardFragmentTilAddress) { AddressFormatError.getError(it)?.let { copies.setCopyByTag(BOOKER_ERROR_FIELD_REQUIRED) } }

fun townWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, copies: List<Copy>) =
    fieldWatcher(fragment, binding, binding.addCardFragmentTilTown) { AddressFormatError.getError(it)?.let { copies.setCopyByTag(BOOKER_ERROR_FIELD_REQUIRED) } }

/**
 * Date, zip code, province, phone and email use their own watcher classes instead of fieldWatcher.
 */
fun zipCodeWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, copies: List<Copy>): TextWatcher =
    ZipCodeTextWatcher(fragment, binding, copies)

/** A country typed or picked by its name sets the country code and loads its provinces. */
fun countryWatcher(
    countries: List<Country>,
    cardFragment: AddCardFragment,
    newCard: NewCard?,
    copies: List<Copy>,
    binding: AddCardFragmentBinding,
    messages: List<Message>
) = fieldWatcher(cardFragment, binding, binding.addCardFragmentTilCountry) { name ->
    val country = countries.firstOrNull { it.name == name }
    // Only a change of code resets the province and reloads, so re-entering the same country keeps
    // both.
    if (country != null && country.code != cardFragment.countryCode) {
        cardFragment.countryCode = country.code
        // The province is cleared so isFormReady stays false until a province of the new country
        // is picked.
        cardFragment.provinceCode = ""
        cardFragment.executeGetProvinces(newCard, country.code, copies)
    }
    // Names must match exactly, case and spacing included; any other text shows the country
    // message and keeps the previous country code.
    if (country == null) getCountryMessage(messages) else null
}

fun cityWatcher(provinces: List<Province>, cardFragment: AddCardFragment, binding: AddCardFragmentBinding, copies: List<Copy>): TextWatcher =
    ProvinceTextWatcher(provinces, cardFragment, binding, copies)

fun phoneNumberWatcher(fragment: AddCardFragment, carrierNumberEditText: CountryCodePicker, binding: AddCardFragmentBinding, copies: List<Copy>): TextWatcher =
    PhoneNumberTextWatcher(fragment, carrierNumberEditText, binding, copies)

fun emailWatcher(fragment: AddCardFragment, binding: AddCardFragmentBinding, messages: List<Message>): TextWatcher =
    EmailTextWatcher(fragment, binding, messages)
