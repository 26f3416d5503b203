/*
 * Binds one fare package card for the flight summary list: it shows the package title, change
 * button and fare image, builds one text row per fare information entry, and shows the advice
 * label. Callers set the public properties before Epoxy calls bind, which reads all of them in one
 * pass. The change button is shown and wired only when no segment is operated by VIVA_AIR. Point
 * rows are rebuilt from scratch on each bind. Each row's type comes from matching its itemTypeFare
 * against ItemFareType names, and the DOTERS and VIVA_FAN rows also depend on enableDoters and
 * userVivaFan. HeaderCardHolder supplies the view binding that bind and unbind use.
 */
package com.pellavan.app.search.presentation.flightSummary.models

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.enumerations.presentation.ItemFareType
import com.pellavan.app.extension.empty
import com.pellavan.app.search.R
import com.pellavan.app.search.databinding.FlightSummaryPackageBinding
import com.pellavan.app.shared.search.domain.model.Notification
import com.pellavan.app.shared.search.domain.model.Segment

abstract class PackageModel : EpoxyModelWithHolder<PackageModel.HeaderCardHolder>() {

    companion object {
        private const val VIVA_AIR = "VH"
        /**
         * Size in sp, applied to every generated point row whatever its type.
         */
        private const val textSize = 11F
    }

    /**
     * Attached only when no segment matches VIVA_AIR, and detached again in unbind.
     */
    var packageClickListener: View.OnClickListener? = null
    /**
     * Each entry can become at most one row in contentPoints, and entries that map to no row are
     * skipped. A null list clears the rows.
     */
    var listPackageFare: List<com.pellavan.app.contentful.domain.entity.FaresInformation>? = null
    /**
     * When false, DOTERS entries produce no row.
     */
    var enableDoters: Boolean = false
    /**
     * When false, VIVA_FAN entries produce no row.
     */
    var userVivaFan: Boolean = false
    var segments: List<Segment> = emptyList()
    var packageName: String = String.empty
    var fareTypeImage: Int = com.pellavan.app.resources.R.drawable.ic_fare_zero
    var changeCopy: String = String.empty
    /**
     * Always written to the advice label, but the label is visible only when notifications is
     * non-empty.
     */
    var zeroTuaFareLabel: String = String.empty
    var notifications: List<Notification> = emptyList()

    override fun getDefaultLayout(): Int = R.layout.flight_summary_package

    override fun bind(holder: HeaderCardHolder) {

        // The first segment whose operatingCarrier equals VIVA_AIR, or null. Any match hides the
        // change button.
        val segment = segments.find { it.operatingCarrier == VIVA_AIR }

        holder.binding.apply {
            flightSummaryPackageDescriptionTvTitle.text = packageName

            flightSummaryPackageDescriptionBtnChange.text = changeCopy

            flightSummaryPackageDescriptionIv.setImageResource(fareTypeImage)

            // With a null list the point rows are cleared.
            listPackageFare?.let { listPackage ->
                createView(listPackage, holder.binding.root.context, contentPoints)
            } ?: contentPoints.removeAllViews()

            flightSummaryPackageDescriptionTvZeroAdvice.text = zeroTuaFareLabel

            if (segment == null) {
                flightSummaryPackageDescriptionBtnChange.apply {
                    visible()
                    setOnClickListener(packageClickListener)
                }
            } else {
                // invisible rather than gone, so the button keeps its layout space and the card
                // does not shift.
                flightSummaryPackageDescriptionBtnChange.invisible()
            }

            // Visibility depends only on whether notifications is empty, not on their contents or
            // on zeroTuaFareLabel.
            if (notifications.isNotEmpty()) {
                flightSummaryPackageDescriptionTvZeroAdvice.visible()
            } else {
                flightSummaryPackageDescriptionTvZeroAdvice.gone()
            }
        }
    }

    /**
     * Drops the listener so a recycled view does not keep firing this model's click handler.
     */
    override fun unbind(holder: HeaderCardHolder) {
        holder.binding.flightSummaryPackageDescriptionBtnChange.setOnClickListener(null)
    }

    private fun createView(
        packageFares: List<com.pellavan.app.contentful.domain.entity.FaresInformation>,
        context: Context, contentPoints: LinearLayout
    ) {
        // Views are reused across binds, so without clearing first the old rows would pile up
        // under the new ones.
        contentPoints.removeAllViews()
        for (itemPackage in packageFares) {
            // Exact, case-sensitive match on the enum constant name. For example, "BOLD" gives a
            // bold row, while "bold", an unknown name or null gives no row.
            val textView: TextView? = when (ItemFareType.entries.firstOrNull { it.name == itemPackage.itemTypeFare }) {
                ItemFareType.REGULAR -> createItemRegular(itemPackage.text, context)
                ItemFareType.BOLD -> createItemBold(itemPackage.text, context)
                ItemFareType.DOTERS -> if (enableDoters) createItemDoters(itemPackage.text,context) else null
                ItemFareType.VIVA_FAN -> if(userVivaFan) createItemVivaFan(itemPackage.text,context) else null
                null -> null
            }
            textView?.let {
                contentPoints.addView(it)
            }
        }
    }

    /**
     * Regular body style, with a bullet followed by two spaces before the text.
     */
    private fun createItemRegular(itemText: String, context: Context): TextView {
        val textView = TextView(context)
        textView.setTextAppearance(com.pellavan.app.resources.R.style.TextAppearance_PellaVan_TextView_Body)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.text = " •  $itemText"
        return textView
    }

    /**
     * Bold body style, with a bullet followed by a single space.
     */
    private fun createItemBold(itemText: String, context: Context): TextView {
        val textView = TextView(context)
        textView.setTextAppearance(com.pellavan.app.resources.R.style.TextAppearance_PellaVan_TextView_BoldBody)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.text = " • $itemText"
        return textView
    }

    /**
     * setCompoundDrawables uses the bounds as given, so they are set explicitly to 24 by 24
     * pixels. If getDrawable returns null, the row has no icon.
     */
    private fun createItemDoters(itemText: String, context: Context): TextView {
        val textView = TextView(context)
        textView.setTextAppearance(com.pellavan.app.resources.R.style.TextAppearance_PellaVan_TextView_BoldBody)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val dotImage = context.getDrawable(com.pellavan.app.resources.R.drawable.ic_doter_green)
        dotImage?.setBounds(0, 0, 24, 24)
        textView.setCompoundDrawables(dotImage,null, null,null)
        textView.text = " $itemText "
        return textView
    }

    /**
     * Same as the DOTERS row but with regular body style, a different icon and no trailing space.
     */
    private fun createItemVivaFan(itemText: String, context: Context): TextView {
        val textView = TextView(context)
        textView.setTextAppearance(com.pellavan.app.resources.R.style.TextAppearance_PellaVan_TextView_Body)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        val dotImage = context.getDrawable(com.pellavan.app.resources.R.drawable.ic_vivafan_blue)
        dotImage?.setBounds(0, 0, 24, 24)
        textView.setCompoundDrawables(dotImage,null, null,null)
        textView.text = " $itemText"
        return textView
    }

    class HeaderCardHolder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy runs before bind, so reading it earlier throws.
         */
        lateinit var binding: FlightSummaryPackageBinding
        override fun bindView(itemView: View) {
            binding = FlightSummaryPackageBinding.bind(itemView)
        }
    }
}
