/*
 * Shows travel documents in a RecyclerView. ListAdapter diffs submitted lists with the nested
 * callback, and onCreateViewHolder builds rows through TravelDocumentsViewHolder.from.
 * onBindViewHolder passes each row the shared copy list, from which the holder looks up labels,
 * and the click callback.
 */
package com.pellavan.app.profile.presentation.adapter.travel_documents

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

internal class TravelDocumentsAdapter(
    private val copies: List<Copy>,
    private val onTravelDocumentRowClick: (travelDocument: TravelDocument) -> Unit
): ListAdapter<TravelDocument, TravelDocumentsViewHolder>(TravelDocumentsDiffUtil()) {

    class TravelDocumentsDiffUtil: DiffUtil.ItemCallback<TravelDocument>() {
        /**
         * Equality as identity means a changed document is animated as replaced, not updated.
         */
        override fun areItemsTheSame(oldItem: TravelDocument, newItem: TravelDocument): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: TravelDocument, newItem: TravelDocument): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TravelDocumentsViewHolder =
        TravelDocumentsViewHolder.from(parent)

    override fun onBindViewHolder(holder: TravelDocumentsViewHolder, position: Int) {
        val travelDocument = getItem(position)
        // The whole copies list goes to every row because the label depends on the document type,
        // which is resolved per row.
        holder.bind(document = travelDocument, copies = copies, onRowClick = onTravelDocumentRowClick)
    }
}
