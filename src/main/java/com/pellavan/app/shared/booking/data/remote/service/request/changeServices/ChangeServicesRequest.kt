/*
 * Request body for adding and deleting a basket's services.
 */
package com.pellavan.app.shared.booking.data.remote.service.request.changeServices

import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so either may be left out.
 */
@Serializable
data class ChangeServicesRequest(val basketId: String,
                                 val servicesToAdd: List<ServiceRequest>? = null,
                                 val servicesToDelete: List<ServiceRequest>? = null)
