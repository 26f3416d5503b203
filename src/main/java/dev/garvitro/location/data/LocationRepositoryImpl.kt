/*
 * Implements the domain repository by passing each call straight to the local data source and
 * returning its Either unchanged, with no caching, mapping or remote source involved.
 */
package dev.garvitro.location.data

import dev.bralevik.libs.core.domain.Either
import dev.garvitro.location.data.data_source.LocationDataSourceLocal
import dev.garvitro.location.domain.LocationRepository
import dev.garvitro.location.domain.usecase.get_location.GetLocationFailure
import dev.garvitro.location.domain.usecase.get_location.GetLocationResponse
import dev.garvitro.location.domain.usecase.set_location.SetLocationFailure
import dev.garvitro.location.domain.usecase.set_location.SetLocationParams
import dev.garvitro.location.domain.usecase.set_location.SetLocationResponse

/**
 * The data source is injected, so whatever it stores and whatever failures it reports are exactly
 * what callers see.
 */
internal class LocationRepositoryImpl(private val locationDataSourceLocal: LocationDataSourceLocal) : LocationRepository {

    // LOCAL

    override suspend fun getLocation(): Either<GetLocationFailure, GetLocationResponse> {
        return locationDataSourceLocal.getLocation()
    }

    override suspend fun setLocation(params: SetLocationParams): Either<SetLocationFailure, SetLocationResponse> {
        return locationDataSourceLocal.setLocation(params)
    }
}
