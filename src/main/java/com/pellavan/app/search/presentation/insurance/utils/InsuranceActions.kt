/*
 * Wires the insurance footer buttons: the main action moves on to the next funnel step, and the
 * cart link opens the cart.
 */
package com.pellavan.app.search.presentation.insurance.utils

import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.extension.orFalse
import com.pellavan.app.featurePool.components.modal.showContinueWithoutInsuranceModal
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.search.presentation.insurance.InsuranceFragment

internal fun InsuranceFragment.setUpAction() {
    binding.fragmentInsuranceFooter.apply {
        footerBookingVariantBtnMainAction.setOnSafeClickListener { handleSelection() }
        footerBookingVariantTvViewCart.setOnSafeClickListener { navigateToCart() }
    }
}

/**
 * With no insurance options, the user proceeds directly. If the "none" option is selected, a
 * confirmation modal appears first, and its callback proceeds. A null adapter counts as not
 * selected.
 */
private fun InsuranceFragment.handleSelection() {
    when {
        insuranceViewModel.areInsuranceOptionsEmpty -> navigateToNextStep()
        insurancesAdapter?.isNoneOptionSelected.orFalse() -> {
            showContinueWithoutInsuranceModal(
                copies = copies
            ) { navigateToNextStep() }
        }
        else -> navigateToNextStep()
    }
}

internal fun InsuranceFragment.navigateToCart() {
    navigateToDestination(DeepLinks.getCartDeepLink(true))
}
