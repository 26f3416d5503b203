/*
 * Fills a points pill binding by formatting the points with the language locale derived from the
 * currency code, then setting the heading copy, the points text and the level image.
 */
package com.pellavan.app.search.presentation.common.localExtensions

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.databinding.DotersPointsBinding
import com.pellavan.app.resources.presentation.binding_adapter.setDoterImageByLevel

/**
 * Tags looked up in the copies list: the first labels the number, the second is the pill heading.
 */
private const val BOOKER_LABEL_DOTERS = "BOOKER_LABEL_DOTERS"
private const val BOOKER_LABEL_DOTERS_WILL_EARN = "BOOKER_LABEL_DOTERS-WILL-EARN"

fun DotersPointsBinding.setUpDotersPointsPill(dotersPoints: Double, currencyCode: String, dotersLevel: String, copies: List<Copy>) {
    val languageLocale = CountryLocale.toLanguageLocale(currencyCode)
    // The result is the formatted number, one space, then the copy for the points label.
    val points = dotersPoints.toMoneyFormatWithCommaDecimalValidator(languageLocale).plus(" ")
        .plus(copies.setCopyByTag(BOOKER_LABEL_DOTERS))

    dotersPointsTvLabel.text = copies.setCopyByTag(BOOKER_LABEL_DOTERS_WILL_EARN)
    dotersPointsTvPoints.text = points
    dotersPointsIv.setDoterImageByLevel(dotersLevel)
}
