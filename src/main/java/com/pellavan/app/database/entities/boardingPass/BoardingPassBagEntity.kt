/*
 * Maps one checked bag to a boarding_pass_bag row. Its boarding_pass_id must name an existing pass
 * in BoardingPassEntity's table, and deleting that pass deletes its bags by cascade.
 */
package com.pellavan.app.database.entities.boardingPass

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.UUID

/** A checked bag of a boarding pass (boarding_pass_bag, schema 28); goes with its pass. */
@Entity(
    tableName = "boarding_pass_bag",
    foreignKeys = [ForeignKey(entity = BoardingPassEntity::class, parentColumns = ["boarding_pass_id"], childColumns = ["boarding_pass_id"], onDelete = ForeignKey.CASCADE)]
)
/**
 * bagId defaults to a new random UUID for each instance. osTag, baggageStatus and taggedToStation
 * are stored in the columns tag, status and tagged_to_station, and queries must use those column
 * names.
 */
data class BoardingPassBagEntity(
    @PrimaryKey @ColumnInfo(name = "bag_id") val bagId: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "tag") val osTag: String?,
    @ColumnInfo(name = "status") val baggageStatus: String?,
    @ColumnInfo(name = "tagged_to_station") val taggedToStation: String?,
    @ColumnInfo(name = "boarding_pass_id") val boardingPassCompoundKey: String,
)
