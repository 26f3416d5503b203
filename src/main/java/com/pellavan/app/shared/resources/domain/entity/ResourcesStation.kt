/*
 * Station value type that meets BaseStation by overriding contentfulStation in the constructor and
 * deriving resourceId from stationResourceId.
 */
package com.pellavan.app.shared.resources.domain.entity

import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.enumerations.presentation.ProductType
import com.pellavan.app.enumerations.presentation.VivaPartnerType

/** A station of the airline's catalogue, with its CMS station. */
data class ResourcesStation(
    val stationResourceId: String,
    val destinations: List<Destination>? = null,
    val productType: ProductType,
    override val contentfulStation: Station?,
    val operatedBy: VivaPartnerType
) : BaseStation {
    /**
     * Read-through getter, so resourceId equals stationResourceId on every instance, including
     * copies.
     */
    override val resourceId: String get() = stationResourceId
}
