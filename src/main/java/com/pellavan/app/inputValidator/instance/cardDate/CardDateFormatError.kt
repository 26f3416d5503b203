/*
 * Checks a card expiry in "MM/yy" form against the current month, counting both as months since
 * year zero. getMessage maps each error to a CMS copy tag.
 */
package com.pellavan.app.inputValidator.instance.cardDate

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.ErrorTags
import java.util.Calendar

/** A card's expiry "MM/yy": a real month, this month or later. */
enum class CardDateFormatError {
    FORMAT_ERROR,
    EXPIRED_ERROR;

    companion object {
        private val CARD_DATE = Regex("^(0[1-9]|1[0-2])/([0-9]{2})$")

        fun getError(cardDate: String?): CardDateFormatError? {
            // Null, blank or badly shaped input such as "13/25" gives FORMAT_ERROR; there is no
            // separate empty error.
            val match = CARD_DATE.matchEntire(cardDate?.trim().orEmpty()) ?: return FORMAT_ERROR
            val month = match.groupValues[1].toInt()
            // Two-digit years map to 2000–2099.
            val year = 2000 + match.groupValues[2].toInt()
            val now = Calendar.getInstance()
            // Calendar.MONTH is zero-based, hence the +1. In March 2025 this is 24303; "02/25"
            // gives 24302 and is expired, while "03/25" equals 24303 and is accepted.
            val current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            return if (year * 12 + month < current) EXPIRED_ERROR else null
        }

        fun isValidCardDate(cardDate: String?): Boolean = getError(cardDate) == null
    }
}

fun CardDateFormatError.getMessage(copies: List<Copy>): String = when (this) {
    CardDateFormatError.FORMAT_ERROR -> copies.setCopyByTag(ErrorTags.INVALID_DATE)
    CardDateFormatError.EXPIRED_ERROR -> copies.setCopyByTag(ErrorTags.EXPIRED_DATE)
}
