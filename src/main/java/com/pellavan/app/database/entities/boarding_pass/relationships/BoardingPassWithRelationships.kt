package com.pellavan.app.database.entities.boarding_pass.relationships

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.boarding_pass.BoardingPassBagEntity
import com.pellavan.app.database.entities.boarding_pass.BoardingPassEntity
import com.pellavan.app.database.entities.boarding_pass.BoardingPassServiceEntity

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
