/*
 * Binds one travel document row: country, passenger name and document number text, a card stroke
 * that marks the selected row, and an optional close control shown only for the selected row.
 * Tapping the row flags the item as selected and reports its adapter position, while tapping close
 * calls the close callback. Instances come only from from(), which inflates the row layout.
 */
package com.pellavan.app.resources.presentation.adapter.travel_documents.autofill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.enumerations.presentation.CountryAbbreviationType
import com.pellavan.app.extension.empty
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.ItemPassportBinding
import com.pellavan.app.resources.presentation.adapter.travel_documents.autofill.model.TravelDocumentView
import com.pellavan.app.resources.presentation.view.setOnSafeClickListener

class PassportViewHolder private constructor(private val binding: ItemPassportBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: TravelDocumentView,
        onRowClick: (Int, TravelDocumentView) -> Unit,
        onCloseClicked: () -> Unit = {},
        isRequiredClearSelection: Boolean = true
    ) {
        binding.run {
            // A null country code is replaced by String.empty before the abbreviation lookup.
            itemPassportTvCountry.text =
                CountryAbbreviationType.toCountryAbbreviationType(data.countryCode ?: String.empty).toString()
            itemPassportTvPassenger.text = data.passengerName
            itemPassportTvTravelNumber.text = data.documentNumber

            setUpSelectItemAction(data, onRowClick)

            // When false, bind leaves the close control's visibility and click listener as they
            // were.
            if (isRequiredClearSelection) {
                setUpClearSelectionAction(data, onCloseClicked)
            }
        }
    }

    private fun setUpSelectItemAction(
        data: TravelDocumentView,
        onRowClick: (Int, TravelDocumentView) -> Unit
    ) {
        binding.root.run {
            strokeWidth =
                if (data.selected) {
                    resources.getDimensionPixelSize(R.dimen.dimen_size_01)
                } else {
                    resources.getDimensionPixelSize(R.dimen.dimen_size_0)
                }

            // The click sets selected on the item object itself and reports the position, but the
            // stroke only changes when the row is bound again.
            setOnSafeClickListener {
                data.selected = true
                onRowClick(absoluteAdapterPosition, data)
            }
        }
    }

    private fun setUpClearSelectionAction(
        data: TravelDocumentView,
        onCloseClicked: () -> Unit = {}
    ) {
        binding.itemPassportLlClose.run {
            isVisible = data.selected
        }

        binding.itemPassportLlClose.setOnSafeClickListener { onCloseClicked() }
    }

    companion object {
        fun from(parent: ViewGroup): PassportViewHolder {
            val binding = ItemPassportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PassportViewHolder(binding)
        }
    }
}
