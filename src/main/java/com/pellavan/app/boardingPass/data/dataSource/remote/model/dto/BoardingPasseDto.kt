package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import com.pellavan.app.boardingPass.domain.entity.BoardingPass
import com.pellavan.app.database.entities.boardingPass.BoardingPassEntity
import com.pellavan.app.extension.toDateFormat
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BoardingPasseDto(
    @SerialName("arrivalTime")
    val arrivalTime: String,
    @SerialName("bags")
    val bags: List<BagDto>?,
    @SerialName("barcodeData")
    val barcodeData: String,
    @SerialName("barcodeImage")
    val barcodeImage: String,
    @SerialName("boardingGroup")
    val boardingGroup: String,
    @SerialName("boardingSequence")
    val boardingSequence: Int,
    @SerialName("boardingTime")
    val boardingTime: String,
    @SerialName("cabinClass")
    val cabinClass: String,
    @SerialName("connectsToStation")
    val connectsToStation: ConnectsToStationDto,
    @SerialName("departureGate")
    val departureGate: String?,
    @SerialName("departureTime")
    val departureTime: String,
    @SerialName("destination")
    val destination: DestinationDto,
    @SerialName("fare")
    val fare: FareDto,
    @SerialName("hasInfant")
    val hasInfant: Boolean,
    @SerialName("infant")
    val infant: InfantDto?,
    @SerialName("isConnecting")
    val isConnecting: Boolean,
    @SerialName("isInternational")
    val isInternational: Boolean,
    @SerialName("isStandby")
    val isStandby: Boolean,
    @SerialName("isTsaPreCheck")
    val isTsaPreCheck: Boolean,
    @SerialName("journeyKey")
    val journeyKey: String,
    @SerialName("marketingCarrier")
    val marketingCarrier: String,
    @SerialName("marketingCode")
    val marketingCode: String,
    @SerialName("operatingCarrier")
    val operatingCarrier: String,
    @SerialName("operatingCode")
    val operatingCode: String,
    @SerialName("origin")
    val origin: OriginDto,
    @SerialName("passenger")
    val passenger: PassengerDto,
    @SerialName("seat")
    val seat: SeatDto?,
    @SerialName("segmentKey")
    val segmentKey: String,
    @SerialName("segmentType")
    val segmentType: String,
    @SerialName("selecteeString")
    val selecteeString: String?,
    @SerialName("services")
    val services: List<ServiceDto>,
    @SerialName("specialAssistanceServices")
    val specialAssistanceServices: List<ServiceDto>?,
    @SerialName("travelType")
    val travelType: String
){
    // Nullable inputs stay nullable here. When bags, infant, seat or specialAssistanceServices is
    // null, the matching domain field is null, not an empty list or a default. A JSON [] for bags,
    // however, maps to an empty list. services is non-null, so it always maps element by element.
    fun toDomainModel(pnr: String): BoardingPass {
        // The three time strings must follow the pattern with seconds, no fractional part and no
        // zone suffix. How a string in another shape is handled depends on toDateFormat. Keep this
        // pattern in step with the one in toDbEntity, or the stored and domain times will be
        // parsed differently.
        return BoardingPass(
            journeyKey = journeyKey,
            segmentKey = segmentKey,
            pnr = pnr,
            arrivalTime = arrivalTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            departureTime = departureTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            boardingTime = boardingTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            bags = bags?.map { it.toDomainEntity() },
            barCode = barcodeData,
            barCodeBase64Image = barcodeImage,
            boardingGroup = boardingGroup,
            boardingGroupSequence = boardingSequence,
            isTsaChecked = isTsaPreCheck,
            departureGate = departureGate,
            seat = seat?.toDomainModel(),
            isConnecting = isConnecting,
            hasInfant = hasInfant,
            isStandBy = isStandby,
            passenger = passenger.toDomainEntity(),
            infant = infant?.toDomainEntity(),
            fare = fare.toDomainEntity(),
            cabinClass = cabinClass,
            operatingCarrier = operatingCarrier,
            operatingCode = operatingCode,
            marketingCarrier = marketingCarrier,
            marketingCode = marketingCode,
            services = services.map { it.toDomainEntity() },
            specialAssistanceServices = specialAssistanceServices?.map{ it.toDomainEntity()}
        )
    }

    // Flattens origin, destination and connectsToStation to their codes, and stamps fetchDate for
    // the stored row. Bags and services are not written to this entity. The id names the pass (booking, journey,
    // segment, passenger), so a pass fetched again replaces its stored row instead of standing beside it.
    fun toDbEntity(pnr: String, bookingId: String, fetchDate: Date): BoardingPassEntity{
        // Example id: pnr "ABC123", journeyKey "J1", segmentKey "S1" and passengerKey "P1" give
        // "ABC123|J1|S1|P1". bookingId is stored but is not part of the id. A null seat is
        // replaced by SeatDto.seatBoardingDefault, so the row always has a seat even though the
        // domain model keeps null. The infant entry stays null when there is no infant.
        return BoardingPassEntity(
            boardingPassId = "$pnr|$journeyKey|$segmentKey|${passenger.passengerKey}",
            journeyKey = journeyKey,
            segmentKey = segmentKey,
            pnr = pnr,
            bookingId = bookingId,
            arrivalTime = arrivalTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            departureTime = departureTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            boardingTime = boardingTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
            barCode = barcodeData,
            barCodeImage = barcodeImage,
            boardingGroup = boardingGroup,
            boardingGroupSequence = boardingSequence,
            isTsaChecked = isTsaPreCheck,
            departureGate = departureGate,
            isConnecting = isConnecting,
            hasInfant = hasInfant,
            isStandBy = isStandby,
            cabinClass = cabinClass,
            operatingCarrier = operatingCarrier,
            operatingCode = operatingCode,
            marketingCarrier = marketingCarrier,
            marketingCode = marketingCode,
            originCode = origin.code,
            destinationCode = destination.code,
            connectingStationCode = connectsToStation.code,
            seat = seat?.toDbEntity()?:SeatDto.seatBoardingDefault,
            passengerEntity = passenger.toDbEntity(),
            infant = infant?.toDbEntity(),
            fare = fare.toDbEntity(),
            fetchDate = fetchDate
        )
    }

}
