/*
 * Epoxy row under a journey that writes the price disclaimer through setDisclaimerCopy. It passes
 * the origin and destination codes and their country codes as pairs, along with the TUA amount and
 * the copies.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightResultsPriceLabelBinding
import com.pellavan.app.search.presentation.common.localExtensions.setDisclaimerCopy
import com.pellavan.app.shared.search.domain.model.Journey

@EpoxyModelClass
internal abstract class PriceLabelModel: EpoxyModelWithHolder<PriceLabelModel.PriceLabelHolder>() {

    @get:EpoxyAttribute
    open var journey: Journey? = null

    @get:EpoxyAttribute
    open var tuaPrice: Double = 0.0

    /**
     * Kept out of diffing, so only a change to journey or tuaPrice rebinds the row.
     */
    @get:EpoxyAttribute(hash = false)
    open var copies: List<Copy> = emptyList()

    override fun getDefaultLayout(): Int = R.layout.flight_results_price_label

    /**
     * With no journey set, both pairs arrive as null to null.
     */
    override fun bind(holder: PriceLabelHolder) {
        holder.binding.root.setDisclaimerCopy(
            cities = journey?.origin?.code to journey?.destination?.code,
            countries = journey?.origin?.countryCode to journey?.destination?.countryCode,
            tua = tuaPrice,
            copies = copies
        )
    }

    class PriceLabelHolder: EpoxyHolder() {
        lateinit var binding: FlightResultsPriceLabelBinding

        override fun bindView(itemView: View) {
            binding = FlightResultsPriceLabelBinding.bind(itemView)
        }
    }
}
