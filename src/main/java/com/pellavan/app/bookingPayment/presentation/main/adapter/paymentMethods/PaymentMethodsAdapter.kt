/*
 * Shows the payment screen's method capsules: each row gets its own PaymentMethodsViewHolder, and
 * every bind passes the constructor's handleCardBin callback, which by default does nothing.
 */
package com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.bookingPayment.presentation.main.adapter.paymentMethods.model.PaymentMethodsItemData

/** The payment screen's list of method capsules (voucher, ...), one [PaymentMethodsViewHolder] each. */
class PaymentMethodsAdapter(
    private val handleCardBin: (PaymentMethodsItemData) -> Unit = {},
) : RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>() {

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Assigning a new list redraws every row; the field is stored before the notify, so
    // getItemCount already reports the new size.
    var items: List<PaymentMethodsItemData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = PaymentMethodsViewHolder.from(parent)

    override fun getItemCount() = items.size

    // The cast expects each holder to be the PaymentMethodsViewHolder that onCreateViewHolder
    // builds for every view type.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as PaymentMethodsViewHolder).bind(items[position], handleCardBin)
    }
}
