/*
 * Shows one group of a passenger's bags as a list of names, one text row per Service. Each name
 * comes from the displayName extension below, which SpecialBaggageViewHolder imports as well, so
 * plain and special bag rows resolve a service's name the same way.
 */
package com.pellavan.app.tripDetails.presentation.luggageDetails.adapter.passengerLuggageDetailAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.ContentfulService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Service
import com.pellavan.app.tripDetails.databinding.ItemBaggageBinding

/** A passenger's bags of one group: the CMS name of each service, else the booking's. */
class BaggageAdapter(
    private val contentfulServices: List<ContentfulService>,
) : ListAdapter<Service, BaggageAdapter.BaggageViewHolder>(BaggageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaggageViewHolder(ItemBaggageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaggageViewHolder, position: Int) {
        // Example: a service whose code has no CMS entry shows its booking name; with no name
        // either it shows its code; with no code it shows empty text.
        holder.binding.itemBaggageTvItem.text = getItem(position).displayName(contentfulServices)
    }

    class BaggageViewHolder(val binding: ItemBaggageBinding) : RecyclerView.ViewHolder(binding.root)

    class BaggageDiffUtil : DiffUtil.ItemCallback<Service>() {
        /**
         * Services carry no key here, so identity and content both use equals; a changed service
         * is treated by DiffUtil as a removal plus an insertion, not an update.
         */
        override fun areItemsTheSame(oldItem: Service, newItem: Service) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Service, newItem: Service) = oldItem == newItem
    }
}

/** The CMS service's text for this service's code, else the booking's name, else its code. */
internal fun Service.displayName(contentfulServices: List<ContentfulService>): String =
    contentfulServices.firstOrNull { it.code == code }?.text ?: name ?: code.orEmpty()
