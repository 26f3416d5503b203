/*
 * Feeds one row's InsuranceRowColumn cells into a RecyclerView list and hands each bound cell the
 * same row-wide flags and currency, which are fixed when the adapter is built. To change a flag or
 * the currency, build a new adapter, because it never updates them.
 */
package com.pellavan.app.search.presentation.insurance.comparisonTable.adapter.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.InsuranceRowColumn

class InsuranceComparisonColumnsAdapter(
    private val containsHeader: Boolean,
    private val isLastRow: Boolean,
    private val currency: Currency?,
    private val sharedPreferencesCurrency: String?
) : ListAdapter<InsuranceRowColumn, InsuranceComparisonColumnsViewHolder>(
    InsuranceComparisonColumnsDiffUtil()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InsuranceComparisonColumnsViewHolder =
        InsuranceComparisonColumnsViewHolder.from(parent)

    override fun onBindViewHolder(holder: InsuranceComparisonColumnsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, containsHeader, isLastRow, currency, sharedPreferencesCurrency)
    }

    /**
     * Both checks use plain equality, so an edited column counts as a different item: DiffUtil
     * removes and inserts it rather than rebinding it in place.
     */
    class InsuranceComparisonColumnsDiffUtil : DiffUtil.ItemCallback<InsuranceRowColumn>() {
        override fun areItemsTheSame(
            oldItem: InsuranceRowColumn,
            newItem: InsuranceRowColumn
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: InsuranceRowColumn,
            newItem: InsuranceRowColumn
        ): Boolean {
            return oldItem == newItem
        }
    }
}
