/*
 * Shows hazardous-material entries in a RecyclerView: the nested callback diffs each submitted
 * list, from creates every row's holder, and bind fills it with the item at that position.
 */
package com.pellavan.app.checkIn.presentation.hazardousMaterials.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.checkIn.presentation.hazardousMaterials.model.HazardousMaterialModel

class HazardousMaterialsAdapter : ListAdapter<HazardousMaterialModel, HazardousMaterialsViewHolder>(
    HazardousMaterialsDiffUtil()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HazardousMaterialsViewHolder {
        return HazardousMaterialsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: HazardousMaterialsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class HazardousMaterialsDiffUtil : DiffUtil.ItemCallback<HazardousMaterialModel>() {
        override fun areItemsTheSame(
            oldItem: HazardousMaterialModel,
            newItem: HazardousMaterialModel
        ): Boolean {
            // Items match only when every field is equal, so a changed image URL or text counts as
            // a removal plus an insertion, not an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HazardousMaterialModel,
            newItem: HazardousMaterialModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
