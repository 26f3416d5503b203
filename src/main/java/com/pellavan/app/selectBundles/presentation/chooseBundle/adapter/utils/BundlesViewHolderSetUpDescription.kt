/*
 * Fills a bundle card's details container with text rows built from the fare information that
 * matches the bundle's fare type. The entry function clears the container, then walks the matching
 * items in order and picks a row builder by each item's type. The Doters and VivaFan builders
 * return null when their flag is off, and those rows are skipped. Every row gets the same fixed
 * 11sp text size.
 */
package com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.utils

import android.content.Context
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.ItemFareType
import com.pellavan.app.extension.orZero
import com.pellavan.app.resources.R
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.BundlesViewHolder

/**
 * Clears the container before adding rows, so calling it again on a rebound holder replaces the
 * old rows instead of stacking new ones.
 */
fun BundlesViewHolder.generateDescriptionBundleView(
    bundleType: BundleType,
    faresInformation: List<FaresInformation>?,
    userHasDoters: Boolean,
    shouldShowVivaFanOptions: Boolean,
) {
    val llDetails = binding?.itemBundleLlDetails
    val context = binding?.root?.context
    llDetails?.removeAllViews()

    // distinct() runs before the filter, so equal duplicates are dropped and the index counts only
    // the matching items that remain.
    faresInformation
        ?.distinct()
        ?.filter { it.fareType == bundleType.toFareType() }
        ?.forEachIndexed { index, fareInfo ->
            if (index == 0) {
                llDetails?.addView(createItemRegular(fareInfo.fareTopText, context))
            }
            val view = when (fareInfo.itemTypeFire) {
                // Regular and bold rows get the bullet prefix. Doters and VivaFan rows get only a
                // leading space, because an icon stands before their text.
                ItemFareType.REGULAR -> createItemRegular("$DOT${fareInfo.text}", context)
                ItemFareType.BOLD -> createItemBold("$DOT${fareInfo.text}", context)
                ItemFareType.DOTERS -> createItemDoters(" ${fareInfo.text}", userHasDoters, context)
                ItemFareType.VIVA_FAN -> createItemVivaFan(" ${fareInfo.text}", shouldShowVivaFanOptions, context)
                else -> null
            }
            view?.let {
                llDetails?.addView(it)
            }
        }
}

private fun createItemRegular(itemText: String, context: Context?): TextView {
    return TextView(context).apply {
        setTextAppearance(R.style.TextAppearance_PellaVan_TextView_Body)
        // This runs after setTextAppearance, so the fixed size overrides any size the style sets.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_ITEM)
        text = itemText
    }
}

private fun createItemBold(itemText: String, context: Context?): TextView {
    return TextView(context).apply {
        setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldBody)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_ITEM)
        text = itemText
    }
}

private fun createItemDoters(itemText: String, isDotersSelected: Boolean, context: Context?): TextView? {
    if (!isDotersSelected) return null

    return TextView(context).apply {
        setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldBody)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_ITEM)

        // The drawable is loaded with the TextView's own context. The size comes from the passed
        // context, which may be null. In that case orZero gives 0, and the icon gets zero-size
        // bounds.
        val dotIcon = AppCompatResources.getDrawable(this.context, R.drawable.ic_doter_green)
        val dimension = context?.resources?.getDimensionPixelSize(R.dimen.dimen_size_12).orZero()
        // setCompoundDrawables draws a drawable only within the bounds set here, so this line
        // fixes the icon as a square of the dimen_size_12 pixel size.
        dotIcon?.setBounds(0, 0, dimension, dimension)

        setCompoundDrawables(dotIcon, null, null, null)
        text = itemText
    }
}


/**
 * Works like the Doters builder, differing only in its flag and icon.
 */
private fun createItemVivaFan(itemText: String, isVivaFanSelected: Boolean, context: Context?): TextView? {
    if (!isVivaFanSelected) return null
    return TextView(context).apply {
        setTextAppearance(R.style.TextAppearance_PellaVan_TextView_BoldBody)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_ITEM)

        val dotIcon = AppCompatResources.getDrawable(this.context, R.drawable.ic_vivafan_blue)
        val dimension = context?.resources?.getDimensionPixelSize(R.dimen.dimen_size_12).orZero()
        dotIcon?.setBounds(0, 0, dimension, dimension)

        setCompoundDrawables(dotIcon, null, null, null)
        text = itemText
    }
}

private const val TEXT_SIZE_ITEM = 11f
private const val DOT = " • "
