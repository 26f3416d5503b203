/*
 * Declares a promo lookup that takes account-type params, returns a failure or a response, and
 * keeps the last successful response.
 */
package com.pellavan.app.contentful.presentation.getPromoByAccountType

import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeFailure
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeParams
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeResponse
import dev.bralevik.libs.core.domain.Either

/**
 * It offers only the suspending call, so callers need their own coroutine.
 */
interface GetPromoByAccountType {
    /** The last successful answer; null until a call succeeds. */
    val getPromoByAccountTypeResponse: GetPromoByAccountTypeResponse?

    suspend fun getPromoByAccountTypeAsEither(params: GetPromoByAccountTypeParams): Either<GetPromoByAccountTypeFailure, GetPromoByAccountTypeResponse>
}
