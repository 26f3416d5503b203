package com.pellavan.app.more.presentation.language

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.usecase.fetchMaacStations.FetchMaacStationsResponse
import com.pellavan.app.contentful.domain.usecase.getStations.GetContentfulStationsResponse
import com.pellavan.app.remoteConfig.presentation.restoreConfig.RestoreConfig
import com.pellavan.app.shared.resources.domain.useCase.getLanguages.GetLanguagesFailure
import com.pellavan.app.shared.resources.domain.useCase.getLanguages.GetLanguagesResponse
import com.pellavan.app.shared.resources.domain.useCase.getLanguages.GetLanguagesUseCase
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import dev.bralevik.libs.network_connection.internet_connection.InternetConnectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The language screen: the languages the app offers, and the config restore a change runs. The
 * station answers held for the old language are dropped by the screen once the restore is done.
 */
class LanguageViewModel(
    private val getLanguagesUseCase: GetLanguagesUseCase,
    restoreConfig: RestoreConfig,
    internetConnection: InternetConnectionRepository
) : BaseViewModel(), RestoreConfig by restoreConfig, InternetConnectionRepository by internetConnection {

    var maacStationsResponse: FetchMaacStationsResponse? = null
    var getContentfulStationsResponse: GetContentfulStationsResponse? = null

    /** Loading, then the languages or the failure; each collection reads them again. */
    val languagesAsFlow: Flow<Status<GetLanguagesFailure, GetLanguagesResponse>> = flow {
        emit(Status.Loading())
        getLanguagesUseCase.run(UseCase.None)
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(it)) }
    }
}
