/*
 * Shows the CurrencyView rows the caller submits. Each bind writes the currency code and shows or
 * hides the check, and a tap hands back the row's position to onSelect. The caller keeps the list
 * and its selection, and resubmits it to update the rows. Diff treats rows with the same
 * currencyCodeType as the same item.
 */
package com.pellavan.app.onboarding.presentation.chooseCurrency.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.onboarding.R
import com.pellavan.app.onboarding.presentation.chooseCurrency.model.CurrencyView

/** The currencies to choose from; a tap reports the row's position. */
class CurrenciesAdapter(
    private val onSelect: (Int) -> Unit,
) : ListAdapter<CurrencyView, CurrenciesAdapter.CurrencyViewHolder>(Diff) {

    class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CurrencyViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_currencies, parent, false)
    )

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.itemView) {
            // A row with a null currencyCodeType shows an empty title.
            requireViewById<TextView>(R.id.item_currencies_tv_title).text = item.currencyCodeType?.code.orEmpty()
            requireViewById<View>(R.id.item_currencies_iv_check).visibility =
                if (item.selected) View.VISIBLE else View.INVISIBLE
            // The position is read when the tap happens, not at bind time, so it follows moves
            // made since the bind. It is RecyclerView.NO_POSITION (-1) while the row is being
            // removed, and onSelect receives that value as it is.
            setOnClickListener { onSelect(holder.bindingAdapterPosition) }
        }
    }

    /**
     * Identity is the currency type, so two rows with a null type count as the same item. Contents
     * use data-class equality, so both the type and selected must match for a row to be left
     * unchanged.
     */
    private object Diff : DiffUtil.ItemCallback<CurrencyView>() {
        override fun areItemsTheSame(oldItem: CurrencyView, newItem: CurrencyView) =
            oldItem.currencyCodeType == newItem.currencyCodeType

        override fun areContentsTheSame(oldItem: CurrencyView, newItem: CurrencyView) = oldItem == newItem
    }
}
