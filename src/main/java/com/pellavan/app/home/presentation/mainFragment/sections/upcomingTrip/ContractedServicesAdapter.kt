/*
 * Lists CustomExtraCard rows for the upcoming trip card. The adapter starts empty: the caller
 * fills it with submitList, and viewAllItems later swaps in the full contractedServices list from
 * the constructor. Each bound row shows a title and an icon and reports taps through onItemClick.
 */
package com.pellavan.app.home.presentation.mainFragment.sections.upcomingTrip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.newContentful.domain.models.CustomExtraCard
import com.pellavan.app.resources.databinding.ItemShortcutExtraBinding
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl

/**
 * The upcoming-trip card's contracted services (the CMS extra cards whose SSR codes the booking
 * has): first the list it is given, all of them after [viewAllItems]. A row opens its detail.
 */
class ContractedServicesAdapter(
    private val onItemClick: (CustomExtraCard) -> Unit,
    private val contractedServices: List<CustomExtraCard>
) : RecyclerView.Adapter<ContractedServicesAdapter.Holder>() {

    class Holder(val binding: ItemShortcutExtraBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Empty until submitList or viewAllItems is called, so getItemCount is 0 at first.
     */
    private var items: List<CustomExtraCard> = emptyList()

    fun submitList(list: List<CustomExtraCard>) {
        items = list
        /**
         * Redraws every row; there is no diff between the old list and the new one.
         */
        notifyDataSetChanged()
    }

    fun viewAllItems() = submitList(contractedServices)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemShortcutExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = items[position]
        with(holder.binding) {
            itemShortcutExtraTvName.text = card.title
            // The icon URL may be null and is passed through as is.
            itemShortcutExtraIvIcon.loadImageFromUrl(card.icon?.url)
            root.setOnSafeClickListener { onItemClick(card) }
        }
    }
}
