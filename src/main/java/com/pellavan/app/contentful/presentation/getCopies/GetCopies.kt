package com.pellavan.app.contentful.presentation.getCopies

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.flow.Flow

/**
 * The copies of the given tags, read from the local CMS catalogue. View models take it by
 * delegation (`GetCopies by getCopies`).
 */
interface GetCopies {
    /** Loading first, then one Failed or Done. */
    fun getCopiesAsLiveData(vararg tags: String): LiveData<Status<GetCopiesFailure, GetCopiesResponse>>

    /** The same statuses as [getCopiesAsLiveData], as a cold flow. */
    fun getCopiesAsFlow(vararg tags: String): Flow<Status<GetCopiesFailure, GetCopiesResponse>>

    suspend fun getCopiesAsEither(vararg tags: String): Either<GetCopiesFailure, GetCopiesResponse>
}
