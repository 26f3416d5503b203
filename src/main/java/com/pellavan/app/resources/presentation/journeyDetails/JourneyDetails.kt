/*
 * Builds a journey's leg rows straight into a vertical LinearLayout, without a RecyclerView. setUp
 * clears the children. For each leg it inflates segment_details attached to this layout and binds
 * it through a SegmentDetailsViewHolder, which is used only to bind and is not kept.
 */
package com.pellavan.app.resources.presentation.journeyDetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pellavan.app.resources.databinding.SegmentDetailsBinding
import com.pellavan.app.resources.presentation.segmentDetails.SegmentDetailsViewHolder
import com.pellavan.app.resources.presentation.segmentDetails.model.LegDetailsModel

/** A journey's itinerary inside a flight result: one segment_details row per leg. */
class JourneyDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setUp(legs: List<LegDetailsModel>) {
        // Clearing first makes a repeated call replace the rows. An empty list leaves the view
        // empty.
        removeAllViews()
        legs.forEach { leg ->
            val binding = SegmentDetailsBinding.inflate(LayoutInflater.from(context), this, true)
            SegmentDetailsViewHolder(binding).bind(leg)
        }
    }
}
