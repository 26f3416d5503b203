/*
 * Binds one passenger row: it fills the title from copy text chosen by passenger type, shows or
 * hides the name, sets the status icon, optionally fills an infant section, and highlights the
 * card border. The adapter creates holders through `from` and then calls `bind` with a per-type
 * count callback, a click callback and the copy list. Steps inside `bind` run in a fixed order,
 * and later ones overwrite earlier ones. The customer-number check replaces the icon chosen from
 * the status, and the border is reset to its default before three checks may thicken it. Infant
 * status is recomputed through `PassengersViewModel.getPassengerStatus`, and the result is written
 * back onto the infant object.
 */
package com.pellavan.app.search.presentation.passengers.adapter.viewholder.passenger

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavan.app.androidExtensions.setTextColorRes
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.setTintColor
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.PassengerStatusType
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.getEmpty
import com.pellavan.app.extension.getFirstWord
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ItemPassengerStatusBinding
import com.pellavan.app.search.presentation.passengers.adapter.PassengersAdapter
import com.pellavan.app.search.presentation.passengers.model.PassengersInformation
import com.pellavan.app.search.presentation.passengers.viewModel.PassengersViewModel

/**
 * Holder for one passenger card. It holds only the binding and the default sizes captured from the
 * freshly inflated layout.
 */
class PassengerViewHolder(
    private val binding: ItemPassengerStatusBinding,
) : PassengersAdapter.ViewHolder(binding.root) {

    private val defaultTitleTextSize = binding.itemPassengerStatusTvPassengerTitle.textSize
    private val defaultStrokeWidth = binding.itemPassengerStatusCvPassengerInfo.strokeWidth

    /**
     * The count callback supplies the number shown in the adult, child and baby labels. The click
     * callback receives the same passenger object that was bound.
     */
    fun bind(
        passenger: PassengersInformation,
        getPassengerTypeCount: (PassengerType) -> Int,
        passengerClickListener: (PassengersInformation) -> Unit,
        copies: List<Copy>,
    ) {
        // The text is set on every bind, but the message is made visible only for a pending status
        // or an invalid customer number. Nothing in this method hides it.
        binding.itemPassengerStatusTvPendingMessage.text = copies.setCopyByTag(APP_ERROR_PENDING_INFO)

        val adultLabelText = copies.setCopyByTag(GLOBAL_LABEL_ADULT)
        val childLabelText = copies.setCopyByTag(GLOBAL_LABEL_PASSENGER_CHILD)
        val babyLabelText = copies.setCopyByTag(GLOBAL_LABEL_PASSENGER_BABY)

        // Example: if the callback returns 2 for ADT, the "%%passenger number%%" placeholder in
        // the adult copy becomes "2".
        val passengerNumber = getPassengerTypeCount(passenger.passengerType)

        binding.itemPassengerStatusTvPassengerTitle.text = when (passenger.passengerType) {
            PassengerType.ADT -> {
                adultLabelText.replace("%%passenger number%%", "$passengerNumber")
            }

            PassengerType.CHD -> {
                childLabelText.replace("%%child number%%", "$passengerNumber")
            }

            // INFT and UNKNOWN rows get an empty title. An infant's label is written in the infant
            // section of the row that carries its infantInformation.
            PassengerType.INFT -> {
                String.getEmpty()
            }

            PassengerType.UNKNOWN -> {
                String.getEmpty()
            }
        }

        val fullNameInformation = passenger.name
        // A name equal to the "Xx Xx" placeholder is treated like a blank one. The title goes back
        // to oxley and the layout's own size, and the name view is removed with GONE.
        if (fullNameInformation == FULL_EMPTY_NAME || fullNameInformation.isBlank()) {
            binding.itemPassengerStatusTvPassengerTitle.setTextColorRes(R.color.oxley)
            binding.itemPassengerStatusTvPassengerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
            binding.itemPassengerStatusTvPassengerName.visibility = View.GONE
        } else {
            // Only the top and bottom margins become dimen_size_12. The left and right margins
            // keep their current values.
            binding.itemPassengerStatusLlPassengerInfo.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(
                        leftMargin,
                        resources.getDimensionPixelSize(R.dimen.dimen_size_12),
                        rightMargin,
                        resources.getDimensionPixelSize(R.dimen.dimen_size_12)
                    )
                }
            }
            binding.itemPassengerStatusTvPassengerTitle.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_12_SP)
                setTextColorRes(R.color.bay_leaf)
            }

            binding.itemPassengerStatusTvPassengerName.apply {
                visible()
                text = fullNameInformation
            }
        }

        val passengerIcon = binding.itemPassengerStatusIvPassengerStatusIcon
        // Statuses not listed here leave the icon exactly as the previous bind of this holder set
        // it.
        when (passenger.passengerStatus) {
            PassengerStatusType.PENDING_INF -> {
                passengerIcon.setImageResource(R.drawable.ic_info_green)
                passengerIcon.setTintColor(R.color.red)
                passengerIcon.setMargins(
                    passengerIcon.resources.getDimensionPixelSize(R.dimen.dimen_size_21),
                    passengerIcon.resources.getDimensionPixelSize(R.dimen.dimen_size_21),
                )

                binding.itemPassengerStatusTvPendingMessage.visible()
            }

            PassengerStatusType.ADD -> {
                passengerIcon.setImageResource(R.drawable.ic_add)
                passengerIcon.setTintColor(R.color.bay_leaf)
            }

            PassengerStatusType.CORRECT_INF -> {
                passengerIcon.setImageResource(R.drawable.ic_green_rounded_check)
                passengerIcon.setMargins(
                    passengerIcon.resources.getDimensionPixelSize(R.dimen.dimen_size_21),
                    passengerIcon.resources.getDimensionPixelSize(R.dimen.dimen_size_21),
                )
            }

            else -> {
                // No need for action
            }
        }

        // Every status except ADD gets a white card background. ADD keeps whatever background the
        // card already has.
        if (passenger.passengerStatus != PassengerStatusType.ADD) {
            binding.itemPassengerStatusCvPassengerInfo.apply {
                setCardBackgroundColor(resources.getColor(R.color.white, null))
            }
        }

        val infantInformation = passenger.infantInformation
        if (infantInformation != null) {
            // The baby label number comes from the same callback, asked for INFT rather than the
            // adult's type.
            val infantPassengerNumberTransferred = getPassengerTypeCount(PassengerType.INFT)
            binding.itemPassengerStatusClInfantSection.visible()
            binding.itemPassengerStatusTvInfantTitle.apply {
                text = babyLabelText.replace("%%baby number%%", "$infantPassengerNumberTransferred")
                setTextColorRes(R.color.oxley)
            }

            val passengerStatusIcon = binding.itemPassengerStatusIvInfantStatusIcon
            infantInformation.passengerStatus =
                PassengersViewModel.getPassengerStatus(infantInformation)

            when (infantInformation.passengerStatus) {
                PassengerStatusType.PENDING_INF -> {
                    passengerStatusIcon.setImageResource(R.drawable.ic_info_green)
                    passengerStatusIcon.setTintColor(R.color.red)
                }

                PassengerStatusType.CORRECT_INF -> {
                    passengerStatusIcon.setImageResource(R.drawable.ic_green_rounded_check)
                }

                else -> {
                    // Any other infant status hides the icon.
                    passengerStatusIcon.invisible()
                }
            }

            if (infantInformation.isPassengerRepeated) {
                passengerStatusIcon.setImageResource(R.drawable.ic_info_green)
                passengerStatusIcon.setTintColor(R.color.red)
            }
        } else {
            binding.itemPassengerStatusClInfantSection.visibility = View.GONE
        }

        // Only the first word of each name part is used. For example, firstName "Ana Maria" and
        // lastName "Lopez Ruiz" give "Ana Lopez". With no infant, orEmpty yields "", and the block
        // below is skipped.
        val infantFullName =
            passenger.infantInformation?.run {
                "${this.firstName.getFirstWord()} ${this.lastName.getFirstWord()}"
            }.orEmpty()

        // Mirrors the adult name check: the placeholder or a blank name leaves the infant title at
        // its default styling.
        if (infantFullName != FULL_EMPTY_NAME && infantFullName.isNotBlank()) {
            binding.itemPassengerStatusTvInfantTitle.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_12_SP)
                setTextColorRes(R.color.bay_leaf)
            }
            binding.itemPassengerStatusLlInfantInfo.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(
                        leftMargin,
                        resources.getDimensionPixelSize(R.dimen.dimen_size_12),
                        rightMargin,
                        resources.getDimensionPixelSize(R.dimen.dimen_size_12)
                    )
                }
            }
            binding.itemPassengerStatusTvInfantName.apply {
                visible()
                text = infantFullName
            }
        }

        // The reset must come before the three checks below, because each of them can only thicken
        // the border and never thin it.
        binding.itemPassengerStatusCvPassengerInfo.strokeWidth = defaultStrokeWidth

        // Replaces any listener from a previous bind, so clicks always report the passenger bound
        // last.
        binding.itemPassengerStatusCvPassengerInfo.setOnClickListener {
            passengerClickListener(passenger)
        }

        // A value of 1 marks an invalid customer number. This runs after the status switch, so it
        // overrides the icon chosen there, including the ADD icon, with the red info icon, and it
        // also shows the pending message.
        if (passenger.customerNumberStatus == CUSTOMER_NUMBER_INVALID) {
            binding.itemPassengerStatusCvPassengerInfo.apply {
                strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_size_01)
            }

            passengerIcon.setImageResource(R.drawable.ic_info_green)
            passengerIcon.setTintColor(R.color.red)
            passengerIcon.setMargins(
                passengerIcon.resources.getDimensionPixelSize(R.dimen.dimen_size_21),
                passengerIcon.resources.getDimensionPixelSize(R.dimen.dimen_size_21),
            )

            binding.itemPassengerStatusTvPendingMessage.visible()
        }

        val infantPassengerStatus = passenger.infantInformation?.let { infant ->
            PassengersViewModel.getPassengerStatus(infant)
        }

        // An invalid customer number, a pending infant or a pending passenger each give the card a
        // dimen_size_01 border. Any one of them is enough.
        if (infantPassengerStatus == PassengerStatusType.PENDING_INF) {
            binding.itemPassengerStatusCvPassengerInfo.apply {
                strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_size_01)
            }
        }

        if (passenger.passengerStatus == PassengerStatusType.PENDING_INF) {
            binding.itemPassengerStatusCvPassengerInfo.apply {
                strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_size_01)
            }
        }
    }

    /**
     * Changes only the top and bottom margins and keeps the left and right ones. The cast requires
     * the icon's parent to be a ConstraintLayout.
     */
    private fun ImageView.setMargins(marginTop: Int, marginBottom: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                leftMargin,
                marginTop,
                rightMargin,
                marginBottom
            )
        }
    }

    companion object {
        private const val TEXT_SIZE_12_SP = 12.0F
        private const val CUSTOMER_NUMBER_INVALID = 1

        private const val FULL_EMPTY_NAME = "Xx Xx"
        private const val APP_ERROR_PENDING_INFO = "APP_ERROR_PENDING-INFO"
        private const val GLOBAL_LABEL_PASSENGER_BABY = "GLOBAL_LABEL_PASSENGER-BABY"
        private const val GLOBAL_LABEL_ADULT = "GLOBAL_LABEL_ADULT"
        private const val GLOBAL_LABEL_PASSENGER_CHILD = "GLOBAL_LABEL_PASSENGER-CHILD"

        /**
         * Inflates the layout against the parent so it gets the parent's layout params.
         * attachToRoot is false, so the view is not added to the parent here.
         */
        fun from(parent: ViewGroup): PassengerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemPassengerStatusBinding.inflate(layoutInflater, parent, false)
            return PassengerViewHolder(binding)
        }
    }
}
