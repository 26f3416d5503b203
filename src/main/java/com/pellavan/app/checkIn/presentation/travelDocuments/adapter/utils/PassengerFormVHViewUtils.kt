package com.pellavan.app.checkIn.presentation.travelDocuments.adapter.utils

import android.view.View
import com.pellavan.app.checkIn.presentation.travelDocuments.adapter.PassengerFormViewHolder
import com.pellavan.app.checkIn.presentation.travelDocuments.model.PassengerView
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapter
import com.pellavan.app.components.travelDocumentsAutoComplete.adapter.AutocompleteDocumentsAdapterResources
import com.pellavan.app.enumerations.presentation.TravelDocumentsType

// utils that manage some operations regarding the UI portion of the viewHolder

fun PassengerFormViewHolder.initPassportsCarousel(
    data: PassengerView,
    clearFocus: () -> Unit
) = with(binding.itemPassengerFormRvPassportSelector) {
    // A null document list becomes empty here, which leaves the carousel hidden.
    val documents = data.travelDocuments.orEmpty().filter {
        // filtering only documents that belong to one of the types that can be shown in the passport carousel.
        it.type.isTypeForPassportCarousel()
    }

    if (documents.isNotEmpty()) {
        // Kept on the holder as well as on the RecyclerView, so the passport adapter stays
        // reachable after binding.
        passportCarouselAdapter = AutocompleteDocumentsAdapter(
            AutocompleteDocumentsAdapterResources(
                selectedTech = { onDocumentClicked(data, clearFocus, it) },
                clearTravelDocuments = { clearTravelDocuments(data, clearFocus, it) }
            )
        )

        passportCarouselAdapter?.submitListWithChanges(documents)
        adapter = passportCarouselAdapter
    }

    // Hidden even when matching documents exist, as long as isOriginalPassportData is set.
    visibility = if (documents.isEmpty() || data.isOriginalPassportData) {
        // hiding autocomplete carousel if there's no passports available OR
        // if we currently have an original passport for this passenger.
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun PassengerFormViewHolder.initVisaCarousel(
    data: PassengerView,
    clearFocus: () -> Unit
) = with(binding.itemPassengerFormIVisa.passengerFormVisaRvCarousel) {
    // orEmpty after the filter still turns a null list into an empty one, as in the passport
    // carousel.
    val documents = data.travelDocuments?.filter { it.type == TravelDocumentsType.VISA }.orEmpty()
    if (documents.isNotEmpty()) {
        AutocompleteDocumentsAdapter(
            AutocompleteDocumentsAdapterResources(
                selectedTech = { onDocumentClicked(data, clearFocus, it) },
                clearTravelDocuments = { clearTravelDocuments(data, clearFocus, it) }
            )
        ).also { adapter ->
            adapter.submitListWithChanges(documents)
            // Unlike the passport carousel, this adapter is held only by the RecyclerView.
            this.adapter = adapter
        }
    }
    // Visibility is set on every call, so a rebind with no visas or with original visa data hides
    // the carousel.
    visibility = if (documents.isEmpty() || data.isOriginalVisaData) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
