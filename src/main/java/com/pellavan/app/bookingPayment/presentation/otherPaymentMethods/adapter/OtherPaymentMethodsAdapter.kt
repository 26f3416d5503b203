/*
 * Binds OtherPaymentMethodModel rows into item bindings. The optional onPick callback decides, for
 * the whole adapter, whether rows are clickable or dimmed with the arrow hidden.
 */
package com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.bookingPayment.databinding.ItemOtherPaymentMethodBinding
import com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.model.OtherPaymentMethodModel

/** The other payment methods' rows: with [onPick] a tap picks the method; without, the row is shown dimmed (not available). */
class OtherPaymentMethodsAdapter(
    private val methods: List<OtherPaymentMethodModel>,
    private val onPick: ((Int) -> Unit)?
) : RecyclerView.Adapter<OtherPaymentMethodsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemOtherPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOtherPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = methods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        pyamentMethod = methods[position]
        executePendingBindings()
        val pick = onPick
        if (pick != null) {
            // bindingAdapterPosition is read at tap time rather than capturing position, so the
            // index stays right if rows have moved since binding.
            root.setOnSafeClickListener { pick(holder.bindingAdapterPosition) }
        } else {
            // Dimming is never undone in this method. Each adapter has a single callback for all
            // its rows, so all its holders are treated alike.
            root.alpha = 0.5f
            itemOtherPaymentMethodIvRightArrow.gone()
        }
    }
}
