/*
 * Binds one offset option row. A selected option gets a zero stroke, a chateau_green background
 * and white price text; the others get a thin stroke, a white background and english_holly price
 * text. The last row drops its bottom margin, so spacing only appears between rows. A click passes
 * the row's ssrCode to the adapter's handler.
 */
package com.pellavan.app.bookingPayment.presentation.carbonOffset.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.updateMargins
import com.pellavan.app.bookingPayment.databinding.CarbonOffsetOptionItemBinding
import com.pellavan.app.resources.R

class CarbonOffsetViewHolder (private val binding: CarbonOffsetOptionItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(data: CarbonOffsetOptionData, isLastItem: Boolean, onOptionClicked: (String) -> Unit){
        binding.apply {
            amountWithCurrencyAndSymbol = data.priceWithCurrencyAndSymbol
            carbonOffsetOptionMcvMainContainer.apply {
                if (data.isSelected) {
                    // Both branches set every styled property, since a recycled holder keeps the
                    // previous row's look.
                    setUpStroke(strokeWidth = R.dimen.dimen_size_0)
                    setBackgroundColorRes(R.color.chateau_green)
                    carbonOffsetOptionTvPrice.setTextColorRes(R.color.white)
                }else{
                    setUpStroke(strokeWidth = R.dimen.dimen_size_01)
                    setBackgroundColorRes(R.color.white)
                    carbonOffsetOptionTvPrice.setTextColorRes(R.color.english_holly)
                }

                if (isLastItem) {
                    updateMargins(bottom = R.dimen.dimen_size_0)
                } else {
                    updateMargins(bottom = R.dimen.dimen_size_16)
                }
            }

            // The listener is replaced on every bind, so it carries the currently bound option's
            // ssrCode.
            root.setOnClickListener {
                onOptionClicked(data.ssrCode)
            }
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun from (parent: ViewGroup): CarbonOffsetViewHolder {
            val binding = CarbonOffsetOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            return CarbonOffsetViewHolder(binding)
        }
    }
}
