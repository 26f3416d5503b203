package com.pellavan.app.shared.resources.presentation.getStations

import com.pellavan.app.shared.resources.domain.entity.BaseStation
import java.text.Normalizer
import java.util.Locale

/**
 * A search for "mexico" (any case or accents) lists the stations of Mexico City (code MEX)
 * first, ahead of every other station whose country or alias says Mexico; the rest keep their
 * order.
 */
fun <T : BaseStation> List<T>.filterMexicoStation(constraint: String): ArrayList<T> {
    val normalized = Normalizer.normalize(constraint, Normalizer.Form.NFD)
        .replace(Regex("\\p{M}"), "").lowercase(Locale.ROOT).trim()
    if (normalized.isEmpty() || !MEXICO.startsWith(normalized) && !normalized.startsWith(MEXICO)) return ArrayList(this)
    val (mexicoCity, others) = partition { it.contentfulStation?.code == MEXICO_CITY_CODE }
    return ArrayList(mexicoCity + others)
}

private const val MEXICO = "mexico"
private const val MEXICO_CITY_CODE = "MEX"
