/*
 * Picks the drawable resource shown as the icon for a travel document type.
 */
package com.pellavan.app.sharedExtensions

import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.resources.R

fun TravelDocumentsType.getIcon(): Int {
    return when (this) {
        TravelDocumentsType.PASSPORT -> R.drawable.ic_passport
        TravelDocumentsType.VISA -> R.drawable.ic_visa_autocomplete_carousel
        // Known traveler number and redress share one icon, and any other type falls back to the
        // passport icon.
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER,
        TravelDocumentsType.REDRESS -> R.drawable.ic_ktn
        else -> R.drawable.ic_passport
    }
}
