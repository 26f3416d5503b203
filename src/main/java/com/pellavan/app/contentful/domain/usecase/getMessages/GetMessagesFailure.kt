package com.pellavan.app.contentful.domain.usecase.getMessages

import dev.bralevik.libs.core.domain.Failure

sealed class GetMessagesFailure : Failure() {
    object EmptyValue : GetMessagesFailure()
    data class UnknownFailure(val message: String) : GetMessagesFailure()
    data class DatabaseException(val message: String) : GetMessagesFailure()
}
