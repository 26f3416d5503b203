/*
 * Restores the config by asking the repository, taking no input and returning the repository's
 * result unchanged.
 */
package com.pellavan.app.remoteConfig.domain.usecase.restoreConfig

import com.pellavan.app.remoteConfig.domain.RemoteConfigRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.UseCase.None

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RestoreConfigUseCase :
    UseCase<RestoreConfigFailure, None, RestoreConfigResponse>(),
    KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a RemoteConfigRepository must be registered
     * before run is called.
     */
    private val repository: RemoteConfigRepository by inject()

    override suspend fun run(params: None): Either<RestoreConfigFailure, RestoreConfigResponse> =
        repository.restoreConfig()
}
