/*
 * Binds one BookingRule into a row that has an icon, a label and a click target. The rule's type
 * picks both the drawable and the label text, and the label is looked up in the supplied copies
 * list. from inflates the row layout, and bind must be called for each position the adapter shows.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.customButtonTravel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.BookingRuleType
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingRule
import com.pellavan.app.tripDetails.databinding.TripDetailsCustomTravelBinding

class CustomButtonTravelViewHolder(
    private val binding: TripDetailsCustomTravelBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind or rebind. It overwrites the icon, the text and the click listener, so a
     * recycled view keeps nothing from its previous rule.
     */
    fun bind(
        bookingRule: BookingRule,
        copies: List<Copy>,
        customTravelClickListener: (BookingRule) -> Unit
    ) = with(binding) {
        // The when is an expression. Each branch sets the icon as a side effect, and its last
        // expression, the setCopyByTag result, becomes the label. For example, CHANGE_SERVICES
        // shows ic_baggage and the copy tagged "APP_ACTION_ADD-BAGGAGE".
        tripDetailsCustomTravelTv.text = when (bookingRule.type) {
            BookingRuleType.CHANGE_SEATS -> {
                tripDetailsCustomTravelIv.setImageResource(R.drawable.ic_seat_illustration)
                copies.setCopyByTag("APP_ACTION_SELECT-SEAT")
            }
            BookingRuleType.CHANGE_SERVICES -> {
                tripDetailsCustomTravelIv.setImageResource(R.drawable.ic_baggage)
                copies.setCopyByTag("APP_ACTION_ADD-BAGGAGE")
            }
            BookingRuleType.CHANGE_JOURNEYS -> {
                // This drawable comes from the app module's R, not the resources module's R
                // imported above.
                tripDetailsCustomTravelIv.setImageResource(com.pellavan.app.R.drawable.ic_change_flight)
                copies.setCopyByTag("BOOKER_ACTION_CHANGE-FLIGHT")
            }
            else -> {
                tripDetailsCustomTravelIv.setImageResource(R.drawable.ic_baggage)
                bookingRule.toString()
            }
        }

        // The listener captures this bind's bookingRule, so a tap always reports the rule
        // currently shown.
        root.setOnSafeClickListener {
            customTravelClickListener(bookingRule)
        }
    }

    companion object {
        /**
         * attachToParent is false because the RecyclerView attaches the row itself; attaching here
         * too would add the view twice.
         */
        fun from(parent: ViewGroup) = CustomButtonTravelViewHolder(
            TripDetailsCustomTravelBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
