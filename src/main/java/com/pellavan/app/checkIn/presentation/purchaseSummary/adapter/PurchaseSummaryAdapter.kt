/*
 * Renders one card per seat or baggage section, each with a title, a change button, a nested list
 * of charges and a subtotal summed from those charges. onBindViewHolder maps either section kind
 * onto the private Section tuple, so both share one binding path; an Ad section binds nothing.
 * ChargesAdapter builds plain TextViews in code, one per charge, and formats amounts with the
 * language passed in.
 */
package com.pellavan.app.checkIn.presentation.purchaseSummary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.ItemPurchaseSummaryBinding
import com.pellavan.app.checkIn.databinding.ItemPurchaseSummaryBindingImpl
import com.pellavan.app.checkIn.presentation.purchaseSummary.adapter.sections.PurchaseTypeSection
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.toCustomDecimalsWithComma

/** The purchase summary's sections: the seats and the bags bought during check-in, each with its charges and subtotal. */
class PurchaseSummaryAdapter(
    private val sections: List<PurchaseTypeSection>,
    private val language: String,
) : RecyclerView.Adapter<PurchaseSummaryAdapter.Holder>() {

    class Holder(val binding: ItemPurchaseSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The view is inflated against the parent without attaching, then wrapped in the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        ItemPurchaseSummaryBindingImpl(null, LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_summary, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val section = sections[position]
        /**
         * Destructured by position: title tag, charges, copies, currency, change callback. This
         * matches Section's field order, and reordering those fields would swap the values.
         */
        val (title, charges, copies, currency, onChange) = when (section) {
            is PurchaseTypeSection.Seat -> Section(SEATS, section.charges, section.copies, section.currency, section.didTapOnChangeButton)
            is PurchaseTypeSection.Baggage -> Section(BAGGAGE, section.charges, section.copies, section.currency, section.didTapOnChangeButton)
            is PurchaseTypeSection.Ad -> return
        }
        with(holder.binding) {
            itemPurchaseSummaryTitleTv.text = copies.setCopyByTag(title)
            itemPurchaseSummaryEditBtn.text = copies.setCopyByTag(CHANGE)
            itemPurchaseSummaryEditBtn.setOnClickListener { onChange() }
            itemPurchaseSummaryRecyclerView.adapter = ChargesAdapter(charges, language)
            itemPurchaseSummaryTotalTv.text = copies.setCopyByTag(SUBTOTAL)
            textView3.text = "$"
            // Only this section's charges are summed. For example, 120.0 and 80.5 give 200.5,
            // shown with two decimals in the user's language.
            itemPurchaseSummaryAmountTv.text = charges.sumOf { it.price.amount }.toCustomDecimalsWithComma(2, language)
            itemPurchaseSummaryCurrencyTv.text = currency
        }
    }

    override fun getItemCount() = sections.size

    /**
     * Lets both section kinds go through one destructuring and binding path.
     */
    private data class Section(
        val title: String,
        val charges: List<TravelCharges>,
        val copies: List<Copy>,
        val currency: String,
        val onChange: () -> Unit,
    )

    /** One line per charge: its name (the seat number for a seat) and amount. */
    private class ChargesAdapter(private val charges: List<TravelCharges>, private val language: String) :
        RecyclerView.Adapter<ChargesAdapter.Row>() {
        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * Rows are bare TextViews created in code, with no inflated layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val charge = charges[position]
            /**
             * A charge with seat details shows its seat number; otherwise its name, or empty when
             * that is null. Two spaces, a literal dollar sign and the amount with two decimals
             * follow, so seat 12A at 15 shows "12A  $" and then 15 formatted.
             */
            holder.text.text = "${charge.details?.seatNumber ?: charge.name.orEmpty()}  $${charge.price.amount.toCustomDecimalsWithComma(2, language)}"
        }

        override fun getItemCount() = charges.size
    }

    /**
     * Public so PurchaseSummaryFragment can request these tags along with its own.
     */
    companion object {
        const val SEATS = "CHECK_IN_LABEL_PURCHASE-SEATS"
        const val BAGGAGE = "CHECK_IN_LABEL_PURCHASE-BAGGAGE"
        const val CHANGE = "GLOBAL_ACTION_CHANGE"
        const val SUBTOTAL = "BOOKER_LABEL_SUBTOTAL"
    }
}
