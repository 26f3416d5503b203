/*
 * Runs the promo-by-account-type use case with the caller's params and records each successful
 * response in getPromoByAccountTypeResponse.
 */
package com.pellavan.app.contentful.presentation.getPromoByAccountType

import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeFailure
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeParams
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeResponse
import com.pellavan.app.contentful.domain.usecase.getPromoByAccountType.GetPromoByAccountTypeUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onRight

class GetPromoByAccountTypeImpl(private val useCase: GetPromoByAccountTypeUseCase) : GetPromoByAccountType {
    override var getPromoByAccountTypeResponse: GetPromoByAccountTypeResponse? = null
        private set

    /**
     * Only a Right result reaches the cache. A Left is returned to the caller and leaves the
     * previous response in place. The cached value does not record which params produced it.
     */
    override suspend fun getPromoByAccountTypeAsEither(params: GetPromoByAccountTypeParams): Either<GetPromoByAccountTypeFailure, GetPromoByAccountTypeResponse> =
        useCase.run(params).onRight { getPromoByAccountTypeResponse = it }
}
