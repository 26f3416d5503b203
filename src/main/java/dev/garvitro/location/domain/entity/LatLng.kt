package dev.garvitro.location.domain.entity

/** A position in degrees. */
data class LatLng(val lat: Double, val lng: Double)
