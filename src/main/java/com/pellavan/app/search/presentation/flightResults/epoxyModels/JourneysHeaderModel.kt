/*
 * Epoxy header above the journey list. It shows the currency advice text plus a label and a fare
 * name for the lowest fare type, both resolved from Contentful copies by tag through setCopyByTag.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightResultsJourneysHeaderBinding

@EpoxyModelClass
internal abstract class JourneysHeaderModel : EpoxyModelWithHolder<JourneysHeaderModel.JourneysHeaderHolder>() {

    @get:EpoxyAttribute
    open var lowestFare: FareType? = null

    @get:EpoxyAttribute
    open var currencyAdviceCopy: String = String.empty

    /**
     * hash = false leaves copies out of diffing, so a new copy list on its own does not rebind the
     * header.
     */
    @get:EpoxyAttribute(hash = false)
    open var copies: List<Copy> = emptyList()

    override fun getDefaultLayout(): Int = R.layout.flight_results_journeys_header

    override fun bind(holder: JourneysHeaderHolder) {
        holder.binding.apply {
            this.flightResultsJourneysHeaderTvCurrencyAdvice.text = currencyAdviceCopy
            this.flightResultsJourneysHeaderTvFareLabel.text = copies.setCopyByTag(getFareLabelCopy())
            this.flightResultsJourneysHeaderTvFareName.text = copies.setCopyByTag(getFareNameCopy())
        }
    }

    /**
     * Tag of the fare name; a null or any other fare type falls back to the zero-fare tag.
     */
    private fun getFareNameCopy(): String =
        when (lowestFare) {
            FareType.VZ -> "BOOKER_COMBOS-ZEROFARE"
            FareType.VL -> "BOOKER_COMBOS-LIGHT"
            FareType.VB -> "BOOKER_COMBOS-BASIC"
            FareType.VS -> "BOOKER_COMBOS-SMART"
            else -> "BOOKER_COMBOS-ZEROFARE"
        }

    /**
     * Label tag: the fare label for VZ, and the combo label for every other value, null included.
     */
    private fun getFareLabelCopy(): String = if(lowestFare == FareType.VZ) "GLOBAL_LABEL_FARE" else "GLOBAL_LABEL_COMBO"

    class JourneysHeaderHolder: EpoxyHolder() {
        lateinit var binding: FlightResultsJourneysHeaderBinding

        override fun bindView(itemView: View) {
            binding = FlightResultsJourneysHeaderBinding.bind(itemView)
        }
    }
}
