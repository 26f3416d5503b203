/*
 * Collects new-card form input through four LiveData fields, looks up the card's BIN to learn its
 * brand, and builds a NewCard for payment from the inputs. fetchBin posts Loading, then Failed or
 * Done, to fetchBinStatus and keeps the returned brand for later. cardSchema and bankCardType are
 * public and are not set inside this class, yet getDataNewCard reads both. The card number and
 * expiry go into a JSON payload, while the holder name, the last four digits and the flags travel
 * beside it. Lookup and account state come from the delegated FetchBin and FetchAccountInfo.
 */
package com.pellavan.app.bookingPayment.presentation.card.newCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.BinCardBrandType
import com.pellavan.app.enumerations.presentation.BinCardSchemaType
import com.pellavan.app.enumerations.presentation.BinCardType
import com.pellavan.app.enumerations.presentation.CardType
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.inputValidator.instance.cardDate.CardDateFormatError
import com.pellavan.app.inputValidator.instance.cardNumber.CardNumberFormatError
import com.pellavan.app.inputValidator.instance.name.NameFormatError
import com.pellavan.app.shared.payment.domain.entity.CardHolderName
import com.pellavan.app.shared.payment.domain.entity.CardPayload
import com.pellavan.app.shared.payment.domain.entity.ExpiryDate
import com.pellavan.app.shared.payment.domain.entity.NewCard
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinResponse
import com.pellavan.app.shared.payment.presentation.fetchBin.FetchBin

import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class NewCardViewModel(
    fetchAccountInfo: FetchAccountInfo,
    fetchBin: FetchBin
): BaseViewModel(), FetchBin by fetchBin, FetchAccountInfo by fetchAccountInfo {

    /**
     * Set only by a successful BIN lookup and null until then, so a NewCard built before Done
     * arrives carries a null brand.
     */
    private var brandType: BinCardBrandType? = null

    val cardNumberLiveData = MutableLiveData<String>()

    val firstNameLiveData = MutableLiveData<String>()

    val lastNameLiveData = MutableLiveData<String>()

    val cardDateLiveData = MutableLiveData<String>()

    /**
     * Nullable but starts at UNKNOWN; null and any schema without a case in cardType both become
     * CardType.UNKNOWN.
     */
    var cardSchema: BinCardSchemaType? = BinCardSchemaType.UNKNOWN

    var bankCardType: BinCardType = BinCardType.UNKNOWN

    val cardNumber: String get() = cardNumberLiveData.getValueOrEmpty()

    val firstName: String get() = firstNameLiveData.getValueOrEmpty()

    val lastName: String get() = lastNameLiveData.getValueOrEmpty()

    val cardDate: String get() = cardDateLiveData.getValueOrEmpty()

    private val _fetchBinStatus = MutableLiveData<Status<FetchBinFailure, FetchBinResponse>>()

    val fetchBinStatus: LiveData<Status<FetchBinFailure, FetchBinResponse>>
        get() = _fetchBinStatus

    fun fetchBin(bin: String) {
        // postValue hands values to the main thread, so if Failed or Done is posted before Loading
        // is dispatched, observers may see only the later value.
        _fetchBinStatus.postValue(Status.Loading())
        viewModelScope.launch {
            fetchBinAsEither(bin)
                .onLeft {
                    _fetchBinStatus.postValue(Status.Failed(it))
                }
                .onRight {
                    // The brand is stored before Done is posted, so an observer that reacts to
                    // Done by calling getDataNewCard already gets it.
                    brandType = it.bin.brand
                    _fetchBinStatus.postValue(Status.Done(it))
                }
        }
    }

    @Suppress("unused")
    val isValidNewCardInfo: Boolean
        get() = isValidCardNumberInformation() && isValidNameInformation() && isValidLastNameInformation() && isValidCardDateInformation()

    fun getDataNewCard(storeCard: Boolean): NewCard {
        return NewCard(
            paymentType = PaymentType.CARD_PAYMENT.toString(),
            holder = CardHolderName(
                firstName = firstName,
                lastName = lastName
            ),
            payload = generateCardPayload(),
            storeCard = storeCard,
            cardType = cardType,
            cardBrandType = brandType,
            lastDigits = cardNumber.takeLast(4),
            isCredit = bankCardType == BinCardType.CREDIT
        )
    }

    // Card data serialized to JSON, with the "MM/yy" input date split into month and four-digit year
    private fun generateCardPayload(): String {
        // The input is parsed twice with the same "MM/yy" pattern; with SimpleDateFormat-style
        // patterns, "07/26" yields expMonth "7" (no leading zero) and expYear "2026".
        val payload = CardPayload(
            type = cardType.toString(),
            number = cardNumber,
            expiryDate = ExpiryDate(
                expMonth = cardDate.toDateFormat("MM/yy").toStringFormat("M"),
                expYear = cardDate.toDateFormat("MM/yy").toStringFormat("yyyy")
            )
        )
        // Uses the default Json instance, so the field names of CardPayload and ExpiryDate become
        // the JSON keys.
        return Json.encodeToString(payload)
    }

    /**
     * Recomputed from cardSchema on every read, so a schema set after the lookup still reaches the
     * payload and the NewCard.
     */
    private val cardType: CardType
        get() {
            return when (cardSchema) {
                BinCardSchemaType.VISA -> CardType.VISA
                BinCardSchemaType.MASTERCARD -> CardType.MASTERCARD
                BinCardSchemaType.AMERICAN_EXPRESS -> CardType.AMERICAN_EXPRESS
                BinCardSchemaType.DINERS -> CardType.DINERS
                BinCardSchemaType.DISCOVER -> CardType.DISCOVER
                BinCardSchemaType.CARNET -> CardType.CARNET
                else -> CardType.UNKNOWN
            }
        }

    fun isValidCardNumberInformation(): Boolean {
        return CardNumberFormatError.isValidCard(cardNumber)
    }

    private fun isValidNameInformation(): Boolean {
        return NameFormatError.isValidName(firstName)
    }

    private fun isValidLastNameInformation(): Boolean {
        return NameFormatError.isValidName(lastName)
    }

    fun isValidCardDateInformation(): Boolean {
        return CardDateFormatError.isValidCardDate(cardDate)
    }

    /**
     * The user counts as logged in only when the delegated account info response is non-null.
     */
    fun isUserLogged(): Boolean =
        fetchAccountInfoResponse != null
}
