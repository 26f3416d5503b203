/*
 * Runs DeleteTripToAccountUseCase and keeps its outcome. deleteTripToAccountAsEither awaits the
 * use case, writes a Left into deleteTripToAccountFailure or a Right into
 * deleteTripToAccountResponse, and returns the Either. The LiveData variant goes through that
 * method, so its Failed or Done status and the stored fields always come from the same run.
 */
package com.pellavan.app.trips.presentation.deleteTripToAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountFailure
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountResponse
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class DeleteTripToAccountImpl(private val useCase: DeleteTripToAccountUseCase) : DeleteTripToAccount {
    /**
     * Only the failure branch writes this, and nothing resets it, so a success after a failure
     * leaves the old failure here.
     */
    override var deleteTripToAccountFailure: DeleteTripToAccountFailure? = null
    override var deleteTripToAccountResponse: DeleteTripToAccountResponse? = null

    /** Loading, then Failed or Done. */
    override fun deleteTripToAccountAsLiveData(params: DeleteTripToAccountParams): LiveData<Status<DeleteTripToAccountFailure, DeleteTripToAccountResponse>> =
        flow<Status<DeleteTripToAccountFailure, DeleteTripToAccountResponse>> {
            // Sent first, before the suspending call, so a view can block input until Failed or
            // Done arrives.
            emit(Status.Loading())
            deleteTripToAccountAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)

    override suspend fun deleteTripToAccountAsEither(params: DeleteTripToAccountParams): Either<DeleteTripToAccountFailure, DeleteTripToAccountResponse> =
        useCase.run(params)
            .onLeft { deleteTripToAccountFailure = it }
            .onRight { deleteTripToAccountResponse = it }
}
