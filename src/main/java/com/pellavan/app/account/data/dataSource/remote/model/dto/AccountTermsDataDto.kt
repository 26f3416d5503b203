/*
 * Serializable wrapper that carries the list of terms entries in one field.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountTermsDataDto(
    val terms: List<TermsDto>,
)
