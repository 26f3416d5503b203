/*
 * Fills a calendar month header with a capitalised, locale-dependent month name followed by the
 * year, from a binding over an already inflated view.
 */
package com.pellavan.app.booking.presentation.select_date.calendar_container

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.ViewContainer
import com.pellavan.app.booking.databinding.ItemCalendarHeaderBinding
import java.time.format.DateTimeFormatter
import java.util.Locale

class HeaderViewContainer(private val binding: ItemCalendarHeaderBinding) :
    ViewContainer(binding.root) {

    /**
     * The "LLLL" pattern gives the full standalone month name in the default locale. Lowercasing
     * with Locale.ROOT and then uppercasing only the first character gives one capital letter in
     * every locale.
     */
    fun bind(month: CalendarMonth) {
        binding.itemCalendarHeaderTitle.text =
            month.yearMonth.format(DateTimeFormatter.ofPattern("LLLL").withLocale(Locale.getDefault()))
            .lowercase(Locale.ROOT)
            .replaceFirstChar { it.uppercaseChar() } + " ${month.year}"
    }

    companion object {
        /**
         * Binds to an existing header view rather than inflating one, so parent must be the header
         * layout's root.
         */
        fun from(parent: View) = ItemCalendarHeaderBinding.bind(parent).let {
            HeaderViewContainer(it)
        }
    }
}
