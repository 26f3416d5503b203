/*
 * Groups what journey result items share (a fare-section callback, two currency values, content
 * copies, images, promotions, station codes, route index and lowest fare) so they pass as one
 * immutable value.
 */
package com.pellavan.app.search.presentation.flightResults.adapter.journeys.model

import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.shared.search.domain.model.Journey

data class FRJourneysResources(
    val didSelectFareSection: (Journey, Int) -> Unit,
    val currency: Currency?,
    val sharedPreferencesCurrency: String,
    val copies: List<Copy>,
    val maacStationsAreaCodes: List<String>,
    val routeIndex: Int,
    val lowestFare: FareType?,
    val promotions: List<Message>,
    val images: List<ItemGroup>,
)
