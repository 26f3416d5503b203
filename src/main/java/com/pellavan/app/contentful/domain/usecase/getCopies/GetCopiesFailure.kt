package com.pellavan.app.contentful.domain.usecase.getCopies

import dev.bralevik.libs.core.domain.Failure

sealed class GetCopiesFailure : Failure() {
    object EmptyValue : GetCopiesFailure()
    data class UnknownFailure(val message: String) : GetCopiesFailure()
    data class DatabaseException(val message: String) : GetCopiesFailure()
}
