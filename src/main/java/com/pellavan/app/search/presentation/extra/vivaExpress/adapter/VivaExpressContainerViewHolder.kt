/*
 * Binds one flight's Viva Express block: its title, a nested passenger list with its own adapter,
 * a landing icon for return flights, and an optional alert that takes the place of the passenger
 * list.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.featurePool.components.genericAlert.GenericAlertConfiguration
import com.pellavan.app.resources.R
import com.pellavan.app.search.databinding.ItemVivaExpressContainerBinding
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model.VivaExpressContainerItemData
import com.pellavan.app.search.presentation.extra.vivaExpress.adapter.passenger.VivaExpressPassengerAdapter

class VivaExpressContainerViewHolder(private val binding: ItemVivaExpressContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: VivaExpressContainerItemData,
        copies: List<Copy>,
        onItemCheckedChangeListener: () -> Unit,
        isServiceIncludedWithVivaFan: Boolean
    ) {
        binding.itemVivaExpressContainerTvTitle.text = item.title
        // A new passenger adapter is created on each bind, so the nested list keeps no adapter
        // state from an item this holder showed earlier.
        binding.itemVivaExpressContainerRvPassengers.adapter = VivaExpressPassengerAdapter(
            copies = copies,
            isServiceIncludedWithVivaFan = isServiceIncludedWithVivaFan) {
            // The updated options are stored on the item before the parent is notified, so the
            // list the parent adapter reports already holds this change.
            item.options = it
            onItemCheckedChangeListener()
        }.apply {
            submitList(item.options)
        }
        // Only return flights set an icon here, and departure rows keep the image that the layout
        // supplies.
        if (!item.isDepartFlight) {
            binding.itemVivaExpressContainerIvIcon
                .setImageResource(R.drawable.ic_airplane_land)
        }
        // With alert text, the alert is shown and the passengers are hidden; without it, the
        // reverse happens, so both views are set on every bind.
        if(item.alertText != null) {
            val itemVivaExpressAlert = binding.itemVivaExpressAlert
            itemVivaExpressAlert.root.visible()
            binding.itemVivaExpressAlert.genericAlertTvText.text = item.alertText.text
            // setUpAlert is called inside GenericAlertConfiguration's scope, so it is a member
            // extension that is reachable only there.
            with(GenericAlertConfiguration) {
                binding.itemVivaExpressAlert.setUpAlert(
                    textSize = item.alertText.textSize,
                    backgroundColor = item.alertText.backgroundColor
                )
            }
            binding.itemVivaExpressContainerRvPassengers.gone()
        } else {
            binding.itemVivaExpressAlert.root.gone()
            binding.itemVivaExpressContainerRvPassengers.visible()
        }
    }

    companion object {
        /**
         * The binding is inflated without attaching it to parent, because RecyclerView attaches
         * item views itself.
         */
        fun from(parent: ViewGroup) =
            VivaExpressContainerViewHolder(
                ItemVivaExpressContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
