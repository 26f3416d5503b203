/*
 * Request body naming a basket and the insurance items to add to it or delete from it.
 */
package com.pellavan.app.shared.booking.data.remote.service.request.changeInsurances

import com.pellavan.app.shared.booking.data.remote.service.request.changeServices.ServiceRequest
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so each must be passed explicitly, possibly as null.
 */
@Serializable
data class ChangeInsurancesRequest(val basketId: String,
                                   val insurancesToAdd: List<ServiceRequest>?,
                                   val insurancesToDelete: List<ServiceRequest>?)
