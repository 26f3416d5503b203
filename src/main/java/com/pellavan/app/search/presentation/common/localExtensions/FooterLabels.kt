package com.pellavan.app.search.presentation.common.localExtensions

import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.pellavan.app.resources.databinding.FooterBookingVariantBinding
import com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding

/*
 * Labels of the booking footer (total title and price, view cart, continue) and of the co-brand
 * label, which the funnel screens set from the CMS copies.
 */

private const val FOOTER_TITLE = "footer_booking_variant_title"
private const val FOOTER_PRICE = "footer_booking_variant_price"

/** The footer's title and price lines, added above its views the first time they are set. */
private fun FooterBookingVariantBinding.line(tag: String, index: Int): TextView {
    val root = root as LinearLayout
    return root.findViewWithTag(tag) ?: TextView(root.context).also {
        it.tag = tag
        root.addView(it, minOf(index, root.childCount))
    }
}

fun FooterBookingVariantBinding.setTitle(title: String) { line(FOOTER_TITLE, 0).text = title }

fun FooterBookingVariantBinding.setPrice(price: String) { line(FOOTER_PRICE, 1).text = price }

fun FooterBookingVariantBinding.setViewCartLabel(label: String) { footerBookingVariantTvViewCart.text = label }

fun FooterBookingVariantBinding.setContinueLabel(label: String) { footerBookingVariantBtnMainAction.text = label }

fun HsbcCobrandLabelBinding.setMessage(message: String) { hsbcCobrandLabelTvMessage.text = message }

fun HsbcCobrandLabelBinding.setIcon(@DrawableRes icon: Int) { hsbcCobrandLabelIv.setImageResource(icon) }
