/*
 * Wraps a Contentful asset as an HTTPS image URL and an optional title, and maps it to a
 * MediaEntity tied to whichever parent ids the caller passes.
 */
package com.pellavan.app.contentful.data.data_source.remote.model.dto

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.image.ImageOption
import com.pellavan.app.database.entities.MediaEntity

data class MediaDto(
    val url: String,
    val title: String?
) {
    companion object {
        /**
         * An asset with no image URL gets an empty string instead of null.
         */
        fun toMediaDto(asset: CDAAsset): MediaDto =
            MediaDto(
                url = asset.urlForImageWith(ImageOption.https()) ?: "",
                title = asset.title()
            )
    }

    fun toDbEntity(itemGroupId: String? = null, serviceId: String? = null, carouselId: String? = null): MediaEntity =
        MediaEntity(url = this.url, title = this.title, itemGroupId = itemGroupId, serviceId = serviceId, carouselId = carouselId)
}
