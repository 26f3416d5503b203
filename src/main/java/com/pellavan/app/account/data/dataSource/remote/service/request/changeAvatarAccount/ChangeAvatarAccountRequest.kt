/*
 * Serializable request body that nests one OtherDetailRequest object.
 */
package com.pellavan.app.account.data.dataSource.remote.service.request.changeAvatarAccount

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class ChangeAvatarAccountRequest(
    @SerialName("otherDetails")
    val otherDetail: OtherDetailRequest
)
