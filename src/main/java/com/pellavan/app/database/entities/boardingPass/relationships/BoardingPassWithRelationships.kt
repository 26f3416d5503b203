package com.pellavan.app.database.entities.boardingPass.relationships

import com.pellavan.app.database.entities.StationEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassBagEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassEntity
import com.pellavan.app.database.entities.boardingPass.BoardingPassServiceEntity

/**
 * Origin and destination stations are always supplied; a nonstop pass has no connecting station
 * (null). Bags and services may be empty.
 */
data class BoardingPassWithRelationships(
    val boardingPass: BoardingPassEntity,
    val bags: List<BoardingPassBagEntity>,
    val services: List<BoardingPassServiceEntity>,
    val originStation: StationEntity,
    val destinationStation: StationEntity,
    val connectingStation: StationEntity?,
)
