/*
 * Serializable request body whose only field is the type string.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.acceptTerm

@kotlinx.serialization.Serializable
data class AcceptTermRequest(
    val type: String
)
