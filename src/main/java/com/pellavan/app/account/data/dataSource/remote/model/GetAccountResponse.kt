/*
 * Wraps an AccountDataDto read from the JSON body's top-level "data" key.
 */
package com.pellavan.app.account.data.dataSource.remote.model

import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAccountResponse(
    @SerialName("data")
    val dataDto: AccountDataDto
)
