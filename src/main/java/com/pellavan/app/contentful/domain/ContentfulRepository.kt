package com.pellavan.app.contentful.domain

import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import dev.bralevik.libs.core.domain.Either

/**
 * The CMS catalogue: fetch* calls sync from Contentful into Room, get* calls read Room.
 */
interface ContentfulRepository {
    suspend fun getCopies(vararg tags: String): Either<GetCopiesFailure, GetCopiesResponse>

    suspend fun getMessages(vararg tags: String): Either<GetMessagesFailure, GetMessagesResponse>
}
