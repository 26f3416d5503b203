/*
 * Sends an edited redress number or known traveler number for a companion and reports progress as
 * LiveData of Status. The extension reads the view model's documentNumber, builds update
 * parameters that set, keep or clear each number, runs the companion update, then reloads
 * companions.
 */
package com.pellavan.app.profile.presentation.travelDocuments.documentNumber.utils.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/**
 * A null companion still sends an update, with an empty id and empty names.
 */
fun DocumentNumberViewModel.updateCompanionTravelDocument(
    companion: CompanionInfo?,
    isKtn: Boolean,
    isRemove: Boolean
): LiveData<Status<Failure, UseCase.None>> {
    // The flow is cold: asLiveData starts it once the LiveData is observed and runs it on
    // Dispatchers.IO.
    return flow<Status<Failure, UseCase.None>> {
        // Loading goes out first so observers can show progress before the update.
        emit(Status.Loading())
        // The edited number (redress or KTN) takes the entered value, or null when removed; the other keeps the companion's current one.
        val updateCompanionParams = UpdateCompanionParams(
            companion?.id.orEmpty(),
            companion?.firstName.orEmpty(),
            companion?.lastName.orEmpty(),
            companion?.customerNumber,
            companion?.avatarId,
            companion?.title,
            companion?.gender?.toString(),
            companion?.nationality,
            companion?.dateOfBirth,
            redressNumber = if (!isRemove || isKtn) if (!isKtn) this@updateCompanionTravelDocument.documentNumber else companion?.redressNumber else null,
            knownTravelerNumber = if (!isRemove || !isKtn) if (isKtn) this@updateCompanionTravelDocument.documentNumber else companion?.knownTravelerNumber else null,
            passport = companion?.passport,
            visa = companion?.visa
        )
        // The reload runs only after a successful update. Either failure emits Failed, and Done
        // comes only after both succeed.
        updateCompanionAsEither(updateCompanionParams)
            .flatMapSuspend { getCompanionsAsEither() }
            .onLeft { failure -> emit(Status.Failed(failure)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }.asLiveData( context = Dispatchers.IO)
}
