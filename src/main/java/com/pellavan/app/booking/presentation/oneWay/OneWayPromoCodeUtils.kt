/*
 * Checks the one-way promo code field as the user types, and sets up its first state from the
 * shared booking view model. The setup function attaches a text watcher and only then fills the
 * field with the default code. That order makes the default code go through the same checks, error
 * display and button refresh as typed input. The watcher stores each edit in
 * `promotionalCodeInput` before it runs any check.
 */
package com.pellavan.app.booking.presentation.oneWay

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.pellavan.app.analytics.presentation.events.firebase.pushAddPromoCodeEvent
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.instance.promotionalCode.PromotionalCodeFormatError
import com.pellavan.app.inputValidator.instance.promotionalCode.getMessage

internal fun OneWayFragment.setUpPromoCodeTextChangedListener() {
    // The blacklist is read once, when the listener is set up, so later changes to it are not seen
    // while this watcher lives.
    val blackListPromoCode = oneWayViewModel.getBlackListPromoCodes()
    with(binding) {
        oneWayFragmentEtPromoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val charSequence = s?.toString() ?: ""
                // The input is stored first, so the checks and `setButtonStatus` below run against
                // the current text.
                oneWayViewModel.promotionalCodeInput.value = charSequence
                when {
                    oneWayViewModel.isValidPromotionalCode() && blackListPromoCode.contains(
                        charSequence
                    ) -> {
                        oneWayFragmentTilPromoCode.error =
                            copies.setCopyByTag("APP_ERROR_INVALID-PROMOCODE")
                    }

                    oneWayViewModel.isValidPromotionalCode() && !blackListPromoCode.contains(
                        charSequence
                    ) -> {
                        // This runs on every edit that leaves a valid, non-blacklisted code, so
                        // editing between two valid codes sends one event for each.
                        oneWayViewModel.analyticsManager.pushAddPromoCodeEvent(
                            "booker_add_promo_code",
                            charSequence,
                            "booker",
                            getAnalyticsScreenName()
                        )
                        oneWayFragmentTilPromoCode.error = null
                    }

                    // This is reached only when the input fails validation, so empty input shows
                    // no error.
                    s.isNullOrEmpty() -> {
                        oneWayFragmentTilPromoCode.error = null
                    }

                    else -> {
                        oneWayFragmentTilPromoCode.error =
                            PromotionalCodeFormatError.getError(charSequence)?.getMessage(messages)
                    }
                }
                setButtonStatus()
            }
        })
    }
    // This runs after the watcher is attached, so its `setText` triggers `afterTextChanged` with
    // the default code.
    validatePromoCode()
}


private fun OneWayFragment.validatePromoCode() {
    val defaultPromoCode = bookingSharedViewModel.defaultPromoCode
    with(binding) {
        // A blank default code shows the add button and hides the field. A code like "ABC" hides
        // the button and shows the field filled in.
        oneWayFragmentBtnOutlineAddPromoCode.isVisible = defaultPromoCode.isBlank()
        oneWayFragmentTilPromoCode.isVisible = defaultPromoCode.isNotBlank()
        oneWayFragmentEtPromoCode.setText(defaultPromoCode)
    }
}
