/*
 * Shows a list of dated fares and tracks a single selected position. Rows come from submitted
 * lists, which are diffed by date. Each bound holder gets onUpdate as its tap callback. onUpdate
 * clears the previous row's flag, rebinds both rows, and passes the chosen item with indexRoute to
 * didTapItem.
 */
package com.pellavan.app.search.presentation.flightResults.weeklyCarousel

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.fares.domain.entity.Currency

class WeeklyCarouselAdapter(
    private val currency: Currency?,
    private val sharedPreferencesCurrency: String,
    private val indexRoute: Int = 0,
    private val didTapItem: (WeeklyCarouselModel, Int) -> Unit,
    private val isFareActive: Boolean,
) : ListAdapter<WeeklyCarouselModel, WeeklyCarouselViewHolder>(
    WeeklyCarouselDiffUtil()
) {

    /**
     * Position of the selected row, or -1 before any selection; only onUpdate writes it.
     */
    private var lastItemPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyCarouselViewHolder =
        WeeklyCarouselViewHolder.from(parent)

    override fun onBindViewHolder(holder: WeeklyCarouselViewHolder, position: Int) {

        val item = getItem(position)
        holder.bind(item, isFareActive, currency, sharedPreferencesCurrency, position, ::onUpdate)
    }

    /**
     * With lastItemPosition 2, a tap on 5 clears row 2 and rebinds it, flags row 5, reports it,
     * stores 5 and rebinds row 5. That rebind sees isSelected and calls onUpdate(5) again, which
     * does nothing because the position already matches. A repeated tap on the selected row is
     * ignored the same way.
     */
    fun onUpdate(position: Int) {
        run {

            if (lastItemPosition == -1) {
                lastItemPosition = position
                val item = getItem(position)
                item.isSelected = true
                didTapItem.invoke(item, indexRoute)

            } else if (lastItemPosition != position) {
                getItem(lastItemPosition).isSelected = false
                notifyItemChanged(lastItemPosition)

                val item = getItem(position)
                item.isSelected = true
                didTapItem.invoke(item, indexRoute)

                lastItemPosition = position
                notifyItemChanged(lastItemPosition)
            }
        }
    }

    class WeeklyCarouselDiffUtil : DiffUtil.ItemCallback<WeeklyCarouselModel>() {
        override fun areItemsTheSame(
            oldItem: WeeklyCarouselModel,
            newItem: WeeklyCarouselModel
        ): Boolean = oldItem.date == newItem.date

        /**
         * Compares the whole item, so same-date items with changed content are rebound.
         */
        override fun areContentsTheSame(
            oldItem: WeeklyCarouselModel,
            newItem: WeeklyCarouselModel
        ): Boolean = oldItem == newItem
    }
}
