/*
 * Input for a save: the coordinates to store, replacing any earlier pair.
 */
package dev.garvitro.location.domain.usecase.set_location

import dev.garvitro.location.domain.entity.LatLng

data class SetLocationParams(val latLng: LatLng)
