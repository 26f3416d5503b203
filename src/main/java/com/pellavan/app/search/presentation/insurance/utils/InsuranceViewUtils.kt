/*
 * Extension functions on InsuranceFragment that fill the insurance screen: text from tagged
 * copies, the toolbar, the footer price and main button, the list of insurance options, and an
 * empty state when there are no options. setUpView runs the copy, toolbar and footer steps, then
 * switches to the empty state if needed. setUpInsuranceRecycler stores the adapter in the
 * fragment's insurancesAdapter field. updateFooter reads that field, so before the adapter exists
 * the main button is disabled.
 */
package com.pellavan.app.search.presentation.insurance.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.orFalse
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.common.localExtensions.getImageUrl
import com.pellavan.app.search.presentation.common.localExtensions.getItemGroup
import com.pellavan.app.search.presentation.common.localExtensions.setContinueLabel
import com.pellavan.app.search.presentation.common.localExtensions.setPrice
import com.pellavan.app.search.presentation.common.localExtensions.setTitle
import com.pellavan.app.search.presentation.common.localExtensions.setUpEmptyView
import com.pellavan.app.search.presentation.common.localExtensions.setUpSteps
import com.pellavan.app.search.presentation.common.localExtensions.setViewCartLabel
import com.pellavan.app.search.presentation.insurance.InsuranceFragment
import com.pellavan.app.search.presentation.insurance.adapter.InsuranceAdapter
import com.pellavan.app.search.presentation.insurance.adapter.model.InsuranceVHResources
import com.pellavan.app.shared.search.domain.model.Currency

/**
 * Picks the insurance image out of the image group fetched under STATIC_APP_IMG.
 */
private const val APP_IMG_INSURANCE = "APP-IMG-INSURANCE"
private const val STATIC_APP_IMG = "STATIC_APP_IMG"

internal fun InsuranceFragment.setUpView() {
    setUpCopies()
    setUpToolbar()
    updateFooter()
    // This runs after updateFooter, so the empty state can override the button state that
    // updateFooter set.
    if (insuranceViewModel.areInsuranceOptionsEmpty)
        setUpEmptyView()
}

private fun InsuranceFragment.setUpEmptyView() {
    // The image group arrives in the lambda. If no message has the alert tag, the empty view
    // receives a null message.
    getItemGroup(
        tags = arrayOf(STATIC_APP_IMG)
    ) { images ->
        val message = messages.firstOrNull { message -> message.tag == "APP_ALERT_INSURANSE-PARTNERSHIP-AV" }
        binding.fragmentInsuranceIEmptyView.setUpEmptyView(
            message,
            getImageUrl(images, APP_IMG_INSURANCE)
        )
    }
    with(binding) {
        fragmentInsuranceNsvRegularView.gone()
        fragmentInsuranceIEmptyView.root.visible()
        // With no options, nothing can be selected, so the button is enabled here so the user can
        // continue. A later updateFooter call recomputes it from the adapter.
        fragmentInsuranceFooter.footerBookingVariantBtnMainAction.isEnabled = true
    }
}


/**
 * The toolbar title and the footer title use the same copy tag.
 */
private fun InsuranceFragment.setUpCopies() = with(binding) {
    with(copies) {
        fragmentInsuranceToolbar.bookingToolbarTvTitle.text =
            setCopyByTag("APP_LABEL_INSURANCE")

        fragmentInsuranceFooter.apply {
            setTitle(setCopyByTag("APP_LABEL_INSURANCE"))
            setViewCartLabel(setCopyByTag("APP_LABEL_VIEW-CART"))
            setContinueLabel(setCopyByTag("MANAGE_ACTION_GO-TO-PAY"))
        }

        fragmentInsuranceTvSubtitle.text = setCopyByTag("BOOKER_LABEL_TITLE-INSURANCE")
        fragmentInsuranceTvSubtitleSupport.text = setCopyByTag("BOOKER_LABEL_INSURANCE-SUPPORT")
    }
}

internal fun InsuranceFragment.setUpInsuranceRecycler() {
    // If the services response or its services list is null, the adapter gets an empty list.
    // Toggling an option goes to addOrRemoveInsurances, and opening its details goes to
    // navigateToInsuranceDetails.
    insurancesAdapter = InsuranceAdapter(
        InsuranceVHResources(
            Currency(
                code = insuranceViewModel.currencyCode,
                symbol = insuranceViewModel.currencySymbol
            ),
            copies,
            insuranceViewModel.getServicesResponse?.services.orEmpty(),
            this::navigateToInsuranceDetails
        ),
        this::addOrRemoveInsurances
    )
    binding.fragmentInsuranceRvInsurances.apply {
        setHasFixedSize(true)
        adapter = insurancesAdapter
    }
    // Which options are shown depends on whether the shared view model reports this as the first
    // visit to insurance.
    insurancesAdapter?.submitList(insuranceViewModel.getInsurancesToShow(insuranceSharedViewModel.isFirstTimeInInsurance()))
}

private fun InsuranceFragment.setUpToolbar() = with(binding.fragmentInsuranceToolbar) {
    bookingToolbarMtToolbar.setNavigationOnBackPressed(this@setUpToolbar)
    bookingToolbarIvCancel.setOnSafeClickListener {
        navigateToDestination(R.id.globalActionToCancellationDialog)
    }
    // The step indicator is set only when the basket response has a dynamic flow. It receives the
    // count returned for the INSURANCE step and the total step count, for example 4 for a
    // four-step flow.
    insuranceViewModel.getBasketResponse?.data?.dynamicFlow?.let {
        setUpSteps(
            DynamicFunnel.getCurrentCountStep(
                it.steps,
                DynamicFlowStep.INSURANCE.toString()
            ),
            it.steps.size
        )
    }
}

internal fun InsuranceFragment.updateFooter() = with(binding.fragmentInsuranceFooter) {
    setPrice(insuranceViewModel.amountToMoneyFormat(insuranceViewModel.insuranceTotalAmount))
    // A null adapter gives false through orFalse, so the button stays disabled until an option is
    // selected.
    footerBookingVariantBtnMainAction.isEnabled = insurancesAdapter?.isAnyOptionSelected().orFalse()
}
