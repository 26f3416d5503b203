/*
 * Declares how callers ask for an item group by tags and get back LiveData whose Status reports
 * loading, then a failure or a response.
 */
package com.pellavan.app.contentful.presentation.getItemGroup

import androidx.lifecycle.LiveData
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import dev.bralevik.libs.core.presentation.Status

interface GetItemGroup {

    fun getItemGroupAsLiveData(
        vararg tags: String
    ): LiveData<Status<GetItemsGroupFailure, GetItemsGroupResponse>>

}
