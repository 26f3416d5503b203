/*
 * Epoxy row for a flight list with no journeys: it shows a title, a subtitle and a next-date
 * button, whose text and click listener are supplied as attributes. Epoxy generates
 * EmptyViewModel_ from the annotation, and the attributes take part in its diffing, so changing
 * any of them rebinds the row. The holder creates the view binding once per view. bind writes the
 * texts and the listener, and unbind removes the listener so a recycled view does not keep it.
 */
package com.pellavan.app.search.presentation.flightResults.epoxyModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightResultsEmptyViewBinding

@EpoxyModelClass
internal abstract class EmptyViewModel: EpoxyModelWithHolder<EmptyViewModel.EmptyViewHolder>() {

    @get:EpoxyAttribute
    open var nextDayOnClickListener: View.OnClickListener? = null

    @get:EpoxyAttribute
    open var titleCopy: String = String.empty

    @get:EpoxyAttribute
    open var subtitleCopy: String = String.empty

    @get:EpoxyAttribute
    open var nextDateCopy: String = String.empty

    override fun getDefaultLayout(): Int = R.layout.flight_results_empty_view

    override fun bind(holder: EmptyViewHolder) {
        holder.binding.apply {
            this.flightResultsEmptyViewTvTitle.text = titleCopy
            this.flightResultsEmptyViewTvSubtitle.text = subtitleCopy
            this.flightResultsEmptyViewBtnNextDate.text = nextDateCopy
            this.flightResultsEmptyViewBtnNextDate.setOnClickListener(nextDayOnClickListener)
        }
    }

    override fun unbind(holder: EmptyViewHolder) {
        holder.binding.flightResultsEmptyViewBtnNextDate.setOnClickListener(null)
    }

    internal class EmptyViewHolder : EpoxyHolder() {
        lateinit var binding: FlightResultsEmptyViewBinding

        override fun bindView(itemView: View) {
            binding = FlightResultsEmptyViewBinding.bind(itemView)
        }
    }
}
