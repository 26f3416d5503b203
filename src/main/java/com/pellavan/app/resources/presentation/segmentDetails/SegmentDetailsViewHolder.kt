/*
 * Shows one travel leg in a segment-details layout. bind writes the departure and arrival times
 * and stations into the binding. It fills the nested detail list with a new SegmentDetailsAdapter,
 * then sets the timeline's first and last dots, the connecting line's style and the container
 * margins. The private helpers handle the dots and the line, and all of them work on the one
 * binding this holder owns. Instances are made through from(parent), which inflates that binding.
 */
package com.pellavan.app.resources.presentation.segmentDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.SegmentDetailsBinding
import com.pellavan.app.resources.presentation.extensions.gone
import com.pellavan.app.resources.presentation.extensions.setBackgroundColorRes
import com.pellavan.app.resources.presentation.extensions.setCardBackgroundColorRes
import com.pellavan.app.resources.presentation.extensions.setUpSupportText
import com.pellavan.app.resources.presentation.extensions.updateMargins
import com.pellavan.app.resources.presentation.extensions.visible
import com.pellavan.app.resources.presentation.segmentDetails.adapter.SegmentDetailsAdapter
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.SegmentDetailsBaseModel
import com.pellavan.app.resources.presentation.segmentDetails.enums.LineStyle
import com.pellavan.app.resources.presentation.segmentDetails.enums.SegmentDetailsDotType
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsDot
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsModel

class SegmentDetailsViewHolder(private val binding: SegmentDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns the same binding it fills, so a caller can keep working on it. Each call resets the
     * detail list, dot visibility and line background for the new model, so a recycled holder
     * shows nothing left over from its last leg.
     */
    fun bind(
        model: LegDetailsModel
    ): SegmentDetailsBinding = with(this.binding) {

        this.departureTime = model.departureHour
        this.departureAmPmLabel = model.departureMeridiem
        this.departureStationName = model.departureStationName
        this.departureStationCode = model.departureStationCode
        // A null station type is passed on as an empty string, so setUpSupportText always gets a
        // non-null value.
        this.segmentDetailsIOriginAirport.setUpSupportText(model.departureStationCode, model.departureStationType.orEmpty())

        this.arrivalTime = model.arrivalHour
        this.arrivalAmPmLabel = model.arrivalMeridiem
        this.arrivalStationName = model.arrivalStationName
        this.arrivalStationCode = model.arrivalStationCode
        this.segmentDetailsIDestinationAirport.setUpSupportText(model.arrivalStationCode, model.arrivalStationType.orEmpty())

        this.segmentDetailsRvDetails.apply {
            // A new adapter is made on every bind, so the nested list never keeps rows from the
            // leg this holder showed before.
            val adapter = SegmentDetailsAdapter()
            // Only entries that are SegmentDetailsBaseModel reach the adapter; anything else in
            // details is silently dropped.
            adapter.submitList(model.details.filterIsInstance<SegmentDetailsBaseModel>())
            this.adapter = adapter
        }

        // The qualified this is needed because inside with, plain this is the binding, not the
        // holder.
        this@SegmentDetailsViewHolder.setUpSegmentDots(this,
            firstDot = model.firstDot, lastDot = model.lastDot
        )

        this@SegmentDetailsViewHolder.setUpLine(style = model.lineStyle)

        this.segmentDetailsClContainer.updateMargins(model.lineHeightInDp)

    return this
    }

    /**
     * For each end of the timeline, exactly one of the filled card and the surrounded include is
     * left visible, chosen by that dot's type.
     */
    private fun setUpSegmentDots(binding: SegmentDetailsBinding, firstDot: LegDetailsDot, lastDot: LegDetailsDot) {
        when(firstDot.model) {
            SegmentDetailsDotType.SURROUNDED_DOT -> {
                binding.segmentDetailsMcvFirstDotFilled.gone()
                binding.segmentDetailsIFirstDotSurrounded.root.visible()
            }
            SegmentDetailsDotType.FILLED_DOT -> {
                binding.segmentDetailsMcvFirstDotFilled.visible()
                binding.segmentDetailsIFirstDotSurrounded.root.gone()
                // The colour is applied only when colorRes is non-null. Otherwise the card keeps
                // its current background, which on a recycled holder may be the colour set by an
                // earlier bind.
                firstDot.colorRes?.let { binding.segmentDetailsMcvFirstDotFilled.setCardBackgroundColorRes(it) }
            }
        }

        when(lastDot.model) {
            SegmentDetailsDotType.SURROUNDED_DOT -> {
                binding.segmentDetailsMcvLastDotFilled.gone()
                binding.segmentDetailsILastDotSurrounded.root.visible()
            }
            SegmentDetailsDotType.FILLED_DOT -> {
                binding.segmentDetailsMcvLastDotFilled.visible()
                binding.segmentDetailsILastDotSurrounded.root.gone()
                lastDot.colorRes?.let { binding.segmentDetailsMcvLastDotFilled.setCardBackgroundColorRes(it) }
            }
        }
    }

    /**
     * Both branches replace the line's whole background, a flat colour for solid and a drawable
     * for dashed, so changing the style on a rebind leaves nothing of the old look.
     */
    private fun setUpLine(style: LineStyle) {
        with(this.binding) {

            when (style) {
                LineStyle.SOLID -> this.segmentDetailsVLine.setBackgroundColorRes(R.color.paris_white)
                LineStyle.DASHED -> this.segmentDetailsVLine.setBackgroundResource(R.drawable.dash_line_vertical)
            }
        }
    }

    companion object {
        /**
         * The layout is inflated with attachToParent false because RecyclerView adds item views to
         * the parent itself.
         */
        fun from(parent: ViewGroup): SegmentDetailsViewHolder {
            return SegmentDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                SegmentDetailsViewHolder(this)
            }
        }
    }

}
