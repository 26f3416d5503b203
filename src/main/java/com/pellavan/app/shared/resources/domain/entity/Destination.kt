/*
 * Destination implements BaseStation by forwarding its own id and station properties, so station
 * lists can mix it with ResourcesStation.
 */
package com.pellavan.app.shared.resources.domain.entity

import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.enumerations.presentation.ProductType
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.enumerations.presentation.VivaPartnerType

/** A destination served from a catalogue station, with its CMS station. */
data class Destination(
    val transportType: TransportationType,
    val vivaPartnerType: VivaPartnerType,
    val id: String,
    val travelType: TravelType,
    val productType: ProductType,
    val station: Station?
) : BaseStation {
    /**
     * Computed from id on each read, so copy(id = ...) also changes resourceId.
     */
    override val resourceId: String get() = id
    /**
     * Forwards station as it is, so a Destination with no CMS entry reports null here.
     */
    override val contentfulStation: Station? get() = station
}
