/*
 * Feeds a list of travel documents to a RecyclerView, creating rows through
 * PassportViewHolder.from and giving every bind the same row click callback, close callback and
 * clear-selection flag set at construction. List updates go through ListAdapter, which diffs the
 * old and new lists with PassengersInfoDiffUtil.
 */
package com.pellavan.app.resources.presentation.adapter.travel_documents.autofill.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.resources.presentation.adapter.travel_documents.autofill.model.TravelDocumentView

class PassportAdapter(
    private val onPassportClicked: (Int, TravelDocumentView) -> Unit,
    private val onCloseClicked: () -> Unit = {},
    private val isRequiredClearSelection: Boolean = true
) :
    ListAdapter<TravelDocumentView, PassportViewHolder>(PassengersInfoDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PassportViewHolder = PassportViewHolder.from(parent)

    override fun onBindViewHolder(
        holder: PassportViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        holder.bind(data, onPassportClicked, onCloseClicked, isRequiredClearSelection)
    }

    class PassengersInfoDiffUtil : DiffUtil.ItemCallback<TravelDocumentView>() {
        /**
         * Identity here is full equality, so an item whose fields change is treated as one removed
         * and one inserted, not as an item changed in place.
         */
        override fun areItemsTheSame(
            oldItem: TravelDocumentView,
            newItem: TravelDocumentView
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: TravelDocumentView,
            newItem: TravelDocumentView
        ) = oldItem == newItem
    }
}
