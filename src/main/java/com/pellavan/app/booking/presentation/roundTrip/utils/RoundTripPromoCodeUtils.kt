/*
 * Wires the round-trip promo-code field so that each edit is stored in the view model, checked
 * against the black list and the format rules, shown as an error on the input layout or cleared,
 * and followed by a refresh of the button state. A valid code that is not black-listed also sends
 * an analytics event. validatePromoCode then sets the field's visibility and fills it with the
 * shared default code.
 */
package com.pellavan.app.booking.presentation.roundTrip.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pellavan.app.analytics.presentation.events.firebase.pushAddPromoCodeEvent
import com.pellavan.app.booking.presentation.roundTrip.RoundTripFragment
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.inputValidator.instance.promotionalCode.PromotionalCodeFormatError
import com.pellavan.app.inputValidator.instance.promotionalCode.getMessage

/**
 * Sets up a [TextWatcher] on the promo-code field that stores the input in the view model,
 * shows the matching error (black-listed or badly formatted code) and updates the button status.
 */
fun RoundTripFragment.setUpPromoCodeTextChangedListener() {
    // Read once at setup; the watcher keeps this reference instead of reading the property again
    // on each edit.
    val blackListPromoCode = roundTripViewModel.blackListPromoCodes
    binding.roundTripFragmentEtPromoCode.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            (s?.toString() ?: "").also { promotionalCode ->
                roundTripViewModel.promotionalCodeInput.value = promotionalCode
                // The first two branches both require a valid code and differ only on whether the
                // raw text is in the black list.
                when {
                    // Valid format but the code is black-listed
                    roundTripViewModel.isValidPromotionalCode &&
                            blackListPromoCode.contains(promotionalCode) -> {

                        binding.roundTripFragmentTilPromoCode.error = copies.setCopyByTag(
                            "APP_ERROR_INVALID-PROMOCODE"
                        )
                    }
                    roundTripViewModel.isValidPromotionalCode &&
                            !blackListPromoCode.contains(promotionalCode) -> {
                        promotionalCode.run {
                            // Sent on every edit that leaves a valid, non-black-listed code, so
                            // typing can send several events.
                            roundTripViewModel.analyticsManager.pushAddPromoCodeEvent(
                                "booker_add_promo_code", promotionalCode, "booker", getAnalyticsScreenName()
                            )
                        }
                        binding.roundTripFragmentTilPromoCode.error = null
                    }
                    else -> {
                        // An empty field is not flagged; non-empty invalid text shows the message
                        // for its format error, and a null getError result clears the error.
                        if (s.isNullOrEmpty()) {
                            binding.roundTripFragmentTilPromoCode.error = null
                        } else {
                            binding.roundTripFragmentTilPromoCode.error =
                                PromotionalCodeFormatError.getError(promotionalCode)?.getMessage(
                                    messages
                                )
                        }
                    }
                }

                // Runs after every branch, so the button reflects the latest input.
                setButtonStatus()
            }
        }
    })
    // Runs after the watcher is attached, so the setText below goes through afterTextChanged like
    // a typed code.
    validatePromoCode()
}

/**
 * Shows the add-promo-code button when there is no default promo code; otherwise shows
 * the promo-code field filled with it.
 */
private fun RoundTripFragment.validatePromoCode() {
    with(bookingSharedViewModel.defaultPromoCode) {
        binding.run {
            // A blank default shows the add button and hides the field; a non-blank one does the
            // reverse.
            roundTripFragmentBtnOutlineAddPromoCode.visibility = if (this@with.isBlank()) View.VISIBLE else View.GONE
            roundTripFragmentTilPromoCode.visibility = if (this@with.isBlank()) View.GONE else View.VISIBLE
            roundTripFragmentEtPromoCode.setText(this@with)
        }
    }
}
