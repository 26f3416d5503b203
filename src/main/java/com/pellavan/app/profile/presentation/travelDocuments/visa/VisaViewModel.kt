/*
 * Holds the visa form's typed values and runs the visa writes on the IO dispatcher. The fragment's
 * watchers set visaNumber and expireDate, and enableButton compares them with their old values.
 * saveVisa and deleteVisa call the travel-document use cases and then fetch the account again.
 * saveVisaForCompanion rewrites the whole companion with the new visa and then reads the
 * companions again. Each returns a new LiveData that emits Loading, then one Failed or Done, and
 * the use cases are reached through interface delegation to the injected instances.
 */
package com.pellavan.app.profile.presentation.travelDocuments.visa

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.toFormattedDate
import com.pellavan.app.inputValidator.formDatePattern
import com.pellavan.app.inputValidator.instance.passportExpireDate.PassportExpireDateFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.shared.companions.domain.entity.TravelDocument
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams
import com.pellavan.app.shared.companions.presentation.getCompanions.GetCompanions
import com.pellavan.app.shared.companions.presentation.updateCompanion.UpdateCompanion
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsParams
import com.pellavan.app.travel_documents.presentation.add_travel_documents.AddTravelDocuments
import com.pellavan.app.travel_documents.presentation.delete_travel_documents.DeleteTravelDocuments
import com.pellavan.app.travel_documents.presentation.update_travel_documents.UpdateTravelDocuments
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

/**
 * The visa sheet (VisaFragment): number and expiry as typed and as they were when it opened, whether
 * it can be saved, and adding, updating or deleting the visa, each followed by reading the account again.
 */
class VisaViewModel(
    fetchAccountInfo: FetchAccountInfo,
    addTravelDocuments: AddTravelDocuments,
    updateTravelDocuments: UpdateTravelDocuments,
    deleteTravelDocuments: DeleteTravelDocuments,
    updateCompanion: UpdateCompanion,
    getCompanions: GetCompanions,
) : BaseViewModel(), FetchAccountInfo by fetchAccountInfo, AddTravelDocuments by addTravelDocuments,
    UpdateTravelDocuments by updateTravelDocuments, DeleteTravelDocuments by deleteTravelDocuments,
    UpdateCompanion by updateCompanion, GetCompanions by getCompanions {

    /**
     * The format the server receives: an expiry of 31 December 2027 is sent as "2027-12-31".
     */
    val expireDateServerFormat = "yyyy-MM-dd"
    val expireDateFormat = formDatePattern()
    /**
     * The short display format: the same expiry shows as "12/27".
     */
    val shortExpireDateFormat = "MM/yy"

    var visaNumber: String = ""
    /**
     * Baseline for the change check in enableButton. While it stays empty, any valid number counts
     * as a change.
     */
    var oldVisaNumber: String = ""

    /** The expiry as typed, in [expireDateFormat]. */
    var expireDate: String = ""
    /**
     * Same role for the expiry: the button can enable when either the number or the expiry differs
     * from its baseline.
     */
    var oldExpireDate: String = ""

    /** A number of 6 to 20 letters or digits (the passport number's rule), a future expiry, and something changed. */
    val enableButton: Boolean
        get() = PassportNumberFormatError.isValidPassportNumber(visaNumber) && PassportExpireDateFormatError.isValidDate(expireDate) &&
            (visaNumber != oldVisaNumber || expireDate != oldExpireDate)

    /**
     * Converted from expireDate on every read, so each save sends the expiry as currently typed,
     * in expireDateServerFormat.
     */
    private val serverExpireDate: String
        get() = expireDate.toFormattedDate(expireDateFormat, expireDateServerFormat)

    /** Adds the visa, or updates the one saved under [key]. */
    fun saveVisa(key: String?): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // With no key the visa is new and is added with the VISA type. With a key, that stored
        // document is updated in place.
        val saved = if (key == null) {
            addTravelDocumentsAsEither(AddTravelDocumentsParams(TravelDocumentsType.VISA.toString(), visaNumber, null, null, serverExpireDate))
        } else {
            updateTravelDocumentsAsEither(UpdateTravelDocumentsParams(key, visaNumber, null, null, serverExpireDate))
        }
        // The account is read again only if the write succeeded. A failure from either call emits
        // Failed, and Done comes only after both succeed.
        saved.flatMapSuspend { fetchAccountInfoAsEither(FetchAccountInfoParams(true, true)) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    /** Saves the visa as [companion]'s (the sheet opened from the companion's screen), or removes it, then reads the companions again. */
    fun saveVisaForCompanion(companion: CompanionInfo?, isRemove: Boolean): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // Removal sends a null visa. Otherwise the typed number and expiry are combined with the
        // issue and birth countries of the companion's current visa, which are null when it has
        // none.
        val visa = if (isRemove) null else TravelDocument(visaNumber, companion?.visa?.issueCountry, companion?.visa?.birthCountry, serverExpireDate)
        // Every other field is copied from the companion, so only the visa changes. A null
        // companion sends an empty id and empty names.
        updateCompanionAsEither(
            UpdateCompanionParams(
                companion?.id.orEmpty(), companion?.firstName.orEmpty(), companion?.lastName.orEmpty(), companion?.customerNumber,
                companion?.avatarId, companion?.title, companion?.gender?.toString(), companion?.nationality, companion?.dateOfBirth,
                companion?.redressNumber, companion?.knownTravelerNumber, companion?.passport, visa
            )
        ).flatMapSuspend { getCompanionsAsEither() }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    fun deleteVisa(key: String): LiveData<Status<Failure, UseCase.None>> = liveData(Dispatchers.IO) {
        emit(Status.Loading())
        // Deletes the stored document by key and, as saveVisa does, reads the account again only
        // when the delete succeeds.
        deleteTravelDocumentsAsEither(DeleteTravelDocumentsParams(key))
            .flatMapSuspend { fetchAccountInfoAsEither(FetchAccountInfoParams(true, true)) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }
}
