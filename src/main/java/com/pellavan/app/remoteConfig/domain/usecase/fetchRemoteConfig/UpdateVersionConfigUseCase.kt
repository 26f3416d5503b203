/*
 * Updates the version config for the listed configuration flags by passing the params straight to
 * the repository, which alone decides success or failure.
 */
package com.pellavan.app.remoteConfig.domain.usecase.fetchRemoteConfig

import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class UpdateVersionConfigUseCase(
    private val repository: RemoteConfigRepository
) : UseCase<UpdateVersionConfigFailure, UpdateVersionConfigParams, Unit>() {
    override suspend fun run(params: UpdateVersionConfigParams): Either<UpdateVersionConfigFailure, Unit> =
        repository.updateVersionConfig(params)
}
