/*
 * Binds the external-flight card from the model's properties. The activeCBX flag picks the header
 * colour and logo, and the package name and description fill the text views. A click toggle
 * expands or collapses the description, and the optional allegiant copy decides whether its own
 * line appears.
 */
package com.pellavan.app.search.presentation.flightSummary.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightSummaryExternalFlightBinding

abstract class ExternalFlightModel : EpoxyModelWithHolder<ExternalFlightModel.HeaderCardHolder>() {
    companion object {
        /**
         * Collapsed line count for the description; the toggle treats any maxLines above this
         * value as expanded.
         */
        const val MIN_LINES = 2
    }
    override fun getDefaultLayout(): Int = R.layout.flight_summary_external_flight
    var activeCBX = false
    var packageName: String = String.empty
    var packageDescription: String = String.empty
    var showMoreCopy: String = String.empty
    var showLessCopy: String = String.empty
    var knowMoreCopy: String = String.empty
    var allegiantCopy: String? = null

    override fun bind(holder: HeaderCardHolder) {
        with(holder.binding) {
            flightSummaryExternalFlightHeader.setBackgroundResource(
                when (activeCBX) {
                    true -> com.pellavan.app.resources.R.color.purple_cbx
                    false -> com.pellavan.app.resources.R.color.blondie_blue
                }
            )

            flightSummaryExternalFlightHeaderImage.setImageResource(
                when (activeCBX) {
                    true -> com.pellavan.app.resources.R.drawable.cbx_logo
                    false -> com.pellavan.app.resources.R.drawable.ic_viva_air_logo
                }
            )

            flightSummaryExternalFlightTvTitle.text = packageName
            flightSummaryExternalFlightTvDescription.text = packageDescription

            flightSummaryExternalFlightTvMore.apply {
                // Each bind resets the label to the show-more copy, whatever the description's
                // current maxLines is.
                text = showMoreCopy

                setOnClickListener {
                    // The open state is read from the view rather than stored in the model. With
                    // maxLines at 2, isOpen is false, so the click sets the show-less label and
                    // unlimited lines. The next click sees Integer.MAX_VALUE, which is above 2, so
                    // it collapses the description back to 2 lines with the show-more label.
                    val isOpen = flightSummaryExternalFlightTvDescription.maxLines > MIN_LINES
                    this@apply.text = when (isOpen) {
                        true -> showMoreCopy
                        false -> showLessCopy
                    }

                    flightSummaryExternalFlightTvDescription.maxLines = when (isOpen) {
                        true -> MIN_LINES
                        false -> Integer.MAX_VALUE
                    }
                }
            }

            // The know-more text is assigned, but bind hides this view in every case, so it is
            // never shown from here.
            flightSummaryExternalFlightTvKnowMore.apply {
                gone()
                text = knowMoreCopy
            }

            // Shown only when the copy is non-null and not blank. Null, empty or whitespace-only
            // copy hides this view.
            allegiantCopy
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    flightSummaryExternalFlightTvAllegiant.apply {
                        text = allegiantCopy
                        visible()
                    }
                }
                ?: flightSummaryExternalFlightTvAllegiant.gone()
        }
    }

    class HeaderCardHolder : EpoxyHolder() {
        lateinit var binding: FlightSummaryExternalFlightBinding
            private set
        /**
         * Creates the binding from the inflated view. Reading binding before this runs throws, and
         * the private setter keeps other classes from replacing it.
         */
        override fun bindView(itemView: View) {
            binding = FlightSummaryExternalFlightBinding.bind(itemView)
        }
    }
}
