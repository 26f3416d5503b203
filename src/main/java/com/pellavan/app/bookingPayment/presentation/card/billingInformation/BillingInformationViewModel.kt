/*
 * Backs the billing address and contact form for a card payment. The text fields are bound through
 * LiveData, while the country and province codes are set as plain properties. Provinces for the
 * chosen country load on the IO dispatcher and are published as a status stream. Country and
 * province lookups are delegated to the injected GetCountries and GetProvinces instances.
 * isValidNewCardInfo gates the form, and getNewCardData then returns a copy of the stored card
 * with the entered contact and address attached.
 */
package com.pellavan.app.bookingPayment.presentation.card.billingInformation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.extension.empty
import com.pellavan.app.inputValidator.instance.address.AddressFormatError
import com.pellavan.app.inputValidator.instance.email.EmailFormatError
import com.pellavan.app.inputValidator.instance.zipCode.ZipCodeFormatError
import com.pellavan.app.shared.payment.domain.entity.CardHolderAddress
import com.pellavan.app.shared.payment.domain.entity.CardHolderContact
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.resources.domain.entity.Province
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.shared.resources.presentation.getProvinces.GetProvinces
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingInformationViewModel(
    getCountries: GetCountries,
    getProvinces: GetProvinces
) : BaseViewModel(),
    GetCountries by getCountries,
    GetProvinces by getProvinces {

    /**
     * Card details supplied from outside; until this is set, isValidNewCardInfo returns false and
     * getNewCardData returns null.
     */
    var newCard: NewCard? = null
    var copies: List<Copy> = emptyList()
    var messages: List<Message> = emptyList()

    private val _loadProvincesStatus = MutableLiveData<Status<Failure, List<Province>>>()
    val loadProvincesStatus: LiveData<Status<Failure, List<Province>>> get() = _loadProvincesStatus

    val addressLiveData = MutableLiveData<String>()
    val townLiveData = MutableLiveData<String>()
    val zipCodeLiveData = MutableLiveData<String>()
    val phoneNumberLiveData = MutableLiveData<String>()
    val emailLiveData = MutableLiveData<String>()

    /**
     * Both codes start empty and must be non-blank for the form to be valid; loadProvinces reads
     * countryCode when its coroutine runs, so it needs to be set before the call.
     */
    var countryCode: String = String.empty
    var provinceCode: String = String.empty

    fun getAddress() = addressLiveData.getValueOrEmpty()
    fun getTown() = townLiveData.getValueOrEmpty()
    fun getZipCode() = zipCodeLiveData.getValueOrEmpty()
    private fun getPhoneNumber() = phoneNumberLiveData.getValueOrEmpty()
    fun getEmail() = emailLiveData.getValueOrEmpty()

    /**
     * postValue is used because the work runs off the main thread; observers receive Loading
     * first, then either Failed carrying the failure or Done carrying the response's province
     * list.
     */
    fun loadProvinces() {
        viewModelScope.launch(Dispatchers.IO) {
            _loadProvincesStatus.postValue(Status.Loading())
            getProvincesAsEither(countryCode)
                .onLeft { failure -> _loadProvincesStatus.postValue(Status.Failed(failure)) }
                .onRight { response -> _loadProvincesStatus.postValue(Status.Done(response.provinces)) }
        }
    }

    /**
     * The && chain stops at the first failed check; the phone number is only tested for being
     * non-blank, while address, town, zip code and email go through their format validators.
     */
    fun isValidNewCardInfo(): Boolean {
        return isValidAddressInformation() &&
            isValidTownInformation() &&
            isValidZipCodeInformation() &&
            getPhoneNumber().isNotBlank() &&
            isValidEmailInformation() &&
            countryCode.isNotBlank() &&
            provinceCode.isNotBlank() &&
            newCard != null
    }

    /**
     * Builds a fresh NewCard rather than changing the stored one: every field except contact and
     * address is copied from newCard, and those two are filled from the current form values and
     * codes.
     */
    fun getNewCardData(): NewCard? {
        return newCard?.let {
            NewCard(
                paymentType = it.paymentType,
                holder = it.holder,
                cardHolderContact = CardHolderContact(
                    getEmail(),
                    getPhoneNumber()
                ),
                cardHolderAddress = CardHolderAddress(
                    getAddress(),
                    getTown(),
                    getZipCode(),
                    countryCode,
                    provinceCode
                ),
                payload = it.payload,
                storeCard = it.storeCard,
                cardType = it.cardType,
                cardBrandType = it.cardBrandType,
                lastDigits = it.lastDigits,
                isCredit = it.isCredit
            )
        }
    }

    fun isValidAddressInformation() = AddressFormatError.isValidAddress(getAddress())

    /**
     * The town is checked with the same address rule as the street address.
     */
    fun isValidTownInformation() = AddressFormatError.isValidAddress(getTown())

    fun isValidZipCodeInformation() = ZipCodeFormatError.isValidZipCode(getZipCode())

    fun isValidEmailInformation() = EmailFormatError.isValidEmail(getEmail())
}
