package com.pellavan.app.baggage.presentation.baggage_per_fee.sections.model

import com.pellavan.app.contentful.domain.entity.ContentfulService

/** The sections of the per-fee screen, in the order it lists them; each tap opens its group's bags. */
sealed class BaggageSection {
    data class PersonalItem(val isFareVivaFan: Boolean) : BaggageSection()
    data class CarryOnItem(val didTapItem: (ContentfulService?) -> Unit) : BaggageSection()
    data class CheckedItem(
        val didTapItem: (ContentfulService?) -> Unit,
        val didTapUpgradeItem: (ContentfulService?) -> Unit,
    ) : BaggageSection()
    data class SpecialItem(val didTapItem: (ContentfulService?) -> Unit) : BaggageSection()
}
