/*
 * Fills one bundle card in a RecyclerView list: header colours and check mark, price block, list
 * of fare details and a recommended badge, then wires the card's click. bind runs the steps in a
 * fixed order. manageOptionPriceSelected first fills the trip totals and the VivaFan flag in
 * mutable fields. The details list and the click lambda read those fields later, so the price step
 * must stay ahead of them. The currency set in bind feeds two lazily computed values, the language
 * and the currency symbol, which every price string uses.
 */
package com.pellavan.app.selectBundles.presentation.chooseBundle.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.showStrikeThrough
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setBackgroundColorRes
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.ItemFareType
import com.pellavan.app.extension.removeCurrencyCodeFromCurrencySymbol
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.extensions.getIconResource
import com.pellavan.app.search.databinding.ItemBundleBinding
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model.BundleGroup
import com.pellavan.app.shared.search.domain.model.Currency
import kotlin.math.ceil

/**
 * A holder is reused across rows, so every bind overwrites the price fields and rebuilds the
 * details list. Views that a branch does not touch keep what an earlier row left on them.
 */
class BundlesViewHolder(
    private val binding: ItemBundleBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Per-trip totals, each summed over every journey of the bundle group by
     * manageOptionPriceSelected. They start at zero until the first bind.
     */
    private var originalPriceByTrip: Double = 0.0
    private var priceByTrip: Double = 0.0
    private var vivaFanPriceByTrip: Double = 0.0
    /**
     * Set on each bind and read when the card is clicked, so the click reports the price mode that
     * was actually displayed.
     */
    private var isVivaFanOptionSelected: Boolean = false

    /**
     * Amount saved with VivaFan, for example 350.5 - 300.0 = 50.5. The VivaFan path and the
     * details list only act when this is greater than zero.
     */
    private val discountVivaFan: Double
        get() = priceByTrip - vivaFanPriceByTrip

    private var currency: Currency? = null

    /**
     * Both values are computed on their first read and then kept for the life of the holder. A
     * later bind with a different currency does not change them.
     */
    private val language = lazy { CountryLocale.toLanguageLocale(currency?.code.orEmpty()) }
    private val currencySymbol by lazy { currency?.symbol?.removeCurrencyCodeFromCurrencySymbol() ?: "" }

    fun bind(
        bundleGroup: BundleGroup,
        basePriceTrip: Double,
        bundleSelected: BundleType?,
        faresInformation: List<FaresInformation>?,
        copiesFares: List<Copy>,
        currency: Currency?,
        recommendedFareType: FareType,
        basePriceBundle: Double,
        isVivaFanSelected: Boolean,
        userHasDoters: Boolean,
        bundleSelectAction: (BundleType, Boolean) -> Unit,
    ) {
        // Assigned before any price step runs, because the first read of language or
        // currencySymbol captures whatever currency is set at that moment.
        this.currency = currency
        setUpViewHeaderByBundleType(
            bundleType = bundleGroup.bundleType,
            selectedFare = bundleSelected,
            copies = copiesFares,
        )
        // Must run before generateDescriptionBundleView, since the VivaFan detail row is filtered
        // on discountVivaFan, which this step computes.
        manageOptionPriceSelected(
            bundleGroup = bundleGroup,
            copies = copiesFares,
            isVivaFanSelected = isVivaFanSelected,
            basePriceTrip = basePriceTrip,
            priceBundlesByTrip = basePriceBundle,
        )
        generateDescriptionBundleView(
            bundleType = bundleGroup.bundleType,
            itemsInfoFares = faresInformation,
            isUserDoter = userHasDoters,
            isVivaFanSelected = isVivaFanSelected,
        )
        setUpPromo(
            bundleType = bundleGroup.bundleType,
            recommendedFareType = recommendedFareType,
            copies = copiesFares,
        )

        binding.root.setOnSafeClickListener {
            // isVivaFanOptionSelected is read at click time, after manageOptionPriceSelected has
            // set it.
            bundleSelectAction.invoke(bundleGroup.bundleType, isVivaFanOptionSelected)
        }
    }

    private fun manageOptionPriceSelected(
        bundleGroup: BundleGroup,
        copies: List<Copy>,
        isVivaFanSelected: Boolean,
        basePriceTrip: Double,
        priceBundlesByTrip: Double,
    ) {
        // The BZ bundle takes the trip's base price passed in by the caller. Every other type sums
        // its journeys' prices, counting a missing price as 0.0. For example, journeys at 150.0
        // and 200.5 give 350.5.
        priceByTrip = if (bundleGroup.bundleType != BundleType.BZ) {
            bundleGroup.bundlesByJourney.sumOf { bundle -> bundle.price?.amount ?: 0.0 }
        } else {
            basePriceTrip
        }

        // Missing original or VivaFan prices also count as 0.0, so a group with no VivaFan prices
        // gives a discount equal to the whole price.
        originalPriceByTrip = bundleGroup.bundlesByJourney.sumOf { bundle -> bundle.originalPrice?.amount ?: 0.0 }
        vivaFanPriceByTrip = bundleGroup.bundlesByJourney.sumOf { bundle -> bundle.vivaFanPrice?.amount ?: 0.0 }

        showVivaFanDivider(isVivaFanSelected, bundleGroup.bundleType)

        // Uses the same three conditions as showVivaFanDivider, so the divider always agrees with
        // the chosen price mode. BZ never enters VivaFan mode.
        isVivaFanOptionSelected = if (isVivaFanSelected && bundleGroup.bundleType != BundleType.BZ && discountVivaFan > 0) {
            showVivaFanOptions(copies)
            true
        } else {
            setUpRegularPrice(bundleGroup, copies, priceBundlesByTrip)
            false
        }
    }

    private fun setUpRegularPrice(
        bundleGroup: BundleGroup,
        copies: List<Copy>,
        priceBundlesByTrip: Double,
    ) {
        // The plus sign marks an add-on over the base fare, so it is hidden only for the BZ
        // bundle.
        binding.itemBundleTvPlusSign.visibility = if (bundleGroup.bundleType != BundleType.BZ) View.VISIBLE else View.GONE
        binding.itemBundleTvPlusSign.setTextColorRes(R.color.english_holly)

        // The struck-out figure is the original total minus the caller's bundle base price, not
        // minus priceByTrip. For example, an original of 400.0 with a base of 50.0 shows 350.
        if (priceByTrip < originalPriceByTrip) {
            setUpStrikeThrough(copies, originalPriceByTrip - priceBundlesByTrip)
        } else {
            binding.itemBundleLlAmountStrikeThrough.gone()
        }

        // The price is rounded up before formatting, so 350.5 displays as 351.
        binding.itemBundleTvAmount.text = ceil(priceByTrip).toMoneyFormatWithCommaDecimalValidator(language.value)
        binding.itemBundleTvCurrencySymbol.text = currencySymbol
        binding.itemBundleTvCurrencySymbol.setTextColorRes(R.color.oxley)
        binding.itemBundleTvCurrencyCode.text = currency?.code ?: ""
        binding.itemBundleIvVivaFan.gone()
        binding.itemBundleMcvVivaFan.gone()
    }

    private fun showVivaFanOptions(copies: List<Copy>) {
        // The old price is struck out only when VivaFan is strictly cheaper. The "you save" card
        // is shown from setUpStrikeThrough on the same path.
        if (vivaFanPriceByTrip < priceByTrip) {
            setUpStrikeThrough(copies, priceByTrip, true)
        }
        binding.itemBundleTvPlusSign.setTextColorRes(R.color.cornflower_blue)
        binding.itemBundleTvCurrencySymbol.setTextColorRes(R.color.cornflower_blue)
        binding.itemBundleIvVivaFan.visible()

        binding.itemBundleTvAmount.text = ceil(vivaFanPriceByTrip).toMoneyFormatWithCommaDecimalValidator(language.value)
        binding.itemBundleTvAmount.setTextColorRes(R.color.cornflower_blue)
    }

    /**
     * Reveals the strike-through block and fills it with the rounded price. When fromVivaFan is
     * true, it also fills and shows the savings card.
     */
    private fun setUpStrikeThrough(copies: List<Copy>, priceStrikeThrough: Double, fromVivaFan: Boolean = false) {
        binding.itemBundleLlAmountStrikeThrough.visible()

        binding.itemBundleTvCurrencySymbolStrikeThrough.text = currencySymbol
        binding.itemBundleTvCurrencySymbolStrikeThrough.showStrikeThrough()
        binding.itemBundleTvAmountStrikeThrough.text = ceil(priceStrikeThrough).toMoneyFormatWithCommaDecimalValidator(language.value)
        binding.itemBundleTvAmountStrikeThrough.showStrikeThrough()
        if (fromVivaFan) {
            // The copy tagged for the savings label holds a placeholder that is replaced with
            // symbol plus rounded discount. For example, 50.5 becomes the symbol followed by 51.
            binding.itemBundleTvVivaFanAmountSave.text = copies.setCopyByTag("BOOKER_LABEL_YOU-SAVE")
                .replace(
                    "%%viva-fan-discount%%",
                    "$currencySymbol${ceil(discountVivaFan).toMoneyFormatWithCommaDecimalValidator(language.value)}",
                )
            binding.itemBundleMcvVivaFan.visible()
        }
    }

    private fun setUpViewHeaderByBundleType(bundleType: BundleType, selectedFare: BundleType?, copies: List<Copy>) {
        // The header text comes from the copy whose tag is the bundle type's tagCopy.
        binding.itemBundleTvIndicator.text = copies.setCopyByTag(bundleType.tagCopy)

        // When no bundle is selected, the checked icon's visibility is left unchanged. Otherwise
        // it shows only on the card whose type matches the selection.
        selectedFare?.let {
            binding.itemBundleIvCheckedIcon.visibility = if (bundleType == it) View.VISIBLE else View.GONE
        }

        // The icon is looked up through the bundle's mapped FareType.
        binding.itemBundleIvIcon.setImageResource(bundleType.toFareType().getIconResource())

        // Only the BZ branch tints the check icon. The BZ and fallback branches both give a white
        // header with dark text, while BL, BB and BS get coloured headers with white text.
        when (bundleType) {
            BundleType.BZ -> {
                binding.itemBundleIvCheckIcon.setTintColor(R.color.silver_chalice)
                binding.itemBundleClHeader.setBackgroundColorRes(R.color.white)
                binding.itemBundleTvIndicator.setTextColorRes(R.color.mine_shaft_400)
            }
            BundleType.BL -> {
                binding.itemBundleClHeader.setBackgroundColorRes(R.color.philippine_green)
                binding.itemBundleTvIndicator.setTextColorRes(R.color.white)
            }
            BundleType.BB -> {
                binding.itemBundleClHeader.setBackgroundColorRes(R.color.british_racing_green)
                binding.itemBundleTvIndicator.setTextColorRes(R.color.white)
            }
            BundleType.BS -> {
                binding.itemBundleClHeader.setBackgroundColorRes(R.color.english_holly)
                binding.itemBundleTvIndicator.setTextColorRes(R.color.white)
            }
            else -> {
                binding.itemBundleClHeader.setBackgroundColorRes(R.color.white)
                binding.itemBundleTvIndicator.setTextColorRes(R.color.mine_shaft_400)
            }
        }
    }

    private fun setUpPromo(bundleType: BundleType, recommendedFareType: FareType, copies: List<Copy>) {
        // The promo badge is shown only for the recommended fare and hidden otherwise.
        if (bundleType.toFareType() == recommendedFareType) {
            binding.itemBundleMcvPromo.visible()
            binding.itemBundleTvPromo.text = copies.setCopyByTag("GLOBAL_TAG_RECOMMENDED")
        } else {
            binding.itemBundleMcvPromo.gone()
        }
    }

    private fun generateDescriptionBundleView(
        bundleType: BundleType,
        itemsInfoFares: List<FaresInformation>?,
        isUserDoter: Boolean,
        isVivaFanSelected: Boolean,
    ) {
        // The details container is cleared first so a recycled card does not stack rows from its
        // previous bind.
        binding.itemBundleLlDetails.removeAllViews()
        // Duplicates are dropped by equality, then only entries whose fareType string equals the
        // name of this bundle's FareType are kept. Index 0 therefore refers to the first kept
        // entry, not the first in the input list.
        itemsInfoFares
            ?.distinct()
            ?.filter { it.fareType == bundleType.toFareType().name }
            ?.forEachIndexed { index, bundleFare ->
                // The first entry also carries the fare's heading text
                if (index == 0) {
                    binding.itemBundleLlDetails.addView(createItemRegular(bundleFare.fareTopText))
                }
                // The item type string is matched to an ItemFareType by enum name. An unknown
                // name, or a creator that returns null, adds no row.
                when (ItemFareType.entries.firstOrNull { it.name == bundleFare.itemTypeFare }) {
                    // Regular and bold rows get a bullet prefix. Doters and VivaFan rows get only
                    // a space, because their icon is drawn beside the text instead.
                    ItemFareType.REGULAR -> createItemRegular("$DOT${bundleFare.text}")
                    ItemFareType.BOLD ->
                        createItemBold("$DOT${bundleFare.text}")
                    ItemFareType.DOTERS ->
                        createItemDoters(
                            itemText = " ${bundleFare.text}",
                            isUserDoter = isUserDoter,
                        )
                    ItemFareType.VIVA_FAN ->
                        createItemVivaFan(
                            itemText = " ${bundleFare.text}",
                            isVivaFanSelected = isVivaFanSelected,
                            vivaFanDiscount = discountVivaFan,
                        )
                    else -> null
                }?.let(binding.itemBundleLlDetails::addView)
            }
    }

    /**
     * Exactly one of the two dividers is visible: the VivaFan divider in VivaFan price mode, the
     * header divider otherwise.
     */
    private fun showVivaFanDivider(isVivaFanSelected: Boolean, bundleType: BundleType) {
        val condition = isVivaFanSelected && discountVivaFan > 0 && bundleType != BundleType.BZ

        binding.itemBundleLlVivaFanDivider.isVisible = condition
        binding.itemBundleLlHeaderDivider.isVisible = !condition
    }

    private fun createItemRegular(itemText: String): TextView {
        return TextView(binding.root.context).apply {
            setTextAppearance(R.style.TextAppearance_PellaVan_TextView_Body)
            // Set after the text appearance, so the fixed size of 11sp overrides any size the
            // style defines.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeItem)
            text = itemText
        }
    }

    private fun createItemBold(itemText: String): TextView {
        return TextView(binding.root.context).apply {
            setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldBody)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeItem)
            text = itemText
        }
    }

    /**
     * Returns null for users without Doters, so the row is skipped entirely rather than shown
     * empty.
     */
    private fun createItemDoters(itemText: String, isUserDoter: Boolean): TextView? {
        return if (isUserDoter) {
            TextView(binding.root.context).apply {
                setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldBody)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeItem)
                val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_doter_green)
                val size = binding.root.resources.getDimensionPixelSize(com.pellavan.app.resources.R.dimen.dimen_size_12)
                // setCompoundDrawables draws a drawable using its current bounds, so they are set
                // to 12dp square here. The drawable would not appear without bounds.
                drawable?.setBounds(0, 0, size, size)
                setCompoundDrawables(drawable, null, null, null)
                text = itemText
            }
        } else {
            null
        }
    }

    private fun createItemVivaFan(itemText: String, isVivaFanSelected: Boolean, vivaFanDiscount: Double): TextView? {
        // Shown only when VivaFan is selected and the discount is positive. The caller passes
        // discountVivaFan, so this matches the price mode chosen in manageOptionPriceSelected.
        return if (isVivaFanSelected && vivaFanDiscount > 0) {
            TextView(binding.root.context).apply {
                setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldBody)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeItem)
                val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_vivafan_blue)
                val size = binding.root.resources.getDimensionPixelSize(com.pellavan.app.resources.R.dimen.dimen_size_12)
                drawable?.setBounds(0, 0, size, size)
                setCompoundDrawables(drawable, null, null, null)
                text = itemText
            }
        } else {
            null
        }
    }

    companion object {
        /**
         * Inflates the card without attaching it, since RecyclerView adds item views to the parent
         * itself.
         */
        fun from(parent: ViewGroup): BundlesViewHolder {
            val binding =
                ItemBundleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return BundlesViewHolder(binding)
        }

        /**
         * Text size in sp applied to every generated detail row.
         */
        private const val textSizeItem = 11.0f
        private const val DOT = " \u2022 "
    }
}
