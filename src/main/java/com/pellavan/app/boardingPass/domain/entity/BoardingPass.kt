/*
 * Turns one stored boarding pass row, with its bags, services and stations, into an immutable
 * domain value. fromDb copies the row's columns field by field and converts nested rows through
 * each type's own fromDb. It then sets the three station properties after construction, because
 * they sit outside the constructor.
 */
package com.pellavan.app.boardingPass.domain.entity

import com.pellavan.app.database.entities.boardingPass.relationships.BoardingPassWithRelationships
import java.util.Date

/**
 * Only the constructor properties take part in equals, hashCode, toString and copy. The stations
 * do not, so copy() returns an instance whose stations are unset. isCBX is the one mutable field
 * and stays null unless a caller sets it.
 */
data class BoardingPass(
    val journeyKey: String?,
    val segmentKey: String?,
    val pnr: String,
    val arrivalTime: Date,
    val departureTime: Date,
    val boardingTime: Date?,
    val bags: List<Bag>?,
    val barCode: String,
    val barCodeBase64Image: String,
    val boardingGroup: String,
    val boardingGroupSequence: Int,
    val isTsaChecked: Boolean,
    val departureGate: String?,
    val seat: Seat?,
    val isConnecting: Boolean,
    val hasInfant: Boolean,
    val isStandBy: Boolean,
    val passenger: Passenger,
    val infant: Infant?,
    val fare: Fare?,
    val cabinClass: String,
    val operatingCarrier: String,
    val operatingCode: String,
    val marketingCarrier: String,
    val marketingCode: String,
    val services: List<Service>,
    val specialAssistanceServices: List<Service>?,
    var isCBX: Boolean? = null
) {
    /**
     * Reading any of these lateinit stations before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var originStation: Station
    lateinit var destinationStation: Station
    /**
     * fromDb assigns this even when isConnecting is false.
     */
    lateinit var connectingStation: Station

    companion object {
        fun fromDb(dbEntity: BoardingPassWithRelationships): BoardingPass {
            // The mapping always yields a non-null bags list, which is empty when there are no bag
            // rows. specialAssistanceServices is always an empty list, whatever is stored.
            return BoardingPass(
                journeyKey = dbEntity.boardingPass.journeyKey,
                segmentKey = dbEntity.boardingPass.segmentKey,
                pnr = dbEntity.boardingPass.pnr,
                arrivalTime = dbEntity.boardingPass.arrivalTime,
                departureTime = dbEntity.boardingPass.departureTime,
                boardingTime = dbEntity.boardingPass.boardingTime,
                bags = dbEntity.bags.map { bag ->
                    Bag.fromDb(bag)
                },
                barCode = dbEntity.boardingPass.barCode,
                barCodeBase64Image = dbEntity.boardingPass.barCodeImage,
                boardingGroup = dbEntity.boardingPass.boardingGroup,
                boardingGroupSequence = dbEntity.boardingPass.boardingGroupSequence,
                isTsaChecked = dbEntity.boardingPass.isTsaChecked,
                departureGate = dbEntity.boardingPass.departureGate,
                seat = Seat.fromDb(dbEntity.boardingPass.seat),
                isConnecting = dbEntity.boardingPass.isConnecting,
                hasInfant = dbEntity.boardingPass.hasInfant,
                isStandBy = dbEntity.boardingPass.isStandBy,
                passenger = Passenger.fromDb(dbEntity.boardingPass.passengerEntity),
                infant = Infant.fromDb(dbEntity.boardingPass.infant),
                fare = Fare.fromDb(dbEntity.boardingPass.fare),
                cabinClass = dbEntity.boardingPass.cabinClass,
                operatingCarrier = dbEntity.boardingPass.operatingCarrier,
                operatingCode = dbEntity.boardingPass.operatingCode,
                marketingCarrier = dbEntity.boardingPass.marketingCarrier,
                marketingCode = dbEntity.boardingPass.marketingCode,
                services = dbEntity.services.map {
                    // Keeps the stored order of the service rows.
                    Service.fromDb(it)
                },
                specialAssistanceServices = emptyList()
            ).apply {
                // apply runs on the newly built instance and returns that same instance, so
                // callers get the stations already set.
                originStation = Station.toDomainEntity(dbEntity.originStation)
                destinationStation = Station.toDomainEntity(dbEntity.destinationStation)
                connectingStation = Station.toDomainEntity(dbEntity.connectingStation)
            }
        }
    }
}
