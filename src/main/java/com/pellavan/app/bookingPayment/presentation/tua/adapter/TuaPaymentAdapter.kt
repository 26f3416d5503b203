/*
 * Binds a fixed list of TUA rows to the item layout, one row per position. The list is taken at
 * construction, and the adapter has no way to replace it.
 */
package com.pellavan.app.bookingPayment.presentation.tua.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.bookingPayment.databinding.ItemTuaPaymentBinding
import com.pellavan.app.bookingPayment.presentation.tua.adapter.model.TuaPaymentItemData

/** The TUA sheet's rows (the shared view model's TUA prices list): each flight and its fee. */
class TuaPaymentAdapter(private val items: List<TuaPaymentItemData>) : RecyclerView.Adapter<TuaPaymentAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTuaPaymentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTuaPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    /**
     * executePendingBindings applies the title, price and currency now instead of on the next
     * frame, so a recycled row does not briefly show the previous flight's values.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = items[position]
        title = item.title
        itemTuaPaymentPricePerFlight.price = item.price
        itemTuaPaymentPricePerFlight.currencyCode = item.currencyCode
        executePendingBindings()
    }
}
