/*
 * A mutable destination address with null defaults. Setting any field changes its equals and
 * hashCode result.
 */
package com.pellavan.app.shared.booking.domain.entity.bookingFull

data class DestinationAddress(
    var country: String? = null,
    var state: String? = null,
    var city: String? = null,
    var address: String? = null,
    var zip: String? = null,
    var airport: String? = null
)
