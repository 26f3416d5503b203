/*
 * Extension functions on FRJourneysViewHolder that restyle the origin and destination airport
 * support-text pills when that journey endpoint reports isTJX. The two predicates turn a null
 * endpoint or null flag into false through orFalse. setUpSupportTextPillTJX checks each predicate
 * before it touches the matching pill, and it writes the station's support text in the same text
 * and background colours for both ends.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys.utils

import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.extension.orFalse
import com.pellavan.app.resources.R
import com.pellavan.app.search.presentation.flightResults.adapter.journeys.FRJourneysViewHolder
import com.pellavan.app.shared.search.domain.model.extension.isTJX

fun FRJourneysViewHolder.setUpSupportTextPillTJX() {
    if (shouldShowSupportTextOriginTjx()) {
        with(binding.flightResultsJourneyIOriginInfo.essentialFlightInfoIAirport) {
            // When the station or its supportText is null, nothing is written, so the pill keeps
            // whatever text and colours the bound views already held.
            journey.origin?.station?.supportText?.let {
                itemSupportTextTv.text = it
                itemSupportTextTv.setTextColorRes(R.color.jacarta)
                itemSupportTextCvMainContainer.setBackgroundColorRes(R.color.lavender_blush)
            }
        }
    }
    if (shouldShowSupportTextDestinationTjx()) {
        with(binding.flightResultsJourneyIDestinationInfo.essentialFlightInfoIAirport) {
            journey.destination?.station?.supportText?.let {
                itemSupportTextTv.text = it
                itemSupportTextTv.setTextColorRes(R.color.jacarta)
                itemSupportTextCvMainContainer.setBackgroundColorRes(R.color.lavender_blush)
            }
        }
    }
}

fun FRJourneysViewHolder.shouldShowSupportTextOriginTjx() = journey.origin?.isTJX.orFalse()

fun FRJourneysViewHolder.shouldShowSupportTextDestinationTjx() = journey.destination?.isTJX.orFalse()
