/*
 * Shows one row per stored card and tracks a single selected key. Binding shows the check icon on
 * the row whose key equals selectedKey and the unchecked view on the others. A tap stores that
 * card's key, redraws every row so only the new one is checked, and reports the card to the
 * caller.
 */
package com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.bookingPayment.databinding.ItemCardStoredBinding
import com.pellavan.app.payment_methods.domain.entity.PaymentMethod

/** The stored cards, one row each (type icon, masked number); a tap picks one and marks it. */
class CardsStoredAdapter(
    private val cards: List<PaymentMethod>,
    var selectedKey: String?,
    private val onSelected: (PaymentMethod) -> Unit,
) : RecyclerView.Adapter<CardsStoredAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCardStoredBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCardStoredBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val card = cards[position]
        paymentMethods = card
        executePendingBindings()
        // Only the last four digits are shown, so 4111111111111111 becomes "**** 1111", and a null
        // number gives "**** ".
        itemCardStoredTvCardNumber.text = "**** ${card.cardNumber.orEmpty().takeLast(4)}"
        // The check is decided by key equality rather than position, so it holds whatever order
        // the list comes in.
        if (card.key == selectedKey) {
            itemCardStoredIvCheck.visible()
            itemCardStoredCvNotChecked.gone()
        } else {
            itemCardStoredIvCheck.gone()
            itemCardStoredCvNotChecked.visible()
        }
        itemCardStoredCv.setOnSafeClickListener {
            selectedKey = card.key
            // Rebinds every row, which clears the old check without tracking where it was.
            notifyDataSetChanged()
            onSelected(card)
        }
    }
}
