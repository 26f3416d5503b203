package com.pellavan.app.resources.presentation.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * A dropdown adapter of any objects: each row shows [foreignTextViewGetter]'s text for its item
 * (toString by default), and the item itself stays the adapter's item.
 */
class PojoArrayAdapter<T>(
    context: Context,
    items: List<T>,
    private val foreignTextViewGetter: (T) -> String = { it.toString() },
) : ArrayAdapter<T>(context, android.R.layout.simple_dropdown_item_1line, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).also { (it as TextView).text = getItem(position)?.let(foreignTextViewGetter) }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { (it as TextView).text = getItem(position)?.let(foreignTextViewGetter) }
}
