/*
 * Declares how view models load the account's companions and where the last successful result
 * stays.
 */
package com.pellavan.app.shared.companions.presentation.getCompanions

import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsFailure
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsResponse
import dev.bralevik.libs.core.domain.Either

/** View-model delegate: the account's companions, kept after each read. */
interface GetCompanions {
    /**
     * A var, so callers may also set or clear it; GetCompanionsImpl refreshes it on each
     * successful read.
     */
    var getCompanionsResponse: GetCompanionsResponse?

    suspend fun getCompanionsAsEither(): Either<GetCompanionsFailure, GetCompanionsResponse>
}
