/*
 * Reads copies for the given tags through the use case and offers them in three layers. The Either
 * call runs the use case, the flow wraps it in Loading and then Failed or Done, and the LiveData
 * collects that flow on the IO dispatcher. Nothing is cached here, so every collection runs the
 * use case again.
 */
package com.pellavan.app.contentful.presentation.getCopies

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCopiesImpl(private val getCopiesUseCase: GetCopiesUseCase) : GetCopies {

    override fun getCopiesAsLiveData(vararg tags: String): LiveData<Status<GetCopiesFailure, GetCopiesResponse>> =
        getCopiesAsFlow(*tags).asLiveData(Dispatchers.IO)

    override fun getCopiesAsFlow(vararg tags: String): Flow<Status<GetCopiesFailure, GetCopiesResponse>> = flow {
        emit(Status.Loading())
        getCopiesAsEither(*tags)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }

    /**
     * The spread into arrayOf builds a new Array<String> from the vararg.
     */
    override suspend fun getCopiesAsEither(vararg tags: String): Either<GetCopiesFailure, GetCopiesResponse> =
        getCopiesUseCase.run(arrayOf(*tags))
}
