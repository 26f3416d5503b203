/*
 * Lists one row per distinct charge and decides, row by row, whether that row's nested
 * charge-details list is shown. The option list, the full charge list and the display settings are
 * kept as constructor state. They are passed into each view holder's bind together with the option
 * whose ssrCode matches the row's charge code. The single isVisibleSummary flag, changed through
 * setChargeDetailsVisibility, controls the details of every row whose option is not marked as
 * included.
 */
package com.pellavan.app.modals.presentation.basket_summary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.basket.domain.entity.Currency
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger

class SummaryChargeAdapter(private val options: List<Option>?, private val charges: List<TravelCharges>?, private val contentfulServices: List<ContentfulService>, private val bookingPassenger: BookingPassenger?, private val currency: Currency?, private val sharedPreferencesCurrency: String, private val copies: List<Copy>) : ListAdapter<TravelCharges, SummaryChargeViewHolder>(
    SummaryChargeDiffUtil()
) {

    /**
     * Shared by all rows and starts false, so details begin hidden; assigning it directly does not
     * rebind rows, but setChargeDetailsVisibility does.
     */
    var isVisibleSummary: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryChargeViewHolder {
        return SummaryChargeViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SummaryChargeViewHolder, position: Int) {
        val item = getItem(position)

        // This is the first option with a matching ssrCode; it is null when options is null or
        // nothing matches, and the row is then treated as not included.
        val chargeSelected = options?.find {
            it.ssrCode == item.code
        }

        holder.bind(
            charge = item,
            option = chargeSelected,
            charges = charges,
            contentfulServices = contentfulServices,
            bookingPassenger = bookingPassenger,
            currency = currency,
            sharedPreferencesCurrency = sharedPreferencesCurrency,
            copies = copies
        )

        // Details can only be toggled for charges that are not included
        if(
            chargeSelected?.includedInVivaFan != true &&
            chargeSelected?.includedInLoyalty != true &&
            chargeSelected?.includedInFare != true &&
            chargeSelected?.includedForPassenger != true
        ){
            holder.binding.itemSummaryChargeRvChargesDetails.isVisible(isVisibleSummary)
        }
    }

    fun setChargeDetailsVisibility(showSummary: Boolean){
        this.isVisibleSummary = showSummary
        // Rebinds every row so each one reads the new flag again; the item list itself is
        // unchanged, so no diff is run.
        notifyDataSetChanged()
    }

    /**
     * Both checks use ==, so being the same item and having the same contents are one test; an
     * item that differs in any way seen by equals is handled as a removal plus an insertion rather
     * than an in-place change.
     */
    class SummaryChargeDiffUtil : DiffUtil.ItemCallback<TravelCharges>() {
        override fun areItemsTheSame(
            oldItem: TravelCharges,
            newItem: TravelCharges
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TravelCharges,
            newItem: TravelCharges
        ): Boolean {
            return oldItem == newItem
        }
    }

}
