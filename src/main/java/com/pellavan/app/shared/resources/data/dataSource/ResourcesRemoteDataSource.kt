/*
 * Declares the network side of resources: three sync calls that succeed with UseCase.None once the
 * fetched catalogue is stored, and a provinces call that returns its data.
 */
package com.pellavan.app.shared.resources.data.dataSource

import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesFailure
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesParams
import com.pellavan.app.shared.resources.domain.useCase.getProvinces.GetProvincesResponse
import com.pellavan.app.shared.resources.domain.useCase.syncCountries.SyncCountriesFailure
import com.pellavan.app.shared.resources.domain.useCase.syncCurrencies.SyncCurrenciesFailure
import com.pellavan.app.shared.resources.domain.useCase.syncStations.SyncStationsFailure
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/** The catalogues from the REST API; the sync calls store what they fetch in Room. */
interface ResourcesRemoteDataSource {
    /**
     * A Right carries no data, only the fact that the rows were replaced.
     */
    suspend fun syncCountries(): Either<SyncCountriesFailure, UseCase.None>
    suspend fun syncCurrencies(): Either<SyncCurrenciesFailure, UseCase.None>
    suspend fun syncStations(): Either<SyncStationsFailure, UseCase.None>
    /**
     * Provinces come back to the caller instead of being stored.
     */
    suspend fun getProvinces(params: GetProvincesParams): Either<GetProvincesFailure, GetProvincesResponse>
}
