package com.pellavan.app.trips.domain.entity

/** A station of an account trip; the trips service sends only its code and name. */
data class Station(
    val code: String,
    val countryCode: String,
    val countryName: String?,
    val name: String,
    val shortName: String,
    val aliases: List<String>
)
