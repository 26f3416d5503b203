/*
 * Binds one passenger row: a checkbox named after the passenger, a rounded per-person price and,
 * when the service is already covered, an "included" badge. bind picks the passenger's matching
 * Option, fills the price and then chooses one of three looks. The loyalty-included look comes
 * first, then the VivaFan-included look, then the default selectable look. Because holders are
 * recycled, every branch sets or resets the views that other branches change.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress.adapter.passenger

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ItemVivaExpressPassengerBinding
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressItemData

class VivaExpressPassengerViewHolder(
    private val binding: ItemVivaExpressPassengerBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var copies: List<Copy> = emptyList()

    companion object {
        private const val BOOKER_LABEL_VIVAFAN_EXTRA = "BOOKER_LABEL_VIVAFAN-EXTRA"

        // attachToRoot is false because RecyclerView attaches the item view itself.
        fun from(parent: ViewGroup): VivaExpressPassengerViewHolder {
            return VivaExpressPassengerViewHolder(
                ItemVivaExpressPassengerBinding
                    .inflate(
                        LayoutInflater
                            .from(parent.context),
                        parent,
                        false
                    )
            )
        }
    }

    fun bind(
        option: VivaExpressItemData,
        copies: List<Copy>,
        onItemCheckedChangeListener: () -> Unit,
        isServiceIncludedWithVivaFan: Boolean
    ) {
        // Kept in a field so getIncludedWithDotersText can look up its copy tags.
        this.copies = copies
        // The gold icon and text are used only when the level maps to VLC; any other result picks
        // silver.
        val isGoldDotersLevel =
            AccountAffiliationLevelType.toAccountAffiliationLevelType(option.bookingPassenger?.hasALoyalty?.level) ==
                    AccountAffiliationLevelType.VLC
        // The passenger's option; without a journey key any journey matches
        val currentOption = option.options?.find {
            // Matches on passenger key; if several options match, find returns the first.
            it.passengerKey == option.passengerKey &&
                    (it.journeyKey == option.journeyKey || option.journeyKey == null)
        }
        binding.apply {
            itemVivaExpressCbItemSelected.apply {
                text = option.name
                // The listener recolors the card stroke green or grey, stores the new state on the
                // item and then notifies the adapter, in that order, so the adapter reads the
                // updated flag.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        root.setStrokeColor(resources.getColor(R.color.chateau_green, null))
                    } else {
                        root.setStrokeColor(resources.getColor(R.color.silver_chalice, null))
                    }
                    option.isItemSelected = isChecked
                    onItemCheckedChangeListener()
                }
                // Assigned after the new listener is attached, so a change from the recycled
                // view's previous state fires this item's listener rather than the previous
                // item's. If the state does not change, no callback fires.
                isChecked = option.isItemSelected
            }
            itemVivaExpressPricePerPerson.apply {
                // Cleared first so a recycled row never keeps an earlier passenger's price when
                // there is no matching option or amount.
                pricePerPersonTvAmount.text = ""
                if (currentOption != null) {
                    currentOption.price?.amount?.let {
                        // Rounds up to a whole amount before formatting, e.g. 149.01 becomes 150.
                        // A null price or amount leaves the amount empty.
                        pricePerPersonTvAmount.text = Math.ceil(it)
                            .toInt()
                            .toMoneyFormatWithCommaDecimalValidator(
                                CountryLocale.toLanguageLocale(option.currency)
                            )
                    }
                }
                pricePerPersonTvCurrency.text = option.currency
                pricePerPersonTvCurrencySymbol.text = option.currencySymbol
                // A missing icon clears the image so a recycled row does not show the previous
                // row's icon.
                option.icon?.let { pricePerPersonIvIcon.setImageResource(it) }
                    ?: pricePerPersonIvIcon.setImageDrawable(null)
            }
            // Loyalty inclusion takes priority; the VivaFan look is used only when the passenger
            // is a VivaFan and the service is flagged as included with VivaFan.
            if (currentOption?.includedInLoyalty == true) {
                setIncludedView(getIncludedWithDotersText(isGoldDotersLevel), getIncludedWithDotersIcon(isGoldDotersLevel))
            } else if (option.isVivaFan && isServiceIncludedWithVivaFan) {
                setIncludedView(copies.setCopyByTag(BOOKER_LABEL_VIVAFAN_EXTRA), R.drawable.ic_viva_fan)
            } else {
                // Undoes the tint, disabled state, missing button and margin that setIncludedView
                // may have left on a recycled holder.
                root.background.setTintList(null)
                itemVivaExpressCbItemSelected.apply {
                    isEnabled = true
                    setButtonDrawable(androidx.appcompat.R.drawable.abc_btn_check_material_anim)
                    (layoutParams as LinearLayout.LayoutParams).setMarginStart(0)
                }
                itemVivaExpressLlIncluded.gone()
                itemVivaExpressPricePerPerson.root.visible()
            }
        }
    }

    @DrawableRes
    private fun getIncludedWithDotersIcon(isGoldDotersLevel: Boolean): Int {
        return if (isGoldDotersLevel) {
            R.drawable.ic_doter_gold
        } else {
            R.drawable.ic_doter_silver
        }
    }

    private fun getIncludedWithDotersText(isGoldDotersLevel: Boolean): String {
        return if (isGoldDotersLevel) {
            copies.setCopyByTag("BOOKER_LABEL_DOTERS-INCLUDED-GOLD")
        } else {
            copies.setCopyByTag("BOOKER_LABEL_DOTERS-INCLUDED-SILVER")
        }
    }

    /**
     * Turns the row into a read-only badge by disabling the checkbox, dropping its button and
     * padding and indenting it by dimen_size_20. It also hides the price block and shows the given
     * text and icon.
     */
    private fun setIncludedView(includedText: String, @DrawableRes includedIcon: Int) {
        binding.apply {
            root.apply {
                strokeWidth = 0
                background.setTint(resources.getColor(R.color.alabaster_300, null))
            }
            itemVivaExpressCbItemSelected.apply {
                isEnabled = false
                buttonDrawable = null
                setPadding(0, 0, 0, 0)
                (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                    resources.getDimensionPixelSize(R.dimen.dimen_size_20)
                )
            }
            itemVivaExpressLlIncluded.visible()
            itemVivaExpressPricePerPerson.root.gone()
            itemVivaExpressTvIncludedText.text = includedText
            itemVivaExpressIvIncludedIcon.setImageResource(includedIcon)
        }
    }
}
