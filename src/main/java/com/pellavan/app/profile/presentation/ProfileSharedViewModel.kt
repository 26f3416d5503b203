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

    @JvmName("selectDocument")
    fun setDocumentSelected(document: TravelDocument?) {
        documentSelected = document
    }
}
