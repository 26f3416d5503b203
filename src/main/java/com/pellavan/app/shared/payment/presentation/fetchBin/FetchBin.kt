package com.pellavan.app.shared.payment.presentation.fetchBin

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinFailure
import com.pellavan.app.shared.payment.domain.useCase.fetchBin.FetchBinResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** FetchBin: the use case as an Either (for view-model coroutines) or as LiveData with Loading first. */
interface FetchBin {
    suspend fun fetchBinAsEither(params: String): Either<FetchBinFailure, FetchBinResponse>
    fun fetchBinAsLiveData(params: String): LiveData<Status<FetchBinFailure, FetchBinResponse>>
}
