/*
 * Shows a list that mixes passenger rows and separator rows in a RecyclerView. The view type comes
 * from whether an item is PassengersInformation, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder casts the item to that same kind. Passenger holders get a numbering
 * function that is cached per position and type. That function draws on per-type counters that
 * every bind shares, so the numbers depend on the order in which rows are first bound.
 */
package com.pellavan.app.search.presentation.passengers.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.search.presentation.passengers.adapter.viewholder.passenger.PassengerViewHolder
import com.pellavan.app.search.presentation.passengers.adapter.viewholder.separator.SeparatorViewHolder
import com.pellavan.app.search.presentation.passengers.model.CustomPassengerModel
import com.pellavan.app.search.presentation.passengers.model.PassengersInformation
import com.pellavan.app.search.presentation.passengers.model.Separator

class PassengersAdapter(
    private var passengersList: List<CustomPassengerModel>,
    private val passengerOnRowClick: (PassengersInformation) -> Unit,
    private val copies: List<Copy>
) : RecyclerView.Adapter<PassengersAdapter.ViewHolder>() {

    /**
     * Counters live as long as the adapter and only ever go up. Three adult binds yield 1, 2, 3,
     * and rebinding an already shown row reuses the number remembered for its position and type.
     */
    private val passengerNumbers = mutableMapOf<Pair<Int, PassengerType>, Int>()
    /**
     * These counters are changed only by countPassengerType. UNKNOWN raises adultCounter, so an
     * adult followed by an unknown passenger are numbered 1 and 2.
     */
    private var adultCounter = 0
    private var childrenCounter = 0
    private var infantCounter = 0

    companion object {
        /**
         * Every item that is not PassengersInformation gets SEPARATOR_TYPE.
         */
        const val SEPARATOR_TYPE = 0
        const val PASSENGER_TYPE = 1
    }

    override fun getItemViewType(position: Int): Int =
        if (passengersList[position] is PassengersInformation) PASSENGER_TYPE else SEPARATOR_TYPE

    /**
     * Any viewType other than PASSENGER_TYPE gets a separator holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (viewType == PASSENGER_TYPE) {
            PassengerViewHolder.from(parent)
        } else {
            SeparatorViewHolder.from(parent)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is PassengerViewHolder -> {
                // This cast holds because the holder was created for this position's view type.
                val item = passengersList[position] as PassengersInformation
                // The holder gets the counter function rather than a number, so the count advances
                // only the first time a position is bound.
                holder.bind(item, { type -> passengerNumbers.getOrPut(position to type) { getPassengerTypeCount(type) } }, passengerOnRowClick, copies)
            }
            is SeparatorViewHolder -> {
                // Items that are not PassengersInformation must be Separator, or this cast throws.
                val item = passengersList[position] as Separator
                holder.bind(item)
            }
        }
    }

    // Returns the next running number for the given passenger type; UNKNOWN is counted as adult.
    internal fun getPassengerTypeCount(passengerType: PassengerType): Int {
        // This method is internal, so calling it directly also advances the counters without going
        // through the per-position cache.
        return when (passengerType) {
            PassengerType.ADT -> countPassengerType(PassengerType.ADT)
            PassengerType.INFT -> countPassengerType(PassengerType.INFT)
            PassengerType.CHD -> countPassengerType(PassengerType.CHD)
            PassengerType.UNKNOWN -> countPassengerType(PassengerType.ADT)
        }
    }

    /**
     * Each branch increments before returning, so the first call for a type yields 1.
     */
    private fun countPassengerType(passengerType: PassengerType) : Int {
        return when (passengerType) {
            PassengerType.ADT -> {
                adultCounter++
                adultCounter
            }
            PassengerType.INFT -> {
                infantCounter++
                infantCounter
            }
            PassengerType.CHD -> {
                childrenCounter++
                childrenCounter
            }
            PassengerType.UNKNOWN -> {
                adultCounter++
                adultCounter
            }
        }
    }

    /**
     * The count includes separator rows.
     */
    override fun getItemCount(): Int = passengersList.size

    /**
     * Both holder kinds share this base type, so onBindViewHolder can branch on the subclass.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
