/*
 * Shows a list of drawable resource ids as logos in a RecyclerView: ListAdapter diffs each
 * submitted list with CompaniesDiffUtil, and every id is bound to a CompaniesViewHolder.
 */
package com.pellavan.app.bookingPayment.presentation.common.companiesAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class CompaniesAdapter: ListAdapter<Int, CompaniesViewHolder>(
    CompaniesDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompaniesViewHolder =
        CompaniesViewHolder.from(parent)

    override fun onBindViewHolder(holder: CompaniesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The id serves as both identity and content, so a changed id counts as a removal plus an
     * insertion.
     */
    class CompaniesDiffUtil : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
    }
}
