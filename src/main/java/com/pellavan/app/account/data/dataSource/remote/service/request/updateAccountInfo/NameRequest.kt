/*
 * Serializable name payload in which first and last names are required, while title alone may be
 * null.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo

import kotlinx.serialization.Serializable

@Serializable
data class NameRequest(
    val firstName: String,
    val lastName: String,
    val title: String?,
)
