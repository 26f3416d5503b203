/*
 * Renders one extra service as a card. bind copies the item's inclusion flags and price, plus the
 * shared copies and Doters level, into fields, then fills image, title and description from the
 * contentful service matching the item's code. The fields pick one of three states: included
 * (green stroke, check, inclusion row), zero price (add icon), or nonzero price (green stroke,
 * edit icon). A co-brand banner and the "CBX" marker are layered on afterwards, and a click
 * reports the service code through adapterResources.onServiceClicked.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.adapter.regularExtra

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.setUpStroke
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.AccountAffiliationLevelType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ExtraServiceBinding
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraData
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraResources

class RegularExtraViewHolder(private val binding: ExtraServiceBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): RegularExtraViewHolder {
            val binding = ExtraServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RegularExtraViewHolder(binding)
        }
    }

    /**
     * Per-bind state: bind overwrites every one of these fields first, so no value from a
     * previously bound item leaks into the checks. setUpIncludedView and
     * getResourcesForIncludedInDoters read these fields instead of taking parameters.
     */
    private var copies = listOf<Copy>()
    private var highestDotersLevel: AccountAffiliationLevelType?= null
    private var includedInFare: Boolean = false
    private var includedInVivaFan: Boolean = false
    private var includedInLoyalty: Boolean = false
    private var includedForPassenger: Boolean = false
    private var totalPrice: Double = 0.toDouble()
    private var includedInHsbcCoBrand: Boolean = false
    private var showCoBrandBanner: Boolean = false

    /**
     * @param showCbxAdded - Whether the "CBX" service should show the included label when purchased with TJX.
     */
    fun bind(
        regularExtra: PersonalizedExtraData,
        adapterResources: PersonalizedExtraResources,
        showCbxAdded: Boolean
    ) {
        copies = adapterResources.copies
        highestDotersLevel = adapterResources.highestDotersLevel
        includedInFare = regularExtra.includedInFare
        includedInVivaFan = regularExtra.includedInVivaFan
        includedInLoyalty = regularExtra.includedInLoyalty
        includedForPassenger = regularExtra.includedForPassenger
        totalPrice = regularExtra.totalPrice
        includedInHsbcCoBrand = regularExtra.includedInHsbcCoBrand
        showCoBrandBanner = regularExtra.showCoBrandBanner

        with(binding) {
            // A code with no matching service yields null. The title and description are then left
            // empty, and setImageUrl receives an empty string.
            val service = adapterResources.contentfulServices.getServiceByCode(regularExtra.serviceCode)
            setImageUrl(service?.imageUrl.orEmpty())
            extraServiceTvTitle.text = service?.tag
            extraServiceTvDescription.text = service?.shortDescription

            // Any one of the four inclusion flags makes the item count as included, whatever
            // totalPrice is. For example, includedForPassenger true with totalPrice 350.0 still
            // takes the included branch.
            val isIncludedInFact = includedInFare.orFalse() || includedInVivaFan.orFalse() || includedInLoyalty.orFalse() || includedForPassenger.orFalse()
            if(isIncludedInFact) {
                setUpIncludedView(binding)
            } else if (totalPrice == 0.toDouble()) {
                extraServiceIvStatus.setImageResource(R.drawable.ic_add)
                extraServiceLlInclude.gone()
            } else {
                extraServiceCv.setUpStroke(R.color.chateau_green)
                extraServiceIvStatus.setImageResource(R.drawable.ic_circle_edit)
                extraServiceLlInclude.gone()
            }

            // The banner needs both co-brand flags and is suppressed whenever the item is
            // included. An item included in fare never shows it, even with both flags true.
            if (includedInHsbcCoBrand && showCoBrandBanner && !isIncludedInFact) {
                extraServiceIvHsbcCobrand.setImageResource(R.drawable.ic_hsbc_cobrand)
                extraServiceTvHsbcCobrand.text = copies.setCopyByTag("BOOKER_LABEL_COBRAND-NOCOST")
                extraServiceClHsbcCobrand.visible()
            } else {
                extraServiceClHsbcCobrand.gone()
            }

            // Special case: "CBX" shown as included when purchased along with TJX
            if (showCbxAdded) {
                extraServiceIvInclude.setImageResource(R.drawable.ic_check_green_22)
                extraServiceTvIncludeLabel.text = copies.setCopyByTag("GLOBAL_LABEL_INCLUDED")
                extraServiceLlInclude.visible()
            }

            root.setOnSafeClickListener {
                adapterResources.onServiceClicked(regularExtra.serviceCode)
            }
        }
    }

    /**
     * Reached only when at least one inclusion flag is set. The when below therefore always
     * assigns both icon and label, and the row is made visible.
     */
    private fun setUpIncludedView(binding: ExtraServiceBinding) {
        with(binding) {
            extraServiceCv.setUpStroke(R.color.chateau_green)
            extraServiceIvStatus.setImageResource(R.drawable.ic_green_rounded_check)
            var includedIcon: Int? = null
            var includedLabel: String? = null
            // Branch order sets precedence when several flags are true: VivaFan beats loyalty,
            // loyalty beats fare, and fare beats passenger. For example, includedInFare and
            // includedInLoyalty both true show the Doters icon and copy.
            when {
                includedInVivaFan -> {
                    includedIcon = R.drawable.ic_viva_fan
                    includedLabel = "BOOKER_LABEL_VIVAFAN-EXTRA"
                }
                includedInLoyalty -> {
                    val dotersProperty = getResourcesForIncludedInDoters()
                    includedIcon = dotersProperty.first
                    includedLabel = dotersProperty.second
                }
                includedInFare -> {
                    includedIcon = R.drawable.ic_check_green_22
                    includedLabel = "BOOKER_LABEL_SMART-INCLUDED"
                }
                includedForPassenger -> {
                    includedIcon = R.drawable.ic_check_green_22
                    includedLabel = "GLOBAL_LABEL_INCLUDED"
                }
            }
            if (includedIcon != null && includedLabel != null) {
                extraServiceIvInclude.setImageResource(includedIcon)
                extraServiceTvIncludeLabel.text = copies.setCopyByTag(includedLabel)
                extraServiceLlInclude.visible()
            }
        }
    }


    /**
     * VLB and VLC each get their own icon and copy tag. Any other level, including null, falls
     * back to the green pair.
     */
    private fun getResourcesForIncludedInDoters(): Pair<Int, String> {
        return when (highestDotersLevel) {
            AccountAffiliationLevelType.VLB -> {
                Pair(R.drawable.ic_doter_silver, "BOOKER_LABEL_DOTERS-INCLUDED-SILVER")
            }
            AccountAffiliationLevelType.VLC -> {
                Pair(R.drawable.ic_doter_gold, "BOOKER_LABEL_DOTERS-INCLUDED-GOLD")
            }
            else -> {
                Pair(R.drawable.ic_doter_green, "BOOKER_LABEL_DOTERS-INCLUDED-GREEN")
            }
        }
    }
}
