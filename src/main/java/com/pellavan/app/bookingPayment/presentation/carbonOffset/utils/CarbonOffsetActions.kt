/*
 * Wires the CarbonOffsetFragment buttons and updates the donate label when an option is picked.
 */
package com.pellavan.app.bookingPayment.presentation.carbonOffset.utils

import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.bookingPayment.presentation.carbonOffset.CarbonOffsetFragment
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import kotlin.math.ceil

fun CarbonOffsetFragment.setUpActions() {
    binding?.fragmentCarbonOffsetBDonate?.setOnSafeClickListener {
        addCarbonOffsetService()
    }

    binding?.fragmentCarbonOffsetTvReject?.setOnSafeClickListener {
        // Reject marks the shared process as finished before dismissing.
        sharedViewModel.isProcessFinished.postValue(SingleEvent(true))
        dismiss()
    }
}

fun CarbonOffsetFragment.onOptionClicked(ssrCode: String) {
    // Sums the prices of the options matching ssrCode, or 0.0 if none are loaded. For example, one
    // match at 4.2 is rounded up to 5.
    val totalAmount = viewModel.carbonOffsetService?.options?.filter { it.ssrCode == ssrCode }?.sumOf { it.price.amount } ?: 0.0
    val totalAmountFormated = "${viewModel.currencySymbol}${ceil(totalAmount).toMoneyFormatWithCommaDecimalValidator(viewModel.language)} ${viewModel.currency}"
    // Fills %%amount%% with the symbol, the amount and the currency code.
    binding?.buttonText = copies.setCopyByTag("BOOKER_ACTION_CARBON-OFFSET-DONATE").replace("%%amount%%", totalAmountFormated)
}
