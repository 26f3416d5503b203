/*
 * Inflates one insurance benefit row and fills it. The row shows a copy-resolved title plus one of
 * three states: a check icon, a dash icon, or a formatted saving amount.
 */
package com.pellavan.app.search.presentation.insurance.insuranceDetails.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.insurance.InsuranceBenefit
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ItemInsuranceRowBinding

internal class InsuranceDetailsViewHolder(private val binding: ItemInsuranceRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): InsuranceDetailsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passes false for attachToParent because RecyclerView attaches the row view itself.
            val binding = ItemInsuranceRowBinding.inflate(inflater, parent, false)
            return InsuranceDetailsViewHolder(binding)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        benefit: InsuranceBenefit,
        copies: List<Copy>,
        currency: Currency
    ) {
        binding.apply {
            // The title comes from looking up the benefit's titleId among the supplied copies.
            title = copies.setCopyByTag(benefit.titleId)
            // Branch order matters: an included benefit shows the check even if it has a nonzero
            // saving amount, and only non-included benefits reach the zero test.
            when {
                benefit.isIncluded -> {
                    // Clears any amount left from an earlier binding, because holders are
                    // recycled.
                    amount = null
                    itemInsuranceRowIvIcon.apply {
                        // Shown again explicitly because a recycled holder may have hidden the
                        // icon in the amount branch.
                        visible()
                        setImageResource(R.drawable.ic_check_variation)
                    }
                }
                benefit.savingAmount == 0.0 -> {
                    amount = null
                    itemInsuranceRowIvIcon.apply {
                        visible()
                        setImageResource(R.drawable.ic_dash)
                    }
                }
                else -> {
                    // For symbol "€" and code "EUR", this yields "€ ", the formatted amount, ".
                    // EUR". A null code makes the locale lookup use an empty string.
                    amount = "${currency.symbol} ${
                        benefit.savingAmount.toMoneyFormatWithCommaDecimalValidator(
                            CountryLocale.toLanguageLocale(currency.code ?: "")
                        )
                    }. ${currency.code}"
                    itemInsuranceRowIvIcon.gone()
                }
            }
        }
    }
}
