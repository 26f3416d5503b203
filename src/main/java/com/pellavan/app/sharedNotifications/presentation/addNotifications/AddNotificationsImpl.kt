/*
 * Adapts the add-notifications use case for the presentation layer by making its single run call
 * either inside a cold flow turned into LiveData, or directly from a suspend function. The
 * LiveData path wraps the Either outcome in Status values: first a loading value, then one failed
 * or done value. The Either path returns the use case result unchanged. The injected use case is
 * the only dependency the two paths share.
 */
package com.pellavan.app.sharedNotifications.presentation.addNotifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/* Implementation of {@link AddNotifications} */
internal class AddNotificationsImpl(
    private val addNotificationsUseCase: AddNotificationsUseCase
) : AddNotifications {

    /** Exposes the {@link AddNotificationsUseCase} result as a {@link LiveData<Status<AddNotificationsFailure, AddNotificationsResponse>}
     *  @param params : {@link AddNotificationsParams}
     *  @return {@link LiveData<Status<AddNotificationsFailure, AddNotificationsResponse>}  */
    override fun addNotificationsAsLiveData(params: AddNotificationsParams): LiveData<Status<AddNotificationsFailure, AddNotificationsResponse>> =
        flow<Status<AddNotificationsFailure, AddNotificationsResponse>> {
            // Loading is emitted before run is called, so an observer gets a value at once even if
            // the call takes long.
            emit(Status.Loading())
            // Runs only once the LiveData has an active observer, on Dispatchers.IO. If all
            // observers leave before it finishes, asLiveData cancels collection after its timeout,
            // and a later observer can restart the flow from Loading.
            addNotificationsUseCase.run(params)
                .onLeft { failure ->
                    emit(Status.Failed(failure))
                }
                .onRight { response ->
                    emit(Status.Done(response))
                }
        }.asLiveData(Dispatchers.IO)

    /** Exposes the {@link AddNotificationsUseCase} result as a {@link Either<AddNotificationsFailure, AddNotificationsResponse>}
     *  @params params : {@link AddNotificationsParams}
     *  @return {@link Either<AddNotificationsFailure, AddNotificationsResponse>} */
    override suspend fun addNotificationsAsEither(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse> =
        addNotificationsUseCase.run(params)

}
