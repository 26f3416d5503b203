package com.pellavan.app.account.presentation.dotersOptOut

import androidx.lifecycle.LiveData
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutFailure
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutParams
import com.pellavan.app.account.domain.useCase.dotersOptOut.DotersOptOutResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

/** DotersOptOut for view models, which take it by delegation. */
interface DotersOptOut {
    suspend fun dotersOptOutAsEither(params: DotersOptOutParams): Either<DotersOptOutFailure, DotersOptOutResponse>

    /** Loading first, then one Failed or Done. */
    fun dotersOptOutAsLiveData(params: DotersOptOutParams): LiveData<Status<DotersOptOutFailure, DotersOptOutResponse>>
}
