/*
 * Contract for removing a trip from the account, offered as a LiveData of statuses for views and
 * as a suspending Either for callers that chain it; the two nullable fields hold the latest
 * outcome.
 */
package com.pellavan.app.trips.presentation.deleteTripToAccount

import androidx.lifecycle.LiveData
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountFailure
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface DeleteTripToAccount {
    var deleteTripToAccountFailure: DeleteTripToAccountFailure?
    var deleteTripToAccountResponse: DeleteTripToAccountResponse?
    fun deleteTripToAccountAsLiveData(params: DeleteTripToAccountParams): LiveData<Status<DeleteTripToAccountFailure, DeleteTripToAccountResponse>>
    suspend fun deleteTripToAccountAsEither(params: DeleteTripToAccountParams): Either<DeleteTripToAccountFailure, DeleteTripToAccountResponse>
}
