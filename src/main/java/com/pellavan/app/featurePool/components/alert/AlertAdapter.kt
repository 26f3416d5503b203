/*
 * Adapts a list of Alert entities to RecyclerView rows, using one of two view holders picked by a
 * constructor flag. ListAdapter diffs each submitted list with AlertDiffCallback,
 * onCreateViewHolder inflates the holder for the view type, and onBindViewHolder passes that
 * holder the alert at its position plus the click callback.
 */
package com.pellavan.app.featurePool.components.alert

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Alert

class AlertAdapter(
    private val onAlertRowClick: (Alert) -> Unit,
    private val showAlertWithEllipsize: Boolean = false
) : ListAdapter<Alert, AlertAdapter.CustomViewHolder>(AlertDiffCallback) {

    companion object {
        const val ALERT_TYPE = 0
        const val ALERT_WITH_ELLIPSIZE_TYPE = 1
    }

    open class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Items match only when fully equal, so an alert with any changed field is treated as removed
     * and reinserted rather than updated in place.
     */
    private object AlertDiffCallback : DiffUtil.ItemCallback<Alert>() {
        override fun areItemsTheSame(oldItem: Alert, newItem: Alert) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Alert, newItem: Alert) = oldItem == newItem
    }

    /**
     * Every position gets the same type, so one adapter instance only ever creates one holder
     * kind.
     */
    override fun getItemViewType(position: Int): Int =
        if (showAlertWithEllipsize) ALERT_WITH_ELLIPSIZE_TYPE else ALERT_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder =
        when (viewType) {
            ALERT_TYPE -> AlertViewHolder.from(parent)
            else -> AlertWithEllipsizeViewHolder.from(parent)
        }

    override fun onBindViewHolder(holder: AlertAdapter.CustomViewHolder, position: Int) {
        when (holder) {
            is AlertViewHolder -> {
                holder.bind(currentList[position], onAlertRowClick)
            }
            is AlertWithEllipsizeViewHolder -> {
                holder.bind(currentList[position], onAlertRowClick)
            }
        }
    }
}
