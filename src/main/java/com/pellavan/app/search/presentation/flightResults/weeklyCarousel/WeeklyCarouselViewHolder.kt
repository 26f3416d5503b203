/*
 * Draws one carousel day: its date, a rounded-up price, a placeholder or a cancelled icon, and
 * either a selected or an unselected style. bind fills the views and wires the card's tap to
 * didTapOnRow. didTapOnRow styles the row as selected at once, then reports the position to the
 * adapter's callback. Because holders are recycled, every bind resets visibility and applies one
 * of the two styles in full.
 */
package com.pellavan.app.search.presentation.flightResults.weeklyCarousel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.setBackgroundColorRes
import com.pellavan.app.androidExtensions.textSize
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.getCurrencySymbol
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.fares.domain.entity.Currency
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ItemCalendarFareBinding

class WeeklyCarouselViewHolder(private val binding: ItemCalendarFareBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: WeeklyCarouselModel,
        isFareActive: Boolean,
        currency: Currency?,
        sharedPreferencesCurrency: String,
        position: Int,
        onUpdate: (Int) -> Unit,
    ) {
        // Uses the given Currency's symbol, otherwise the result of String.getCurrencySymbol().
        val currencySymbol = currency?.symbol ?: String.getCurrencySymbol()

        with(binding) {

            // The listener captures this bind's item and position, so a recycled holder gets a
            // fresh listener each time.
            itemCalendarFareCardView.setOnClickListener { didTapOnRow(item, position, onUpdate) }

            itemCalendarFareDateTv.text =
                item.date.toStringFormat("EEE, dd MMM").replaceFirstChar { it.uppercase() }

            // Resets to amount shown and icon hidden, since a recycled holder may still show the
            // cancelled icon from another day.
            itemCalendarFareAmountTv.visible()
            itemCalendarFareCancelledIv.gone()
            // A dash replaces the price when fares are inactive, or when a fare exists but has no
            // amount.
            if (isFareActive.not() || (item.hasFare && item.amount == null)) {
                itemCalendarFareAmountTv.text = "$currencySymbol -"
            } else {
                if (item.hasFare) {
                    // The amount is rounded up to a whole number, so 149.2 shows as 150. It is
                    // then formatted for the locale of the currency id, or of
                    // sharedPreferencesCurrency when currency is null.
                    val price: String = kotlin.math.ceil(item.amount ?: 0.0).toInt()
                        .toMoneyFormatWithCommaDecimalValidator(
                            CountryLocale.toLanguageLocale(currency?.id ?: sharedPreferencesCurrency)
                        )
                    itemCalendarFareAmountTv.text = "$currencySymbol$price"
                } else {
                    itemCalendarFareAmountTv.gone()
                    itemCalendarFareCancelledIv.visible()
                }
            }

            // Selected items go through didTapOnRow so the selected style is drawn. The adapter's
            // equal-position check keeps this rebind from reporting the tap again.
            if (item.isSelected) {
                didTapOnRow(item, position, onUpdate)
            } else {
                drawUnselectedItem()
            }
        }
    }

    /**
     * Stores the adapter position on the item and styles this row at once. onUpdate then deselects
     * and rebinds the previous row.
     */
    private fun didTapOnRow(item: WeeklyCarouselModel, position: Int, onUpdate: (Int) -> Unit) {
        item.rvPosition = position
        drawSelectedItem()
        onUpdate(position)
    }

    /**
     * Selected style: white 12f text, white icon tint, a coloured card widened to dimen_size_120,
     * and dimen_size_15 margins on both sides of the inner layout.
     */
    private fun drawSelectedItem() {
        with(binding) {
            itemCalendarFareDateTv.setTextColor(Color.WHITE)
            itemCalendarFareDateTv.textSize(12f)

            itemCalendarFareAmountTv.setTextColor(Color.WHITE)
            itemCalendarFareAmountTv.textSize(12f)

            itemCalendarFareCancelledIv.setTintColor(R.color.white)

            with(itemCalendarFareCardView) {
                setBackgroundColorRes(R.color.kaitoke_green)
                val widthDp = resources.getDimensionPixelSize(R.dimen.dimen_size_120)
                layoutParams.width = widthDp
            }

            with(itemCalendarFareLinearLayout) {
                (layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                    resources.getDimensionPixelSize(R.dimen.dimen_size_15)
                (layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                    resources.getDimensionPixelSize(R.dimen.dimen_size_15)
            }
        }
    }

    /**
     * Undoes every change made by drawSelectedItem; a recycled holder needs this because its views
     * keep whatever style they last had.
     */
    private fun drawUnselectedItem() {
        with(binding) {
            itemCalendarFareDateTv.setTextColor(Color.BLACK)
            itemCalendarFareDateTv.textSize(10f)

            itemCalendarFareAmountTv.setTextColor(Color.BLACK)
            itemCalendarFareAmountTv.textSize(10f)

            itemCalendarFareCancelledIv.setTintColor(R.color.black)

            with(itemCalendarFareCardView) {
                setBackgroundColorRes(R.color.transparent)
                val widthDp = resources.getDimensionPixelSize(R.dimen.dimen_size_100)
                layoutParams.width = widthDp
            }

            with(itemCalendarFareLinearLayout) {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Clears the left and right margins while keeping the top and bottom ones.
                params.setMargins(0, params.topMargin, 0, params.bottomMargin)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): WeeklyCarouselViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the view itself.
            val binding = ItemCalendarFareBinding.inflate(layoutInflater, parent, false)
            return WeeklyCarouselViewHolder(binding)
        }
    }
}
