package com.pellavan.app.flightStatus.presentation.common

import com.pellavan.app.contentful.domain.entity.Station

/*
 * The CMS Station has no fullName / stationFullNameWithSupport, which the airport pickers read;
 * until the CMS part gives Station these members (a member then wins over these), they are here.
 */

/** The airport as the pickers list it: its name and IATA code. */
val Station.fullName: String get() = "$name ($code)"

/** fullName, then the support text when the CMS has one. */
val Station.stationFullNameWithSupport: String
    get() = supportText?.takeIf { it.isNotBlank() }?.let { "$fullName - $it" } ?: fullName
