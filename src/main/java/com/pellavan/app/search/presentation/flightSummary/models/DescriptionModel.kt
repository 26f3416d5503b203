/*
 * Renders the flight summary's disclaimer card as an Epoxy model. The owning controller fills the
 * four public properties, and bind hands them unchanged to setDisclaimerCopy on the description
 * text view, using the binding that the holder creates for each inflated view.
 */
package com.pellavan.app.search.presentation.flightSummary.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightSummaryDescriptionBinding
import com.pellavan.app.search.presentation.common.localExtensions.setDisclaimerCopy

abstract class DescriptionModel : EpoxyModelWithHolder<DescriptionModel.DescriptionCardHolder>() {
    override fun getDefaultLayout(): Int = R.layout.flight_summary_description

    var stationCodes: Pair<String, String> = String.empty to String.empty
    var countryCodes: Pair<String, String> = String.empty to String.empty
    var tuaPrice = 0.0
    var copies = listOf<Copy>()

    /**
     * Properties are read only here, so they must be assigned before Epoxy binds the model;
     * changing them afterwards has no effect until the next bind.
     */
    override fun bind(holder: DescriptionCardHolder) {
        with(holder.binding) {
            flightSummaryDescriptionTv.setDisclaimerCopy(
                stationCodes,
                countryCodes,
                tuaPrice,
                copies
            )
        }
    }

    class DescriptionCardHolder : EpoxyHolder() {
        lateinit var binding: FlightSummaryDescriptionBinding
            private set

        override fun bindView(itemView: View) {
            binding = FlightSummaryDescriptionBinding.bind(itemView)
        }
    }
}
