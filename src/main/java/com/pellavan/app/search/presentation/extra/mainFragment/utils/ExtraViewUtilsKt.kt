/*
 * Extension functions on ExtraFragment that fill the extras screen from its view models, copies
 * and messages. setUpView is the only public entry point. It runs each section's setup in a fixed
 * order, then swaps in the empty state when there is nothing to offer. The empty-state check runs
 * last, so hiding the regular scroll view overrides whatever the earlier steps configured.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.utils

import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.navigation.extension.navigateToDestination
import com.pellavan.app.navigation.extension.setNavigationOnBackPressed
import com.pellavan.app.search.presentation.common.localExtensions.setUpSteps
import com.pellavan.app.resources.presentation.view.OnSwipeTouchListener
import com.pellavan.app.search.R
import com.pellavan.app.search.presentation.common.localExtensions.getImageUrl
import com.pellavan.app.search.presentation.common.localExtensions.getItemGroup
import com.pellavan.app.search.presentation.common.localExtensions.setContinueLabel
import com.pellavan.app.search.presentation.common.localExtensions.setIcon
import com.pellavan.app.search.presentation.common.localExtensions.setMessage
import com.pellavan.app.search.presentation.common.localExtensions.setTitle
import com.pellavan.app.search.presentation.common.localExtensions.setUpEmptyView
import com.pellavan.app.search.presentation.common.localExtensions.setViewCartLabel
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraFragment

/**
 * Tag of the picture picked from inside the STATIC_APP_IMG item group for the empty state.
 */
private const val APP_IMG_EXTRAS = "APP-IMG-EXTRAS"
private const val STATIC_APP_IMG = "STATIC_APP_IMG"

fun ExtraFragment.setUpView() {
    setUpCopies()
    setUpPersonalizedRecyclerView()
    setUpRegularExtrasRecyclerView()
    setUpDotersPill()
    setUpCoBrand()
    setUpToolbar()
    setUpFooter()

    // Show the empty state when there are neither extras nor transport services
    if (extraViewModel.availableExtras.plus(extraViewModel.availableTransportServices).isEmpty()) {
        setUpEmptyView()
    }
}

private fun ExtraFragment.setUpEmptyView() {
    // The images arrive through a callback, so the picture and message may be set after the scroll
    // view is already hidden and the empty view shown below. The message is null when no entry
    // carries the partnership tag.
    getItemGroup(STATIC_APP_IMG) { images ->
        val message = messages.find { it.tag == "BOOKER_ALERT_BAGGAGE-PARTNERSHIP" }
        binding.fragmentExtraIEmptyView.setUpEmptyView(
            message = message,
            imageUrl = getImageUrl(images, APP_IMG_EXTRAS)
        )
    }
    binding.fragmentExtraNsvRegularView.gone()
    binding.fragmentExtraIEmptyView.root.visible()
}

private fun ExtraFragment.setUpCoBrand() {
    val services = extraViewModel.availableExtras
    // The disclaimer shows only when the shared view model allows the banner and at least one
    // extra is included with the co-brand. For example, banner allowed but no such extra keeps it
    // hidden, and an empty extras list makes any() false.
    val blueChipIsAvailable = extrasSharedViewModel.showCoBrandBanner && services.any { it.includedWithHsbcCoBrand }

    with(binding.fragmentExtraICoBrandDisclaimer) {
        root.isVisible(blueChipIsAvailable)
        setMessage(copies.setCopyByTag("BOOKER_LABEL_EXTRAS-COBRAND-DISCLAIMER"))
        setIcon(com.pellavan.app.resources.R.drawable.ic_hsbc_cobrand)
    }
}

private fun ExtraFragment.setUpCopies() {
    with(binding) {
        with(copies) {
            with(fragmentExtraToolbar) {
                bookingToolbarTvTitle.text =
                    setCopyByTag("GLOBAL_ACTION_CUSTOMIZE")
            }

            with(fragmentExtraFooter) {
                setTitle(setCopyByTag("APP_LABEL_EXTRAS-TOTAL"))
                setViewCartLabel(setCopyByTag("APP_LABEL_VIEW-CART"))
                setContinueLabel(setCopyByTag("GLOBAL_ACTION_CONTINUE"))
            }

            with(fragmentExtraIPersonalizedExtrasTitle) {
                extraTitleTv.text = setCopyByTag("APP_LABEL_CUSTOMIZE-TRIP")
                extraTitleTvRecommended.text = setCopyByTag("GLOBAL_TAG_RECOMMENDED")
                // Only the personalized section's title shows the recommended tag. The regular
                // section below sets just its text.
                extraTitleCvRecommended.visible()
            }

            with(fragmentExtraIRegularExtrasTitle) {
                extraTitleTv.text = setCopyByTag("BOOKER_LABEL_OTHER-SERVICES")
            }
        }
    }
}

private fun ExtraFragment.setUpToolbar() {
    with(binding) {
        with(fragmentExtraToolbar) {
            bookingToolbarMtToolbar.setNavigationOnBackPressed(this@setUpToolbar)
            bookingToolbarIvCancel.setOnSafeClickListener {
                navigateToDestination(R.id.globalActionToCancellationDialog)
            }

            // The step indicator is updated only when the basket response carries a dynamic flow,
            // and is left untouched otherwise. The position comes from where EXTRAS sits among the
            // flow's steps, out of a total equal to the step count.
            extraViewModel.getBasketResponse?.data?.dynamicFlow?.let {
                setUpSteps(
                    step = DynamicFunnel.getCurrentCountStep(
                        dynamicFlowSteps = it.steps,
                        currentStepName = DynamicFlowStep.EXTRAS.toString()
                    ),
                    stepsQuantity = it.steps.size
                )
            }
        }
    }
}

private fun ExtraFragment.setUpFooter() {
    // The extras total is recalculated every time the view is set up, before the footer listener
    // is attached.
    extraViewModel.calculateExtrasTotalAmount()

    binding.fragmentExtraFooter.root.setOnTouchListener(
        object : OnSwipeTouchListener(requireContext()) {
            override fun onSwipeTop() {
                navigateToCart()
            }
        }
    )
}
