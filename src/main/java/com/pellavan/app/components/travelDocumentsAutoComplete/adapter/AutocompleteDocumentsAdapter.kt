/*
 * Shows a passenger's saved travel documents as cards and reports taps through a resources object
 * that accepts either of two callback names for each action. Selection is kept in each
 * TravelDocumentView's mutable selected flag, not in the adapter. A tap on a card sets the flags
 * across currentList, redraws and then calls select. The close button clears the flag and calls
 * remove with the document's type. deSelectDocument lets the form drop the highlight once the user
 * types a different number by hand.
 */
package com.pellavan.app.components.travelDocumentsAutoComplete.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.components.components.databinding.ItemPassportBinding
import com.pellavan.app.components.travelDocumentsAutoComplete.model.TravelDocumentView
import com.pellavan.app.enumerations.presentation.TravelDocumentsType
import com.pellavan.app.resources.R

/**
 * What the carousel does with a tapped document and with the "remove" of the selected one. Callers
 * name them selectedTech/clearTravelDocuments or onItemClicked/onRemoveItemClicked; each pair is
 * read as one.
 */
class AutocompleteDocumentsAdapterResources(
    val selectedTech: ((TravelDocumentView) -> Unit)? = null,
    val clearTravelDocuments: ((TravelDocumentsType) -> Unit)? = null,
    val onItemClicked: ((TravelDocumentView) -> Unit)? = null,
    val onRemoveItemClicked: ((TravelDocumentsType) -> Unit)? = null,
) {
    /**
     * selectedTech wins when both are set, and clearTravelDocuments likewise below; with neither
     * set the tap does nothing.
     */
    fun select(document: TravelDocumentView) = (selectedTech ?: onItemClicked)?.invoke(document)

    fun remove(type: TravelDocumentsType) = (clearTravelDocuments ?: onRemoveItemClicked)?.invoke(type)
}

/** The carousel of a passenger's saved travel documents; the selected one can be removed. */
class AutocompleteDocumentsAdapter(
    private val resources: AutocompleteDocumentsAdapterResources,
) : ListAdapter<TravelDocumentView, AutocompleteDocumentsAdapter.DocumentViewHolder>(DocumentsDiff) {

    /** Shows [documents], redrawing every row, since selection is kept on the items themselves. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitListWithChanges(documents: List<TravelDocumentView>) = submitList(documents.toList()) { notifyDataSetChanged() }

    /** Unselects the selected document of [type] once the typed [value] is no longer its number. */
    fun deSelectDocument(type: TravelDocumentsType, value: String) {
        // Only documentNumber is compared, so a selected card of that type whose documentNumber is
        // null is unselected by any typed value, even an empty one.
        currentList.forEachIndexed { index, document ->
            if (document.type == type && document.selected && document.documentNumber != value) {
                document.selected = false
                notifyItemChanged(index)
            }
        }
    }

    inner class DocumentViewHolder(private val binding: ItemPassportBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(document: TravelDocumentView) = with(binding) {
            // passengerName wins; otherwise whichever of first and last name are present are
            // joined by a space, giving an empty string when both are null.
            itemPassportTvPassenger.text = document.passengerName
                ?: listOfNotNull(document.passengerFirstName, document.passengerLastName).joinToString(" ")
            itemPassportTvCountry.text = document.countryName
            // The number shown is the first non-null of the document number, the known-traveler
            // number and the redress number.
            itemPassportTvTravelNumber.text = document.documentNumber ?: document.knownTravelerNumber ?: document.redressNumber
            itemPassportIvDocument.setImageResource(
                when (document.type) {
                    TravelDocumentsType.VISA -> R.drawable.ic_visa_autocomplete_carousel
                    TravelDocumentsType.KNOWN_TRAVELER_NUMBER, TravelDocumentsType.REDRESS -> R.drawable.ic_ktn
                    else -> R.drawable.ic_passport
                }
            )
            // The selected card gets a stroke of dimen_size_01 and every other card dimen_size_0,
            // so the card's border is the only selection highlight besides the close button.
            root.strokeWidth = root.resources.getDimensionPixelSize(if (document.selected) R.dimen.dimen_size_01 else R.dimen.dimen_size_0)
            itemPassportLlClose.visibility = if (document.selected) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // Reference equality marks this item selected and clears every other item of any
                // type, so at most one card in the list is highlighted at a time.
                currentList.forEach { it.selected = it === document }
                notifyDataSetChanged()
                // The flags are changed before the callback runs, so the callback sees the new
                // selection already in place.
                resources.select(document)
            }
            itemPassportLlClose.setOnClickListener {
                document.selected = false
                notifyDataSetChanged()
                resources.remove(document.type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DocumentViewHolder(ItemPassportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) = holder.bind(getItem(position))

    private object DocumentsDiff : DiffUtil.ItemCallback<TravelDocumentView>() {
        // Rows match on type plus documentNumber, so two documents of the same type with null
        // numbers count as the same item to DiffUtil.
        override fun areItemsTheSame(oldItem: TravelDocumentView, newItem: TravelDocumentView) =
            oldItem.type == newItem.type && oldItem.documentNumber == newItem.documentNumber
        override fun areContentsTheSame(oldItem: TravelDocumentView, newItem: TravelDocumentView) = oldItem == newItem
    }
}
