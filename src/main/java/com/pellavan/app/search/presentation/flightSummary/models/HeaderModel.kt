/*
 * Binds the flight-summary header card. It passes the station image URL to setStationUrlImage,
 * shows the title, and shows a share button only when isActiveShare is true. A tap on the button
 * runs whatever shareOnClickListener holds at that moment, and unbind removes the listener when
 * the model is unbound.
 */
package com.pellavan.app.search.presentation.flightSummary.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.extension.empty
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.FlightSummaryHeaderBinding

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderCardHolder>() {
    override fun getDefaultLayout(): Int = R.layout.flight_summary_header
    var title: String? = String.empty
    var stationImageUrl: String? = String.empty
    var shareOnClickListener: () -> Unit = {}

    /**
     * When false, bind hides the share button and attaches no new listener.
     */
    open var isActiveShare: Boolean = false

    override fun bind(holder: HeaderCardHolder) {
        with(holder.binding) {
            setStationUrlImage(stationImageUrl)
            flightSummaryHeaderTv.text = title
            when (isActiveShare) {
                true -> {
                    flightSummaryHeaderBtnShare.apply {
                        visible()
                        setOnSafeClickListener {
                            shareOnClickListener()
                        }
                    }
                }
                else -> flightSummaryHeaderBtnShare.gone()
            }
        }
    }

    override fun unbind(holder: HeaderCardHolder) {
        // This pairs with bind, which attaches a fresh safe-click listener each time sharing is
        // active.
        holder.binding.flightSummaryHeaderBtnShare.setOnClickListener(null)
    }

    class HeaderCardHolder : EpoxyHolder() {
        lateinit var binding: FlightSummaryHeaderBinding
            private set
        override fun bindView(itemView: View) {
            binding = FlightSummaryHeaderBinding.bind(itemView)
        }
    }
}
