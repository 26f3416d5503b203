// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), which no registry here serves:
// a vertical list of months from setup()'s range, each a header (app:cv_monthHeaderResource) above
// rows of 7 day cells (app:cv_dayViewResource), filled by dayBinder and monthHeaderBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = attrs.resource("cv_dayViewResource")
    var monthHeaderResource: Int = attrs.resource("cv_monthHeaderResource")

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    private var months: List<CalendarMonth> = emptyList()

    init {
        // The list is always vertical. The stub reads only the two resource attributes above and
        // ignores cv_orientation, cv_scrollMode, cv_monthFooterResource and the library's other
        // attributes.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = MonthAdapter()
    }

    /** Shows the months from [startMonth] to [endMonth], weeks starting on [firstDayOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = mutableListOf<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(monthOf(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        notifyCalendarChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /** Rebinds the month that shows [date] as one of its own days. */
    fun notifyDateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        val month = when (owner) {
            DayOwner.PREVIOUS_MONTH -> YearMonth.from(date).plusMonths(1)
            DayOwner.NEXT_MONTH -> YearMonth.from(date).minusMonths(1)
            DayOwner.THIS_MONTH -> YearMonth.from(date)
        }
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    private fun monthOf(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var day = first.minusDays(lead.toLong())
        val weeks = mutableListOf<List<CalendarDay>>()
        while (weeks.isEmpty() || YearMonth.from(day) == month) {
            weeks.add((0 until 7).map {
                val owner = when {
                    YearMonth.from(day).isBefore(month) -> DayOwner.PREVIOUS_MONTH
                    YearMonth.from(day).isAfter(month) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(day, owner).also { day = day.plusDays(1) }
            })
        }
        return CalendarMonth(month, weeks)
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
        )

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val inflater = LayoutInflater.from(holder.root.context)
            holder.root.removeAllViews()
            val header = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (header != null && monthHeaderResource != 0) {
                val view = inflater.inflate(monthHeaderResource, holder.root, false)
                holder.root.addView(view)
                header.bind(header.create(view), month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (dayViewResource == 0) return
            for (week in month.weekDays) {
                val row = LinearLayout(holder.root.context).apply { orientation = LinearLayout.HORIZONTAL }
                for (day in week) {
                    val view = inflater.inflate(dayViewResource, row, false)
                    view.layoutParams = LinearLayout.LayoutParams(0, view.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, 1f)
                    row.addView(view)
                    // Here create runs on every bind and the day views are inflated anew. The
                    // library keeps one ViewContainer per day view and calls only bind when that
                    // view is reused.
                    binder.bind(binder.create(view), day)
                }
                holder.root.addView(row)
            }
        }
    }

    private companion object {
        /** A layout reference given in XML under the attribute [name] (any namespace), 0 without one. */
        fun AttributeSet?.resource(name: String): Int {
            if (this == null) return 0
            for (i in 0 until attributeCount) if (getAttributeName(i) == name) return getAttributeResourceValue(i, 0)
            return 0
        }
    }
}
