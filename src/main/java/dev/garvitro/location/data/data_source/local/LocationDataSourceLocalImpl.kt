/*
 * Stores one latitude/longitude pair in SharedPreferences as two Float entries under fixed keys,
 * each save overwriting the last; both methods catch any exception and return it as their use
 * case's UnknownFailure.
 */
package dev.garvitro.location.data.data_source.local

import android.content.SharedPreferences
import dev.bralevik.libs.core.domain.Either
import dev.garvitro.location.data.data_source.LocationDataSourceLocal
import dev.garvitro.location.domain.entity.LatLng
import dev.garvitro.location.domain.usecase.get_location.GetLocationFailure
import dev.garvitro.location.domain.usecase.get_location.GetLocationResponse
import dev.garvitro.location.domain.usecase.set_location.SetLocationFailure
import dev.garvitro.location.domain.usecase.set_location.SetLocationParams
import dev.garvitro.location.domain.usecase.set_location.SetLocationResponse

internal class LocationDataSourceLocalImpl(
    private val sharedPreferences: SharedPreferences
) : LocationDataSourceLocal {

    override suspend fun getLocation(): Either<GetLocationFailure, GetLocationResponse> {
        return try {
            // Missing keys yield 0f, so before any save this returns LatLng(0.0, 0.0); values come
            // back rounded to Float, not the exact Double that was saved.
            val lat = sharedPreferences.getFloat(KEY.LAT, 0f).toDouble()
            val lng = sharedPreferences.getFloat(KEY.LNG, 0f).toDouble()
            Either.Right(GetLocationResponse(LatLng(lat, lng)))
        } catch (cause: Exception) {
            // A null message falls back to the class name.
            Either.Left(GetLocationFailure.UnknownFailure(cause.message ?: cause.javaClass.toString()))
        }
    }

    override suspend fun setLocation(params: SetLocationParams): Either<SetLocationFailure, SetLocationResponse> {
        return try {
            // The inner apply is Kotlin's scope function on one editor; the trailing apply()
            // commits both puts together and writes to disk in the background.
            sharedPreferences.edit().apply {
                putFloat(KEY.LAT, params.latLng.lat.toFloat())
                putFloat(KEY.LNG, params.latLng.lng.toFloat())
            }.apply()
            Either.Right(SetLocationResponse)
        } catch (cause: Exception) {
            Either.Left(SetLocationFailure.UnknownFailure(cause.message ?: cause.javaClass.toString()))
        }
    }

    private object KEY {
        const val LAT = "LATITUDE"
        const val LNG = "LONGITUDE"
    }
}
