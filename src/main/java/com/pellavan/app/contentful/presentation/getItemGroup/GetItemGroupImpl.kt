/*
 * Turns one call to the items-group use case into LiveData: a cold flow first emits Loading, then
 * runs the use case with the tags and emits Failed or Done from its result. The flow runs on the
 * IO dispatcher and only starts once the LiveData has an active observer.
 */
package com.pellavan.app.contentful.presentation.getItemGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupUseCase
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetItemGroupImpl(
    private val getItemsGroupUseCase: GetItemsGroupUseCase
) : GetItemGroup {

    override fun getItemGroupAsLiveData(
        vararg tags: String
    ): LiveData<Status<GetItemsGroupFailure, GetItemsGroupResponse>> =
        flow {
            emit(Status.Loading<GetItemsGroupFailure, GetItemsGroupResponse>())
            // Spreading into a new array gives the use case its own copy of the tags.
            getItemsGroupUseCase.run(arrayOf(*tags))
                .onLeft {
                    emit(Status.Failed<GetItemsGroupFailure, GetItemsGroupResponse>(it))
                }
                .onRight {
                    emit(Status.Done<GetItemsGroupFailure, GetItemsGroupResponse>(it))
                }
        }.asLiveData(context = Dispatchers.IO)

}
