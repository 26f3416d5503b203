package com.pellavan.app.checkIn.presentation.boardingPass.adapter.boardingPass

import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.SeatType

/* The CMS copy tag of a seat type, fare or bundle on the boarding-pass card. */

internal val SeatType.tagCopy: String get() = "BOOKER_LABEL_SEAT-$name"
internal val FareType.tagCopy: String get() = "BOOKER_LABEL_FARE-$name"
internal val BundleType.tagCopy: String get() = "BOOKER_LABEL_BUNDLE-$name"
