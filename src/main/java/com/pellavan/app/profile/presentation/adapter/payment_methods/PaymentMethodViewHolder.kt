/*
 * Inflates and fills one payment-method row. The factory inflates the binding unattached to the
 * parent so RecyclerView can attach it. bind sets the binding variable, writes the type and
 * validity texts, and sets the row's click handler.
 */
package com.pellavan.app.profile.presentation.adapter.payment_methods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod
import com.pellavan.app.profile.databinding.ItemPaymentMethodBinding

internal class PaymentMethodViewHolder private constructor(
    private val binding: ItemPaymentMethodBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): PaymentMethodViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPaymentMethodBinding.inflate(layoutInflater, parent, false)
            return PaymentMethodViewHolder(binding = binding)
        }
    }

    fun bind(
        paymentMethod: PaymentMethod,
        copy: String,
        onRowClick: (paymentMethod: PaymentMethod) -> Unit
    ) {
        val paymentMethodType = "$copy ${paymentMethod.cardNumber}"
        // Drops the first two characters of the year's text, so a year of 2027 becomes "27" and
        // the validity reads "<month>/27".
        val expirationYear = paymentMethod.cardExpiryDate.year.toString().substring(2)
        val paymentMethodValidity = "${paymentMethod.cardExpiryDate.month}/${expirationYear}"

        with(binding) {
            this.paymentMethods = paymentMethod
            this.itemPaymentMethodTvType.text = paymentMethodType
            this.itemPaymentMethodTvValidity.text = paymentMethodValidity

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener { onRowClick(paymentMethod) }
        }
    }
}
