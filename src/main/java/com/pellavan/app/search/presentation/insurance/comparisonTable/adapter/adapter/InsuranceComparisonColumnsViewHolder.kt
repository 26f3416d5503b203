/*
 * Draws one cell of the insurance comparison table. Cells in the last row hide the text view and
 * show a price view, while all other cells hide the price view and show styled text. A cell in a
 * row that contains a header always gets the header style. Otherwise the cell's value and font
 * type pick the style. The holder is built only through from(), which inflates the cell layout
 * without attaching it to the parent.
 */
package com.pellavan.app.search.presentation.insurance.comparisonTable.adapter.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.InsuranceRowColumn
import com.pellavan.app.enumerations.presentation.TextFontType
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ItemInsuranceColumnBinding

class InsuranceComparisonColumnsViewHolder private constructor(
    private val binding: ItemInsuranceColumnBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        column: InsuranceRowColumn,
        containsHeader: Boolean,
        isLastRow: Boolean,
        currency: Currency?,
        sharedPreferencesCurrency: String?
    ) { with(binding) {
        // The last row holds prices, so its value goes to the price view, not to the text view.
        if (isLastRow){
            itemInsuranceColumnTv.gone()
            column.value?.let {
                // A null or blank value skips the price setup, so no price view is made visible
                // for that cell.
                if (it.isBlank()){
                    return@let
                }
                itemInsuranceColumnPrice.run {
                    setCurrencySymbol(currency?.symbol)
                    setPrice(column.value)
                    // The currency code falls back to the stored preference string only when
                    // currency or its code is null. The symbol gets no such fallback.
                    setCurrencyCode(currency?.code ?: sharedPreferencesCurrency)
                    root.visible()
                }
            }
        }else{
            itemInsuranceColumnTv.run {
                // The header style wins over everything else, including a check mark in the value.
                if(containsHeader) {
                    setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldH3)
                    setTextColorRes(R.color.english_holly)
                    gravity = Gravity.END
                } else {
                    // The branches are tested in order, so a check mark wins over the font type.
                    // For example, "✔" with type BOLD gets a green centred caption. REGULAR and
                    // any other type, null included, end up with the same grey end-aligned
                    // caption.
                    when {
                        column.value?.contains(CHECK) == true -> {
                            setTextAppearance(R.style.TextAppearance_PellaVan_TextView_Caption)
                            setTextColorRes(R.color.chateau_green)
                            gravity = Gravity.CENTER
                        }
                        column.type == TextFontType.BOLD -> {
                            setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldCaption)
                            setTextColorRes(R.color.mine_shaft_500)
                            gravity = Gravity.START
                        }
                        column.type == TextFontType.REGULAR -> {
                            setTextAppearance(R.style.TextAppearance_PellaVan_TextView_Caption)
                            setTextColorRes(R.color.mine_shaft_400)
                            gravity = Gravity.CENTER_VERTICAL or Gravity.END
                        }
                        else -> {
                            setTextAppearance(R.style.TextAppearance_PellaVan_TextView_Caption)
                            setTextColorRes(R.color.mine_shaft_400)
                            gravity = Gravity.CENTER_VERTICAL or Gravity.END
                        }
                    }
                }
                text = column.value
                visible()
            }
            // The price view is hidden explicitly because a recycled holder may have shown it for
            // a last-row cell.
            itemInsuranceColumnPrice.root.gone()
        }
    } }

    companion object {
        fun from(parent: ViewGroup): InsuranceComparisonColumnsViewHolder {
            return InsuranceComparisonColumnsViewHolder(
                ItemInsuranceColumnBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Found with contains(), so the mark can sit anywhere in the value.
         */
        private const val CHECK = "✔"
    }
}
