/*
 * Moves from the insurance screen to the details screen or the next funnel step, storing state in
 * shared view models first.
 */
package com.pellavan.app.search.presentation.insurance.utils

import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.insurance.InsuranceFragment

internal fun InsuranceFragment.navigateToInsuranceDetails(contentfulService: ContentfulService?, ssrCode : String) {
    // Both values are set before navigating so the details screen can read them from the shared
    // view model.
    insuranceSharedViewModel.insuranceContentfulService = contentfulService
    // Searches the options of every insurance for the first matching ssrCode. It is null when
    // there is no response or no match.
    insuranceSharedViewModel.insurance = insuranceViewModel.availableInsurancesResponse?.insurances
        ?.flatMap { it.options }?.firstOrNull { it.ssrCode == ssrCode }
    navigateToDestination(R.id.action_insuranceFragment_to_insuranceDetailsFragment)
}

internal fun InsuranceFragment.navigateToNextStep() {
    val nextStep = insuranceViewModel.nextStep
    insuranceSharedViewModel.firstTimeInInsurance = false
    // The basket is updated with the step before navigation starts.
    insuranceViewModel.updateBasket(nextStep)
    navigateToDestination(
        DynamicFunnel.getDeepLinkByStep(nextStep, true, searchSharedViewModel.isSelectedVivaFan())
    )
}
