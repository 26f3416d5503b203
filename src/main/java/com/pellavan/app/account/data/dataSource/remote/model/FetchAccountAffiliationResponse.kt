/*
 * Envelope for the affiliations endpoint; the payload is read from the JSON "data" key.
 */
package com.pellavan.app.account.data.dataSource.remote.model

import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountAffiliationDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FetchAccountAffiliationResponse(
    @SerialName("data")
    val dataDto: AccountAffiliationDataDto,
)
