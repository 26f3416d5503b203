/*
 * Shows a list of titled alerts in a RecyclerView, using DiffUtil to compute updates. Each bind
 * also passes the list size and the item's position, because the holder uses both to decide which
 * bodies start expanded and whether the toggle arrow appears.
 */
package com.pellavan.app.featurePool.components.genericAlertWithTitle

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

internal class GenericAlertWithTitleAdapter :
    ListAdapter<GenericAlertWithTitleData, GenericAlertWithTitleViewHolder>(
        GenericAlertWithTitleDiffCallback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GenericAlertWithTitleViewHolder = GenericAlertWithTitleViewHolder.from(parent)

    override fun onBindViewHolder(
        holder: GenericAlertWithTitleViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // Passing currentList.size lets the holder tell a lone alert (size 1) apart from several.
        holder.bind(item, currentList.size, position)
    }

    private object GenericAlertWithTitleDiffCallback :
        DiffUtil.ItemCallback<GenericAlertWithTitleData>() {

        /**
         * Identity here is full equality, so any field change is treated as removing one item and
         * inserting another rather than updating it.
         */
        override fun areItemsTheSame(
            oldItem: GenericAlertWithTitleData,
            newItem: GenericAlertWithTitleData,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: GenericAlertWithTitleData,
            newItem: GenericAlertWithTitleData,
        ): Boolean = oldItem == newItem
    }
}
