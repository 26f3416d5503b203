/*
 * Lists currencies in a ListAdapter keyed by currency code, showing each one's code, symbol and
 * CMS name. The name is looked up through the currency's code type. The adapter tracks one
 * selected position: a tap moves the check to that row and passes the currency and its displayed
 * name to the caller.
 */
package com.pellavan.app.more.presentation.currencies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.more.databinding.ItemCurrencyBinding
import com.pellavan.app.more.presentation.currencies.codeType
import com.pellavan.app.shared.resources.domain.entity.Currency

/** The currencies, one row each with its CMS name; a tap selects the row and reports the currency with that name. */
class CurrencyAdapter(
    private val onSelected: (Currency, String) -> Unit,
    private val copies: List<Copy>
) : ListAdapter<Currency, CurrencyAdapter.CurrencyViewHolder>(DIFF) {

    /**
     * Stays NO_POSITION until the first selection, so at first no row shows its check.
     */
    private var selected = RecyclerView.NO_POSITION

    /**
     * Redraws only the old and new rows. For example, moving from 2 to 5 refreshes rows 2 and 5,
     * while the first call refreshes only the new row.
     */
    fun setSelected(position: Int) {
        val previous = selected
        selected = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CurrencyViewHolder(ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val currency = getItem(position)
        // codeType takes the first CurrencyCodeType with the same code, so every currency
        // submitted must match one, or binding throws.
        val name = copies.setCopyByTag(currency.codeType.copyTag)
        with(holder.binding) {
            itemCurrencyTvTitle.text = currency.code
            itemCurrencyTvDescription.text = name
            itemCurrencyCivFlag.text = currency.symbol
            itemCurrencyIvCheck.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            root.setOnClickListener {
                // Uses the holder's current position rather than the bound position, which can be
                // out of date after the list changes.
                setSelected(holder.bindingAdapterPosition)
                onSelected(currency, name)
            }
        }
    }

    class CurrencyViewHolder(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Currency>() {
            // Rows are matched by code, so a currency whose other fields change is redrawn in
            // place.
            override fun areItemsTheSame(oldItem: Currency, newItem: Currency) = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: Currency, newItem: Currency) = oldItem == newItem
        }
    }
}
