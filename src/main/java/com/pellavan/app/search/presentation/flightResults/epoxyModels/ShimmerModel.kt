/*
 * Epoxy row with no attributes: Epoxy shows its layout and the holder binds it, but there is no
 * data to set, so every instance looks the same.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightResultsShimmerBinding

@EpoxyModelClass
internal abstract class ShimmerModel: EpoxyModelWithHolder<ShimmerModel.ShimmerHolder>() {

    override fun getDefaultLayout(): Int = R.layout.flight_results_shimmer

    class ShimmerHolder: EpoxyHolder() {
        lateinit var binding: FlightResultsShimmerBinding

        override fun bindView(itemView: View) {
            binding = FlightResultsShimmerBinding.bind(itemView)
        }
    }
}
