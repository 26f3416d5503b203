/*
 * Fills one transaction row: the date, a label looked up by tag in the copies list (or the
 * transaction's own concept), and an amount formatted for the currency held in shared preferences.
 * Styling depends on the row kind: pending rows use the inflated look, and other rows get colors
 * chosen by the amount's sign. The holder captures the inflated layout values when it is built.
 * Each styling branch writes back every value that the other branch changes, so a recycled holder
 * never keeps styling from its previous row.
 */
package com.pellavan.app.profile.presentation.adapter.vivaCash

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.VivaCashTransactionType
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.profile.databinding.ItemVivaCashTransactionBinding
import com.pellavan.app.resources.R
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.vivacash.domain.model.BaseTransaction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class TransactionViewHolder(
    private val binding: ItemVivaCashTransactionBinding
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Resolved lazily through Koin the first time bind reads the currency.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    // Inflated layout values, restored when a recycled holder switches between row kinds.
    private val defaultCardWidth = binding.itemVivaCashTransactionsCv.layoutParams.width
    /**
     * Pending rows set this constraint to UNSET; other rows put this captured value back.
     */
    private val defaultCardEndToStart =
        (binding.itemVivaCashTransactionsCv.layoutParams as ConstraintLayout.LayoutParams).endToStart
    /**
     * The state is kept rather than the drawable so that each pending bind can build its own copy.
     * It is null when the inflated card has no background, and then the pending branch leaves the
     * background as it is.
     */
    private val defaultCardBackground = binding.itemVivaCashTransactionsCv.background?.constantState
    /**
     * Saved as color state lists, so pending rows get back their state-dependent colors after a
     * non-pending bind has set a single color.
     */
    private val defaultTypeColors = binding.itemVivaCashTransactionType.textColors
    private val defaultAmountColors = binding.itemVivaCashTransactionAmount.textColors
    /**
     * May be null; passing null to setColorFilter removes any tint left by an earlier bind.
     */
    private val defaultImageFilter = binding.itemVivaCashTransactionImage.colorFilter

    fun bind(item: BaseTransaction, copies: List<Copy>) {
        // The pattern gives a two-digit day and month followed by a four-digit year, separated by
        // slashes.
        val date = item.date.toStringFormat("dd/MM/yyyy")

        binding.itemVivaCashTransactionDate.text = date
        val copyTransactionType = getCopyTransactionType(item.type)
        // A null tag happens only for types with no mapping, and those rows show the transaction's
        // concept instead.
        binding.itemVivaCashTransactionType.text =
            if (copyTransactionType != null) copies.setCopyByTag(copyTransactionType) else item.concept

        // The currency is read on every bind, so rows that rebind after the stored currency
        // changes use the new one.
        applyStyles(item.type, item.amount, sharedPreferencesManager.currency, copies)
    }

    private fun applyStyles(
        type: VivaCashTransactionType,
        amount: Double,
        currency: String,
        copies: List<Copy>
    ) {
        val formattedAmount = amount.toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currency))

        when(type) {
            // Pending rows always get a plus sign whatever the amount's sign. Only this branch
            // narrows the card and clears its end constraint; the other branch restores them.
            VivaCashTransactionType.IN_PROCESS -> {
                // newDrawable gives this holder its own instance instead of sharing one drawable
                // among rows.
                defaultCardBackground?.let { binding.itemVivaCashTransactionsCv.background = it.newDrawable() }
                binding.itemVivaCashTransactionType.setTextColor(defaultTypeColors)
                binding.itemVivaCashTransactionAmount.setTextColor(defaultAmountColors)
                binding.itemVivaCashTransactionImage.setColorFilter(defaultImageFilter)
                binding.itemVivaCashTransactionAmount.text = "+ $formattedAmount"
                // getDimension returns pixels as a float, and toInt drops the fraction.
                binding.itemVivaCashTransactionsCv
                    .layoutParams
                    .width = binding
                    .root.resources.getDimension(R.dimen.dimen_size_100).toInt()
                (binding.itemVivaCashTransactionsCv.layoutParams as ConstraintLayout.LayoutParams)
                    .endToStart = ConstraintLayout.LayoutParams.UNSET
            }
            else -> {
                // Restores the width and the constraint that an earlier pending bind may have
                // changed.
                binding.itemVivaCashTransactionsCv.layoutParams.width = defaultCardWidth
                (binding.itemVivaCashTransactionsCv.layoutParams as ConstraintLayout.LayoutParams)
                    .endToStart = defaultCardEndToStart
                // The test is strict, so an amount of 0.0 takes the else branch and shows no plus
                // sign, in dark gray.
                if (amount > 0) {
                    binding.itemVivaCashTransactionsCv.setBackgroundColor(Color.WHITE)
                    val color = ContextCompat.getColor(binding.root.context, R.color.teal)
                    // For example, an amount of 25.0 shows "+ " followed by its formatted value,
                    // in teal.
                    binding.itemVivaCashTransactionAmount.text = "+ $formattedAmount"
                    binding.itemVivaCashTransactionType.setTextColor(color)
                    binding.itemVivaCashTransactionAmount.setTextColor(color)
                    binding.itemVivaCashTransactionImage.setColorFilter(color)
                } else {
                    binding.itemVivaCashTransactionsCv.setBackgroundColor(Color.WHITE)
                    val color = ContextCompat.getColor(binding.root.context, R.color.english_holly)
                    // Only the label uses this color; the amount and the icon use dark gray.
                    binding.itemVivaCashTransactionType.setTextColor(color)

                    val mainColor = ContextCompat.getColor(binding.root.context, R.color.dark_gray)
                    binding.itemVivaCashTransactionAmount.text = formattedAmount
                    binding.itemVivaCashTransactionAmount.setTextColor(mainColor)
                    binding.itemVivaCashTransactionImage.setColorFilter(mainColor)
                }
            }
        }
    }

    /**
     * PURCHASE and BOOKING share one tag. Pending rows use the shared pending constant, and any
     * unlisted type returns null.
     */
    private fun getCopyTransactionType(type: VivaCashTransactionType): String? = when(type) {
        VivaCashTransactionType.ACCOUNT -> "PROFILE_LABEL_VIVACASH_TRANSACTION_WELCOME_BONUS"
        VivaCashTransactionType.ANCILLARY -> "PROFILE_LABEL_VIVACASH_TRANSACTION_ANCILLARY"
        VivaCashTransactionType.PURCHASE, VivaCashTransactionType.BOOKING -> "PROFILE_LABEL_VIVACASH_TRANSACTION_BOOKING"
        VivaCashTransactionType.BONUS -> "PROFILE_LABEL_VIVACASH_TRANSACTION_BONUS"
        VivaCashTransactionType.CASHBACK -> "PROFILE_LABEL_VIVACASH_TRANSACTION_CASHBACK"
        VivaCashTransactionType.EXPIRATION -> "PROFILE_LABEL_VIVACASH_TRANSACTION_EXPIRATION"
        VivaCashTransactionType.GIFT_CARD -> "PROFILE_LABEL_VIVACASH_TRANSACTION_GIFTCARD"
        VivaCashTransactionType.ON_BOARD -> "PROFILE_LABEL_VIVACASH_TRANSACTION_ONBOARD"
        VivaCashTransactionType.PAYMENT -> "PROFILE_LABEL_BOOKING-PAYMENT"
        VivaCashTransactionType.PURCHASE_ROLLBACK -> "PROFILE_LABEL_VIVACASH_TRANSACTION_PURCHASEROLLBACK"
        VivaCashTransactionType.ROLLBACK -> "PROFILE_LABEL_VIVACASH_TRANSACTION_ROLLBACK"
        VivaCashTransactionType.TOP_UP -> "PROFILE_LABEL_VIVACASH_TRANSACTION_TOPUP"
        VivaCashTransactionType.BOOKING_PAYMENT -> "PROFILE_LABEL_BALANCE-FLIGHT"
        VivaCashTransactionType.CASH_DEPOSIT -> "PROFILE_LABEL_CASH-DEPOSIT"
        VivaCashTransactionType.CASH -> "PROFILE_LABEL_VIVACASH_TRANSACTION_CASH"
        VivaCashTransactionType.IN_PROCESS -> GLOBAL_TAG_PENDING
        else -> null
    }

    companion object {
        fun from(parent: ViewGroup): TransactionViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemVivaCashTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TransactionViewHolder(binding)
        }

        const val GLOBAL_TAG_PENDING = "GLOBAL_TAG_PENDING"
    }
}
