/*
 * Looks up an account type's promo through the repository, with no logic of its own.
 */
package com.pellavan.app.contentful.domain.usecase.getPromoByAccountType

import com.pellavan.app.contentful.domain.ContentfulRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** The default promo code stored for an account type. */
class GetPromoByAccountTypeUseCase(private val repository: ContentfulRepository) :
    UseCase<GetPromoByAccountTypeFailure, GetPromoByAccountTypeParams, GetPromoByAccountTypeResponse>() {
    /**
     * Hands the whole params object to the repository, not only its account type.
     */
    override suspend fun run(params: GetPromoByAccountTypeParams): Either<GetPromoByAccountTypeFailure, GetPromoByAccountTypeResponse> =
        repository.getPromoByAccountType(params)
}
