/*
 * Reads messages for the given tags through the use case, as an Either or as LiveData statuses,
 * and caches nothing between calls.
 */
package com.pellavan.app.contentful.presentation.getMessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetMessagesImpl(private val getMessagesUseCase: GetMessagesUseCase) : GetMessages {

    override fun getMessagesAsLiveData(vararg tags: String): LiveData<Status<GetMessagesFailure, GetMessagesResponse>> =
        flow<Status<GetMessagesFailure, GetMessagesResponse>> {
            emit(Status.Loading())
            getMessagesAsEither(*tags)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)

    /**
     * Calling with no tags passes an empty array to the use case.
     */
    override suspend fun getMessagesAsEither(vararg tags: String): Either<GetMessagesFailure, GetMessagesResponse> =
        getMessagesUseCase.run(arrayOf(*tags))
}
