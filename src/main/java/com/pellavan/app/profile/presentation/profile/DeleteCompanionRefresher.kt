package com.pellavan.app.profile.presentation.profile

import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

/**
 * Single-responsibility collaborator for [ProfileViewModel.deleteCompanion]. After a
 * successful delete, fetches the companions list again and returns the result.
 */
internal class DeleteCompanionRefresher(
    private val model: ProfileViewModel,
) {
    /**
     * The delete response is not read; a failed refetch comes back as Left even though the delete
     * itself succeeded.
     */
    suspend fun invoke(response: DeleteCompanionResponse): Either<out Failure, GetCompanionsResponse> =
        model.getCompanionsAsEither()
}
