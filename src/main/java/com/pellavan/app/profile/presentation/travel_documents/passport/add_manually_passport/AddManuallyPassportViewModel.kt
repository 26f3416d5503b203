/*
 * Backs the screen for adding, editing or deleting a passport entered by hand. The screen writes
 * the number and expiry date into two LiveData inputs, and validation reads them through getters
 * and compares them with the values loaded by showInfoPassport. Each add, update or delete call
 * builds its own flow that emits Loading, runs the matching use case, refetches account info after
 * success, and ends with Failed or Done.
 */
package com.pellavan.app.profile.presentation.travel_documents.passport.add_manually_passport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.androidExtensions.valueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toServerDateFormat
import com.pellavan.app.inputValidator.instance.passportExpireDate.PassportExpireDateFormatError
import com.pellavan.app.inputValidator.instance.passportNumber.PassportNumberFormatError
import com.pellavan.app.shared.resources.presentation.getCountries.GetCountries
import com.pellavan.app.travel_documents.domain.entity.TravelDocument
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
import kotlinx.coroutines.flow.flow

/**
 * The use-case interfaces are implemented by delegation to the injected instances, so their
 * methods, such as the AsEither calls below, are called directly on this view model.
 */
class AddManuallyPassportViewModel(
    fetchAccountInfo: FetchAccountInfo,
    addTravelDocuments: AddTravelDocuments,
    updateTravelDocuments: UpdateTravelDocuments,
    deleteTravelDocuments: DeleteTravelDocuments,
    getCountries: GetCountries,
    getCopies: GetCopies,
    getMessages: GetMessages
) : BaseViewModel(), FetchAccountInfo by fetchAccountInfo, AddTravelDocuments by addTravelDocuments, UpdateTravelDocuments by updateTravelDocuments, DeleteTravelDocuments by deleteTravelDocuments, GetCountries by getCountries, GetCopies by getCopies, GetMessages by getMessages {

    val passportNumberInput: MutableLiveData<String> = MutableLiveData()
    val passportNumber: String
        get() = passportNumberInput.valueOrEmpty
    private val isValidPassportNumberType: Boolean
        get() = PassportNumberFormatError.isValidPassportNumber(passportNumber)

    val expireDateInput: MutableLiveData<String> = MutableLiveData()
    val copies: MutableLiveData<List<Copy>> = MutableLiveData()

    val expireDate: String
        get() = expireDateInput.valueOrEmpty
    private val isValidExpireDate: Boolean
        get() = PassportExpireDateFormatError.isValidDate(expireDate)

    /**
     * Baseline values set by showInfoPassport; they stay at String.empty when adding a new
     * passport, so any input that passes its checks then counts as a change.
     */
    var passportNumberMain: String = String.empty
    var expireDateMain: String = String.empty

    /**
     * True only when both inputs pass their format checks and at least one differs from its
     * baseline; after loading a document with the inputs untouched it is false, and changing just
     * the number to another value that passes its check makes it true.
     */
    val isValidAddManuallyPassportInformation: Boolean
        get() = isValidPassportNumberType && isValidExpireDate && (passportNumberMain != passportNumber || expireDateMain != expireDate)

    /**
     * The date typed as dd/MM/yyyy is converted with the yyyy-MM-dd pattern before sending.
     * Nothing runs until the returned LiveData is observed, and each call makes a new LiveData and
     * a new request.
     */
    fun addManuallyPassport(issueCountry: String): LiveData<Status<Failure, UseCase.None>> = flow {
        emit(Status.Loading())
        AddTravelDocumentsParams(
            TravelDocumentsType.PASSPORT.toString(),
            passportNumber,
            issueCountry,
            null,
            expireDate.toDateFormat("dd/MM/yyyy").toServerDateFormat("yyyy-MM-dd"),
        ).let { params ->
            addTravelDocumentsAsEither(params).flatMapSuspend {
                // Runs only if the add succeeded; a failure from either step reaches onLeft, so
                // the observer gets Failed and never Done.
                fetchAccountInfoAsEither(FetchAccountInfoParams(true, true))
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
        }
    }.asLiveData(context = Dispatchers.IO)

    /**
     * Same sequence as addManuallyPassport, but changes the document identified by key instead of
     * creating one.
     */
    fun updateManuallyPassport(key: String, issueCountry: String): LiveData<Status<Failure, UseCase.None>> = flow {
        emit(Status.Loading())
        UpdateTravelDocumentsParams(
            key,
            passportNumber,
            issueCountry,
            null,
            expireDate.toDateFormat("dd/MM/yyyy").toServerDateFormat("yyyy-MM-dd"),
        ).let { params ->
            updateTravelDocumentsAsEither(params).flatMapSuspend {
                fetchAccountInfoAsEither(FetchAccountInfoParams(true, true))
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
        }
    }.asLiveData(context = Dispatchers.IO)

    /**
     * Same sequence with only the key, so neither input is read or validated.
     */
    fun deleteManuallyPassport(key: String): LiveData<Status<Failure, UseCase.None>> = flow {
        emit(Status.Loading())
        DeleteTravelDocumentsParams(key).let { params ->
            deleteTravelDocumentsAsEither(params).flatMapSuspend {
                fetchAccountInfoAsEither(FetchAccountInfoParams(true, true))
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(UseCase.None))
            }
        }
    }.asLiveData(context = Dispatchers.IO)

    /**
     * Fills the inputs and sets the baselines from the stored document, converting its date from
     * yyyy-MM-dd to the dd/MM/yyyy form the inputs use.
     */
    fun showInfoPassport(travelDocument: TravelDocument) {
        // postValue applies later on the main thread while the baseline fields below change at
        // once, so reading passportNumber right after this call can still give the old input.
        passportNumberInput.postValue(travelDocument.documentNumber)
        passportNumberMain = travelDocument.documentNumber.toString()

        expireDateMain = travelDocument.expireDate?.toDateFormat("yyyy-MM-dd")?.toServerDateFormat("dd/MM/yyyy").toString()
        expireDateInput.postValue(travelDocument.expireDate?.toDateFormat("yyyy-MM-dd")?.toServerDateFormat("dd/MM/yyyy"))
    }

}
