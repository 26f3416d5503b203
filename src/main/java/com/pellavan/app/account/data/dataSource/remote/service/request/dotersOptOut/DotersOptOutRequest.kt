/*
 * Serializable request body whose only field is the integer sponsor identifier.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.dotersOptOut

import kotlinx.serialization.Serializable

@Serializable
internal data class DotersOptOutRequest(
    val sponsorId: Int,
)
