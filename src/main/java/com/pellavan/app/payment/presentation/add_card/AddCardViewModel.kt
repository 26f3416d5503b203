/*
 * Holds the add-card form state as one LiveData per field, checks it against the input validators
 * and builds the NewCard that is sent when a card is added. The UI writes into the LiveData
 * fields. Read-only getters turn each field into a non-null value, the isValid getters run those
 * values through the validators, and isValidNewCardInfo joins all the checks. getAddNewCard reads
 * the same getters, plus country, state and phone values from the caller, to assemble the request.
 * Fetching BIN data, countries, provinces, funds, copies and messages is delegated to the injected
 * use cases.
 */
package com.pellavan.app.payment.presentation.add_card

import androidx.lifecycle.MutableLiveData

import com.pellavan.app.account.presentation.fetchAccountFunds.FetchAccountFunds
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.BinCardSchemaType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.inputValidator.instance.address.AddressFormatError
import com.pellavan.app.inputValidator.instance.cardDate.CardDateFormatError
import com.pellavan.app.inputValidator.instance.cardNumber.CardNumberFormatError
import com.pellavan.app.inputValidator.instance.cvv.CvvFormatError
import com.pellavan.app.inputValidator.instance.cvv.amex.CvvAmexFormatError
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.inputValidator.instance.zipCode.ZipCodeFormatError
import com.pellavan.app.shared.payment.domain.entity.CardHolderAddress
import com.pellavan.app.shared.payment.domain.entity.CardHolderContact
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.presentation.fetchBin.FetchBin
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.shared.resources.presentation.getProvinces.GetProvinces

/**
 * Each interface is implemented by Kotlin class delegation to the matching constructor argument,
 * so callers invoke those use cases directly on the view model.
 */
class AddCardViewModel(
    fetchBin: FetchBin,
    getCountries: GetCountries,
    getProvinces: GetProvinces,
    fetchAccountFunds: FetchAccountFunds,
    getCopies: GetCopies,
    getMessages: GetMessages
) : BaseViewModel(),
    FetchBin by fetchBin,
    GetCountries by getCountries,
    GetProvinces by getProvinces,
    FetchAccountFunds by fetchAccountFunds,
    GetCopies by getCopies,
    GetMessages by getMessages {

    val cardNumberLiveData = MutableLiveData<String>()
    val firstNameLiveData = MutableLiveData<String>()
    val lastNameLiveData = MutableLiveData<String>()
    val cardDateLiveData = MutableLiveData<String>()
    val cvvLiveData = MutableLiveData<String>()

    /**
     * Set from outside this class; until it holds a value, the schema getter reports UNKNOWN.
     */
    val schemaLiveData = MutableLiveData<BinCardSchemaType>()

    val addressLiveData = MutableLiveData<String>()
    val townLiveData = MutableLiveData<String>()
    val zipCodeLiveData = MutableLiveData<String>()
    val phoneNumberLiveData = MutableLiveData<String>()
    val emailLiveData = MutableLiveData<String>()

    /**
     * The getters read through getValueOrEmpty, so the validators and the request builder each get
     * a String rather than a nullable value.
     */
    val cardNumber: String
        get() = cardNumberLiveData.getValueOrEmpty()

    val firstName: String
        get() = firstNameLiveData.getValueOrEmpty()

    val lastName: String
        get() = lastNameLiveData.getValueOrEmpty()

    val cardDate: String
        get() = cardDateLiveData.getValueOrEmpty()

    val cvv: String
        get() = cvvLiveData.getValueOrEmpty()

    /**
     * With no schema posted this yields UNKNOWN, so the CVV check below falls back to the non-Amex
     * rule.
     */
    val schema: BinCardSchemaType
        get() = schemaLiveData.value ?: BinCardSchemaType.UNKNOWN

    val address: String
        get() = addressLiveData.getValueOrEmpty()

    val town: String
        get() = townLiveData.getValueOrEmpty()

    val zipCode: String
        get() = zipCodeLiveData.getValueOrEmpty()

    /**
     * Private, and only checked for being non-blank in isValidNewCardInfo; the request uses the
     * fullNumberWithPlus argument instead.
     */
    private val phoneNumber: String
        get() = phoneNumberLiveData.getValueOrEmpty()

    val email: String
        get() = emailLiveData.getValueOrEmpty()

    private val isValidCardNumberInformation: Boolean
        get() = CardNumberFormatError.isValidCard(cardNumber)

    private val isValidNameInformation: Boolean
        get() = NameFormatError.isValidName(firstName)

    private val isValidLastNameInformation: Boolean
        get() = NameFormatError.isValidName(lastName)

    val isValidCardDateInformation: Boolean
        get() = CardDateFormatError.isValidCardDate(cardDate)

    /**
     * American Express cards go through the Amex CVV validator; every other schema, UNKNOWN
     * included, uses the standard one.
     */
    private val isValidCvvInformation: Boolean
        get() = if (schema == BinCardSchemaType.AMERICAN_EXPRESS) CvvAmexFormatError.isValidCvvAmex(cvv) else CvvFormatError.isValidCvv(cvv)

    private val isValidAddressInformation: Boolean
        get() = AddressFormatError.isValidAddress(address)

    /**
     * The town is checked with the same address rule as the street.
     */
    private val isValidTownInformation: Boolean
        get() = AddressFormatError.isValidAddress(town)

    private val isValidZipCodeInformation: Boolean
        get() = ZipCodeFormatError.isValidZipCode(zipCode)

    private val isValidEmailInformation: Boolean
        get() = EmailFormatError.isValidEmail(email)

    /**
     * The checks short-circuit in order, so the first failing field skips the rest; the phone is
     * only required to be non-blank, with no format check.
     */
    val isValidNewCardInfo: Boolean
        get() = isValidCardNumberInformation
                && isValidNameInformation
                && isValidLastNameInformation
                && isValidCardDateInformation
                && isValidCvvInformation
                && isValidAddressInformation
                && isValidTownInformation
                && isValidZipCodeInformation
                && phoneNumber.isNotBlank()
                && isValidEmailInformation

    /**
     * The schema parameter shadows the schema property, so the JSON type and cardType come from
     * this CardType argument, not from the BIN-derived schemaLiveData.
     */
    fun getAddNewCard(
        schema: CardType,
        isCreditCard: Boolean,
        countryCode: String,
        stateCode: String,
        fullNumberWithPlus: String,
        shouldSave: Boolean
    ): NewCard {

        val cardHolderName =
            CardHolderName(firstName = firstName, lastName = lastName)

        // Takes the caller's fullNumberWithPlus, not phoneNumberLiveData.
        val cardHolderContact =
            CardHolderContact(email = email, phoneNumber = fullNumberWithPlus)

        val cardHolderAddress =
            CardHolderAddress(
                address,
                town,
                zipCode,
                countryCode,
                stateCode
            )

        // Card data is sent as a JSON string
        val cardHolderCard =
            "{\"type\":\"$schema\",\"number\":\"$cardNumber\",\"expiryDate\":{\"expMonth\":\"${
                cardDate.toDateFormat("MM/yy")
                    .toServerDateFormat("M")
            }\",\"expYear\":\"${
                cardDate.toDateFormat("MM/yy")
                    .toServerDateFormat("yyyy")
            }\"},\"cvv\":\"$cvv\"}"

        // The payload's expiry is cardDate parsed as MM/yy and reformatted, so 04/27 gives
        // expMonth 4 and expYear 2027. lastDigits takes the last four characters of the number, or
        // the whole string if it is shorter.
        return NewCard(
            paymentType = PaymentType.CARD_PAYMENT.name,
            holder = cardHolderName,
            cardHolderContact = cardHolderContact,
            cardHolderAddress = cardHolderAddress,
            payload = cardHolderCard,
            storeCard = shouldSave,
            cardType = schema,
            cardBrandType = null,
            lastDigits = cardNumber.takeLast(4),
            isCredit = isCreditCard
        )
    }

    /**
     * Refills only the name and address fields from an existing card; the card number, date, CVV,
     * email and phone keep their current values. A null address yields empty strings.
     */
    fun showInfoNewCard(newCardModel: NewCard) {
        // postValue delivers on the main thread later, so the getters may still return the old
        // values right after this call.
        firstNameLiveData.postValue(newCardModel.holder.firstName)

        lastNameLiveData.postValue(newCardModel.holder.lastName)

        addressLiveData.postValue(newCardModel.cardHolderAddress?.street ?: "")

        townLiveData.postValue(newCardModel.cardHolderAddress?.city ?: "")

        zipCodeLiveData.postValue(newCardModel.cardHolderAddress?.postal ?: "")
    }
}
