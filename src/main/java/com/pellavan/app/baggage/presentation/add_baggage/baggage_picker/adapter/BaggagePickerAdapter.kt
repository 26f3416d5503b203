/*
 * Shows a list of Option rows in a RecyclerView. Each row gets the same picker-wide context from
 * the constructor: services, copies, level, currency, previous option, current baggage and fare
 * type. Taps are sent back through onSelectedItem. Because rows are diffed by plain equality, the
 * list must be resubmitted with new Option instances to refresh them.
 */
package com.pellavan.app.baggage.presentation.add_baggage.baggage_picker.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.baggage.presentation.model.PickerBaggageModel
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Currency

/**
 * Every constructor value is fixed for the adapter's lifetime, so a change in previousOption or
 * currentBaggage needs a new adapter instance.
 */
class BaggagePickerAdapter(
    private val contentfulServices: List<ContentfulService>,
    private val copies: List<Copy>,
    private val dotersLevel: String?,
    private val pickerPosition: Int,
    private val currency: Currency,
    private val onSelectedItem: (PickerBaggageModel) -> Unit,
    private val previousOption: BookingOption?,
    private val currentBaggage: List<PickerBaggageModel>,
    private val fareType: FareType
) : ListAdapter<Option, BaggagePickerViewHolder>(BaggagePickerContainerDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaggagePickerViewHolder {
        return BaggagePickerViewHolder.from(parent)
    }

    /**
     * Only the Option varies per row. Everything else passed to bind is the same for each
     * position.
     */
    override fun onBindViewHolder(holder: BaggagePickerViewHolder, position: Int) {
        holder.bind(
            option = getItem(position),
            contentfulServices = contentfulServices,
            copies = copies,
            dotersLevel = dotersLevel,
            pickerPosition = pickerPosition,
            currency = currency,
            onSelectedItem = onSelectedItem,
            previousOption = previousOption,
            currentBaggage = currentBaggage,
            fareType = fareType
        )
    }

    /**
     * Identity and contents both use equals, so an Option whose fields changed is treated as a
     * removed item plus an inserted one, not as an in-place update.
     */
    object BaggagePickerContainerDiffUtil: DiffUtil.ItemCallback<Option>() {
        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }

    }
}
