/*
 * Decodes one flight segment from the remote JSON and turns it into the domain
 * GetInformationSegment. Each field is nullable, so toSegment is the single place where missing
 * values get defaults before reaching domain code.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.GetInformationSegment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "lineSecuence" is mapped to lineSequence, so renaming that SerialName would stop
 * the sequence from being read.
 */
@Serializable
data class GetInformationSegmentDto(
    @SerialName("lineSecuence")
    val lineSequence:Int?,
    val operatingCarrier:String?,
    val operatingCode:String?,
    val operatingStatus:String?,
    val actualDepartureTime:String?,
    val estimatedDepartureTime:String?,
    val scheduledDepartureTime:String?,
    val actualArrivalTime:String?,
    val estimatedArrivalTime:String?,
    val scheduledArrivalTime:String?,
    val origin:String?,
    val destination:String?
){
    /**
     * Each null becomes a default: lineSequence falls back to 1 and every string falls back to an
     * empty string; for example, a null origin maps to "".
     */
    fun toSegment():GetInformationSegment{
        return GetInformationSegment(
            lineSequence =  lineSequence ?:1,
            operatingCarrier = operatingCarrier ?:"",
            operatingCode =    operatingCode ?:"",
            operatingStatus =  operatingStatus ?:"",
            actualDepartureTime = actualDepartureTime ?:"",
            estimatedDepartureTime = estimatedDepartureTime ?:"",
            scheduledDepartureTime =  scheduledDepartureTime ?:"",
            actualArrivalTime = actualArrivalTime ?:"",
            estimatedArrivalTime = estimatedArrivalTime ?:"",
            scheduledArrivalTime =  scheduledArrivalTime ?:"",
            origin = origin ?:"",
            destination =  destination ?:""
        )
    }
}
