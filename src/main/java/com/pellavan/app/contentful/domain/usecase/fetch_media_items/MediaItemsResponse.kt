package com.pellavan.app.contentful.domain.usecase.fetch_media_items

import com.pellavan.app.contentful.domain.entity.MediaModel

/**
 * Success payload of FetchMediaItemsUseCase, wrapping the media list.
 */
data class MediaItemsResponse (
    val mediaItems: List<MediaModel>
)
