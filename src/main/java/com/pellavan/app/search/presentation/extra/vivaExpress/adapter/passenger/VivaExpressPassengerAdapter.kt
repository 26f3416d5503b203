/*
 * Shows VivaExpressItemData rows in a RecyclerView, creating holders through
 * VivaExpressPassengerViewHolder.from and binding each with the shared copies, the VivaFan flag
 * and one change callback. When a row's checkbox changes, the holder updates that item and the
 * adapter hands the whole currentList to the listener, so the caller sees every row's selection at
 * once.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress.adapter.passenger

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressItemData

class VivaExpressPassengerAdapter(
    private val copies: List<Copy>,
    private val isServiceIncludedWithVivaFan: Boolean,
    private val onItemCheckedChangeListener: (List<VivaExpressItemData>) -> Unit
) : ListAdapter<VivaExpressItemData, VivaExpressPassengerViewHolder>(VivaExpressDiffUtil) {

    /**
     * currentList is read when the callback runs, after the holder has already set isItemSelected
     * on its item.
     */
    private val onItemCheckedChange: () -> Unit = {
        onItemCheckedChangeListener(currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VivaExpressPassengerViewHolder {
        return VivaExpressPassengerViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: VivaExpressPassengerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, copies, onItemCheckedChange, isServiceIncludedWithVivaFan)
    }

    /**
     * Both checks use data-class equality over every field, so any changed field makes DiffUtil
     * treat the row as a different item.
     */
    object VivaExpressDiffUtil : DiffUtil.ItemCallback<VivaExpressItemData>() {
        override fun areItemsTheSame(oldItem: VivaExpressItemData, newItem: VivaExpressItemData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: VivaExpressItemData, newItem: VivaExpressItemData): Boolean {
            return oldItem == newItem
        }
    }
}
