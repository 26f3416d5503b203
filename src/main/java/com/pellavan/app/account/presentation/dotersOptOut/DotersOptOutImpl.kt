/*
 * Implements DotersOptOut by delegating to DotersOptOutUseCase. It offers a suspending Either call
 * and a LiveData that wraps that same call with status updates.
 */
package com.pellavan.app.account.presentation.dotersOptOut

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutFailure
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutParams
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutResponse
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class DotersOptOutImpl(
    private val dotersOptOutUseCase: DotersOptOutUseCase
) : DotersOptOut {

    override suspend fun dotersOptOutAsEither(params: DotersOptOutParams): Either<DotersOptOutFailure, DotersOptOutResponse> =
        dotersOptOutUseCase.run(params)

    /**
     * Under the androidx liveData builder, the block runs when observed. If observers leave before
     * it finishes, it is cancelled after a timeout and restarted when they return; once it
     * completes, it does not run again.
     */
    override fun dotersOptOutAsLiveData(params: DotersOptOutParams): LiveData<Status<DotersOptOutFailure, DotersOptOutResponse>> =
        liveData(Dispatchers.IO) {
            // Loading is emitted first, so observers always receive it before Failed or Done.
            emit(Status.Loading())
            dotersOptOutAsEither(params)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }
}
