/*
 * Lists the detail rows of one segment, choosing a view holder by the concrete model class of each
 * row. getItemViewType maps a model class to an int code, onCreateViewHolder maps that code to a
 * holder, and onBindViewHolder casts the item back to the model that holder expects. Any model
 * class without a code gets the divider holder and is never bound. List updates go through
 * ListAdapter, using SegmentDetailsDiffUtil to compare the old and new lists.
 */
package com.pellavan.app.resources.presentation.segmentDetails.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.resources.presentation.common.model.GenericIconWithTextModel
import com.pellavan.app.resources.presentation.common.model.GenericTextViewModel
import com.pellavan.app.resources.presentation.common.viewHolder.GenericIconWithTextViewHolder
import com.pellavan.app.resources.presentation.common.viewHolder.GenericTextViewViewHolder
import com.pellavan.app.resources.presentation.genericCard.adapter.viewHolders.GenericCardDividerViewHolder
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.CrossTjxDetailModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.FlightNumberAndOperatedByModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.NextDayModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.model.SegmentDetailsBaseModel
import com.pellavan.app.resources.presentation.segmentDetails.adapter.viewHolder.CrossTjxDetailViewHolder
import com.pellavan.app.resources.presentation.segmentDetails.adapter.viewHolder.FlightNumberAndOperatedByViewHolder
import com.pellavan.app.resources.presentation.segmentDetails.adapter.viewHolder.NextDayViewHolder

class SegmentDetailsAdapter : ListAdapter<SegmentDetailsBaseModel, RecyclerView.ViewHolder>(SegmentDetailsDiffUtil()) {

    /**
     * For example, a NextDayModel at position 2 returns 4. onCreateViewHolder then builds a
     * NextDayViewHolder, and onBindViewHolder binds it with that NextDayModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GenericTextViewModel -> GENERIC_TEXT_TYPE
            is GenericIconWithTextModel -> GENERIC_ICON_WITH_TEXT_TYPE
            is FlightNumberAndOperatedByModel -> FLIGHT_NUMBER_AND_OPERATED_BY_TYPE
            is NextDayModel -> NEXT_DAY_TYPE
            is CrossTjxDetailModel -> CROSS_TJX_TYPE
            else -> UNKNOWN_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GENERIC_TEXT_TYPE -> GenericTextViewViewHolder.from(parent)
            GENERIC_ICON_WITH_TEXT_TYPE -> GenericIconWithTextViewHolder.from(parent)
            FLIGHT_NUMBER_AND_OPERATED_BY_TYPE -> FlightNumberAndOperatedByViewHolder.from(parent)
            NEXT_DAY_TYPE -> NextDayViewHolder.from(parent)
            CROSS_TJX_TYPE -> CrossTjxDetailViewHolder.from(parent)
            else ->
                GenericCardDividerViewHolder.from(parent)
        }
    }

    /**
     * Each cast matches the pairing in getItemViewType, so a holder only ever receives its own
     * model type. The divider holder has no branch here and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GenericTextViewViewHolder -> holder.bind(getItem(position) as GenericTextViewModel)
            is GenericIconWithTextViewHolder -> holder.bind(getItem(position) as GenericIconWithTextModel)
            is FlightNumberAndOperatedByViewHolder -> holder.bind(getItem(position) as FlightNumberAndOperatedByModel)
            is NextDayViewHolder -> holder.bind(getItem(position) as NextDayModel)
            is CrossTjxDetailViewHolder -> holder.bind(getItem(position) as CrossTjxDetailModel)
        }
    }

    companion object {
        /**
         * These codes only have to be distinct. Their declaration order has no effect, and 0 marks
         * a model class with no dedicated row.
         */
        private const val GENERIC_TEXT_TYPE = 1
        private const val FLIGHT_NUMBER_AND_OPERATED_BY_TYPE = 3
        private const val NEXT_DAY_TYPE = 4
        private const val CROSS_TJX_TYPE = 5
        private const val GENERIC_ICON_WITH_TEXT_TYPE = 2
        private const val UNKNOWN_TYPE = 0
    }

    class SegmentDetailsDiffUtil : DiffUtil.ItemCallback<SegmentDetailsBaseModel>() {
        override fun areItemsTheSame(
            oldItem: SegmentDetailsBaseModel,
            newItem: SegmentDetailsBaseModel
        ): Boolean {
            // Items are matched by equality; contents are compared by model type
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SegmentDetailsBaseModel,
            newItem: SegmentDetailsBaseModel
        ): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame found equal. Any change to a
            // model's fields therefore shows up as a removal plus an insertion, not as an in-place
            // change.
            return oldItem::class.java == newItem::class.java
        }

    }
}
