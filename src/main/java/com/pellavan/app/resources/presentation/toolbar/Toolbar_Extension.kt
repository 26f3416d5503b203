package com.pellavan.app.resources.presentation.toolbar

import androidx.core.content.ContextCompat
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.CheckInMaterialToolbarBinding

/** The step bar of a flow's toolbar: steps up to [currentStep] green, the rest grey, only [totalSteps] shown. */
fun CheckInMaterialToolbarBinding.setUpSteps(currentStep: Int, totalSteps: Int) {
    listOf(checkInMaterialToolbarViewStep1, checkInMaterialToolbarViewStep2, checkInMaterialToolbarViewStep3, checkInMaterialToolbarViewStep4)
        .forEachIndexed { index, step ->
            step.visibility = if (index < totalSteps) android.view.View.VISIBLE else android.view.View.GONE
            step.setBackgroundColor(ContextCompat.getColor(root.context, if (index < currentStep) R.color.chateau_green else R.color.alto))
        }
}
