package com.pellavan.app.androidExtensions

import android.content.Context
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag

/**
 * The passengers of a booking in one line, e.g. "2 Adultos, 1 Infante": each kind with passengers,
 * its CMS label singular or plural (GLOBAL_LABEL_ADULT-COUNT / GLOBAL_LABEL_ADULTS-COUNT, ...).
 */
fun Context.showPassengersInfo(adults: Int?, minors: Int?, infants: Int?, copies: List<Copy>): String =
    listOf(
        Triple(adults ?: 0, "GLOBAL_LABEL_ADULT-COUNT", "GLOBAL_LABEL_ADULTS-COUNT"),
        Triple(minors ?: 0, "GLOBAL_LABEL_CHILDREN-COUNT", "GLOBAL_LABEL_CHILDREN-COUNT"),
        Triple(infants ?: 0, "GLOBAL_LABEL_INFANT-COUNT", "GLOBAL_LABEL_INFANTS-COUNT"),
    ).filter { it.first > 0 }
        .joinToString(", ") { (count, one, many) -> "$count ${copies.setCopyByTag(if (count == 1) one else many)}".trim() }
