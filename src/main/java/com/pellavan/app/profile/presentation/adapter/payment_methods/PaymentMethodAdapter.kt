/*
 * Shows payment methods in a RecyclerView. ListAdapter diffs each submitted list with the nested
 * callback. onCreateViewHolder builds rows through PaymentMethodViewHolder.from, and
 * onBindViewHolder gives every row the same copy prefix and click callback that the adapter
 * received at construction.
 */
package com.pellavan.app.profile.presentation.adapter.payment_methods

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod

internal class PaymentMethodAdapter(
    private val copy: String,
    private val onPaymentMethodRowClick: (paymentMethod: PaymentMethod) -> Unit
): ListAdapter<PaymentMethod, PaymentMethodViewHolder>(PaymentMethodDiffUtil()) {

    class PaymentMethodDiffUtil: DiffUtil.ItemCallback<PaymentMethod>() {
        /**
         * Identity is full equality, so an edited payment method is treated as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder =
        PaymentMethodViewHolder.from(parent = parent)

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = getItem(position)
        holder.bind(
            paymentMethod = paymentMethod,
            copy = copy,
            onRowClick = onPaymentMethodRowClick
        )
    }

}
