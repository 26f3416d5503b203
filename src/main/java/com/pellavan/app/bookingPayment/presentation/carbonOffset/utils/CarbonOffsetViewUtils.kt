/*
 * Builds the carbon offset dialog's view from its image, copy texts and option list. The service's
 * options become one row per SSR code. Each row's price is its options' amounts added up and
 * rounded up, shown with the currency symbol, a number formatted for the language, and the
 * currency code. The row for the regular code starts selected. onOptionClicked runs with that code
 * before the adapter is attached, so the first selection takes effect without a tap.
 */
package com.pellavan.app.bookingPayment.presentation.carbonOffset.utils

import com.pellavan.app.bookingPayment.presentation.carbonOffset.CarbonOffsetFragment
import com.pellavan.app.bookingPayment.presentation.carbonOffset.adapter.CarbonOffsetAdapter
import com.pellavan.app.bookingPayment.presentation.carbonOffset.adapter.CarbonOffsetOptionData
import com.pellavan.app.search.presentation.common.localExtensions.getImageUrl
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl
import kotlin.math.ceil

private const val BOOKER_IMG_EFEV_MODAL = "BOOKER-IMG-EFEV-MODAL"
private const val STATIC_APP_IMG = "STATIC_APP_IMG"
/**
 * The option group with this SSR code is preselected.
 */
private const val REGULAR_CARBON_OFFSET_SSR_CODE = "VBFM"

internal fun CarbonOffsetFragment.setUpView() {
    setUpImage()
    setUpCopies()
    setUpAdapter()
}

private fun CarbonOffsetFragment.setUpAdapter() {
    // Nothing is set up when the binding is null. groupBy keeps the order in which keys first
    // appear, so rows are ordered by each group's cheapest option.
    binding?.apply {
        // One entry per SSR code, priced as the rounded-up sum of its options
        val carbonOffsetOptionsData = viewModel.carbonOffsetService
            ?.options
            ?.sortedBy { it.price.amount }
            ?.groupBy { it.ssrCode }
            ?.map {
                // Example: options of 1.20 and 2.50 under one code add up to 3.70, and ceil makes
                // the total 4.0.
                val total = ceil(it.value.sumOf { option ->
                    option.price.amount
                })
                CarbonOffsetOptionData(
                    isSelected = it.key == REGULAR_CARBON_OFFSET_SSR_CODE,
                    priceWithCurrencyAndSymbol = "${viewModel.currencySymbol}${total.toMoneyFormatWithCommaDecimalValidator(viewModel.language)} ${viewModel.currency}",
                    ssrCode = it.key.orEmpty()
                )
            } ?: emptyList()
        // If no group has the regular code, the empty string is passed to onOptionClicked.
        val ssrCode = carbonOffsetOptionsData.firstOrNull { it.isSelected }?.ssrCode.orEmpty()
        carbonOffsetAdapter = CarbonOffsetAdapter(carbonOffsetOptionsData) {
            onOptionClicked(it)
        }
        onOptionClicked(ssrCode)
        fragmentCarbonOffsetRvOptions.adapter = carbonOffsetAdapter
    }
}

private fun CarbonOffsetFragment.setUpImage() {
    binding?.apply {
        // The image URL is taken from the entry with the modal tag inside the STATIC_APP_IMG item
        // group.
        getItemGroup(arrayOf(STATIC_APP_IMG)) {
            fragmentCarbonOffsetIvImage.loadImageFromUrl(getImageUrl(it, BOOKER_IMG_EFEV_MODAL))
        }
    }
}

private fun CarbonOffsetFragment.setUpCopies() {
    binding?.apply {
        title = copies.setCopyByTag("BOOKER_LABEL_CARBON-OFFSET-FLIGHT-AMOUNT")
        subtitle = copies.setCopyByTag("BOOKER_LABEL_CARBON-OFFSET-COMPENSATION-TITLE")
        body = copies.setCopyByTag("BOOKER_LABEL_CARBON-OFFSET-COMPENSATION-SUPPORT")
        rejectText = copies.setCopyByTag("BOOKER_ACTION_CARBON-OFFSET-NO-THANKS")
    }
}
