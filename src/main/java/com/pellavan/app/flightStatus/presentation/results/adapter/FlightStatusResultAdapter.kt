/*
 * Shows flight results as a list of journeys and tracks which journeys have notification
 * subscriptions. Each bind packs the journey at that position with the shared copies, click
 * callback, lifecycle scope, current subscriptions and estimated-time threshold into one params
 * object for the view holder. The subscription list is the only mutable state: updateNotifications
 * swaps it and rebinds only the affected rows, while new journey lists go through the
 * equality-based diff.
 */
package com.pellavan.app.flightStatus.presentation.results.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.androidExtensions.containsJourney
import com.pellavan.app.androidExtensions.containsNotification
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.flightStatus.presentation.results.model.ResultViewHolderParams
import com.pellavan.app.sharedFlightStatus.domain.entity.Journey
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

class FlightStatusResultAdapter(
    private val copies: List<Copy>,
    private val onActionClickListener: (Journey) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
    private var notificationSubscriptions: List<SubscriptionsData>,
    private val minTimeToShowEstimatedTime: Long
) : ListAdapter<Journey, FlightStatusResultViewHolder>(FlightStautsResultDiffUtil) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FlightStatusResultViewHolder.from(parent)

    /**
     * Reads notificationSubscriptions at bind time, so a row reflects whichever list was set when
     * it was last bound.
     */
    override fun onBindViewHolder(holder: FlightStatusResultViewHolder, position: Int) =
        holder.bind(
            ResultViewHolderParams(
                data = currentList[position],
                onActionClickListener = onActionClickListener,
                copies = copies,
                lifecycleScope = lifecycleScope,
                notificationSubscriptions = notificationSubscriptions,
                minTimeToShowEstimatedTime = minTimeToShowEstimatedTime
            )
        )

    // Rebinds only the journeys whose subscription was removed or added
    fun updateNotifications(notifications: List<SubscriptionsData>) {
        // Example: old [A, B] and new [B, C] give deleted [A] here and added [C] below, while B is
        // in both and triggers no rebind.
        val deletedSubcripcions = notificationSubscriptions.filter {
            !notifications.containsNotification(it)
        }
        val addNewSubscriptions = notifications.filter { subscription ->
            !notificationSubscriptions.containsNotification(subscription)
        }
        // Replaced before notifying so the rebinds read the new list.
        notificationSubscriptions = notifications
        val journeys = getCurrentList()
        journeys.forEachIndexed{ index: Int, journey: Journey ->
            if (
                deletedSubcripcions.containsJourney(journey) ||
                addNewSubscriptions.containsJourney(journey)
            ) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Both checks use full equality, so a journey with any changed field counts as a different
     * item and is shown as removed and inserted rather than updated in place.
     */
    object FlightStautsResultDiffUtil : DiffUtil.ItemCallback<Journey>() {

        override fun areItemsTheSame(
            oldItem: Journey,
            newItem: Journey
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Journey,
            newItem: Journey
        ) = oldItem == newItem
    }
}
