/*
 * Shows one RecyclerView row per VivaExpressContainerItemData and hands each row the shared copies
 * and Viva Fan flag. When a passenger option inside any row changes, that row's holder writes the
 * new options into its item, and the adapter then passes its whole current list to
 * onItemCheckedChangeListener.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData

class VivaExpressContainerAdapter(
    private val copies: List<Copy>,
    private val isServiceIncludedWithVivaFan: Boolean,
    private val onItemCheckedChangeListener: (List<VivaExpressContainerItemData>) -> Unit
) : ListAdapter<VivaExpressContainerItemData, VivaExpressContainerViewHolder>(VivaExpressContainerDiffUtil)
{
    /**
     * Holders get this no-argument wrapper instead of the listener, and currentList is read only
     * when it runs, so the listener sees the items after the holder has changed them in place.
     */
    private val onItemCheckedChange = {
        onItemCheckedChangeListener(currentList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VivaExpressContainerViewHolder =
        VivaExpressContainerViewHolder.from(parent)

    override fun onBindViewHolder(holder: VivaExpressContainerViewHolder, position: Int) {
        holder.bind(
            item = getItem(position),
            copies = copies,
            onItemCheckedChangeListener = onItemCheckedChange,
            isServiceIncludedWithVivaFan = isServiceIncludedWithVivaFan)
    }

    object VivaExpressContainerDiffUtil : DiffUtil.ItemCallback<VivaExpressContainerItemData>() {
        /**
         * Both checks use data-class equality, so an item whose options differ is treated as a
         * different item and is removed and inserted rather than rebound.
         */
        override fun areItemsTheSame(
            oldItem: VivaExpressContainerItemData,
            newItem: VivaExpressContainerItemData
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: VivaExpressContainerItemData,
            newItem: VivaExpressContainerItemData
        ): Boolean = oldItem == newItem

    }
}
