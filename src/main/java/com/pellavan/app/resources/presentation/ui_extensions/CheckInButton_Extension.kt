package com.pellavan.app.resources.presentation.ui_extensions

import android.content.res.ColorStateList
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.pellavan.app.enumerations.presentation.CheckInButtonStatus
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.StatusDetailCode
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.resources.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The check-in button of a trip from its airport-fee status, the check-in detail code, when
 * check-in opens and the check-in status. [labelCheckInTime] is the "opens at" copy, whose
 * %%time%% becomes the opening time.
 */
fun TuaStatus?.getCheckInStatusType(
    statusDetailCode: StatusDetailCode,
    timeCheckIn: Date?,
    journeyStatus: CheckInStatusType?,
    labelCheckInTime: String,
): CheckInButtonStatus = when {
    this == TuaStatus.NOT_PAID -> CheckInButtonStatus.TUA
    journeyStatus == CheckInStatusType.CHECKED_IN -> CheckInButtonStatus.BoardingPass
    statusDetailCode == StatusDetailCode.CHECK_IN_BLOCKED_BOOKING_IS_NOT_PAID -> CheckInButtonStatus.PendingPayment
    statusDetailCode == StatusDetailCode.CHECK_IN_CLOSED_TOO_LATE || journeyStatus == CheckInStatusType.CLOSED -> CheckInButtonStatus.TooLate
    journeyStatus == CheckInStatusType.BLOCKED -> CheckInButtonStatus.Blocked
    journeyStatus == CheckInStatusType.OPEN -> CheckInButtonStatus.Open
    timeCheckIn != null -> CheckInButtonStatus.OpenAt(
        timeInterval = TimeUnit.MILLISECONDS.toMinutes(timeCheckIn.time - Date().time),
        timeIntervalStr = labelCheckInTime.replace("%%time%%", SimpleDateFormat("dd MMM, h:mm a", Locale.getDefault()).format(timeCheckIn)),
    )
    else -> CheckInButtonStatus.CheckIn(journeyStatus?.toString().orEmpty())
}

@JvmName("checkInStatusTypeOf")
fun getCheckInStatusType(
    tuaStatus: TuaStatus?,
    statusDetailCode: StatusDetailCode,
    timeCheckIn: Date?,
    journeyStatus: CheckInStatusType?,
    labelCheckInTime: String,
) = tuaStatus.getCheckInStatusType(statusDetailCode, timeCheckIn, journeyStatus, labelCheckInTime)

/** Whether the button must be re-evaluated later: while check-in has not opened yet. */
fun CheckInButtonStatus.checkInitTimer(): Boolean = this is CheckInButtonStatus.OpenAt

private fun MaterialButton.style(background: Int, text: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, background))
    setTextColor(ContextCompat.getColor(context, text))
}

fun MaterialButton.setOrangeStatusStyle() = style(R.color.btn_orange_status, R.color.white)

fun MaterialButton.setDisableStyle() = style(R.color.gallery, R.color.silver_chalice)

fun MaterialButton.setBoardingPassStyle() = style(R.color.chateau_green, R.color.white)

/** A flat, disabled button that shows [copy] (e.g. check-in closed) for the trip on [date]. */
fun MaterialButton.setupButtonStatusFlat(date: Date, copy: String) {
    style(R.color.transparent, R.color.oxley)
    text = copy
    tag = date
    isEnabled = false
}

/** Shows CMS html in a web view. */
fun WebView.setCustomHtml(html: String) = loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
