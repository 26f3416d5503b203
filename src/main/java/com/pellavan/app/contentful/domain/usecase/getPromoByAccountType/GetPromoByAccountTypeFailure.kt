/*
 * Ways looking up an account type's default promo can fail, returned as the Left of an Either.
 */
package com.pellavan.app.contentful.domain.usecase.getPromoByAccountType

import com.pellavan.app.database.failure_handler.DatabaseFailure
import com.pellavan.app.failureHandler.DefaultFailure
import dev.bralevik.libs.core.domain.Failure

sealed class GetPromoByAccountTypeFailure : Failure() {
    /**
     * Carries no data; one shared instance serves every such result.
     */
    object EmptyValue : GetPromoByAccountTypeFailure()
    data class UnknownFailure(override val message: String) : GetPromoByAccountTypeFailure(), DefaultFailure
    data class DatabaseException(override val message: String) : GetPromoByAccountTypeFailure(), DatabaseFailure
}
