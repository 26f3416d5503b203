/*
 * Serializable contact payload pairing a required email address with a nested PhoneNumbersRequest
 * object.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetailRequest(
    val emailAddress: String,
    val phoneNumbers: PhoneNumbersRequest,
)
