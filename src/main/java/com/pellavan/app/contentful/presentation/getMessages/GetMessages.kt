package com.pellavan.app.contentful.presentation.getMessages

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * The messages of the given tags, read from the local CMS catalogue. View models take it by
 * delegation (`GetMessages by getMessages`).
 */
interface GetMessages {
    /** Loading first, then one Failed or Done. */
    fun getMessagesAsLiveData(vararg tags: String): LiveData<Status<GetMessagesFailure, GetMessagesResponse>>

    suspend fun getMessagesAsEither(vararg tags: String): Either<GetMessagesFailure, GetMessagesResponse>
}
