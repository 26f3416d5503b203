/*
 * Maps one service of a boarding pass to a boarding_pass_service row. Its boarding_pass_id must
 * name an existing pass, and deleting that pass deletes its services by cascade.
 */
package com.pellavan.app.database.entities.boardingPass

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/** A service (SSR) of a boarding pass (boarding_pass_service, schema 28); goes with its pass. */
@Entity(
    tableName = "boarding_pass_service",
    foreignKeys = [ForeignKey(entity = BoardingPassEntity::class, parentColumns = ["boarding_pass_id"], childColumns = ["boarding_pass_id"], onDelete = ForeignKey.CASCADE)]
)
/**
 * serviceId defaults to a new random UUID per instance, and idBoardingPass is stored as
 * boarding_pass_id.
 */
data class BoardingPassServiceEntity(
    @PrimaryKey @ColumnInfo(name = "service_id") val serviceId: String = UUID.randomUUID().toString(),
    val category: String?,
    val name: String?,
    @ColumnInfo(name = "ssr_code") val ssrCode: String?,
    @ColumnInfo(name = "boarding_pass_id") val idBoardingPass: String,
)
