/*
 * An email address with its optional type and whether it may be edited.
 */
package com.pellavan.app.account.domain.entity.fetchAccountInfo

data class ContactEmail(
    val email: String,
    val type: String?,
    val isEditable: Boolean,
)
