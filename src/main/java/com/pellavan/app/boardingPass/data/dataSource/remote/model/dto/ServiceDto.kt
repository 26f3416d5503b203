/*
 * Carries a service with nullable category, name and SSR code, decoded by kotlinx.serialization,
 * and copies those values unchanged into the domain Service or a database row.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.Service
import com.pellavan.app.database.entities.boardingPass.BoardingPassServiceEntity
import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceDto(
    val category: String?,
    val name: String?,
    val ssrCode: String?
) {
    fun toDomainEntity() = Service(
        category = category,
        name = name,
        ssrCode = ssrCode
    )

    /**
     * The id is stored as idBoardingPass, which ties the row to its boarding pass.
     */
    fun toDbEntity(id: String): BoardingPassServiceEntity {
        return BoardingPassServiceEntity(
            category = category,
            name = name,
            ssrCode = ssrCode,
            idBoardingPass = id,
        )
    }
}
