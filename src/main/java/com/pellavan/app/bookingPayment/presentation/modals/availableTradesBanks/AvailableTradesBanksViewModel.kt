/*
 * Exposes image-group loading to the fragment. Copy and item-group behaviour is delegated to the
 * injected GetCopies and GetItemGroup.
 */
package com.pellavan.app.bookingPayment.presentation.modals.availableTradesBanks

import androidx.lifecycle.LiveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup

import dev.bralevik.libs.core.presentation.Status

class AvailableTradesBanksViewModel(
    getCopies: GetCopies,
    getItemGroup: GetItemGroup,
) : BaseViewModel(), GetCopies by getCopies, GetItemGroup by getItemGroup {

    /**
     * Spreads the tag array into a single vararg getItemGroupAsLiveData call, which returns one
     * LiveData for all the tags.
     */
    fun getImages(imagesTags: Array<String>): LiveData<Status<GetItemsGroupFailure, GetItemsGroupResponse>> = getItemGroupAsLiveData(*imagesTags)
}
