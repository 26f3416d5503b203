/*
 * Builds a horizontal list of saved companions that can fill the passenger slot being booked.
 * Companions are kept by age category: adults for an ADT slot, children for a CHD slot, and none
 * for any other type. Placeholder entries and the forceFilter flag let companions through
 * regardless of age. The filtered list is computed once, when the adapter is constructed, and it
 * drives both the item count and the binding.
 */
package com.pellavan.app.search.presentation.addPassenger.selectorAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.isAdult
import com.pellavan.app.extension.isInChildRange
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo

class PassengerSelectorAdapter(val params: PassengerSelectorParams): RecyclerView.Adapter<PassengerSelectorViewHolder>() {

    /**
     * This runs during construction and reports through shouldShowPassengersCarousel whether any
     * companion matched. For example, a CHD slot with three companions of whom none is a child
     * reports false.
     */
    private val passengersFilter = when (params.bookingPassenger?.type) {
        PassengerType.ADT -> {
            params.passengers.filter { isValidAdult(it, params.originalDeviceTimeZone) || shouldForceFilter(it) }.also {
                params.shouldShowPassengersCarousel(it.isNotEmpty())
            }
        }
        PassengerType.CHD -> {
            params.passengers.filter { isValidChild(it, params.originalDeviceTimeZone) || shouldForceFilter(it) }.also {
                params.shouldShowPassengersCarousel(it.isNotEmpty())
            }
        }
        else -> {
            params.shouldShowPassengersCarousel(false)
            listOf()
        }
    }

    /**
     * The two placeholder ids always pass, and forceFilter set to true lets every companion pass.
     */
    private fun shouldForceFilter(companionInfo: CompanionInfo) =
        companionInfo.id == "NewPassenger" ||
                companionInfo.id == "FilledNewPassenger" ||
                params.forceFilter

    /**
     * When dateOfBirth is null, the safe-call chain yields null before orFalse is applied.
     */
    private fun isValidChild(companionInfo: CompanionInfo, originalDeviceTimeZone: String) =
        companionInfo.dateOfBirth?.toDateFormat("yyyy-MM-dd")?.isInChildRange(originalDeviceTimeZone).orFalse()

    private fun isValidAdult(companionInfo: CompanionInfo, originalDeviceTimeZone: String) =
        companionInfo.dateOfBirth?.toDateFormat("yyyy-MM-dd")?.isAdult(originalDeviceTimeZone).orFalse()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PassengerSelectorViewHolder.from(parent)

    /**
     * A position outside the filtered list binds nothing and evaluates to Unit.
     */
    override fun onBindViewHolder(holder: PassengerSelectorViewHolder, position: Int) =
        passengersFilter.getOrNull(position)?.let {
            holder.bind(
                it,
                params.avatars,
                params.passengerClickListener,
                params.closeIvClickListener,
                params.shouldShowCloseButton
            )
        } ?: Unit

    override fun getItemCount() = passengersFilter.size

}
