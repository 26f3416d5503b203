/*
 * Wraps an AccountFundsDataDto read from the JSON body's top-level "data" key.
 */
package com.pellavan.app.account.data.dataSource.remote.model

import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountFundsDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The field has no default value, so a body without "data" fails to decode.
 */
@Serializable
data class FetchAccountFundsResponse(
    @SerialName("data")
    val dataDto: AccountFundsDataDto,
)
