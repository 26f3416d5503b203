package com.pellavan.app.search.presentation.insurance

import androidx.lifecycle.ViewModel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.shared.booking.domain.entity.getAvailableInsurances.InsuranceOption

/** What the insurance step shares with its details screen, and whether it is the step's first visit. */
class InsuranceSharedViewModel : ViewModel() {
    var insuranceContentfulService: ContentfulService? = null
    var insurance: InsuranceOption? = null
    var firstTimeInInsurance: Boolean = true

    fun isFirstTimeInInsurance() = firstTimeInInsurance
}
