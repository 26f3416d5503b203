/*
 * Wraps the media models a successful fetch returns, which may be empty.
 */
package com.pellavan.app.contentful.domain.usecase.fetchMediaItems

import com.pellavan.app.contentful.domain.entity.MediaModel

data class MediaItemsResponse (
    val mediaItems: List<MediaModel>
)
