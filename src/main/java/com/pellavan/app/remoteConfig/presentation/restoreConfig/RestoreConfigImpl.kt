/*
 * Runs the restore-config use case inside a cold flow and reports its progress as statuses.
 * Loading comes first, then Failed or Done depending on the use case's left or right result, with
 * the work moved onto the IO dispatcher.
 */
package com.pellavan.app.remoteConfig.presentation.restoreConfig

import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigFailure
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigResponse
import com.pellavan.app.remoteConfig.domain.usecase.restoreConfig.RestoreConfigUseCase
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class RestoreConfigImpl: RestoreConfig, KoinComponent {

    /**
     * Koin's inject() is lazy, so the use case is only resolved on first access, when a flow is
     * first collected.
     */
    private val restoreConfigUseCase: RestoreConfigUseCase by inject()

    override fun restoreConfigAsFlow(): Flow<Status<RestoreConfigFailure, RestoreConfigResponse>> =
        flow<Status<RestoreConfigFailure, RestoreConfigResponse>> {
            // Emitted before the use case runs so collectors can show progress at once; each new
            // collection repeats it.
            emit(Status.Loading())
            // UseCase.None is passed because this use case takes no input; onLeft maps the failure
            // branch to Failed and onRight the response to Done.
            restoreConfigUseCase.run(
                UseCase.None
            ).onLeft { failure ->
                emit(
                    Status.Failed(
                        failure = failure
                    )
                )
            }.onRight { response ->
                emit(
                    Status.Done(
                        value = response
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

}
