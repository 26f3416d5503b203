/*
 * Loads companions through GetCompanionsUseCase and caches each successful result in
 * getCompanionsResponse.
 */
package com.pellavan.app.shared.companions.presentation.getCompanions

import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsFailure
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsResponse
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onRight

class GetCompanionsImpl(
    private val getCompanionsUseCase: GetCompanionsUseCase
) : GetCompanions {

    /**
     * Null until the first successful read; a failed read leaves the earlier value in place.
     */
    override var getCompanionsResponse: GetCompanionsResponse? = null

    /**
     * UseCase.None is passed because the use case takes no input; onRight stores the cache only on
     * success.
     */
    override suspend fun getCompanionsAsEither(): Either<GetCompanionsFailure, GetCompanionsResponse> =
        getCompanionsUseCase.run(UseCase.None).onRight { getCompanionsResponse = it }
}
