/*
 * Fills the Viva Cash amount selection screen with copy text and currency data, and keeps its
 * amounts in step with the view model. Amount changes go through recalculateAmounts first. The
 * private helpers then read the recalculated currentAmount and reservationRemainingAmount and
 * write them, formatted, into the selector and footer. Every function works through binding?, so
 * nothing happens once the view binding is null.
 */
package com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils

import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.setEnabledGreenButtonStyle
import com.pellavan.app.bookingPayment.presentation.common.FormatAmountUtil
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionFragment
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.resources.R

/**
 * Each label comes from copies by tag. The amount selector and the footer price both get the view
 * model's currency symbol, and the footer price also gets its currency code.
 */
fun VivaCashAmountSelectionFragment.setUpCopies() = binding?.apply {
    fragmentVivaCashAmountSelectionIHeader.apply {
        setTitle(copies.setCopyByTag("BOOKER_LABEL_VIVA-CASH-PAYMENT"))
        setSubtitle(copies.setCopyByTag("APP_LABEL_PAYMENT-FORM"))
    }
    fragmentVivaCashAmountSelectionIVivaCashPill.apply {
        availableAmountPillIvIcon.setImageResource(R.drawable.ic_vivacash)
        availableAmountPillMcvMainContainer.setUpStroke(R.color.surfie_green)
    }
    setQuantityToUseLabel(copies.setCopyByTag("APP_LABEL_VIVA-CASH-PAYMENT"))
    fragmentVivaCashAmountSelectionIAmountSelector.apply {
        setCurrencySymbol(viewModel.currencySymbol)
        setAmountWithCurrency(copies.setCopyByTag("APP_LABEL_VIVA-CASH-MEXICAN-PESOS"))
    }
    setUseEntireAmountLabel(copies.setCopyByTag("APP_LABEL_USE-BALANCE"))
    fragmentVivaCashAmountSelectionIFooter.apply {
        setTotalLabel(copies.setCopyByTag("BOOKER_ACTION_DOTERS-TOTAL-REMAINING"))
        setGoToPay(copies.setCopyByTag("BOOKER_LABEL_USE"))
        footerMmbBtnGoToPay.setEnabledGreenButtonStyle()
        footerMmbIPrice.apply {
            setCurrencySymbol(viewModel.currencySymbol)
            setCurrencyCode(viewModel.currency)
        }
    }
}

/**
 * Recalculation must come before both refreshes, because they read the values it sets. Unlike
 * updateAmountsByInput, this variant also rewrites the amount field.
 */
fun VivaCashAmountSelectionFragment.updateAmounts(newCurrentAmount: Double) {
    viewModel.recalculateAmounts(newCurrentAmount)
    updateAmountToRedeemInTheUi()
    updateRemainingAmountInTheUi()
}

/**
 * Leaves the amount selector untouched, so only the footer's remaining amount is redrawn while the
 * amount field keeps what was entered.
 */
fun VivaCashAmountSelectionFragment.updateAmountsByInput(newCurrentAmount: Double) {
    viewModel.recalculateAmounts(newCurrentAmount)
    updateRemainingAmountInTheUi()
}

private fun VivaCashAmountSelectionFragment.updateRemainingAmountInTheUi() {
    binding?.fragmentVivaCashAmountSelectionIFooter?.apply {
        footerMmbIPrice.setPrice(FormatAmountUtil.toFormatWithComma(viewModel.reservationRemainingAmount, viewModel.currency))
    }
}

private fun VivaCashAmountSelectionFragment.updateAmountToRedeemInTheUi() {
    binding?.fragmentVivaCashAmountSelectionIAmountSelector?.apply {
        setAmount(FormatAmountUtil.toFormatWithComma(viewModel.currentAmount, viewModel.currency))
    }
}

fun VivaCashAmountSelectionFragment.setAmountToVivaCashPill() {
    binding?.apply {
        fragmentVivaCashAmountSelectionIVivaCashPill?.apply {
            // If the formatter returns "1,250.00" and the symbol is "$", the text put into the
            // copy is "$1,250.00".
            var amount = FormatAmountUtil.toFormatWithComma(viewModel.availableAmount, viewModel.currency)
            amount = viewModel.currencySymbol + amount
            // The copy holds a placeholder that is swapped for the formatted balance
            setAvailableAmount(
                copies.setCopyByTag("APP_LABEL_VIVACASH-BALANCE-AVAILABLE")
                    .replace("%%VivaCash%%", amount)
            )
        }
    }
}
