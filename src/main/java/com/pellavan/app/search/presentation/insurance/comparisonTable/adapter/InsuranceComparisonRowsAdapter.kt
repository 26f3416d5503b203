/*
 * Shows each comparison-table row as a list item and hands its holder the grid width, the currency
 * data and whether it is the bottom row. Rows are diffed by full equality.
 */
package com.pellavan.app.search.presentation.insurance.comparisonTable.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.InsuranceDetailRow

class InsuranceComparisonRowsAdapter(
    private val numberOfColumns: Int,
    private val currency: Currency?,
    private val sharedPreferencesCurrency: String?
) : ListAdapter<InsuranceDetailRow, InsuranceComparisonRowsViewHolder>(InsuranceComparisonRowsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceComparisonRowsViewHolder =
        InsuranceComparisonRowsViewHolder.from(parent)

    /**
     * For example, with itemCount 4 only position 3 is flagged as the last row.
     */
    override fun onBindViewHolder(holder: InsuranceComparisonRowsViewHolder, position: Int) =
        holder.bind(
            getItem(position),
            numberOfColumns,
            position.plus(1) == itemCount,
            currency,
            sharedPreferencesCurrency
        )

    /**
     * Both checks use full equality. An edited row therefore never counts as the same item, and it
     * is animated as a removal plus an insertion rather than a change.
     */
    class InsuranceComparisonRowsDiffUtil : DiffUtil.ItemCallback<InsuranceDetailRow>() {
        override fun areItemsTheSame(oldItem: InsuranceDetailRow, newItem: InsuranceDetailRow): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InsuranceDetailRow, newItem: InsuranceDetailRow): Boolean {
            return oldItem == newItem
        }
    }
}
