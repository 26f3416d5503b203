/*
 * Serializable phone numbers for an account update, one field per kind; every field may be null.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumbersRequest(
    val other: String?,
    val home: String?,
    val work: String?,
    val mobile: String?,
    val fax: String?,
)
