package com.pellavan.app.search.presentation.common.localExtensions

import android.widget.TextView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.currencySymbol
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.search.presentation.common.tags.OtherCopiesSearch
import java.util.Locale
import kotlin.math.ceil

private const val TJX = "TJX"
private const val MEXICO = "MX"
private const val TUA_AMOUNT = "%%tua amount%%"

/**
 * The note on what the prices of a trip include (results and summary). A trip through Tijuana's
 * cross-border bridge (TJX) takes the TJX wording; an airport fee (TUA) still to add is named with
 * its amount; a trip from or to another country than Mexico takes the base-fare note.
 */
fun TextView.setDisclaimerCopy(
    routeDestinations: Pair<String?, String?>,
    countryDestinations: Pair<String?, String?>,
    pricePrefixValue: Double?,
    strings: List<Copy>,
) {
    val isTjx = routeDestinations.first == TJX || routeDestinations.second == TJX
    val tua = pricePrefixValue ?: 0.0
    val tag = when {
        tua > 0 && isTjx -> OtherCopiesSearch.BOOKER_INTRO_TJX_FLIGHT_SUMMARY_TUA
        tua > 0 -> OtherCopiesSearch.BOOKER_INTRO_FLIGHT_SUMMARY_TUA
        isTjx -> OtherCopiesSearch.BOOKER_INTRO_TJX_FLIGHT_SUMMARY
        countryDestinations.first != MEXICO || countryDestinations.second != MEXICO ->
            OtherCopiesSearch.BOOKER_INTRO_FLIGHT_SUMMARY_FAREBASE
        else -> OtherCopiesSearch.BOOKER_INTRO_FLIGHT_SUMMARY
    }
    val amount = ceil(tua).toMoneyFormatWithCommaDecimalValidator(Locale.getDefault().toLanguageTag())
    text = strings.setCopyByTag(tag).replace(TUA_AMOUNT, "${String.currencySymbol}$amount")
}
