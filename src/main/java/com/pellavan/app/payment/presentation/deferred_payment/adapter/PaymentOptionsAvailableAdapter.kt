/*
 * Lists installment options and tracks which one is selected, keeping at most one row index at a
 * time. Every row is bound with the same total, currency and copies, plus a flag that is true only
 * for the row at lastItemSelectedIndex. A tap first reports the installment to the callback, then
 * updates the index and redraws all rows. setSelected lets the caller preselect a row without
 * firing the callback.
 */
package com.pellavan.app.payment.presentation.deferred_payment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.payment.domain.entity.Installment

internal class PaymentOptionsAvailableAdapter(
    private val totalBalanceAmount: Double,
    private val currency: Currency?,
    private val copies: List<Copy>,
    private val onPaymentOptionAvailable: (installment: Installment) -> Unit,
) : ListAdapter<Installment, PaymentOptionsAvailableViewHolder>(PaymentOptionsAvailableDiffUtil()) {

    /**
     * -1 means no row is selected; otherwise it is the adapter position drawn as selected.
     */
    private var lastItemSelectedIndex = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = PaymentOptionsAvailableViewHolder.from(parent)

    override fun onBindViewHolder(
        holder: PaymentOptionsAvailableViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item, totalBalanceAmount, currency, copies, position == lastItemSelectedIndex)
        holder.binding.root.setOnClickListener {
            // Fires before the selection update, so it also runs when the tap clears the
            // selection.
            onPaymentOptionAvailable(item)
            holder.didSelectRow()

            // Tapping the already selected row clears the selection
            val idx = position
            // Example: with row 2 selected, tapping 2 sets -1, tapping 4 sets 4, and with nothing
            // selected tapping 2 sets 2.
            if (lastItemSelectedIndex != -1 && lastItemSelectedIndex == idx) {
                holder.didDeselectRow(item)
                lastItemSelectedIndex = -1
            } else if (lastItemSelectedIndex != -1 && lastItemSelectedIndex != idx) {
                val itemPrev = getItem(lastItemSelectedIndex)
                holder.didDeselectRow(itemPrev)
                holder.didSelectRow()
                lastItemSelectedIndex = idx
            } else {
                lastItemSelectedIndex = idx
            }
            // Rebinds every row, so the old and new selected rows both redraw from
            // lastItemSelectedIndex and each click listener captures a fresh position.
            notifyDataSetChanged()
        }
    }

    /**
     * Does not call onPaymentOptionAvailable; it only moves the highlight and redraws.
     */
    fun setSelected(position: Int) {
        lastItemSelectedIndex = position
        notifyDataSetChanged()
    }

    internal class PaymentOptionsAvailableDiffUtil : DiffUtil.ItemCallback<Installment>() {
        /**
         * Identity is full equality, so a changed field makes DiffUtil treat the option as removed
         * and reinserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: Installment, newItem: Installment): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Installment, newItem: Installment): Boolean = oldItem == newItem
    }
}
