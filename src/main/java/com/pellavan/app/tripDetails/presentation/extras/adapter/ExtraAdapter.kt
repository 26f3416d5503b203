/*
 * Shows the booking's services as RecyclerView rows. ExtraViewHolder draws each row, using the CMS
 * service list and click callback passed in here.
 */
package com.pellavan.app.tripDetails.presentation.extras.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service

/**
 * The CMS list is fixed for the adapter's life, so a changed list needs a new adapter.
 */
internal class ExtraAdapter(
    private val contentfulServices: List<ContentfulService>,
    private val onExtraRowClick: (String?) -> Unit
) : ListAdapter<Service, ExtraViewHolder>(ExtraAdapterDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ExtraViewHolder.from(parent)

    override fun onBindViewHolder(holder: ExtraViewHolder, position: Int) {
        holder.bind(getItem(position), contentfulServices, onExtraRowClick)
    }

    /**
     * Both checks use plain equality. A service that differs in any field therefore counts as a
     * different item and is removed and reinserted, not updated in place.
     */
    class ExtraAdapterDiffUtil : DiffUtil.ItemCallback<Service>() {
        override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
            return oldItem == newItem
        }
    }
}
