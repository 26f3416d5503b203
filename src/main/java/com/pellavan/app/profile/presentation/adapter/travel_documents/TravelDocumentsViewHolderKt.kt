/*
 * Data-binding adapter that picks a row icon from the travel document type; the JvmName keeps the
 * generated class name fixed for callers.
 */
@file:JvmName("TravelDocumentsViewHolderKt")

package com.pellavan.app.profile.presentation.adapter.travel_documents

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.profile.R
import com.pellavan.app.resources.R as ResourcesR

/**
 * Layouts use this attribute name to trigger the adapter.
 */
@BindingAdapter("setupTravelDocumentsDrawableFromTravelDocumentType")
internal fun setupTravelDocumentsDrawableFromTravelDocumentType(
    imageView: ImageView,
    type: TravelDocumentsType
) {
    // Only passports use this module's drawable; every other type, including redress and unknown
    // ones, falls back to the shared ic_ktn.
    val drawable = when (type) {
        TravelDocumentsType.PASSPORT -> R.drawable.ic_passport
        TravelDocumentsType.KNOWN_TRAVELER_NUMBER -> ResourcesR.drawable.ic_ktn
        TravelDocumentsType.REDRESS -> ResourcesR.drawable.ic_ktn
        else -> ResourcesR.drawable.ic_ktn
    }

    imageView.setImageResource(drawable)
}
