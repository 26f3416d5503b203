/*
 * Binds one alert message into a recycler item, filling the title, the description, the close
 * button's visibility and the alert colours. `from` inflates the binding without attaching it to
 * the parent, so the RecyclerView attaches it. `bind` sets every view on each call, so a recycled
 * holder keeps nothing from the message it showed before.
 */
package com.pellavan.app.search.presentation.flightResults.alerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.contentful.domain.entity.Message
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.featurePool.components.alert.setUpAlertColor
import com.pellavan.app.search.databinding.ItemFlighAlertBinding

import kotlin.math.ceil

class FlightAlertsViewHolder(val binding: ItemFlighAlertBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val BOOKER_ALERT_TUA_NOT_ADDED = "BOOKER_ALERT_TUA_NOT_ADDED"
        fun from(parent: ViewGroup): FlightAlertsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFlighAlertBinding.inflate(
                layoutInflater, parent, false
            )
            return FlightAlertsViewHolder(binding)
        }
    }

    fun bind(flightAlertMessage: Message, tuaPrice: Double, currencySymbol: String?, currencyCode: String) {
        with(binding) {
            itemFlightAlertTvTitle.text =
                when (flightAlertMessage.tag) {
                    BOOKER_ALERT_TUA_NOT_ADDED -> {
                        // The amount is rounded up before it is formatted (12.3 becomes 13.0). The
                        // number format comes from the locale that CountryLocale maps from the
                        // currency code.
                        val formattedPrice = ceil(tuaPrice).toMoneyFormatWithCommaDecimalValidator(CountryLocale.toLanguageLocale(currencyCode))
                        // If the title is null, the text is null. Otherwise the placeholder is
                        // replaced by the symbol followed by the price, and a null symbol adds no
                        // prefix.
                        flightAlertMessage.title?.run {
                            replace("%%tua amount%%", "${currencySymbol.orEmpty()}$formattedPrice")
                        }
                    }
                    else -> flightAlertMessage.title
                }

            itemFlightAlertTvDescription.text = flightAlertMessage.text

            // Both branches set the button's state, so a holder reused after a government-approval
            // alert does not keep its close button hidden.
            if (flightAlertMessage.tag == "SubjectToGovernmentApproval") {
                itemFlightAlertBtnClose.invisible()
            } else {
                itemFlightAlertBtnClose.visibility = View.VISIBLE
            }

            with(root.context) {
                // The message's displayColor styles both the title text and the icon, using the
                // item's own context.
                this.setUpAlertColor(flightAlertMessage.displayColor, itemFlightAlertTvTitle, itemFlightAlertIv)
            }
        }
    }
}
