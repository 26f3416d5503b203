/*
 * Successful read result wrapping the stored coordinates.
 */
package dev.garvitro.location.domain.usecase.get_location

import dev.garvitro.location.domain.entity.LatLng

data class GetLocationResponse(val latLng: LatLng)
