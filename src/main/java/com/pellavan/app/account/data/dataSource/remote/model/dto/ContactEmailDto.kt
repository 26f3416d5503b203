/*
 * Holds one serialized email entry, whose type may be absent, and passes its three fields in order
 * to the domain ContactEmail.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.account.domain.entity.fetchAccountInfo.ContactEmail
import kotlinx.serialization.Serializable

@Serializable
data class ContactEmailDto(
    val email: String,
    val type: String?,
    val isEditable: Boolean
) {
    fun toContactEmail(): ContactEmail {
        return ContactEmail(email, type, isEditable)
    }
}
