/*
 * RecyclerView holders for three leg-detail rows: the flight number with its operating partner,
 * the next-day arrival notice and the cross-border walk. Each from inflates its row into the
 * parent without attaching it, as RecyclerView requires, and each bind copies one model onto the
 * row's views.
 */
package com.pellavan.app.resources.presentation.segmentDetails.adapter.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.CrossTjxLegDetailBinding
import com.pellavan.app.resources.databinding.FlightNumberAndOperatedByBinding
import com.pellavan.app.resources.presentation.extensions.setUpGenericImageView
import com.pellavan.app.resources.presentation.genericIconWithText.setUp
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.CrossTjxDetailModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.FlightNumberAndOperatedByModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.NextDayModel

class FlightNumberAndOperatedByViewHolder(private val binding: FlightNumberAndOperatedByBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(model: FlightNumberAndOperatedByModel) {
        binding.flightNumberAndOperatedByGiwtFlightNumber.setUp(model.flightNumber)
        // A null operatedBy hides the partner view, since OperatedByPartner.setUp does so.
        binding.flightNumberAndOperatedByObpOperatedByPartner.setUp(model.operatedBy)
    }

    companion object {
        fun from(parent: ViewGroup) = FlightNumberAndOperatedByViewHolder(
            FlightNumberAndOperatedByBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}

/**
 * Keeps the raw inflated row and looks up its two text views by id on every bind; the !! throws if
 * the next_day layout lacks either id.
 */
class NextDayViewHolder(private val root: ViewGroup) : RecyclerView.ViewHolder(root) {
    fun bind(model: NextDayModel) {
        root.findViewById<TextView>(R.id.next_day_tv_plus_one_day)!!.text = model.leftIcon
        root.findViewById<TextView>(R.id.next_day_tv_next_day_arrival)!!.text = model.rightText
    }

    companion object {
        fun from(parent: ViewGroup) =
            NextDayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.next_day, parent, false) as ViewGroup)
    }
}

class CrossTjxDetailViewHolder(private val binding: CrossTjxLegDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: CrossTjxDetailModel) {
        binding.crossTjxLegDetailIvStartIcon.setUpGenericImageView(model.leftImage)
        binding.crossTjxLegDetailTvText.setUp(model.centerText)
        binding.crossTjxLegDetailIvEndIcon.setUpGenericImageView(model.rightImage)
        // Only a set paddingTop changes the row: the dimension is turned into pixels and replaces
        // the top padding while the other sides are kept. A null leaves whatever padding an
        // earlier bind gave this recycled row.
        model.paddingTop?.let {
            binding.root.setPadding(binding.root.paddingLeft, binding.root.resources.getDimensionPixelSize(it),
                binding.root.paddingRight, binding.root.paddingBottom)
        }
    }

    companion object {
        fun from(parent: ViewGroup) =
            CrossTjxDetailViewHolder(CrossTjxLegDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
