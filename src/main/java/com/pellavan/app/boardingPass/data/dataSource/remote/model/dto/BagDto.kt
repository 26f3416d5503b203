/*
 * Decodes one bag record from JSON and maps it either to the domain Bag or to a database row.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.Bag
import com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys baggageStatus and osTag are read into status and tag.
 */
@Serializable
internal data class BagDto(
    @SerialName("baggageStatus")
    val status: String,
    @SerialName("osTag")
    val tag: String?,
    val taggedToStation: String?
) {
    fun toDomainEntity() = Bag(
        status = status,
        tag = tag,
        taggedToStation = taggedToStation
    )

    /**
     * The id is stored as the row's boardingPassCompoundKey, with the other three fields copied
     * unchanged.
     */
    fun toDbEntity(id: String) = BoardingPassBagEntity(
        baggageStatus = status,
        osTag = tag,
        taggedToStation = taggedToStation,
        boardingPassCompoundKey = id,
    )
}
