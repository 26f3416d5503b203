/*
 * Serializable JSON body for the POST that generates a reference.
 */
package com.pellavan.app.vivacash.data.remote.service.body_request

import kotlinx.serialization.Serializable

@Serializable
data class GenerateReferenceBodyRequest(
    val amount: Int,
)
