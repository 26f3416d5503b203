/*
 * Emits a failure from loading the content item group as Status.Failed, on a scope typed for media
 * results, so observers of the image receive the error instead of an image.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal suspend fun emitCbxImageFailure(
    scope: LiveDataScope<Status<Failure, MediaModel>>,
    failure: GetItemsGroupFailure
) {
    scope.emit(Status.Failed(failure))
}
