/*
 * Feeds a list of PersonalizedExtraData into RecyclerView rows. Each row is created through
 * RegularExtraViewHolder.from and bound with its item, the shared adapterResources and a per-row
 * flag for the "CBX" included marker.
 */
package com.pellavan.app.search.presentation.extra.mainFragment.adapter.regularExtra

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraData
import com.pellavan.app.search.presentation.extra.mainFragment.adapter.personalizedExtra.model.PersonalizedExtraResources

class RegularExtraAdapter(private val adapterResources: PersonalizedExtraResources, private val hasTjx: Boolean)
    : ListAdapter<PersonalizedExtraData, RegularExtraViewHolder>(RegularExtraDiffUtil()) {

    companion object {
        private const val CBX = "CBX"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegularExtraViewHolder = RegularExtraViewHolder.from(parent)

    override fun onBindViewHolder(holder: RegularExtraViewHolder, position: Int) {
        val item = getItem(position)
        // True only when the item's service code is exactly "CBX" and the adapter was built with
        // hasTjx. Any other code gets false even when hasTjx is set.
        val shoulShowCbxAdded: Boolean = item.serviceCode == CBX && hasTjx
        holder.bind(item, adapterResources, shoulShowCbxAdded)
    }

    class RegularExtraDiffUtil : DiffUtil.ItemCallback<PersonalizedExtraData>() {
        /**
         * Both checks compare with equals, so a row counts as the same item only when its contents
         * also match.
         */
        override fun areItemsTheSame(oldItem: PersonalizedExtraData, newItem: PersonalizedExtraData): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: PersonalizedExtraData, newItem: PersonalizedExtraData): Boolean = oldItem == newItem
    }
}
