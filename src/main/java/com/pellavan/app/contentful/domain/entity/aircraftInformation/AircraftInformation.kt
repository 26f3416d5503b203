/*
 * Groups the plane list, the spec list and the image list into one value.
 */
package com.pellavan.app.contentful.domain.entity.aircraftInformation

data class AircraftInformation(
    val planes: List<Planes>,
    val planeSpecs: List<PlaneSpecs>,
    val planeImages: List<PlaneImages>
)
