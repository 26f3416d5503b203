/*
 * Four singleton reasons why LocationClient could not deliver a location, passed to its
 * onNotAvailableLatLng callback.
 */
package dev.garvitro.location.presentation.location_client

import dev.bralevik.libs.core.domain.Failure

sealed class LocationClientFailure : Failure() {
    object PermissionDenied : LocationClientFailure()
    object LocationServiceNotActive : LocationClientFailure()
    object ClientCanceled : LocationClientFailure()
    object UnknownFailure : LocationClientFailure()
}
