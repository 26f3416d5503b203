/*
 * Binds booking segment data into the views of an itinerary row. getTimeDuration picks which
 * duration string a row shows, based on the row's role and the travel type. setUpItineraryDetails
 * writes the departure time, station, support text, duration, terminal or operated-by line and
 * flight number onto views the caller passes in, and switches their visibility according to the
 * alert text, the TJX flag and hideTimeDuration. setUpHourAdvice and setUpOperatingCarrierCopy
 * build strings of the kind setUpItineraryDetails takes as hourAdviceCopy and operatedByCopy.
 */
package com.pellavan.app.tripDetails.presentation.localExtensions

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
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingSegment
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Notification
import java.util.Date

/**
 * DIRECT travel reads per-leg values, and other travel types read segment-level values. A null
 * journeyStops counts as zero, so for a non-direct trip with null stops, SECOND and LAYOVER return
 * null. Any segmentType other than the three constants also returns null.
 */
fun getTimeDuration(context: Context, segment: BookingSegment?, segmentType:String, travelType: TravelType, journeyStops:Int?):String?{
    return when(segmentType){
        // For non-direct travel, FIRST shows the whole segmentDuration whatever the stop count.
        FIRST -> if(travelType == TravelType.DIRECT) getVivaDurationAsString(segment?.legs?.firstOrNull()?.legDuration, context)
        else getVivaDurationAsString(segment?.segmentDuration, context)
        SECOND -> if(travelType == TravelType.DIRECT) getVivaDurationAsString(segment?.legs?.lastOrNull()?.legDuration, context)
        else{
            if((journeyStops ?: 0) > 0) getVivaDurationAsString(segment?.segmentDuration, context) else null
        }
        // Direct layovers take the layoverTime stored on the first leg, not on the segment.
        LAYOVER -> if(travelType == TravelType.DIRECT) getVivaDurationAsString(segment?.legs?.firstOrNull()?.layoverTime, context)
        else{
            if((journeyStops ?: 0) > 0) getVivaDurationAsString(segment?.layoverTime, context)
            else null
        }
        else -> null
    }
}
/**
 * Has three visibility branches: no alert text, alert text with isTjx, and alert text without it.
 * Steps after the branches can still hide views the branches made visible.
 */
fun setUpItineraryDetails(
    context: Context,
    date: Date?,
    station: Station?,
    segmentDuration: String?,
    departureTerminal: String?,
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
    // A null date or a formatting failure both leave the time view with empty text instead of
    // throwing.
    val time = try {
        date?.toStringFormat("H:mm") ?: ""
    } catch (e: Exception) {
        String.empty
    }
    departureTimeTextView.text = time
    // Turned off only in the TJX branch for rows that aren't LAYOVER. The last step reads it to
    // decide whether flight information and the terminal line stay shown.
    var enableFlightInformation = true
    if(travelTypeAlerts.isNullOrEmpty()){
        travelTypeAlert.gone()
        if(hideTimeDuration == true){
            departureTimeTextView.gone()
            hourAdviceTextView.gone()
            durationTextView.gone()
            durationConnectionTextView.gone()
        }else{
            departureTimeTextView.visible()
            durationTextView.visible()
            durationConnectionTextView.gone()
        }
    }else if(isTjx == true){
        enableFlightInformation = false
        // Layover rows get the walking icon and keep flight information, and every other row gets
        // the square TJX icon. The dimension resources size each icon.
        val drawable = with(travelTypeAlert.resources){
            when(segmentType){
                LAYOVER -> {
                    enableFlightInformation = true
                    getDrawable(R.drawable.ic_walking, null)
                        ?.apply {
                            setBounds(
                                0, 0,
                                getDimensionPixelSize(R.dimen.dimen_size_09),
                                getDimensionPixelSize(R.dimen.dimen_size_14)
                            )
                        }
                }
                else -> getDrawable(R.drawable.ic_tjx, null)
                    ?.apply {
                        setBounds(
                            0, 0,
                            getDimensionPixelSize(R.dimen.dimen_size_13),
                            getDimensionPixelSize(R.dimen.dimen_size_13)
                        )
                    }
            }
        }
        // setCompoundDrawables draws with the drawable's existing bounds, which is why setBounds
        // runs on each icon first.
        travelTypeAlert.setCompoundDrawables(drawable, null, null, null)
        // Only FIRST and SECOND rows show the alert text, so LAYOVER rows and rows with the
        // default "OTHER" show the icon alone.
        travelTypeAlert.text = when(segmentType){
            FIRST,SECOND -> travelTypeAlerts
            else -> String.empty
        }
        travelTypeAlert.visible()
        if(hideTimeDuration == true){
            departureTimeTextView.gone()
            durationTextView.gone()
            hourAdviceTextView.gone()
            durationConnectionTextView.gone()
        }else{
            departureTimeTextView.visible()
            durationConnectionTextView.gone()
            // In the TJX branch both duration views are hidden even when durations are allowed,
            // leaving just the departure time.
            durationTextView.gone()
        }
    }else{
        // These bounds are a fixed 24 by 24 pixels rather than dimension resources.
        travelTypeAlert.context.getDrawable(R.drawable.ic_alert_14)?.apply { setBounds(0, 0, 24, 24) }.let { travelTypeAlert.setCompoundDrawables(it, null, null, null) }
        travelTypeAlert.text = travelTypeAlerts
        travelTypeAlert.visible()
        if(hideTimeDuration == true){
            departureTimeTextView.gone()
            hourAdviceTextView.gone()
            durationTextView.gone()
            durationConnectionTextView.gone()
        }else{
            departureTimeTextView.visible()
            // With a non-TJX alert, the connection duration view is shown in place of the plain
            // duration view.
            durationConnectionTextView.visible()
            durationTextView.gone()
        }

    }
    stationTextView.text = station?.fullName
    val stationCode = station?.code.orEmpty()
    stationCodeTextView.text = stationCode
    if (!station?.supportText.isNullOrEmpty()){
        itemSupportTextBinding.root.visible()
        itemSupportTextBinding.itemSupportTextTv.text = station?.supportText
    }else{
        itemSupportTextBinding.root.gone()
    }
    hourAdviceTextView.text = hourAdviceCopy
    // A null duration hides the plain duration view and the alert view, overriding the visible()
    // calls above. The connection duration view keeps its visibility and its previous text.
    segmentDuration.let {
        if (it != null) {
            durationTextView.text = it
            durationConnectionTextView.text = it
        } else {
            durationTextView.gone()
            travelTypeAlert.gone()
        }
    }

    // When departureTerminal is blank, this text is replaced in the check below.
    var terminalText: CharSequence = "$terminalCopy${String.space}$departureTerminal"
    if(operatedByCopy.isNullOrBlank().not()){
        // The green_point string formats the terminal text and the carrier copy, and the result is
        // parsed as compact HTML.
        terminalText = HtmlCompat.fromHtml(context.getString(R.string.green_point, terminalText,operatedByCopy), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    // With no terminal, the line shows the operated-by copy as plain text if there is any,
    // otherwise it is hidden and emptied.
    if(departureTerminal.isNullOrBlank()){
        if(operatedByCopy.isNullOrBlank()){
            terminalTextView.gone()
            terminalText = String.empty
        }else{
            terminalTextView.visible()
            terminalText = operatedByCopy
        }

    }else{
        terminalTextView.visible()
    }
    terminalTextView.text = terminalText
    // If flight information is disabled or the flight number is empty, the terminal line is hidden
    // too, whatever was chosen above.
    if(enableFlightInformation && flightNumber.isNullOrEmpty().not()){
        flightInformationTextView.text = getFlightInformationText(classOfService,flightNumber,classOfServiceText)
        flightInformationTextView.visible()
    }else{
        terminalTextView.gone()
        flightInformationTextView.gone()
    }
}

/**
 * For example, flight "VB123", text "Clase" and class "Y" give "VB123 | Clase Y". A blank class
 * returns the flight number alone, which may be null.
 */
private fun getFlightInformationText(
    classOfService: String?,
    flightNumber: String?,
    classOfServiceText: String?
): String? {
    return if(classOfService.isNullOrBlank()){
        flightNumber
    }else{
        "$flightNumber | $classOfServiceText $classOfService"
    }
}

fun BookingSegment?.setUpHourAdvice(
    notificationCode: NotificationCodeType,
    hourAdviceCopy: String
): String {
    // Returns the copy only when some notification's code equals notificationCode.toString(). A
    // null segment or a null notification list yields an empty string.
    val notification: Notification? = this?.notifications?.firstOrNull { it.code == notificationCode.toString() }
    return when {
        notification == null -> String.empty
        else -> hourAdviceCopy
    }
}

/**
 * "Operated by" with the partner that flies the segment: none for the airline's own flights, the VH
 * or G4 carrier copy for those two partners, "socio" for any other.
 */
fun BookingSegment?.setUpOperatingCarrierCopy(operatedBy: String, vhBy: String, g4By: String): String? =
    when (this?.operatingCarrier) {
        // A null segment has a null operatingCarrier, so it falls through to the "socio" branch.
        VivaPartnerType.VIVA -> null
        VivaPartnerType.VIVA_AIR -> "$operatedBy${String.space}$vhBy"
        VivaPartnerType.G4 -> "$operatedBy${String.space}$g4By"
        else -> "$operatedBy${String.space}socio"
    }

/**
 * Matched against the segmentType strings. Any other value goes to the else branches.
 */
private const val FIRST = "FIRST"
private const val LAYOVER = "LAYOVER"
private const val SECOND = "SECOND"
