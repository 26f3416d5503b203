/*
 * Binds the body of a journey card in the flight results list: click handlers, selected or
 * unselected styling, a few-seats label, the lowest-fare price, a sold-out state and the
 * partner-operated banner. setUpCard resets the card's alpha and sets the click listeners that
 * showSoldOut later clears and dims. showSoldOut therefore has to run after setUpCard; in the
 * reverse order, setUpCard would restore the listeners and full opacity. setUpPrice and
 * showSoldOut work on bindings and take their data as arguments, while the other functions read
 * journey, copies and images from the view holder.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils

import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialFade
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.search.presentation.common.localExtensions.getImageUrl
import com.pellavan.app.shared.search.domain.model.extension.isAnySegmentOperatedByPartner
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.currencySymbol
import com.pellavan.app.extension.orZero
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.common.model.GenericImageViewModel
import com.pellavan.app.resources.presentation.operatedByPartner.OperatedByPartnerModel
import com.pellavan.app.search.databinding.FareInformationBinding
import com.pellavan.app.search.databinding.FlightResultsJourneyBinding
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.FRJourneysViewHolder
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.shared.search.domain.model.Journey

/**
 * Notification code on the first fare that switches the few-seats label on.
 */
private const val CAPACITY_LEFT_CODE = "CapacityLeft"
/**
 * Placeholder in the seats-left copy that is replaced by the available seat count.
 */
private const val SEATS_VAR = "%%seats%%"
private const val TRANSITION_DURATION = 500L
/**
 * Alpha that showSoldOut gives a sold-out card.
 */
private const val TRANSPARENCY = 0.6F

internal fun FRJourneysViewHolder.setUpCard() {
    // Restores full opacity, because a card that was shown sold out has alpha lowered by
    // showSoldOut.
    binding.flightResultsJourneyMcvMainContainer.alpha = 1f
    binding.flightResultsJourneyClAreaSelectFlight.setOnSafeClickListener {
        // didSelectFareSection is nullable, so taps do nothing when no callback is set.
        didSelectFareSection?.invoke(journey, routeIndex)
    }

    binding.flightResultsJourneyLlDetails.setOnClickListener {
        showOrHideDetails(holderPosition)
    }

    binding.updateViewBySelection(itemSelected)
    validateFewSeats()
}

private fun FRJourneysViewHolder.validateFewSeats() {
    // Only the first fare is read, and a missing fare or count gives 0.
    val availableCount = journey.fares.firstOrNull()?.availableCount.orZero()
    val isFewSeats = journey.fares.firstOrNull()?.notifications?.any { it.code == CAPACITY_LEFT_CODE } == true
    val fewSeats = if (isFewSeats) {
        // With a count of 3, each "%%seats%%" in the copy becomes "3".
        copies.setCopyByTag("GLOBAL_LABEL_SEATS-LEFT").replace(SEATS_VAR, availableCount.toString())
    } else {
        null
    }

    // Singular drops the "(s)" suffix, plural keeps the "s" without parentheses
    binding.flightResultsJourneyIFare.setFewSeatsLabel(
        if (availableCount == 1) {
            // For example, "%%seats%% seat(s) left" with a count of 1 becomes "1 seat left", and
            // with 3 the other branch gives "3 seats left". When there is no capacity
            // notification, both branches pass null.
            fewSeats?.replace("(s)", "")
        } else {
            fewSeats?.replace("(", "")?.replace(")", "")
        }
    )
}

/**
 * Selected cards fade in a green stroke, point the arrow up and show the details. Unselected cards
 * change with no animation, get a zero-width stroke and hide the details.
 */
private fun FlightResultsJourneyBinding.updateViewBySelection(itemSelected: Boolean) {
    if (itemSelected) {
        val fade = MaterialFade().apply {
            duration = TRANSITION_DURATION
        }
        // beginDelayedTransition must come before the view changes below, so that those changes
        // are animated with the fade.
        TransitionManager.beginDelayedTransition(flightResultsJourneyMcvMainContainer, fade)
        flightResultsJourneyMcvMainContainer.setUpStroke(
            R.color.chateau_green,
            R.dimen.dimen_size_01
        )

        flightResultsJourneyIvArrow.setImageResource(R.drawable.ic_arrow_up)
        flightResultsJourneyJdDetails.visible()
    } else {
        flightResultsJourneyMcvMainContainer.setUpStroke(
            strokeWidth = R.dimen.dimen_size_0
        )

        flightResultsJourneyIvArrow.setImageResource(R.drawable.ic_arrow_down)
        flightResultsJourneyJdDetails.gone()
    }
}

internal fun FareInformationBinding.setUpPrice(
    journey: Journey,
    currency: Currency?,
    sharedPreferencesCurrency: String
) {
    // The price comes from the fare whose key equals lowestFareKey, not from the first fare. If no
    // fare matches, the amount is 0.
    val lowestFare = journey.fares.firstOrNull { it.key == journey.lowestFareKey }
    // Math.ceil rounds up before formatting, so 123.01 is shown as 124. The locale comes from the
    // currency code, or from the shared-preferences value when the currency or its code is null.
    val priceText = Math.ceil(lowestFare?.price?.amount.orZero()).toMoneyFormatWithCommaDecimalValidator(
        CountryLocale.toLanguageLocale(currency?.code ?: sharedPreferencesCurrency)
    )
    // Falls back to String.currencySymbol when the currency or its symbol is null.
    val lowestFarePrice = "${currency?.symbol ?: String.currencySymbol}$priceText"
    setFarePrice(lowestFarePrice)
}

internal fun FlightResultsJourneyBinding.showSoldOut(soldOutCopy: String) {
    // Removes the fare's and the select-flight area's click listeners so a sold-out card cannot
    // start a fare selection.
    flightResultsJourneyIFare.root.setOnClickListener(null)
    flightResultsJourneyClAreaSelectFlight.setOnClickListener(null)
    // Clearing the price leaves only the sold-out copy, which is shown in the fare-name slot.
    flightResultsJourneyIFare.setFarePrice(null)
    flightResultsJourneyIFare.setFareName(soldOutCopy)
    flightResultsJourneyMcvMainContainer.alpha = TRANSPARENCY
}

internal fun FRJourneysViewHolder.setUpOperatedBy() {
    // Visibility depends only on whether any segment is partner-operated. The model is built and
    // set either way.
    val isVisible = journey.isAnySegmentOperatedByPartner
    with(binding.flightResultsJourneyObpOperatedByPartner) {
        setUp(
            OperatedByPartnerModel(
                text = copies.setCopyByTag("BOOKER_LABEL_CONECTING-FLIGHT-OPERATED-BY"),
                image = GenericImageViewModel(
                    getImageUrl(images, "BOOKER-LOGO-AVIANCA")
                )
            )
        )
        isVisible(isVisible)
    }
}
