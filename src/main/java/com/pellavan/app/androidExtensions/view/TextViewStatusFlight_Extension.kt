/*
 * Turns an OperatingStatusType into a flight-status badge: a text colour, a rounded background
 * drawable and a localized copy, plus optional views showing a delayed departure or arrival time.
 * setStatusFlight styles a TextView and sets its text, setStatusFlightCv styles a card and its
 * label without setting text, and getStatusFlight returns the same text without touching any view.
 * For IN_FLIGHT, DELAYED and ARRIVED, the private setupTimeDelay hides both delay views, parses
 * the timestamps with the pattern yyyy-MM-dd'T'HH:mm:ss, and shows a view with its time as h:mm aa
 * when that time passes the comparison against the schedule. DELAYED copies get %%time%% filled
 * from getTimeDelayed, and ARRIVED copies get it filled with the formatted actual arrival time.
 */
package com.pellavan.app.androidExtensions.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.OperatingStatusType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.isDelayedAndGreaterThan25Minutes
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.extension.toTimeFormat
import com.pellavan.app.androidExtensions.date.getTimeIntervalDates
import com.pellavan.app.resources.R
import java.util.Date

/**
 * Tags looked up in the copies list through setCopyByTag; IN_FLIGHT uses the ON-ROUTE tag and
 * ARRIVED uses the LANDED tag.
 */
private const val GLOBAL_TAG_ON_TIME = "GLOBAL_TAG_ON-TIME"
private const val GLOBAL_TAG_ON_ROUTE = "GLOBAL_TAG_ON-ROUTE"
private const val GLOBAL_TAG_DELAYED = "GLOBAL_TAG_DELAYED"
private const val GLOBAL_TAG_LANDED = "GLOBAL_TAG_LANDED"
private const val GLOBAL_TAG_CANCELLED = "GLOBAL_TAG_CANCELLED"

/**
 * The when block both applies side effects (style, delay views, icon) and yields the string that
 * is assigned to text at the end.
 */
fun TextView.setStatusFlight(
    operatingStatus: OperatingStatusType,
    copies: List<Copy>,
    scheduledDepartureTime: String,
    scheduledArrivalTime: String,
    estimatedDepartureTime: String?,
    estimatedArrivalTime: String?,
    actualDepartureTime: String?,
    actualArrivalTime: String?,
    textViewDepartureDelay: TextView? = null,
    textViewArrivalDelay: TextView? = null,
    minTimeToShowEstimatedTime: Long
) {
    // Clears any compound icon first, so a reused view that last showed CANCELLED does not keep
    // the cancelled icon under another status.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    val textToSet = when (operatingStatus) {
        OperatingStatusType.ON_TIME -> {
            setupStatusStyle(
                R.color.white,
                R.drawable.shape_background_rounded_chateau_green
            )
            copies.setCopyByTag(GLOBAL_TAG_ON_TIME)
        }
        OperatingStatusType.IN_FLIGHT -> {
            // Delay views are only updated in the IN_FLIGHT, DELAYED and ARRIVED branches; ON_TIME
            // and CANCELLED leave them as they were, unlike setTimeDelay, which hides them.
            setupTimeDelay(
                operatingStatus,
                scheduledDepartureTime,
                scheduledArrivalTime,
                estimatedDepartureTime,
                estimatedArrivalTime,
                actualDepartureTime,
                actualArrivalTime,
                textViewDepartureDelay,
                textViewArrivalDelay,
                minTimeToShowEstimatedTime
            )
            setupStatusStyle(
                R.color.white,
                R.drawable.shape_backgrond_rounded_philippine_green
            )
            copies.setCopyByTag(GLOBAL_TAG_ON_ROUTE)
        }
        OperatingStatusType.DELAYED -> {
            setupTimeDelay(
                operatingStatus,
                scheduledDepartureTime,
                scheduledArrivalTime,
                estimatedDepartureTime,
                estimatedArrivalTime,
                actualDepartureTime,
                actualArrivalTime,
                textViewDepartureDelay,
                textViewArrivalDelay,
                minTimeToShowEstimatedTime
            )

            setupStatusStyle(
                R.color.english_holly,
                R.drawable.shape_background_rounded_orange
            )
            // The delay measures the estimated departure against the scheduled departure only;
            // arrival times play no part in this text.
            val timeDelayed = getTimeDelayed(context, estimatedDepartureTime, scheduledDepartureTime)
            copies.setCopyByTag(GLOBAL_TAG_DELAYED)
                .replace("%%time%%", timeDelayed)
        }
        OperatingStatusType.ARRIVED -> {
            setupTimeDelay(
                operatingStatus,
                scheduledDepartureTime,
                scheduledArrivalTime,
                estimatedDepartureTime,
                estimatedArrivalTime,
                actualDepartureTime,
                actualArrivalTime,
                textViewDepartureDelay,
                textViewArrivalDelay,
                minTimeToShowEstimatedTime
            )
            setupStatusStyle(
                R.color.white,
                R.drawable.shape_background_rounded_british_racing_green
            )
            // Reformats the actual arrival, so 14:05:00 becomes 2:05 PM; when actualArrivalTime is
            // null the placeholder is replaced with an empty literal.
            val actualArrivalTimeFormated = actualArrivalTime?.toTimeFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "h:mm aa"
            ) ?: ""
            copies.setCopyByTag(GLOBAL_TAG_LANDED).replace("%%time%%", actualArrivalTimeFormated)
        }
        OperatingStatusType.CANCELLED -> {
            setupStatusStyle(
                R.color.white,
                R.drawable.shape_background_rounded_red
            )
            // Runs after setupStatusStyle and puts the white cancelled icon at the start of the
            // text, with no icon on the other sides.
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_flight_cancelled_white,
                0,
                0,
                0
            )

            copies.setCopyByTag(GLOBAL_TAG_CANCELLED)
        }
        else -> operatingStatus.toString()
    }
    text = textToSet
}

/**
 * Updates only the delay views. For the three timed statuses it delegates to setupTimeDelay, and
 * for every other status it hides both views.
 */
fun setTimeDelay(
    operatingStatus: OperatingStatusType,
    scheduledDepartureTime: String,
    scheduledArrivalTime: String,
    estimatedDepartureTime: String?,
    estimatedArrivalTime: String?,
    actualDepartureTime: String?,
    actualArrivalTime: String?,
    textViewDepartureDelay: TextView? = null,
    textViewArrivalDelay: TextView? = null,
    minTimeToShowEstimatedTime: Long
) {
    when (operatingStatus) {
        OperatingStatusType.IN_FLIGHT,
        OperatingStatusType.DELAYED,
        OperatingStatusType.ARRIVED -> {
            setupTimeDelay(
                operatingStatus,
                scheduledDepartureTime,
                scheduledArrivalTime,
                estimatedDepartureTime,
                estimatedArrivalTime,
                actualDepartureTime,
                actualArrivalTime,
                textViewDepartureDelay,
                textViewArrivalDelay,
                minTimeToShowEstimatedTime
            )
        }
        else -> {
            textViewArrivalDelay.gone()
            textViewDepartureDelay.gone()
        }
    }
}

/**
 * Colours the card background and the given label by status but sets no text. The optional
 * imageView is hidden first and made visible only for CANCELLED, so it acts as the cancelled
 * marker.
 */
fun MaterialCardView.setStatusFlightCv(
    operatingStatus: OperatingStatusType,
    textView: TextView,
    imageView: ImageView? = null
) {
    imageView.gone()
    when (operatingStatus) {
        OperatingStatusType.ON_TIME -> {
            setBackgroundResource(R.drawable.shape_background_rounded_chateau_green)
            textView.setTextColorRes(R.color.white)
        }
        OperatingStatusType.IN_FLIGHT -> {
            setBackgroundResource(R.drawable.shape_backgrond_rounded_philippine_green)
            textView.setTextColorRes(R.color.white)
        }
        OperatingStatusType.DELAYED -> {
            setBackgroundResource(R.drawable.shape_background_rounded_orange)
            textView.setTextColorRes(R.color.english_holly)
        }
        OperatingStatusType.ARRIVED -> {
            setBackgroundResource(R.drawable.shape_background_rounded_british_racing_green)
            textView.setTextColorRes(R.color.white)
        }
        OperatingStatusType.CANCELLED -> {
            setBackgroundResource(R.drawable.shape_background_rounded_red)
            textView.setTextColorRes(R.color.white)
            imageView.visible()
        }
        else -> {}
    }
}

/**
 * Produces the same strings as setStatusFlight for each status. It needs a context only for the
 * DELAYED interval text.
 */
fun getStatusFlight(
    operatingStatus: OperatingStatusType,
    scheduledDepartureTime: String,
    estimatedDepartureTime: String?,
    actualArrivalTime: String?,
    copies: List<Copy>,
    context: Context
): String {
    return when (operatingStatus) {
        OperatingStatusType.ON_TIME -> {
            copies.setCopyByTag(GLOBAL_TAG_ON_TIME)
        }
        OperatingStatusType.IN_FLIGHT -> {
            copies.setCopyByTag(GLOBAL_TAG_ON_ROUTE)
        }
        OperatingStatusType.DELAYED -> {
            val timeDelayed = getTimeDelayed(context, estimatedDepartureTime, scheduledDepartureTime)
            copies.setCopyByTag(GLOBAL_TAG_DELAYED).replace(
                "%%time%%",
                timeDelayed
            )
        }
        OperatingStatusType.ARRIVED -> {
            val actualArrivalTimeFormated = actualArrivalTime?.toTimeFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "h:mm aa"
            ) ?: ""
            copies.setCopyByTag(GLOBAL_TAG_LANDED).replace("%%time%%", actualArrivalTimeFormated)
        }
        OperatingStatusType.CANCELLED -> {
            copies.setCopyByTag(GLOBAL_TAG_CANCELLED)
        }
        else -> operatingStatus.toString()
    }
}

/**
 * Both ids are resolved against the view's own context, and the background is replaced rather than
 * tinted.
 */
fun TextView.setupStatusStyle(
    resourceColor: Int,
    resourceDrawable: Int
) {
    setTextColor(ContextCompat.getColor(context, resourceColor))
    background = ContextCompat.getDrawable(context, resourceDrawable)
}

// Shows the new departure/arrival time only when it is late enough compared to the scheduled one.
private fun setupTimeDelay(
    operatingStatus: OperatingStatusType,
    scheduledDepartureTime: String,
    scheduledArrivalTime: String,
    estimatedDepartureTime: String?,
    estimatedArrivalTime: String?,
    actualDepartureTime: String?,
    actualArrivalTime: String?,
    textViewDepartureDelay: TextView?,
    textViewArrivalDelay: TextView?,
    minTimeToShowEstimatedTime: Long
) {

    // All six timestamps are parsed up front with one pattern, including ones the chosen status
    // never compares.
    val dateFormatDepartureTime =
        scheduledDepartureTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val dateFormatArrivalTime =
        scheduledArrivalTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    val dateFormatEstimatedDepartureTime = estimatedDepartureTime?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val dateFormatEstimatedArrivalTime = estimatedArrivalTime?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    val dateFormatActualDepartureTime = actualDepartureTime?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    val dateFormatActualArrivalTime = actualArrivalTime?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    // A delay view is only shown when its time is later than the scheduled one by more than
    // minTimeToShowEstimatedTime. Otherwise the view is hidden.
    textViewDepartureDelay.gone()
    // Both views are hidden before the branch, so a value left from an earlier bind never stays
    // visible; a view only reappears through the private setTimeDelay.
    textViewArrivalDelay.gone()
    // IN_FLIGHT compares the actual departure and the estimated arrival, DELAYED compares both
    // estimates, and ARRIVED compares both actual times, each against its scheduled counterpart.
    when (operatingStatus) {
        OperatingStatusType.IN_FLIGHT -> {
            dateFormatActualDepartureTime?.let {
                if (it.isDelayedAndGreaterThan25Minutes(
                        dateFormatDepartureTime,
                        minTimeToShowEstimatedTime
                    )
                ) {
                    setTimeDelay(textViewDepartureDelay, it)
                }
            }
            dateFormatEstimatedArrivalTime?.let {
                if (it.isDelayedAndGreaterThan25Minutes(
                        dateFormatArrivalTime,
                        minTimeToShowEstimatedTime
                    )
                ) {
                    setTimeDelay(textViewArrivalDelay, it)
                }
            }
        }
        OperatingStatusType.DELAYED -> {
            dateFormatEstimatedDepartureTime?.let {
                if (it.isDelayedAndGreaterThan25Minutes(
                        dateFormatDepartureTime,
                        minTimeToShowEstimatedTime
                    )
                ) {
                    setTimeDelay(textViewDepartureDelay, it)
                }
            }
            dateFormatEstimatedArrivalTime?.let {
                if (it.isDelayedAndGreaterThan25Minutes(
                        dateFormatArrivalTime,
                        minTimeToShowEstimatedTime
                    )
                ) {
                    setTimeDelay(textViewArrivalDelay, it)
                }
            }
        }
        OperatingStatusType.ARRIVED -> {
            dateFormatActualDepartureTime?.let {
                if (it.isDelayedAndGreaterThan25Minutes(
                        dateFormatDepartureTime,
                        minTimeToShowEstimatedTime
                    )
                ) {
                    setTimeDelay(textViewDepartureDelay, it)
                }
            }
            dateFormatActualArrivalTime?.let {
                if (it.isDelayedAndGreaterThan25Minutes(
                        dateFormatArrivalTime,
                        minTimeToShowEstimatedTime
                    )
                ) {
                    setTimeDelay(textViewArrivalDelay, it)
                }
            }
        }
        else -> Unit
    }
}

/**
 * A null date leaves the view untouched, which means it stays hidden because setupTimeDelay hid it
 * beforehand.
 */
private fun setTimeDelay(
    textView: TextView?,
    dateTime: Date?
) {
    if (dateTime != null) {
        val formatDateFlight = dateTime.toStringFormat("h:mm aa")
        textView?.apply {
            visible()
            // Upper-cased so that an am/pm marker such as 9:40 pm renders as 9:40 PM.
            text = formatDateFlight.uppercase()
        }
    }
}

// Interval between the scheduled departure and the estimated one (now when there is no estimate).
fun getTimeDelayed(
    context: Context,
    estimatedDepartureTime: String?,
    scheduledDepartureTime: String
): String {
    // With no estimate, the current time stands in, so the reported delay keeps growing until an
    // estimate arrives.
    val estimatedDepartureTimeCopy = estimatedDepartureTime?.toDateFormat("yyyy-MM-dd'T'HH:mm:ss") ?: Date()
    return getTimeIntervalDates(
        context,
        scheduledDepartureTime.toDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
        estimatedDepartureTimeCopy,
        true
    )
}

/**
 * The view is visible only for CONNECTING trips when isTjx is false. With countSegments 2 and
 * codeIATA MEX, "%%number%% stop %%IATA code%%" becomes "2 stop (MEX)".
 */
fun TextView.setUpScales(
    travelType: TravelType,
    countSegments: Int?,
    copyScales: String,
    codeIATA: String?,
    isTjx: Boolean
) {
    this.isVisible(travelType == TravelType.CONNECTING && !isTjx)
    // The text is filled in even when the view is hidden, and a null segment count falls back to
    // 1.
    text = copyScales
        .replace("%%number%%", (countSegments ?: 1).toString())
        .replace("%%IATA code%%", "(" + (codeIATA ?: String.empty) + ")")
}
