package com.pellavan.app.profile.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.base.tools.liveData.SingleEvent
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo
import com.pellavan.app.travel_documents.domain.entity.TravelDocument

/**
 * Shared by the profile's screens (ProfileActivity's scope): the companion and the travel document
 * chosen on one screen and edited on the next.
 */
class ProfileSharedViewModel : ViewModel() {
    var companionSelected: CompanionInfo? = null
    var documentSelected: TravelDocument? = null
    /** Known-traveller number (true) or redress number (false) on the document-number screen. */
    var isKtn: Boolean = false
    var fromCompanionFragment: Boolean = false
    val addedOrRemovedDocument: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()

    val hasCompanionCustomerNumber: Boolean
        get() = !companionSelected?.customerNumber.isNullOrEmpty()

    /** The companion screen was opened to add one (no companion chosen). */
    val isNewCompanion: Boolean
        get() = companionSelected == null

    /** A companion who is a member (has a customer number) is shown as such and edited read-only. */
    val isCompanionVivaFan: Boolean
        get() = hasCompanionCustomerNumber

    /** The chosen companion's documents, for the document screens opened from the companion. */
    var travelDocuments: List<TravelDocument> = emptyList()

    @JvmName("selectDocument")
    fun setDocumentSelected(document: TravelDocument?) {
        documentSelected = document
    }
}
