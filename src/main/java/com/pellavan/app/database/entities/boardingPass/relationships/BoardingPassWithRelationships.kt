package com.pellavan.app.database.entities.boardingPass.relationships

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassServiceEntity

/**
 * Every station field is non-null, so a connecting station must always be supplied; bags and
 * services may be empty.
 */
data class BoardingPassWithRelationships(
    val boardingPass: BoardingPassEntity,
    val bags: List<BoardingPassBagEntity>,
    val services: List<BoardingPassServiceEntity>,
    val originStation: StationEntity,
    val destinationStation: StationEntity,
    val connectingStation: StationEntity,
)
