/*
 * A RecyclerView adapter that gives each option in a fixed list its own
 * BaggageSelectorOptionViewHolder. Every row receives the same group code, copies, services, click
 * callback, currency, fare type and upgrade flag. The list is passed in the constructor and is not
 * replaced anywhere in this class.
 */
package com.pellavan.app.baggage.presentation.add_baggage.adapter.baggage_selector_options

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.baggage.data.SelectorBaggageOption
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

class BaggageSelectorOptionsAdapter(
    private val items: List<SelectorBaggageOption>,
    private val baggageGroupCodeType: BaggageGroupCodeType,
    private val copies: List<Copy>,
    private val contentfulServices: List<ContentfulService>,
    private val onRowClicked:(option: SelectorBaggageOption)-> Unit,
    private val currency: Currency,
    private val fareType: FareType,
    private val isThereUpgradeBaggage:Boolean
) : RecyclerView.Adapter<BaggageSelectorOptionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaggageSelectorOptionViewHolder {
        return BaggageSelectorOptionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: BaggageSelectorOptionViewHolder, position: Int) {
        // getOrNull guards against a position outside the list; in that case the holder is left
        // with whatever it showed before.
        val item = items.getOrNull(position)
        item?.let{ itemNotNull->
            holder.bind(itemNotNull,
                baggageGroupCodeType,
                contentfulServices,
                copies,
                onRowClicked,
                currency,
                fareType,
                isThereUpgradeBaggage = isThereUpgradeBaggage
            )
        }
    }

    /**
     * The row count always equals the constructor list's size.
     */
    override fun getItemCount(): Int = items.size

}
