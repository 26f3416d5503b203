/*
 * Styles a support-text item as an airport badge for a MAAC station code. The code is first
 * resolved through MaacStationAreaCode. Each known station then gets its own text colour, card
 * background and name string, and Cancun and Tulum also get a coloured outline. The private
 * helpers below turn colour and dimension resource ids into values and apply them to the views.
 */
package com.pellavan.app.resources.presentation.maac_stations

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.ItemSupportTextBinding

/**
 * The stroke width is reset to zero before a style is chosen, so an outline left by an earlier
 * Cancun or Tulum binding does not stay on a reused view. Only the width is reset; the stroke
 * colour stays. For example, "CUN" gives dark text on white with a thin dark outline. Null or any
 * unlisted code leaves the colours as they were and shows empty text.
 */
fun ItemSupportTextBinding.setUpAirportCodeMaacStation(stationCode: String?) {
    root.isVisible = true
    val maacStationCode = MaacStationAreaCode.toMaacStationAreaCode(stationCode)
    var airportName: String = ""
    itemSupportTextCvMainContainer.setUpStroke(borderWidth = R.dimen.dimen_size_0)
    when (maacStationCode) {
        MaacStationAreaCode.CDMX_CODE -> {
            itemSupportTextTv.setTextColorRes(R.color.white)
            itemSupportTextCvMainContainer.setBackgroundColorWithRes(R.color.mine_shaft_400)
            airportName = itemSupportTextTv.resources.getString(R.string.support_text_aicm)
        }
        MaacStationAreaCode.FELIPE_ANGELES_CODE -> {
            itemSupportTextTv.setTextColorRes(R.color.white)
            itemSupportTextCvMainContainer.setBackgroundColorWithRes(R.color.chateau_green)
            airportName = itemSupportTextTv.resources.getString(R.string.support_text_aifa)
        }
        MaacStationAreaCode.TOLUCA_CODE -> {
            itemSupportTextTv.setTextColorRes(R.color.white)
            itemSupportTextCvMainContainer.setBackgroundColorWithRes(R.color.british_racing_green)
            airportName = itemSupportTextTv.resources.getString(R.string.support_text_toluca)
        }
        MaacStationAreaCode.CANCUN_CODE -> {
            itemSupportTextTv.setTextColorRes(R.color.mine_shaft_400)
            itemSupportTextCvMainContainer.setBackgroundColorWithRes(R.color.white)
            itemSupportTextCvMainContainer.setUpStroke(R.color.mine_shaft_400, R.dimen.dimen_size_01)
            airportName = itemSupportTextTv.resources.getString(R.string.support_text_cancun)
        }
        MaacStationAreaCode.TULUM_CODE -> {
            itemSupportTextTv.setTextColorRes(R.color.chateau_green)
            itemSupportTextCvMainContainer.setBackgroundColorWithRes(R.color.white)
            itemSupportTextCvMainContainer.setUpStroke(R.color.chateau_green, R.dimen.dimen_size_01)
            airportName = itemSupportTextTv.resources.getString(R.string.support_text_tulum)
        }
        else -> {  } // UNKNOWN STATION CODE, DO NOTHING
    }

    // The text is assigned once, after the when, so every path sets it, including the unknown one;
    // airportName starts empty for that case.
    itemSupportTextTv.text = airportName
}

private fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    val colorFromResource = context.getColorFromResource(colorRes)
    this.setTextColor(colorFromResource)
}

private fun CardView.setBackgroundColorWithRes(@ColorRes colorRes: Int) {
    val colorFromResource = context.getColorFromResource(colorRes)
    this.setCardBackgroundColor(colorFromResource)
}

private fun Context.getColorFromResource(@ColorRes colorResource: Int): Int {
    return ContextCompat.getColor(this, colorResource)
}

/**
 * Each argument is optional, and a null one leaves that stroke property untouched. The width
 * resource is converted to whole pixels by getDimensionPixelSize.
 */
private fun MaterialCardView.setUpStroke(@ColorRes colorRes: Int? = null, @DimenRes borderWidth: Int? = null) {
    colorRes?.let { this.setStrokeColor(this.context.getColorFromResource(it)) }
    borderWidth?.let { this.strokeWidth = this.resources.getDimensionPixelSize(it) }
}
