/*
 * Binds the per-fee screen's sections with a single view holder type. Holders are reused across
 * section kinds, so each bind first hides the upgrade label and card badge and drops the row
 * click. The bag groups go through bindGroup, which counts held bags from itemsAdded and reads the
 * offer from availableItems. A tap hands back the CMS entry of the group's cheapest option, or
 * null when no option or entry exists.
 */
package com.pellavan.app.baggage.presentation.baggage_per_fee.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.R
import com.pellavan.app.baggage.presentation.baggage_per_fee.sections.model.BaggageSection
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.resources.presentation.extensions.getCorrectSsrCode
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.availableServices.Service
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency
import kotlin.math.ceil

/**
 * The per-fee screen's sections: the personal item (always included), then carry-on, checked and
 * special bags, each with the bags already held and the lowest price on offer; a tap opens the
 * group's add-baggage screen.
 */
class BaggageAdapter(
    private val itemsAdded: List<BookingOption>,
    private val copies: List<Copy>,
    private val currency: Currency?,
    private val items: List<ContentfulService>,
    private val availableItems: List<Service>,
    private val fareType: FareType,
    private val showHsbcCoBrandIcon: Boolean,
) : ListAdapter<BaggageSection, BaggageAdapter.SectionViewHolder>(SectionDiff) {

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.item_baggage_section_tv_title)!!
        val description: TextView = view.findViewById(R.id.item_baggage_section_tv_description)!!
        val value: TextView = view.findViewById(R.id.item_baggage_section_tv_value)!!
        val upgrade: TextView = view.findViewById(R.id.item_baggage_section_tv_upgrade)!!
        val hsbc: ImageView = view.findViewById(R.id.item_baggage_section_iv_hsbc)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_baggage_section, parent, false))

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.upgrade.visibility = View.GONE
        holder.hsbc.visibility = View.GONE
        holder.itemView.setOnClickListener(null)
        when (val section = getItem(position)) {
            is BaggageSection.PersonalItem -> {
                holder.title.text = copies.setCopyByTag("GLOBAL_LABEL_PERSONAL-ITEM")
                holder.description.text = copies.setCopyByTag("BOOKER_LABEL_PERSONALITEM-SUPPORT")
                // A Viva Fan fare shows the free-with-Viva-Fan label; any other fare shows
                // included.
                holder.value.text = copies.setCopyByTag(if (section.isFareVivaFan) "APP_LABEL_FREE-WITH-VF" else "GLOBAL_LABEL_INCLUDED")
            }
            is BaggageSection.CarryOnItem ->
                holder.bindGroup(BaggageGroupCodeType.CARRY_ON_BAGGAGE, "GLOBAL_LABEL_CARRY-ON", "APP_LABEL_CARRYON-SIZE", section.didTapItem)
            is BaggageSection.CheckedItem -> {
                holder.bindGroup(BaggageGroupCodeType.CHECKED_BAGGAGE, "GLOBAL_LABEL_CHECKED-BAG", "APP_LABEL_CHECKEDBAG-SIZE", section.didTapItem)
                // A bag included in the fare can be upgraded when the flight offers it.
                val upgrades = options(BaggageGroupCodeType.UPGRADE_BAGGAGE)
                // The increase label shows only when upgrade options exist. Its tap sends the
                // cheapest upgrade's CMS entry, apart from the row tap, which still opens the
                // checked group.
                if (upgrades.isNotEmpty()) {
                    holder.upgrade.visibility = View.VISIBLE
                    holder.upgrade.text = copies.setCopyByTag("GLOBAL_LABEL_INCREASE")
                    holder.upgrade.setOnClickListener { section.didTapUpgradeItem(upgrades.cheapestService()) }
                }
            }
            is BaggageSection.SpecialItem ->
                holder.bindGroup(BaggageGroupCodeType.SPECIAL_BAGGAGE, "GLOBAL_LABEL_SPECIAL-EQUIPMENT", "APP_LABEL_MUSICAL-SPORT-ITEM", section.didTapItem)
        }
    }

    private fun SectionViewHolder.bindGroup(
        group: BaggageGroupCodeType,
        titleTag: String,
        descriptionTag: String,
        didTap: (ContentfulService?) -> Unit,
    ) {
        title.text = copies.setCopyByTag(titleTag)
        description.text = copies.setCopyByTag(descriptionTag)
        // Every held bag of the group counts, whatever its passenger or journey.
        val held = itemsAdded.count { it.groupCode == group }
        val offered = options(group)
        // Held bags take precedence over the price. Two held carry-ons show the count with the
        // added label. With none held and offers at 499.5 and 350.2, the lowest price is rounded
        // up to 351 before formatting. With no offers, the text is empty.
        value.text = when {
            held > 0 -> "$held ${copies.setCopyByTag("GLOBAL_LABEL_ADDED")}"
            offered.isNotEmpty() -> "${copies.setCopyByTag("GLOBAL_LABEL_FROM")} ${currency?.symbol.orEmpty()}${price(offered.minOf { it.price.amount })}"
            else -> ""
        }
        // The badge needs both the flag and at least one offered option that is included with the
        // co-brand card.
        hsbc.visibility = if (showHsbcCoBrandIcon && offered.any { it.includedWithHsbcCoBrand }) View.VISIBLE else View.GONE
        // The row stays tappable even with nothing offered, and didTap then receives null.
        itemView.setOnClickListener { didTap(offered.cheapestService()) }
    }

    /**
     * A group's options merge every service whose code equals the group's string form.
     */
    private fun options(group: BaggageGroupCodeType): List<Option> =
        availableItems.filter { it.code == group.toString() }.flatMap { it.options }

    /** The CMS entry of the cheapest option (its text and picture), when the CMS has one. */
    private fun List<Option>.cheapestService(): ContentfulService? =
        minByOrNull { it.price.amount }?.let { option -> items.firstOrNull { it.code == fareType.getCorrectSsrCode(option.ssrCode) } }

    /**
     * ceil rounds cents up before formatting. The locale comes from the currency code, which is
     * empty when currency is null.
     */
    private fun price(amount: Double): String =
        ceil(amount).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currency?.code.orEmpty()))

    private object SectionDiff : DiffUtil.ItemCallback<BaggageSection>() {
        // Sections match by class alone.
        override fun areItemsTheSame(oldItem: BaggageSection, newItem: BaggageSection) = oldItem::class == newItem::class
        // Contents never compare equal, so every submitList rebinds each matched section and picks
        // up new counts and prices.
        override fun areContentsTheSame(oldItem: BaggageSection, newItem: BaggageSection) = false
    }
}
