/*
 * Fetches booking settings by delegating to the repository and returning its Either unchanged.
 */
package com.pellavan.app.contentful.domain.usecase.fetchBookingSettings

import com.pellavan.app.contentful.domain.ContentfulRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchBookingSettingsUseCase(
        private val repository: ContentfulRepository
) : UseCase<FetchBookingSettingsFailure, FetchBookingSettingsParams, FetchBookingSettingsResponse>() {

    /**
     * The params object carries no data, so it is ignored, and the repository call takes no
     * arguments.
     */
    override suspend fun run(params: FetchBookingSettingsParams): Either<FetchBookingSettingsFailure, FetchBookingSettingsResponse> {
        return repository.fetchBookingSettings()
    }

}
