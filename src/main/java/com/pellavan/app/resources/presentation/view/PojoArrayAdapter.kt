package com.pellavan.app.resources.presentation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

/**
 * A dropdown adapter of any objects: each row shows [foreignTextViewGetter]'s text for its item
 * (toString by default), and the item itself stays the adapter's item. Typing filters the rows by
 * that text and a picked row puts that text into the box.
 */
class PojoArrayAdapter<T>(
    context: Context,
    private val items: List<T>,
    private val foreignTextViewGetter: (T) -> String = { it.toString() },
) : ArrayAdapter<T>(context, android.R.layout.simple_dropdown_item_1line, items) {

    private var shownItems = items

    private val rowTextFilter = object : Filter() {
        // Like ArrayAdapter's filter: the row's text or one of its words starts with the typed text.
        override fun performFiltering(prefix: CharSequence?) = FilterResults().apply {
            values = items.filter { item ->
                prefix.isNullOrEmpty() || foreignTextViewGetter(item).let { text ->
                    text.startsWith(prefix, true) || text.split(" ").any { it.startsWith(prefix, true) }
                }
            }.also { count = it.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(prefix: CharSequence?, results: FilterResults) {
            shownItems = results.values as List<T>
            notifyDataSetChanged()
        }

        @Suppress("UNCHECKED_CAST")
        override fun convertResultToString(resultValue: Any?): CharSequence = foreignTextViewGetter(resultValue as T)
    }

    override fun getCount(): Int = shownItems.size

    override fun getItem(position: Int): T? = shownItems[position]

    override fun getFilter(): Filter = rowTextFilter

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { (it as TextView).text = getItem(position)?.let(foreignTextViewGetter) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { (it as TextView).text = getItem(position)?.let(foreignTextViewGetter) }
}
