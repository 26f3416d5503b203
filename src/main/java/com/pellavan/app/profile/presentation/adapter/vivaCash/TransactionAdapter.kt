/*
 * Shows a list of transactions, creating each row holder from the parent and binding it with the
 * item at its position plus the shared copies list. Row changes are worked out by the nested diff
 * callback, which compares whole items by equality.
 */
package com.pellavan.app.profile.presentation.adapter.vivaCash

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.vivacash.domain.model.BaseTransaction

internal class TransactionAdapter(
    private val didTapRow: (transaction: BaseTransaction) -> Unit,
    private val copies: List<Copy>
) : ListAdapter<BaseTransaction, TransactionViewHolder>(TransactionDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder.from(parent)

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(getItem(position), copies)
    }

    /**
     * Both checks use equals, so any change to a transaction counts as removing the old row and
     * inserting a new one, not as updating it in place.
     */
    internal class TransactionDiffUtil : DiffUtil.ItemCallback<BaseTransaction>() {
        override fun areItemsTheSame(oldItem: BaseTransaction, newItem: BaseTransaction): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: BaseTransaction,
            newItem: BaseTransaction
        ): Boolean =
            oldItem == newItem
    }
}
