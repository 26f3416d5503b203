/*
 * Turns a flight segment into itinerary text and view states. getTimeDuration chooses which
 * duration or layover field of a segment to format, based on the segment type and travel type.
 * setUpItineraryDetails takes that string, along with station, terminal, carrier and alert copy,
 * and sets text and visibility on the views it is given. Visibility set early in that function can
 * be overridden by later steps, so the order of its steps matters. setUpHourAdvice and
 * setUpOperatingCarrierCopy return strings whose types fit its hourAdviceCopy and operatedByCopy
 * parameters.
 */
package com.pellavan.app.search.presentation.common.localExtensions

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.pellavan.app.androidExtensions.date.getVivaDurationAsString
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.enumerations.presentation.NotificationCodeType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.space
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.flightStatus.presentation.common.fullName
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.ItemSupportTextBinding
import com.pellavan.app.shared.search.domain.model.Segment
import java.util.Date

/**
 * Segment type markers, compared with == below; setUpItineraryDetails defaults to "OTHER", which
 * matches none of them.
 */
const val FIRST = "FIRST"
const val LAYOVER = "LAYOVER"
const val SECOND = "SECOND"

/**
 * A LAYOVER on a DIRECT trip reads the first leg's layoverTime. A non-direct LAYOVER reads the
 * segment's layoverTime, but only when stops are above zero. FIRST reads the first leg's duration
 * when DIRECT and otherwise the segment duration, whatever the stop count. SECOND works like
 * FIRST, but its non-direct case also needs stops above zero. Any other type, or zero stops,
 * returns null without calling the formatter.
 */
fun getTimeDuration(
    context: Context,
    segment: Segment?,
    segmentType: String,
    travelType: TravelType,
    journeyStops: Int?,
): String? {
    var timeDuration: String? = null

    if (segmentType == LAYOVER) {
        if (travelType == TravelType.DIRECT) {
            timeDuration = segment?.legs?.firstOrNull()?.layoverTime
            timeDuration = getVivaDurationAsString(timeDuration, context)
        } else if ((journeyStops ?: 0) > 0) {
            timeDuration = segment?.layoverTime
            timeDuration = getVivaDurationAsString(timeDuration, context)
        }
    } else if (segmentType == FIRST) {
        if (travelType == TravelType.DIRECT) {
            timeDuration = segment?.legs?.firstOrNull()?.legDuration
            timeDuration = getVivaDurationAsString(timeDuration, context)
        } else {
            timeDuration = segment?.segmentDuration
            timeDuration = getVivaDurationAsString(timeDuration, context)
        }
    } else if (segmentType == SECOND) {
        if (travelType == TravelType.DIRECT) {
            timeDuration = segment?.legs?.firstOrNull()?.legDuration
            timeDuration = getVivaDurationAsString(timeDuration, context)
        } else if ((journeyStops ?: 0) > 0) {
            timeDuration = segment?.segmentDuration
            timeDuration = getVivaDurationAsString(timeDuration, context)
        }
    }
    return timeDuration
}

fun Context.setUpItineraryDetails(
    date: Date?,
    station: Station?,
    segmentDuration: String?,
    departureTerminal: String? = getString(R.string.hyphen),
    flightNumber: String?,
    departureTimeTextView: TextView,
    stationTextView: TextView,
    stationCodeTextView: TextView,
    hourAdviceTextView: TextView,
    durationTextView: TextView,
    durationConnectionTextView: TextView,
    terminalTextView: TextView,
    flightInformationTextView: AppCompatTextView,
    itemSupportTextBinding: ItemSupportTextBinding,
    hourAdviceCopy: String,
    terminalCopy: String,
    operatedByCopy: String?,
    travelTypeAlerts: String?,
    travelTypeAlert: AppCompatTextView,
    isTjx: Boolean? = false,
    segmentType: String? = "OTHER",
    hideTimeDuration: Boolean? = false,
    classOfService: String? = null,
    classOfServiceText: String? = null
) {
    // Any exception while formatting, like a null date, leaves the departure time text empty.
    val departureTime = try {
        date?.toStringFormat("H:mm").orEmpty()
    } catch (e: Exception) {
        String.empty
    }

    departureTimeTextView.text = departureTime

    // The result decides later whether the flight number line may show. It is true with no alert
    // and in the plain alert case, but in the TJX case only for LAYOVER.
    val showFlightInformation = when {
        travelTypeAlerts.isNullOrEmpty() -> {
            travelTypeAlert.gone()
            if (hideTimeDuration == true) {
                departureTimeTextView.gone()
                hourAdviceTextView.gone()
                durationTextView.gone()
                durationConnectionTextView.gone()
            } else {
                departureTimeTextView.visible()
                durationTextView.visible()
                durationConnectionTextView.gone()
            }
            true
        }

        isTjx == true -> {
            val showFlightInformation = segmentType == LAYOVER
            travelTypeAlert.apply {
                if (segmentType == LAYOVER) {
                    // setCompoundDrawables draws nothing unless bounds are set, so each icon gets
                    // explicit bounds first. The walking icon is dimen_size_09 wide and
                    // dimen_size_14 tall.
                    resources.getDrawable(R.drawable.ic_walking, null).apply {
                        val startSize = resources.getDimensionPixelSize(R.dimen.dimen_size_14)
                        val bottomSize = resources.getDimensionPixelSize(R.dimen.dimen_size_09)
                        this?.setBounds(0, 0, bottomSize, startSize)
                    }
                } else {
                    resources.getDrawable(R.drawable.ic_tjx, null).apply {
                        val size = resources.getDimensionPixelSize(R.dimen.dimen_size_13)
                        this?.setBounds(0, 0, size, size)
                    }
                }.also {
                    setCompoundDrawables(it, null, null, null)
                }
                // Only FIRST and SECOND show the alert text; a layover shows just the icon.
                text =
                    if ((segmentType == FIRST) || (segmentType == SECOND)) travelTypeAlerts else String.empty
                visible()
            }
            if (hideTimeDuration == true) {
                departureTimeTextView.gone()
                durationTextView.gone()
                hourAdviceTextView.gone()
                durationConnectionTextView.gone()
            } else {
                departureTimeTextView.visible()
                durationConnectionTextView.gone()
                durationTextView.gone()
            }
            showFlightInformation
        }

        else -> {
            travelTypeAlert.apply {
                context?.getDrawable(R.drawable.ic_information)
                    ?.apply {
                        // These bounds are raw pixels, not read from a dimension resource.
                        this?.setBounds(0, 0, 24, 24)
                    }.also {
                        travelTypeAlert.setCompoundDrawables(it, null, null, null)
                    }
                text = travelTypeAlerts
                visible()
            }
            if (hideTimeDuration == true) {
                departureTimeTextView.gone()
                hourAdviceTextView.gone()
                durationTextView.gone()
                durationConnectionTextView.gone()
            } else {
                departureTimeTextView.visible()
                durationConnectionTextView.visible()
                durationTextView.gone()
            }
            true
        }
    }

    stationTextView.text = station?.fullName
    stationCodeTextView.text = station?.code.orEmpty()

    // The support text row appears only when the station has non-empty support text.
    if (station?.supportText.isNullOrEmpty()) {
        itemSupportTextBinding.root.gone()
    } else {
        itemSupportTextBinding.root.visible()
        itemSupportTextBinding.itemSupportTextTv.text = station?.supportText
    }

    hourAdviceTextView.text = hourAdviceCopy
    // This runs after the when above, so a null duration hides both duration views and the alert
    // even if a branch made them visible.
    if (segmentDuration != null) {
        durationTextView.text = segmentDuration
        durationConnectionTextView.text = segmentDuration
    } else {
        durationConnectionTextView.gone()
        durationTextView.gone()
        travelTypeAlert.gone()
    }

    // The terminal copy and the terminal value joined by a single space.
    val terminal = terminalCopy + String.space + departureTerminal

    // With operated-by copy, both parts go through the green_point string and are parsed as HTML
    // in compact mode; otherwise the plain terminal text is used.
    val finalText = if (operatedByCopy.isNullOrBlank()) {
        terminal
    } else {
        HtmlCompat.fromHtml(
            getString(
                R.string.green_point,
                terminal,
                operatedByCopy
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    // A terminal value takes priority and shows finalText. Without one, the operated-by copy shows
    // alone. With neither, the view is hidden and cleared.
    val terminalName: CharSequence = when {
        !departureTerminal.isNullOrBlank() -> {
            terminalTextView.visible()
            finalText
        }

        !operatedByCopy.isNullOrBlank() -> {
            terminalTextView.visible()
            operatedByCopy
        }

        else -> {
            terminalTextView.gone()
            String.empty
        }
    }
    terminalTextView.text = terminalName

    // Without flight information, the terminal view is hidden as well, overriding the visibility
    // chosen just above.
    if (showFlightInformation && !flightNumber.isNullOrEmpty()
    ) {
        flightInformationTextView.text =
            getFlightInformationText(classOfService, flightNumber, classOfServiceText)
        flightInformationTextView.visible()
    } else {
        terminalTextView.gone()
        flightInformationTextView.gone()
    }

}

/**
 * With flightNumber "123", classOfServiceText "Clase" and classOfService "Y", the result is "123 |
 * Clase Y". A blank class returns the flight number alone.
 */
private fun getFlightInformationText(
    classOfService: String?,
    flightNumber: String?,
    classOfServiceText: String?
): String? = if (classOfService.isNullOrBlank()) {
    flightNumber
} else {
    "$flightNumber | $classOfServiceText $classOfService"
}

/**
 * Returns the advice copy when any notification's code equals notificationCode.toString(). A null
 * segment, null notifications or no match all give an empty string.
 */
fun Segment?.setUpHourAdvice(notificationCode: NotificationCodeType, hourAdviceCopy: String): String {
    val hasNotificationCodes = this?.notifications?.find { it.code == notificationCode.toString() }
    return hasNotificationCodes?.let {
        hourAdviceCopy
    } ?: String.empty
}

/**
 * The VIVA carrier gives null, so no operated-by line appears. VIVA_AIR and G4 add their own
 * carrier copy after the operated-by copy. Any other mapping result appends the literal word
 * "socio".
 */
fun Segment?.setUpOperatingCarrierCopy(
    operatedByCopy: String,
    carrierVHCopy: String,
    carrierG4Copy: String
): String? = when (VivaPartnerType.toVivaPartnerType(this?.operatingCarrier)) {
    VivaPartnerType.VIVA -> {
        null
    }
    VivaPartnerType.VIVA_AIR -> {
        "$operatedByCopy${String.space}$carrierVHCopy"
    }
    VivaPartnerType.G4 -> {
        "$operatedByCopy${String.space}$carrierG4Copy"
    }
    else -> {
        "$operatedByCopy${String.space}socio"
    }
}
