/*
 * Decodes one typed id from remote JSON and stores it as an IdEntity linked to a customer number
 * that the caller supplies.
 */
package com.pellavan.app.account.data.dataSource.remote.model.dto

import com.pellavan.app.database.entities.profile.IdEntity
import kotlinx.serialization.Serializable

@Serializable
data class IdDto(
    val type: String,
    val id: String
) {
    fun toDbEntity(customerNumber: String): IdEntity {
        return IdEntity(id, type, customerNumber)
    }
}
