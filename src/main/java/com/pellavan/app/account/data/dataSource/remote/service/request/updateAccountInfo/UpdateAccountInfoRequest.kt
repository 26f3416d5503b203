/*
 * Serializable body for an account-info update, with two nullable parts written under the JSON
 * keys "personalDetails" and "contactDetails".
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.updateAccountInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAccountInfoRequest(
    @SerialName(value = "personalDetails")
    val personalDetail: PersonalDetailRequest?,
    @SerialName(value = "contactDetails")
    val contactDetail: ContactDetailRequest?
)
