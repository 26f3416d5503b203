/*
 * Binds each booking Payment to a confirmation row. The date is reformatted from the ISO 8601
 * short pattern to the month-name pattern. The amount is prefixed with the basket currency symbol,
 * if there is one, and is formatted with the locale of the basket currency code, or of the profile
 * currency when there is no basket currency.
 */
package com.pellavan.app.payment.presentation.paymentCompleted.adapter.paymentConfirmed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.PaymentType
import com.pellavan.app.extension.COMMON_DATE_MONTH_NAME
import com.pellavan.app.extension.COMMON_DATE_PATTERN_ISO8601_SHORT
import com.pellavan.app.extension.toFormatDate
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.payment.databinding.ItemPaymentConfirmedBinding
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Payment

/**
 * The approved payments of the booking: a card as "<cards ending> 1111" (VivaCash by its title),
 * the payment date, the amount and the approved label.
 */
class PaymentConfirmedAdapter(
    private val currencyBasket: Currency?,
    private val currencyProfile: String,
    private val copies: List<Copy>
) : ListAdapter<Payment, PaymentConfirmedAdapter.PaymentViewHolder>(PaymentDiff()) {

    /**
     * CMS tags looked up in [copies] for the type text and the approved text.
     */
    private companion object {
        const val PROFILE_LABEL_CARDS_ENDING = "PROFILE_LABEL_CARDS-ENDING"
        const val PROFILE_TITLE_VIVACASH = "PROFILE_TITLE-VIVACASH"
        const val GLOBAL_LABEL_PAYMENT_APPROVED = "GLOBAL_LABEL_PAYMENT-APPROVED"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentViewHolder(ItemPaymentConfirmedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        val payment = getItem(position)
        val locale = CountryLocale.toLanguageLocale(currencyBasket?.currencyCode ?: currencyProfile)
        // Only VIVA_CASH uses the title; every other type takes the label plus the last four
        // characters of the account number, e.g. "000123456789" gives "6789", and trim removes the
        // joining space when either side is empty.
        holder.binding.itemPaymentConfirmedTvType.text = when (payment.type) {
            PaymentType.VIVA_CASH -> copies.setCopyByTag(PROFILE_TITLE_VIVACASH)
            else -> "${copies.setCopyByTag(PROFILE_LABEL_CARDS_ENDING)} ${payment.accountNumber.orEmpty().takeLast(4)}".trim()
        }
        // A null date is handed to the formatter as an empty string.
        holder.binding.itemPaymentConfirmedTvDate.text = payment.paymentDate.orEmpty().toFormatDate(COMMON_DATE_PATTERN_ISO8601_SHORT, COMMON_DATE_MONTH_NAME)
        holder.binding.itemPaymentConfirmedTvTotal.text =
            "${currencyBasket?.currencySymbol.orEmpty()}${payment.amount.value.toMoneyFormatWithCommaDecimalValidator(locale)}"
        // Set on every row from the copies alone; no field of the Payment is checked.
        holder.binding.itemPaymentConfirmedTvApproved.text = copies.setCopyByTag(GLOBAL_LABEL_PAYMENT_APPROVED)
    }

    class PaymentViewHolder(val binding: ItemPaymentConfirmedBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Whole-object equality is used for both checks, so any changed field replaces the row instead
     * of updating it.
     */
    private class PaymentDiff : DiffUtil.ItemCallback<Payment>() {
        override fun areItemsTheSame(oldItem: Payment, newItem: Payment) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Payment, newItem: Payment) = oldItem == newItem
    }
}
