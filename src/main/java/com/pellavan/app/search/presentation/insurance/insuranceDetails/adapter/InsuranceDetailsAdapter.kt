/*
 * Lists insurance benefits as rows, handing every row the same copies and currency so each view
 * holder can resolve titles and format saving amounts.
 */
package com.pellavan.app.search.presentation.insurance.insuranceDetails.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.insurance.InsuranceBenefit

internal class InsuranceDetailsAdapter(
    private val copies: List<Copy>,
    private val currency: Currency
) : ListAdapter<InsuranceBenefit, InsuranceDetailsViewHolder>(
    InsuranceDetailsDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceDetailsViewHolder =
        InsuranceDetailsViewHolder.from(parent)

    override fun onBindViewHolder(holder: InsuranceDetailsViewHolder, position: Int) {
        holder.bind(getItem(position), copies, currency)
    }

    /**
     * Both checks use full equality, so a benefit with any changed field counts as a different
     * item: DiffUtil removes the old row and inserts a new one instead of rebinding it in place.
     */
    class InsuranceDetailsDiffUtil : DiffUtil.ItemCallback<InsuranceBenefit>() {
        override fun areItemsTheSame(oldItem: InsuranceBenefit, newItem: InsuranceBenefit) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: InsuranceBenefit, newItem: InsuranceBenefit) =
            oldItem == newItem
    }
}
