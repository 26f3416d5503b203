/*
 * Wraps an AccountTermsDataDto read from the JSON body's top-level "data" key.
 */
package com.pellavan.app.account.data.dataSource.remote.model

import com.pellavan.app.account.data.dataSource.remote.model.dto.AccountTermsDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dataDto is required: when the "data" key is absent, decoding throws instead of producing an
 * object.
 */
@Serializable
data class FetchAccountTermsResponse(
    @SerialName("data")
    val dataDto: AccountTermsDataDto,
)
