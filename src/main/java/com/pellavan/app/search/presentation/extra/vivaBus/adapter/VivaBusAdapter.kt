/*
 * Shows the bus items in a RecyclerView. Each holder receives the shared copies, content services
 * and stations, plus a listener that sends the adapter's whole current list to onItemChange.
 * Diffing counts two items as the same only when they are equal.
 */
package com.pellavan.app.search.presentation.extra.vivaBus.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.search.presentation.extra.vivaBus.adapter.model.VivaBusItemData
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation

class VivaBusAdapter(
    private val copies: List<Copy>,
    private val onItemChange: (List<VivaBusItemData>) -> Unit = {},
    private val contentfulServices: List<ContentfulService>,
    private val stations: List<ResourcesStation>
) : ListAdapter<VivaBusItemData, VivaBusViewHolder>(VivaBusDiffUtil) {

    // Reads currentList when called, so the callback always gets the most recently submitted list.
    private val onItemChangeListener = {
        onItemChange.invoke(currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VivaBusViewHolder {
        return VivaBusViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: VivaBusViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, copies, onItemChangeListener, contentfulServices, stations)
    }

    // Both checks use equality, so an item whose fields changed is handled as a removal plus an
    // insertion rather than an update in place.
    object VivaBusDiffUtil : DiffUtil.ItemCallback<VivaBusItemData>() {
        override fun areItemsTheSame(
            oldItem: VivaBusItemData,
            newItem: VivaBusItemData
        ): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: VivaBusItemData,
            newItem: VivaBusItemData
        ): Boolean =
            oldItem == newItem
    }

}
