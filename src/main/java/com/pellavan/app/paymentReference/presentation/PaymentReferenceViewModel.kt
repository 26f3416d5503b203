/*
 * Backs a payment-reference screen: it loads a tagged content group to pick store logo URLs, then
 * fetches the booking's external payment references, and it formats a display expiry time for the
 * reference. getExternalPaymentReferences runs the content lookup before the references call, so
 * the store-image properties are filled before Done is emitted. getExpirationDate combines the
 * booking's expiry with a time adjustment taken from the JSON booking settings decoded at
 * construction.
 */
package com.pellavan.app.paymentReference.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.base.tools.models.BookerConfiguration
import com.pellavan.app.base.viewsExtensions.json
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupUseCase
import com.pellavan.app.extension.afterHours
import com.pellavan.app.extension.amPmToUppercase
import com.pellavan.app.extension.beforeHours
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toDateFormatWithTimeZone
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesFailure
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesParams
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesResponse
import com.pellavan.app.shared.payment.domain.useCase.getExternalPaymentReferences.GetReferencesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import java.text.ParseException
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString

class PaymentReferenceViewModel(
    private val getItemsGroupUseCase: GetItemsGroupUseCase,
    private val getReferencesUseCase: GetReferencesUseCase,
    getBookingFull: GetBookingFull,
    fetchMaintenance: FetchMaintenance
) : BaseViewModel(),
    GetBookingFull by getBookingFull,
    FetchMaintenance by fetchMaintenance
{
    companion object {
        private const val OXXO_ITEM_TITLE = "OXXO"
        private const val HOURS_THRESHOLD = 24
        /**
         * 3,600,000; diff and the hour count passed to beforeHours are integer divisions by this
         * value, so partial hours are dropped.
         */
        private const val ONE_HOUR_IN_MILLIS: Int = 60 * 60 * 1000
    }



    // Decoded once, when the view model is built; it stays null if the maintenance response or its
    // bookingSettings is absent.
    private val bookerConfiguration = fetchMaintenanceResponse?.maintenanceCatalog?.bookingSettings?.let {
        json.decodeFromString<BookerConfiguration?>(it)
    }

    var imagesOtherStores: List<String> = emptyList()
        private set

    // Set to an empty string when no media item carries the OXXO title.
    var imageOxxoStore: String = String.empty

    // Emits Loading first, then exactly one of Failed or Done; the first Left in the chain skips
    // every later step.
    fun getExternalPaymentReferences(pnr: String, tagImagesStores: String): LiveData<Status<Failure, GetReferencesResponse>> =
        flow<Status<Failure, GetReferencesResponse>> {
            emit(Status.Loading())
            getItemGroupByTag(tagImagesStores)
                .flatMapSuspend { getItemGroupByTag(tagImagesStores) }
                .flatMapSuspend { getReferences(pnr) }
                .onLeft { failure -> emit(Status.Failed(failure)) }
                .onRight { response -> emit(Status.Done(response)) }
        }.asLiveData(Dispatchers.IO)

    // Only the first item group is read: media titled exactly OXXO (case-sensitive) supplies
    // imageOxxoStore from the first match, and the URLs of all other media fill imagesOtherStores.
    // A missing group or media list resets both.
    private suspend fun getItemGroupByTag(tagImagesStores: String): Either<GetItemsGroupFailure, GetItemsGroupResponse> =
        getItemsGroupUseCase.run(arrayOf(tagImagesStores)
        ).onRight { response ->
            response.listOfItemGroup.firstOrNull()?.media?.firstOrNull { it.title == OXXO_ITEM_TITLE }?.url
                .let { imageOxxoStore = it ?: "" }

            response.listOfItemGroup.firstOrNull()?.media?.filter { it.title != OXXO_ITEM_TITLE }?.map { it.url }
                .let { imagesOtherStores = it ?: emptyList() }
        }


    // Online payment options are excluded, and the language comes from the stored preference.
    private suspend fun getReferences(pnr: String): Either<GetReferencesFailure, GetReferencesResponse> =
        getReferencesUseCase.run(
            GetReferencesParams(
                pnr = pnr,
                includeOnlineOptions = false,
                language = sharedPreferencesManager.getLanguage()
            )
        )

    fun getExpirationDate(): String {
        val expirationDate = getBookingFullResponse?.data?.safeExpirationDate() ?: Date()
        // A parse failure or any other exception counts as no adjustment.
        val timeExpirationOxxo = try {
            getTimeAdjustExpirationDate()
        } catch (e: Exception) {
            0L
        }
        // Hours left until expiration, after subtracting the configured adjustment
        val diff = (expirationDate.time - Date().time - timeExpirationOxxo) / ONE_HOUR_IN_MILLIS

        // With a 2-hour adjustment: expiry 30 h away gives diff 28, so afterHours(24) is applied
        // to now; expiry 10 h away gives diff 8, so the expiry is passed to beforeHours(2); any
        // negative diff keeps the raw expiry.
        val expirationDateResult = when {
            diff > HOURS_THRESHOLD -> Date().afterHours(HOURS_THRESHOLD)
            diff >= 0 -> {
                expirationDate.beforeHours((timeExpirationOxxo / ONE_HOUR_IN_MILLIS).toInt())
            }
            else -> expirationDate
        }
        return expirationDateResult.toStringFormat("dd MMM yyyy, h:mm a").amPmToUppercase()
    }

    // The HH:mm:ss string is parsed in UTC and the resulting epoch milliseconds are used as the
    // adjustment; a missing configuration or field gives 0.
    @Throws(ParseException::class)
    private fun getTimeAdjustExpirationDate(): Long =
        bookerConfiguration?.timeExpirationPaymentReference?.toDateFormatWithTimeZone("HH:mm:ss", TimeZone.getTimeZone("UTC"))?.time ?: 0

    fun getDeviceTimeZone() = sharedPreferencesManager.getOriginalDeviceTimeZone()
}
