/*
 * Emits, as Status.Done, the first media item with a fixed title taken from the first item group
 * of a content response.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal suspend fun emitCbxImageDone(
    scope: LiveDataScope<Status<Failure, MediaModel>>,
    response: GetItemsGroupResponse
) {
    // This is null when there are no groups, the first group has no media, or no title matches,
    // and Done is still emitted then.
    val cbxImage = response.listOfItemGroup
        .firstOrNull()
        ?.media
        ?.firstOrNull { media -> media.title == "BOOKER_IMG_APP_BP_CBX" }

    scope.emit(Status.Done(cbxImage))
}
