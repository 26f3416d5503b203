/*
 * Shows flight status subscriptions in a RecyclerView as a mix of date headers and subscription
 * rows. Each item's resource value serves as its view type, so onCreateViewHolder passes it to
 * FlightStatusSearchViewHolder.from to inflate the matching layout. onBindViewHolder sends headers
 * to bindHeader and subscriptions to bindItem. The constructor arguments are shared by every
 * subscription row and are packed into a new SubscriptionItemParams on each bind. List updates are
 * diffed by plain equality of the items.
 */
package com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model.ItemFlightStatusSubscription
import com.pellavan.app.flightStatus.presentation.adapter.flightStatusSearchAdapter.model.SubscriptionItemParams
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

class FlightStatusSearchAdapter(
    private val copies: List<Copy>,
    private val stations: List<Station>?,
    private val onSubscriptionRowClick: (SubscriptionsData) -> Unit,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val minTimeToShowEstimatedTime: Long
) :
    ListAdapter<ItemFlightStatusSubscription, FlightStatusSearchViewHolder>(FlightStatusSearchDiffUtil()) {

    /**
     * The resource value is checked by FlightStatusSearchViewHolder.from against the item layout
     * id, and any other value gets a header holder, so a SubscriptionItem must carry that layout
     * id for bindItem to find its binding.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).resource
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightStatusSearchViewHolder {
        return FlightStatusSearchViewHolder.from(parent, viewType)
    }

    /**
     * If an item ends up in a holder of the other kind, the bind call does nothing, because that
     * holder's matching binding is null.
     */
    override fun onBindViewHolder(holder: FlightStatusSearchViewHolder, position: Int) {
        getItem(position)?.let { item ->
            if (item is ItemFlightStatusSubscription.SubscriptionHeader) {
                holder.bindHeader(item.date)
            } else if (item is ItemFlightStatusSubscription.SubscriptionItem) {
                holder.bindItem(
                    SubscriptionItemParams(
                        subscription = item.data,
                        copies = copies,
                        stations = stations,
                        onRowClick = onSubscriptionRowClick,
                        lifecycleCoroutineScope = lifecycleCoroutineScope,
                        minTimeToShowEstimatedTime = minTimeToShowEstimatedTime
                    )
                )
            }
        }
    }

    /**
     * Both checks use equals, so an item with any changed field is not the same item; DiffUtil
     * removes the old row and inserts a new one rather than updating the row in place.
     */
    class FlightStatusSearchDiffUtil : DiffUtil.ItemCallback<ItemFlightStatusSubscription>() {
        override fun areItemsTheSame(
            oldItem: ItemFlightStatusSubscription,
            newItem: ItemFlightStatusSubscription
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ItemFlightStatusSubscription,
            newItem: ItemFlightStatusSubscription
        ): Boolean {
            return oldItem == newItem
        }
    }
}
