/*
 * Holds the travel document number being edited and passes it to add, update or delete operations,
 * each of which refreshes the account info after the change succeeds. The screen writes the number
 * into documentNumberInput, and showDocumentNumber records a starting value, so the validity
 * checks can require both a valid format and a change from that value. Each operation returns a
 * new LiveData that runs its flow on Dispatchers.IO once observed, emitting Loading first and then
 * either Failed or Done.
 */
package com.pellavan.app.profile.presentation.travelDocuments.documentNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.inputValidator.instance.ktn.KTNFormatError
import com.pellavan.app.inputValidator.instance.redressNumber.RedressNumberFormatError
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
import kotlinx.coroutines.flow.flow

/**
 * Each injected use case is exposed by Kotlin class delegation, so the view model implements those
 * interfaces by forwarding every call to the matching constructor argument.
 */
class DocumentNumberViewModel(
    fetchAccountInfo: FetchAccountInfo,
    addTravelDocuments: AddTravelDocuments,
    updateTravelDocuments: UpdateTravelDocuments,
    deleteTravelDocuments: DeleteTravelDocuments,
    getCopies: GetCopies,
    getMessages: GetMessages,
    updateCompanion: UpdateCompanion,
    getCompanions: GetCompanions
) : BaseViewModel(),
    FetchAccountInfo by fetchAccountInfo,
    AddTravelDocuments by addTravelDocuments,
    UpdateTravelDocuments by updateTravelDocuments,
    DeleteTravelDocuments by deleteTravelDocuments,
    GetCopies by getCopies,
    GetMessages by getMessages,
    UpdateCompanion by updateCompanion,
    GetCompanions by getCompanions {

    /**
     * Input bound to the screen; code here reads it through documentNumber rather than through
     * value directly.
     */
    val documentNumberInput = MutableLiveData<String>()
    val documentNumber get() = documentNumberInput.getValueOrEmpty()
    /**
     * Holds the value last set by showDocumentNumber and stays empty until then, so before that
     * call any valid non-empty input counts as changed.
     */
    private var documentNumberMain = ""

    /**
     * True only for a well-formed KTN that differs from the shown value; after
     * showDocumentNumber(n), leaving the input at n gives false even when n is valid.
     */
    val isValidKTNType
        get() = KTNFormatError.isValidKTN(documentNumber) && documentNumberMain != documentNumber

    /**
     * Same rule as isValidKTNType, applied to the redress number format.
     */
    val isValidRedressNumberType
        get() = RedressNumberFormatError.isValidRedressNumber(documentNumber) &&
            documentNumberMain != documentNumber

    /**
     * Each call builds a fresh flow, so calling it twice sends two add requests once both returned
     * LiveData objects are observed.
     */
    fun addTravelDocument(type: TravelDocumentsType): LiveData<Status<Failure, UseCase.None>> =
        flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())

            // The account refresh runs only after the add succeeds; a failure from either call
            // ends in one Failed emission, and success from both ends in Done.
            addTravelDocumentsAsEither(
                AddTravelDocumentsParams(
                    type = type.toString(),
                    documentNumber = documentNumber,
                    issueCountry = null,
                    expireDate = null,
                    birthCountry = null
                )
            )
                .flatMapSuspend { fetchAccountInfoAsEither(FetchAccountInfoParams(true, true)) }
                .onLeft { failure -> emit(Status.Failed(failure)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }.asLiveData(Dispatchers.IO)

    /**
     * Follows the same flow as addTravelDocument, but targets the document identified by key;
     * issue country, expiry and birth country are sent as null.
     */
    fun updateTravelDocument(key: String): LiveData<Status<Failure, UseCase.None>> =
        flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())

            updateTravelDocumentsAsEither(
                UpdateTravelDocumentsParams(
                    key = key,
                    documentNumber = documentNumber,
                    issueCountry = null,
                    expireDate = null,
                    birthCountry = null
                )
            )
                .flatMapSuspend { fetchAccountInfoAsEither(FetchAccountInfoParams(true, true)) }
                .onLeft { failure -> emit(Status.Failed(failure)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }.asLiveData(Dispatchers.IO)

    /**
     * Deletes by key alone, then refreshes the account info in the same way as the other two
     * operations.
     */
    fun deleteTravelDocument(key: String): LiveData<Status<Failure, UseCase.None>> =
        flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())

            deleteTravelDocumentsAsEither(
                DeleteTravelDocumentsParams(
                    key = key
                )
            )
                .flatMapSuspend { fetchAccountInfoAsEither(FetchAccountInfoParams(true, true)) }
                .onLeft { failure -> emit(Status.Failed(failure)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }.asLiveData(Dispatchers.IO)

    fun showDocumentNumber(documentNumber: String) {
        // postValue delivers the value later on the main thread, so documentNumber can still
        // return the old value right after this call, while documentNumberMain changes at once.
        documentNumberInput.postValue(documentNumber)
        documentNumberMain = documentNumber
    }
}
