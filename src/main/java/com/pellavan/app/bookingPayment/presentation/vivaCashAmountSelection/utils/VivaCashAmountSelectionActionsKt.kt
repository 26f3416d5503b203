/*
 * Handles the Viva Cash amount screen's controls and keeps the chosen amount within
 * sharedViewModel.vivaCashData.minAmount and viewModel.maxAmountToUse. Stepping and the switch
 * write the amount through updateAmounts. Typed amounts pass through onAmountChanged before
 * reaching updateAmountsByInput. Icon enablement is held in the view model, and the switch's
 * checked state follows the plus icon. Paying observes the split-payment request and, when it is
 * done, stores the amount and method in sharedViewModel and goes back.
 */
package com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.utils

import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionFragment
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.analytics.sendVivaCashSelectionAnalytic
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.navigation.extension.back
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.resources.presentation.view.onHoldListener
import dev.bralevik.libs.core.presentation.Status

fun VivaCashAmountSelectionFragment.setUpActions() {
    binding?.apply {
        fragmentVivaCashAmountSelectionIHeader.headerWithTitleSubtitleLlBack.setOnSafeClickListener {
            viewModel.sendVivaCashSelectionAnalytic("cancel payment")
            back()
        }
        fragmentVivaCashAmountSelectionIAmountSelector.pointsOrCashInsertionIvMinus.onHoldListener {
            decrementAction()
        }
        fragmentVivaCashAmountSelectionIAmountSelector.pointsOrCashInsertionIvPlus.onHoldListener {
            incrementAction()
        }
        // Unchecking does nothing here; only checking applies the maximum.
        fragmentVivaCashAmountSelectionScUseEntireAmount.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateAmounts(viewModel.maxAmountToUse)
                updateIconsLiveData(plusIcon = false, minusIcon = true)
            }
        }
        fragmentVivaCashAmountSelectionIFooter.footerMmbBtnGoToPay.setOnSafeClickListener {
            viewModel.sendVivaCashSelectionAnalytic("apply_pay_viva_cash")
            addSplitPayment()
        }
    }

}

/**
 * The maximum is tested before the minimum, so an amount above the max takes the first branch even
 * if the min is larger. With max 50 and min 10: 60 shows the error naming 50 and leaves the amount
 * unapplied, 50 or 10 clears the error and disables plus or minus, 5 shows the too-little error,
 * and 30 enables both.
 */
fun VivaCashAmountSelectionFragment.onAmountChanged(newAmountToRedeem: Double) {
    val minAmount = sharedViewModel.vivaCashData.minAmount
    when {
        newAmountToRedeem > viewModel.maxAmountToUse -> {
            val amount = toFormatWithComma(viewModel.maxAmountToUse)
            setError(copies.setCopyByTag("BOOKER_BALANCE_INVALID-AMOUNT-CASH").replace("%%amount%%", amount))
            // Icons are set directly rather than through updateIconsLiveData, so the switch's
            // checked state is not touched in this branch.
            viewModel.turnOffSwitch = true
            viewModel.updatePlusIcon(isEnable = false)
            viewModel.updateMinusIcon(isEnable = true)
        }
        newAmountToRedeem == viewModel.maxAmountToUse -> {
            // With plus set to false, the switch becomes checked; if it was unchecked, its change
            // listener in setUpActions fires and applies maxAmountToUse through updateAmounts.
            updateIconsLiveData(plusIcon = false, minusIcon = true)
            clearError()
            updateAmountsByInput(newAmountToRedeem)
        }
        newAmountToRedeem < minAmount.toDouble() -> {
            setError(copies.setCopyByTag("BOOKER_BALANCE_INVALID-AMOUNT-LESS-CASH"))
            updateIconsLiveData(plusIcon = true, minusIcon = false)
        }
        newAmountToRedeem == minAmount.toDouble() -> {
            updateIconsLiveData(plusIcon = true, minusIcon = false)
            clearError()
            updateAmountsByInput(newAmountToRedeem)
        }
        else -> {
            updateIconsLiveData(plusIcon = true, minusIcon = true)
            clearError()
            updateAmountsByInput(newAmountToRedeem)
        }
    }
}

/**
 * Steps up and clamps at the max. For example, current 40, step 20 and max 50 give 60, so plus is
 * disabled, the amount becomes 50 and true is returned.
 */
private fun VivaCashAmountSelectionFragment.incrementAction(): Boolean {
    viewModel.updateMinusIcon(isEnable = true)
    var newAmountToRedeem =  viewModel.currentAmount + sharedViewModel.vivaCashData.increaseOrDecreaseAmount

    if (newAmountToRedeem < viewModel.maxAmountToUse) {
    } else {
        viewModel.updatePlusIcon(isEnable = false)
        newAmountToRedeem = viewModel.maxAmountToUse
    }

    val result = newAmountToRedeem == viewModel.maxAmountToUse

    updateAmounts(newAmountToRedeem)
    return result
}

/**
 * Steps down and clamps at the min. For example, current 20, step 20 and min 10 give 0, so minus
 * is disabled, the amount becomes 10 and true is returned.
 */
private fun VivaCashAmountSelectionFragment.decrementAction(): Boolean {
    viewModel.updatePlusIcon(isEnable = true)
    var newAmountToRedeem =  viewModel.currentAmount - sharedViewModel.vivaCashData.increaseOrDecreaseAmount
    val minAmount = sharedViewModel.vivaCashData.minAmount.toDouble()

    if (newAmountToRedeem > minAmount) {
    } else {
        viewModel.updateMinusIcon(isEnable = false)
        newAmountToRedeem = minAmount
    }
    val result = newAmountToRedeem == minAmount

    updateAmounts(newAmountToRedeem)
    return result
}

private fun VivaCashAmountSelectionFragment.addSplitPayment() {
    viewModel.addSplitPayment().observe(viewLifecycleOwner) {
        // The dialog is hidden on every emission first, so it stays up only while the latest
        // status is Loading.
        ProgressWithBlocker.hideProgressDialog(this)
        when (it) {
            is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
            is Status.Failed -> handleFailures(it.failure)
            is Status.Done -> {
                sharedViewModel.vivaCashData.setAmountToBeRedeemed(viewModel.currentAmount)
                sharedViewModel.savePaymentMethodSelected(PaymentMethodsType.VIVA_CASH)
                back()
            }
        }
    }
}

private fun VivaCashAmountSelectionFragment.updateIconsLiveData(plusIcon: Boolean, minusIcon: Boolean) {
    viewModel.updatePlusIcon(plusIcon)
    viewModel.updateMinusIcon(minusIcon)
    // The switch is checked exactly when plus is disabled.
    binding?.fragmentVivaCashAmountSelectionScUseEntireAmount?.isChecked = !plusIcon
}
