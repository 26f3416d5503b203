/*
 * Feeds PersonalizedExtraData items into a RecyclerView. Rows are built by
 * PersonalizedExtraViewHolder.from and bound with the shared resources plus one per-row flag, and
 * list diffing compares the items only by value equality.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraData
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraResources

class PersonalizedExtraAdapter(
    private val adapterResources: PersonalizedExtraResources,
    private val hasTjx: Boolean,
) : ListAdapter<PersonalizedExtraData, PersonalizedExtraViewHolder>(PersonalizedExtraDiffUtil()) {

    companion object {
        private const val CBX = "CBX"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalizedExtraViewHolder {
        return PersonalizedExtraViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PersonalizedExtraViewHolder, position: Int) {
        val currentItem = getItem(position)
        // True only when this row's serviceCode equals the CBX constant and the adapter was built
        // with hasTjx; otherwise the holder keeps its normal click behavior.
        val showCbxAdded = currentItem.serviceCode == CBX && hasTjx

        holder.bind(currentItem, adapterResources, showCbxAdded)
    }

    class PersonalizedExtraDiffUtil : DiffUtil.ItemCallback<PersonalizedExtraData>() {
        override fun areItemsTheSame(
            oldItem: PersonalizedExtraData,
            newItem: PersonalizedExtraData
        ): Boolean {
            // Identity is full value equality, so changing any field makes DiffUtil treat the row
            // as a removal plus an insertion, not an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PersonalizedExtraData,
            newItem: PersonalizedExtraData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
