/*
 * Renders a grid of option buttons, one for each TripDetailsButtonType in the submitted list. The
 * counts, copies and TUA pending flag are fixed at construction, so new values need a new adapter;
 * resubmitting the same types does not refresh them. For each type, onBindViewHolder looks up a
 * label tag, a description and an icon through three when blocks, and it wires the tap to
 * onButtonClicked with that type.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment.adapter.tripOptions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.showPassengersInfo
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TripDetailsButtonType
import com.pellavan.app.resources.R
import com.pellavan.app.tripDetails.databinding.TripDetailsButtonBinding

/**
 * The trip's options grid: passengers (adults, children, infants), seats, luggage and extras with
 * how many the booking holds, Flex Pass, TUA (pending or not) and the payment summary. A tap
 * reports the option.
 */
class TripOptionsAdapter(
    private val onButtonClicked: (TripDetailsButtonType) -> Unit,
    private val passengersCount: Triple<Int, Int, Int>,
    private val seatsCount: Int,
    private val baggageCount: Int,
    private val extrasCount: Int,
    private val isTuaPaymentPending: Boolean,
    private val copies: List<Copy>
) : ListAdapter<TripDetailsButtonType, TripOptionsAdapter.TripOptionViewHolder>(TripOptionsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TripOptionViewHolder(TripDetailsButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TripOptionViewHolder, position: Int) {
        val type = getItem(position)
        holder.binding.apply {
            tripDetailsButtonTvLabel.text = copies.setCopyByTag(labelTag(type))
            tripDetailsButtonTvDescription.text = description(type, root.context)
            tripDetailsButtonIv.setImageResource(icon(type))
            // The pending tag's text is set on every row, but its visibility is decided again on
            // each bind, so a recycled TUA row does not carry the tag into another option.
            tripDetailsButtonTvTuaStatus.text = copies.setCopyByTag("GLOBAL_TAG_PENDING")
            tripDetailsButtonTvTuaStatus.isVisible(type == TripDetailsButtonType.TUA && isTuaPaymentPending)
            root.setOnSafeClickListener { onButtonClicked(type) }
        }
    }

    /**
     * The when is an expression over the enum with no else branch, so adding a
     * TripDetailsButtonType fails compilation here until the new type gets a label tag.
     */
    private fun labelTag(type: TripDetailsButtonType) = when (type) {
        TripDetailsButtonType.PASSENGERS -> "GLOBAL_LABEL_PASSENGERS"
        TripDetailsButtonType.SEATS -> "GLOBAL_LABEL_SEATS"
        TripDetailsButtonType.LUGGAGE -> "GLOBAL_LABEL_BAGGAGE"
        TripDetailsButtonType.EXTRAS -> "GLOBAL_LABEL_EXTRAS"
        TripDetailsButtonType.FLEX_PASS -> "APP_LABEL_FLEX-PASS"
        TripDetailsButtonType.TUA -> "APP_LABEL_TUA"
        TripDetailsButtonType.PAYMENT -> "APP_LABEL_PAYMENT-SUMMARY"
    }

    /**
     * Only passengers and the three counted options get a description; FLEX_PASS, TUA and PAYMENT
     * fall to the else branch and show an empty line. The Triple is passed to showPassengersInfo
     * in the order first, second, third, so (2, 1, 0) gives 2, 1 and 0.
     */
    private fun description(type: TripDetailsButtonType, context: Context) = when (type) {
        TripDetailsButtonType.PASSENGERS -> context.showPassengersInfo(passengersCount.first, passengersCount.second, passengersCount.third, copies)
        TripDetailsButtonType.SEATS -> seatsCount.toString()
        TripDetailsButtonType.LUGGAGE -> baggageCount.toString()
        TripDetailsButtonType.EXTRAS -> extrasCount.toString()
        else -> ""
    }

    /**
     * This when is also exhaustive with no else branch; extras and Flex Pass share the plane icon,
     * and TUA and payment share the payment icon.
     */
    private fun icon(type: TripDetailsButtonType) = when (type) {
        TripDetailsButtonType.PASSENGERS -> R.drawable.ic_passengers
        TripDetailsButtonType.SEATS -> R.drawable.ic_seat_illustration
        TripDetailsButtonType.LUGGAGE -> R.drawable.ic_baggage
        TripDetailsButtonType.EXTRAS, TripDetailsButtonType.FLEX_PASS -> R.drawable.ic_plane
        TripDetailsButtonType.TUA, TripDetailsButtonType.PAYMENT -> R.drawable.ic_payment
    }

    class TripOptionViewHolder(val binding: TripDetailsButtonBinding) : RecyclerView.ViewHolder(binding.root)

    class TripOptionsDiffUtil : DiffUtil.ItemCallback<TripDetailsButtonType>() {
        /**
         * An enum constant is both its own identity and its own content, so both callbacks compare
         * by equality; a list that only reorders the types moves rows without rebinding them.
         */
        override fun areItemsTheSame(oldItem: TripDetailsButtonType, newItem: TripDetailsButtonType) = oldItem == newItem
        override fun areContentsTheSame(oldItem: TripDetailsButtonType, newItem: TripDetailsButtonType) = oldItem == newItem
    }
}
