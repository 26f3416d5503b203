package com.pellavan.app.search.presentation.common.localExtensions

import android.view.View
import androidx.core.content.ContextCompat
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.BookingToolbarBinding

/** The booking funnel's step bar: steps up to [step] green, the rest grey, only [stepsQuantity] shown. */
fun BookingToolbarBinding.setUpSteps(step: Int, stepsQuantity: Int) {
    listOf(
        bookingToolbarViewStep1, bookingToolbarViewStep2, bookingToolbarViewStep3, bookingToolbarViewStep4,
        bookingToolbarViewStep5, bookingToolbarViewStep6, bookingToolbarViewStep7,
    ).forEachIndexed { index, view ->
        view.visibility = if (index < stepsQuantity) View.VISIBLE else View.GONE
        view.setBackgroundColor(ContextCompat.getColor(root.context, if (index < step) R.color.chateau_green else R.color.alto))
    }
}
