/*
 * Binds one form row per PassengerView and hands every row the same PassengerFormAdapterResources.
 * List updates go through ListAdapter diffing: rows are matched by passengerKey and rebound only
 * when the PassengerView compares unequal.
 */
package com.pellavan.app.checkIn.presentation.travelDocuments.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerFormAdapterResources
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView

/** One travel-documents form per passenger to check in. */
class PassengerFormAdapter(private val resources: PassengerFormAdapterResources) :
    ListAdapter<PassengerView, PassengerFormViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PassengerFormViewHolder.from(parent)

    override fun onBindViewHolder(holder: PassengerFormViewHolder, position: Int) =
        holder.bind(getItem(position), resources)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PassengerView>() {
            // Identity is the passengerKey, so a passenger keeps its row when the list is
            // resubmitted in another order.
            override fun areItemsTheSame(oldItem: PassengerView, newItem: PassengerView) =
                oldItem.passengerKey == newItem.passengerKey

            // Uses equals, so what counts as changed is whatever PassengerView's equals compares.
            override fun areContentsTheSame(oldItem: PassengerView, newItem: PassengerView) = oldItem == newItem
        }
    }
}
