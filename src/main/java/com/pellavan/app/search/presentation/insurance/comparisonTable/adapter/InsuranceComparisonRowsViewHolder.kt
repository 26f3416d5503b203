/*
 * Renders one comparison-table row as a nested grid whose root view is a RecyclerView. Each bind
 * builds a fresh column adapter and a GridLayoutManager with numberOfColumns spans. It then
 * submits only the first numberOfColumns cells, so a recycled holder keeps nothing from the row it
 * showed before.
 */
package com.pellavan.app.search.presentation.insurance.comparisonTable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.InsuranceDetailRow
import com.pellavan.app.search.databinding.ItemInsuranceRowBinding
import com.pellavan.app.search.presentation.insurance.comparisonTable.adapter.adapter.InsuranceComparisonColumnsAdapter

class InsuranceComparisonRowsViewHolder private constructor(
    private val binding: ItemInsuranceRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the adapter created by the latest bind and is replaced on every call.
     */
    private var insuranceComparisonColumnsAdapter: InsuranceComparisonColumnsAdapter? = null

    fun bind(
        row: InsuranceDetailRow,
        numberOfColumns: Int,
        isLastRow: Boolean,
        currency: Currency?,
        sharedPreferencesCurrency: String?
    ) {
        // The first flag is true only for row 1 whose first cell value is null, which is the
        // header row with an empty corner. Any other row, or a row 1 with a corner value, gets
        // false.
        insuranceComparisonColumnsAdapter = InsuranceComparisonColumnsAdapter(
            (row.rowNumber == 1).and(row.columns.firstOrNull()?.value == null),
            isLastRow,
            currency,
            sharedPreferencesCurrency
        ).also {
            binding.root.layoutManager = GridLayoutManager(
                binding.root.context,
                numberOfColumns
            )
            binding.root.adapter = it
        }

        // For example, with numberOfColumns 3 a row of 4 cells shows only its first 3.
        insuranceComparisonColumnsAdapter?.submitList(
            row.columns.filterIndexed { index, _ ->  index < numberOfColumns }
        )
    }

    companion object {
        fun from(parent: ViewGroup): InsuranceComparisonRowsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToRoot false, because RecyclerView attaches the item view
            // itself.
            val binding = ItemInsuranceRowBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return InsuranceComparisonRowsViewHolder(binding)
        }
    }
}
